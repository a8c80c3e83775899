// Stand-in for SmartRefreshLayout 1.x: the shared look of ClassicsHeader and ClassicsFooter, a
// 60dp row with a progress spinner and a state text.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public abstract class ClassicsView extends LinearLayout {
    protected final ProgressBar progressView;
    protected final TextView titleView;

    protected ClassicsView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(60)));
        // Each row holds only a spinner and a text, while the library's ClassicsHeader also shows
        // an arrow and the last update time.
        progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressView.setVisibility(View.GONE);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(10);
        addView(progressView, progressParams);
        titleView = new TextView(context);
        titleView.setTextColor(0xFF666666);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView.setText(textFor(RefreshState.None));
    }

    /** Text shown in the given state. */
    protected abstract CharSequence textFor(RefreshState state);

    public View getView() {
        return this;
    }

    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            titleView.setTextColor(colors[1]);
        } else if (colors.length == 1) {
            titleView.setTextColor(Color.luminance(colors[0]) > 0.5f ? 0xFF666666 : Color.WHITE);
        }
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        boolean busy = newState == RefreshState.Refreshing || newState == RefreshState.Loading;
        progressView.setVisibility(busy ? View.VISIBLE : View.GONE);
        titleView.setText(textFor(newState));
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
