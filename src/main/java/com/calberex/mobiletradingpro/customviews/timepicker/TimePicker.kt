package com.calberex.mobiletradingpro.customviews.timepicker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker

/**
 * Picks a time of day down to the second: three wheels, hours (0-23), minutes and seconds
 * (0-59), shown left to right.
 */
class TimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val hourPicker = wheel(23)
    private val minutePicker = wheel(59)
    private val secondPicker = wheel(59)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        layoutDirection = LAYOUT_DIRECTION_LTR
        addView(hourPicker)
        addView(minutePicker)
        addView(secondPicker)
    }

    private fun wheel(max: Int) = NumberPicker(context).apply {
        minValue = 0
        maxValue = max
        setFormatter { value -> "%02d".format(value) }
    }

    var currentHour: Int
        get() = hourPicker.value
        set(value) { hourPicker.value = value.coerceIn(0, 23) }

    var currentMinute: Int
        get() = minutePicker.value
        set(value) { minutePicker.value = value.coerceIn(0, 59) }

    var currentSeconds: Int
        get() = secondPicker.value
        set(value) { secondPicker.value = value.coerceIn(0, 59) }

    /** With a 12-hour view the hours are labelled 1-12; the value read back stays 0-23. */
    fun setIs24HourView(is24HourView: Boolean) {
        hourPicker.setFormatter { value ->
            val shown = if (is24HourView) value else (value % 12).let { if (it == 0) 12 else it }
            "%02d".format(shown)
        }
    }
}
