package com.calberex.mobiletradingpro.mobiletradingpro.util;

import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianCalendar;

/**
 * Converts one Gregorian date (year, 1-based month, day) to the Iranian (Jalali) calendar.
 * For example new JDF(2026, 3, 21) gives 1405, 1, 1.
 */
public class JDF {

    private final int iranianYear;
    private final int iranianMonth;
    private final int iranianDay;

    public JDF(int gregorianYear, int gregorianMonth, int gregorianDay) {
        int[] persian = PersianCalendar.gregorianToPersian(gregorianYear, gregorianMonth, gregorianDay);
        iranianYear = persian[0];
        iranianMonth = persian[1];
        iranianDay = persian[2];
    }

    public int getIranianYear() {
        return iranianYear;
    }

    public int getIranianMonth() {
        return iranianMonth;
    }

    public int getIranianDay() {
        return iranianDay;
    }
}
