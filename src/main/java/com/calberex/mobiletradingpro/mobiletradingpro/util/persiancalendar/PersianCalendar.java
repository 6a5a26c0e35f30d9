package com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar;

import java.util.GregorianCalendar;

/**
 * A Gregorian calendar that also reads and sets its date in the Persian (Jalali) calendar.
 * Persian months are 1-based here: 1 is Farvardin, 12 is Esfand. Leap years follow the 33-year
 * arithmetic rule, which matches the official calendar for the current era (1403 is leap).
 */
public class PersianCalendar extends GregorianCalendar {

    /** Julian day number of 1 Farvardin of year 1. */
    private static final long PERSIAN_EPOCH = 1948320;

    public PersianCalendar() {
        super();
    }

    public PersianCalendar(long millis) {
        super();
        setTimeInMillis(millis);
    }

    public int getPersianYear() {
        return toPersian()[0];
    }

    public int getPersianMonth() {
        return toPersian()[1];
    }

    public int getPersianDay() {
        return toPersian()[2];
    }

    /** The Persian date as year/month/day with two-digit month and day, e.g. 1405/09/26. */
    public String getPersianShortDate() {
        int[] p = toPersian();
        return p[0] + "/" + formatToMilitary(p[1]) + "/" + formatToMilitary(p[2]);
    }

    /** Moves to the given Persian date, keeping the time of day. */
    public void setPersianDate(int year, int month, int day) {
        int[] g = persianToGregorian(year, month, day);
        set(g[0], g[1] - 1, g[2]);
    }

    private int[] toPersian() {
        return gregorianToPersian(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
    }

    public static boolean isPersianLeapYear(int year) {
        return Math.floorMod(25L * year + 11, 33L) < 8;
    }

    /** Days in a Persian month: 31 for months 1-6, 30 for 7-11, 29 or 30 (leap) for 12. */
    public static int getDaysInPersianMonth(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        return isPersianLeapYear(year) ? 30 : 29;
    }

    /** Gregorian year, 1-based month, day to Persian {year, month (1-based), day}. */
    public static int[] gregorianToPersian(int year, int month, int day) {
        return julianDayToPersian(gregorianToJulianDay(year, month, day));
    }

    /** Persian year, 1-based month, day to Gregorian {year, month (1-based), day}. */
    public static int[] persianToGregorian(int year, int month, int day) {
        return julianDayToGregorian(persianToJulianDay(year, month, day));
    }

    private static long persianToJulianDay(int year, int month, int day) {
        return PERSIAN_EPOCH - 1 + 365L * (year - 1) + Math.floorDiv(8L * year + 21, 33L)
                + monthStart(month - 1) + day;
    }

    private static int[] julianDayToPersian(long jdn) {
        long days = jdn - PERSIAN_EPOCH;
        int year = (int) (1 + Math.floorDiv(33 * days + 3, 12053L));
        long firstDay = 365L * (year - 1) + Math.floorDiv(8L * year + 21, 33L);
        int dayOfYear = (int) (days - firstDay); // 0-based
        int month = dayOfYear < 216 ? dayOfYear / 31 : (dayOfYear - 6) / 30; // 0-based
        int day = dayOfYear - monthStart(month) + 1;
        return new int[]{year, month + 1, day};
    }

    /** Days before the 0-based Persian month: six 31-day months, then 30-day months. */
    private static int monthStart(int month) {
        return month < 6 ? 31 * month : 30 * month + 6;
    }

    private static long gregorianToJulianDay(int year, int month, int day) {
        int a = (14 - month) / 12;
        long y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + Math.floorDiv(y, 4) - Math.floorDiv(y, 100)
                + Math.floorDiv(y, 400) - 32045;
    }

    private static int[] julianDayToGregorian(long jdn) {
        long a = jdn + 32044;
        long b = (4 * a + 3) / 146097;
        long c = a - 146097 * b / 4;
        long d = (4 * c + 3) / 1461;
        long e = c - 1461 * d / 4;
        long m = (5 * e + 2) / 153;
        int day = (int) (e - (153 * m + 2) / 5 + 1);
        int month = (int) (m + 3 - 12 * (m / 10));
        int year = (int) (100 * b + d - 4800 + m / 10);
        return new int[]{year, month, day};
    }

    /** Two digits: 7 gives "07", 12 gives "12". */
    public static String formatToMilitary(int i) {
        return (i >= 0 && i <= 9) ? "0" + i : String.valueOf(i);
    }
}
