/*
 * Groups four quote lists from one response, cryptos, currencies, indexes and metals, each bound
 * to its JSON key through Gson's SerializedName.
 */
package com.calberex.mobiletradingpro.data.response

import com.google.gson.annotations.SerializedName

data class HomePageResponse(
    @SerializedName("cryptos")
    val cryptos: List<Crypto>,
    @SerializedName("currencies")
    val currencies: List<Currency>,
    @SerializedName("indexes")
    val indexes: List<Indexe>,
    @SerializedName("metals")
    val metals: List<Metal>
)
