/*
 * Centred XPopup confirm view that uses the same layout as ExitConfirmDialog and attaches to
 * whichever activity is on top when it is constructed. Cancel dismisses after 50 ms, and confirm
 * dismisses after 50 ms and then runs the listener. The public listener must be set before confirm
 * is tapped.
 */
package com.velriria.aistudent.popup;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aistudent.R;

/**
 * X5 WebView 退出确认弹窗。
 */
public class X5ExitConfirmPopup extends CenterPopupView {

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmListener listener;
    public TextView cancelView;
    public TextView confirmView;

    /**
     * The constructor is protected, so only subclasses or code in this package can create the
     * popup.
     */
    protected X5ExitConfirmPopup() {
        super(ActivityUtils.getTopActivity());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_x5web_exit_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        delayDismiss(50);
    }

    private void onConfirmClick(View view) {
        // delayDismissWith runs confirm once the dismissal has finished.
        delayDismissWith(50, this::confirm);
    }

    private void confirm() {
        listener.onConfirm();
    }
}
