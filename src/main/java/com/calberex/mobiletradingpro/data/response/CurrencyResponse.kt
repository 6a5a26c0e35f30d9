/*
 * Wraps the list of name and price entries returned for currency requests.
 */
package com.calberex.mobiletradingpro.data.response

data class CurrencyResponse(
    val data: List<Data>
)
