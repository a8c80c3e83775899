package transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * IncreaseActivity's chapter cards: the centred card at full size, its neighbours shrunk towards
 * 85% as they move off centre.
 */
public class ChapterPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleY(scale);
    }
}
