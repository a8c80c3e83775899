package util;

import android.content.res.Resources;

/**
 * Size of the screen in pixels.
 */
public final class ScreenSize {
    public static final int width = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static final int height = Resources.getSystem().getDisplayMetrics().heightPixels;
}
