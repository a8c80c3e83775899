/*
 * Bottom sheet with one text field and a confirm button that hands the typed text to a listener
 * and closes. The text is read only at confirm time, as a String taken from the EditText.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aistudent.R;

public class FeedBackBottomPopup extends BottomPopupView {
    public FeedBackListener listener;
    public EditText input;
    public TextView confirmView;

    public FeedBackBottomPopup(Context context, FeedBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_input_bottom;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        input = findViewById(R.id.et_input);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this::onConfirm);
    }

    private void onConfirm(View view) {
        // Empty text is still sent. The listener is optional, and dismiss() runs either way.
        if (listener != null) {
            // The text is passed untrimmed, so input made only of spaces reaches the listener as
            // typed.
            listener.onFeedback(input.getText().toString());
        }
        dismiss();
    }

    public interface FeedBackListener {
        void onFeedback(String content);
    }
}
