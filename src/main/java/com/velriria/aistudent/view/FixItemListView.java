package com.velriria.aistudent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list view that grows with its rows up to a fixed number of rows, then scrolls.
 */
public class FixItemListView extends ListView {
    public int fixItemCount;

    public FixItemListView(Context context) {
        super(context);
    }

    public FixItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFixItemCount(int count) {
        this.fixItemCount = count;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ListAdapter adapter = getAdapter();
        if (adapter == null || fixItemCount <= 0 || adapter.getCount() <= fixItemCount) {
            return;
        }
        int height = 0;
        for (int i = 0; i < fixItemCount; i++) {
            View item = adapter.getView(i, null, this);
            item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight() + getDividerHeight();
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
