/*
 * Defers a runnable to the view's next animation frame by calling View.postOnAnimation, which
 * exists from API 16 onward.
 */
package app.anim;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

/**
 * Animation Compat
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class AnimationCompat {
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
