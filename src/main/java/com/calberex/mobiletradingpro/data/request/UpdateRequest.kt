/*
 * Carries a device type as free-form text; any non-null string is accepted.
 */
package com.calberex.mobiletradingpro.data.request

data class UpdateRequest(
    val deviceType: String
)
