/*
 * Reply to a mute request: the channel's id and its muted state.
 */
package com.calberex.mobiletradingpro.data.response.symbolhistory

data class MuteChannelResponse(val channelId: String, val muted: Boolean)
