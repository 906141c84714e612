package com.pelvovio.workers.utils;

public class TimeUtils {
    /**
     * Seconds are computed but not shown. For example, 90061 gives "1天01:01" and 3599 gives
     * "00:59".
     */
    public static String countdown(long totalSeconds) {
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = (totalSeconds / (60 * 60)) % 24;
        long days = totalSeconds / (60 * 60 * 24);

        if (days > 0) {
            return String.format("%d天%02d:%02d", days, hours, minutes);
        } else {
            return String.format("%02d:%02d", hours, minutes);
        }
    }
}
