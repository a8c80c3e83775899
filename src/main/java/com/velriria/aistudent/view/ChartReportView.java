package com.velriria.aistudent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Chart area of the chapter report page. Nothing is drawn into it yet; it only holds its place in
 * the layout.
 */
public class ChartReportView extends View {

    public ChartReportView(Context context) {
        super(context);
    }

    public ChartReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
