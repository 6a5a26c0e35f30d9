/*
 * Sends the new name, family and email, none of them null.
 */
package com.calberex.mobiletradingpro.data.request

import androidx.annotation.Keep

@Keep
data class EditProfileRequest(
    val name: String,
    val family: String,
    val email: String
)
