package com.calberex.mobiletradingpro.views.myportfolio

import com.calberex.mobiletradingpro.data.CryptoSymbolsInfoModel

/**
 * Accepts a crypto symbol model and does nothing; the argument is ignored.
 */
internal object NoOpCryptoClick : Function1<CryptoSymbolsInfoModel, Unit> {
    override fun invoke(model: CryptoSymbolsInfoModel) {}
}
