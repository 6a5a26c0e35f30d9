/*
 * Wraps the bourse payload; it is nullable, so absent JSON yields null.
 */
package com.calberex.mobiletradingpro.data.response

data class MarketBourseResponse(
    val bourse: Bourse?
)
