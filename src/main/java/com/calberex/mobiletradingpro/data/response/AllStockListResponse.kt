/*
 * Gson fills stocks from the JSON key stocks, one StockListResponse each.
 */
package com.calberex.mobiletradingpro.data.response

import com.google.gson.annotations.SerializedName

data class AllStockListResponse(
    @SerializedName("stocks")
    val stocks: List<StockListResponse>
)
