/*
 * An AlertDialog version of the update prompt. It uses the same dialog_update layout and button
 * rules as UpdateDialog but takes its content, style and listener through the constructor.
 * onCreate inflates the layout, blocks cancel on outside touch and makes the window transparent
 * and display-sized, then wires the buttons according to style. The right button runs the listener
 * and then dismisses, while the left button only dismisses.
 */
package com.velriria.aistudent.popup.update;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.velriria.aistudent.R;

import java.util.Objects;

public class UpdatePromptDialog extends AlertDialog implements View.OnClickListener {

    public String content;
    public String style;
    public UpdateDialog.UpdateConfirmListener listener;

    /**
     * style must not be null, because onCreate calls style.equals on it. content is rendered as
     * HTML.
     */
    public UpdatePromptDialog(Context context, String content, String style, UpdateDialog.UpdateConfirmListener listener) {
        super(context);
        this.content = content;
        this.style = style;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        setCanceledOnTouchOutside(false);

        // A transparent background leaves only the layout's own drawing visible. requireNonNull
        // throws if the dialog has no window, so the getWindow calls below can skip their own
        // checks.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Stretches the window to the full display width and height.
        getWindow().setLayout(getWindow().getWindowManager().getDefaultDisplay().getWidth(), getWindow().getWindowManager().getDefaultDisplay().getHeight());
        getWindow().setGravity(Gravity.CENTER);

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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn_left:
                dismiss();
                break;
            case R.id.dialog_btn_right:
                // With a null listener, the confirm button only dismisses the dialog.
                if (listener != null) {
                    listener.confirm();
                }
                dismiss();
                break;
        }
    }
}
