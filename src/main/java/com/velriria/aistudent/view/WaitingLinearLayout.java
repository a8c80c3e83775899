package com.velriria.aistudent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the loading (waiting) view shown while content loads; a plain LinearLayout that callers
 * show and hide.
 */
public class WaitingLinearLayout extends LinearLayout {

    public WaitingLinearLayout(Context context) {
        super(context);
    }

    public WaitingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaitingLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
