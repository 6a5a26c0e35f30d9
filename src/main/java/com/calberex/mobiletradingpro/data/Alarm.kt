/*
 * Parcelable alarm record holding a name, message, symbol, sound, start and expiry times, actions
 * and conditions. id and state default to null. deatils is marked @RawValue, so Parcelize writes
 * it as a generic value, and it must be a type that Parcel can hold at runtime.
 */
package com.calberex.mobiletradingpro.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Alarm(val id: String? = null,
                 val name: String,
                 val message: String,
                 val symbol: String,
                 val sound: String,
                 val justOnce: Boolean,
                 val disable: Boolean?,
                 val startDate: Long,
                 val expireDate: Long,
                 val actions: List<String>,
                 val conditions: List<AlarmCondition>,
                 val state: AlarmState? = null,
                 val isCrypto: Boolean,
                 val deatils: @RawValue Any? = null) : Parcelable
