/*
 * Holds one subscription plan's prices, active flag and identity as parsed by Gson, and passes it
 * between Android components in a Parcel. writeToParcel writes the nine fields in constructor
 * order and createFromParcel reads them back in that same order, so both must change together.
 */
package com.calberex.mobiletradingpro.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanGeneralInfoData(
    val monthlyPrice: String,
    @SerializedName("_3monthPrice")
    val threeMonthPrice: String,
    @SerializedName("_6monthPrice")
    val sixMonthPrice: String,
    val yearlyPrice: String,
    val isActive: Boolean,
    @SerializedName("_id")
    val id: String,
    val name: String,
    val description: String,
    val type: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PlanGeneralInfoData> {
        /**
         * Each string read is asserted non-null, so a parcel carrying a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): PlanGeneralInfoData {
            return PlanGeneralInfoData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlanGeneralInfoData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(monthlyPrice)
        out.writeString(threeMonthPrice)
        out.writeString(sixMonthPrice)
        out.writeString(yearlyPrice)
        // The flag travels as an int: true becomes 1, false 0, and any non-zero value reads back
        // as true.
        out.writeInt(if (isActive) 1 else 0)
        out.writeString(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(type)
    }
}
