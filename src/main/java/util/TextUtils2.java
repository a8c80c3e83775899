/*
 * Independent string helpers for clipboard copy, CJK detection, an 11-digit mobile number check,
 * URI fragments, escaping and dropping a last character.
 */
package util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils2 {
    public static boolean copyToClipboard(Context context, String content) {
        if (context == null) {
            return false;
        }
        if (isEmpty(content)) {
            return false;
        }

        try {
            // A null service or any other failure is caught and reported as false.
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

            // 创建普通字符型ClipData
            ClipData cd = ClipData.newPlainText("Label", content);

            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(cd);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isChineseChar(char c) {
        // Matches U+4E00 to U+9FA5 of the CJK Unified Ideographs block; extension blocks and
        // characters outside the BMP are not matched.
        return c >= 0x4e00 && c <= 0x9fa5;// 根据字符编码判断
    }

    public static boolean containsChinese(String content) {
        if (content == null) {
            return false;
        }
        for (char c : content.toCharArray()) {
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isMobileNumber(String mobiles) {
        boolean flag = false;
        try {
            // Accepts exactly 11 digits starting with 1 and then 3 to 9, e.g. 13800000000; a null
            // input throws inside the try and returns false.
            Pattern p = Pattern.compile("^1[3-9]\\d{9}$");
            Matcher m = p.matcher(mobiles);
            flag = m.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public static String getUriFragment(String url) {
        if (isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        // Uri.getFragment returns the decoded part after #, or null when there is none, e.g.
        // page#top gives top.
        return uri.getFragment();
    }

    public static String toUnicodeEscaped(String s) {
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < s.length(); j++) {
            char c = s.charAt(j);
            // Each UTF-16 char becomes a backslash, u and four lowercase hex digits, so A ends in
            // 0041; a surrogate pair gives two escapes.
            sb.append("\\u").append(String.format("%04x", (int) c));
        }
        return sb.toString();
    }

    public static String removeLastChar(String ids) {
        if (isEmpty(ids)) {
            return "";
        }
        // Drops exactly one char: 1,2,3, gives 1,2,3.
        ids = ids.substring(0, ids.length() - 1);
        return ids;
    }
}
