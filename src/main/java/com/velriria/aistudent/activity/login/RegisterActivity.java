/*
 * Registration screen that collects a phone number, a code sent to it and a password, and hands
 * them to RegisterPresenter. Typing an 11-character number asks the presenter to check it. The
 * answer comes back through setPhoneStatus, which sets phoneValid and phoneErrorMsg, and those two
 * fields decide whether the code button may call sendCode. The presenter is built with this
 * activity as its view, so it can call back into startCountDown, setPhoneStatus and
 * onRegisterSuccess. On success the account and password are written to SpHelper before the screen
 * goes back. Opening the screen plays a chain of animations: a 500 ms delay, then the form slides
 * up, then the left image, then the right image.
 */
package com.velriria.aistudent.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import view.LoginView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BaseActivity;

import app.binding.RegisterBinding;

import presenter.RegisterPresenter;

import util.CodeCountdownTimer;

import storage.SpHelper;

import anim.AnimationEndListener;
import anim.ViewAnimations;

public class RegisterActivity extends BaseActivity<RegisterPresenter, LoginView> implements LoginView {

    /**
     * Set in getContentView; every other method reads views through it, so they depend on
     * getContentView having run first.
     */
    public RegisterBinding binding;
    /**
     * Flipped by togglePasswordVisibility; false pairs with PasswordTransformationMethod (masked),
     * true with HideReturnsTransformationMethod (plain text).
     */
    public boolean passwordVisible = false;
    /**
     * Kept as a field because showSlideInView starts it 500 ms after initAnimations builds it; the
     * other two animations are locals captured by the listeners.
     */
    public TranslateAnimation slideUpAnimation;
    /**
     * Created lazily on the first startCountDown and reused after that; onDestroy cancels it.
     */
    public CodeCountdownTimer countDownTimer;
    /**
     * Gate for the code button in onClickView; only setPhoneStatus sets it true, and any phone
     * text that is not 11 characters resets it to false.
     */
    public boolean phoneValid = false;
    /**
     * Toast text shown when the code button is tapped while phoneValid is false; setPhoneStatus
     * replaces it with the presenter's message.
     */
    public String phoneErrorMsg = "手机号码已经注册或不可使用";

    @Override
    public View getContentView() {
        binding = RegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(false, false);
        // The four clickable views listed here (tvCode, tvSubmit, tvAgreement01, tvAgreement02)
        // are the ones onClickView switches on; the three input fields fall through to its default
        // case.
        addDebouncingViews(binding.tvCode, binding.tvSubmit, binding.etInputPhone, binding.etInputCode, binding.etInputPwd, binding.tvAgreement01, binding.tvAgreement02);

        // 返回登录按钮
        binding.tvBackLogin.setOnClickListener(v -> onBackPressed());

        // 密码显示切换事件
        binding.ivPwdStatus.setOnClickListener(this::togglePasswordVisibility);

        // 输入框焦点变化事件
        binding.etInputPhone.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChanged(v, hasFocus));

        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The presenter check runs only when the text is exactly 11 characters and StringUtils.isEmpty
                // does not hold for it. Any other length hides the status icon and marks the number
                // unchecked. For example,
                // typing the 11th digit fires one checkPhone call, and deleting a digit hides the
                // icon again.
                if (!StringUtils.isEmpty(editable.toString()) && editable.toString().length() == 11) {
                    mPresenter.checkPhone(editable.toString());
                } else {
                    // Resetting both fields stops an earlier positive check from still allowing
                    // sendCode after the number has been edited away from 11 characters.
                    phoneValid = false;
                    phoneErrorMsg = "手机号码已经注册或不可使用";
                    binding.ivPhoneStatus.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.etInputCode.setOnFocusChangeListener((v, hasFocus) -> onCodeFocusChanged(v, hasFocus));
        binding.etInputPwd.setOnFocusChangeListener((v, hasFocus) -> onPasswordFocusChanged(v, hasFocus));

        // Tapping blank space takes focus away from the inputs, which fires their focus-loss
        // handlers and collapses any empty field back to its label.
        binding.rootLayout.setOnClickListener(v -> focusAndHideKeyboard(v));

        // initAnimations must build slideUpAnimation before showSlideInView reads it;
        // showViewDelayed schedules that read 500 ms later.
        initAnimations();//动画
        showViewDelayed();
    }

    private void togglePasswordVisibility(View v) {
        // The flag flips first, so the branch below picks the icon and transformation for the new
        // state.
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            binding.ivPwdStatus.setImageResource(R.drawable.yanjing);
            binding.etInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.ivPwdStatus.setImageResource(R.drawable.eye_close);
            binding.etInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * On focus gain the label turns into an input box with its hint, and on focus loss it turns
     * back. Both steps run only while StringUtils.isEmpty holds for the field text, so a field with content
     * keeps its layout. The code and password handlers below follow the same pattern.
     */
    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            KeyboardUtils.showSoftInput(v);
            if (StringUtils.isEmpty(binding.etInputPhone.getText().toString())) {
                ViewAnimations.showInputBox(binding.tvInputPhone, binding.etInputPhone, "请输入11位手机号");
            }
        } else {
            if (StringUtils.isEmpty(binding.etInputPhone.getText().toString()))
                ViewAnimations.showVerificationBox(binding.tvInputPhone, binding.etInputPhone);
        }
    }

    private void onCodeFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            KeyboardUtils.showSoftInput(v);
            if (StringUtils.isEmpty(binding.etInputCode.getText().toString())) {
                ViewAnimations.showInputBox(binding.tvInputCode, binding.etInputCode, "请输入验证码");
            }
        } else {
            if (StringUtils.isEmpty(binding.etInputCode.getText().toString()))
                ViewAnimations.showVerificationBox(binding.tvInputCode, binding.etInputCode);
        }
    }

    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            KeyboardUtils.showSoftInput(v);
            if (StringUtils.isEmpty(binding.etInputPwd.getText().toString())) {
                ViewAnimations.showInputBox(binding.tvInputPwd, binding.etInputPwd, "请设置密码");
            }
        } else {
            if (StringUtils.isEmpty(binding.etInputPwd.getText().toString()))
                ViewAnimations.showVerificationBox(binding.tvInputPwd, binding.etInputPwd);
        }
    }

    /**
     * Root views are not focusable by default, so both flags are set before requestFocus;
     * otherwise the focused EditText would keep focus and its collapse animation would not run.
     */
    private void focusAndHideKeyboard(View rootLayout) {
        // 让 rootLayout 获取焦点
        rootLayout.setFocusable(true);
        rootLayout.setFocusableInTouchMode(true);
        rootLayout.requestFocus();

        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_submit: {
                // Registration is blocked until the agreement checkbox is ticked; the presenter
                // gets the raw texts in the order phone, password, code.
                if (!binding.ischeckbox.isChecked()) {
                    ToastUtils.showShort("请您仔细阅读《用户协议》和《隐私协议》");
                    return;
                }
                mPresenter.register(binding.etInputPhone.getText().toString(), binding.etInputPwd.getText().toString(), binding.etInputCode.getText().toString());
            }
            break;
            case R.id.tv_code: {
                // For example, with only 10 digits typed phoneValid is false, so the default
                // message is toasted and no code is requested.
                if (!phoneValid) {
                    ToastUtils.showShort(phoneErrorMsg);
                    return;
                }
                mPresenter.sendCode(binding.etInputPhone.getText().toString());
            }
            break;
            case R.id.tv_agreement01: {
                // Both agreement links open the same web view activity, each with its own fixed
                // page.
                X5WebViewActivity.newInstance("https://wapi.studyapp.example/protocol/agreement", null, true);
            }
            break;
            case R.id.tv_agreement02: {
                X5WebViewActivity.newInstance("https://wapi.studyapp.example/protocol/policy", null, true);
            }
            break;

            default:
                break;
        }

    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    // 初始化动画效果
    public final void initAnimations() {
        // Starts one full own height below the final spot and slides up to it over 300 ms; for a
        // view 400 px tall, it begins 400 px lower.
        slideUpAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        slideUpAnimation.setDuration(300);

        // The left and right animations use the same parameters as slideUpAnimation; only the view
        // each one is started on differs.
        TranslateAnimation leftSlideUpAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        leftSlideUpAnimation.setDuration(300);

        TranslateAnimation rightSlideUpAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        );
        rightSlideUpAnimation.setDuration(300);

        // 动画结束监听
        slideUpAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // ivLeft is made visible just before its animation starts; ivRight is revealed the
                // same way in the next listener.
                binding.ivLeft.setVisibility(View.VISIBLE);
                binding.ivLeft.startAnimation(leftSlideUpAnimation);
                ViewAnimations.animateViews(binding.layoutAlpha, binding.ivLogo, binding.tvRegisterText);
            }
        });

        leftSlideUpAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivRight.setVisibility(View.VISIBLE);
                binding.ivRight.startAnimation(rightSlideUpAnimation);
                ViewAnimations.animateViewDelayed(binding.ivLeft, 0L);
            }
        });

        rightSlideUpAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ViewAnimations.animateViewDelayed(binding.ivRight, 0L);
            }
        });
    }

    public final void showViewDelayed() {
        // Posting on the view runs showSlideInView on the UI thread 500 ms later.
        binding.layoutRegister.postDelayed(this::showSlideInView, 500);
    }

    private void showSlideInView() {
        // The layout is made visible in the same call that starts its slide, so it first appears
        // at the animation's start offset.
        binding.layoutRegister.setVisibility(View.VISIBLE);
        binding.layoutRegister.startAnimation(slideUpAnimation);
    }

    @Override
    public void setPhoneStatus(boolean enable, String msg) {
        // Both results are stored before the icon is updated; the icon is shown in either case,
        // but a toast appears only on failure.
        this.phoneValid = enable;
        this.phoneErrorMsg = msg;
        if (enable) {
            binding.ivPhoneStatus.setImageResource(R.drawable.login_dui);
            binding.ivPhoneStatus.setVisibility(View.VISIBLE);
        } else {
            binding.ivPhoneStatus.setImageResource(R.drawable.login_cuo);
            binding.ivPhoneStatus.setVisibility(View.VISIBLE);
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onRegisterSuccess(String account, String password) {
        ToastUtils.showShort("注册成功");
        // The 1500 ms delay leaves the success toast on screen before the activity goes back.
        new Handler(getMainLooper()).postDelayed(() -> {
            saveCredentialsAndExit(account, password);
        }, 1500);
    }

    /**
     * 保存信息返回登录界面
     */
    private void saveCredentialsAndExit(String account, String password) {
        // Each value goes into its own SpHelper instance named after its key; any reader has to
        // use the same instance-and-key pair.
        SpHelper.getInstance("register_success").put("register_success", true);
        SpHelper.getInstance("user_name").put("user_name", account);
        SpHelper.getInstance("user_pwd").put("user_pwd", password);
        onBackPressed();
    }

    /**
     * 开启倒计时
     */
    @Override
    public void startCountDown() {
        if (countDownTimer == null) {
            // 60 000 ms total with 1000 ms steps gives 60 ticks; later calls restart this same
            // instance instead of making a new one.
            countDownTimer = new CodeCountdownTimer(binding.tvCode, 1000 * 60, 1000);
        }
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancels a running countdown before the activity is torn down; the timer is null if no
        // code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
