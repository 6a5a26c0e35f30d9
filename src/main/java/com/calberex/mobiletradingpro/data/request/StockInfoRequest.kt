/*
 * Wraps a list of stock identifiers; the list may be empty but never null.
 */
package com.calberex.mobiletradingpro.data.request

data class StockInfoRequest(
    val stocks: List<String>
)
