/*
 * Rows of the alarm list: either a category header with its title, or one alarm.
 */
package com.calberex.mobiletradingpro.views.alarm

import com.calberex.mobiletradingpro.data.Alarm

sealed class AlarmRecyclerViewItems {
    data class AlarmCategory(val title: String) : AlarmRecyclerViewItems()
    data class AlarmItem(val alarm: Alarm) : AlarmRecyclerViewItems()
}
