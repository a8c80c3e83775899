// Stand-in for MPAndroidChart (com.github.mikephil.charting): turns values into label text; subclasses override what they need.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.#");

    /**
     * Default text of a value: at most one decimal, e.g. 3 gives "3" and 2.5 gives "2.5".
     */
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }

    /**
     * Axis label text; by default the same as getFormattedValue.
     */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
