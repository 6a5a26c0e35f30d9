/*
 * Wraps a list of StockInfo entries as one response object.
 */
package com.calberex.mobiletradingpro.data.response

data class StockInfoResponse(val stocks: List<StockInfo>)
