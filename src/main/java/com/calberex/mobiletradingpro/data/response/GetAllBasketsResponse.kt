/*
 * Wraps the baskets field, a list of BasketInfo entries, from one response.
 */
package com.calberex.mobiletradingpro.data.response

data class GetAllBasketsResponse(
    val baskets: List<BasketInfo>
)
