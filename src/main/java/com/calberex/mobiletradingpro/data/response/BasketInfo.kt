/*
 * Gson maps the JSON key _id onto id; isSelected is a mutable flag that starts false.
 */
package com.calberex.mobiletradingpro.data.response

import com.google.gson.annotations.SerializedName

data class BasketInfo(
    val symbols: List<BasketSymbolS>,
    @SerializedName("_id")
    val id: String,
    val name: String,
    val type: String,
    var isSelected: Boolean = false
)
