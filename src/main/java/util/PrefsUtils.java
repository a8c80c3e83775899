package util;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

/**
 * Objects kept as JSON in the app's default preferences (e.g. the user's school list, "school_id").
 */
public class PrefsUtils {

    public static void remove(Context context, String key) {
        SPUtils.getInstance().remove(key);
    }
}
