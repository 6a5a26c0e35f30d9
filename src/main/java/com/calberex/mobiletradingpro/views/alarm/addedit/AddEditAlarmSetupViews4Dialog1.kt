/*
 * Appends a condition returned by a dialog to the alarm's list only when the caller reports no
 * identical pair. The adapter is refreshed in either case.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import com.calberex.mobiletradingpro.data.AlarmCondition

class AddEditAlarmSetupViews4Dialog1(private val alarm: AddEditAlarm) :
    (AlarmCondition, Boolean) -> Unit {
    override fun invoke(alarmCondition: AlarmCondition, isFoundIdenticalPair: Boolean) {
        if (!isFoundIdenticalPair) {
            alarm.alarmConditionList.add(alarmCondition)
        }
        alarm.alarmConditionAdapter.notifyDataSetChanged()
    }
}
