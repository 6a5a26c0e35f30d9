/*
 * Holds a current price with its changes and its figures over 24-hour, 7-day and 30-day spans.
 */
package com.calberex.mobiletradingpro.data

/**
 * The three diff fields are strings; every other field is an Int.
 */
data class TetherStatus(
    val price: Int,
    val diff24d: String,
    val diff7d: String,
    val diff30d: String,
    val last24h: Int,
    val last24hMin: Int,
    val last24hMax: Int,
    val last7d: Int,
    val last7dMin: Int,
    val last7dMax: Int,
    val last30d: Int,
    val last30dMin: Int,
    val last30dMax: Int

)
