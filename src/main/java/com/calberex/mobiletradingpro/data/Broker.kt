package com.calberex.mobiletradingpro.data

/**
 * selected and position are mutable constructor properties, so changing them changes equals and
 * hashCode.
 */
data class Broker(
    val id: Int,
    var name: String,
    var icon: Int,
    var link: String,
    var selected: Boolean,
    var position: Int = 0,
    var imageURL: String? = "",
)
