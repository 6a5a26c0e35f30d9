/*
 * Handles a stock symbol's checked-state change by ignoring both arguments.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

internal object BasketAdapterStockToggle : (SymbolsInfoModel, Boolean) -> Unit {
    override operator fun invoke(stock: SymbolsInfoModel, checked: Boolean) {}
}
