/*
 * Holds one Alarm, read from the response's alert field.
 */
package com.calberex.mobiletradingpro.data.response

import com.calberex.mobiletradingpro.data.Alarm

data class AlarmResponse(
    val alert: Alarm
)
