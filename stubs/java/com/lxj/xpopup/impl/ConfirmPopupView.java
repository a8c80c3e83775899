// Stand-in for XPopup: a centred confirm dialog with a title, a message and cancel / confirm
// buttons; either button closes it after calling its listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private boolean hideCancel;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_center_confirm;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        applyTexts();
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
        applyTexts();
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        applyTexts();
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        applyTexts();
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View root = findViewById(R.id.xpopup_confirm_title);
        if (root != null && root.getParent() instanceof View) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFFFFFFF);
            background.setCornerRadius(10 * getResources().getDisplayMetrics().density);
            ((View) root.getParent()).setBackground(background);
        }
        findViewById(R.id.xpopup_confirm_cancel).setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        findViewById(R.id.xpopup_confirm_ok).setOnClickListener(v -> {
            // Confirm dismisses the popup every time in this stub, while the XPopup
            // ConfirmPopupView dismisses after confirm only when the popup's autoDismiss option is
            // on, which it is by default.
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
        applyTexts();
    }

    private void applyTexts() {
        TextView titleView = findViewById(R.id.xpopup_confirm_title);
        if (titleView == null) {
            // Not inflated yet; onCreate() applies the texts.
            return;
        }
        TextView contentView = findViewById(R.id.xpopup_confirm_content);
        TextView cancelView = findViewById(R.id.xpopup_confirm_cancel);
        TextView confirmView = findViewById(R.id.xpopup_confirm_ok);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        cancelView.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
        findViewById(R.id.xpopup_confirm_divider).setVisibility(hideCancel ? View.GONE : View.VISIBLE);
    }
}
