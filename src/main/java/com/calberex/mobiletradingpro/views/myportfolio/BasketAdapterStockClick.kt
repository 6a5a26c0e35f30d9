package com.calberex.mobiletradingpro.views.myportfolio

import com.calberex.mobiletradingpro.data.SymbolsInfoModel

/**
 * Accepts a stock symbol click and does nothing; the model is ignored.
 */
internal object BasketAdapterStockClick : Function1<SymbolsInfoModel, Unit> {
    override fun invoke(stock: SymbolsInfoModel) {}
}
