/*
 * Wraps a nullable list of Plan; a missing list stays null.
 */
package com.calberex.mobiletradingpro.data.response

data class PlansResponse(
    val plans: List<Plan>?
)
