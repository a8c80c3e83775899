/*
 * Draws the whole 270-degree track in the unmet color, then paints its first part over in the
 * progress color with a sweep in proportion to the clamped progress. The setters store a value and
 * invalidate; onDraw rebuilds the oval from the current size on every pass, so the arc follows
 * resizes.
 */
package com.velriria.aistudent.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Arc progress in percent (0 to 100): the reached part of the arc in the progress color, the rest
 * in the unmet-progress color. The arc opens downwards and spans 270 degrees.
 */
public class ArcProgressCheck extends View {

    private static final int MAX = 100;

    /**
     * Canvas angles run clockwise from 3 o'clock, so 135 starts at the lower left and the
     * 270-degree sweep ends at the lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;

    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF oval = new RectF();

    private int progress;

    private int progressColor = Color.parseColor("#37C878");

    private int unmProgressColor = Color.parseColor("#E5E5E5");

    public ArcProgressCheck(Context context) {
        this(context, null);
    }

    public ArcProgressCheck(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressCheck(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        // Clamps to 0..100: 150 draws as a full arc, -5 as an empty one.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setUnmProgressColor(int color) {
        this.unmProgressColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gives a 60dp square.
        int defaultSize = Math.round(60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth(), getHeight());
        // Centres the largest square in the view and insets it by half the stroke, so the stroke
        // isn't cut off at the edges.
        float left = (getWidth() - size) / 2f + strokeWidth / 2f;
        float top = (getHeight() - size) / 2f + strokeWidth / 2f;
        oval.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(unmProgressColor);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, paint);
        if (progress > 0) {
            paint.setColor(progressColor);
            // SWEEP_ANGLE is a float, so the division keeps fractions: progress 40 gives 270 * 40
            // / 100 = 108 degrees.
            canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / MAX, false, paint);
        }
    }
}
