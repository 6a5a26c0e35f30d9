/*
 * Banner record read with Gson, where the JSON key _id maps onto id. It nests appearance colours
 * and resources.
 */
package com.calberex.mobiletradingpro.data

import com.google.gson.annotations.SerializedName

data class Banner(
    val appearance: BannerAppearance,
    val resources: BannerResources,
    val isActive: Boolean,
    @SerializedName("_id") val id: String,
    val name: String?,
    val description: String?,
    val action: String?,
    val link: String?,
    val destination: String?,
    val buttonTitle: String?,
    val index: Int?,
    val appId: String? = null,
)
