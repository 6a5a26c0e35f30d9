/*
 * Parcelable wrapper for a channel list, so it can travel in a Bundle.
 */
package com.calberex.mobiletradingpro.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelsResponse(val channels: List<Channel>) : Parcelable
