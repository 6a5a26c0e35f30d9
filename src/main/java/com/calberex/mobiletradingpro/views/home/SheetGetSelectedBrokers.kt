/*
 * When invoked, asks the view model to load the selected brokers.
 */
package com.calberex.mobiletradingpro.views.home

internal class SheetGetSelectedBrokers(private val fragment: MainFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadSelectedBrokers()
    }
}
