/*
 * Checks that DateTimeUtil formats a fixed instant with the screens' date and time patterns. It
 * also checks that isInTimeRange includes the whole end day when the end is a date only, includes
 * the start instant, excludes times just outside either bound, and returns false for a null end.
 */
package top.torrovio.foundation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class DateTimeUtilTest {

    /**
     * clear resets every field, milliseconds included. The month argument is 1-based and shifted
     * to Calendar's 0-based months, so 3 becomes March. The default time zone is used, as in
     * formatting.
     */
    private static long millis(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    @Test
    public void formatsThePatternsTheScreensUse() {
        long time = millis(2020, 3, 7, 9, 5, 4);
        assertEquals("2020-03-07", DateTimeUtil.format(time, "yyyy-MM-dd"));
        assertEquals("2020-03-07 09:05", DateTimeUtil.format(time, "yyyy-MM-dd HH:mm"));
        assertEquals("2020-03-07 09:05:04", DateTimeUtil.formatDate(new java.util.Date(time), "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void timeRangeIncludesTheWholeEndDay() {
        // With date-only bounds, an evening time on the end day is inside. Midnight of the
        // following day and the last second before the start day are outside.
        assertTrue(DateTimeUtil.isInTimeRange("2020-05-01", "2020-05-03", "2020-05-03 18:30:00"));
        assertTrue(DateTimeUtil.isInTimeRange("2020-05-01 00:00:00", "2020-05-03 23:59:59", "2020-05-01 00:00:00"));
        assertFalse(DateTimeUtil.isInTimeRange("2020-05-01", "2020-05-03", "2020-05-04 00:00:00"));
        assertFalse(DateTimeUtil.isInTimeRange("2020-05-01", "2020-05-03", "2020-04-30 23:59:59"));
        assertFalse(DateTimeUtil.isInTimeRange("2020-05-01", null, "2020-05-02 10:00:00"));
    }
}
