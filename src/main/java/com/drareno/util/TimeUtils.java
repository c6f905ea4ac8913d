/*
 * Formats countdowns and scheduled game times in English regardless of device locale.
 * formatTimeRemaining clamps negative input to zero and then chooses, in order, a timeout label, a
 * weekday name, or an H:MM:SS or M:SS countdown.
 */
package com.drareno.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    public static String formatTimeRemaining(long expirationTime, long timeRemainingSeconds,
            String timeOutString) {
        // For example, -5 becomes 0.
        long max = Math.max(0, timeRemainingSeconds);
        if (max == 0 && timeOutString != null) {
            return timeOutString;
        } else {
            //if there is more than 24 hours left, display day of week
            //otherwise, display countdown in H:MM:SS
            if (expirationTime != 0 && max > TimeUnit.HOURS.toSeconds(24)) {
                SimpleDateFormat format = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                // Stepping back one second makes an expiry at exactly midnight name the preceding
                // day.
                Date date = new Date((expirationTime - 1)*1000);
                return format.format(date);
            } else {
                // Minutes and seconds are remainders after whole hours and minutes: 3725 gives 1
                // hour, 62-60=2 minutes and 3725-3720=5 seconds, so "1:02:05", while 125 gives
                // "2:05".
                return TimeUnit.SECONDS.toHours(max) > 0 ? String.format(Locale.ENGLISH,
                        "%d:%02d:%02d",
                        TimeUnit.SECONDS.toHours(max),
                        TimeUnit.SECONDS.toMinutes(max) - TimeUnit.HOURS
                                .toMinutes(TimeUnit.SECONDS.toHours(max)),
                        TimeUnit.SECONDS.toSeconds(max) - TimeUnit.MINUTES
                                .toSeconds(TimeUnit.SECONDS.toMinutes(max))
                ) : String.format(Locale.ENGLISH,
                        "%d:%02d",
                        TimeUnit.SECONDS.toMinutes(max),
                        TimeUnit.SECONDS.toSeconds(max) - TimeUnit.MINUTES
                                .toSeconds(TimeUnit.SECONDS.toMinutes(max))
                );
            }
        }
    }

    public static String formatTimeRemaining(long timeRemainingSeconds) {
        // With no timeout label, zero prints "0:00".
        return formatTimeRemaining(0, timeRemainingSeconds, null);
    }

    public static String formatScheduledGameTime(long startTimestamp) {
        SimpleDateFormat scheduledGameDateFormat =
                new SimpleDateFormat("E h:mm a", Locale.ENGLISH);
        // Takes milliseconds, unlike the seconds used above, and uses the default time zone,
        // giving output such as "Sun 1:00 PM".
        return scheduledGameDateFormat.format(new Date(startTimestamp));
    }
}
