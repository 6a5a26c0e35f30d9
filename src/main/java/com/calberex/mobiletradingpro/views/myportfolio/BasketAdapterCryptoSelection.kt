package com.calberex.mobiletradingpro.views.myportfolio

import com.calberex.mobiletradingpro.data.CryptoSymbolsInfoModel

/**
 * Accepts a crypto symbol and its selection flag and ignores both, so selection changes have no
 * effect here.
 */
internal object BasketAdapterCryptoSelection : Function2<CryptoSymbolsInfoModel, Boolean, Unit> {
    override fun invoke(crypto: CryptoSymbolsInfoModel, selection: Boolean) {}
}
