/*
 * Lets the user type a name and hands it back to the caller as the "name" extra with RESULT_OK.
 * The right title text confirms, and the clear icon empties the field.
 */
package com.velriria.aistudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import app.binding.InputNameBinding;

public class InputNameActivity extends BaseActivity {

    public InputNameBinding binding;
    @Override
    public View getContentView() {
        binding = InputNameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {}

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);

        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.tvTitle.setText("请输入您的姓名");
        binding.layoutTitle.tvRightText.setText("完成");
        binding.layoutTitle.tvRightText.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvRightText.setOnClickListener(this::onConfirmClick);
        binding.ivClear.setOnClickListener(this::onClearClick);

    }

    private void onConfirmClick(View view) {

        if (StringUtils.isEmpty(binding.etInputName.getText().toString()))
            onBackPressed();
        // Names of up to 6 characters are returned and the screen closes. Longer names keep the
        // screen open and show a toast; for example, a 7-character name is refused. String length
        // counts UTF-16 units.
        if (binding.etInputName.getText().toString().length() <= 6) {
            Intent intent = new Intent();
            intent.setClass(this, UserInfoActivity.class);
            intent.putExtra("name", binding.etInputName.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showShort("亲，昵称要小于6个字符哟！");
        }
    }

    private void onClearClick(View view) {
        binding.etInputName.setText("");
    }

    @Override
    public MvpPresenter createPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
    }
}
