/*
 * Gson maps the hyphenated JSON key onto faraBourse, null if missing.
 */
package com.calberex.mobiletradingpro.data.response

import com.google.gson.annotations.SerializedName

data class MarketFaraBourseResponse(
    @SerializedName("fara-bourse")
    val faraBourse: FaraBourse?
)
