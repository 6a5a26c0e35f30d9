/*
 * Holds start and end dates as plain strings; no format or ordering is enforced.
 */
package com.calberex.mobiletradingpro.data.request

data class SymbolHistoryRequest(
    val startDate: String,
    val endDate: String,
    val instanceCode: String
)
