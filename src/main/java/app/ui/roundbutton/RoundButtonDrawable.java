/*
 * A GradientDrawable for round buttons, built from QMUIRoundButton style attributes, with
 * background and border colour lists, a border width, and an option to round the corners to half
 * of the shorter side. create reads the attributes, applies the colours and corners, and decides
 * whether bounds-based rounding stays on. onBoundsChange then reapplies that radius whenever the
 * size changes. Since isNativeStateSupported returns true, these setters never set the
 * backgroundColor field, so onStateChange resolves by hand only the border colour, which
 * setBorderWidthAndColor always stores.
 */
package app.ui.roundbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.qmuiteam.qmui.R;

public class RoundButtonDrawable extends GradientDrawable {
    public ColorStateList backgroundColor;
    public ColorStateList borderColor;
    public int borderWidth;
    public boolean radiusAdjustBounds;

    /**
     * A drawable built directly, rather than through create, starts with bounds-based rounding on,
     * so it becomes a pill shape once it has bounds.
     */
    public RoundButtonDrawable() {
        this.radiusAdjustBounds = true;
        this.borderWidth = 0;
    }

    public static RoundButtonDrawable create(Context context, AttributeSet attrs, int defStyle) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QMUIRoundButton, defStyle, 0);
        ColorStateList backgroundColor = ta.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList borderColor = ta.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int borderWidth = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        boolean radiusAdjustBounds = ta.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int radius = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int topLeft = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int topRight = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int bottomLeft = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int bottomRight = ta.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        // All values are read before recycling, because a TypedArray must not be used after
        // recycle.
        ta.recycle();
        RoundButtonDrawable result = new RoundButtonDrawable();
        result.setBackgroundColor(backgroundColor);
        result.setBorderWidthAndColor(borderWidth, borderColor);
        boolean cornerRadiusSet = false;
        // setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. For example, topLeft 8 with the rest 0 gives {8,8,0,0,0,0,0,0}. Any
        // positive per-corner value overrides qmui_radius.
        if (topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0) {
            cornerRadiusSet = true;
            float[] corners = new float[8];
            corners[0] = corners[1] = topLeft;
            corners[2] = corners[3] = topRight;
            corners[4] = corners[5] = bottomRight;
            corners[6] = corners[7] = bottomLeft;
            result.setCornerRadii(corners);
        } else {
            result.setCornerRadius(radius);
            // A fixed radius turns off adjusting the radius to the bounds
            if (radius > 0) {
                radiusAdjustBounds = false;
            }
        }
        // Per-corner radii always turn bounds rounding off. Otherwise the attribute stands only if
        // the radius is 0: isRadiusAdjustBounds true with radius 0 gives a pill, while radius 12
        // gives a fixed 12.
        result.setRadiusAdjustBounds(cornerRadiusSet ? false : radiusAdjustBounds);
        return result;
    }

    public int getBorderWidth() {
        return this.borderWidth;
    }

    // Always relies on GradientDrawable's own ColorStateList support
    public final boolean isNativeStateSupported() {
        return true;
    }

    public void setBackgroundColor(ColorStateList colors) {
        if (this.isNativeStateSupported()) {
            super.setColor(colors);
        } else {
            this.backgroundColor = colors;
            // The colour is resolved for the current state, and a null list gives 0, which is
            // transparent.
            int color = colors != null ? colors.getColorForState(this.getState(), 0) : 0;
            this.setColor(color);
        }

    }

    public void setRadiusAdjustBounds(boolean radiusAdjustBounds) {
        this.radiusAdjustBounds = radiusAdjustBounds;
    }

    public void setBorderColor(ColorStateList colors) {
        this.setBorderWidthAndColor(this.borderWidth, colors);
    }

    /**
     * Width and colours are stored on both paths, so isStateful and onStateChange can use them.
     * setBorderColor reuses the current width.
     */
    public void setBorderWidthAndColor(int width, ColorStateList colors) {
        this.borderWidth = width;
        this.borderColor = colors;
        if (this.isNativeStateSupported()) {
            super.setStroke(width, colors);
        } else {
            int color = colors != null ? colors.getColorForState(this.getState(), 0) : 0;
            this.setStroke(width, color);
        }

    }

    @Override
    public boolean isStateful() {
        // The drawable is stateful if any stored colour list varies by state, or if
        // GradientDrawable itself reports being stateful.
        return (this.backgroundColor != null && this.backgroundColor.isStateful()) || (this.borderColor != null && this.borderColor.isStateful()) || super.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (this.radiusAdjustBounds) {
            // For example, 200×80 bounds give a radius of 80/2 = 40. Because the division is
            // integer, odd sides round down.
            int minSize = Math.min(bounds.width(), bounds.height());
            this.setCornerRadius(minSize / 2);
        }

    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed;
        int color;
        changed = super.onStateChange(stateSet);

        // After the parent handles the state, each stored list is resolved for the new state. The
        // method reports a change whenever a list is present, so the drawable is redrawn.
        if (this.backgroundColor != null) {
            this.setColor(this.backgroundColor.getColorForState(stateSet, 0));
            changed = true;
        }

        if (this.borderColor != null) {
            color = this.borderColor.getColorForState(stateSet, 0);
            this.setStroke(this.borderWidth, color);
            changed = true;
        }

        return changed;
    }
}
