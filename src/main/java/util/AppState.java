/*
 * Keeps the login flag and token in public static fields shared by the whole process, with plain
 * getters and setters; isDebugDevice ignores its Context and always returns false.
 */
package util;

import android.content.Context;

public class AppState {
    public static boolean loggedIn;
    public static String token;

    public static String getToken() {
        return token;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static boolean isDebugDevice(Context c) {
        return false;
    }

    public static void setLoggedIn(boolean value) {
        loggedIn = value;
    }

    public static void setToken(String t) {
        token = t;
    }
}
