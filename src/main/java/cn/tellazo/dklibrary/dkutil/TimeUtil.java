/*
 * Formats and parses epoch-second timestamps. The String overloads parse the seconds first,
 * turning null or unreadable input into 0, then call the long versions. Each format call builds
 * its own SimpleDateFormat in the CHINA locale.
 */
package cn.tellazo.dklibrary.dkutil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times from the server are epoch seconds.
 */
public class TimeUtil {

    private static String format(long seconds, String pattern) {
        // A new formatter is made per call because SimpleDateFormat holds mutable state and isn't
        // safe to share across threads; seconds are multiplied by 1000 for Date.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    private static long toSeconds(String seconds) {
        try {
            return Long.parseLong(seconds.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** "刚刚", "n分钟前", "n小时前", "n天前", else the date. */
    public static String friendly_time(long seconds) {
        long diff = System.currentTimeMillis() / 1000 - seconds;
        // A future time gives a negative diff and also lands here.
        if (diff < 60) return "刚刚";
        if (diff < 3600) return diff / 60 + "分钟前";
        if (diff < 86400) return diff / 3600 + "小时前";
        // Applies below 30 days: a diff of 200000 gives 200000 / 86400 = 2, "2天前". From 30 days
        // on, the plain date is shown.
        if (diff < 86400 * 30) return diff / 86400 + "天前";
        return getDateYMD(seconds);
    }

    public static String friendly_time(String seconds) {
        return friendly_time(toSeconds(seconds));
    }

    public static String getDateYMD(long seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    public static String getDateYMD(String seconds) {
        return getDateYMD(toSeconds(seconds));
    }

    public static String getDateYMDHMS(long seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getDateYMDHMS(String seconds) {
        return getDateYMDHMS(toSeconds(seconds));
    }

    public static String getTime(long seconds, String pattern) {
        return format(seconds, pattern);
    }

    public static String getTime(String seconds, String pattern) {
        return format(toSeconds(seconds), pattern);
    }

    public static String timeStamp2Date(String seconds) {
        return getDateYMDHMS(toSeconds(seconds));
    }

    /** A span of seconds as "d天h小时m分". */
    public static String getDateString(long seconds) {
        if (seconds < 0) seconds = 0;
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        // seconds % 3600 keeps only the minutes inside the current hour. For 90061: 1 day, 3661 /
        // 3600 = 1 hour, 61 / 60 = 1 minute, giving "1天1小时1分". Leftover seconds are dropped.
        long minute = seconds % 3600 / 60;
        return (day > 0 ? day + "天" : "") + hour + "小时" + minute + "分";
    }

    /** The date text in the given pattern as epoch seconds, "" when it can't be read. */
    public static String date2TimeStamp(String date, String pattern) {
        try {
            // getTime is in milliseconds, so dividing by 1000 truncates to whole seconds.
            return String.valueOf(new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            return "";
        }
    }
}
