/*
 * Carries two version codes, a message and an update link, all nullable, with Parcelable code
 * generated by @Parcelize.
 */
package com.calberex.mobiletradingpro.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each SerializedName equals its property name, so Gson would map these fields the same way
 * without them.
 */
@Parcelize
data class VersionResponse(
        @SerializedName("forceVersionCode")
        val forceVersionCode: String?,

        @SerializedName("message")
        val message: String?,

        @SerializedName("normalVersionCode")
        val normalVersionCode: String?,

        @SerializedName("updateLink")
        val updateLink: String?
) : Parcelable
