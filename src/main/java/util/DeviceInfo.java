/*
 * Returns the device model, brand and Android release string straight from android.os.Build.
 */
package util;

import android.os.Build;

public class DeviceInfo {
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getOsRelease() {
        return Build.VERSION.RELEASE;
    }
}
