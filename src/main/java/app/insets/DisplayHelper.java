package app.insets;

import android.content.Context;

/**
 * Converts display units for the insets code.
 */
public final class DisplayHelper {

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
