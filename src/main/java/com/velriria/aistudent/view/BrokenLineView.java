package com.velriria.aistudent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Broken-line (line chart) view of the grow-up page. Its data is built from Label (x-axis labels),
 * Tick (y-axis ticks) and Point (values) items.
 */
public class BrokenLineView extends View {

    public BrokenLineView(Context context) {
        super(context);
    }

    public BrokenLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrokenLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * x-axis label: the column index and its text.
     */
    public static class Label {
        public final int index;
        public final String text;

        public Label(int index, String text) {
            this.index = index;
            this.text = text;
        }
    }

    /**
     * y-axis tick: its value and its text.
     */
    public static class Tick {
        public final int value;
        public final String text;

        public Tick(int value, String text) {
            this.value = value;
            this.text = text;
        }
    }

    /**
     * Point of the line: the value that positions it and the text shown at it.
     */
    public static class Point {
        public final int value;
        public final String text;

        public Point(int value, String text) {
            this.value = value;
            this.text = text;
        }
    }
}
