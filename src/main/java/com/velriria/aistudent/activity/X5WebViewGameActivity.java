/*
 * Shows an H5 game full-screen and in landscape, with the same TongyiEduBridge presenter
 * registered before the page loads. Results go back to the page through showChatResult, and title
 * updates are ignored. Every Back route, whether the key, the on-screen button or a confirmed
 * exit, leaves through onBackPressed, which opens MainActivity and closes this screen.
 */
package com.velriria.aistudent.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.MainActivity;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;
import com.velriria.aistudent.popup.ExitConfirmDialog;
import com.velriria.aistudent.presenter.X5WebPresenter;
import com.velriria.aistudent.utils.ReflectsUtils;

import app.binding.ActivityX5WebViewGameBinding;

import contract.ChatView;

import keyboard.MathKeyboardPopup;

import util.Logger;

import java.util.Objects;

//游戏H5显示
public class X5WebViewGameActivity extends BaseActivity implements ChatView {
    /**
     * Default page, replaced in initView by the "url" extra.
     */
    public String url = "file:///android_asset/kousuan/index.html";

    public ActivityX5WebViewGameBinding binding;
    public String title;                           // 标题
    public boolean newOpenWebView;                 // 是否在线

    public X5WebPresenter presenter;               //消息处理


    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        //设置全屏
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full-screen is applied to the window here, before the layout is inflated.
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;

        getWindow().setAttributes(lp);
        binding = ActivityX5WebViewGameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // A direct click on this button skips any exit confirmation and goes straight to
        // MainActivity.
        binding.ivBackPressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityUtils.startActivity(MainActivity.class);
                finish();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        KeyboardUtils.fixAndroidBug5497(this);
        setStatusBarStyle(false);
        /**
         * 设置为横屏
         */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //判断传进来对应的数据
        if (getIntent() != null) {

            // The activity must be started with extras, as newInstance does, or requireNonNull
            // throws.
            url = Objects.requireNonNull(getIntent().getExtras()).getString("url");
            title = Objects.requireNonNull(getIntent().getExtras()).getString("title");
            newOpenWebView = Objects.requireNonNull(getIntent().getExtras()).getBoolean("isNewOpenWebView", false);
        }


        if (!newOpenWebView) {
            binding.x5WebView.setupForLocalPage();
        }

        addDebouncingViews(binding.ivBackPressed);

        Logger.error("---X5webview.loadUrl = " + url);
        presenter = new X5WebPresenter(this, this);
        // Registered before loadUrl so the game's scripts can reach the bridge as soon as they
        // run.
        binding.x5WebView.addJavascriptInterface(presenter, "TongyiEduBridge");
        binding.x5WebView.loadUrl(url);
        //检测软键盘状态
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardHeightChanged);

    }

    public static void newInstance(String url) {
        newInstance(url, null);
    }

    public static void newInstance(String url, String title) {
        newInstance(url, title, false);
    }


    /**
     * Uses the same extra keys that initView reads. A local game url is passed through
     * ReflectsUtils.getH5LocalPath first.
     */
    public static void newInstance(String url, String title, boolean newOpenWebView) {
        if (!newOpenWebView) {
            url = ReflectsUtils.getH5LocalPath(url);


        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        Logger.errorTagged("gameurl", url);
        bundle.putString("title", title);
        bundle.putBoolean("isNewOpenWebView", newOpenWebView);
        ActivityUtils.startActivity(bundle, X5WebViewGameActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressPopup != null) {
            progressPopup.dismiss();
        }
        // History and child views are cleared first; WebView.destroy is the final call.
        binding.x5WebView.clearHistory();
        binding.x5WebView.removeAllViews();
        // 在主线程上销毁WebView
        runOnUiThread(this::destroyWebView);
    }

    private void destroyWebView() {
        binding.x5WebView.destroy();
    }

    private void onKeyboardHeightChanged(int keyboardHeight) {
        if (keyboardHeight == 0) {
            binding.layoutKeyboardInput.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 退回主页
     */
    @Override
    public void onBackPressed() {
        // After the default handling runs, MainActivity is opened and this screen is closed.
        super.onBackPressed();
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onClickView(View view) {
        if (view.getId() == R.id.iv_backPressed) {
            onBackPressedWithConfirm();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressedWithConfirm(); // 修改返回逻辑
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen turns off the exit prompt and asks the page to release its data.
        exitConfirmEnabled = false;
        // 告诉 H5 页面来释放数据
        binding.x5WebView.loadUrl("javascript:beforeWebViewDestroy()");
    }
    /**
     * H5键盘计算力工具
     */
    public MathKeyboardPopup progressPopup;


    /**
     * 把数据传给H5的回调方法
     */
    @Override
    public void showChatResult(String callbackFn, String data) {

        // data is inserted unquoted and must be a valid JavaScript argument. The script's return
        // value is only logged.
        binding.x5WebView.evaluateJavascript(String.format("javascript:%s(%s)", callbackFn, data),
                        value -> logJsValue(value));


    }

    /**
     * 展示js方法返回的结果
     *
     */
    public static void logJsValue(String value) {
        Logger.error("----value = " + value);

    }
/**
 * 更新TitleView
 */
@Override
public void showStatus(String title) {
}

    // 标记是否需要弹出提示框
    public static boolean exitConfirmEnabled = false;
    public ExitConfirmDialog exitDialog; // 避免重复弹出

    /**
     * 需要时先弹出确认框的返回拦截
     */
    public final void onBackPressedWithConfirm() {
        // When the flag is set, Back opens one confirmation dialog, and exitAfterConfirm finishes
        // the exit through onBackPressed.
        if (exitConfirmEnabled) {
            // 已有弹窗正在显示则跳过
            if (exitDialog != null && exitDialog.isShowing()) return;

            exitDialog = new ExitConfirmDialog(this, this::exitAfterConfirm);
            exitDialog.show();
        } else {
            onBackPressed(); // 直接执行默认返回逻辑
        }
    }

    /**
     * 用户确认后执行退出操作
     */
    private void exitAfterConfirm() {
        exitConfirmEnabled = false; // 确认后自动关闭拦截
        onBackPressed(); // 继续执行返回逻辑
    }

    public void setStatusBarStyle(boolean dark) {
        // Passes the dark flag on, together with true, to the base class's setStatusBarColor.
        setStatusBarColor(dark, true);
    }

}
