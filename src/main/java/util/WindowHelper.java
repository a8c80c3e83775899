package util;

import android.app.Activity;
import android.view.View;

/**
 * Window step before the player switches between portrait and full screen: the system bars are
 * shown again, so the caller's own flags decide what stays hidden.
 */
public class WindowHelper {

    public static void prepare(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
