package anim;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Show and hide animations of the video players' overlays: the control panel fades, the title
 * bar slides in from and out to the top. Visibility changes at once, so isShown() tells the new
 * state while the animation still plays.
 */
public class ViewAnimHelper {

    public static final long DURATION = 300L;

    /** Fades the view in and makes it visible. */
    public static void fadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        start(view, new AlphaAnimation(0f, 1f));
    }

    /** Fades the view out and makes it gone. */
    public static void fadeOut(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        start(view, new AlphaAnimation(1f, 0f));
        view.setVisibility(View.GONE);
    }

    /** Slides the top bar down into place and makes it visible. */
    public static void fadeInBar(View view) {
        view.setVisibility(View.VISIBLE);
        start(view, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f));
    }

    /** Slides the top bar up out of sight and makes it gone. */
    public static void fadeOutBar(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        start(view, new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f));
        view.setVisibility(View.GONE);
    }

    private static void start(View view, Animation animation) {
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }
}
