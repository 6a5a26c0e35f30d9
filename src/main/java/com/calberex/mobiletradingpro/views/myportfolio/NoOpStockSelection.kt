package com.calberex.mobiletradingpro.views.myportfolio

import com.calberex.mobiletradingpro.data.SymbolsInfoModel

/**
 * Accepts a stock symbol and a selected flag and ignores both.
 */
internal object NoOpStockSelection : Function2<SymbolsInfoModel, Boolean, Unit> {
    override fun invoke(model: SymbolsInfoModel, selected: Boolean) {}
}
