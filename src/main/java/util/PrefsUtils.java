package util;

import android.app.Activity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import storage.SpHelper;

/**
 * Objects kept as JSON strings in the default preferences file.
 */
public class PrefsUtils {

    /**
     * Reads the JSON under key as type, or as a list of type when it holds an array; null when the
     * key holds nothing.
     */
    public static <T> T getObject(Activity activity, String key, Class<?> type) {
        String json = SpHelper.getInstance().getString(key);
        if (StringUtils.isEmpty(json) || "null".equals(json)) {
            return null;
        }
        if (json.trim().startsWith("[")) {
            return (T) GsonUtils.fromJson(json, GsonUtils.getListType(type));
        }
        return (T) GsonUtils.fromJson(json, (java.lang.reflect.Type) type);
    }
}
