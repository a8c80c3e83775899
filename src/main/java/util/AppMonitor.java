package util;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's usage events (start, foreground, background, crash, logout) until they are
 * reported to the log.
 */
public class AppMonitor {

    public static final List<String> events = new ArrayList<>();

    public static void init() {
        recordEvent("start");
    }

    public static void recordEvent(String event) {
        events.add(event);
    }

    public static void onForeground() {
        recordEvent("foreground");
    }

    public static void onBackground() {
        recordEvent("background");
    }

    public static void onLogout() {
        recordEvent("logout");
    }

    public static void report() {
        Logger.error("---AppMonitor events = " + events);
        reset();
    }

    public static void reset() {
        events.clear();
    }
}
