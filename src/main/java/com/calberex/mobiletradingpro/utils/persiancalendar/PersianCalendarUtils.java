/*
 * Converts Persian calendar dates to Julian day numbers and back with integer arithmetic.
 * julianToPersian first finds the year, then calls persianToJulian for the first day of that year
 * and month and measures offsets from them. The floored modulo helper named ceil keeps offsets
 * non-negative, e.g. ceil(-3, 2820) = 2817.
 */
package com.calberex.mobiletradingpro.utils.persiancalendar;

public class PersianCalendarUtils {
    // Months are zero-based here.
    public static long persianToJulian(final long year, final int month, final int date) {
        // The first six months count 31 days each and later months 30, so month 6 adds 186 and
        // month 7 adds 216.
        return date + ((month < 7) ? (month * 31) : ((month * 30) + 6)) + ((long) Math.floor(((ceil(year - 474, 2820) + 474) * 682 - 110) / 2816.0)) + (1029983 * (long) Math.floor((year - 474) / 2820.0)) + 1948320 +
                ((ceil(year - 474, 2820) + 474 - 1) * 365);
    }

    public static boolean isPersianLeapYear(final int year) {
        return ceil((ceil(year - 474, 2820) + 474 + 38) * 682, 2816) < 682;
    }

    // Packs the result as (year << 16) | (month << 8) | day, with a zero-based month.
    public static long julianToPersian(final long julian) {
        final long presentPersianYear = julian - persianToJulian(475, 0, 1);

        final long persianYear = 2820 * (long) Math.floor(presentPersianYear / 1029983.0) + 474 + ((ceil(presentPersianYear, 1029983) == 1029982) ? 2820 :
                ((long) Math.floor((2816.0 * ceil(presentPersianYear, 1029983) + 1031337) / 1028522)));

        final long firstDayOfPersianYear = persianToJulian(persianYear, 0, 1);
        final long dayOfYear = ((julian + 1) - firstDayOfPersianYear);
        // Day 186 gives ceil(186/31)-1 = 5, and day 187 gives ceil(181/30)-1 = 6.
        final int month = (int) Math.ceil((dayOfYear > 186) ? ((dayOfYear - 6) / 30.0D) : (dayOfYear / 31.0D)) - 1;
        final int day = (int) (julian - (persianToJulian(persianYear, month, 1) - 1));

        return day | (month << 8) | (persianYear << 16);
    }

    // Floored modulo: the result has the sign of the divisor.
    public static long ceil(double value, double mod) {
        return (long) (value - (mod * Math.floor(value / mod)));
    }
}
