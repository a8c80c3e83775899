/*
 * Shows a points reward in two text views. The first gets the amount with the number in a larger
 * font. The second gets one of two fixed messages, chosen by whether the amount is the string "0".
 * The popup then schedules its own dismissal on the main looper.
 */
package com.velriria.aistudent.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aistudent.R;

/**
 * Reward popup that closes itself 3000 ms after onCreate() runs.
 */
public class PointNumPopup extends CenterPopupView {
    public TextView pointNumView, contentView;


    public String pointNum;

    public PointNumPopup(Context context, String pointNum) {
        super(context);
        this.pointNum = pointNum;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_point_num;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pointNumView = findViewById(R.id.tv_point_num);
        contentView = findViewById(R.id.tv_content);
        // SpanUtils builds one styled string: "+", then pointNum, then the fixed suffix.
        // setFontSize(35, true) applies only to the pointNum segment. For pointNum "5", only the 5
        // is enlarged.
        SpanUtils.with(pointNumView)
                .append("+")
                .append(pointNum)
                .setFontSize(35, true)
                .append("学习豆")
                .create();

        // The check is exact string equality, so "00" or " 0" take the else branch. pointNum must
        // not be null here.
        if (pointNum.equals("0")) {
            contentView.setText("本次成绩不理想，请继续加油！");
        } else {
            contentView.setText("太棒了，继续努力吧！");
        }
        // The handler is bound to the main looper, so dismiss() runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() ->
                dismissDelayed(), 3000);


    }
    private void dismissDelayed() {
        dismiss();
    }
}
