package util;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * Objects kept as JSON in the app's default preferences (e.g. the user's school list, "school_id").
 */
public class PrefsUtils {

    public static void remove(Context context, String key) {
        SPUtils.getInstance().remove(key);
    }

    /**
     * Reads the JSON under key as type, or as a list of type when it holds an array; null when the
     * key holds nothing.
     */
    public static <T> T getObject(Activity activity, String key, Class<?> type) {
        String json = SPUtils.getInstance().getString(key);
        if (StringUtils.isEmpty(json) || "null".equals(json)) {
            return null;
        }
        if (json.trim().startsWith("[")) {
            return (T) GsonUtils.fromJson(json, GsonUtils.getListType(type));
        }
        return (T) GsonUtils.fromJson(json, (java.lang.reflect.Type) type);
    }
}
