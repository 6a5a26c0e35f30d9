/*
 * One named index with value, change, percent, min and max as strings.
 */
package com.calberex.mobiletradingpro.data.response

data class MarketIndicesResponse(
    val change: String,
    val max: String,
    val min: String,
    val name: String,
    val percent: String,
    val value: String
)
