/*
 * Shows the student-class layout under a white status bar; it loads no data and uses no presenter.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import app.binding.ActivityStudentClassBinding;

public class StudentClassActivity extends BaseActivity {
    public ActivityStudentClassBinding binding;

    @Override
    public View getContentView() {
        binding = ActivityStudentClassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
    }

    @Override
    public MvpPresenter createPresenter() {
        // Returns null because this screen has no presenter, and nothing here calls mPresenter.
        return null;
    }
}
