/*
 * Handles a stock symbol's selection change by ignoring both arguments.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

internal object SelectBasketStockToggle : (SymbolsInfoModel, Boolean) -> Unit {
    override operator fun invoke(model: SymbolsInfoModel, selected: Boolean) {}
}
