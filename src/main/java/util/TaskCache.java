package util;

import com.blankj.utilcode.util.SPUtils;

import storage.SpHelper;

/**
 * Everything lives in the "student_task" store; removal writes an empty string through the same put
 * call instead of deleting the key.
 */
public class TaskCache {

    /**
     * Blanks the three homework selection keys.
     */
    public static void clearTaskCache() {
        getTaskStore().put("HOMEWORK_SELECTED_QUESTION", "");
        getTaskStore().put("HOMEWORK_SELECTED_VIDEO", "");
        getTaskStore().put("HOMEWORK_USED_HID", "");
    }

    public static SPUtils getTaskStore(){
        return SpHelper.getSp("student_task").sp;
    }

    public static String getTaskValue(String key) {
        return getTaskStore().getString(key);
    }

    public static void removeTaskValue(String key) {
        getTaskStore().put(key, "");
    }

    public static void putTaskValue(String key, String value) {
        getTaskStore().put(key, value);
    }
}
