package com.calberex.mobiletradingpro.utils;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.PersianCalendar;
import com.ibm.icu.util.ULocale;

import java.util.Date;

/**
 * Conversions between dates and the Iranian (Solar Hijri) calendar, in the device time zone. Months are 0-11, as in
 * Calendar.
 */
public final class DateTimeUtils {
  private static final ULocale PERSIAN = new ULocale("en_US@calendar=persian");

  private DateTimeUtils() {
  }

  public static Calendar fromDateToPersianCalendar(Date date) {
    PersianCalendar calendar = new PersianCalendar(PERSIAN);
    calendar.setTime(date);
    return calendar;
  }

  /** Formats with a SimpleDateFormat pattern (e.g. "yyyy/MM/dd HH:mm") in Iranian dates, with Latin digits. */
  public static String fromDateToPersianString(Date date, String pattern) {
    SimpleDateFormat format = new SimpleDateFormat(pattern, PERSIAN);
    format.setCalendar(new PersianCalendar(PERSIAN));
    return format.format(date);
  }

  public static Date fromPersianDateToDate(int year, int month, int day, int hour, int minute, int second) {
    PersianCalendar calendar = new PersianCalendar(PERSIAN);
    calendar.clear();
    calendar.set(year, month, day, hour, minute, second);
    return calendar.getTime();
  }

  public static long fromPersianDateToMilli(int year, int month, int day, int hour, int minute, int second) {
    return fromPersianDateToDate(year, month, day, hour, minute, second).getTime();
  }
}
