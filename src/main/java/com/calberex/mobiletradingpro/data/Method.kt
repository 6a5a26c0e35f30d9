/*
 * A named option whose selection flag starts false.
 */
package com.calberex.mobiletradingpro.data

data class Method(
    val name: String,
    var isSelected: Boolean = false
)
