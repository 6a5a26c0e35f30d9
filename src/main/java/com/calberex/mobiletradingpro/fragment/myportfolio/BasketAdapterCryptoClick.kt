/*
 * Handles a click on a crypto symbol item by ignoring it.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio

internal object BasketAdapterCryptoClick : (CryptoSymbolsInfoModel) -> Unit {
    override operator fun invoke(it: CryptoSymbolsInfoModel) {}
}
