/*
 * Handles a crypto symbol's checked-state change by ignoring both arguments.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

internal object BasketAdapterCryptoToggle : (CryptoSymbolsInfoModel, Boolean) -> Unit {
    override operator fun invoke(crypto: CryptoSymbolsInfoModel, checked: Boolean) {}
}
