/*
 * Opens a delete prompt when a stock symbol in the basket is clicked, with the text taken from app
 * resources.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.home.brokers.DeleteDialog

internal class BasketStockSymbolClick(val fragment: MyStockPortfolioFragment) : (SymbolsInfoModel) -> Unit {
    override operator fun invoke(it: SymbolsInfoModel) {
        // The confirm callback keeps this click handler and the symbol's possibly null id, and
        // reaches the fragment's view model through it.
        DeleteDialog(
            fragment.binding.root.context.resources.getString(R.string.delete_symbol_statement),
            BasketStockSymbolDeleteConfirm(this, it.symbolId)
        ).show(fragment.parentFragmentManager, null)
    }
}
