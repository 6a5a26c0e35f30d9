/*
 * Carries one market summary from JSON; every figure, even index and trade counts, stays a String.
 */
package com.calberex.mobiletradingpro.data.response

data class FaraBourse(
    val index: String,
    val index_change: String,
    val index_change_percent: String,
    val market_value: String,
    val state: String,
    val trade_number: String,
    val trade_value: String,
    val trade_volume: String
)
