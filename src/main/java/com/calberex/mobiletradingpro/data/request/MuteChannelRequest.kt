/*
 * Pairs a channel id with a required Boolean mute flag, compared by value.
 */
package com.calberex.mobiletradingpro.data.request

data class MuteChannelRequest(
    val mute: Boolean,
    val channelId: String
)
