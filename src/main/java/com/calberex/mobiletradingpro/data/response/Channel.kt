package com.calberex.mobiletradingpro.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Channel(
    val _id: String?,
    val name: String?,
    val bio: String?,
    val icon: String?,
    val index: Int?,
    val category: Category?,
    val plan: ChannelPlan?,
    var muted: Boolean,
    /** Set on the device: whether the user's plans open this channel. */
    var registered: Boolean? = null
) : Parcelable {
    val isRegistered: Boolean? get() = registered
}

/** The plan a channel belongs to. */
@Parcelize
data class ChannelPlan(
    val _id: String?,
    val name: String?,
    val type: String?
) : Parcelable
