/*
 * Holds one trade record as strings: unit price, date, type, amount and id. Gson reads the id from
 * the "_id" key, and the record is written to and read from a Parcel by hand.
 */
package com.calberex.mobiletradingpro.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class History(
    val unitPrice: String,
    val tradeDate: String,
    val type: String,
    val amount: String,
    @SerializedName("_id")
    val id: String
) : Parcelable {

    /**
     * Writes the fields in constructor order, which createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitPrice)
        parcel.writeString(tradeDate)
        parcel.writeString(type)
        parcel.writeString(amount)
        parcel.writeString(id)
    }

    /**
     * Returns 0, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<History> {
        /**
         * Reads the five strings back in the order they were written. The !! throws if any of them
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel): History {
            return History(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }

}
