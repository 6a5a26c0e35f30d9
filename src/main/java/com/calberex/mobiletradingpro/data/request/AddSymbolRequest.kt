/*
 * Request body adding a symbol to a basket; all values are strings.
 */
package com.calberex.mobiletradingpro.data.request

data class AddSymbolRequest(
    val basketId: String,
    val symbol: String,
    val price: String,
    val amount: String,
    val type: String,
    val date: String,
    val unit: String,
)
