/*
 * Pairs a boolean status flag with one description string.
 */
package com.calberex.mobiletradingpro.data.response

data class DescriptionResponse(
    val status: Boolean,
    val description: String
)
