/*
 * A non-cancelable agreement dialog whose body is built with SpanUtils from a string resource
 * followed by a sentence with two orange, non-underlined links. Tapping a link opens
 * CleanWebviewActivity with that link's url and title as extras. The agree and disagree buttons
 * report through the Callback, if one was given, and then close the dialog. With
 * setCancelable(false), back press does not close the dialog, so the buttons are the user's way
 * out.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.CleanWebviewActivity;

public class PrivacyDialog extends AlertDialog implements View.OnClickListener {
    public Context context;

    public TextView contentText;

    public TextView noButton;

    public TextView yesButton;

    public Callback callback;


    public PrivacyDialog(Context context, Callback callback) {
        //构造方法参数分别是：Context 上下文和Theme 主题
        super(context, R.style.dialog_update);
        this.context = context;
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, so it still sees the dialog showing.
        switch (v.getId()) {
            case R.id.tv_no:
                if (callback != null) {
                    callback.onDisagree();
                }
                this.dismiss();
                break;
            case R.id.tv_yes:
                if (callback != null) {
                    callback.onAgree();
                }
                this.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载对话框布局
        setContentView(R.layout.dialog_private);
        setCancelable(false);


        // 初始化UI对象
        contentText = findViewById(R.id.textview);
        noButton = findViewById(R.id.tv_no);
        yesButton = findViewById(R.id.tv_yes);
        noButton.setOnClickListener(this);
        yesButton.setOnClickListener(this);


        // Each setForegroundColor and setClickSpan applies to the segment appended just before it,
        // and nothing reaches the TextView until create() runs.
        SpanUtils.with(contentText)
                .append(context.getResources().getString(R.string.yinsi_xieyi))
                .append("您可以通过阅读完整的 ")
                .append("《用户协议》")//内容1
                .setForegroundColor(context.getResources().getColor(R.color.orange1))
                .setClickSpan(userAgreementSpan)
                .append("和")
                .append("《隐私政策》") //内容2
                .setForegroundColor(context.getResources().getColor(R.color.orange1))
                .setClickSpan(privacyPolicySpan)
                .append(" 了解具体信息。")
                .create();//别忘了调用!!!

    }

    // 用户协议的点击事件
    public ClickableSpan userAgreementSpan = new ClickableSpan() {
        // getContext() here resolves to the dialog's context, because the anonymous class sits
        // inside the dialog.
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getContext(), CleanWebviewActivity.class);
            intent.putExtra("url", "https://wapi.learning.example/protocol/agreement");
            intent.putExtra("title", "用户协议");
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); // 去掉下划线
        }
    };

    // 隐私政策的点击事件
    public ClickableSpan privacyPolicySpan = new ClickableSpan() {
        // Works like the agreement link, but with the policy url and title.
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getContext(), CleanWebviewActivity.class);
            intent.putExtra("url", "https://wapi.learning.example/protocol/policy");
            intent.putExtra("title", "隐私政策");
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); // 去掉下划线
        }
    };

    /**
     * One method fires per button tap, just before the dialog dismisses.
     */
    public interface Callback{

        void onAgree();   //同意

        void onDisagree();    //不同意
    }




}
