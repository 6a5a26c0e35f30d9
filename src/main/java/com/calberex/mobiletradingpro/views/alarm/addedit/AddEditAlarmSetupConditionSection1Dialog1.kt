/*
 * Handles a condition returned by a dialog. It appends the condition to the alarm's condition list
 * unless an equal entry is already there, then refreshes the list adapter.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import com.calberex.mobiletradingpro.data.AlarmCondition

class AddEditAlarmSetupConditionSection1Dialog1(private val alarm: AddEditAlarm) :
    (AlarmCondition, Boolean) -> Unit {
    override fun invoke(
        alarmCondition: AlarmCondition,
        isFoundIdenticalPair: Boolean
    ) {
        val isNotIdentical =
            alarm.alarmConditionList.firstOrNull() { it == alarmCondition } == null
        // Duplicates are judged by equals against the existing entries, not by
        // isFoundIdenticalPair, and an empty list always accepts the condition.
        if (isNotIdentical || alarm.alarmConditionList.size == 0) {
            alarm.alarmConditionList.add(alarmCondition)
        }
        alarm.alarmConditionAdapter.notifyDataSetChanged()
    }

}
