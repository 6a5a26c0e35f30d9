package com.calberex.mobiletradingpro.views.myportfolio

import com.calberex.mobiletradingpro.data.CryptoSymbolsInfoModel

/**
 * Accepts a crypto symbol and a selected flag and ignores both on every call.
 */
internal object NoOpCryptoSelection : Function2<CryptoSymbolsInfoModel, Boolean, Unit> {
    override fun invoke(model: CryptoSymbolsInfoModel, selected: Boolean) {}
}
