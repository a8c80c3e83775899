/*
 * Wraps android.util.Log so every call is dropped while the static enabled flag is false; the
 * untagged debug, error and info variants use the fixed tag ---LogUtils: and there is no untagged
 * warn.
 */
package util;

import android.util.Log;

public class Logger {
    public static boolean enabled = true;

    public static void debug(String msg) {
        debugTagged("---LogUtils: ", msg);
    }

    public static void debugTagged(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void error(String msg) {
        errorTagged("---LogUtils: ", msg);
    }

    public static void errorTagged(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void info(String msg) {
        infoTagged("---LogUtils: ", msg);
    }

    public static void infoTagged(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void warnTagged(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }
}
