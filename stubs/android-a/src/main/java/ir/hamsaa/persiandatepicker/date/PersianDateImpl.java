// Stand-in for Persian-Date-Picker-Dialog (ir.hamsaa.persiandatepicker), which no registry here serves.
package ir.hamsaa.persiandatepicker.date;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.ULocale;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;

/** A Persian date; a new one is today's. The calendar arithmetic is ICU's Persian calendar (icu4j, served). */
public class PersianDateImpl implements PersianPickerDate {
    private static final ULocale PERSIAN = new ULocale("fa_IR@calendar=persian");

    private int year;
    private int month;
    private int day;

    public PersianDateImpl() {
        Calendar today = Calendar.getInstance(PERSIAN);
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
    }

    /** Sets the date; the day is kept within the month's length. */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = Math.max(1, Math.min(12, month));
        this.day = Math.max(1, Math.min(getMonthLength(year, this.month), day));
    }

    @Override
    public int getPersianYear() { return year; }

    @Override
    public int getPersianMonth() { return month; }

    @Override
    public int getPersianDay() { return day; }

    /** Days in a Persian month: 31 in months 1-6, 30 in 7-11, 29 or 30 (leap year) in 12. */
    public static int getMonthLength(int year, int month) {
        Calendar c = Calendar.getInstance(PERSIAN);
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
