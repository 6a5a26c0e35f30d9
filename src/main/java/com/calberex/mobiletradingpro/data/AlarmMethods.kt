/*
 * Plain value for one alarm method: name, id and two flags.
 */
package com.calberex.mobiletradingpro.data

data class AlarmMethods(
    val name: String,
    val id: String,
    val active: Boolean,
    val isSelected: Boolean,
)
