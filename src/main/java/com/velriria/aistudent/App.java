/*
 * Application that runs its setup only once a stored "private" flag is true. That setup wires the
 * app context, dp-based screen adaptation, the X5 web kernel, a crash handler and
 * foreground/background tracking. Static fields expose the context and instance; appContext stays
 * null until createApp runs. A static block sets SmartRefreshLayout's default header and footer
 * when the class loads, and the IApp methods hand the picture selector its context and image
 * engine.
 */
package com.velriria.aistudent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.QbSdk;

import engine.ImageEngine;

import me.jessyan.autosize.AutoSizeConfig;

import util.Logger;
import util.AppMonitor;

import app.activity.ActivityStackManager;

import storage.SpHelper;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class App extends MultiDexApplication implements IApp {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static App instance;
    public static boolean initAble;
    //标记app是否在后台
    public boolean isBackground = false;
    //标记前台activity数量
    public int activityCount = 0;
    public static int maxImgCount = 4;


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // If the flag read from the "private" preferences store is false, nothing is initialized
        // here and appContext, getAppContext and getAppsContext stay null.
        if (SpHelper.getInstance("private").getBoolean("private")) createApp();

    }

    public void createApp() {
        appContext = this.getApplicationContext();
        initAutoSize();
        initX5Environment();
        Utils.init(this);
        AppMonitor.init();
        // This replaces any earlier default handler. A main-thread exception is passed on to it,
        // so the process ends as it would without this handler; other threads' are only logged.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // When our own handler is already the default, as on a repeat call, previousHandler is
        // left as it was. Saving exceptionHandler there would make it call itself on a main-thread
        // crash.
        if (current != exceptionHandler) previousHandler = current;
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
        registerLifecycleCallbacks();
        ActivityStackManager.register(this);
    }

    /**
     * Only records a "crash" event and logs the thread and message; nothing is rethrown, so
     * exceptions from other threads stop here.
     */
    public static void onUncaughtException(Thread t, Throwable e) {
        AppMonitor.recordEvent("crash");
        Logger.error("----UncaughtExceptionHandler_t = " + t.toString());
        Logger.error("----UncaughtExceptionHandler_e = " + e.getMessage());
    }

    @Override
    public Context getAppContext() {
        return appContext;
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // Returns a fresh engine on every call rather than a shared one.
        return new ImageEngine();
    }

    public static Context getAppsContext() {
        return appContext;
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * DP scaling is enabled and SP scaling disabled, so sizes given in sp are not adapted by
     * AutoSize.
     */
    public final void initAutoSize() {
        //配置适配单位和自定义Fragment
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setLog(true)
                .getUnitsManager()
                .setSupportSP(false)
                .setSupportDP(true);
    }

    public final void initX5Environment() {
        //设置 TbsDownloader 是否允许在非 WiFi 网络环境下进行下载。
        QbSdk.setDownloadWithoutWifi(true);
        //初始化 X5 内核环境
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
            }
            @Override
            public void onCoreInitFinished() {
            }
        });
    }

    /**
     * Null when no default handler existed before createApp; then main-thread crashes are only
     * logged.
     */
    private Thread.UncaughtExceptionHandler previousHandler;

    public Thread.UncaughtExceptionHandler exceptionHandler = (t, e) -> {
        onUncaughtException(t, e);
        // Only the main thread's exceptions reach the previous handler, so a crash there still
        // ends the process.
        if (previousHandler != null && t == Looper.getMainLooper().getThread()) {
            previousHandler.uncaughtException(t, e);
        }
    };

    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                //处理回退到前台的逻辑
                activityCount++;
                // Only a return from the background counts: the first launch takes the count from
                // 0 to 1 with isBackground false, so onForeground isn't called. Later, A stopped
                // (0, background) then A started (1) fires it.
                if (activityCount == 1 && isBackground) {
                    isBackground = false;
                    Logger.error(activity + "---->>>>>>>>>>>>>>>>>>>切到前台");
                    AppMonitor.onForeground();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                //处理退到后台的逻辑
                activityCount--;
                // Moving between activities keeps the count above zero, because the new one starts
                // before the old one stops (1, 2, 1). Only leaving all activities reaches 0.
                if (activityCount <= 0 && !isBackground) {
                    isBackground = true;
                    Logger.error(activity + "---->>>>>>>>>>>>>>>>>>>切到后台");
                    AppMonitor.onBackground();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

        });
    }

    //设置智能刷新框架默认的Header和Footer
    static {
        // Runs at class load, before onCreate, so these defaults hold even when createApp never
        // runs.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createHeader(context, layout));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createFooter(context, layout));
    }

    public static RefreshHeader createHeader(Context context, RefreshLayout layout) {
        // Sets the header's primary colour to white and its accent colour to black.
        layout.setPrimaryColorsId(R.color.white_color, android.R.color.black);
        return new ClassicsHeader(context);
    }

    public static RefreshFooter createFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context).setDrawableSize(20.0F);
    }
}
