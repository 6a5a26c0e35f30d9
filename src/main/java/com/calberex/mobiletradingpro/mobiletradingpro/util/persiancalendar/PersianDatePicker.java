package com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * A Persian (Jalali) date picker: three number pickers for year, month and day, starting at
 * today. Months are 1-based and the day range follows the selected month (29 or 30 days in
 * Esfand, depending on the leap year).
 */
public class PersianDatePicker extends LinearLayout {

    /** Called with the Persian year, 1-based month and day after every change. */
    public interface OnDateChangedListener {
        void onDateChanged(int year, int month, int day);
    }

    private static final int YEARS_BEFORE = 35;
    private static final int YEARS_AFTER = 10;

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private OnDateChangedListener onDateChangedListener;

    public PersianDatePicker(Context context) {
        this(context, null);
    }

    public PersianDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersianDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutDirection(LAYOUT_DIRECTION_LTR);

        yearPicker = addPicker(context);
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);

        PersianCalendar today = new PersianCalendar();
        yearPicker.setMinValue(today.getPersianYear() - YEARS_BEFORE);
        yearPicker.setMaxValue(today.getPersianYear() + YEARS_AFTER);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        setDate(today.getPersianYear(), today.getPersianMonth(), today.getPersianDay());

        NumberPicker.OnValueChangeListener changeListener = (picker, oldVal, newVal) -> {
            updateDayRange();
            if (onDateChangedListener != null) {
                onDateChangedListener.onDateChanged(yearPicker.getValue(), monthPicker.getValue(),
                        dayPicker.getValue());
            }
        };
        yearPicker.setOnValueChangedListener(changeListener);
        monthPicker.setOnValueChangedListener(changeListener);
        dayPicker.setOnValueChangedListener(changeListener);
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(picker, params);
        return picker;
    }

    private void setDate(int year, int month, int day) {
        if (year < yearPicker.getMinValue()) {
            yearPicker.setMinValue(year);
        }
        if (year > yearPicker.getMaxValue()) {
            yearPicker.setMaxValue(year);
        }
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        updateDayRange();
        dayPicker.setValue(Math.min(day, dayPicker.getMaxValue()));
    }

    private void updateDayRange() {
        int days = PersianCalendar.getDaysInPersianMonth(yearPicker.getValue(), monthPicker.getValue());
        // NumberPicker clamps the current value when the range shrinks.
        dayPicker.setMaxValue(days);
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        onDateChangedListener = listener;
    }

    /** The selected date as a new calendar; its time of day is the current time. */
    public PersianCalendar getDisplayPersianDate() {
        PersianCalendar calendar = new PersianCalendar();
        calendar.setPersianDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        return calendar;
    }

    /** Shows the Persian date of the given calendar; the listener is not called. */
    public void setDisplayPersianDate(PersianCalendar displayPersianDate) {
        if (displayPersianDate == null) {
            return;
        }
        setDate(displayPersianDate.getPersianYear(), displayPersianDate.getPersianMonth(),
                displayPersianDate.getPersianDay());
    }
}
