/*
 * Carries only a boolean status field, with no other response data.
 */
package com.calberex.mobiletradingpro.data.response

data class LoginResponse(val status: Boolean)
