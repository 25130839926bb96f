package top.torrovio.foundation.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting with SimpleDateFormat patterns such as "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss",
 * in the device's time zone.
 */
public class DateTimeUtil {

    /**
     * Patterns tried, longest first, when reading a date text of unknown precision.
     */
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private DateTimeUtil() {
    }

    public static String format(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe.
        // Locale.CHINA only fixes the digits and names; the time zone is the device's.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Whether time lies within [start, end], bounds included. A bound given as a bare day
     * ("2020-05-01") covers that whole day, so an end of "2020-05-01" still takes
     * "2020-05-01 18:30:00". Any text that does not parse gives false.
     */
    public static boolean isInTimeRange(String start, String end, String time) {
        Date startDate = parse(start);
        Date endDate = parse(end);
        Date date = parse(time);
        if (startDate == null || endDate == null || date == null) {
            return false;
        }
        long endMillis = endDate.getTime();
        // A bound of 10 characters or fewer is a bare day. Adding 24 h minus 1 ms moves it to
        // 23:59:59.999 of that day.
        if (end.trim().length() <= "yyyy-MM-dd".length()) {
            endMillis += 24L * 60 * 60 * 1000 - 1;
        }
        return date.getTime() >= startDate.getTime() && date.getTime() <= endMillis;
    }

    private static Date parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (String pattern : PARSE_PATTERNS) {
            // A pattern is only tried on text of its own length. parse(String) accepts trailing
            // text, so without this "yyyy-MM-dd" would read "2020-05-01 18:30" as midnight.
            if (text.trim().length() != pattern.length()) {
                continue;
            }
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Strict parsing rejects dates such as "2020-02-30" instead of rolling them into
                // March.
                format.setLenient(false);
                return format.parse(text.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }
}
