/*
 * Gson maps the JSON key _id onto id and the key symbol onto symbolCode, alongside history and
 * unit.
 */
package com.calberex.mobiletradingpro.data.response

import com.google.gson.annotations.SerializedName
import com.calberex.mobiletradingpro.data.History

data class BasketSymbolS(
    val history: List<History>,
    val unit: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("symbol")
    val symbolCode: String
)
