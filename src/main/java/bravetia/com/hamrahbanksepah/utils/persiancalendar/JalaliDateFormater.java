/*
 * Converts one Gregorian date to Solar Hijri year, month and day using ICU's PersianCalendar,
 * which is set once in the constructor and read by each getter.
 */
package bravetia.com.hamrahbanksepah.utils.persiancalendar;

import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.PersianCalendar;

/**
 * A Gregorian date (month 1-12) read as an Iranian (Solar Hijri) date.
 */
public class JalaliDateFormater {
  private static final String[] MONTH_NAMES_FA = {
      "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
      "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

  private final PersianCalendar persian = new PersianCalendar();

  public JalaliDateFormater(int year, int month, int day) {
    // GregorianCalendar counts months from 0, so a month argument of 3 becomes 2.
    persian.setTime(new GregorianCalendar(year, month - 1, day).getTime());
  }

  public int getIranianYear() {
    return persian.get(PersianCalendar.EXTENDED_YEAR);
  }

  /** 1-12. */
  public int getIranianMonth() {
    // ICU's MONTH field is 0-based, so adding 1 gives 1-12.
    return persian.get(PersianCalendar.MONTH) + 1;
  }

  public int getIranianDay() {
    return persian.get(PersianCalendar.DAY_OF_MONTH);
  }

  public static String[] getMonthNamesFa() {
    // Returns a copy, so callers cannot change the shared array of twelve names.
    return MONTH_NAMES_FA.clone();
  }
}
