/*
 * Runs the login screen: it restores saved credentials, plays a chain of entry animations, and
 * logs in only when the agreement box is ticked. In parallel it checks for an app update one
 * second after setup, asks the user, downloads the APK and verifies it before handing it to the
 * system installer. The update path runs checkVersionUpdate, then showUpdateInfo, startDownload,
 * checkNetworkAndDownload, downloadApk, handleDownloadedFile, requestInstallPermissionAndInstall
 * and finally installApk. On Android 8.0+ it may detour through the settings screen and come back
 * in onActivityResult. The apkFile field carries the downloaded file across that detour, and login
 * results come back from LoginPresenter through onLoginSuccess.
 */
package com.velriria.aistudent.activity.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.binding.ActivityLoginBinding;
import app.download.DownloadManager;
import app.download.NetworkHelper;
import app.presenter.UpdatePresenter2;
import app.ui.dialog.PrivacyDialog;

import view.LoginView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.App;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.ChangePwdActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.UpdateBean;
import com.velriria.aistudent.bean.login.LoginBean;
import com.velriria.aistudent.popup.update.UpdatePromptDialog;

import contract.UpdateInfoView;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import presenter.LoginPresenter;

import storage.SpHelper;

import anim.AnimationEndListener;
import anim.ViewAnimations;

/**
 * @desc : 登录页
 */
public class LoginActivity  extends BaseActivity<LoginPresenter, LoginView> implements LoginView, UpdateInfoView {


    /**
     * Set in getContentView; every other method reaches its views through it, so it must be
     * inflated before initView or initData touches it.
     */
    public ActivityLoginBinding binding;
    /**
     * Created and attached in initView; checkVersionUpdate still guards against null in case the
     * delayed check runs without it.
     */
    public UpdatePresenter2 updatePresenter;
    /**
     * Null until a download completes; written by handleDownloadedFile and read after the settings
     * round trip, so the install can resume in onActivityResult.
     */
    public File apkFile;
    /**
     * Holds the download URL given to startDownload, not a local file path.
     */
    public String apkFilePath;

    // 滑动动画
    public TranslateAnimation slideInAnimation;

    /**
     * The first argument is the download URL; the dialog and button arguments only match the click
     * listener's shape and are ignored.
     */
    private void onUpdateConfirmed(String bean, DialogInterface v, int which) {
        downloadApk(bean);
    }

    /**
     * The view is made visible before its animation starts, otherwise the slide would play on a
     * hidden view; slideInAnimation must already exist, so initAnimations has to run first.
     */
    private void showSlideInView() {
        binding.layoutRegister.setVisibility(View.VISIBLE);
        binding.layoutRegister.startAnimation(slideInAnimation);

    }

    @Override
    public LoginPresenter createPresenter() {
        // The presenter gets this activity as its LoginView, and a successful login comes back
        // through onLoginSuccess.
        return new LoginPresenter(this);
    }

    @Override
    public View getContentView() {
        // Keeps the binding so later callbacks can reach the inflated views.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot() ;
    }

    @Override
    public void initData() {
        // A one-shot flag left after registration: the new name and password are filled in only
        // when both are non-empty.
        if (SpHelper.getSp("register_success").getBoolean("register_success")) {
            //将登录页填入注册信息
            String name = SpHelper.getSp("user_name").getString("user_name");
            String pwd = SpHelper.getSp("user_pwd").getString("user_pwd");
            if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(pwd)) {
                Objects.requireNonNull(binding.textInputText.getEditText()).setText(name);
                Objects.requireNonNull(binding.textInputPwd.getEditText()).setText(pwd);
            }

            // Clearing the flag keeps later visits from being prefilled again by this branch.
            SpHelper.getSp("register_success").put("register_success", false);

        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(false,false);
        // Clicks on these views are routed to onClickView.
        addDebouncingViews(binding.tvLoginSubmit,binding.tvRegister,binding.tvForgrtPwd,binding.isCheckbox, binding.tvAgreement01, binding.tvAgreement02);
        //记住密码
        binding.checkbox.setChecked(SpHelper.getSp("memberpwd").getBoolean("memberpwd"));
        // Reads the same keys that the login button writes when the remember box is ticked, so
        // fields come back as last submitted.
        if (SpHelper.getSp("memberpwd").getBoolean("memberpwd")) {
            Objects.requireNonNull(binding.textInputText.getEditText()).setText(SpHelper.getSp("user_name").getString("user_name"));
            Objects.requireNonNull(binding.textInputPwd.getEditText()).setText(SpHelper.getSp("user_pwd").getString("user_pwd"));
        }
        //点击页面任意区域 键盘消失
        binding.rootLayout.setOnClickListener(view -> {
            // Making the root focusable and taking focus pulls focus out of the text fields, which
            // lets the keyboard close and the cursor leave the field.
            binding.rootLayout.setFocusable(true);
            binding.rootLayout.setFocusableInTouchMode(true);
            binding.rootLayout.requestFocus();
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this);
        });

        // Must run before scheduleSlideIn, whose delayed task starts slideInAnimation and would
        // otherwise find it null.
        initAnimations();
        scheduleSlideIn();


        // Shows only while the privacy flag is false, so the dialog appears on first launch and
        // after a refusal.
        showPrivacyDialog();
        // 初始化版本更新功能
        updatePresenter = new UpdatePresenter2(this);
        // Attaching this activity as the view lets update results arrive in showUpdateInfo; the
        // check itself is posted 1000 ms later on the root view.
        updatePresenter.attachView(this);
        Log.d("LoginActivity", "UpdatePresenter初始化完成");

        // 延迟检查版本更新
        binding.rootLayout.postDelayed(this::checkVersionUpdate, 1000);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1025 is the request code used when opening the unknown-sources settings. The permission
        // is checked again here instead of trusting resultCode, and installApk copes with a null
        // apkFile.
        if (requestCode == 1025 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                Log.d("LoginActivity", "用户已授予安装权限，开始安装APK");
                ToastUtils.showShort("权限已授予，开始安装...");
                installApk(apkFile);
            } else {
                Log.w("LoginActivity", "用户未授予安装权限");
                ToastUtils.showShort("未授予安装权限，无法自动安装APK");
                // 如果用户拒绝授权，提供手动安装选项
                showManualInstallDialog();
            }
        }
    }

    @Override
    public void onClickView(View view) {
        // Only the views registered in initView reach this switch; any other id falls through to
        // default.
        switch (view.getId()) {
            case R.id.tv_register:
                //注册
                ActivityUtils.startActivity(RegisterActivity.class);
                break;
            case R.id.tv_forgrt_pwd:
                //忘记密码
                Bundle forgetPwd = new Bundle();
                // Passes type_pwd as 2 to ChangePwdActivity.
                forgetPwd.putInt("type_pwd", 2);
                ActivityUtils.startActivity(forgetPwd, ChangePwdActivity.class);
                break;
            case R.id.tv_login_submit:
                // Credentials are saved or cleared before the agreement check, so this happens
                // even when the login request is then refused.
                if (binding.checkbox.isChecked()) {
                    SpHelper.getSp("user_name").put("user_name", Objects.requireNonNull(binding.textInputText.getEditText()).getText().toString());
                    SpHelper.getSp("user_pwd").put("user_pwd", Objects.requireNonNull(binding.textInputPwd.getEditText()).getText().toString());
                } else {
                    SpHelper.getSp("user_name").clear();
                    SpHelper.getSp("user_pwd").clear();
                }
                // Stores the remember state that initView reads to tick the box and refill the
                // fields.
                SpHelper.getSp("memberpwd").put("memberpwd", binding.checkbox.isChecked());

                KeyboardUtils.hideSoftInput(this);
                // The login request is sent only when the agreement box is ticked; otherwise the
                // user is only reminded to read both agreements.
                if (binding.isCheckbox.isChecked()) {
                    mPresenter.login(Objects.requireNonNull(binding.textInputText.getEditText()).getText().toString(),
                            Objects.requireNonNull(binding.textInputPwd.getEditText()).getText().toString());
                } else {
                    ToastUtils.showShort("请您仔细阅读《用户协议》和《隐私协议》");
                }
                break;
            case R.id.tv_agreement01:
                //用户协议
                X5WebViewActivity.newInstance("https://www.edu-portal.example/protocol/agreement", null, true);
                break;
            case R.id.tv_agreement02:
                //隐私协议
                X5WebViewActivity.newInstance("https://www.edu-portal.example/protocol/policy", null, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoginSuccess(LoginBean data) {
        // Saves the returned user and hides the loading view. Setting the privacy flag keeps the
        // privacy dialog from showing on later launches, and the agreement box is ticked for the
        // next visit.
        SpHelper.saveUser(this, data.getData());
        dismissLoadView();
        SpHelper.getSp("private").put("private", true);
        binding.isCheckbox.setChecked(true);
        SpHelper.onLoggedIn();
    }

    /**
     * 处理已下载的文件
     */
    public final void handleDownloadedFile(File file) {
        // The file is stored in the field before any install step, because the permission request
        // may leave this screen and resume in onActivityResult.
        Log.d("LoginActivity", "处理下载完成的文件: " + file.getAbsolutePath());
        apkFile = file;
        requestInstallPermissionAndInstall();
    }

    /**
     * 初始化动画
     */
    public final void initAnimations() {
        // 从下方滑入动画
        slideInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        );
        // The Y offsets are relative to the view's own height, from 1 to 0, so the view starts one
        // full height below its place and slides up over 300 ms.
        slideInAnimation.setDuration(300);



        // Same motion as slideInAnimation, reused for the left decoration.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        );
        animation.setDuration(300);


        // Same motion again, for the right decoration.
        TranslateAnimation animation2 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        );
        animation2.setDuration(300);




        // 设置动画监听器
        slideInAnimation.setAnimationListener(new AnimationEndListener() {
            // The three animations form a chain: slide-in end starts the left decoration, its end
            // starts the right one, and each step also hands views to ViewAnimations.
            @Override
            public void onAnimationEnd(Animation endedAnimation) {
                //显示左侧装饰
                binding.ivLeft.setVisibility(View.VISIBLE);
                // The parameter is named endedAnimation so that animation here is the outer local
                // for the left decoration, not the animation that just ended.
                binding.ivLeft.startAnimation(animation);
                ViewAnimations.animateViews(binding.layoutAlpha,binding.ivLogo, binding.tvLoginText);
            }
        });
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                //显示右侧装饰
                binding.ivRight.setVisibility(View.VISIBLE);
                // The parameter named animation hides the outer local inside this listener, but
                // only animation2 is started here.
                binding.ivRight.startAnimation(animation2);
                ViewAnimations.animateView(binding.ivLeft,0L);
            }
        });
        animation2.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ViewAnimations.animateView(binding.ivRight,0L);
            }
        });
    }

    /**
     * 延迟显示滑入动画
     */
    public final void scheduleSlideIn() {
        // Posted on the register layout's queue with a 500 ms delay, which also makes sure the
        // view is attached before it is shown.
        binding.layoutRegister.postDelayed(() -> {
            showSlideInView();
        }, 500);
    }



    /**
     * 安装APK
     */
    public final void installApk(File apkFile) {
        // A null or missing file stops here with a toast, which covers the settings round trip
        // when nothing has been downloaded yet.
        if (apkFile == null || !apkFile.exists()) {
            Log.e("LoginActivity", "APK文件不存在或为空");
            ToastUtils.showShort("APK文件不存在");
            return;
        }

        // The package name and signatures are checked before any install intent is built; a
        // mismatch ends the method.
        if (!isSignedLikeThisApp(apkFile)) {
            Log.e("LoginActivity", "APK包名或签名与当前应用不一致: " + apkFile.getAbsolutePath());
            ToastUtils.showShort("APK文件校验失败，请重新下载");
            return;
        }

        Log.d("LoginActivity", "开始安装APK: " + apkFile.getAbsolutePath());
        Log.d("LoginActivity", "APK文件大小: " + apkFile.length() + " bytes");

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri fileUri;

            // From Android 7.0 a content URI comes from FileProvider. The authority must match the
            // provider declared in the manifest, and if getUriForFile throws, the code falls back
            // to a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Android 7.0+ 使用FileProvider
                try {
                    fileUri = FileProvider.getUriForFile(
                            this,
                            "com.velriria.aistudent.fileprovider",
                            apkFile
                    );
                    // Lets the installer read the content URI; without this grant it could not
                    // open the file.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Log.d("LoginActivity", "使用FileProvider URI: " + fileUri.toString());
                } catch (Exception e) {
                    Log.e("LoginActivity", "FileProvider获取URI失败: " + e.getMessage());
                    // 如果FileProvider失败，尝试直接使用文件URI
                    fileUri = Uri.fromFile(apkFile);
                    Log.d("LoginActivity", "降级使用文件URI: " + fileUri.toString());
                }
            } else {
                fileUri = Uri.fromFile(apkFile);
                Log.d("LoginActivity", "使用文件URI: " + fileUri.toString());
            }

            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            // NEW_TASK is set and the intent is then checked against the package manager, so a
            // device with no installer gets a toast instead of an exception.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // 检查是否有应用可以处理这个Intent
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
                Log.d("LoginActivity", "成功启动APK安装界面");
                ToastUtils.showShort("正在启动安装...");
            } else {
                Log.e("LoginActivity", "没有应用可以处理安装Intent");
                ToastUtils.showShort("无法找到安装程序，请手动安装");
            }

        } catch (Exception e) {
            // Any error from building or starting the intent is logged and shown as a toast
            // instead of crashing the screen.
            Log.e("LoginActivity", "安装APK失败: " + e.getMessage());
            e.printStackTrace();
            ToastUtils.showShort("安装失败: " + e.getMessage());
        }
    }

    /**
     * 校验APK的包名与签名是否与当前应用一致
     */
    @SuppressWarnings("deprecation")
    private boolean isSignedLikeThisApp(File file) {
        // Returns true only when the archive parses, has this app's package name, and has the same
        // set of signatures as the installed app. The sets are compared, so order and repeats are
        // ignored: archive {A} against installed {A} passes, while {A, B} against {A} fails. Any
        // exception gives false.
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] archiveSigs = archive.signatures;
            Signature[] installedSigs = installed.signatures;
            // An empty archive list is rejected because two empty sets would otherwise compare
            // equal.
            if (archiveSigs == null || installedSigs == null || archiveSigs.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archiveSigs)).equals(new HashSet<>(Arrays.asList(installedSigs)));
        } catch (Exception e) {
            Log.e("LoginActivity", "APK签名校验失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * 打开文件管理器
     */
    public final void openFileManager() {
        // Started with startActivity, not for a result, so nothing picked comes back here; it only
        // opens a browser for the user to find the APK.
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivity(Intent.createChooser(intent, "选择文件管理器"));
        } catch (Exception e) {
            ToastUtils.showShort("请手动打开文件管理器查找下载的APK文件");
        }
    }

    /**
     * 显示隐私政策对话框
     */
    public final void showPrivacyDialog(){
        // Agree stores true, leaves the agreement box unticked for an explicit choice, and calls
        // createApp. Disagree stores false, closes every activity and ends the process, so the
        // dialog returns on the next launch.
        if (!SpHelper.getSp("private").getBoolean("private")) {
            new PrivacyDialog(LoginActivity.this, new PrivacyDialog.Callback() {
                @Override
                public void onAgree() {
                    SpHelper.getSp("private").put("private", true);
                    binding.isCheckbox.setChecked(false);
                    App.getInstance().createApp();
                }

                @Override
                public void onDisagree() {
                    SpHelper.getSp("private").put("private", false);
                    binding.isCheckbox.setChecked(false);
                    ActivityUtils.finishAllActivities();
                    LoginActivity.this.finish();
                    System.exit(0);
                }
            }).show();
        }

    }
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * hint.
     */
    public long lastBackPressTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 检查是否是返回键（返回键的keyCode应该是KEYCODE_BACK）
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // Example: a press at time t shows the toast; a second press at t+1500 exits, while
            // one at t+2500 shows the toast again and restarts the window.
            if (currentTime - lastBackPressTime > 2000) { // 距上次按返回键超过2秒
                ToastUtils.showShort("再按一次退出程序");
                lastBackPressTime = currentTime;
            } else {
                // The task moves to the back, every activity finishes, and then the process exits.
                moveTaskToBack(true);
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }
            // Both branches consume the back key, so the default finish never runs for it.
            return true; // 拦截事件传递
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the current version code; the presenter answers through showUpdateInfo.
     */
    private void checkVersionUpdate() {
        Log.d("LoginActivity", "开始检查版本更新，当前版本: " + com.blankj.utilcode.util.AppUtils.getAppVersionCode());
        if (updatePresenter != null) {
            updatePresenter.checkUpdate(com.blankj.utilcode.util.AppUtils.getAppVersionCode());
        } else {
            Log.e("LoginActivity", "UpdatePresenter为null，无法检查版本更新");
        }
    }

    /**
     * 请求安装权限并安装
     */
    public final void requestInstallPermissionAndInstall() {
        // Below Android 8.0 there is no per-app install permission, so the install starts at once.
        // Otherwise, without the permission, the app's unknown-sources settings page opens and the
        // result comes back with code 1025.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                ToastUtils.showShort("需要开启安装未知来源应用权限");
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 1025);
            } else {
                installApk(apkFile);
            }
        } else {
            installApk(apkFile);
        }
    }

    /**
     * 显示手动安装对话框
     */
    public final void showManualInstallDialog() {
        // The dialog shows the file's absolute path only when the file still exists; otherwise the
        // user is told to download again.
        if (apkFile != null && apkFile.exists()) {
            Dialog dialog = new AlertDialog.Builder(this)
                    .setTitle("手动安装")
                    .setMessage("由于权限限制，无法自动安装APK。\n\n请按以下步骤手动安装：\n1. 打开文件管理器\n2. 找到下载文件夹\n3. 点击APK文件进行安装\n\nAPK文件位置：\n" + apkFile.getAbsolutePath())
                    .setPositiveButton("打开文件管理器", (d, which) -> {
                        openFileManager();
                    })
                    .setNegativeButton("取消", (d, which) -> {
                        ToastUtils.showShort("已取消安装");
                    })
                    .create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } else {
            ToastUtils.showShort("APK文件不存在，请重新下载");
        }
    }

    /**
     * 显示下载失败提示
     */
    public final void showDownloadFailedDialog(String downloadUrl, String errorMsg) {
        // Retry calls downloadApk directly with the same URL, so the network and Wi-Fi checks in
        // checkNetworkAndDownload are not repeated.
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("下载失败")
                .setMessage("下载更新包失败：\n" + errorMsg + "\n\n是否重试下载？")
                .setPositiveButton("重试", (d, which) -> {
                    downloadApk(downloadUrl);
                })
                .setNegativeButton("取消", (d, which) -> {
                    ToastUtils.showShort("已取消更新");
                })
                .create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * 开始下载
     */
    private void startDownload(UpdateBean.DataBean bean){
        // The server's file path is used as the download URL.
        String downloadUrl = bean.getFilepath();
        this.apkFilePath = downloadUrl;
        checkNetworkAndDownload(downloadUrl);
    }

    public final void checkNetworkAndDownload(String downloadUrl){
        // No connection shows a toast, mobile data asks for confirmation first, and Wi-Fi
        // downloads at once.
        if (NetworkHelper.isNetworkConnected(getApplicationContext())) {
            // 检查网络类型
            if (!NetworkHelper.isWifi(getApplicationContext())) {
                Dialog dialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("当前是移动网络，更新应用将消耗流量！确定要继续吗 ?")
                        .setPositiveButton("确定", (v, which) -> {
                            onUpdateConfirmed(downloadUrl, v, which);

                        })
                        .setNegativeButton("取消", null).create();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // Returns so the download starts only from the dialog's confirm button.
                return;
            }
            downloadApk(downloadUrl);
        } else {
            ToastUtils.showShort("请检查网络连接之后再试！");
        }

    }

    /**
     * 下载APK文件
     */
    public final void downloadApk(String downloadUrl) {
        // A new DownloadManager is created for each call, including each retry.
        DownloadManager updateDownloadHelper = new DownloadManager(this);
        updateDownloadHelper.startDownload(downloadUrl, new DownloadManager.Listener() {
            @Override
            public void onStart() {}

            @Override
            public void onProgress(int percent, long downloaded, long totalSize) {
            }

            @Override
            public void onComplete(File file) {
                // A missing or zero-length file counts as a failed download; a valid one is passed
                // on after 400 ms, posted on the root view.
                if (file.exists() && file.length() > 0) {
                    ToastUtils.showShort("下载完成，准备安装...");
                    binding.rootLayout.postDelayed(() -> forwardDownloadedFile(file), 400);
                } else {
                    ToastUtils.showShort("下载的文件无效，请重试");
                }
            }

            @Override
            public void onFailure(String error) {
                // Besides the toast, a dialog offers a retry with the same URL.
                ToastUtils.showShort("下载失败: " + error);
                showDownloadFailedDialog(downloadUrl, error);
            }

            // Reaches the outer activity, since inside this listener a plain call would resolve
            // against the anonymous class.
            private void forwardDownloadedFile(File file) {
                LoginActivity.this.handleDownloadedFile(file);
            }
        });
    }

    @Override
    public void showUpdateInfo(UpdateBean.DataBean bean) {
        Log.d("LoginActivity", "收到版本更新回调: " + (bean != null ? "有数据" : "无数据"));
        if (bean != null) {
            Log.d("LoginActivity", "服务器版本: " + bean.getVersion() + ", 当前版本: " + com.blankj.utilcode.util.AppUtils.getAppVersionCode());
            // The server version must parse as an integer, or parseInt throws. Example: "12"
            // against code 11 shows the prompt, while "11" against 11 only logs. The prompt's
            // confirm callback starts the download, and must_upgrade is passed to the dialog.
            if (Integer.parseInt(bean.getVersion()) > com.blankj.utilcode.util.AppUtils.getAppVersionCode()) {
                Log.d("LoginActivity", "发现新版本，显示更新对话框");
                new UpdatePromptDialog(this, bean.getUpgrade_text(), bean.getMust_upgrade(), ()->{
                    startDownload(bean);
                }).show();
            } else {
                Log.d("LoginActivity", "当前版本已是最新版本");
            }
        } else {
            Log.w("LoginActivity", "版本更新数据为空");
        }
    }
}
