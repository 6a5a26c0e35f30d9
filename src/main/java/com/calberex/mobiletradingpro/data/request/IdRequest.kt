/*
 * Request body carrying one id and nothing else.
 */
package com.calberex.mobiletradingpro.data.request

data class IdRequest(val id: String)
