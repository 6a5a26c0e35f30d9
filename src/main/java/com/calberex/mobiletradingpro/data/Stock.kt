/*
 * Stores one instance code as a Room row whose id Room generates on insert.
 */
package com.calberex.mobiletradingpro.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Stock(@PrimaryKey(autoGenerate = true) val id: Int, val instanceCode: String)
