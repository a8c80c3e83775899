/*
 * Shows the notice page for account closing in a web view with a JavaScript bridge, while a
 * 5-second countdown keeps the close button disabled. newInstance packs the url, title and flag
 * into extras, and initView reads them back, sets the title, exposes X5WebPresenter to the page
 * and loads the url. The page can be answered through showChatResult, which calls a named
 * JavaScript function, and through showStatus, which sets the title. onPause notifies the page,
 * and onDestroy cancels the timer and tears down the web view.
 */
package com.velriria.aistudent.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;
import com.velriria.aistudent.presenter.X5WebPresenter;
import com.velriria.aistudent.utils.ReflectsUtils;

import app.binding.ActivityCloseAccountNoticeBinding;

import java.util.Objects;

import util.Logger;

import contract.ChatView;

public class CloseAccountActivity extends BaseActivity implements ChatView {

    public ActivityCloseAccountNoticeBinding binding;
    /**
     * This default is replaced in initView whenever the intent is present.
     */
    public String url = "file:///android_asset/www/index.html";
    public String title;
    /**
     * The field is static, so it is shared by every instance, and onPause sets it to false.
     */
    public static boolean isPageVisible;
    public boolean isNewOpenWebView;
    public X5WebPresenter webPresenter;
    public CountDownTimer countDownTimer;


    /**
     * Convenience overloads: the title defaults to null and the flag defaults to false, so the
     * local-path conversion applies.
     */
    public static void newInstance(String url) {
        newInstance(url, null);
    }

    public static void newInstance(String url, String title) {
        newInstance(url, title, false);
    }

    /**
     * 用新的激活webview页面
     */
    public static void newInstance(String url, String title, boolean isNewOpenWebView) {
        // Only when isNewOpenWebView is false is the url passed through getH5LocalPath and the
        // page prepared with setupForLocalPage.
        if (!isNewOpenWebView) {
            url = ReflectsUtils.getH5LocalPath(url);
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isNewOpenWebView", isNewOpenWebView);
        ActivityUtils.startActivity(bundle, CloseAccountActivity.class);
    }

    @Override
    public View getContentView() {
        binding = ActivityCloseAccountNoticeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            // requireNonNull throws if the intent has no extras. newInstance always supplies the
            // extras.
            url = Objects.requireNonNull(getIntent().getExtras()).getString("url");
            title = Objects.requireNonNull(getIntent().getExtras()).getString("title");
            isNewOpenWebView = Objects.requireNonNull(getIntent().getExtras()).getBoolean("isNewOpenWebView", false);
        }
        if (!StringUtils.isEmpty(title)) {
            binding.layoutTitle.tvTitle.setText(title);
        }
        if (!isNewOpenWebView) {
            binding.webView.setupForLocalPage();
        }

        // Back-button taps are debounced and arrive in onClickView.
        addDebouncingViews(binding.layoutTitle.ivBackPressed);

        Logger.error("---X5webview.loadUrl = " + url);

        webPresenter = new X5WebPresenter(this, this);
        // Page scripts reach the presenter under the name "TongyiEduBridge". The presenter
        // receives this activity as both its context and its view.
        binding.webView.addJavascriptInterface(webPresenter, "TongyiEduBridge");
        binding.webView.loadUrl(url);

        startCountdown();
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }


    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.iv_backPressed) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        // The web view is cleaned up after super.onDestroy. Because onDestroy runs on the UI
        // thread, runOnUiThread calls destroyWebView immediately.
        binding.webView.clearHistory();
        binding.webView.removeAllViews();
        runOnUiThread(this::destroyWebView);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event of the back key is consumed and routed to onBackPressed.
        // Returning true stops super from handling it as well.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void destroyWebView() {
        binding.webView.destroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        isPageVisible = false;
        // A javascript: URL runs beforeWebViewDestroy inside the page each time the activity
        // pauses.
        binding.webView.loadUrl("javascript:beforeWebViewDestroy()");
    }

    @Override
    public void showChatResult(String callbackName, String params) {
        // For example, callbackName "onReply" with params "{\"ok\":1}" evaluates
        // "javascript:onReply({\"ok\":1})". The params text is inserted as it is, so it must
        // already be a valid JavaScript expression.
        binding.webView.evaluateJavascript(String.format("javascript:%s(%s)", callbackName, params),
                CloseAccountActivity::onJsResult);
    }

    /**
     * The value returned by the evaluated script is ignored.
     */
    public static void onJsResult(String value) {

    }

    /**
     * 开始注销账号倒计时5s
     */
    public final void startCountdown() {
        // The listener is attached at once, and clickability is what holds it back until the
        // countdown ends.
        binding.tvCloseAccount.setOnClickListener(view -> openCloseAccount2(view));
        if (countDownTimer == null) {
            // The timer runs for 5000 ms with 1000 ms ticks. The label uses integer division, so
            // 4999 ms left shows "4s".
            countDownTimer = new CountDownTimer(5000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvCloseAccount.setClickable(false);
                    binding.tvCloseAccount.setText("注销账号(" + millisUntilFinished / 1000 + "s)");
                }

                @Override
                public void onFinish() {
                    binding.tvCloseAccount.setText("注销账号");
                    // The orange background appears only after the countdown, marking the button
                    // as enabled.
                    binding.tvCloseAccount.setBackground(getDrawable(R.drawable.shape_orange_fa8c16_radius_50));
                    binding.tvCloseAccount.setClickable(true);
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * The clicked view is ignored, and the method just opens the verification step.
     */
    public static void openCloseAccount2(View view) {
        ActivityUtils.startActivity(CloseAccount2Activity.class);
    }

    @Override
    public void showStatus(String status) {
        binding.layoutTitle.tvTitle.setText(status);
    }

    
}
