/*
 * Wraps one required string field, fcm, with value-based equality from the data class.
 */
package com.calberex.mobiletradingpro.data.request

data class UpdateFcmRequest(
    val fcm: String
)
