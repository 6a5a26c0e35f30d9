/*
 * Opens a delete prompt when a crypto symbol in the basket is clicked, with the text taken from
 * app resources.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.home.brokers.DeleteDialog

internal class BasketCryptoSymbolClick(val fragment: MyStockPortfolioFragment) : (CryptoSymbolsInfoModel) -> Unit {
    override operator fun invoke(it: CryptoSymbolsInfoModel) {
        // The confirm callback keeps this click handler and the symbol's possibly null id, and
        // reaches the fragment's view model through it.
        DeleteDialog(
            fragment.binding.root.context.resources.getString(R.string.delete_symbol_statement),
            BasketCryptoSymbolDeleteConfirm(this, it.symbolId)
        ).show(fragment.parentFragmentManager, null)
    }
}
