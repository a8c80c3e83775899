// Stand-in for AndroidAutoSize: rescales a Resources' DisplayMetrics so the design size fills the
// screen (density = screen pixels / design dp, taken from the short side when adapting by width
// and the long side when adapting by height).
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.isStop()) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int shortSide = Math.min(system.widthPixels, system.heightPixels);
        int longSide = Math.max(system.widthPixels, system.heightPixels);
        float density = config.isBaseOnWidth()
                ? shortSide / (float) config.getDesignWidthInDp()
                : longSide / (float) config.getDesignHeightInDp();
        if (density <= 0f || system.density <= 0f) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        UnitsManager units = config.getUnitsManager();
        if (units.isSupportDP()) {
            metrics.density = density;
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
        if (units.isSupportSP()) {
            // Keeps the user's font scale.
            metrics.scaledDensity = density * (system.scaledDensity / system.density);
        }
    }
}
