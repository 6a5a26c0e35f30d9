/*
 * Holds the banners list, each entry parsed as a Banner.
 */
package com.calberex.mobiletradingpro.data.response

import com.calberex.mobiletradingpro.data.Banner

data class BannersResponse(
    val banners: List<Banner>
)
