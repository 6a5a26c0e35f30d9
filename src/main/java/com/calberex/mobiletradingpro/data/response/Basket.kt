package com.calberex.mobiletradingpro.data.response

import com.google.gson.annotations.SerializedName

/** A basket as add-basket and update-basket return it. */
data class Basket(
    val symbols: List<BasketSymbolS>,
    @SerializedName("_id")
    val id: String,
    val name: String,
    val type: String
)
