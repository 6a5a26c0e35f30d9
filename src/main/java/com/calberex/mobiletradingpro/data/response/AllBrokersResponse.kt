/*
 * Holds the brokers list, each entry parsed as a BrokerResponse.
 */
package com.calberex.mobiletradingpro.data.response

data class AllBrokersResponse(
    val brokers: List<BrokerResponse>
)
