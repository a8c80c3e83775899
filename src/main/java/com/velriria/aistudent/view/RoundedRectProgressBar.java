/*
 * setProgress clamps and stores the percentage and asks for a redraw; onMeasure gives the bar its
 * default height; onDraw paints the full-width track, then a second rounded rectangle over it
 * whose width is the progress share of the view's width.
 */
package com.velriria.aistudent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar with rounded ends: a grey track and a filled part for the progress in percent
 * (0 to 100). Values outside that range are clamped.
 */
public class RoundedRectProgressBar extends View {

    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF rect = new RectF();

    private int progress;

    public RoundedRectProgressBar(Context context) {
        this(context, null);
    }

    public RoundedRectProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(int progress) {
        // E.g. 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gives a bar 8dp high.
        int defaultHeight = Math.round(8 * getResources().getDisplayMetrics().density);
        // Width follows the parent's spec; height is the 8dp default unless the spec is exact or
        // smaller, e.g. 16 px at density 2.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        // Half the height as corner radius makes both ends semicircles.
        float radius = height / 2f;
        paint.setColor(Color.parseColor("#EEEEEE"));
        rect.set(0, 0, getWidth(), height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (progress > 0) {
            paint.setColor(Color.parseColor("#1890FF"));
            // E.g. width 300 at progress 40: 300 * 40 / 100 = 120 px filled.
            rect.set(0, 0, getWidth() * progress / (float) MAX, height);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
