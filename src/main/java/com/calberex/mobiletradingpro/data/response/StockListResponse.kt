/*
 * Maps one stock entry from JSON using the Gson names given by each SerializedName. The two fields
 * without an annotation, selected and position, are matched by their own names.
 */
package com.calberex.mobiletradingpro.data.response

import com.google.gson.annotations.SerializedName

/**
 * finalPriceChange is read as an Int, while the other price fields stay strings.
 */
data class StockListResponse(
        @SerializedName("final_price")
        val finalPrice: String,
        @SerializedName("final_price_change")
        val finalPriceChange: Int,
        @SerializedName("final_price_change_percent")
        val finalPriceChangePercent: String,
        @SerializedName("full_name")
        var fullName: String,
        @SerializedName("name")
        var name: String?,
        @SerializedName("state")
        val state: String,
        @SerializedName("symbol_code")
        val symbolCode: String,
        @SerializedName("instance_code")
        val instanceCode: String,

        var selected: Boolean = false,
        var position: Int = 0
)
