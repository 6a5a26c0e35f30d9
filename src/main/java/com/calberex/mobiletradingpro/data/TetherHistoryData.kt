/*
 * Pairs a day label with that day's integer price.
 */
package com.calberex.mobiletradingpro.data

data class TetherHistoryData(
    val day: String,
    val price: Int
)
