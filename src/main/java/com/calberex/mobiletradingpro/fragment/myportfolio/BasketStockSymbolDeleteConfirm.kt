/*
 * Deletes a stock symbol through the owning fragment's stockViewModel when the delete dialog calls
 * back.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

internal class BasketStockSymbolDeleteConfirm(
    private val owner: BasketStockSymbolClick,
    private val symbolId: String?
) : (Boolean) -> Unit {

    override operator fun invoke(confirmed: Boolean) {
        // A null symbolId makes the call do nothing.
        symbolId?.let { owner.fragment.stockViewModel.deleteSymbol(it) }
    }
}
