package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;

/**
 * Bottom sheet whose layout comes from the caller. That layout must contain tv_position_1 and
 * tv_position_2, or onCreate() fails on a null view.
 */
public class PopupBottomLayout extends BottomPopupView {
    public int layoutId;
    public OptionListener listener;

    public interface OptionListener {
        void onOptionSelected(int position);
    }

    public PopupBottomLayout(Context context, int layoutId, OptionListener listener) {
        super(context);
        this.layoutId = layoutId;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return layoutId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_position_1).setOnClickListener(v -> {
            onFirstOptionClick(v);
        });
        findViewById(R.id.tv_position_2).setOnClickListener(v -> {
            onSecondOptionClick(v);
        });
    }

    private void onSecondOptionClick(View v) {
        // Positions are 1-based (1 or 2). The listener is called before dismiss() and must not be null.
        listener.onOptionSelected(2);
        dismiss();
    }

    private void onFirstOptionClick(View v) {
        listener.onOptionSelected(1);
        dismiss();
    }
}
