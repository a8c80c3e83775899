/*
 * Shows the final screen after an account is closed. Each exit route, including the title back
 * icon, btnBack and the system back action, leads to restartApp. restartApp resets AppMonitor,
 * starts LoginActivity, finishes this activity and MainActivity, and then clears the stored login
 * data 100 ms later on the main looper.
 */
package com.velriria.aistudent.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.MainActivity;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;

import app.binding.ActivityCloseAccountSuccessBinding;

import util.AppMonitor;
import util.PrefsUtils;

import storage.SpHelper;

public class CloseAccountSuccessActivity extends BaseActivity {

    public ActivityCloseAccountSuccessBinding binding;

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = ActivityCloseAccountSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.layoutTitle.tvTitle.setText("注销成功");

        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> onBackPressed());
        binding.btnBack.setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back always restarts into login instead of
        // returning to an earlier screen.
        restartApp();
    }

    public final void restartApp() {
        AppMonitor.reset();

        // The clearing is posted to the main looper with a 100 ms delay, so it runs after the
        // start and finish calls below have been issued.
        new Handler(Looper.getMainLooper()).postDelayed(this::clearLoginState, 100);

        ActivityUtils.startActivity(LoginActivity.class);
        ActivityUtils.finishActivity(this);
        ActivityUtils.finishActivity(MainActivity.class);
    }

    private void clearLoginState() {
        // The whole SpHelper store is cleared, and school_id is removed separately through
        // PrefsUtils.
        SpHelper.get().clear();
        PrefsUtils.remove(this, "school_id");
    }
}
