/*
 * Selects a channel and page to fetch; either may be null.
 */
package com.calberex.mobiletradingpro.data.request

import androidx.annotation.Keep

@Keep
data class GetMessageV2Request(
    val channelId: String?,
    val page: Int?,
)
