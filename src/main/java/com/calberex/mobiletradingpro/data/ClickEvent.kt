/*
 * Pairs a click event's label with its tab number.
 */
package com.calberex.mobiletradingpro.data

data class ClickEvent(val clickEvent: String, val tabNum: Int)
