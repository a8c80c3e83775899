// Stand-in for AndroidAutoSize: the global adaptation settings (design size 375 x 667 dp, adapted
// by width, dp and sp units) and the switch that stops and restarts the adaptation.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    /**
     * Fixed here at 375 by 667, unlike AndroidAutoSize, which reads the design size from the
     * manifest's meta-data.
     */
    private final int designWidthInDp = 375;
    private final int designHeightInDp = 667;
    /**
     * Fixed to width in this stub; the library lets setBaseOnWidth switch the adaptation to
     * height.
     */
    private final boolean baseOnWidth = true;
    private boolean customFragment;
    private boolean log;
    private volatile boolean stop;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    /** Stops the adaptation and gives the activity back the system density. */
    public void stop(Activity activity) {
        stop = true;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        restore(activity.getResources().getDisplayMetrics(), system);
        restore(activity.getApplicationContext().getResources().getDisplayMetrics(), system);
    }

    public void restart() {
        stop = false;
    }

    public boolean isStop() {
        return stop;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    private static void restore(DisplayMetrics target, DisplayMetrics system) {
        target.density = system.density;
        target.densityDpi = system.densityDpi;
        target.scaledDensity = system.scaledDensity;
    }
}
