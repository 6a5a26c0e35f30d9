package com.calberex.mobiletradingpro.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One crypto currency's market data, with the keys of CryptoCurrencyData.
 */
@Parcelize
data class Crypto(
    @SerializedName("change_percent_24h") val changePercent24h: String?,
    @SerializedName("market_cap") val marketCap: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("symbol") val symbol: String?,
    @SerializedName("volume_24h") val volume24h: String?
) : Parcelable
