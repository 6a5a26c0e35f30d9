/*
 * Static helpers that group digits with commas, turn Gregorian date strings and millis into Jalali
 * display strings through JalaliDateFormater and DateTimeUtils, compare date strings by day, and
 * test strings for Persian letters or a '?'. The only shared state is the two static fields.
 * getConvertedDateString3 relies on getIntYear, getIntMonth and getIntDay, and getIntMonth reads
 * monthNamesEn. Most date methods catch parse failures and return a fixed fallback instead of
 * throwing.
 */
package com.calberex.mobiletradingpro.utils;

import android.content.Context;
import android.os.Build;

import com.calberex.mobiletradingpro.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import bravetia.com.hamrahbanksepah.utils.persiancalendar.JalaliDateFormater;

public class StringUtil {

    /**
     * isPersian splits this on spaces and reports a match if any single letter occurs in its
     * input.
     */
    public static final String PERSIAN_STRING = "ا آ ب پ ت ث ج چ ح خ د ذ ر ز ژ س ش ص ض ط ظ ع غ ف ق ک گ ل م ن و ه ی";

    /**
     * getIntMonth numbers months by their position here plus one, so the order must stay January
     * to December.
     */
    public static List<String> monthNamesEn = new ArrayList<String>(Arrays.asList("Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"));

    /**
     * Groups the integer part into threes, keeping a leading minus and everything from the first
     * dot unchanged, e.g. "-1234567.89" becomes "-1,234,567.89". Null or blank input, and any call
     * on a motorola device, returns the input as is.
     */
    public static String insertComma(String str) {
        if (null != str) {
            if (str.trim().equals("")) {
                return str;
            }
            if (Build.MANUFACTURER.toLowerCase().equalsIgnoreCase("motorola")) {
                return str;
            }
            StringBuffer tempStrBuf = new StringBuffer();
            String decimalPart = "";
            boolean decimal = false;
            int decindex = str.indexOf(".");
            if (decindex != -1) {
                decimalPart = str.substring(decindex);
                str = str.substring(0, decindex);
                decimal = true;
            }
            // Working on the reversed digits cuts groups from the low-order end; after the trim a
            // leading minus is the last character, so it is stripped here and restored below.
            String tempStr = new StringBuffer(str.trim()).reverse().toString();
            boolean minus = false;
            if (tempStr.length() > 0 && tempStr.charAt(tempStr.length() - 1) == '-') {
                tempStr = tempStr.substring(0, tempStr.length() - 1);
                minus = true;
            }
            for (int i = 0; i < tempStr.length(); i++) {
                if (i > 0) {
                    if (i % 3 == 0) {
                        tempStrBuf.append(tempStr.substring(i - 3, i));
                        tempStrBuf.append(",");
                    }
                }
            }
            int len = tempStr.length();
            int mod = len % 3;
            // A length that is a positive multiple of three still has its last group unwritten,
            // since the loop only writes groups that a later index reaches; otherwise the 1 or 2
            // leftover digits go in, e.g. "7654321" gives "765,432,1", which reverses to
            // "1,234,567".
            if (len >= 3 && mod == 0) {
                tempStrBuf.append(tempStr.substring(len - 3, len));
            } else {
                tempStrBuf.append(tempStr.substring(len - mod, len));
            }
            if (minus) {
                str = "-" + tempStrBuf.reverse().toString();
            } else {
                str = tempStrBuf.reverse().toString();
            }
            if (decimal) {
                str += decimalPart;
            }
        }
        return str;
    }


    /**
     * Returns the absolute count of calendar days between now and _date, which is read as UTC
     * "yyyy-MM-dd'T'HH:mm:ss", so past and future dates both give a positive count; a parse
     * failure returns "".
     */
    public static String getCountOfDaysUntilToday(String _date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date1 = dateFormat.parse(dateFormat.format(new Date())); //current date
            Date date2 = dateFormat.parse(_date);

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date1);
            JalaliDateFormater t = new JalaliDateFormater(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH) + 1, +calendar1.get(Calendar.DAY_OF_MONTH));

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date2);
            JalaliDateFormater d = new JalaliDateFormater(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH) + 1, +calendar2.get(Calendar.DAY_OF_MONTH));

            Calendar date1c = Calendar.getInstance();
            Calendar date2c = Calendar.getInstance();
            // Keeping only year, month and day puts both calendars at midnight, so the time of day
            // does not affect the count.
            date1c.clear();
            date2c.clear();
            date1c.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH));
            date2c.set(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH));

            long diff = Math.abs(date1c.getTimeInMillis() - date2c.getTimeInMillis());

            long dayCount = diff / (24 * 60 * 60 * 1000);

            return Long.toString(dayCount);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Expects a two-digit month at index 5 and a two-digit day at index 8, as in "1402-03-15",
     * which returns "15 " plus months[2]; a month outside 1 to 12 returns "".
     */
    public static String getPersianDateStringMonthAndDay(String str, Context context){
        String[] months = context.getResources().getStringArray(R.array.months);
        String day = str.substring(8, 10);
        switch (Integer.parseInt(str.substring(5, 7))){
            case 1: return day + " " + months[0];
            case 2: return day + " " + months[1];
            case 3: return day + " " + months[2];
            case 4: return day + " " + months[3];
            case 5: return day + " " + months[4];
            case 6: return day + " " + months[5];
            case 7: return day + " " + months[6];
            case 8: return day + " " + months[7];
            case 9: return day + " " + months[8];
            case 10: return day + " " + months[9];
            case 11: return day + " " + months[10];
            case 12: return day + " " + months[11];
        }
        return "";
    }

    /**
     * Reads a Date.toString() layout such as "Tue Mar 15 10:30:00 GMT 2022" through the getInt
     * helpers, converts the result with JalaliDateFormater, and joins year, month and day with
     * slashes, padding month and day to two digits.
     */
    public static String getConvertedDateString3(String dateTime) {
        int year = getIntYear(dateTime);
        int month = getIntMonth(dateTime);
        int day = getIntDay(dateTime);
        JalaliDateFormater jalaliDateFormater = new bravetia.com.hamrahbanksepah.utils.persiancalendar.JalaliDateFormater(year, month,day);
        String full = jalaliDateFormater.getIranianYear() + "/" + (jalaliDateFormater.getIranianMonth() < 10 ? "0" + jalaliDateFormater.getIranianMonth() :
                jalaliDateFormater.getIranianMonth()) + "/" + (jalaliDateFormater.getIranianDay() < 10 ? "0" + jalaliDateFormater.getIranianDay() : jalaliDateFormater.getIranianDay());
        return full;
    }

    /**
     * Parses "yyyyMMdd" in the default time zone, adds one to the zero-based Calendar month, and
     * formats like getConvertedDateString3; unparseable input returns "".
     */
    public static String getConvertedDateString5(String dateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = simpleDateFormat.parse(dateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            JalaliDateFormater jalaliDateFormater = new JalaliDateFormater(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH));
            String full = jalaliDateFormater.getIranianYear() + "/" + (jalaliDateFormater.getIranianMonth() < 10 ? "0" + jalaliDateFormater.getIranianMonth() :
                    jalaliDateFormater.getIranianMonth()) + "/" + (jalaliDateFormater.getIranianDay() < 10 ? "0" + jalaliDateFormater.getIranianDay() : jalaliDateFormater.getIranianDay());
            return full;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String convertDateToPersian(Date date) {
        String persianDate = "";
        try {
            persianDate = DateTimeUtils.fromDateToPersianString(date, "yyyy/MM/dd - HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return persianDate;
    }

    public static Date convertMillisToDate(Long startDateInMilis) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.setTimeInMillis(startDateInMilis);
        return c.getTime();
    }

    public static String getConvertedDateString4(String dateTime) {
        SimpleDateFormat incomingFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        incomingFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = incomingFormat.parse(dateTime);
            return DateTimeUtils.fromDateToPersianString(date, "yyyy/MM/dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  "";
    }

    /**
     * Locale.US keeps the hour as two ASCII digits at characters 11 and 12 of the UTC string; if
     * anything throws, 9 is returned.
     */
    public static int getCurrentUTCHour() {
        try {
            Calendar calendar = Calendar.getInstance(); // this would default to now
            Long millis = calendar.getTimeInMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String stringDate = sdf.format(millis);
            String time = stringDate.substring(11, 13);
            return Integer.parseInt(time);
        } catch (Exception e) {
            return 9;
        }
    }

    /**
     * Only the first ten characters of each string are parsed, so any time part is ignored; null,
     * short or unparseable input gives false.
     */
    public static Boolean hasSameDate(String strDate, String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = null;
        Date lastDate = null;
        try {
            currentDate = simpleDateFormat.parse(strDate.substring(0, 10));
            lastDate = simpleDateFormat.parse(date.substring(0, 10));
            return currentDate.getTime() == lastDate.getTime();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Returns the sign from Date.compareTo, or -2 on any failure, including null input.
     */
    public static int compareDateByDay(String currentDate, String firstDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date cDate = dateFormat.parse(currentDate);
            Date fDate = dateFormat.parse(firstDate);
            return cDate.compareTo(fDate);
        } catch (Exception ex) {
            return -2;
        }
    }

    /**
     * Returns true when today is on or before the date that starts inDate2. A ParseException also
     * gives true, but an inDate2 shorter than 11 characters throws StringIndexOutOfBoundsException
     * to the caller.
     */
    public static boolean compareDatesByTime(String inDate2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        try {
            String curDate = sdf.format(Calendar.getInstance().getTime());
            date1 = sdf.parse(curDate);
            date2 = sdf.parse(inDate2.substring(0, 11));
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
        return !date1.after(date2);
    }

    public static String convertDate(int a) {
        if (a >= 10)
            return String.valueOf(a);
        else
            return "0" + a;
    }

    public static int getIntDay(String date) {
        return Integer.parseInt(date.substring(8, 10));
    }

    public static int getIntYear(String date) {
        return Integer.parseInt(date.substring(date.length() - 4));
    }

    /**
     * Looks for an abbreviation in characters 4 to 7, so "Mar " gives 3; no match gives 1.
     */
    public static int getIntMonth(String date) {
        for (String m : monthNamesEn) {
            if (date.substring(4, 8).contains(m))
                return monthNamesEn.indexOf(m) + 1;
        }
        return 1;
    }

    /**
     * Removes every '-' and appends a single one, e.g. "-1,234" becomes "1,234-".
     */
    public static String reformatNegativeFarsiNum(String value) {
        if (value.contains("-")){
            value = value.replace("-", "");
            value += "-";
        }
        return value;
    }

    /**
     * Deletes each dot and the digits after it anywhere in the string, e.g. "1.5 to 2.75" gives "1
     * to 2".
     */
    public static String removeDecimalFromString(String value) {
        return value.replaceAll("\\.\\d*", "");
    }

    public static String checkResponse(String reponse) {
        if (reponse.contains("?"))
            return "";
        else
            return reponse;
    }

    public static Boolean isPersian(String str) {
        Boolean result = false;
        if (str == null)
            return result;
        String[] persianList = PERSIAN_STRING.split(" ");
        for (String persianChar : persianList) {
            if (str.contains(persianChar)) {
                result = true;
                break;
            }
        }
        return result;
    }


    /**
     * Returns Gregorian {year, month, day} with a 1-based month; for example, 1400/1/1 gives
     * {2021, 3, 21}.
     */
    public static int[] jalali_to_gregorian(int j_y, int j_m, int j_d) {
        int gd_m;
        int gd_y;
        int gd_d;
        // index 0 is a placeholder so that the resulting month is 1-based
        int g_days_in_month[] = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        gd_y = j_y + 1595;
        // Counts days from a fixed epoch, allowing 8 leap days per 33 years, then adds the day and
        // a month offset, since Jalali months 1–6 have 31 days and months 7–12 have 30; 1400/1/1
        // gives 738235.
        int days = -355668 + (365 * gd_y) + ((gd_y / 33) * 8) + (((gd_y % 33) + 3) / 4) + j_d + ((j_m < 7) ? (j_m - 1) * 31 : ((j_m - 7) * 30) + 186);
        // 146097 days make 400 Gregorian years, so 738235 gives year 2000 with 7750 days left.
        gd_y = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            gd_y += 100 * (--days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        // 1461 days make four years, so 7750 gives 2020 with 445 left; 445 exceeds 365, so one
        // more year is added and day index 79 remains.
        gd_y += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gd_y += ((days - 1) / 365);
            days = (days - 1) % 365;
        }
        gd_d = days + 1;
        // The array is local, so setting February to 29 does not carry over to the next call.
        if (((gd_y % 4 == 0) && (gd_y % 100 != 0)) || (gd_y % 400 == 0))
            g_days_in_month[2] = 29;
        // For day 80 of 2021, subtracting 0, 31 and 28 stops at month 3, day 21.
        for (gd_m = 0; gd_m < 13 && gd_d > g_days_in_month[gd_m]; gd_m++)
            gd_d -= g_days_in_month[gd_m];
        return new int[]{gd_y, gd_m, gd_d};
    }

}
