/*
 * One history entry. Every value, time included, stays a String for callers to parse.
 */
package com.calberex.mobiletradingpro.data.response.cryptohistory

data class History(
    val close: String,
    val high: String,
    val low: String,
    val open: String,
    val time: String,
    val volume: String,
    val volume_quote: String
)
