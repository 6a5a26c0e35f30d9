/*
 * Body renaming a basket: the basket's id and its new name.
 */
package com.calberex.mobiletradingpro.data.request

data class UpdateBasketRequest(val id: String, val name: String)
