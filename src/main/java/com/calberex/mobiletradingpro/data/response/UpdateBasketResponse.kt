/*
 * Wraps a single Basket as one response object.
 */
package com.calberex.mobiletradingpro.data.response

data class UpdateBasketResponse(val basket: Basket)
