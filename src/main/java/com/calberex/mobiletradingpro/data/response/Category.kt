package com.calberex.mobiletradingpro.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A group of channels; its type tells channel lists from info pages. */
@Parcelize
data class Category(
    val _id: String?,
    val name: String?,
    val type: String?,
    val index: Int?
) : Parcelable
