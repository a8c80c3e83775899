/*
 * Shows a static layout with a white status bar. It has no presenter and loads no data.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import app.binding.ExaminationSiteReviewBinding;

public class ExaminationSiteReviewActivity extends BaseActivity {

    public ExaminationSiteReviewBinding binding;

    @Override
    public MvpPresenter createPresenter() {
        // Returns no presenter; initData is empty, so nothing in this class calls one.
        return null;
    }

    @Override
    public View getContentView() {
        binding = ExaminationSiteReviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
    }

}
