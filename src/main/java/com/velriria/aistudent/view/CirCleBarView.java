/*
 * onDraw draws a full grey ring, then a blue arc over it whose sweep is the progress share of 360
 * degrees; setProgress stores the value and redraws.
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
 * Circular download progress: a ring whose arc follows the progress (0-100).
 */
public class CirCleBarView extends View {

    public int progress;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();

    public CirCleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The 8 px inset keeps the 8 px stroke, which straddles the oval's edge, inside the view.
        rect.set(8, 8, getWidth() - 8, getHeight() - 8);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#2F80ED"));
        // The arc starts at -90 degrees, the top, and runs clockwise; e.g. progress 25 sweeps 90
        // degrees.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, paint);
    }
}
