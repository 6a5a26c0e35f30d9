/*
 * Holds one currency quote that Gson fills from snake_case JSON keys such as change_percent and
 * last_update, keeping every value, prices included, as a String.
 */
package com.calberex.mobiletradingpro.data.response

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("change")
    val change: String,
    @SerializedName("change_percent")
    val changePercent: String,
    @SerializedName("last_update")
    val lastUpdate: String,
    @SerializedName("max_price")
    val maxPrice: String,
    @SerializedName("min_price")
    val minPrice: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("slug")
    val slug: String
)
