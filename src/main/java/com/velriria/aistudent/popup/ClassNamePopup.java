package com.velriria.aistudent.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aistudent.R;

public class ClassNamePopup extends CenterPopupView {
    public String title;
    public String content;
    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;
    public TextView confirmView;
    public ClassNameListener listener;
    public EditText nameInput;

    public ClassNamePopup(Context context, String title, String content, ClassNameListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_change_class_name;
    }


    @Override
    public int getMaxWidth() {
        // Width is capped at 90% of ScreenUtils.getScreenWidth(). For example, 1080 gives 972.
        return (int) (ScreenUtils.getScreenWidth() * 0.9);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title_name);
        contentView = findViewById(R.id.tv_title_content);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        nameInput = findViewById(R.id.et_input_name);
        // The layout's own title and content text stay in place unless a value is passed for which
        // StringUtils.isEmpty does not hold.
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!StringUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        cancelView.setOnClickListener(this::onCancel);
        confirmView.setOnClickListener(this::onConfirm);
    }

    private void onConfirm(View view) {
        // When StringUtils.isEmpty holds for the typed name, a toast asks for a nickname and the popup stays
        // open. The listener never sees that input.
        if (StringUtils.isEmpty(nameInput.getText().toString())) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        // The listener is optional. dismiss() runs after a valid name either way.
        if (listener != null) {
            listener.onNameConfirmed(nameInput.getText().toString());
        }
        dismiss();
    }

    private void onCancel(View view) {
        dismiss();
    }

    public interface ClassNameListener {
        void onNameConfirmed(String name);
    }
}
