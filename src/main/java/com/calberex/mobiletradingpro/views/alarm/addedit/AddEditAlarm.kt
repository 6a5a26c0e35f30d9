package com.calberex.mobiletradingpro.views.alarm.addedit

/**
 * Shared key strings: every writer and reader must use these constants, so renaming one value
 * breaks lookups.
 */
const val ADD_ALARM = "addAlarm"
const val ALARM_INFO = "alarmInfo"
