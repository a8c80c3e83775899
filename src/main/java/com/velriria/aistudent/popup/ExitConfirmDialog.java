/*
 * Two-button confirm dialog built on AppCompatDialog: onCreate inflates the exit-confirm layout
 * and wires the cancel and confirm text views to click handlers. Cancel closes the dialog after a
 * 20 ms post, while confirm calls the listener after 20 ms and calls no dismiss itself.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.velriria.aistudent.R;

/**
 * X5 WebView 退出确认弹窗。
 */
public class ExitConfirmDialog extends AppCompatDialog {

    public X5ExitConfirmPopup.ConfirmListener listener;
    public TextView cancelView;
    public TextView confirmView;

    /**
     * The listener must be non-null before confirm is tapped, because confirm() calls it without a
     * check.
     */
    public ExitConfirmDialog(Context context, X5ExitConfirmPopup.ConfirmListener listener) {
        super(context, R.style.dialog_choice_shop);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_x5web_exit_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        // The 20 ms delay runs on the cancel view's message queue, so dismissal happens after the
        // click handler returns.
        cancelView.postDelayed(this::dismiss,20);
    }

    private void onConfirmClick(View view) {
        // Only the listener runs here; closing the dialog on confirm is left to that listener.
        confirmView.postDelayed(this::confirm,20);
    }

    private void confirm() {
        listener.onConfirm();
    }
}
