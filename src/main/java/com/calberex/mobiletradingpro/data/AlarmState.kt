/*
 * Parcelable pair of a Long timestamp-like value and a String. writeToParcel and CREATOR must keep
 * the same field order, Long first, or reads would misalign.
 */
package com.calberex.mobiletradingpro.data

import android.os.Parcel
import android.os.Parcelable

data class AlarmState(
    val latest: Long,
    val value: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(latest)
        dest.writeString(value)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlarmState> {
            // Reads in write order. The non-null assertion matches value being a non-null String
            // when written.
            override fun createFromParcel(source: Parcel) = AlarmState(
                source.readLong(),
                source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<AlarmState>(size)
        }
    }
}
