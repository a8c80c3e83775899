package util;

import android.icu.text.Transliterator;

/**
 * Pinyin of a name, each syllable starting with a capital letter: "张三" gives "ZhangSan". Latin
 * letters and digits stay as they are.
 */
public class PinyinUtils {
    private static Transliterator transliterator;

    public static String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        StringBuilder builder = new StringBuilder();
        for (String word : transliterator.transliterate(text).split("\\s+")) {
            if (word.length() > 0) {
                builder.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
        }
        return builder.toString();
    }
}
