/*
 * Publisher reference holding only a nullable id.
 */
package com.calberex.mobiletradingpro.data.response

data class Publisher(
    val _id: String?
)
