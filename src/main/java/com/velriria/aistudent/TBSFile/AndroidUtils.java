/*
 * Shows a short toast from either a literal message or a string resource, and does nothing when no
 * context is given.
 */
package com.velriria.aistudent.TBSFile;

import android.content.Context;
import android.widget.Toast;

public class AndroidUtils {
    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        // The resource id is resolved to text through the given context before the toast is built.
        Toast.makeText(context, context.getResources().getString(resId), Toast.LENGTH_SHORT).show();
    }
}
