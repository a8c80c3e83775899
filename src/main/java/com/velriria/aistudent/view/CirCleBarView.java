package com.velriria.aistudent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring of the circular download progress dialog (app.ui.dialog.DownloadProgressDialog, mode 0).
 */
public class CirCleBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirCleBarView(Context context) {
        this(context, null);
    }

    public CirCleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirCleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gives an 80dp square.
        int defaultSize = Math.round(80 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float strokeWidth = 6 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(strokeWidth);
        float radius = (Math.min(getWidth(), getHeight()) - strokeWidth) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
