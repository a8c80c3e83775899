package com.velriria.aistudent.popup.update;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aistudent.R;

public class UpdateDialog extends CenterPopupView implements View.OnClickListener {

    public UpdateConfirmListener listener;
    public String content;
    public String style;

    public interface UpdateConfirmListener {
        void confirm();
    }

    /**
     * style must be set to a non-null value before onCreate() runs, because onCreate() calls style.equals on it.
     */
    protected UpdateDialog() {
        super(ActivityUtils.getTopActivity());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Style "1" hides the cancel button and its divider
        if (style.equals("1")) {
            findViewById(R.id.dialog_btn_left).setVisibility(View.GONE);
            findViewById(R.id.divider).setVisibility(View.GONE);
        } else {
            findViewById(R.id.dialog_btn_left).setOnClickListener(this);
        }
        ((TextView) findViewById(R.id.txt)).setText(Html.fromHtml(content));
        findViewById(R.id.dialog_btn_right).setOnClickListener(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The left button only has this listener when style is not "1".
            case R.id.dialog_btn_left:
                dismiss();
                break;
            case R.id.dialog_btn_right:
                // The listener is optional. confirm() runs before dismiss() is called.
                if (listener != null) {
                    listener.confirm();
                }
                dismiss();
                break;
        }
    }

}
