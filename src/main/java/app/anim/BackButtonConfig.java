/*
 * Plain mutable settings for a back button: a style number, an icon drawable, whether the icon
 * shows, and an optional label.
 */
package app.anim;

import com.velriria.aistudent.R;

public class BackButtonConfig {
    public int style = 0;

    /**
     * 图标的Resource ID
     */
    public int iconResId = R.drawable.onbackgressed_black;

    public boolean showIcon = true;

    public String label;
}
