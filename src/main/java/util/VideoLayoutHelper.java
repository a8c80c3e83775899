package util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * Sizes the player overlays to the video: the video keeps its aspect ratio inside the player box,
 * which is the screen width by playerHeight in portrait and the whole screen in landscape.
 */
public class VideoLayoutHelper {

    /**
     * A zero video size (no size event yet) fills the box. portrait is the orientation the screen
     * is in or is switching to.
     */
    public static void applyLayout(Activity activity, int videoWidth, int videoHeight, int playerHeight, boolean portrait,
                                   View layoutPlay, View layoutLoading, View layoutPause, View layoutNetworkHint,
                                   LinearLayout contentRoot) {
        int longSide = Math.max(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        int shortSide = Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        int boxWidth = portrait ? shortSide : longSide;
        int boxHeight = portrait ? playerHeight : shortSide;
        int width = boxWidth;
        int height = boxHeight;
        if (videoWidth > 0 && videoHeight > 0) {
            float scale = Math.min(boxWidth / (float) videoWidth, boxHeight / (float) videoHeight);
            width = (int) (videoWidth * scale);
            height = (int) (videoHeight * scale);
        }
        for (View view : new View[]{layoutPlay, layoutLoading, layoutPause, layoutNetworkHint}) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = width;
                params.height = height;
                view.setLayoutParams(params);
            }
        }
        contentRoot.requestLayout();
    }
}
