/*
 * Holds a broker's id, name, web address and image URL as strings.
 */
package com.calberex.mobiletradingpro.data.response

data class BrokerResponse(
    val id: String,
    val name: String,
    val webAddress: String,
    val imageURL: String
)
