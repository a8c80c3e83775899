package util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Drives a resend-code button: not clickable and counting down while ticking, clickable again when
 * finished.
 */
public class CodeCountdownTimer extends CountDownTimer {

    public TextView button;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     * to {@link #start()} until the countdown is done and {@link #onFinish()}
     * is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CodeCountdownTimer(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }


    @Override
    public void onFinish() {
        button.setText("重新获取");
        button.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);//设置不可点击
        // Integer division floors, e.g. 59999 ms left shows "59s后重新获取".
        button.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

}
