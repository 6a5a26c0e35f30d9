/*
 * Request body listing every symbol whose info one call should return.
 */
package com.calberex.mobiletradingpro.data.request

import androidx.annotation.Keep

@Keep
data class CryptoInfoRequest(
    val symbols : List<String>
)
