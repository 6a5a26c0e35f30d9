/*
 * Opens a StockInfoDialog for the given stock, shown with no tag through the fragment manager of
 * the fragment's context.
 */
package com.calberex.mobiletradingpro.views.home

import com.calberex.mobiletradingpro.data.response.StockInfo

internal class StockInfoDialogLauncher(private val fragment: MainFragment) : ((StockInfo) -> Unit) {
    override fun invoke(stock: StockInfo) {
        StockInfoDialog(stock).show(fragment.context.supportFragmentManager, null)
    }
}
