/*
 * Pairs a name with a price left untyped as Any.
 */
package com.calberex.mobiletradingpro.data.response

data class Data(
    val name: String,
    val price: Any
)
