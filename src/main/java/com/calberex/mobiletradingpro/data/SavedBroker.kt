/*
 * Stores one broker login as a Room row that Parcelize-generated code lets travel in a Parcel;
 * Room assigns id on insert when it is 0.
 */
package com.calberex.mobiletradingpro.data

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class SavedBroker(
        @PrimaryKey(autoGenerate = true) val id: Int,
        val brokerId: Int,
        val brokerName: String,
        var brokerIcon: Int? = null,
        var userName: String,
        var password: String,
        var imageURL: String? = "",
        var link: String? = ""
) : Parcelable
