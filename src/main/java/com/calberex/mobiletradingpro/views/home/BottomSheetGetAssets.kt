/*
 * When invoked, asks the view model to fetch the assets.
 */
package com.calberex.mobiletradingpro.views.home

internal class BottomSheetGetAssets(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getAssets()
    }
}
