/*
 * Static screen that only sets the status bar colour, the title and back navigation over its
 * inflated layout. It loads no data, and createPresenter returns null, so it has no presenter.
 */
package com.velriria.aistudent.activity.shopping;

import android.os.Bundle;
import android.view.View;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import app.binding.ActivityExchangeInstructionsBinding;

public class ExchangeInstructionsActivity extends BaseActivity {

    public ActivityExchangeInstructionsBinding binding;

    @Override
    public View getContentView() {
        binding = ActivityExchangeInstructionsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        binding.layoutTitle.tvTitle.setText("兑换说明");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }
}
