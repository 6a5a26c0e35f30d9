package com.calberex.mobiletradingpro.views.myportfolio

import com.calberex.mobiletradingpro.data.CryptoSymbolsInfoModel

/**
 * Accepts a crypto symbol click and does nothing with it; the model is ignored.
 */
internal object BasketAdapterCryptoClick : Function1<CryptoSymbolsInfoModel, Unit> {
    override fun invoke(crypto: CryptoSymbolsInfoModel) {}
}
