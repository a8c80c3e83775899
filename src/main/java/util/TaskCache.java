package util;

import com.blankj.utilcode.util.SPUtils;

import config.SpHelper;

/**
 * Everything lives in the "student_task" store; removal writes an empty string through the same r
 * call instead of deleting the key.
 */
public class TaskCache {

    /**
     * Blanks the three homework selection keys.
     */
    public static void clearTaskCache() {
        getTaskStore().r("HOMEWORK_SELECTED_QUESTION", "");
        getTaskStore().r("HOMEWORK_SELECTED_VIDEO", "");
        getTaskStore().r("HOMEWORK_USED_HID", "");
    }

    public static SPUtils getTaskStore(){
        return SpHelper.getSp("student_task");
    }

    public static String getTaskValue(String key) {
        return getTaskStore().k(key);
    }

    public static void removeTaskValue(String key) {
        getTaskStore().r(key, "");
    }

    public static void putTaskValue(String key, String value) {
        getTaskStore().r(key, value);
    }
}
