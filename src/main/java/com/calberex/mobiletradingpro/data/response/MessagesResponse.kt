/*
 * Wraps a nullable list of Message; a missing list stays null, not empty.
 */
package com.calberex.mobiletradingpro.data.response

data class MessagesResponse(
    val messages: ArrayList<Message>?
)
