package com.velriria.aistudent.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal ProgressBar whose maximum is set in a chain, as in
 * {@code bar.setMaxProgress(10).setProgress(3)}.
 */
public class CustomHorizontalProgressBar extends ProgressBar {

    public CustomHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public CustomHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the maximum and returns this bar, so the progress can follow in the same statement.
     */
    public CustomHorizontalProgressBar setMaxProgress(int max) {
        setMax(max);
        return this;
    }
}
