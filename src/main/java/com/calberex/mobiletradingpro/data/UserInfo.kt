/*
 * Holds one user's profile: a non-null _id, nullable contact fields and plans, and three boolean
 * flags.
 */
package com.calberex.mobiletradingpro.data

data class UserInfo(
    val _id: String,
    val mobileNumber: String?,
    val name: String?,
    val family: String?,
    val email: String?,
    val plans : List<UserPlanData>?,
    val notifications : Boolean,
    val trialUsed : Boolean,
    val termsAccepted : Boolean,
)
