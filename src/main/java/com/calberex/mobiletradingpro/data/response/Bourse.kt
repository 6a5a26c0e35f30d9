/*
 * Holds a snapshot of an exchange's index and trading figures, keeping every value as a string.
 */
package com.calberex.mobiletradingpro.data.response

data class Bourse(
    val index: String,
    val index_change: String,
    val index_change_percent: String,
    val index_h: String,
    val index_h_change: String,
    val index_h_change_percent: String,
    val market_value: String,
    val state: String,
    val trade_number: String,
    val trade_value: String,
    val trade_volume: String
)
