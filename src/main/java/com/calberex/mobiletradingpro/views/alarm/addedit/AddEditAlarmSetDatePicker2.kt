/*
 * Receives a date chosen in a Persian calendar picker and writes it into the shared AddEditAlarm
 * screen. The flag given at construction decides whether the date is stored as the start or the
 * end of the range. Each selection sets the matching set-flag, shows the formatted date in the
 * matching text view, and stores year, month and day in separate fields.
 */
package com.calberex.mobiletradingpro.views.alarm.addedit

import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener

class AddEditAlarmSetDatePicker2(
    private val isStartPicker: Boolean,
    private val alarm: AddEditAlarm
) : PersianPickerListener {
    override fun onDateSelected(persianPickerDate: PersianPickerDate) {
        // Only the month is zero-padded, so year Y, month 3, day 7 becomes "Y/03/7", and month 11,
        // day 25 gives "Y/11/25".
        val selectedDate =
            persianPickerDate.persianYear.toString() + "/" +
                    (if (persianPickerDate.persianMonth < 10) "0" + persianPickerDate.persianMonth.toString() else persianPickerDate.persianMonth) +
                    "/" + persianPickerDate.persianDay.toString()
        if (isStartPicker) {
            alarm.isStartDatePickerSet = true
            alarm.binding.tvStartDatePicker.text = selectedDate
            alarm.startYear = persianPickerDate.persianYear
            alarm.startMonth = persianPickerDate.persianMonth
            alarm.startDay = persianPickerDate.persianDay
        } else {
            alarm.isEndDatePickerSet = true
            alarm.binding.tvEndDatePicker.text = selectedDate
            alarm.endYear = persianPickerDate.persianYear
            alarm.endMonth = persianPickerDate.persianMonth
            alarm.endDay = persianPickerDate.persianDay
        }
    }

    /**
     * Closing the picker without choosing a date leaves every alarm field unchanged.
     */
    override fun onDismissed() {
        // ignore
    }

}
