/*
 * Builds an AlertDialog around a TimePicker seeded with the given hour, minute and seconds. The
 * dialog is itself the positive button's listener, so onClick reads the picker's three values and
 * passes them to callBack; the negative button has no listener and only closes the dialog.
 */
package com.calberex.mobiletradingpro.customviews.timepicker

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A dialog holding a [TimePicker] with seconds. The positive button hands the picked time to the
 * listener; cancelling hands nothing.
 */
class MyTimePickerDialog(
    context: Context,
    private val callBack: OnTimeSetListener?,
    hourOfDay: Int,
    minute: Int,
    seconds: Int,
    is24HourView: Boolean
) : AlertDialog(context), DialogInterface.OnClickListener {

    interface OnTimeSetListener {
        fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int, seconds: Int)
    }

    val timePicker = TimePicker(context)

    init {
        timePicker.setIs24HourView(is24HourView)
        // TimePicker's setters clamp to 0-23 and 0-59, so an hour of 25 becomes 23.
        timePicker.currentHour = hourOfDay
        timePicker.currentMinute = minute
        timePicker.currentSeconds = seconds
        setView(timePicker)
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this)
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), null as DialogInterface.OnClickListener?)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == BUTTON_POSITIVE) {
            timePicker.clearFocus()
            // callBack may be null; OK then only closes the dialog.
            callBack?.onTimeSet(timePicker, timePicker.currentHour, timePicker.currentMinute, timePicker.currentSeconds)
        }
    }

    /**
     * Moves the wheels without calling callBack, with the same clamping as at construction.
     */
    fun updateTime(hourOfDay: Int, minute: Int, seconds: Int) {
        timePicker.currentHour = hourOfDay
        timePicker.currentMinute = minute
        timePicker.currentSeconds = seconds
    }
}
