/*
 * Wraps the banner's optional icon string, nested under Banner.resources.
 */
package com.calberex.mobiletradingpro.data

data class BannerResources(
    val icon: String?
)
