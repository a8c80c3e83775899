/*
 * Password reset screen used in two modes set by the type_pwd extra. Mode 3 changes the password
 * for the stored phone number and locks the phone field; any other value is the forgotten-password
 * flow. The send-code and submit buttons call the presenter, and submit checks locally that both
 * password fields are filled and equal. The presenter's RefreshView callbacks are reused:
 * showRefreshing means the change succeeded and leads back to login, while hideRefreshing starts
 * the resend countdown. onDestroy cancels that countdown.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.MainActivity;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.login.LoginActivity;
import com.velriria.aistudent.activity.setting.SettingActivity;
import com.velriria.aistudent.base.BaseActivity;

import app.binding.ActivityChangePwdBinding;
import app.presenter.PhoneLoginPresenter;
import contract.RefreshView;

import util.CodeCountdownTimer;
import util.Logger;

import storage.SpHelper;

/**
 * 找回密码页面
 */
public class ChangePwdActivity extends BaseActivity<PhoneLoginPresenter, RefreshView> implements RefreshView {

    private ActivityChangePwdBinding binding;
    private CodeCountdownTimer countDownTimer;
    /**
     * 3 means change password for the stored phone number, and anything else means forgot
     * password; the value is also sent with the form.
     */
    private int type;

    @Override
    public View getContentView() {
        binding = ActivityChangePwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if(getIntent() != null) {
            type = getIntent().getExtras().getInt("type_pwd");
        }
        //修改密码
        if(type == 3) {
            binding.layoutTitle.tvTitle.setText("修改密码");
            // Prefilled from local storage under phone_no and disabled, so the code can only go to
            // that number.
            binding.etInputPhone.setText(SpHelper.getInstance().getString("phone_no"));
            binding.etInputPhone.setEnabled(false);
        } else { //忘记密码
            binding.layoutTitle.tvTitle.setText("忘记密码");
        }

        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());

        binding.tvCode.setOnClickListener(this::onSendCodeClicked);
        binding.tvSubmit.setOnClickListener(this::onSubmitClicked);
    }

    private void onSendCodeClicked(View view) {
        String phone = binding.etInputPhone.getText().toString();
        // The phone text goes to the presenter as typed, with no check here.
        mPresenter.sendVerificationCode(phone);
    }

    private void onSubmitClicked(View v) {
        String pwd = binding.etPwd.getText().toString();
        String confirmPwd = binding.etConfirmPwd.getText().toString();

        // Both fields must be filled before they are compared.
        if (StringUtils.isEmpty(pwd) || StringUtils.isEmpty(confirmPwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        if(pwd.equals(confirmPwd)) {
            String phone = binding.etInputPhone.getText().toString();
            String code = binding.etInputCode.getText().toString();
            // Reached only when both entries match; the phone, code, new password and mode are
            // submitted together.
            mPresenter.submitPhoneForm(phone, code, pwd, type);
        } else {
            ToastUtils.showShort("两次密码不一致，请重新输入！");
        }
    }

    @Override
    public void showRefreshing() {
        ToastUtils.showShort("修改成功");
        new Handler(getMainLooper())
                .postDelayed(this::returnToLogin, 1500);
    }

    @Override
    public void hideRefreshing() {
        if (countDownTimer == null) {
            countDownTimer = new CodeCountdownTimer(binding.tvCode, 60000, 1000);
        }
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so it no longer touches the send-code view after the screen is
        // gone, and drops the reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter(this);
    }

    private void returnToLogin() {
        // Opens login first, then closes this screen and, when they are in the stack, the settings
        // and main screens; the two log lines report whether each is present.
        ActivityUtils.startActivity(LoginActivity.class);
        ActivityUtils.finishActivity(this);
        Logger.error("---SettingActivity = " + ActivityUtils.isActivityExistsInStack(SettingActivity.class));
        Logger.error("---MainActivity = " + ActivityUtils.isActivityExistsInStack(MainActivity.class));
        if(ActivityUtils.isActivityExistsInStack(SettingActivity.class)) {
            ActivityUtils.finishActivity(SettingActivity.class);
        }
        if(ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            ActivityUtils.finishActivity(MainActivity.class);
        }
    }
}
