/*
 * Removes the condition bound at construction from the alarm's list on every call, whatever the
 * clicked value, then refreshes the adapter.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import com.calberex.mobiletradingpro.data.AlarmCondition

class AddEditAlarmSetupViews5Dialog1(
    private val alarm: AddEditAlarm,
    private val alarmCondition: AlarmCondition
) : (Boolean) -> Unit {
    override fun invoke(clicked: Boolean) {
        alarm.alarmConditionList.remove(alarmCondition)
        alarm.alarmConditionAdapter.notifyDataSetChanged()
    }
}
