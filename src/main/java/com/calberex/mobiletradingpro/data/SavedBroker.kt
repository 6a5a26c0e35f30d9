package com.calberex.mobiletradingpro.data

/**
 * The generated toString prints every property, userName and password included.
 */
data class SavedBroker(
        val id: Int,
        val brokerId: Int,
        val brokerName: String,
        var brokerIcon: Int? = null,
        var userName: String,
        var password: String,
        var imageURL: String? = "",
        var link: String? = ""
)
