/*
 * Holds one alarm rule (type, condition and BigDecimal value) and carries it through a Parcel.
 * CREATOR rebuilds it by reading the fields in the same order writeToParcel wrote them.
 */
package com.calberex.mobiletradingpro.data

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class AlarmCondition(
    var type: String,
    var condition: String,
    var value: BigDecimal,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(condition)
        // BigDecimal has no Parcel primitive, so it goes through Java serialization and comes back
        // from readSerializable with a cast.
        parcel.writeSerializable(value)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlarmCondition> {
            override fun createFromParcel(parcel: Parcel): AlarmCondition {
                return AlarmCondition(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<AlarmCondition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
