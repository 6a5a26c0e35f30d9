/*
 * Holds one Gson-parsed service entry; the JSON key _id maps to id, and every field but isActive
 * and id may be null.
 */
package com.calberex.mobiletradingpro.data

import com.google.gson.annotations.SerializedName

data class Service(
    val isActive: Boolean,
    @SerializedName("_id")
    val id: String,
    val name: String?,
    val description: String?,
    val info: String?,
    val link: String?,
    val icon: String?,
    val index: Int?
)
