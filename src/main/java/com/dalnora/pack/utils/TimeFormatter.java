/*
 * Builds display texts: a minutes-and-seconds countdown, and date-times formatted in the device's
 * locale and time zone.
 */
package com.dalnora.pack.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts: countdowns ("mm:ss"), the withdrawal deadline (a day from now) and the current time.
 */
public class TimeFormatter {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /**
     * Minutes are not capped at 59: 3725 seconds gives 62:05.
     */
    public static String format(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getDeadlineTime() {
        // Adds a fixed 24 hours in milliseconds, so across a daylight-saving change the shown
        // clock time can differ from now by an hour.
        return dateText(System.currentTimeMillis() + DAY_MS);
    }

    public static String getCurrentTime() {
        return dateText(System.currentTimeMillis());
    }

    private static String dateText(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
