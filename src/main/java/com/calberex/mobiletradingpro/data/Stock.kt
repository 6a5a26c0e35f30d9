package com.calberex.mobiletradingpro.data

/**
 * Two stocks are equal only when both id and instanceCode match.
 */
data class Stock(val id: Int, val instanceCode: String)
