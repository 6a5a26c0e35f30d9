/*
 * Toggles a delivery method in AddEditAlarm.alarmSendMethods. It maps the shown name with
 * AlarmActionEnum.fromFarsiName, adds the value on check and removes it on uncheck; names it
 * cannot map change nothing.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import com.calberex.mobiletradingpro.enums.AlarmActionEnum

internal class AlarmActionToggle(
    private val addEditAlarm: AddEditAlarm
) : (String, Boolean) -> Unit {
    override fun invoke(name: String, checked: Boolean) {
        if (checked) {
            AlarmActionEnum
                .fromFarsiName(name)
                ?.let {
                    addEditAlarm.alarmSendMethods.add(it)
                }
        } else {
            AlarmActionEnum
                .fromFarsiName(name)
                ?.let {
                    addEditAlarm.alarmSendMethods.remove(it)
                }
        }
    }
}
