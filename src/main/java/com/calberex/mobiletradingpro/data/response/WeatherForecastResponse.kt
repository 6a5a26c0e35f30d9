/*
 * Wraps the list of WeatherForecast entries read from the JSON key weatherForecast.
 */
package com.calberex.mobiletradingpro.data.response

import com.google.gson.annotations.SerializedName

data class WeatherForecastResponse(
    @SerializedName("weatherForecast")
    val weatherForecast: List<WeatherForecast>
)
