package app.insets;

import android.view.ViewGroup;

/**
 * Keeps the keyboard area of a root view that does not handle it itself, as its bottom padding.
 */
public final class KeyboardAreaHelper {

    public static void setKeyboardArea(ViewGroup view, int area) {
        if (view.getPaddingBottom() != area) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), area);
        }
    }
}
