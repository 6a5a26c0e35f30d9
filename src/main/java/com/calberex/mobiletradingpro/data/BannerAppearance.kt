/*
 * Optional colour strings for a banner's title, description, button and background.
 */
package com.calberex.mobiletradingpro.data

data class BannerAppearance(
    val titleColor: String?,
    val descriptionColor: String?,
    val buttonTextColor: String?,
    val buttonBackgroundColor: String?,
    val backgroundColor: String?
)
