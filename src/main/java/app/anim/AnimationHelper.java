/*
 * Forwards a runnable to AnimationCompat so it runs on the view's next animation frame.
 */
package app.anim;

import android.view.View;

/**
 * Animation Helper
 */
public class AnimationHelper {
    public static void postToAnimation(View view, Runnable action) {
        AnimationCompat.postOnAnimation(view, action);
    }
}
