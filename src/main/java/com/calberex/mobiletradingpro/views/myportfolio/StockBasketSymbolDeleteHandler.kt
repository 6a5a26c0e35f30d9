/*
 * Deletes the captured symbol id through the fragment's stock view model when invoked.
 */
package com.calberex.mobiletradingpro.views.myportfolio

@Suppress("FunctionName")
internal class StockBasketSymbolDeleteHandler(
    private val symbolId: String?,
    private val fragment: MyStockPortfolioFragment
) : Function1<Boolean, Unit> {
    /**
     * A null symbol id skips the delete, and the delete runs for either value of confirmed.
     */
    override fun invoke(confirmed: Boolean) {
        symbolId?.let { fragment.stockViewModel.deleteSymbol(it) }
    }
}
