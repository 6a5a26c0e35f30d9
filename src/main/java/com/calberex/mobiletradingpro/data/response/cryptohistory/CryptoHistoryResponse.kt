/*
 * Holds History entries. Without annotations, the JSON keys must equal the property names.
 */
package com.calberex.mobiletradingpro.data.response.cryptohistory

data class CryptoHistoryResponse(
    val history: List<History>
)
