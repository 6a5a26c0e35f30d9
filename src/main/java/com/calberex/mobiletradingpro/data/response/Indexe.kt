/*
 * Describes one market index quote whose JSON keys, including max, min and percentage_of_changes,
 * map through Gson; numbers stay Strings that callers must parse.
 */
package com.calberex.mobiletradingpro.data.response

import com.google.gson.annotations.SerializedName

data class Indexe(
    @SerializedName("change")
    val change: String,
    @SerializedName("max")
    val max: String,
    @SerializedName("min")
    val min: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("percentage_of_changes")
    val percentageOfChanges: String,
    @SerializedName("value")
    val value: String
)
