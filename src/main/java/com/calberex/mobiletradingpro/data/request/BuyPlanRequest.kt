/*
 * Sends planId and typeId; @Keep stops shrinking from renaming these fields.
 */
package com.calberex.mobiletradingpro.data.request

import androidx.annotation.Keep

@Keep
data class BuyPlanRequest(
    val planId: String,
    val typeId : String
)
