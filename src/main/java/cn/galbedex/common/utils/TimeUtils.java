package cn.galbedex.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time conversions with SimpleDateFormat patterns, in the device's time zone.
 */
public class TimeUtils {

    /** Date only, e.g. 2024-03-01. */
    public static final String DEFAULT_FORMAT_SIMPLE = "yyyy-MM-dd";
    /** What the time picker writes and the order submit reads back, e.g. 2024-03-01 10:30. */
    public static final String DEFAULT_NOSECOND_FORMAT = "yyyy-MM-dd HH:mm";
    /** Clock time of a delivery slot, e.g. 10:30. */
    public static final String DEFAULT_FORMAT_HHMM = "HH:mm";
    /** A countdown under one hour, minutes and seconds, e.g. 14:59. */
    public static final String DEFAULT_FORMAT_HHMM_RECORD = "mm:ss";

    /** The backend's timestamp text, e.g. 2024-03-01 10:00:00. */
    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static Date string2Date(String time) {
        return string2Date(time, DEFAULT_FORMAT);
    }

    /** Null when time does not match pattern. */
    public static Date string2Date(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    /** date moved by timeSpan units of unit milliseconds, e.g. (date, 30, 60000) is 30 minutes later. */
    public static Date getDate(Date date, long timeSpan, int unit) {
        return new Date(date.getTime() + timeSpan * unit);
    }

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String millis2String(long millis, String pattern) {
        return date2String(new Date(millis), pattern);
    }
}
