/*
 * Common base for screens built on a presenter and a LoadView. onCreate fixes portrait
 * orientation, sets the content from getLayoutId or getContentView, creates and attaches the
 * presenter, and then calls initView. onResume applies the eye-care overlay from a stored flag. It
 * calls initData on the first show and again on every later resume while isNeedReload is true. The
 * class also supplies one-second click debouncing routed to onClickView, status-bar styling
 * through ImmersionBar, height-based AutoSize adaptation and a shared loading popup. onDestroy
 * releases the click subscriptions, the overlay, the popup and the presenter's view reference.
 */
package com.velriria.aistudent.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velriria.aistudent.R;

import app.ui.dialog.LoadingPopupManager;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import io.reactivex.disposables.Disposable;

import util.Logger;
import util.PermissionHelper;

import storage.SpHelper;
import io.reactivex.disposables.CompositeDisposable;
import com.jakewharton.rxbinding2.view.RxView;

public abstract class BaseActivity<T extends MvpPresenter<V>, V extends LoadView> extends AppCompatActivity implements CustomAdapt, LoadView {
    
    /**
     * Holds every click subscription made by addDebouncingViews; it is created lazily and dropped
     * by clearDisposable.
     */
    private CompositeDisposable mDisposable;
    
    /**
     * The overlay view while eye mode is on; null means no overlay is attached, which makes
     * openEye and closeEye safe to repeat.
     */
    private View mEyeView;

    /**
     * Screen size and density are filled only after initView returns, so they are still 0 inside
     * initView.
     */
    protected int mWidth;
    protected int mHeight;
    protected Activity mActivity;
    /**
     * Set from createPresenter before initView runs; it stays null when a subclass returns none.
     */
    protected T mPresenter;

    protected float mDensity;
    protected int mDensityDpi;

    private boolean isFirstLoad = true; // 标记首次加载状态字段

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The setOrientation and setWindowConfigure hooks run before the content view is set.
        setOrientation();
        setWindowConfigure();

        // -1 is the value from getLayoutId meaning no layout resource, so getContentView supplies
        // the view instead, as in view-binding subclasses.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
        } else {
            setContentView(getContentView());
        }

        // Default status-bar style; a subclass that calls setStatusBarColor in initView overrides
        // it, because initView runs afterwards.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();

        mPresenter = createPresenter();
        if (mPresenter != null) {
            // Unchecked cast, so the subclass must itself implement V.
            mPresenter.attachView((V) this);
        }

        // initView runs after the presenter is attached, so it may start presenter requests;
        // initData follows only later, in onResume.
        initView(savedInstanceState);

        initToast();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDensity = dm.density;
        mDensityDpi = dm.densityDpi;
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;

    }

    /**
     * 获取状态栏的高度.
     *
     * @param context 上下文
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no such system dimen exists, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        int resourceId = context
                .getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private void initToast() {
        // Changes the shared default toast maker, so every ToastUtils toast in the app shows
        // centred once any activity has been created.
        ToastUtils
                .getDefaultMaker()
                .setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * 设置Activity的orientation 默认设置成竖向
     */
    public void setOrientation() {
        // USER_PORTRAIT allows normal or reverse portrait, as the sensor and the user's rotation
        // setting permit.
        this.setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
    }

    /**
     * 配置窗口，供子类重写
     */
    public void setWindowConfigure() {
    }

    /**
     * Each view gets its own subscription that lets the first click through and drops further
     * clicks for one second: taps at 0, 400 and 1100 ms call onClickView at 0 and 1100. Null
     * arrays and null views are skipped. Registering the same view twice makes each accepted click
     * call onClickView twice.
     */
    public void addDebouncingViews(View... array) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        if (array != null) {
            for (View view : array) {
                if (view != null) {
                    Disposable debouncing = RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(event -> {
                                // 点击后执行的方法
                                onClickView(view);
                            });
                    mDisposable.add(debouncing);
                }
            }
        }
    }

    /**
     * The field is nulled because a disposed CompositeDisposable would dispose anything added
     * later; the next addDebouncingViews then builds a new one.
     */
    public void clearDisposable() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Empty default; subclasses see here only the clicks registered through addDebouncingViews.
     */
    public void onClickView(View view) {
    }

    /**
     * 初始化界面传递过来的参数
     *
     * @param savedInstanceState 参数
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 子类用于设置新加载的数据
     */
    public abstract void initData();

    /**
     * 页面再次显示时是否重新加载数据
     *
     * @return true is need reload other false other
     */
    public boolean isNeedReload() {
        // The default of true makes onResume call initData on every resume, not only the first.
        return true;
    }

    public abstract T createPresenter();

    /**
     * 初始化XML的布局
     *
     * @return 布局Id
     */
    public int getLayoutId() {
        return -1;
    }

    public abstract View getContentView();

    /**
     * Unlike the colour overloads, this turns fitsSystemWindows off and lets ImmersionBar adjust
     * the given title view for the status bar.
     */
    public void setStatusBarColor(View tvTitle) {
        ImmersionBar//
                .with(this)//
                .fitsSystemWindows(false)//
                .titleBar(tvTitle).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.error("----onResume");
        // 根据 EyeMode 状态显示或关闭遮罩
        boolean isEyeModeEnabled = SpHelper.getInstance("eye_mode").getBoolean("eye_mode");
        Logger.debugTagged("BaseActivity", "EyeMode enabled: " + isEyeModeEnabled);
        if (isEyeModeEnabled) {
            openEye();
        } else {
            closeEye();
        }

        // 判断是否首次加载
        if (isFirstLoad) {
            // 首次加载时执行全局初始化操作
            initData();
            isFirstLoad = false;
        } else if (isNeedReload()) {
            // 如果不是首次加载且需要刷新数据
            initData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.error("----onStart");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.error("----onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.error("----onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.error("----onDestroy");
        // Releases what this activity added: its click subscriptions, the overlay view in its
        // WindowManager, the shared loading popup and the presenter's reference to this view.
        clearDisposable();
        closeEye();
        dismissLoadView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Logger.error("----onRestart");
    }

    @Override
    public Resources getResources() {
        // 仅在主线程中进行屏幕适配
        try {
            // AutoSize density is adjusted only on the main thread; other threads get the
            // resources unchanged, and any failure is printed and ignored.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.getResources();
    }

    @Override
    public boolean isBaseOnWidth() {
        // With isBaseOnWidth false, AutoSize scales by screen height against the 667 dp design
        // height from getSizeInDp.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    public void setStatusBarColor(boolean withTitleBar, boolean darkFont) {
        ImmersionBar//
                .with(this)//
                .fitsSystemWindows(withTitleBar)//
                .statusBarDarkFont(darkFont)//
                .init();
    }

    public void setStatusBarColor(@ColorRes int color, boolean darkFont) {
        setStatusBarColor(true, color, darkFont);
    }

    /**
     * Shorthand for fitsSystemWindows on and a dark status-bar font.
     */
    public void setStatusBarColor(@ColorRes int color) {
        setStatusBarColor(true, color, true);
    }

    public void setStatusBarColor(boolean withTitleBar, @ColorRes int color, boolean darkFont) {
        ImmersionBar//
                .with(this)//
                .statusBarDarkFont(darkFont)//
                .fitsSystemWindows(withTitleBar)//
                .statusBarColor(color)//
                .init();
    }


    @Override
    public void showLoadView() {
        // One singleton manager backs the popup for every screen, and hide takes no activity
        // argument.
        LoadingPopupManager.getInstance().show(this);
    }

    @Override
    public void dismissLoadView() {
        LoadingPopupManager.getInstance().hide();
    }


    @SuppressLint("RtlHardcoded")
    public void openEye() {
        // The guard makes repeated resumes with eye mode on add only one overlay.
        if (mEyeView == null) {
            // 不可聚焦、不可触摸、全屏铺满的覆盖窗口
            WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION, 0x08000718, PixelFormat.TRANSPARENT);

            localLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height comes from ScreenUtils.getScreenHeight, and the window is anchored at the
            // top-left corner.
            localLayoutParams.height = ScreenUtils.getScreenHeight();
            localLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            localLayoutParams.y = 0;
            localLayoutParams.x = 0;

            // 用护眼颜色覆盖整个屏幕
            mEyeView = new View(this);
            // The view is added to this activity's own WindowManager, so closeEye removes it from
            // the same one.
            mEyeView.setBackgroundColor(getResources().getColor(R.color.eye_mode));
            WindowManager windowManager = getWindowManager();
            windowManager.addView(mEyeView, localLayoutParams);
        }
    }

    public void closeEye() {
        // Does nothing when no overlay is present; clearing the field lets a later openEye add a
        // fresh one.
        if (mEyeView != null) {
            WindowManager windowManager = getWindowManager();
            windowManager.removeView(mEyeView);
            mEyeView = null;
        }
    }

    // 添加一个方便外部页面调用的权限请求方法，默认显示说明
    public void requestPermissions(PermissionHelper.Rationale rationaleCallback, String... permission) {
        // An overload taking a rationale callback, not an override of Activity.requestPermissions;
        // the request goes through the PermissionHelper for this activity.
        PermissionHelper.getInstance(this).requestWithRationale(this, rationaleCallback, permission);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 调用 PermissionHelper 的 dispatchResult 方法来处理回调
        PermissionHelper.dispatchResult(requestCode, permissions, grantResults, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(String[] grantedPermissions) {
                // 权限全部被授予
            }

            @Override
            public void onDenied(String[] deniedPermissions) {
                // 权限有被拒绝
            }
        });
    }
}
