package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aistudent.R;

/**
 * Sign-in reward dialog with cancel and confirm buttons.
 */
public class SigninPopup extends CenterPopupView {
    public TextView pointNumView, daysView;

    public String pointNum, days;
    public ConfirmListener listener;

    public SigninPopup(Context context, String pointNum, String days, ConfirmListener listener) {
        super(context);
        this.pointNum = pointNum;
        this.days = days;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_sigin;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pointNumView = findViewById(R.id.tv_point_num);
        daysView = findViewById(R.id.tv_day);
        // pointNum is always written, even when empty. days is written only when StringUtils.isEmpty returns
        // false for it.
        pointNumView.setText(pointNum);
        if (!StringUtils.isEmpty(days)) {
            daysView.setText(days);
        }
        findViewById(R.id.dialog_dismis).setOnClickListener(v -> {
            onCancelClick(v);
        });
        findViewById(R.id.dialog_ok).setOnClickListener(v -> {
            onConfirmClick(v);
        });
    }

    private void onConfirmClick(View v) {
        // dismiss() runs before the listener. The listener is required, since it is called without a
        // null check.
        dismiss();
        listener.onConfirm();
    }

    private void onCancelClick(View v) {
        dismiss();
    }
    public interface ConfirmListener{
        void onConfirm();
    }
}
