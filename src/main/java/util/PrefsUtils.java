package util;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Values stored as JSON in the default SPUtils file (the one storage.SpHelper writes).
 */
public class PrefsUtils {

    /**
     * The JSON list stored under key, as a list of clazz; empty when the key is missing or empty.
     */
    public static <T> List<T> getList(Context context, String key, Class<T> clazz) {
        String json = SPUtils.getInstance().getString(key);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<T> list = GsonUtils.fromJson(json, GsonUtils.getListType(clazz));
        return list == null ? new ArrayList<>() : list;
    }

    public static void remove(Context context, String key) {
        SPUtils.getInstance().remove(key);
    }
}
