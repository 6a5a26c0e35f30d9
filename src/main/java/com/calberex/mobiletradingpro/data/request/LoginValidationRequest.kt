/*
 * Pairs a mobile number with a code; both are required non-null strings.
 */
package com.calberex.mobiletradingpro.data.request

data class LoginValidationRequest(
    val mobileNumber: String,
    val code: String
)
