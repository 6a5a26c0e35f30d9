package com.calberex.mobiletradingpro.data.response.symbolhistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One trading day of a symbol: prices, and the date as yyyyMMdd. */
@Parcelize
data class Record(
    val date: String,
    val opening: String,
    val closing: String,
    val highest: String,
    val lowest: String,
    val first: String?,
    val value: String?,
    val volume: String?
) : Parcelable
