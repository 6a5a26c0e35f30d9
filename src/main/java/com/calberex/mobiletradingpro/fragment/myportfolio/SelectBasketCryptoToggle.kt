/*
 * Handles a crypto symbol's selection change by ignoring both arguments.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

internal object SelectBasketCryptoToggle : (CryptoSymbolsInfoModel, Boolean) -> Unit {
    override operator fun invoke(model: CryptoSymbolsInfoModel, selected: Boolean) {}
}
