/*
 * Returns a new list without duplicates, keeping each string's first position; HashSet.add returns
 * false for repeats, so [b, a, b] gives [b, a].
 */
package util;

import java.util.ArrayList;
import java.util.HashSet;

public class ListUtils {
    public static ArrayList<String> distinct(ArrayList<String> list) {
        HashSet<String> set = new HashSet<>();
        ArrayList<String> result = new ArrayList<>();
        for (String item : list) {
            if (set.add(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
