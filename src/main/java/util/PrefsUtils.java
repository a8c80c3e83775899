package util;

import android.app.Activity;

import storage.SpHelper;

/**
 * Objects kept as JSON strings in the default preferences file.
 */
public class PrefsUtils {

    public static void remove(Activity activity, String key) {
        SpHelper.getInstance().remove(key);
    }
}
