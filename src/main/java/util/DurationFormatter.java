/*
 * Formats a duration in seconds as HH:mm:ss, with hours counted in total rather than wrapped by
 * days.
 */
package util;

public class DurationFormatter {
    public static String formatDuration(Long duration) {
        Long day = duration / 86400;
        Long hour = duration / 3600 - day * 24;
        Long totalHours = duration / 3600;
        Long minute = duration / 60 - day * 24 * 60 - hour * 60;
        Long second = duration - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
        // Example: 90061 gives day 1 and hour 1, but totalHours 25 is printed, so the result is
        // 25:01:01.
        String result = pad2(totalHours.intValue()) + ":" + pad2(minute.intValue()) + ":" + pad2(second.intValue());
        return result;
    }


    public static String pad2(int value) {
        return String.format("%02d", value);
    }
}
