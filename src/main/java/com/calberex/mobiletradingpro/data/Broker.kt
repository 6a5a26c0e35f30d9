/*
 * Stores a broker as a Room entity keyed by id and makes it Parcelable through @Parcelize. Its
 * name, icon, link, selection flag, position and image URL can all change after creation.
 */
package com.calberex.mobiletradingpro.data

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class Broker(
    @PrimaryKey val id: Int,
    var name: String,
    var icon: Int,
    var link: String,
    var selected: Boolean,
    var position: Int = 0,
    var imageURL: String? = "",
) : Parcelable {
    /** The form BrokersList builds its entries in; a listed broker starts unselected. */
    @Ignore
    constructor(id: Int, persianName: String, imageResId: Int, url: String, isNew: Boolean) :
        this(id, persianName, imageResId, url, selected = false)
}
