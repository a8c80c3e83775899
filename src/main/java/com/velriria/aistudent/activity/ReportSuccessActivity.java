/*
 * Shows a static success screen titled 投诉成功 that has no presenter and loads no data. The back
 * arrow calls onBackPressed, and the submit button closes the activity.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import app.binding.AcReportSuccessBinding;

/**
 * 投诉成功
 */
public class ReportSuccessActivity extends BaseActivity {

    public AcReportSuccessBinding binding;

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = AcReportSuccessBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.layoutTitle.tvTitle.setText("投诉成功");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        // tv_submit is handed to the base class's debouncing registration, and onClickView below
        // finishes the screen when a click with that id arrives.
        this.addDebouncingViews(binding.tvSubmit);
    }

    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.tv_submit) {
            finish();
        }
    }
}
