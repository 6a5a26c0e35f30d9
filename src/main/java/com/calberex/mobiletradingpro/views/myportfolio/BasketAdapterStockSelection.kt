package com.calberex.mobiletradingpro.views.myportfolio

import com.calberex.mobiletradingpro.data.SymbolsInfoModel

/**
 * Accepts a stock symbol and its selection flag and ignores both, leaving selection unhandled.
 */
internal object BasketAdapterStockSelection : Function2<SymbolsInfoModel, Boolean, Unit> {
    override fun invoke(stock: SymbolsInfoModel, selection: Boolean) {}
}
