/*
 * Holds one symbol record with its History list, as parsed by Gson.
 */
package com.calberex.mobiletradingpro.data

import com.google.gson.annotations.SerializedName

/**
 * Gson reads id from the JSON key _id.
 */
data class Symbol(

    val history: List<History>,
    val unit: String,
    @SerializedName("_id")
    val id: String,
    val symbol: String,
    val basketId: String,
    val createdAt: String,
    val updatedAt: String
)
