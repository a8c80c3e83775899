/*
 * True only for the state MEDIA_MOUNTED; a read-only mount reports MEDIA_MOUNTED_READ_ONLY and
 * gives false.
 */
package util;

import android.os.Environment;

public class StorageUtils {

    public static StorageUtils INSTANCE = new StorageUtils();



    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

}
