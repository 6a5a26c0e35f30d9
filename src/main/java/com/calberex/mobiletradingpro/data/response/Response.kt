/*
 * Pairs a payload of any type T with a boolean status flag.
 */
package com.calberex.mobiletradingpro.data.response

data class Response<T>(val status: Boolean, val response: T)
