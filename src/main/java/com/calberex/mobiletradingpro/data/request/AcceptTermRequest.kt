/*
 * Request body carrying only whether the user accepts the terms.
 */
package com.calberex.mobiletradingpro.data.request

data class AcceptTermRequest(
    val accepted: Boolean
)
