package app.insets;

import android.os.Build;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Version checks and the side insets of the window a view is attached to.
 */
public final class WindowCompatUtils {

    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * True when the navigation bar sits at the left or right edge of the window.
     */
    public static boolean hasSideNavigationBar(ViewGroup view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        if (insets == null) {
            return false;
        }
        Insets nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        return nav.left > 0 || nav.right > 0;
    }

    public static int getLandscapeLeftInset(ViewGroup view) {
        return sideInsets(view).left;
    }

    public static int getLandscapeRightInset(ViewGroup view) {
        return sideInsets(view).right;
    }

    private static Insets sideInsets(ViewGroup view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        if (insets == null) {
            return Insets.NONE;
        }
        return insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.displayCutout());
    }
}
