/*
 * Bottom confirm sheet with submit and cancel buttons, looked up in onCreate. Both buttons close
 * the sheet, and only submit reaches the ConfirmListener.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;

/**
 * Bottom confirm sheet. If StringUtils.isEmpty returns false for text, it replaces the submit button label.
 */
public class SpeakingPopup extends BottomPopupView {
    public String text;
    public TextView submitView, cancelView;
    public ConfirmListener listener;

    public interface ConfirmListener{
        void onConfirm();
    }

    public SpeakingPopup(Context context, String text, ConfirmListener listener) {
        super(context);
        this.text = text;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_speaking;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        submitView = findViewById(R.id.tv_submit);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this::onCancelClick);
        submitView.setOnClickListener(this::onSubmitClick);
        // text is read once here, so changing the field after onCreate does not change the label.
        if (!StringUtils.isEmpty(text)){
            submitView.setText(text);
        }
    }

    private void onSubmitClick(View view) {
        // The listener is optional and runs before dismiss(). dismiss() runs either way.
        if (listener != null){
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * Cancel closes the sheet without calling the listener, so the caller gets no event for it.
     */
    private void onCancelClick(View view) {
        dismiss();
    }
}
