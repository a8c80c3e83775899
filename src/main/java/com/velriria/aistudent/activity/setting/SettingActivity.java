/*
 * Drives the settings screen: it shows stored account, toggle and server-address values, turns
 * taps into screen changes or saved toggles, and runs the in-app update flow. The presenter's
 * version check ends in showUpdateInfo, which sets hasNewVersion, upgradeData and the red dot. The
 * update dialog then leads to confirmDownload, downloadApk, onDownloadFinished,
 * checkInstallPermission and installApk. The install permission trip to system settings comes back
 * through onActivityResult with code 1025. upgradeData, filePath and apkFile carry state between
 * these steps, and manualCheck decides whether a check result is shown to the user or only marks
 * the dot.
 */
package com.velriria.aistudent.activity.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.MainActivity;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.ChangePwdActivity;
import com.velriria.aistudent.activity.CleanWebviewActivity;
import com.velriria.aistudent.activity.ClearCacheFileActivity;
import com.velriria.aistudent.activity.PhoneBindActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.activity.login.CloseAccountActivity;
import com.velriria.aistudent.activity.login.LoginActivity;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.UpdateBean;
import com.velriria.aistudent.popup.update.UpdatePromptDialog;

import app.binding.ActivitySettingBinding;
import app.download.DownloadManager;
import app.download.NetworkHelper;
import app.presenter.UpdatePresenter2;

import contract.UpdateInfoView;

import dialog.DialogUtils;

import java.io.File;

import me.jessyan.autosize.AutoSizeCompat;

import okhttp3.HttpUrl;

import util.AppMonitor;
import util.PrefsUtils;

import storage.SpHelper;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<UpdatePresenter2, UpdateInfoView> implements UpdateInfoView {

    /**
     * Assigned in getContentView; every view access below goes through it, so it is null until
     * that method has run.
     */
    public ActivitySettingBinding binding;
    /**
     * Set by onDownloadFinished and read later by checkInstallPermission, the 1025 branch of
     * onActivityResult and showManualInstallDialog, so the file survives the round trip to the
     * system settings screen.
     */
    public File apkFile;
    /**
     * Holds the download URL taken from upgradeData in startUpdateDownload; the 1010 result branch
     * does nothing while it is empty.
     */
    public String filePath;
    /**
     * Mirrors the "network" boolean in the "network" store; only the net_imageview tap changes
     * both together.
     */
    public boolean networkEnabled = false;
    /**
     * Non-null only after the last check found a newer server version; the version row and
     * showUpdateDialog both require it before showing the dialog.
     */
    public UpdateBean.DataBean upgradeData;
    public boolean eyeModeEnabled = false;
    /**
     * Stored inverted: the preference key is "splash_ad_disable", so true here is saved as false.
     */
    public boolean splashAdEnabled = true;
    public boolean hasNewVersion = false; // 记录是否有新版本
    /**
     * Set only by the ll_check_update tap and consumed in showUpdateInfo, so a later automatic
     * check cannot show a dialog or toast.
     */
    private boolean manualCheck = false; // 记录是否为用户手动检测

    /**
     * The presenter gets this activity as its UpdateInfoView, so check results come back through
     * showUpdateInfo.
     */
    @Override
    public UpdatePresenter2 createPresenter() {
        return new UpdatePresenter2(this);
    }

    /**
     * Inflates the view-binding and keeps it in the field before the root view is handed to the
     * base class.
     */
    @Override
    public View getContentView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Fills every label and switch icon from stored preferences, then posts one automatic update
     * check on the version row one second later.
     */
    @Override
    public void initData() {
        // Only the exact string "1" counts as bound; any other value shows the unbound label
        // instead of the stored number.
        if(!SpHelper.getInstance().getString("phone_bind").equals("1")){
            binding.bindPhoneTextview.setText("未绑定");
        }else {
            binding.bindPhoneTextview.setText(SpHelper.getInstance().getString("phone_no"));
        }
        networkEnabled = SpHelper.getInstance("network").getBoolean("network");
        binding.netImageview.setImageResource(networkEnabled ? R.drawable.gopen : R.drawable.gclose);
        String versionString =  AppUtils.getAppVersionName();
        binding.presentVersonTextview.setText("V " + versionString);
        // Formats the current clock with pattern "yyyy", so the footer shows only the four-digit
        // year.
        String time = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy");
        binding.tvCurrentTime.setText("Copyright © " + time);
        eyeModeEnabled = SpHelper.getInstance("eye_mode").getBoolean("eye_mode");
        binding.ivEyeMode.setImageResource(eyeModeEnabled ? R.drawable.gopen : R.drawable.gclose);
        // Negates the stored disable flag so the switch icon shows "open" when splash ads are
        // allowed.
        splashAdEnabled = !SpHelper.getInstance("user").getBoolean("splash_ad_disable");
        binding.splashAdImageview.setImageResource(splashAdEnabled ? R.drawable.gopen : R.drawable.gclose);
        
        // 读取本地服务器地址设置
        String localServerAddr = SpHelper.getInstance("local_server_addr").getString("local_server_addr");
        if (!"".equals(localServerAddr)) {
            HttpUrl url = HttpUrl.parse(localServerAddr);
            String host = url.host();
            int port = url.port();
            binding.tvLocalNet.setText(host + ":" + port);
        } else {
            binding.tvLocalNet.setText("未启用");
        }


        // 进入页面自动检查一次版本更新
        binding.versonLinlay.postDelayed(this::checkUpdate, 1000);
    }

    /**
     * Sets the title bar and routes every listed view through the base class's debounced click
     * handling into onClickView.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        binding.layoutTitle.tvTitle.setText("设置");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        // A view missing from this array never reaches onClickView, so any new clickable row must
        // be added here as well as handled there.
        addDebouncingViews(new View[]{binding.bindPhoneLayout, binding.modifyPassLayout, binding.netImageview,binding.llCheckUpdate, binding.llClearCache, binding.userAgreementLayout, binding.userYinsiLayout, binding.setExitLogin, binding.setCloseAccount, binding.ivEyeMode, binding.splashAdImageview, binding.llLocalNet, binding.userPermissionSetting, binding.settingBeian, binding.versonLinlay});
    }


    /**
     * Dispatches on the clicked view's id; each branch either opens another screen, flips a stored
     * toggle or starts part of the update flow.
     */
    @Override
    public void onClickView(View v) {
        Bundle bundle;
        int i = v.getId();
        if (i == R.id.user_permission_setting) {
            Intent intent = new Intent();
            // Opens the system app-details page for this package, where the user manages its
            // permissions.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } else if (i == R.id.bind_phone_layout) {
            Intent intent = new Intent(SettingActivity.this, PhoneBindActivity.class);
            intent.putExtra("phone_bind", SpHelper.getInstance().getString("phone_bind"));
            ActivityUtils.startActivity(intent);
        }else if (i == R.id.modify_pass_layout) {
            // Changing the password requires a bound phone; it passes the value 3 under "type_pwd"
            // for ChangePwdActivity to read.
            if(!SpHelper.getInstance().getString("phone_bind").equals("1")){
                ToastUtils.showShort("请先绑定手机！");
                return;
            }
            bundle = new Bundle();
            bundle.putInt("type_pwd", 3);
            ActivityUtils.startActivity(bundle, ChangePwdActivity.class);
        } else if (i == R.id.net_imageview) {
            // Flips the field, saves it and redraws the icon in that order, so the field, the
            // preference and the icon stay in step.
            networkEnabled = !networkEnabled;
            SpHelper.getInstance("network").put("network", networkEnabled);
            binding.netImageview.setImageResource(networkEnabled ? R.drawable.gopen : R.drawable.gclose);
        } else if (i == R.id.set_exit_login) {
            // exitLogin runs only when the user confirms the dialog.
            new DialogUtils.DialogBuilder(this).confirm("是否退出登录", null, this::exitLogin).show();
        } else if (i == R.id.user_agreement_layout) {
            bundle = new Bundle();
            bundle.putString("url", "https://api.vendor.example/protocol/agreement");
            bundle.putString("title", "用户协议");
            ActivityUtils.startActivity(bundle, CleanWebviewActivity.class);
        } else if (i == R.id.user_yinsi_layout) {
            bundle = new Bundle();
            bundle.putString("url", "https://api.vendor.example/protocol/policy");
            bundle.putString("title", "隐私政策");
            ActivityUtils.startActivity(bundle, CleanWebviewActivity.class);
        } else if (i == R.id.verson_linlay) {
            // This path leaves manualCheck false, so if the re-check finds a newer version it only
            // shows the red dot, not the dialog.
            if (hasNewVersion && upgradeData != null) {
                // 如果有新版本，显示更新弹框
                showUpdateDialog();
            } else {
                // 如果没有新版本或者数据为空，重新检测版本
                mPresenter.checkUpdate(AppUtils.getAppVersionCode());
            }
        } else if (i == R.id.ll_clear_cache) {
            ActivityUtils.startActivity(ClearCacheFileActivity.class);
        } else if (i == R.id.set_close_account) {
            // Opens the account-closing screen through its static helper with an agreement page
            // URL and title.
            CloseAccountActivity.newInstance("https://api.vendor.example/protocol/logout/app", "账户注销协议");

        } else if (i == R.id.iv_eye_mode) {
            // Saves the new eye-mode state first, then calls openEye or closeEye to apply it to
            // the screen.
            eyeModeEnabled = !eyeModeEnabled;
            SpHelper.getInstance("eye_mode").put("eye_mode", eyeModeEnabled);
            binding.ivEyeMode.setImageResource(eyeModeEnabled ? R.drawable.gopen : R.drawable.gclose);

            if (eyeModeEnabled) {
                openEye();
            } else {
                closeEye();
            }
        } else if (i == R.id.splash_ad_imageview) {
            // The preference stores the inverse, so enabling splash ads writes false to
            // "splash_ad_disable".
            splashAdEnabled = !splashAdEnabled;
            SpHelper.getInstance("user").put("splash_ad_disable", !splashAdEnabled);
            binding.splashAdImageview.setImageResource(splashAdEnabled ? R.drawable.gopen : R.drawable.gclose);
        } else if (i == R.id.setting_beian) {
            // 跳转到备案管理系统网站
            X5WebViewActivity.newInstance("https://beian.miit.gov.cn/", "ICP备案管理系统", true);
        } else if (i == R.id.ll_check_update) {
            // 点击检测更新按钮
            manualCheck = true;
            // manualCheck is set before the request so that showUpdateInfo shows either the update
            // dialog or the "latest version" toast.
            mPresenter.checkUpdate(AppUtils.getAppVersionCode());
        } else if(i == R.id.ll_local_net){
            ActivityUtils.startActivity(LocalServerActivity.class);
        }
    }

    /**
     * Adapter for the mobile-network confirm button; only url is used, and the other two
     * parameters match the click-listener shape.
     */
    private void continueDownload(String url, DialogInterface dialog, int which) {
        // 开始下载
        downloadApk(url);
    }

    /**
     * Automatic check posted from initData; it leaves manualCheck false, so its result only
     * updates the red dot.
     */
    private void checkUpdate() {
        Log.d("SettingActivity", "开始检查版本更新，当前版本: " + AppUtils.getAppVersionCode());
        mPresenter.checkUpdate(AppUtils.getAppVersionCode());
    }

    /**
     * 清除登录信息
     */
    private void clearLoginData() {
        // Clears the whole default store, which also holds "phone_bind" and "phone_no" read
        // elsewhere in this screen, then removes "school_id" from the separate prefs.
        SpHelper.getInstance().clear();
        PrefsUtils.remove(this, "school_id");
    }

    /**
     * 退出登录
     */
    private void exitLogin() {
        // Notifies the monitor, schedules the data wipe 100 ms later on the main thread, then
        // opens login and finishes both this screen and MainActivity.
        AppMonitor.onLogout();
        // 延迟100毫秒后在主线程清除登录数据
        new Handler(Looper.getMainLooper()).postDelayed(this::clearLoginData, 100);

        ActivityUtils.startActivity(LoginActivity.class);
        ActivityUtils.finishActivity(this);
        ActivityUtils.finishActivity(MainActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two request codes: 1025 comes back from checkInstallPermission, and 1010 resumes
        // a download using filePath.
        super.onActivityResult(requestCode, resultCode, data);

        // The check only runs on Android 8.0+, the only versions where checkInstallPermission
        // sends the user to settings with this code.
        if (requestCode == 1025) {
            // 从权限设置页面返回，检查权限是否已授予
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    // 权限已授予，开始安装APK
                    Log.d("SettingActivity", "用户已授予安装权限，开始安装APK");
                    ToastUtils.showShort("权限已授予，开始安装...");
                    installApk(apkFile);
                } else {
                    // 权限仍未授予
                    Log.w("SettingActivity", "用户未授予安装权限");
                    ToastUtils.showShort("未授予安装权限，无法自动安装APK");
                    showManualInstallDialog();
                }
            }
        } else if (requestCode == 1010) {
            // An empty filePath means no update download was started, so there is nothing to
            // resume.
            if (StringUtils.isEmpty(filePath)) {
                return;
            } else {
                // If NetworkHelper still holds a listener, it is re-attached to this activity with
                // its saved config; otherwise the download restarts from filePath.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && NetworkHelper.canInstallApk(mActivity)) {
                    // 如果下载监听器已经存在，则重新关联当前Activity
                    if (NetworkHelper.getInstance(this).getListener() != null) {
                        NetworkHelper.getInstance(this).attach(this, NetworkHelper.getInstance(this).getListener(), NetworkHelper.getInstance(this).getConfig());
                    } else {
                        // 否则重新设置下载地址并开始
                        NetworkHelper.getInstance(this).setUrl(filePath).start();
                    }
                }
            }
        }
    }


    /**
     * Confirm action of the update dialog; upgradeData is non-null here because showUpdateDialog
     * only builds the dialog in that case.
     */
    private void startUpdateDownload() {
        filePath = upgradeData.getFilepath();
        confirmDownload(filePath);
    }

    /**
     * On Android 8.0+ installing needs the per-app unknown-sources permission. Without it the user
     * is sent to that settings page with code 1025 and the flow continues in onActivityResult;
     * otherwise, and on older versions, it installs at once.
     */
    public final void checkInstallPermission() {
        // 检查是否需要请求安装权限（Android 8.0+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                // 需要申请安装权限
                ToastUtils.showShort("需要开启安装未知来源应用权限");
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1025);
            } else {
                // 已有安装权限，直接安装
                installApk(apkFile);
            }
        } else {
            // Android 8.0 以下直接安装
            installApk(apkFile);
        }
    }

    /**
     * Stores the file before checking permission, because the settings round trip may finish
     * installation later from onActivityResult.
     */
    public final void onDownloadFinished(File file) {
        Log.d("SettingActivity", "处理下载完成的文件: " + file.getAbsolutePath());
        // 保存文件引用，用于后续安装
        apkFile = file;
        // 检查权限并安装
        checkInstallPermission();
    }

    /**
     * Rejects a null or missing file, then launches the system installer through an ACTION_VIEW
     * intent with the APK MIME type. Any exception becomes a toast.
     */
    public final void installApk(File apkFile) {
        if (apkFile == null || !apkFile.exists()) {
            Log.e("SettingActivity", "APK文件不存在或为空");
            ToastUtils.showShort("APK文件不存在");
            return;
        }
        
        Log.d("SettingActivity", "开始安装APK: " + apkFile.getAbsolutePath());
        Log.d("SettingActivity", "APK文件大小: " + apkFile.length() + " bytes");
        
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    // 使用FileProvider获取Uri
                    uri = FileProvider.getUriForFile(this, "com.velriria.aistudent.fileprovider", apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Log.d("SettingActivity", "使用FileProvider URI: " + uri.toString());
                } catch (Exception providerException) {
                    Log.e("SettingActivity", "FileProvider获取URI失败: " + providerException.getMessage());
                    // 如果FileProvider失败，改用文件URI
                    uri = Uri.fromFile(apkFile);
                    Log.d("SettingActivity", "降级使用文件URI: " + uri.toString());
                }
            } else {
                // Android 7.0以下直接使用文件Uri
                uri = Uri.fromFile(apkFile);
                Log.d("SettingActivity", "使用文件URI: " + uri.toString());
            }
            
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            // 检查是否有应用可以处理这个intent
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
                Log.d("SettingActivity", "成功启动APK安装界面");
                ToastUtils.showShort("正在启动安装...");
            } else {
                Log.e("SettingActivity", "没有应用可以处理安装Intent");
                ToastUtils.showShort("无法找到安装程序，请手动安装");
            }
        } catch (Exception e) {
            Log.e("SettingActivity", "安装APK失败: " + e.getMessage());
            e.printStackTrace();
            ToastUtils.showShort("安装失败: " + e.getMessage());
        }
    }

    /**
     * 打开下载文件夹
     */
    public final void openDownloadsFolder() {
        // Tries to open the system downloads view; either no handler or an exception ends in the
        // same manual-instructions toast.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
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
            Log.e("SettingActivity", "打开下载文件夹失败: " + e.getMessage());
            ToastUtils.showShort("请手动打开文件管理器查找下载的APK文件");
        }
    }

    /**
     * 打开文件管理器
     */
    public final void openFileManager() {
        // Tries the external-storage root first; if nothing handles it or launching throws, it
        // falls back to openDownloadsFolder.
        try {
            // 尝试打开文件管理器
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setType("resource/folder");
            intent.setData(Uri.parse("content://com.android.externalstorage.documents/root/primary"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
                ToastUtils.showShort("正在打开文件管理器...");
            } else {
                // 如果文件管理器不可用，尝试打开下载目录
                openDownloadsFolder();
            }
        } catch (Exception e) {
            Log.e("SettingActivity", "打开文件管理器失败: " + e.getMessage());
            // 降级方案：打开下载目录
            openDownloadsFolder();
        }
    }

    /**
     * 显示手动安装对话框
     */
    public final void showManualInstallDialog() {
        // Shown only while the downloaded file still exists; otherwise the user is asked to
        // download again.
        if (apkFile != null && apkFile.exists()) {
            Dialog dialog = new AlertDialog.Builder(this)
                    .setTitle("手动安装")
                    .setMessage("由于权限限制，无法自动安装APK。\n\n" +
                            "请按以下步骤手动安装：\n" +
                            "1. 打开文件管理器\n" +
                            "2. 找到下载文件夹\n" +
                            "3. 点击APK文件进行安装\n\n" +
                            "APK文件位置：\n" + apkFile.getAbsolutePath())
                    .setPositiveButton("打开文件管理器", (dialogInterface, which) -> openFileManager())
                    .setNegativeButton("取消", (dialogInterface, which) -> cancelInstall(dialogInterface, which))
                    .create();
            
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } else {
            ToastUtils.showShort("APK文件不存在，请重新下载");
        }
    }

    /**
     * With no connection it stops with a toast. On a non-Wi-Fi network it asks for confirmation
     * and downloads only on "确定", where the cancel button does nothing else. On Wi-Fi it downloads
     * at once.
     */
    public final void confirmDownload(String filePath) {
        // 检查网络连接
        if (!NetworkHelper.isNetworkConnected(this)) {
            ToastUtils.showShort("请检查网络连接之后再试！");
            return;
        }

        // 检查是否为WiFi网络
        if (!NetworkHelper.isWifiConnected(this)) {
            // 移动网络下提示用户确认
            Dialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("当前是移动网络，更新应用将消耗流量！确定要继续吗 ?")
                    .setPositiveButton("确定", (d, which) -> continueDownload(filePath, d, which))
                    .setNegativeButton("取消", null)
                    .create();
            dialog.setCancelable(true);  // 允许返回键取消
            dialog.setCanceledOnTouchOutside(true);  // 允许点击对话框外部取消
            dialog.show();
        } else {
            // wifi无需提示可直接更新
            downloadApk(filePath);
        }
    }

    /**
     * Creates a new DownloadManager on every call, so each retry starts a separate download.
     */
    public final void downloadApk(String filePath) {
        Log.d("SettingActivity", "开始HttpURLConnection下载: " + filePath);

        // 创建下载管理器
        DownloadManager downloadManager = new DownloadManager(this);

        // 使用HttpURLConnection下载
        downloadManager.startDownload(filePath, new DownloadManager.Listener() {
            @Override
            public void onStart() {
                Log.d("SettingActivity", "APK下载开始: " + filePath);
            }
            @Override
            public void onProgress(int percent, long downloadedBytes, long totalBytes) {
                Log.d("SettingActivity", "下载进度: " + percent + "% (" + downloadedBytes + "/" + totalBytes + ")");
            }
            @Override
            public void onComplete(File file) {
                Log.d("SettingActivity", "APK下载完成，文件路径: " + file.getAbsolutePath());
                Log.d("SettingActivity", "APK文件存在: " + file.exists());
                Log.d("SettingActivity", "APK文件大小: " + file.length() + " bytes");

                // 验证文件是否存在且大小正常
                if (file.exists() && file.length() > 0) {
                    Log.d("SettingActivity", "下载成功，延迟0.4秒后开始安装");
                    ToastUtils.showShort("下载完成，准备安装...");
                    // 延迟400ms后开始安装
                    binding.versonLinlay.postDelayed(() -> {
                        installAfterDelay(file);
                    }, 400);
                } else {
                    Log.e("SettingActivity", "下载的APK文件无效");
                    ToastUtils.showShort("下载的文件无效，请重试");
                }
            }
            @Override
            public void onFailure(String error) {
                Log.e("SettingActivity", "APK下载失败: " + error);
                ToastUtils.showShort("下载失败: " + error);
                // The error dialog's retry calls downloadApk again with the same URL, so the user
                // can retry any number of times.
                showDownloadError(filePath, error);
            }

            // Bridges from the anonymous listener back to the activity's onDownloadFinished.
            private void installAfterDelay(File file) {
                Log.d("SettingActivity", "延迟时间到，开始处理安装");
                onDownloadFinished(file);
            }
        });
    }


    // 取消安装
    public static void cancelInstall(DialogInterface dialog, int which) {
        // Only shows a toast; the dialog closes through its own button handling.
        ToastUtils.showShort("已取消安装");
    }

    /**
     * 显示下载失败提示
     */
    public final void showDownloadError(String filePath, String errorMessage) {
        // Retry calls retryDownload with the same URL, while cancel, back or an outside touch all
        // end the flow.
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("下载失败")
                .setMessage("下载更新包失败：\n" + errorMessage + "\n\n是否重试下载？")
                .setPositiveButton("重试", (dialogInterface, which) -> retryDownload(filePath, dialogInterface, which))
                .setNegativeButton("取消", (dialogInterface, which) -> cancelRetry(dialogInterface, which))
                .create();
        dialog.setCancelable(true);  // 允许返回键取消
        dialog.setCanceledOnTouchOutside(true);  // 允许点击对话框外部取消
        dialog.show();
    }

    /**
     * 重试下载
     */
    private void retryDownload(String filePath, DialogInterface dialog, int which) {
        // Starts a new download with the URL captured when the error dialog was built.
        Log.d("SettingActivity", "用户选择重试下载");
        downloadApk(filePath);
    }

    /**
     * 取消重试
     */
    public static void cancelRetry(DialogInterface dialog, int which) {
        // Logs and shows a toast; no state is changed.
        Log.d("SettingActivity", "用户取消重试下载");
        ToastUtils.showShort("已取消更新");
    }

    public final void showUpdateDialog() {
        // Does nothing while upgradeData is null. It resets AutoSize's global density from
        // super.getResources() before building the dialog, then passes the upgrade text, the
        // must-upgrade flag and startUpdateDownload as the confirm action.
        if (upgradeData != null) {
            // 恢复全局密度后显示弹框
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());

            UpdatePromptDialog updatePromptDialog = new UpdatePromptDialog(this, upgradeData.getUpgrade_text(), upgradeData.getMust_upgrade(), this::startUpdateDownload);
            updatePromptDialog.show();
        }
    }

    @Override
    public void showUpdateInfo(UpdateBean.DataBean dataBean) {
        Log.d("SettingActivity", "收到版本更新回调: " + (dataBean != null ? "有数据" : "无数据"));
        // The flag is copied and reset before anything else, so each manual tap affects exactly
        // one result.
        boolean manual = manualCheck;
        manualCheck = false;
        if (dataBean != null) {
            String serverVersion = dataBean.getVersion();
            int currentVersion = AppUtils.getAppVersionCode();
            Log.d("SettingActivity", "服务器版本: " + serverVersion + ", 当前版本: " + currentVersion);
            // The server version string is parsed as an integer and compared with the installed
            // version code, for example "105" against 104 counts as newer. A non-numeric string
            // makes parseInt throw.
            if (Integer.parseInt(serverVersion) > currentVersion) {
                // 有新版本，显示红色圆点
                hasNewVersion = true;
                upgradeData = dataBean;
                binding.versionUpdateDot.setVisibility(View.VISIBLE);
                Log.d("SettingActivity", "发现新版本，显示红色圆点");
                if (manual) {
                    showUpdateDialog();
                }
            } else {
                // 已是最新版本，不显示红色圆点
                hasNewVersion = false;
                // Clearing upgradeData here makes a later tap on the version row run a new check
                // instead of showing an old dialog.
                upgradeData = null;
                binding.versionUpdateDot.setVisibility(View.GONE);
                Log.d("SettingActivity", "当前版本已是最新版本");
                if (manual) {
                    ToastUtils.showShort("当前已是最新版本");
                }
            }
        } else {
            // 数据为空或请求失败，不显示红色圆点
            hasNewVersion = false;
            // A missing result clears all update state and gives no toast, even after a manual
            // check.
            upgradeData = null;
            binding.versionUpdateDot.setVisibility(View.GONE);
            Log.w("SettingActivity", "版本更新数据为空");
        }
    }

}
