/*
 * Wraps a list of Crypto items under the JSON key response.
 */
package com.calberex.mobiletradingpro.data.response

data class CryptoInfoResponse(
    val response: List<Crypto>
)
