package com.velriria.aistudent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView whose height is capped at a fixed number of rows. With fewer rows than that it wraps
 * them; with more it shows that many and scrolls the rest. 0 (the default) means no cap.
 */
public class FixItemListView extends ListView {

    private int fixItemCount;

    public FixItemListView(Context context) {
        super(context);
    }

    public FixItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixItemListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFixItemCount(int count) {
        this.fixItemCount = count;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ListAdapter adapter = getAdapter();
        if (fixItemCount <= 0 || adapter == null || adapter.getCount() <= fixItemCount) {
            return;
        }
        // The cap is the height of the first fixItemCount rows plus their dividers.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = getListPaddingTop() + getListPaddingBottom();
        for (int i = 0; i < fixItemCount; i++) {
            View item = adapter.getView(i, null, this);
            item.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        height += getDividerHeight() * (fixItemCount - 1);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
