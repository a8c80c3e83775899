// Stand-in for MPAndroidChart (com.github.mikephil.charting): a View drawing line data sets as polylines with circles and value labels, X/Y axes with formatter labels and grid lines, and a legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {
    private static final int Y_LABEL_COUNT = 5;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * This description is never drawn, whereas the library by default draws "Description Label" in
     * the chart's bottom right corner unless it is disabled.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();

    private ChartData<? extends ILineDataSet> mData;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mPinchZoom;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mDrawGridBackground;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(1.5f));
        mCirclePaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(dp(10f));
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(Color.rgb(220, 220, 220));
        mGridPaint.setStrokeWidth(dp(0.7f));
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(Color.GRAY);
        mAxisPaint.setStrokeWidth(dp(1f));
    }

    /**
     * These four flags are stored but never read, so the chart never drags, pinch-zooms or
     * highlights a tapped point; the library handles all of these gestures.
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    /**
     * Replaces the data and redraws.
     */
    public void setData(ChartData<? extends ILineDataSet> data) {
        mData = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = 0;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        List<? extends ILineDataSet> sets = mData == null ? null : mData.getDataSets();
        if (sets != null) {
            for (ILineDataSet set : sets) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                    count++;
                }
            }
        }
        if (count == 0) {
            Paint.Align old = mTextPaint.getTextAlign();
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            mTextPaint.setTextAlign(old);
            return;
        }

        // The y range starts at 0 for non-negative data and ends on a whole step above the data.
        yMin = Math.min(0f, yMin);
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        float yStep = niceStep((yMax - yMin) / Y_LABEL_COUNT);
        yMin = (float) Math.floor(yMin / yStep) * yStep;
        yMax = (float) Math.ceil(yMax / yStep) * yStep;
        if (yMax <= yMin) {
            yMax = yMin + yStep;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }

        float textH = mTextPaint.getFontSpacing();
        float pad = dp(8f);
        float left = getPaddingLeft() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float top = getPaddingTop() + pad + textH;
        float bottom = getHeight() - getPaddingBottom() - pad;
        if (mLegend.isEnabled()) {
            bottom -= textH + pad;
        }
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (mXAxis.isEnabled()) {
            if (xOnTop) {
                top += textH;
            } else {
                bottom -= textH;
            }
        }
        if (mAxisLeft.isEnabled()) {
            left += maxLabelWidth(mAxisLeft, yMin, yMax, yStep) + pad;
        }
        if (mAxisRight.isEnabled()) {
            right -= maxLabelWidth(mAxisRight, yMin, yMax, yStep) + pad;
        }
        // Half an x unit (or 2% of the range, if more) on both sides keeps the first and last
        // points and their x labels inside.
        float xPad = Math.max(0.5f, (xMax - xMin) * 0.02f);
        if (right - left <= 0 || bottom - top <= 0) {
            return;
        }

        if (mDrawGridBackground) {
            Paint bg = new Paint();
            bg.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, bg);
        }

        // y axes: labels and horizontal grid lines
        for (float v = yMin; v <= yMax + yStep / 2f; v += yStep) {
            float y = mapY(v, yMin, yMax, top, bottom);
            if (mAxisLeft.isEnabled() || mAxisRight.isEnabled()) {
                AxisBase gridAxis = mAxisLeft.isEnabled() ? mAxisLeft : mAxisRight;
                mGridPaint.setPathEffect(gridAxis.getGridDashPathEffect());
                drawLine(canvas, left, y, right, y, mGridPaint);
            }
            if (mAxisLeft.isEnabled()) {
                String label = mAxisLeft.getValueFormatter().getAxisLabel(v, mAxisLeft);
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label == null ? "" : label, left - pad / 2f, y + textH / 3f, mTextPaint);
            }
            if (mAxisRight.isEnabled()) {
                String label = mAxisRight.getValueFormatter().getAxisLabel(v, mAxisRight);
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label == null ? "" : label, right + pad / 2f, y + textH / 3f, mTextPaint);
            }
        }

        // x axis: a label on every whole x value, vertical grid lines and the axis line
        float x0 = xMin - xPad;
        float x1 = xMax + xPad;
        if (mXAxis.isEnabled()) {
            mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float xStep = niceStep((xMax - xMin) / Math.max(1f, Math.min(xMax - xMin, (right - left) / dp(40f))));
            xStep = Math.max(1f, (float) Math.ceil(xStep));
            for (float v = (float) Math.ceil(xMin); v <= xMax; v += xStep) {
                float x = mapX(v, x0, x1, left, right);
                drawLine(canvas, x, top, x, bottom, mGridPaint);
                String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
                float ty = xOnTop ? top - pad / 2f : bottom + textH;
                canvas.drawText(label == null ? "" : label, x, ty, mTextPaint);
            }
            float ay = xOnTop ? top : bottom;
            canvas.drawLine(left, ay, right, ay, mAxisPaint);
        }
        if (mAxisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, mAxisPaint);
        }
        if (mAxisRight.isEnabled()) {
            canvas.drawLine(right, top, right, bottom, mAxisPaint);
        }

        // data sets: polyline, circles and value labels
        ValueFormatter valueFormatter = mData.getValueFormatter();
        float radius = dp(3f);
        for (ILineDataSet set : sets) {
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            mPath.reset();
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = mapX(e.getX(), x0, x1, left, right);
                float y = mapY(e.getY(), yMin, yMax, top, bottom);
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mLinePaint.setColor(set.getColor());
            canvas.drawPath(mPath, mLinePaint);
            mCirclePaint.setColor(set.getCircleColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = mapX(e.getX(), x0, x1, left, right);
                float y = mapY(e.getY(), yMin, yMax, top, bottom);
                canvas.drawCircle(x, y, radius, mCirclePaint);
                String text = valueFormatter.getFormattedValue(e.getY());
                canvas.drawText(text == null ? "" : text, x, y - radius - dp(2f), mTextPaint);
            }
        }

        if (mLegend.isEnabled()) {
            float lx = getPaddingLeft() + pad;
            float ly = getHeight() - getPaddingBottom() - pad;
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
            for (ILineDataSet set : sets) {
                mark.setColor(set.getColor());
                canvas.drawRect(lx, ly - textH / 2f, lx + textH / 2f, ly, mark);
                lx += textH / 2f + dp(4f);
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, lx, ly, mTextPaint);
                lx += mTextPaint.measureText(label) + pad;
            }
        }
    }

    private float maxLabelWidth(YAxis axis, float yMin, float yMax, float yStep) {
        float w = 0;
        for (float v = yMin; v <= yMax + yStep / 2f; v += yStep) {
            String label = axis.getValueFormatter().getAxisLabel(v, axis);
            w = Math.max(w, mTextPaint.measureText(label == null ? "" : label));
        }
        return w;
    }

    private static void drawLine(Canvas canvas, float x0, float y0, float x1, float y1, Paint paint) {
        // A path, so that a dash effect applies on hardware-accelerated canvases too.
        Path p = new Path();
        p.moveTo(x0, y0);
        p.lineTo(x1, y1);
        canvas.drawPath(p, paint);
    }

    private static float mapX(float v, float x0, float x1, float left, float right) {
        return left + (v - x0) / (x1 - x0) * (right - left);
    }

    private static float mapY(float v, float yMin, float yMax, float top, float bottom) {
        return bottom - (v - yMin) / (yMax - yMin) * (bottom - top);
    }

    /**
     * Rounds a raw step up to 1, 2 or 5 times a power of ten.
     */
    private static float niceStep(float raw) {
        if (raw <= 0 || Float.isNaN(raw) || Float.isInfinite(raw)) {
            return 1f;
        }
        double exp = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / exp;
        double nice = f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10;
        return (float) (nice * exp);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
