/*
 * Reads hidden attach-time inset rectangles of a view through reflection. getAttachInfo finds the
 * attach-info object for the view, and getContentInsets and getVisibleInsets each read one Rect
 * field from it. Every failure, from a missing field to denied access, ends in null rather than an
 * exception.
 */
package app.insets;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

@SuppressWarnings("WeakerAccess")
public class ViewInsetsHelper {

    @Nullable
    public static Object getAttachInfo(@NonNull View view){
        // Above P (SDK 29 and later), the field is read from the root view's parent, so a root
        // without a parent yields null. P itself and older read View's own field instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            View rootView = view.getRootView();
            if (rootView != null) {
                ViewParent parent = rootView.getParent();
                if (parent != null) {
                    try {
                        Field mAttachInfoField = parent.getClass().getDeclaredField("mAttachInfo");
                        mAttachInfoField.setAccessible(true);
                        return mAttachInfoField.get(parent);
                    } catch (Throwable ignore) {
                        return null;
                    }
                }
            }
        } else {
            try {
                Field field = View.class.getDeclaredField("mAttachInfo");
                field.setAccessible(true);
                return field.get(view);
            } catch (Throwable ignore) {
                return null;
            }
        }
        return null;
    }

    @Nullable
    public static Rect getContentInsets(@NonNull View view){
        Object attachInfo = getAttachInfo(view);
        if (attachInfo != null) {
            try {
                // The field is looked up on the attach-info's own class. The Rect returned is the
                // object stored in that field, not a copy, so changing it changes the stored
                // value.
                Field mContentInsetsField = attachInfo.getClass().getDeclaredField("mContentInsets");
                mContentInsetsField.setAccessible(true);
                Object object = mContentInsetsField.get(attachInfo);
                if (object instanceof Rect) {
                    return ((Rect) object);
                } else {
                    return null;
                }
            } catch (Throwable ignore) {
                return null;
            }
        }
        return null;
    }

    @Nullable
    public static Rect getVisibleInsets(@NonNull View view){
        Object attachInfo = getAttachInfo(view);
        if (attachInfo != null) {
            try {
                // Same lookup as getContentInsets for the visible-insets field; any value that is
                // not a Rect gives null.
                Field mVisibleInsetsField = attachInfo.getClass().getDeclaredField("mVisibleInsets");
                mVisibleInsetsField.setAccessible(true);
                Object object = mVisibleInsetsField.get(attachInfo);
                if (object instanceof Rect) {
                    return ((Rect) object);
                } else {
                    return null;
                }
            } catch (Throwable ignore) {
                return null;
            }
        }
        return null;
    }
}
