package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.util.persiancalendar.PersianCalendar;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    private static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?");
    private static final int FIRST_YEAR_IN_LIST = 1370;

    /**
     * Groups the integer part in threes: "-1234567.89" gives "-1,234,567.89". Null, blank and
     * non-numeric text (e.g. "-") come back unchanged.
     */
    public static String insertComma(String str) {
        if (str == null) {
            return null;
        }
        String text = removeComma(str.trim());
        if (text.isEmpty()) {
            return str;
        }
        String sign = "";
        if (text.startsWith("-") || text.startsWith("+")) {
            sign = text.substring(0, 1);
            text = text.substring(1);
        }
        String decimalPart = "";
        int dot = text.indexOf('.') != -1 ? text.indexOf('.') : text.indexOf('\u066B');
        if (dot != -1) {
            decimalPart = text.substring(dot);
            text = text.substring(0, dot);
        }
        if (text.isEmpty() || !TextUtils.isDigitsOnly(text)) {
            return str;
        }
        StringBuilder grouped = new StringBuilder();
        int firstGroup = text.length() % 3 == 0 ? 3 : text.length() % 3;
        grouped.append(text, 0, firstGroup);
        for (int i = firstGroup; i < text.length(); i += 3) {
            grouped.append(',').append(text, i, i + 3);
        }
        return sign + grouped + decimalPart;
    }

    /** Drops grouping commas (Latin and Arabic): "1,234,567" gives "1234567". */
    public static String removeComma(String str) {
        if (str == null) {
            return "";
        }
        return str.replace(",", "").replace("\u066C", "");
    }

    /** Turns Persian and Arabic-Indic digits (and the Arabic decimal/group marks) into ASCII. */
    public static String normalizeNumber(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(str.length());
        for (char c : str.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') {
                builder.append((char) ('0' + (c - '\u06F0')));
            } else if (c >= '\u0660' && c <= '\u0669') {
                builder.append((char) ('0' + (c - '\u0660')));
            } else if (c == '\u066B') {
                builder.append('.');
            } else if (c == '\u066C') {
                builder.append(',');
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Shortens a large whole number with K, M or B and at most two decimals: "12345678" gives
     * "12.35M". Numbers below 1000 and non-numeric text come back unchanged.
     */
    public static String truncateNumber(String str) {
        if (str == null) {
            return null;
        }
        BigDecimal value;
        try {
            value = new BigDecimal(removeComma(normalizeNumber(str.trim())));
        } catch (NumberFormatException e) {
            return str;
        }
        BigDecimal abs = value.abs();
        String suffix;
        BigDecimal divisor;
        if (abs.compareTo(BigDecimal.valueOf(1_000_000_000L)) >= 0) {
            suffix = "B";
            divisor = BigDecimal.valueOf(1_000_000_000L);
        } else if (abs.compareTo(BigDecimal.valueOf(1_000_000L)) >= 0) {
            suffix = "M";
            divisor = BigDecimal.valueOf(1_000_000L);
        } else if (abs.compareTo(BigDecimal.valueOf(1_000L)) >= 0) {
            suffix = "K";
            divisor = BigDecimal.valueOf(1_000L);
        } else {
            return str;
        }
        BigDecimal shortened = value.divide(divisor, 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return insertComma(shortened.toPlainString()) + suffix;
    }

    /** The text without its HTML tags, entities decoded. */
    public static String stripHtml(String html) {
        if (html == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
        }
        return Html.fromHtml(html).toString().trim();
    }

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The string resource named like the server error code (e.g. "OMS_1100"), or the generic
     * send-order error when there is none.
     */
    public static String getMessage(String errorCode, Context context) {
        if (errorCode != null && !errorCode.trim().isEmpty()) {
            int id = context.getResources().getIdentifier(errorCode.trim().toUpperCase(), "string",
                    context.getPackageName());
            if (id != 0) {
                return context.getString(id);
            }
        }
        return context.getString(R.string.send_order_send_error);
    }

    /** Gives the edit text's cursor a solid colour, 2dp wide. */
    public static void setCursorDrawableColor(EditText editText, int color) {
        GradientDrawable cursor = new GradientDrawable();
        cursor.setColor(color);
        cursor.setSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                editText.getResources().getDisplayMetrics()), (int) editText.getTextSize());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.setTextCursorDrawable(cursor);
            return;
        }
        // Before API 29 the cursor drawables live in the private Editor object.
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);
            Field drawableField = editor.getClass().getDeclaredField("mCursorDrawable");
            drawableField.setAccessible(true);
            drawableField.set(editor, new android.graphics.drawable.Drawable[]{cursor, cursor});
        } catch (Exception ignored) {
            // Unknown Editor layout: the theme's cursor stays.
        }
    }

    // ---- dates -------------------------------------------------------------------------------

    /** Persian date to the Gregorian "yyyy-MM-dd" the server takes: 1405, 1, 1 gives "2026-03-21". */
    public static String convertShamsiToMiladiDateString(int year, int month, int day) {
        int[] g = PersianCalendar.persianToGregorian(year, month, day);
        return g[0] + "-" + PersianCalendar.formatToMilitary(g[1]) + "-" + PersianCalendar.formatToMilitary(g[2]);
    }

    /** A server/ISO date-time ("2026-12-17T10:15:00", offset optional) as the Persian "yyyy/MM/dd". */
    public static String getConvertedDateString2(String dateTime) {
        DateTime parsed = parse(dateTime, null);
        return parsed == null ? dateTime : persianDate(parsed);
    }

    /** A server/ISO date-time as the Persian "yyyy/MM/dd HH:mm:ss", read in the device's zone. */
    public static String getConvertedDateTimeString(String dateTime) {
        DateTime parsed = parse(dateTime, null);
        return parsed == null ? dateTime : persianDate(parsed) + " " + time(parsed);
    }

    /**
     * Like getConvertedDateTimeString, but a date-time without an offset is taken as UTC and
     * shown in the device's zone.
     */
    public static String getConvertedDateTimeStringWithTimeZone(String dateTime) {
        DateTime parsed = parse(dateTime, DateTimeZone.UTC);
        if (parsed == null) {
            return dateTime;
        }
        parsed = parsed.withZone(DateTimeZone.getDefault());
        return persianDate(parsed) + " " + time(parsed);
    }

    /** Epoch milliseconds of a server/ISO date-time, or 0 when it can't be read. */
    public static long getConvertedTimeLong(String dateTime) {
        DateTime parsed = parse(dateTime, null);
        return parsed == null ? 0L : parsed.getMillis();
    }

    /** The time of day as "HH:mm:ss" from a date-time or a bare time ("9:5" gives "09:05:00"). */
    public static String getConvertedTimeString(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        if (dateTime.contains("-")) {
            DateTime parsed = parse(dateTime, null);
            if (parsed != null) {
                return time(parsed);
            }
        }
        Matcher matcher = TIME_PATTERN.matcher(normalizeNumber(dateTime));
        if (!matcher.find()) {
            return dateTime;
        }
        int second = matcher.group(3) != null ? Integer.parseInt(matcher.group(3)) : 0;
        return PersianCalendar.formatToMilitary(Integer.parseInt(matcher.group(1))) + ":"
                + PersianCalendar.formatToMilitary(Integer.parseInt(matcher.group(2))) + ":"
                + PersianCalendar.formatToMilitary(second);
    }

    /** Epoch seconds (as drafts are saved) as the Persian "yyyy/MM/dd HH:mm". */
    public static String getPersianDateFromTimeStamp(Long timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        PersianCalendar calendar = new PersianCalendar(timeStamp * 1000);
        return calendar.getPersianShortDate() + " "
                + PersianCalendar.formatToMilitary(calendar.get(java.util.Calendar.HOUR_OF_DAY)) + ":"
                + PersianCalendar.formatToMilitary(calendar.get(java.util.Calendar.MINUTE));
    }

    /** Persian years from 1370 to next year, unpadded ("1405"). */
    public static List<String> getYearList(Context context) {
        return numbers(FIRST_YEAR_IN_LIST, new PersianCalendar().getPersianYear() + 1, false);
    }

    /** "1" to "12". */
    public static List<String> getMonthList(Context context) {
        return numbers(1, 12, false);
    }

    /** "1" to "31". */
    public static List<String> getDayList(Context context) {
        return numbers(1, 31, false);
    }

    /** "00" to "23". */
    public static List<String> getHourList(Context context) {
        return numbers(0, 23, true);
    }

    /** "00" to "59". */
    public static List<String> getMinuteList(Context context) {
        return numbers(0, 59, true);
    }

    private static List<String> numbers(int from, int to, boolean twoDigits) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(twoDigits ? PersianCalendar.formatToMilitary(i) : String.valueOf(i));
        }
        return list;
    }

    /**
     * Reads an ISO date or date-time ("T" or a space before the time). Without an offset it is
     * read in the given zone (null: the device's zone). Null when it can't be read.
     */
    private static DateTime parse(String dateTime, DateTimeZone zoneWithoutOffset) {
        if (dateTime == null || dateTime.trim().isEmpty()) {
            return null;
        }
        String text = normalizeNumber(dateTime.trim());
        if (text.length() > 10 && text.charAt(10) == ' ') {
            text = text.substring(0, 10) + "T" + text.substring(11).trim();
        }
        DateTimeFormatter parser = ISODateTimeFormat.dateTimeParser();
        if (zoneWithoutOffset != null) {
            parser = parser.withZone(zoneWithoutOffset);
        }
        try {
            return parser.parseDateTime(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String persianDate(DateTime dateTime) {
        int[] p = PersianCalendar.gregorianToPersian(dateTime.getYear(), dateTime.getMonthOfYear(),
                dateTime.getDayOfMonth());
        return p[0] + "/" + PersianCalendar.formatToMilitary(p[1]) + "/" + PersianCalendar.formatToMilitary(p[2]);
    }

    private static String time(DateTime dateTime) {
        return PersianCalendar.formatToMilitary(dateTime.getHourOfDay()) + ":"
                + PersianCalendar.formatToMilitary(dateTime.getMinuteOfHour()) + ":"
                + PersianCalendar.formatToMilitary(dateTime.getSecondOfMinute());
    }
}
