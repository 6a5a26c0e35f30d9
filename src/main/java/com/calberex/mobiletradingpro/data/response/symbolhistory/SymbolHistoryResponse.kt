/*
 * A symbol's price history as a list of daily Records.
 */
package com.calberex.mobiletradingpro.data.response.symbolhistory

data class SymbolHistoryResponse(val records: List<Record>)
