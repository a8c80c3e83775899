/*
 * Hosts the app's main four-tab screen, where a tab bar and a ViewPager2 with swiping turned off
 * are kept in sync, and also runs install reporting, an in-app update flow and scan-result
 * handling. At startup, initView builds the tabs and pages and then posts an update check. The
 * presenter answers through showUpdateInfo, whose dialog leads to checkNetworkAndDownload,
 * downloadApk, handleDownloadedFile, installWithPermissionCheck and then installApk. The fields
 * filePath and apkFile carry state between these steps and the activity results that come back
 * from settings screens. EventBus registration in setWindowConfigure is paired with unregistering
 * in onDestroy, so a RefreshEvent can switch pages while the screen exists.
 */
package com.velriria.aistudent;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.OptionItem;
import com.velriria.aistudent.bean.ScanUrlBean;
import com.velriria.aistudent.bean.UpdateBean;
import com.velriria.aistudent.popup.update.UpdatePromptDialog;
import com.velriria.aistudent.utils.ReflectsUtils;

import app.binding.ActivityMainBinding;

import app.home.FlutterPageFragment;
import app.home.GrowUpFragment;
import app.home.MeFragment;
import app.home.StudyHistoryFragment;

import app.ui.dialog.LoadingPopupManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.presenter.UpdatePresenter2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.ThreadMode;

import http.HttpCallback;
import http.HttpManager;

import util.AppMonitor;
import util.Logger;

import app.api.ApiService;
import app.download.DownloadManager;
import app.download.NetworkHelper;

import event.RefreshEvent;

import contract.UpdateInfoView;

import storage.SpHelper;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Acts as its own UpdateInfoView, so the UpdatePresenter2 created below reports update data back
 * to this activity through showUpdateInfo.
 */
public class MainActivity extends BaseActivity<UpdatePresenter2, UpdateInfoView> implements UpdateInfoView {

    public ActivityMainBinding binding;

    /**
     * The four collections share indices: entry i of titles, selectedIcons and unselectedIcons
     * describes tab i, and initView fills fragments in the same order, so tab and page positions
     * match.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public final String[] titles = {"首页", "记录", "成长", "我的"};
    public final int[] selectedIcons = {R.mipmap.icv3_home_on, R.mipmap.icv3_record_on, R.mipmap.icv3_grow_on, R.mipmap.icv3_me_on};
    public final int[] unselectedIcons = {R.mipmap.icv3_home, R.mipmap.icv3_record, R.mipmap.icv3_grow, R.mipmap.icv3_me};

    @Override
    public void setWindowConfigure() {
        // The check avoids a second registration, because EventBus throws when the same subscriber
        // is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public UpdatePresenter2 createPresenter() {

        return new UpdatePresenter2(this);
    }


    @Override
    public View getContentView() {
        // Kept in a field because the tab, pager and delayed callbacks all read binding later.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void initData() {
        //上报渠道
        String packName = getPackageName();
        // Install reporting only runs when a non-empty user id is stored.
        String userId = SpHelper.getInstance().getString("user_id");
        if (!"".equals(userId)) {
            try {
            //取出存储的版本号
            String oldVersion = SpHelper.getInstance().getString("tongji_install");
            //最新版本
            String currentVersion = com.blankj.utilcode.util.AppUtils.getAppVersionCode() + "";
            // A stored version that differs from the current one, such as 41 against 42, stores 42
            // and sends one report; an equal value sends nothing, so each version is reported
            // once.
            if (!oldVersion.equals(currentVersion)) {
                // The new version is written before the report call, so it stays recorded whatever
                // reportInstall then does.
                SpHelper.getInstance().putString("tongji_install", currentVersion);
                ApplicationInfo appInfo = getPackageManager()
                        .getApplicationInfo(packName, PackageManager.GET_META_DATA);
                // The channel is read from this package's manifest meta-data under the key
                // chan_code.
                String channel = appInfo.metaData.getString("chan_code");
                //判断用户是否是重装
                int isReinstall = 1; //是否重装，1重装，0正常
                if (oldVersion == "") {
                    isReinstall = 0;
                }
                //安装上报
                mPresenter.reportInstall(packName, channel, userId, currentVersion, isReinstall);
            }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        //外部跳转到指定页面的处理
        try {
            // pageIndex arrives as a string extra and is parsed; non-numeric text throws and is
            // logged by the catch below, and values of 4 or more are ignored.
            if (getIntent().hasExtra("pageIndex")) {
                int pageIndex = Integer.parseInt(getIntent().getStringExtra("pageIndex"));
                if (pageIndex < titles.length) {
                    binding.viewPager2.setCurrentItem(pageIndex);
                }
            }
        } catch (Exception error) {
            Log.e("start_up", "外部启动异常" + error.getMessage());
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Tab 0 gets an empty title so that only its icon shows, while tabs 1 to 3 keep their
        // titles.
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                tabEntities.add(new OptionItem("", selectedIcons[i], unselectedIcons[i]));
            } else {
                tabEntities.add(new OptionItem(titles[i], selectedIcons[i], unselectedIcons[i]));

            }
        }
        binding.tabLayout.setTabData(tabEntities);
        //隐藏首个标签的标题
        binding.tabLayout.getTitleView(0).setVisibility(View.GONE);

        // The pages are added in the same order as titles, so page i belongs to tab i.
        fragments.add(FlutterPageFragment.newInstance("/home"));
        fragments.add(StudyHistoryFragment.newInstance());
        fragments.add(GrowUpFragment.newInstance());
        fragments.add(MeFragment.newInstance());

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0's label stays hidden while tab 0 is selected and is shown with titles[0]
                // while any other tab is selected.
                if (position == 0) {
                    binding.tabLayout.getTitleView(0).setText("");
                    binding.tabLayout.getTitleView(0).setVisibility(View.GONE);
                } else {
                    binding.tabLayout.getTitleView(0).setText(titles[0]);
                    binding.tabLayout.getTitleView(0).setVisibility(View.VISIBLE);
                }
                // Passing false jumps straight to the page instead of animating through the pages
                // in between.
                binding.viewPager2.setCurrentItem(position, false);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // With swiping off, pages change only through tab taps, the pageIndex extra or a
        // RefreshEvent.
        binding.viewPager2.setUserInputEnabled(false);
        // The adapter hands out the prebuilt fragments by position, and its count follows the
        // list, so it relies on fragments and tabs both having four entries.
        binding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        // Moves the tab bar along when the page is changed in code, for example from pageIndex or
        // a RefreshEvent.
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.setCurrentTab(position);

            }
        });

        // 稍后检查版本更新
        binding.viewPager2.post(() -> {
            // Posted to the pager so the check runs on the main thread after initView has
            // returned.
            requestUpdateCheck();
        });



    }

    /**
     * 检查版本更新
     */
    private void requestUpdateCheck() {
        // Sends the installed version code; the presenter's answer arrives in showUpdateInfo.
        mPresenter.checkUpdate(com.blankj.utilcode.util.AppUtils.getAppVersionCode());
    }


    @Override
    public void showUpdateInfo(UpdateBean.DataBean dataBean) {
        // The dialog only shows when the server version parses to a larger integer than the
        // installed code, for example "43" against 42; text that is not a number throws
        // NumberFormatException here.
        if (dataBean != null && Integer.parseInt(dataBean.getVersion()) > com.blankj.utilcode.util.AppUtils.getAppVersionCode()) {
            // Reapplies the AutoSize density conversion to this activity's resources before the
            // dialog is built.
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            new UpdatePromptDialog(this, dataBean.getUpgrade_text(), dataBean.getMust_upgrade(), () -> {
                // Stored in a field so the request-code-1010 result can check it later.
                filePath = dataBean.getFilepath();

                checkNetworkAndDownload(filePath);
            }).show();
        }
    }

    public String filePath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理安装权限结果
        if (requestCode == 1025) {
            // Request code 1025 is the one installWithPermissionCheck uses for the unknown-sources
            // settings screen. On return, the permission itself is queried again and resultCode is
            // not used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    Logger.debugTagged("MainActivity", "用户已授予安装权限，开始安装APK");
                    ToastUtils.showShort("权限已授予，开始安装...");
                    // 安装APK
                    installApk();
                } else {
                    Logger.warnTagged("MainActivity", "用户未授予安装权限");
                    ToastUtils.showShort("未授予安装权限，无法自动安装APK");
                    // 提供替代方案
                    showManualInstallDialog();
                }
            }
            // Returning here keeps this result from also being checked against the other request
            // codes.
            return;
        }

        // For request code 1010 with a non-empty filePath and install permission, a download
        // resumes from the helper's last url and path when one exists; otherwise a new download of
        // filePath starts.
        if (requestCode == 1010) {
            if (com.blankj.utilcode.util.StringUtils.isEmpty(filePath)) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (NetworkHelper.hasInstallPermission(mActivity)) {
                    //判断是否有上一次下载链接
                    if (NetworkHelper.getDownloadHelper(this).getLastUrl() != null) {
                        NetworkHelper.getDownloadHelper(this).resumeDownload(this, NetworkHelper.getDownloadHelper(this).getLastUrl(), NetworkHelper.getDownloadHelper(this).getLastPath());
                    } else {
                        NetworkHelper.getDownloadHelper(this).createDownload(filePath).start();
                    }
                }
            }
        }

        // Request code 6 with RESULT_OK carries scan output in its extras: result_type 1 holds the
        // text in result_string, 2 reports a parse failure, and other types do nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 6 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(result)) {
                    handleScanResult(result);
                }
                Logger.debug("----result = " + result);
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in setWindowConfigure, so events stop reaching this
        // instance once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent refreshEvent) {
        // An index of -1 means no page change; any other index goes to the pager, which then syncs
        // the tab bar through its page callback.
        if (refreshEvent.getIndex() != -1) {
            binding.viewPager2.setCurrentItem(refreshEvent.getIndex());
        }
    }

    public long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so each press counts once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long now = System.currentTimeMillis();
// 如果距离上次按返回键时间超过2秒，就提示再按一次退出，否则正常退出
            if (now - lastBackPressTime > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                // The two-second window starts at the first press: presses at 0 ms and 1500 ms
                // exit, while presses at 0 ms and 2500 ms show the toast again and restart the
                // window at 2500 ms.
                lastBackPressTime = now;
            } else {
                // The exit path reports through AppMonitor, moves the task to the back, finishes
                // every activity and then ends the process.
                AppMonitor.report();
                moveTaskToBack(true);
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                System.exit(0);
            }
            // Consuming the key stops the default back handling in both branches.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission result to each non-null fragment held by the support
        // FragmentManager, so fragments whose requests went through the activity still get their
        // callbacks.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * 处理扫描结果
     */
    public final void handleScanResult(String result) {
        // The loading popup is hidden in both callbacks, so every finished request clears it.
        LoadingPopupManager.getInstance().show(this);
        HttpManager.getInstance().execute(HttpManager.getInstance().create(ApiService.class).scanUrl(result), new HttpCallback<ScanUrlBean>() {
            @Override
            public void onSuccess(ScanUrlBean response) {
                // Code 0 means success, and the data is handed to ReflectsUtils.parseUri; any
                // other code shows the server's message.
                if (response.getCode() == 0) {
                    ReflectsUtils.getInstance().parseUri(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                LoadingPopupManager.getInstance().hide();
            }

            @Override
            public void onFailure(String message) {
                LoadingPopupManager.getInstance().hide();
            }


        });
    }

    /**
     * 检查网络状态并启动下载
     */
    public final void checkNetworkAndDownload(String downloadUrl) {
        Context context = getApplicationContext();

        // The order of checks is: with no connection, stop with a toast; on a connection other
        // than Wi-Fi, ask for confirmation first; on Wi-Fi, download at once.
        if (!NetworkHelper.isNetworkConnected(context)) {
            ToastUtils.showShort("请检查网络连接之后再试！");
            return;
        }
        if (!NetworkHelper.isWifi(context)) {
            Dialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("当前是移动网络，更新应用将消耗流量！确定要继续吗 ?")
                    .setPositiveButton("确定", (dialogInterface, which) -> confirmDownload(downloadUrl, dialogInterface, which))
                    .setNegativeButton("取消", null)
                    .create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            return;
        }
        downloadApk(downloadUrl);
    }

    private void confirmDownload(String downloadUrl, DialogInterface dialog, int which) {
        downloadApk(downloadUrl);
    }

    /**
     * 下载完成后处理
     */
    public final void handleDownloadedFile(File apkFile) {
        Logger.debugTagged("MainActivity", "处理下载完成的文件: " + apkFile.getAbsolutePath());
        // Kept in a field because installApk may run later, from onActivityResult after the
        // settings screen returns.
        this.apkFile = apkFile;  // 保存APK文件引用
        // 检查安装权限（8.0以下默认赋予权限）
        installWithPermissionCheck(); // 动态检查并安装
    }

    /**
     * 保存APK文件引用的字段
     */
    public File apkFile = null;

    /**
     * 安装APK文件
     */
    public final void installApk() {
        // installApk can be reached from onActivityResult, so it checks again that a downloaded
        // file is still present.
        if (apkFile == null || !apkFile.exists()) {
            Logger.errorTagged("MainActivity", "APK文件不存在或为空");
            ToastUtils.showShort("APK文件不存在");
            return;
        }

        Logger.debugTagged("MainActivity", "开始安装APK: " + apkFile.getAbsolutePath());
        Logger.debugTagged("MainActivity", "APK文件大小: " + apkFile.length() + " bytes");

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    // 使用应用内部的FileProvider
                    uri = FileProvider.getUriForFile(this,
                            "com.velriria.aistudent.fileprovider",
                            apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Logger.debugTagged("MainActivity", "使用FileProvider URI: " + uri.toString());
                } catch (Exception e) {
                    Logger.errorTagged("MainActivity", "FileProvider获取URI失败: " + e.getMessage());
                    // 降级使用文件URI
                    uri = Uri.fromFile(apkFile);
                    Logger.debugTagged("MainActivity", "降级使用文件URI: " + uri.toString());
                }
            } else {
                uri = Uri.fromFile(apkFile);
                Logger.debugTagged("MainActivity", "使用文件URI: " + uri.toString());
            }

            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // 检查是否有应用可以处理这个Intent
            if (intent.resolveActivity(getPackageManager()) != null) {
                // A null from resolveActivity means no installer can take the intent, so only a
                // toast is shown.
                startActivity(intent);
                Logger.debugTagged("MainActivity", "成功启动APK安装界面");
                ToastUtils.showShort("正在启动安装...");
            } else {
                Logger.errorTagged("MainActivity", "没有应用可以处理安装Intent");
                ToastUtils.showShort("无法找到安装程序，请手动安装");
            }

        } catch (Exception e) {
            Logger.errorTagged("MainActivity", "安装APK失败: " + e.getMessage());
            e.printStackTrace();
            ToastUtils.showShort("安装失败: " + e.getMessage());
        }
    }

    /**
     * 权限被拒绝时的处理
     */
    public final void showManualInstallDialog() {
        // The manual steps show the file's absolute path, so a missing file ends here with a
        // toast.
        if (apkFile == null || !apkFile.exists()) {
            ToastUtils.showShort("APK文件不存在，请重新下载");
            return;
        }

        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("手动安装")
                .setMessage("由于权限限制，无法自动安装APK。\n\n" +
                        "请按以下步骤手动安装：\n" +
                        "1. 打开文件管理器\n" +
                        "2. 找到下载文件夹\n" +
                        "3. 点击APK文件进行安装\n\n" +
                        "APK文件位置：\n" + apkFile.getAbsolutePath())
                .setPositiveButton("打开文件管理器", (dialogInterface, which) -> openFileManagerFromDialog(dialogInterface, which))
                .setNegativeButton("取消", MainActivity::onInstallCancelled)
                .create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void openFileManagerFromDialog(DialogInterface dialog, int which) {
        openFileManager();
    }

    /**
     * Static because it needs no activity state and only shows a toast.
     */
    public static void onInstallCancelled(DialogInterface dialog, int which) {
        ToastUtils.showShort("已取消安装");
    }

    /**
     * 打开下载文件夹
     */
    public final void openDownloadFolder() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // This is the last fallback of openFileManager; if nothing can open the downloads URI,
            // only a toast is shown.
            Uri uri = Uri.parse("content://downloads/my_downloads");
            intent.setDataAndType(uri, "vnd.android.document/directory");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
                ToastUtils.showShort("正在打开下载文件夹...");
            } else {
                ToastUtils.showShort("请手动打开文件管理器查找下载的APK文件");
            }
        } catch (Exception e) {
            Logger.errorTagged("MainActivity", "打开下载文件夹失败: " + e.getMessage());
            ToastUtils.showShort("请手动打开文件管理器查找下载的APK文件");
        }
    }

    /**
     * 打开文件管理器
     */
    public final void openFileManager() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setType("resource/folder");
            intent.setData(Uri.parse("content://com.android.externalstorage.documents/root/primary"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // If no activity resolves or starting one throws, the code falls back to
            // openDownloadFolder.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
                ToastUtils.showShort("正在打开文件管理器...");
            } else {
                openDownloadFolder(); // 降级到打开下载文件夹
            }
        } catch (Exception e) {
            Logger.errorTagged("MainActivity", "打开文件管理器失败: " + e.getMessage());
            openDownloadFolder(); // 降级到打开下载文件夹
        }
    }

    /**
     * 安装前检查安装权限（8.0以下默认赋予权限）
     */
    public final void installWithPermissionCheck() {
        // On Android 8.0 and above, installing needs the per-app unknown-sources permission.
        // Without it, the settings screen opens with request code 1025, and onActivityResult then
        // continues with installApk or the manual-install dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 检查是否有安装权限（Android 8.0以下默认赋予权限）
            if (!getPackageManager().canRequestPackageInstalls()) {
                // 动态申请安装权限
                ToastUtils.showShort("需要开启安装未知来源应用权限");
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + getPackageName())), 1025);
                return; // 等待用户授权后回调
            } else {
                installApk(); // 已有权限，直接安装
            }
        } else {
            // Android 8.0以下直接安装（默认赋予权限）
            installApk();
        }
    }

    /**
     * 使用HttpURLConnection进行文件下载
     */
    public final void downloadApk(String downloadUrl) {
        Logger.debugTagged("MainActivity", "开始HttpURLConnection下载: " + downloadUrl);
        // A new DownloadManager is built on every call, including each retry.
        DownloadManager helper = new DownloadManager(this);
        helper.startDownload(downloadUrl, new DownloadManager.Listener() {
            @Override
            public void onStart() {
                Logger.debugTagged("MainActivity", "APK下载开始: " + downloadUrl);
            }

            @Override
            public void onComplete(File apkFile) {
                Logger.debugTagged("MainActivity", "APK下载完成，文件路径: " + apkFile.getAbsolutePath());
                Logger.debugTagged("MainActivity", "APK文件存在: " + apkFile.exists());
                Logger.debugTagged("MainActivity", "APK文件大小: " + apkFile.length() + " bytes");

                // A file that is missing or zero bytes long counts as an invalid download and does
                // not go on to installation.
                if (apkFile.exists() && apkFile.length() > 0) {
                    Logger.debugTagged("MainActivity", "下载成功，延迟0.4秒后开始安装");
                    ToastUtils.showShort("下载完成，准备安装...");

                    // 延迟0.4秒后回调处理安装
                    binding.viewPager2.postDelayed(() -> {
                        Logger.debugTagged("MainActivity", "延迟时间到，开始处理安装");
                        // The 400 ms delay is posted to the pager's handler, so
                        // handleDownloadedFile runs on the main thread.
                        handleDownloadedFile(apkFile);
                    }, 400);
                } else {
                    Logger.errorTagged("MainActivity", "下载的APK文件无效");
                    ToastUtils.showShort("下载的文件无效，请重试");
                }
            }

            @Override
            public void onFailure(String e) {
                Logger.errorTagged("MainActivity", "APK下载失败: " + e);
                // After the toast, the retry dialog offers to run downloadApk again with the same
                // url.
                ToastUtils.showShort("下载失败: " + e);
                // 显示重试对话框
                showDownloadFailedDialog(downloadUrl, e);
            }

            @Override
            public void onProgress(int progress, long downloaded, long total) {
                // Progress is only logged; no progress is shown on screen.
                Logger.debugTagged("MainActivity", "下载进度: " + progress + "% (" + downloaded + "/" + total + ")");
            }
        });
    }

    /**
     * 显示下载失败对话框，允许用户重试
     */
    public final void showDownloadFailedDialog(String downloadUrl, String errorMsg) {
        // Retry runs downloadApk again with the same url; cancel or dismissing the dialog ends the
        // update flow.
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("下载失败")
                .setMessage("下载更新包失败：\n" + errorMsg + "\n\n是否重试下载？")
                .setPositiveButton("重试", (dialogInterface, which) -> onRetryDownload(downloadUrl, dialogInterface, which))
                .setNegativeButton("取消", MainActivity::onRetryCancelled)
                .create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void onRetryDownload(String downloadUrl, DialogInterface dialog, int which) {
        Logger.debugTagged("MainActivity", "用户选择重试下载");
        downloadApk(downloadUrl);
    }

    public static void onRetryCancelled(DialogInterface dialog, int which) {
        Logger.debugTagged("MainActivity", "用户取消重试下载");
        ToastUtils.showShort("已取消更新");
    }


}
