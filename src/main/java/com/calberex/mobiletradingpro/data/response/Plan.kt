/*
 * Plan record that can be passed through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order: id, description, isActive, name,
 * type, types, isReg. The nullable Boolean and the list are each preceded by a presence flag. Each
 * nested Type is written and read by its own Parcelable code.
 */
package com.calberex.mobiletradingpro.data.response

import android.os.Parcel
import android.os.Parcelable

data class Plan(
    val _id: String?,
    val description: String?,
    val isActive: Boolean?,
    val name: String?,
    val type: String?,
    val types: List<Type>?,

    var isReg:Boolean
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Plan> = Creator()
    }

    class Creator : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            val id = parcel.readString()
            val description = parcel.readString()
            // nullable values are preceded by a presence flag
            val isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val name = parcel.readString()
            val type = parcel.readString()
            var types: ArrayList<Type>? = null
            // A flag of 1 is followed by the count, then each Type in turn; 0 leaves types null
            // rather than empty.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                types = ArrayList(size)
                for (i in 0 until size) {
                    types.add(Type.CREATOR.createFromParcel(parcel))
                }
            }
            val isReg = parcel.readInt() != 0
            return Plan(id, description, isActive, name, type, types, isReg)
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(description)
        // Example: false writes 1 then 0, while null writes only 0, matching the two reads in
        // createFromParcel.
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(type)
        if (types == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(types.size)
            for (item in types) {
                item.writeToParcel(parcel, flags)
            }
        }
        // isReg is non-null, so it has no presence flag, and it is written last to match the read
        // order.
        parcel.writeInt(if(isReg) 1 else 0)
    }
}
