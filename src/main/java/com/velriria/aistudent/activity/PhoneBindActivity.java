/*
 * Binds or unbinds the user's phone number with an SMS verification code. The "phone_bind" extra
 * picks the mode: "1" means a number is already bound, so the screen shows the unbind title, the
 * account hint and the stored number. Any other value shows the empty bind form. The code button
 * asks RegisterPresenter to send a code, and the submit button sends the phone, the code and the
 * target state. The RefreshView callbacks are reused: hideRefreshing starts the resend countdown,
 * and showRefreshing records the new state in SpHelper and closes the screen.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;

import app.binding.ActivityPhoneBindBinding;

import app.presenter.RegisterPresenter;

import contract.RefreshView;

import util.CodeCountdownTimer;

import storage.SpHelper;

//绑定手机
//手机号接收验证码
public class PhoneBindActivity extends BaseActivity<RegisterPresenter, RefreshView> implements RefreshView {
    public ActivityPhoneBindBinding binding;
    /**
     * Parsed as an integer wherever it is used and only compared with 1, so "1" selects unbind
     * mode.
     */
    public String bindState; //1是绑定 0是解绑
    public CodeCountdownTimer countDownTimer;

    @Override
    public void initView(Bundle savedInstanceState) {
        if(getIntent() != null){
            bindState = getIntent().getStringExtra("phone_bind");
        }

        if(Integer.parseInt(bindState) == 1){
            binding.layoutTitle.tvTitle.setText("解除绑定");
            SpanUtils.with(binding.tvHintPhone)
                    .append("解除绑定后将无法通过手机号进行登录，只能通过账号方式登录，您的账号为：")
                    .append(SpHelper.getInstance().getString("member_id")).create();
            binding.tvHintPhone.setVisibility(View.VISIBLE);
            // Prefills the stored number, so an unbind request carries the number that is
            // currently bound.
            binding.etInputPhone.setText(SpHelper.getInstance().getString("phone_no"));
        }else {
            binding.layoutTitle.tvTitle.setText("绑定手机");
            binding.tvHintPhone.setVisibility(View.INVISIBLE);
        }

        setStatusBarColor(R.color.white_color);

        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.tvCode.setOnClickListener(v->{
            sendCode(v);
        });

        binding.tvSubmit.setOnClickListener(v->{
            submitBind(v);
        });
    }
    //发送验证码
    private void sendCode(View v){
        mPresenter.sendVerificationCode(binding.etInputPhone.getText().toString());
    }

    //提交绑定
    private void submitBind(View v){
        // The third argument is the target state, the opposite of bindState: bound ("1") sends "0"
        // to unbind, and anything else sends "1" to bind.
        mPresenter.register(binding.etInputPhone.getText().toString(), binding.etInputCode.getText().toString()
                ,Integer.parseInt(bindState) == 1? "0":"1",0);
    }

    @Override
    public View getContentView() {
        binding = ActivityPhoneBindBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showRefreshing() {
        // Mirrors the request in local storage. Unbinding clears phone_no and stores phone_bind as
        // "0"; binding stores the typed number and "1", so other screens reading SpHelper see the
        // new state.
        if(Integer.parseInt(bindState) == 1){
            SpHelper.getInstance().putString("phone_no","");
            SpHelper.getInstance().putString("phone_bind",String.valueOf(0));
            ToastUtils.showShort("解除绑定");
        }else{
            SpHelper.getInstance().putString("phone_no",binding.etInputPhone.getText().toString());
            SpHelper.getInstance().putString("phone_bind",String.valueOf(1));
            ToastUtils.showShort("绑定成功");
        }

        PhoneBindActivity mActivity = this;
        // Waits 1500 ms on the main thread before finishing, so the toast is visible before the
        // screen closes.
        new Handler(getMainLooper()).postDelayed(()->{
            mActivity.closeActivity();
        },1500L);
    }

    @Override
    public void hideRefreshing() {
        // Created once and reused, so each later send restarts the same timer: 60000 ms on tvCode
        // with a tick every 1000 ms, 60 ticks in all.
        if (countDownTimer ==null){
            countDownTimer = new CodeCountdownTimer(binding.tvCode,60000L, 1000L);
        }
        countDownTimer.start();
    }

    private void closeActivity(){
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it no longer updates tvCode after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
