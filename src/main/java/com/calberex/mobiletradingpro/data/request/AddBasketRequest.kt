/*
 * Body sent to add a basket: its name and type.
 */
package com.calberex.mobiletradingpro.data.request

data class AddBasketRequest(val name: String, val type: String)
