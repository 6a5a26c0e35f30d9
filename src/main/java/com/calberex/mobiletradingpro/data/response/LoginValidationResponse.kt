/*
 * Login check result: a token, an id, the user's plans and an active flag.
 */
package com.calberex.mobiletradingpro.data.response

import com.calberex.mobiletradingpro.data.UserPlanData

data class LoginValidationResponse(
    val token: String,
    val _id: String,
    val plans: List<UserPlanData>,
    val isActive: Boolean
)
