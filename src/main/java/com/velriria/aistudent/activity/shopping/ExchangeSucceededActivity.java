/*
 * Confirmation screen shown after a successful exchange, with two ways out: back to the mall or on
 * to the exchange record list. Both buttons are registered in initView and handled in onClickView,
 * and each path finishes this screen so it does not stay on the back stack.
 */
package com.velriria.aistudent.activity.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import app.binding.ActivityExchangeSucceededBinding;

public class ExchangeSucceededActivity extends BaseActivity {

    public ActivityExchangeSucceededBinding binding;

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = ActivityExchangeSucceededBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        binding.layoutTitle.tvTitle.setText("兑换成功");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        View [] viewArray = {
                binding.tvSeeOrder,
                binding.tvBack
        };
        addDebouncingViews(viewArray);
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Return to the existing mall screen instead of stacking a new one
                Intent intent = new Intent(this, IntegralMallActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the mall is already in the task, the activities
                // above it are removed and it comes forward; finish then removes this screen as
                // well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityUtils.startActivity(intent);
                finish();
                break;
            case R.id.tv_see_order:
                // The record list opens as a new activity, and finish drops this screen so
                // pressing back from the list does not return here.
                ActivityUtils.startActivity(MallExchangeRecordActivity.class);
                finish();
                break;
        }
    }
}
