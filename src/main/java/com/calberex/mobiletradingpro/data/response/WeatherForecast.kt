/*
 * Gson model for one entry of the weatherForecast list. Each property is bound to its JSON key by
 * @SerializedName, so renaming a property does not change the key that is read.
 */
package com.calberex.mobiletradingpro.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, but Gson leaves a field null when its key is missing, and
 * callers must parse the values themselves.
 */
data class WeatherForecast(
    @SerializedName("isGreen")
    val isGreen: String,
    @SerializedName("insCode")
    val insCode: String,
    @SerializedName("weight")
    val weight: String,
    @SerializedName("LVal18AFC")
    val lVal18AFC: String,
    @SerializedName("LVal30")
    val LVal30: String,
    @SerializedName("percent")
    val percent: String,
    @SerializedName("LSecVal")
    val lSecVal: String,
    @SerializedName("CSecVal")
    val cSecVal: String,
    @SerializedName("fontSize")
    val fontSize: String,
    @SerializedName("PClosing")
    val PClosing: String,
    @SerializedName("PClosingChange")
    val PClosingChange: String,
    @SerializedName("PDrCotVal")
    val PDrCotVal: String,
    @SerializedName("QTotTran5J")
    val QTotTran5J: String,
    @SerializedName("QTotCap")
    val qTotCap: String,
    @SerializedName("ZTotTran")
    val ZTotTran: String
)
