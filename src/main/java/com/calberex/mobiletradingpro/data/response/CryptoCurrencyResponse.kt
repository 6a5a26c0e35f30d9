/*
 * Wraps a list of cryptocurrency entries with the feed's last-update time.
 */
package com.calberex.mobiletradingpro.data.response

import com.google.gson.annotations.SerializedName

data class CryptoCurrencyResponse(
    @SerializedName("data") val data: List<CryptoCurrencyData>,
    @SerializedName("last_update") val lastUpdate: String
)
