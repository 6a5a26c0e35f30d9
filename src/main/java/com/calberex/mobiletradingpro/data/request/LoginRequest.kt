/*
 * Carries a single mobile number as the payload of a login request.
 */
package com.calberex.mobiletradingpro.data.request

data class LoginRequest(
    val mobileNumber: String
)
