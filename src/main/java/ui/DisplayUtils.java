package ui;

import android.app.Activity;
import android.content.res.Resources;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Screen helpers for pages with a light status bar.
 */
public class DisplayUtils {

    /** Dark status-bar text over the page's light title bar. */
    public static void applyStatusBar(Activity activity) {
        ImmersionBar.with(activity).statusBarDarkFont(true).init();
    }

    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
