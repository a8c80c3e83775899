/*
 * Formats second or millisecond counts as clock-style text: formatSeconds uses apostrophe marks
 * and a 时 hour suffix, the others colon-separated two-digit fields.
 */
package util;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

public class TimeFormatter {
    public static String formatSeconds(int seconds) {
        int hour = 0;
        int minute = 0;
        int second = 0;


        // Works through milliseconds, so inputs above 2147483 overflow int. Example: 3725 gives
        // hour 1, minute 2, second 5.
        second = seconds * 1000;
        hour = second / (60 * 60 * 1000);
        second = second - hour * 60 * 60 * 1000;
        minute = second / (60 * 1000);
        second = second - minute * 60 * 1000;
        second = second / 1000;


        if (second >= 60) {
            second = second % 60;
            minute += second / 60;
        }
        if (minute >= 60) {
            minute = minute % 60;
            hour += minute / 60;
        }

        String hourStr = hour < 10 ? "0" + hour : String.valueOf(hour);
        String minStr = minute < 10 ? "0" + minute : String.valueOf(minute);
        String secStr = second < 10 ? "0" + second : String.valueOf(second);
        // Zero leading units are left out: 5 gives 05'', 125 gives 02'05'', 3725 gives 01时02'05''.
        if (hourStr.equals("00")) {
            if (minStr.equals("00")) {
                return secStr + "''";
            } else {
                return minStr + "'" + secStr + "''";
            }
        } else {
            return hourStr + "时" + minStr + "'" + secStr + "''";
        }
    }


    /**
     * Returns "" when StringUtils.isEmpty reports true for the input; otherwise the text must parse as an int or
     * parseInt throws NumberFormatException.
     */
    public static String formatSecondsString(String java) {
        if (StringUtils.isEmpty(java)) {
            return "";
        } else {
            return formatSeconds(Integer.parseInt(java));
        }
    }

    public static String formatHourMinSec(int totalTimeSecond) {
        long h = totalTimeSecond / 3600;
        long m = (totalTimeSecond - h * 3600) / 60;
        long s = totalTimeSecond - h * 3600 - m * 60;
        String MM = m < 10 ? "0" + m : "" + m;
        String SS = s < 10 ? "0" + s : "" + s;
        String hh = h < 10 ? "0" + h : "" + h;
        // Hours appear only when non-zero: 125 gives 02:05 and 3725 gives 01:02:05.
        if (h > 0) {
            return hh + ":" + MM + ":" + SS;
        } else {
            return MM + ":" + SS;
        }
    }


    public static String formatMinSec(long current) {
        // The cast binds to current before dividing, so milliseconds are narrowed to int first.
        // Minutes are not wrapped into hours: 3725000 ms gives 62:05.
        int duration = (int) current / 1000;
        int minute = duration / 60;
        int second = duration % 60;
        if (minute < 10) {
            if (second < 10) {
                return "0" + minute + ":" + "0" + second;
            } else {
                return "0" + minute + ":" + second;
            }
        } else {
            if (second < 10) {
                return minute + ":" + "0" + second;
            } else {
                return minute + ":" + second;
            }
        }
    }

    public static void setDurationText(TextView tv, int duration) {
        int h, m, s;
        String timeStr;
        h = duration / 3600;
        // Unlike formatMinSec, minutes wrap at 60 and hours show when non-zero: 59 gives 00:59,
        // 3725 gives 01:02:05.
        m = (duration % 3600) / 60;
        s = duration % 60;
        if (h == 0) {
            timeStr = String.format("%02d:%02d", m, s);
        } else {
            timeStr = String.format("%02d:%02d:%02d", h, m, s);
        }
        tv.setText(timeStr);
    }
}
