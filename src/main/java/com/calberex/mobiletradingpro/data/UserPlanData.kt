/*
 * Carries one user plan record: Gson fills id from the JSON key "_id", and hand-written Parcelable
 * code writes and rebuilds it.
 */
package com.calberex.mobiletradingpro.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class UserPlanData(
    @SerializedName("_id")
    val id: String,
    val planId : String,
    val expireDate : String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in the order id, planId, expireDate; Creator reads them back in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(planId)
        dest.writeString(expireDate)
    }

    class Creator : Parcelable.Creator<UserPlanData> {
        /**
         * Each readString is force-unwrapped, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): UserPlanData {
            return UserPlanData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UserPlanData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPlanData> = Creator()
    }
}
