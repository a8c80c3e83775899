package util;

import android.content.Context;

/**
 * dp to pixel conversion and the status bar height.
 */
public class DensityUtils {

    /**
     * dp to whole pixels for the screen density, rounded; e.g. 15dp at density 2 gives 30.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Height of the status bar in pixels, 0 when the system defines none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
