/*
 * Lets the user redeem a code. Submitting trims the field and sends the text to
 * ExchangePresenter.redeemCode. On success, showExchange hides the hint and opens
 * ExchangeServiceActivity with the code and the returned bean. On failure, showExchangeError shows
 * the message and shakes it.
 */
package com.velriria.aistudent.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.ExchangeBean;

import app.binding.ActivityExchangeBinding;
import app.presenter.ExchangePresenter;

import contract.ExchangeView;

public class ExchangeActivity extends BaseActivity<ExchangePresenter, ExchangeView> implements ExchangeView {

    public ActivityExchangeBinding binding;

    public Animation shakeAnimation;

    @Override
    public ExchangePresenter createPresenter() {
        return new ExchangePresenter(this);
    }

    @Override
    public View getContentView() {
        binding = ActivityExchangeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        binding.layoutTitle.tvTitle.setText("兑换服务");

        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> onBackPressed());

        // Loaded once and reused for every failed attempt.
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_x); // 加载动画资源
        binding.tvSubmit.setOnClickListener(this::onSubmitCode);
        // Html.fromHtml with a flags argument exists only from API 24 (N). On older versions these
        // three views keep their layout text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvWxts.setText(Html.fromHtml("兑换码将于2025年9月1日起，每个兑换码兑换收取100元服务费。输入兑换码后，点击下一步按钮，如果提示“<font color=\"#FF0000\">此兑换码已停止使用</font>”，请按下列方法操作，来解决问题。", Html.FROM_HTML_MODE_COMPACT));

            binding.tvStep1.setText(Html.fromHtml("打开微信，点击右上角“+”号，选择“<font color=\"#FF0000\">添加朋友</font>”并点击最下面的“<font color=\"#FF0000\">服务号</font>”，输入关键字“<font color=\"#FF0000\">示例学堂</font>”点击搜索按钮，在列表中选择第一条内容，并点击“<font color=\"#FF0000\">关注服务号</font>”按钮。", Html.FROM_HTML_MODE_COMPACT));
            binding.tvStep2.setText(Html.fromHtml("进入服务号后点击底部导航“<font color=\"#FF0000\">关于我们</font>”再选择“<font color=\"#FF0000\">解封兑换码</font>”，微信授权后，输入兑换码，支付对应的服务费解封后，再使用这个兑换码。", Html.FROM_HTML_MODE_COMPACT));
        }
    }

    private void onSubmitCode(View view) {
        mPresenter.redeemCode(binding.etExchangeCode.getText().toString().trim());
    }

    @Override
    public void showExchange(ExchangeBean.DataBean data) {
        binding.tvHintMsg.setVisibility(View.INVISIBLE);
        Intent i = new Intent(this, ExchangeServiceActivity.class);
        // The code is read again from the field at this point rather than reused from the submit
        // call.
        i.putExtra("code",binding.etExchangeCode.getText().toString().trim());
        Bundle bundle = new Bundle();
        // The bean is put into the bundle as Serializable, so ExchangeService receives it under
        // the key "data".
        bundle.putSerializable("data", data);
        i.putExtras(bundle);
        this.startActivity(i);
    }

    @Override
    public void showExchangeError(String msg) {
        binding.tvHintMsg.setText(msg);
        binding.tvHintMsg.setVisibility(View.VISIBLE);
        // Each error restarts the shake on the hint, even if it is already visible.
        binding.tvHintMsg.startAnimation(shakeAnimation); // 使用启动动画
    }

}
