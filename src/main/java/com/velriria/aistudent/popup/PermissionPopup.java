package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aistudent.R;

/**
 * Centered prompt whose three texts are public fields. Assign them before onCreate() runs, because onCreate()
 * reads them only once.
 */
public class PermissionPopup extends CenterPopupView {
    public TextView titleNameView, contentView, titleContentView, submitView;

    public String titleName, content, titleContent;




    public PermissionPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_permission_prompt;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleNameView = findViewById(R.id.tv_title_name);
        contentView = findViewById(R.id.tv_content);
        titleContentView = findViewById(R.id.tv_title_content);
        submitView = findViewById(R.id.tv_submit);
        // Each text is applied only when StringUtils.isEmpty returns false for it. Otherwise the layout's own
        // text stays.
        if (!StringUtils.isEmpty(titleName)) {
            titleNameView.setText(titleName);
        }
        if (!StringUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (!StringUtils.isEmpty(titleContent)) {
            titleContentView.setText(titleContent);
        }
        submitView.setOnClickListener(v -> {
            dismissOnClick(v);
        });

    }

    private void dismissOnClick(View v) {
        dismiss();
    }
}
