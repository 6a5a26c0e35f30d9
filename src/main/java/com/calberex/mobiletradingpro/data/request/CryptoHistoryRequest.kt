/*
 * Asks history for one code over a start-to-end range and period.
 */
package com.calberex.mobiletradingpro.data.request

import androidx.annotation.Keep

@Keep
data class CryptoHistoryRequest(
    val code : String,
    val endDate : String,
    val period : String,
    val startDate : String
)
