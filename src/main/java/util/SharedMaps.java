/*
 * Process-wide static HashMaps without synchronization: two map Long keys to Boolean flags, one
 * maps strings to strings.
 */
package util;

import java.util.HashMap;
import java.util.Map;

public class SharedMaps {
    public static Map<Long, Boolean> pendingFlags = new HashMap<>();
    public static Map<Long, Boolean> doneFlags = new HashMap<>();
    public static Map<String, String> stringCache = new HashMap<String, String>();

}
