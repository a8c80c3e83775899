/*
 * Keeps a selected index and a pixel drag offset that onTouchEvent updates and onDraw reads to
 * place every row. During a drag, whole rows of offset are turned into index changes, so the
 * offset stays within half a row of zero except at the ends when loop is off; lifting the finger
 * or calling setSelected resets it to zero. Row height is always a fifth of the current view
 * height, so drawing and drag steps scale with the measured size.
 */
package com.velriria.aistudent.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: the selected item in the middle, its neighbours above and below
 * in smaller grey text. Dragging moves the selection one item per row height; the listener hears
 * the selected text when the finger lifts. With loop on, the list wraps around at both ends.
 */
public class DatePickerView extends View {

    /**
     * Rows that fit in the view's height; onDraw also draws one extra row past each end so items
     * slide in smoothly during a drag.
     */
    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<String> data = new ArrayList<>();

    /**
     * Index into data of the centre item; setData, setSelected and the drag loops keep it in
     * range.
     */
    private int selected;

    private boolean loop = true;

    private boolean canScroll = true;

    /**
     * Finger y of the previous touch event, so each move adds only the change since then.
     */
    private float lastY;

    /**
     * Pixels the whole wheel is shifted by the current drag; positive moves the items down.
     */
    private float offset;

    private OnSelectListener onSelectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(ArrayList<String> list) {
        data.clear();
        data.addAll(list);
        // Clamps so a shorter new list still gives a valid index: index 30 with a 12-item list
        // becomes 11. An empty list sets 0, which drawing and touch never read because both check
        // isEmpty first.
        selected = data.isEmpty() ? 0 : Math.min(selected, data.size() - 1);
        invalidate();
    }

    /**
     * Selects the item at index, without telling the listener.
     */
    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    private float rowHeight() {
        // With a 500px-high view each row is 100px.
        return getHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gives 5 rows of 40dp.
        int defaultHeight = Math.round(VISIBLE_ROWS * 40 * getResources().getDisplayMetrics().density);
        // The 200dp default height is used only when the spec leaves it open, and an AT_MOST limit
        // caps it; width comes from the spec or the suggested minimum.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ROWS / 2;
        // half is 2, so i runs from -3 to 3: the five visible rows plus one partly visible row at
        // each edge.
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = selected + i;
            if (loop) {
                // Double modulo wraps negative indexes: with 10 items, -1 becomes 9.
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * row + offset;
            // 0 at the centre line, rising to 1 at three rows away or farther.
            float distance = Math.min(1f, Math.abs(y - centerY) / (row * (half + 1)));
            // Text shrinks from half a row at the centre to 0.3 of a row at distance 1, e.g. from
            // 50px to 30px with 100px rows.
            paint.setTextSize(row * (0.5f - 0.2f * distance));
            // Only the centre row is dark, and only while the drag is less than half a row off.
            paint.setColor(i == 0 && Math.abs(offset) < row / 2 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Subtracting the midpoint of ascent and descent centres the glyphs on y instead of
            // sitting them on the baseline.
            canvas.drawText(data.get(index), getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Falls back to default handling and leaves the drag state as it is.
        if (!canScroll || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float row = rowHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Returning true claims the gesture, so the later move and up events reach this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Each full row dragged moves the selection by one item.
                while (offset > row / 2 && (loop || selected > 0)) {
                    // With 100px rows, an offset of 70 becomes the previous index with offset -30,
                    // so the text doesn't jump. With loop off this stops at index 0 and the offset
                    // keeps growing.
                    selected = loop ? (selected - 1 + data.size()) % data.size() : selected - 1;
                    offset -= row;
                }
                // Same as above for dragging upward, stopping at the last item when loop is off.
                while (offset < -row / 2 && (loop || selected < data.size() - 1)) {
                    selected = loop ? (selected + 1) % data.size() : selected + 1;
                    offset += row;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps the wheel onto the selected row at once; there is no fling or animation.
                offset = 0;
                invalidate();
                if (onSelectListener != null) {
                    // The listener hears the item even if the drag didn't change it, and also on
                    // cancel.
                    onSelectListener.onSelect(data.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Receives the text of the item selected when a drag ends.
     */
    public interface OnSelectListener {
        void onSelect(String text);
    }
}
