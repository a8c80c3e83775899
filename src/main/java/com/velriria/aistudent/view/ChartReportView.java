/*
 * setChartData copies the values, labels and ticks into the view's own collections and redraws.
 * onDraw scales every tick and bar against the largest tick, and onTouchEvent turns a tap's x into
 * a column using the same axis width and column width. The helpers axisLeft and columnWidth serve
 * both drawing and touch, so changing either moves the bars and the tap areas together.
 */
package com.velriria.aistudent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chart of the chapter report: one column per x label, each with a bar of the label's value
 * against the y ticks (the highest tick is the top). The selected column is one-based
 * (setSelectIndex(1) is the first label) and drawn highlighted. Tapping a column selects it and
 * hands its zero-based position to the listener.
 */
public class ChartReportView extends View {

    /**
     * One paint for all drawing; its color is set before each shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Keyed by label text; a label with no entry gets its text but no bar.
     */
    private final Map<String, Integer> values = new HashMap<>();

    private final List<String> labels = new ArrayList<>();

    private final List<Integer> ticks = new ArrayList<>();

    /**
     * One-based; the default 0 matches no column, so nothing is highlighted.
     */
    private int selectIndex;

    private OnSelectedActionClick onSelectedActionClick;

    public ChartReportView(Context context) {
        this(context, null);
    }

    public ChartReportView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * values maps each x label to its value; labels give the columns in order; ticks the y axis.
     */
    public void setChartData(Map<String, Integer> values, List<String> labels, List<Integer> ticks) {
        this.values.clear();
        this.values.putAll(values);
        this.labels.clear();
        this.labels.addAll(labels);
        this.ticks.clear();
        this.ticks.addAll(ticks);
        invalidate();
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }

    public void setOnSelectedActionClick(OnSelectedActionClick onSelectedActionClick) {
        this.onSelectedActionClick = onSelectedActionClick;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    /**
     * Width left of the columns, kept for the tick texts, which are centered in it.
     */
    private float axisLeft() {
        return 32 * density();
    }

    private float columnWidth() {
        // Width is split evenly between labels, e.g. 352 px wide at density 1: (352 - 32) / 4
        // labels = 80 px per column; 0 when there are no labels.
        return labels.isEmpty() ? 0 : (getWidth() - axisLeft()) / labels.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = density();
        float textSize = 11 * density;
        paint.setTextSize(textSize);
        float top = textSize;
        // Two text heights are left below the plot for the label texts.
        float bottom = getHeight() - textSize * 2;
        int maxTick = 0;
        for (int tick : ticks) {
            maxTick = Math.max(maxTick, tick);
        }
        // y axis: a grid line and its text per tick.
        paint.setStrokeWidth(density);
        for (int tick : ticks) {
            // E.g. top 11, bottom 200, tick 50 of max 100: 200 - 189 * 50 / 100 = 105.5; with no
            // positive tick every line sits on the bottom.
            float y = maxTick == 0 ? bottom : bottom - (bottom - top) * tick / maxTick;
            paint.setColor(Color.parseColor("#EEEEEE"));
            canvas.drawLine(axisLeft(), y, getWidth(), y, paint);
            paint.setColor(Color.parseColor("#999999"));
            canvas.drawText(String.valueOf(tick), axisLeft() / 2f, y + textSize / 3f, paint);
        }
        float column = columnWidth();
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i);
            float centerX = axisLeft() + column * (i + 0.5f);
            boolean selected = i + 1 == selectIndex;
            Integer value = values.get(label);
            if (value != null && maxTick > 0) {
                // Values above the top tick are capped at it, so a bar never rises over the plot.
                float barTop = bottom - (bottom - top) * Math.min(value, maxTick) / maxTick;
                paint.setColor(selected ? Color.parseColor("#1890FF") : Color.parseColor("#A0CFFF"));
                canvas.drawRect(centerX - column / 4f, barTop, centerX + column / 4f, bottom, paint);
            }
            paint.setColor(selected ? Color.parseColor("#1890FF") : Color.parseColor("#666666"));
            canvas.drawText(label, centerX, bottom + textSize * 1.5f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (labels.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming the press is needed for the matching ACTION_UP to arrive here.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // E.g. x 150, axis 32, column 80: (150 - 32) / 80 truncates to 1, so the second column
            // is selected as 2 and the listener gets 1.
            int position = (int) ((event.getX() - axisLeft()) / columnWidth());
            // The cast truncates toward zero, so a tap just left of the axis would also give 0;
            // the x check drops it.
            if (event.getX() >= axisLeft() && position >= 0 && position < labels.size()) {
                setSelectIndex(position + 1);
                if (onSelectedActionClick != null) {
                    onSelectedActionClick.onSelected(position);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Receives the zero-based position of the tapped column.
     */
    public interface OnSelectedActionClick {
        void onSelected(int position);
    }
}
