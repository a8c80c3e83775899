/*
 * Sets up a landscape screen from OralGameBinding and, when data loading begins, passes a fixed
 * game page address to X5WebViewGameActivity.newInstance. BaseActivity drives these hooks;
 * initView reads binding, which only getContentView assigns, so getContentView must run before it.
 */
package com.velriria.aistudent.activity.game;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velriria.aistudent.activity.X5WebViewGameActivity;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.LoadView;

import app.binding.OralGameBinding;

import game.OralGamePresenter;

import util.DensityUtils;

/**
 * @Description 口算游戏
 */
public class OralGameReActivity extends BaseActivity<OralGamePresenter, LoadView> {

    public OralGameBinding binding;

    public final Handler handler = new MessageHandler();

    /**
     * Returns true below Android M or when write-storage permission is already held. Otherwise it
     * requests read and write storage together with request code 1 and returns false at once, so
     * the grant or denial only arrives later through the activity's permission result callback.
     * Only the write permission is checked.
     */
    public static boolean isGrantExternalRW(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

            return false;
        }
        return true;
    }


    @SuppressLint("HandlerLeak")
    public class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            int messageId = msg.what;

        }
    }

    @Override
    public View getContentView() {
        binding = OralGameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        X5WebViewGameActivity.newInstance("https://res01.school.example/appres/mathgame/index.html#");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setLightStatusBar(false);
        // Full width and as tall as DensityUtils.getStatusBarHeight reports, so the spacer view
        // takes the status bar's height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.getStatusBarHeight(this));
        binding.viewStatusBar.setLayoutParams(layoutParams);

    }

    @Override
    public OralGamePresenter createPresenter() {
        return new OralGamePresenter(this);
    }


    public void setLightStatusBar(boolean lightStatusBar) {
        setStatusBarColor(lightStatusBar, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
}
