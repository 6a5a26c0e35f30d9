package com.calberex.mobiletradingpro.utils.persiancalendar;

public class PersianCalendar {

    /** Two digits, as on a 24-hour clock or in a date: 7 gives "07", 12 gives "12". */
    public static String formatToMilitary(int i) {
        return (i >= 0 && i <= 9) ? "0" + i : String.valueOf(i);
    }
}
