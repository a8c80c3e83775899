/*
 * Reports HarmonyOS by reflectively loading com.huawei.system.BuildEx and, only when its class
 * loader exists and has no parent, comparing the static getOsBrand result to harmony; any
 * exception gives false.
 */
package util;

import java.lang.reflect.Method;

public class HarmonyOsChecker {

    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildExClass.getMethod("getOsBrand");
            ClassLoader loader = buildExClass.getClassLoader();
            System.out.println("classLoader: " + loader);
            if (loader != null && loader.getParent() == null) {
                return "harmony".equals(getOsBrand.invoke(buildExClass));
            }
        } catch (Exception ignore) {

        }
        return false;
    }
}
