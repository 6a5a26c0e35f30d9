/*
 * Holds one Basket, read from the response's basket field.
 */
package com.calberex.mobiletradingpro.data.response

data class AddBasketResponse(
    val basket: Basket
)
