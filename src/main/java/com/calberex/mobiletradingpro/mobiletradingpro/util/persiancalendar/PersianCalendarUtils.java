/*
 * Converts between Persian calendar dates and Julian Day Numbers with cycle arithmetic over
 * 2820-year cycles of 1029983 days. julianToPersian calls persianToJulian to find cycle and year
 * starts. Both depend on ceil, which is a floored remainder, not rounding.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar;

public class PersianCalendarUtils
{
    public static long persianToJulian(long year, int month, int day)
    {
        long epbase;
        long epyear;
        long mdays;
        long jdn;

        epbase = year - ceil(year - 474.0, 2820.0) - 474;
        epyear = 474 + ceil(year - 474.0, 2820.0);
        // Month is zero-based here and counts completed months: 0 gives 0 days, 6 gives 186 (six
        // 31-day months), and 7 gives 216.
        mdays = month < 7 ? month * 31 : month * 30 + 6;
        jdn = day + mdays + ((long) Math.floor((epyear * 682 - 110) / 2816.0)) + (epyear - 1) * 365 + ((long) Math.floor(epbase / 2820.0)) * 1029983 + 1948320;
        return jdn;
    }

    public static boolean isPersianLeapYear(int year)
    {
        long epyear;
        epyear = 474 + ceil(year - 474.0, 2820.0);
        return (ceil((epyear + 38.0) * 682.0, 2816.0) < 682);
    }

    // Result is packed as (year << 16) | (month << 8) | day
    public static long julianToPersian(long jdn)
    {
        long depoch;
        long cycle;
        long cyear;
        long ycycle;
        long aux1;
        long aux2;
        long yday;
        int mon;
        int day;

        // Counts the days since the start of Persian year 475, the base of the cycle arithmetic.
        depoch = jdn - persianToJulian(475, 0, 1);
        cycle = ceil(depoch, 1029983);
        cyear = ceil(depoch, 1029983) == 1029982 ? 2820 : (long) Math.floor((2816 * cycle + 1031337) / 1028522.0);
        ycycle = 474 + cyear + ((long) Math.floor(depoch / 1029983.0)) * 2820;
        yday = (jdn+1) - persianToJulian(ycycle, 0, 1);
        aux1 = (yday <= 186) ? yday : yday - 6;
        aux2 = (yday <= 186) ? 31 : 30;
        // The month comes out zero-based, matching persianToJulian.
        mon = (int) (Math.ceil((double) aux1 / aux2) - 1);
        day = (int) ((jdn) - (persianToJulian(ycycle, mon, 1) - 1));
        return (ycycle << 16) | (mon << 8) | day;
    }

    /**
     * Returns a - b*floor(a/b), a remainder that takes the sign of b, e.g. ceil(-1, 2820) = 2819.
     */
    public static long ceil(double a, double b)
    {
        return (long)(a - b * Math.floor(a / b));
    }
}
