/*
 * Describes one cryptocurrency entry, mapping the snake_case JSON keys to camelCase properties
 * through Gson's SerializedName.
 */
package com.calberex.mobiletradingpro.data.response

import com.google.gson.annotations.SerializedName

/**
 * All values, including price and market cap, stay strings.
 */
data class CryptoCurrencyData(
    @SerializedName("change_percent_24h") val changePercent24h: String,
    @SerializedName("market_cap") val marketCap: String,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: String,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("volume_24h") val volume24h: String
)
