/*
 * Runs the second step of account closing. It shows the stored phone number masked, asks the
 * presenter to send a code to the full number, and submits the value from passwordView to close
 * the account. The presenter drives the screen through startCountdown, which locks the code button
 * behind a 60-second timer, and onAccountClosed, which opens the success screen. The timer is
 * created once, reused, and cancelled in onDestroy.
 */
package com.velriria.aistudent.activity.login;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.base.BaseActivity;

import app.binding.ActivityCloseAccountBinding;

import account.CloseAccountPresenter;

import accountview.CloseAccountView;

import util.CodeCountdownTimer;

import storage.SpHelper;

public class CloseAccount2Activity extends BaseActivity<CloseAccountPresenter, CloseAccountView> implements CloseAccountView {

    /**
     * Holds the last value submitted for closing.
     */
    public String password = "";
    public CodeCountdownTimer countDownTimer;
    public ActivityCloseAccountBinding binding;

    @Override
    public CloseAccountPresenter createPresenter() {
        return new CloseAccountPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = ActivityCloseAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.layoutTitle.tvTitle.setText("注销验证");
        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> onBackPressed());

        String phone = SpHelper.get().getString("phone_no");
        StringBuilder sb = new StringBuilder(phone);
        // This replaces characters 3 to 6 with four stars, so "13812345678" becomes "138****5678".
        // A phone number shorter than 3 characters throws StringIndexOutOfBoundsException, and a
        // null one fails in the StringBuilder constructor.
        sb.replace(3, 7, "****");
        binding.tvPhoneNum.setText("+86 " + sb.toString());

        // The unmasked number is captured here, so the code goes to the real phone number and not
        // to the displayed text.
        binding.tvGetCode.setOnClickListener(v -> onSendCodeClick(phone, v));
        binding.setCloseAccount.setOnClickListener(v -> onConfirmClick(v));
    }


    /**
     * 点击获取验证码，发送验证码
     */
    private void onSendCodeClick(String phone, View view) {
        mPresenter.sendCode(phone);
    }

    /**
     * 点击确认注销
     */
    private void onConfirmClick(View v) {
        password = binding.passwordView.getPassword();
        mPresenter.closeAccount(password);
    }

    /**
     * 开始发送验证码倒计时60s
     */
    @Override
    public void startCountdown() {
        if (countDownTimer == null) {
            // The timer runs for 60000 ms and ticks every 1000 ms on tvGetCode. A second call
            // restarts the same instance instead of creating another timer.
            countDownTimer = new CodeCountdownTimer(binding.tvGetCode, 60000, 1000);
        }
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            // The timer is cancelled so that no tick runs against the views after the activity is
            // destroyed.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 注销账号成功
     */
    @Override
    public void onAccountClosed() {
        ActivityUtils.startActivity(CloseAccountSuccessActivity.class);
    }
}
