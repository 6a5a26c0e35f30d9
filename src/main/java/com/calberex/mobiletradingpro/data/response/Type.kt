/*
 * Holds a record of four nullable fields and writes it to an Android Parcel by hand. The record is
 * rebuilt from a Parcel through CREATOR and the private constructor.
 */
package com.calberex.mobiletradingpro.data.response

import android.os.Parcel
import android.os.Parcelable

data class Type(
        val _id: String?,
        val amount: Long?,
        val isActive: Boolean?,
        val period: Int?
) : Parcelable {
    // Each nullable field is preceded by a 0/1 presence flag
    private constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else source.readLong(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() != 0) source.readInt() else null
    )

    /**
     * The write order must match the private constructor's read order exactly, or every later
     * field is read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(_id)
        if (amount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(amount)
        }
        if (isActive == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false, after its own presence
            // flag of 1.
            writeInt(if (isActive) 1 else 0)
        }
        if (period == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(period)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Type> = object : Parcelable.Creator<Type> {
            override fun createFromParcel(source: Parcel): Type = Type(source)
            override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
        }
    }
}
