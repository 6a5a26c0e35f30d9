/*
 * Price, amount and date are kept as strings; nothing here parses or validates them.
 */
package com.calberex.mobiletradingpro.data.request

data class UpdateSymbolHistoryRequest(
    val price: String,
    val amount: String,
    val id: String,
    val date: String,
    val type: String
)
