// Stand-in for FlycoTabLayout: builds and restyles the tab cells shared by CommonTabLayout and
// SlidingTabLayout (optional icon, title, and an underline shown under the selected title).
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class TabViews {
    static final int UNSELECTED_COLOR = 0xFF999999;
    private static final int FALLBACK_SELECTED_COLOR = 0xFF2D8CF0;

    private TabViews() {
    }

    /** The theme's accent colour, used for the selected tab. */
    static int selectedColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorAccent});
        try {
            return a.getColor(0, FALLBACK_SELECTED_COLOR);
        } finally {
            a.recycle();
        }
    }

    static LinearLayout create(Context context, CharSequence title, int horizontalPaddingDp) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        int padding = (int) (horizontalPaddingDp * density);
        cell.setPadding(padding, 0, padding, 0);

        ImageView icon = new ImageView(context);
        icon.setVisibility(View.GONE);
        cell.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));

        TextView titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setText(title);
        cell.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        View underline = new View(context);
        LinearLayout.LayoutParams underlineParams = new LinearLayout.LayoutParams((int) (20 * density), (int) (2 * density));
        underlineParams.topMargin = (int) (4 * density);
        cell.addView(underline, underlineParams);
        underline.setVisibility(View.INVISIBLE);
        return cell;
    }

    static ImageView icon(LinearLayout cell) {
        return (ImageView) cell.getChildAt(0);
    }

    static TextView title(LinearLayout cell) {
        return (TextView) cell.getChildAt(1);
    }

    /** Restyles one cell; with an icon the cell shows it instead of the underline. */
    static void style(LinearLayout cell, boolean selected, int iconRes, int selectedColor) {
        TextView titleView = title(cell);
        titleView.setTextColor(selected ? selectedColor : UNSELECTED_COLOR);
        ImageView icon = icon(cell);
        View underline = cell.getChildAt(2);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            titleView.setTypeface(Typeface.DEFAULT);
            underline.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.GONE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            underline.setBackgroundColor(selectedColor);
            underline.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
