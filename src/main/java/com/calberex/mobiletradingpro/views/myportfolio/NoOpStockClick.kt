package com.calberex.mobiletradingpro.views.myportfolio

import com.calberex.mobiletradingpro.data.SymbolsInfoModel

/**
 * Accepts a stock symbol model and does nothing with it.
 */
internal object NoOpStockClick : Function1<SymbolsInfoModel, Unit> {
    override fun invoke(model: SymbolsInfoModel) {}
}
