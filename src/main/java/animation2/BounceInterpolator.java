/*
 * Maps animation progress to two parabolic hops, 0.6 high over [0, 0.25) and 0.3 high over [0.5,
 * 0.75), and returns 0 everywhere else.
 */
package animation2;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // At 0.125 this gives 0.6, and at 0 it gives 0.6 - 38.4 * 0.015625 = 0.
        if (input < 0.25) return -38.4f * (float) Math.pow(input - 0.125f, 2) + 0.6f;
        else if (input >= 0.5 && input < 0.75)
            return -19.2f * (float) Math.pow(input - 0.625, 2) + 0.3f;

        return 0;
    }

}
