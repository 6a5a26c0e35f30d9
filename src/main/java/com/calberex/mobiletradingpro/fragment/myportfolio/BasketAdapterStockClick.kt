/*
 * Handles a click on a stock symbol item by ignoring it.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

internal object BasketAdapterStockClick : (SymbolsInfoModel) -> Unit {
    override operator fun invoke(it: SymbolsInfoModel) {}
}
