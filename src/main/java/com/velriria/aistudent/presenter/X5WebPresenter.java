/*
 * Bridges a web page with native screens for this student app. Script calls the methods marked
 * @JavascriptInterface, and most of them pack their arguments into a Message for MessageHandler,
 * which then runs the screen work on the thread that built the presenter. parseUri turns URL-style
 * commands into reflective calls on public methods that take one Uri. Network calls go through
 * HttpManager and ApiService. Their results go back through ChatView, through methods on the host
 * X5WebViewActivity, or through popups. The widget flow fetches metadata, then either checks,
 * downloads and unzips an offline web bundle, recording its version in shared preferences, or
 * fetches a .wgt applet file.
 */
package com.velriria.aistudent.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velriria.aistudent.activity.KnowledgeVideoPlayActivity;
import com.velriria.aistudent.activity.NewSetEditionActivity;
import com.velriria.aistudent.activity.SetEditionActivity;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.IdNamePair;
import com.velriria.aistudent.bean.PermissionBean;
import com.velriria.aistudent.bean.ScanUrlBean;
import com.velriria.aistudent.bean.UpdateFileBean;
import com.velriria.aistudent.bean.WidgetBean;
import com.velriria.aistudent.bean.test.CommonBean;
import com.velriria.aistudent.bean.test.GetByAnswerBean;
import com.velriria.aistudent.popup.PermissionNewPopup;
import com.velriria.aistudent.popup.PermissionPopup;
import com.velriria.aistudent.utils.ReflectsUtils;

import app.api.ApiService;
import app.download.FileDownloader;
import contract.ChatView;

import http.HttpCallback;
import http.HttpManager;

import com.lxj.xpopup.XPopup;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import storage.SpHelper;

import util.AppDirs;
import util.FileUtils;
import util.Logger;
import util.TaskCache;

/**
 * web页面方法处理
 */
public class X5WebPresenter {

    /**
     * Receives the load-view show and dismiss calls, the title text, and the strings handed back
     * to named script callbacks.
     */
    private final ChatView mView;
    private final Activity mActivity;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * presenter. Bridge methods post here so their work leaves the WebView's script thread.
     */
    private final Handler mHandler = new MessageHandler();

    /**
     * Shared HttpManager instance. Each request creates an ApiService proxy from it and passes an
     * HttpCallback to execute.
     */
    private final HttpManager mRetrofitFactory;

    public X5WebPresenter(Activity activity, ChatView view) {
        mActivity = activity;
        mView = view;
        mRetrofitFactory = HttpManager.getInstance();
    }

    /**
     * ReflectsUtils extracts a method name and a Uri from the URL and hands both to this callback.
     * This is how navigateTo and redirectTo reach widget, bookIndex and questionCourse.
     */
    public void parseUri(String url) {
        ReflectsUtils.getInstance().parseUri(url, (methodName, uri) -> {
            try {
                // getMethod only finds public methods, so a target must be public and take exactly
                // one Uri. An unknown name ends in a printed NoSuchMethodException, and nothing
                // else happens.
                X5WebPresenter.this.getClass().getMethod(methodName, Uri.class).invoke(X5WebPresenter.this, uri);
                // 代理回调
                Logger.error("---回调回来methodName = " + methodName);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Parses the page's JSON into GetByAnswerBean and submits a single answer. When the server
     * returns code 0, it sends message 15 (COMPLETE_TASK) with the code and message, and the
     * handler passes them to handleTestError.
     */
    public void subQuestionOne(String callback) {
        Log.e("check_now", "查看每次提交按钮返回数据"+callback);
        GetByAnswerBean byAnswerBean = new Gson().fromJson(callback, GetByAnswerBean.class);
        String app_answers = null;
        try {
            app_answers = byAnswerBean.getApp_answers();
            // The result is discarded. If getApp_answers returned null, the call throws inside the
            // try, and the method returns before any request is built.
            app_answers.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The exam and paper ids are parsed to int while the request is built. A non-numeric id
        // throws NumberFormatException here, outside the try, so no request is sent.
        mRetrofitFactory.execute(mRetrofitFactory.create(ApiService.class).submitSingleAnswer(
                Integer.parseInt(byAnswerBean.getExam_id())
                , Integer.parseInt(byAnswerBean.getPaper_id())
                , app_answers.toString()
                , byAnswerBean.getApptime()
        ), new HttpCallback<CommonBean>() {
            @Override
            public void onFailure(String message) {
                Log.e("check", message);
            }

            @Override
            public void onSuccess(CommonBean bean) {
                Log.e("check", bean.getMsg());
                // Only code 0 posts a message. A non-zero code or a failed request is only logged,
                // so the page receives nothing back.
                if (bean.getCode() == 0) {
                    Message message = mHandler.obtainMessage();
                    message.what = 15;
                    Bundle bundle = new Bundle();
                    bundle.putInt("code", bean.getCode());
                    bundle.putString("msg", String.valueOf(bean.getMsg()));
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Reached from goInfoSubmit through GO_INFOR_SUBMIT. It submits the full answer set and, on
     * code 0, sends message 11 (SUBMIT_BY_ANSWER), which the handler hands to onSubmitTestResult.
     */
    public void getSubQuestion(String callback) {
        Log.e("check_now", "查看提交按钮返回数据"+callback);
        GetByAnswerBean byAnswerBean = new Gson().fromJson(callback, GetByAnswerBean.class);

        String app_answers = null;
        try {
            app_answers = byAnswerBean.getApp_answers();
            app_answers.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        mRetrofitFactory.execute(mRetrofitFactory.create(ApiService.class).submitAnswer(
                Integer.parseInt(byAnswerBean.getExam_id())
                , Integer.parseInt(byAnswerBean.getPaper_id())
                , app_answers.toString()
                , byAnswerBean.getApptime()
        ), new HttpCallback<CommonBean>() {
            @Override
            public void onFailure(String message) {
                Log.e("check", message);
            }

            @Override
            public void onSuccess(CommonBean bean) {
                Log.e("check", bean.getMsg());
                if (bean.getCode() == 0) {
                    Message message = mHandler.obtainMessage();
                    message.what = 11;
                    Bundle bundle = new Bundle();
                    // The page's own JSON is forwarded, not the server response. The activity
                    // therefore gets back the same answers it submitted.
                    bundle.putString("callback", callback);
                    message.setData(bundle);
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Widget id "2" is the one widgetIndex treats as the offline web bundle version check.
     */
    public void isUpdateH5Version() {
        widgetIndex("2");
    }

    /**
     * Shows one of two permission popups. The detailed popup appears only on code 0 with at least
     * one contact field set. A failed request, a non-zero code or all contact fields empty all
     * fall back to the generic popup.
     */
    public void homeGetSchoolApply() {
        mRetrofitFactory.execute(mRetrofitFactory.create(ApiService.class).getSchoolApply(), new HttpCallback<PermissionBean>() {
            @Override
            public void onFailure(String message) {
                permissionPopup();
            }

            @Override
            public void onSuccess(PermissionBean bean) {
                if (bean.getCode() == 0) {
                    // StringUtils.isEmpty treats null and "" alike. So a response with only a
                    // WeChat id, and null address and phone, still gets the detailed popup.
                    if (StringUtils.isEmpty(bean.getData().getApply_address())
                            && StringUtils.isEmpty(bean.getData().getApply_phone())
                            && StringUtils.isEmpty(bean.getData().getApply_weixin())) {
                        permissionPopup();
                    } else {
                        new XPopup.Builder(mActivity)
                                .asCustom(new PermissionNewPopup(mActivity)
                                        .setName(bean.getData().getName())
                                        .setWechat(bean.getData().getApply_weixin())
                                        .setAddress(bean.getData().getApply_address())
                                        .setPhone(bean.getData().getApply_phone())
                                        .setQrCode(bean.getData().getApply_phone_c())
                                )
                                .show();
                    }

                } else {
                    permissionPopup();
                }
            }
        });
    }

    /**
     * Generic popup, used whenever no school contact details can be shown.
     */
    private void permissionPopup() {
        new XPopup.Builder(mActivity)
                .asCustom(new PermissionPopup(mActivity))
                .show();
    }

    public void widget(Uri uri) {
        // When the query has no id, the handler's String.valueOf turns the null message object
        // into the text "null", and that text is then requested as a widget id.
        String id = uri.getQueryParameter("id");
        mHandler.sendMessage(
                mHandler.obtainMessage(MessageHandler.WIDGET, id));
    }

    /**
     * 书本索引
     */
    public void bookIndex(Uri uri) {
        // All four values come from the query string and may be null when absent.
        String subjectId = uri.getQueryParameter("subject_id");
        String grade_id = uri.getQueryParameter("grade_id");
        String edition_id = uri.getQueryParameter("edition_id");
        String auth = uri.getQueryParameter("auth");

        // A missing auth or auth "0" does not open a book. It posts SCREEN instead, which ends in
        // homeGetSchoolApply and a permission popup.
        if (StringUtils.isEmpty(auth) || auth.equals("0")) {
            showPermissionPopup();
        } else {
            // Example: auth=1, grade_id=0, edition_id=3 opens SetEditionActivity with only the
            // subject. auth=1, grade_id=7, edition_id=3 opens NewSetEditionActivity with all three
            // ids.
            if (StringUtils.isEmpty(grade_id)
                    || StringUtils.isEmpty(edition_id)
                    || grade_id.equals("0")
                    || edition_id.equals("0")) {
                SetEditionActivity.newInstance(subjectId);
            } else {
                NewSetEditionActivity.newInstance(subjectId, grade_id, edition_id);
            }
        }
    }

    /**
     * Both parameters are passed on even when null. The question id goes to the server, and the
     * subject id is only used when the video screen opens.
     */
    public void questionCourse(Uri uri) {
        String id = uri.getQueryParameter("id");
        String subject_id = uri.getQueryParameter("subject_id");
        getSubjectsBookCourseID(id, subject_id);
    }

    /**
     * Asks the server for the course linked to a question. On code 0 it opens
     * KnowledgeVideoPlayActivity with the returned data, and otherwise it shows the server message
     * as a toast.
     */
    public void getSubjectsBookCourseID(String id, String subject_id) {
        // 获取课程ID
        mRetrofitFactory.execute(mRetrofitFactory.create(ApiService.class).getCourseIdByQuestion(id), new HttpCallback<ScanUrlBean>() {
            @Override
            public void onSuccess(ScanUrlBean bean) {
                if (bean.getCode() == 0) {
                    KnowledgeVideoPlayActivity.newInstance(bean.getData(), subject_id, "", "", true);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                // Confirming calls this same method again with the same ids. Each further failure
                // opens a new confirm popup, so retries continue only while the user keeps
                // confirming.
                new XPopup.Builder(mActivity)
                        .asConfirm(null, "网络不太好， 请重试"
                                , () -> {
                                    getSubjectsBookCourseID(id, subject_id);
                                }
                        )
                        .show();
            }
        });
    }

    /**
     * Every case runs on the presenter's Looper thread. The cases that cast mActivity require the
     * host to be an X5WebViewActivity, and any other activity would throw ClassCastException
     * there.
     */
    @SuppressLint("HandlerLeak")
    public class MessageHandler extends Handler {

        /**
         * These constants are the Message.what values. The submit callbacks write 11 and 15 as
         * literals, so those two must stay in step with SUBMIT_BY_ANSWER and COMPLETE_TASK.
         */
        static final int TITLE = 1;
        static final int SCREEN = 2;
        static final int AUDIO_PICKER = 3;
        static final int AUDIO_URL = 4;
        static final int WIDGET = 5;
        static final int CACHE = 6;
        static final int VERSION_CODE = 7;
        static final int KEYBOARD = 8;
        static final int CLOSE_KEYBOARD = 9;
        static final int GET_BY_ANSWER = 10;
        static final int SUBMIT_BY_ANSWER = 11;
        static final int SELECT_DATABASE = 13;
        static final int GO_INFOR_SUBMIT = 14;
        static final int COMPLETE_TASK = 15;


        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COMPLETE_TASK:
                    Log.e("check_15", "查看是否添加成功");
                    Bundle completeBundle = msg.getData();
                    // A missing code reads as 0, the same value the sender uses for success.
                    int c = completeBundle.getInt("code", 0);
                    String m = completeBundle.getString("msg");
                    ((X5WebViewActivity) mActivity).handleTestError(c, m);
                    break;
                case CACHE:
                    // The cache is read when the message is handled, not when getStorage was
                    // called. A setStorage that runs directly on the script thread in between is
                    // therefore already visible.
                    String key = msg.getData().getString("key");
                    String callBack = msg.getData().getString("callBack");
                    mView.showChatResult(callBack, TaskCache.getTaskValue(key));
                    break;
                case WIDGET:
                    // msg.obj holds the id from widget(Uri). A null id arrives here as the string
                    // "null".
                    widgetIndex(String.valueOf(msg.obj));
                    break;
                case TITLE:
                    mView.showStatus(String.valueOf(msg.obj));
                    break;
                case GET_BY_ANSWER:
                    String resultCallback = msg.getData().getString("callback");
                    Logger.error("----1keyboardCallback = " + resultCallback);
                    ((X5WebViewActivity) mActivity).handleSubQuestion(resultCallback);
                    break;
                case GO_INFOR_SUBMIT:
                    String submit = msg.getData().getString("callback");
                    // This moves the network submit onto the handler thread. Its result comes back
                    // later as SUBMIT_BY_ANSWER when the server returns code 0.
                    getSubQuestion(submit);
                    break;
                case SUBMIT_BY_ANSWER:
                    String submitResultcallback = msg.getData().getString("callback");
                    ((X5WebViewActivity) mActivity).onSubmitTestResult(submitResultcallback);
                    break;
                case SELECT_DATABASE:
                    Bundle selectBundle = msg.getData();
                    String selectCallback = selectBundle.getString("callback");
                    String selectKey = selectBundle.getString("key");
                    ((X5WebViewActivity) mActivity).sendLocalAnswers(selectCallback, selectKey);
                    break;
                case AUDIO_PICKER:
                    // 获取裁剪图片数据
                    Bundle bundle = msg.getData();
                    // The sizes travel as strings and are parsed below. A null or non-numeric size
                    // throws NumberFormatException while the message is handled.
                    String maxWidth = bundle.getString("maxWidth");
                    String maxHeight = bundle.getString("maxHeight");
                    String callback = bundle.getString("callback");
                    ((X5WebViewActivity) mActivity).pickImage(Integer.parseInt(maxWidth), Integer.parseInt(maxHeight), callback);
                    break;
                case SCREEN:
                    // Reached from showPermissionPopup, so the school permission lookup and its
                    // popup start on the handler thread.
                    homeGetSchoolApply();
                    break;
                case AUDIO_URL:
                    String value = String.valueOf(msg.obj);
                    ((X5WebViewActivity) mActivity).recordAudio(value);
                    break;
                case KEYBOARD:
                    // 显示键盘
                    String cvalue = msg.getData().getString("value");
                    String cmode = msg.getData().getString("mode");
                    String keyboardCallback = msg.getData().getString("callback");
                    Logger.error("----1value = " + cvalue);
                    Logger.error("----1mode = " + cmode);
                    Logger.error("----1keyboardCallback = " + keyboardCallback);
                    ((X5WebViewActivity) mActivity).showProgressPopup(cvalue, cmode, keyboardCallback);
                    break;
                case CLOSE_KEYBOARD:
                    ((X5WebViewActivity) mActivity).hideProgressPopup();
                    break;
            }
        }
    }

    /**
     * 更新音频文件
     */
    public void updateAudioFile(File file, String callback) {
        // The load view is shown before the upload and is dismissed on both outcomes. Each retry
        // shows it again, so one dismiss matches each show.
        mView.showLoadView();
        mRetrofitFactory.execute(mRetrofitFactory.create(ApiService.class).uploadImage(
                AppDirs.toMultipartBody(file)
        ), new HttpCallback<UpdateFileBean>() {
            @Override
            public void onSuccess(UpdateFileBean bean) {
                // On code 0 the bean and the page's callback name go to the activity, which passes
                // them on. Otherwise the server message is only shown as a toast.
                if (bean.getCode() == 0) {
                    ((X5WebViewActivity) mActivity).sendUploadedAudio(bean, callback);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                mView.dismissLoadView();
            }

            @Override
            public void onFailure(String message) {
                mView.dismissLoadView();
                new XPopup.Builder(mActivity)
                        .asConfirm(null, "网络不太好， 请重试", () -> {
                            // The retry reuses the same file and the same script callback, so a
                            // later success still reaches the page that asked.
                            retry(file);
                        })
                        .show();
            }

            private void retry(File file) {
                updateAudioFile(file, callback);
            }
        });
    }

    /**
     * 上传图片文件
     */
    public void updateFileImage(File file) {
        // Uses the same upload call as audio but shows no load view. On success the activity
        // receives the bean without a callback name.
        mRetrofitFactory.execute(mRetrofitFactory.create(ApiService.class).uploadImage(
                AppDirs.toMultipartBody(file)
        ), new HttpCallback<UpdateFileBean>() {
            @Override
            public void onSuccess(UpdateFileBean bean) {
                if (bean.getCode() == 0) {
                    ((X5WebViewActivity) mActivity).sendUploadedImage(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                new XPopup.Builder(mActivity)
                        .asConfirm(null, "网络不太好， 请重试", () -> {
                            retry(file);
                        })
                        .show();
            }

            private void retry(File file) {
                updateFileImage(file);
            }
        });
    }

    /**
     * Downloads the offline web bundle into the dist folder as "<appid>.zip". Only a download
     * whose checksum matches the server value gets unzipped. An error or a mismatch removes every
     * zip in that folder.
     */
    private void downloadH5CacheFile(WidgetBean.DataBean dataBean) {
        Log.e("check_update","查看下载缓存文件"+AppDirs.getDistDir(mActivity));
        FileDownloader downloader = FileDownloader.createWithMode(mActivity, AppDirs.getDistDir(mActivity), 0);
        downloader.setCallback(new FileDownloader.DownloadCallback() {
            @Override
            public void onUrl(String url) {
                Logger.error("----displayImage");
                Log.e("check_update","这是个什么文件地址？？？"+url);
            }

            @Override
            public void onSuccess(File file, String md5Checksum) {
                String expectedMd5 = dataBean.getFile_md5();
                // The server's md5 is compared case-insensitively with AppDirs.computeMd5 of the
                // saved file. A missing expected value counts as a mismatch, so the bundle is
                // never installed without a checksum.
                if (expectedMd5 == null || !expectedMd5.equalsIgnoreCase(AppDirs.computeMd5(file, 16))) {
                    deleteZipFile();
                    return;
                }
                // Older unpacked content in the dist folder is removed first, while the zip just
                // checked is kept because it ends in .zip. The version code is parsed to int here,
                // before unzipping begins.
                deleteAllFile();
                unZipH5Package(file, Integer.parseInt(dataBean.getVersion_code()));
            }

            @Override
            public void onError() {
                deleteZipFile();
            }

        }).setFileName(dataBean.getAppid() + ".zip")
                .setUrl(dataBean.getFile_url())
                .start();

    }

    //删除目录下除zip以外的文件
    private void deleteAllFile() {
        // listFilesInDir lists the folder's direct children. Zips are skipped so the freshly
        // downloaded bundle survives the cleanup.
        List<File> files = com.blankj.utilcode.util.FileUtils.listFilesInDir(AppDirs.getDistDir(mActivity));
        for (File file : files) {
            if (!file.getName().endsWith(".zip")) {
                com.blankj.utilcode.util.FileUtils.delete(file);
            }
        }
    }

    //解压到指定目录
    private void unZipH5Package(File file, int versionCode) {
        // Unzipping runs on the handler thread, not in the download callback. The bundle goes into
        // the files root, not into the dist folder.
        mHandler.post(() -> {
            Log.e("check_by","存储路径:"+AppDirs.getFilesRoot(mActivity).getPath());
            boolean isSuccessUnZip = FileUtils.unzip(file, AppDirs.getFilesRoot(mActivity).getPath());
            Logger.error("------isSuccessUnZip = " + isSuccessUnZip);
            if (isSuccessUnZip) {
                file.delete();

                // Both preferences are written only after a successful unzip. The stored version
                // then raises the threshold that widgetIndex compares against next time.
                SpHelper.of("local_h5").putBoolean("local_h5", true);
                SpHelper.of("h5_version").putInt("h5_version", versionCode);
                // Tells EventBus subscribers the local home page path, built by ReflectsUtils from
                // the asset index path plus "/home".
                EventBus.getDefault().post(new IdNamePair(256, ReflectsUtils.getH5LocalPath("file:///android_asset/www/index.html#") + "/home"));
            } else {
                // On a failed unzip the whole dist folder is emptied, including the zip, so the
                // next check downloads again.
                com.blankj.utilcode.util.FileUtils.deleteAllInDir(AppDirs.getDistDir(mActivity));
            }
        });
    }

    private void deleteZipFile() {
        // Removes only the .zip entries directly in the dist folder. Anything already unpacked
        // stays in place.
        List<File> files = com.blankj.utilcode.util.FileUtils.listFilesInDir(AppDirs.getDistDir(mActivity));
        Log.e("check_update","查看文件缓存目录地址"+files.size());
        for (File file : files) {
            if (file.getName().endsWith(".zip")) {
                file.delete();
            }
        }

    }

    /**
     * Fetches widget metadata and branches on the id. "2" checks the web bundle version, "1" opens
     * the ability test page with the saved token appended, and any other id goes to hanlderFile.
     * The load view is dismissed on both outcomes, and a failure offers a retry with the same id.
     */
    private void widgetIndex(String appletId) {
        mView.showLoadView();
        mRetrofitFactory.execute(mRetrofitFactory.create(ApiService.class).getWidget(appletId), new HttpCallback<WidgetBean>() {
            @Override
            public void onSuccess(WidgetBean bean) {
                if (bean.getCode() == 0) {
                    if(appletId.equals("2")){
                        if (bean.getData() != null) {
                            // With no stored value the version reads as 145. Any stored value at
                            // or below 145 also clears the local_h5 flag, so the bundled assets
                            // are used again.
                            int key = SpHelper.of("h5_version").getInt("h5_version", 145);
                            if (145 >= key) {
                                SpHelper.of("local_h5").putBoolean("local_h5", false);
                            }
                            // Example: stored 150 and server 151 gives a threshold of 150, and 151
                            // > 150 starts a download. Stored 0 and server 145 gives a threshold
                            // of 145, so no download happens.
                            int version = Math.max(145, key);
                            if (Integer.parseInt(bean.getData().getVersion_code()) > version) {
                                // 需要远程更新，下载文件
                                downloadH5CacheFile(bean.getData());
                            }
                        }
                    }else if(appletId.equals("1")){
                        X5WebViewActivity.newInstance("https://m.school.example/ability/?token=" + SpHelper.getDefault().getString("token"), "学习能力测评", true);
                    }else {
                        // All ids other than "1" and "2" are treated as .wgt applets, and the
                        // metadata decides whether to download.
                        hanlderFile(bean.getData());
                    }

                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
                mView.dismissLoadView();
            }

            @Override
            public void onFailure(String message) {
                mView.dismissLoadView();
                new XPopup.Builder(mActivity)
                        .asConfirm(null, "网络不太好， 请重试", () -> {
                            retry(appletId);
                        })
                        .show();
            }

            private void retry(String id) {
                widgetIndex(id);
            }
        });
    }

    private void hanlderFile(WidgetBean.DataBean data) {
        // A download starts only when the applet folder is empty or unlisted, or when a file named
        // "<appid>.wgt" has a checksum that differs from the server's. A file whose checksum
        // matches is kept as it is.
        List<File> files = com.blankj.utilcode.util.FileUtils.listFilesInDir(AppDirs.getAppletDir(mActivity));
        if (files != null && files.size() > 0) {
            for (File file : files) {
                Log.e("check_md5",data.getFile_md5());
                Log.e("check_md52",AppDirs.computeMd5(file,16));

                // 比较服务器提供的md5与本地文件的md5
                if (file.getName().equals(data.getAppid() + ".wgt") && !data.getFile_md5().equalsIgnoreCase(AppDirs.computeMd5(file, 16))) {
                    com.blankj.utilcode.util.FileUtils.delete(file);
                    downloadUniAppletFile(data);
                }
            }
        } else {
            downloadUniAppletFile(data);
        }
    }

    /**
     * Saves the applet as "<appid>.wgt" in the applet folder. The callbacks only log, and the
     * saved file's checksum is not checked after download.
     */
    private void downloadUniAppletFile(WidgetBean.DataBean data) {
        AppDirs.getAppletDir(mActivity);
        FileDownloader downloader = FileDownloader.create(mActivity, AppDirs.getAppletDir(mActivity));
        downloader.setCallback(new FileDownloader.DownloadCallback() {

            @Override
            public void onUrl(String url) {
                Logger.error("----11displayImage");
            }

            @Override
            public void onError() {
                Logger.error("----11displayError");
            }

            @Override
            public void onSuccess(File file, String md5Checksum) {

            }

        }).setFileName(data.getAppid() + ".wgt")
                .setUrl(data.getFile_url())
                .start();
    }

    private void showPermissionPopup() {
        // Goes through the handler so that the popup code in homeGetSchoolApply starts from the
        // Looper thread.
        mHandler.sendEmptyMessage(MessageHandler.SCREEN);
    }

    // @JavascriptInterface标注的方法供前端调用
    @JavascriptInterface
    public void getAudioUrl(String url) {
        // Called on the WebView's script thread. The URL travels as msg.obj and reaches
        // recordAudio on the handler thread.
        mHandler.sendMessage(
                mHandler.obtainMessage(MessageHandler.AUDIO_URL, url));
    }

    @JavascriptInterface
    public void setVersionCode(String code) {
        Logger.error("----setVersionCode = " + code);
        // The code is parsed on the script thread. A non-numeric value throws
        // NumberFormatException before any message is sent.
        mHandler.sendMessage(
                mHandler.obtainMessage(MessageHandler.VERSION_CODE, Integer.parseInt(code)));
    }

    /**
     * JS打开软键盘
     */
    @JavascriptInterface
    public void openSoftKeyboard(String value, String mode, String callback) {
        Log.e("check_openSoftKeyboard",value+"---"+mode+"---"+callback);
        // The three strings are carried in a Bundle so that the KEYBOARD case can pass them to
        // showProgressPopup together.
        Message message = mHandler.obtainMessage();
        message.what = MessageHandler.KEYBOARD;
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        bundle.putString("mode", mode);
        bundle.putString("callback", callback);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void closeSoftKeyboard() {
        // Has no data, so it only needs the message type.
        mHandler.sendEmptyMessage(MessageHandler.CLOSE_KEYBOARD);
    }

    /**
     * JS跳转到指定页面
     */
    @JavascriptInterface
    public void redirectTo(String url) {
        Log.e("check","跳转到指定页面并关闭当前页"+url);
        // parseUri runs first, so the target method starts before every X5WebViewActivity is
        // finished, including the one hosting this page.
        parseUri(url);
        com.blankj.utilcode.util.ActivityUtils.finishActivity(X5WebViewActivity.class);
    }


    /**
     * JS跳转到指定页面
     *
     * @param url url地址
     */
    @JavascriptInterface
    public void navigateTo(String url) {
        // Unlike redirectTo, the current page stays open.
        parseUri(url);
        Log.e("check_now", url);
    }

    /**
     * 获取裁剪图片
     */
    @JavascriptInterface
    public void getCropedImage(String maxWidth, String maxHeight, String callback) {
        // The sizes stay as strings until the AUDIO_PICKER case parses them. That case then opens
        // the activity's image picker with the callback name.
        Message message = mHandler.obtainMessage();
        message.what = MessageHandler.AUDIO_PICKER;
        Bundle bundle = new Bundle();
        bundle.putString("maxWidth", maxWidth);
        bundle.putString("maxHeight", maxHeight);
        bundle.putString("callback", callback);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void getByAnswer(String callback) {
        Log.e("check_now", "查看每道实体返回值"+callback);
        // The JSON is not parsed here. The GET_BY_ANSWER case hands it as it stands to
        // handleSubQuestion.
        Message message = mHandler.obtainMessage();
        message.what = MessageHandler.GET_BY_ANSWER;
        Bundle bundle = new Bundle();
        bundle.putString("callback", callback);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void goInfoSubmit(String callback) {
        Log.e("check_now", "查看提交按钮返回值"+callback);
        // Posting instead of calling getSubQuestion directly means the answer JSON is parsed and
        // the request is built on the handler thread.
        Message message = mHandler.obtainMessage();
        message.what = MessageHandler.GO_INFOR_SUBMIT;
        Bundle bundle = new Bundle();
        bundle.putString("callback", callback);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void loadData(String url, String param, String callback) {
        Logger.error("---loadData url = " + url);
        Logger.error("---loadData param = " + param);
        // The param JSON must be a flat object of string values. It becomes the field map for the
        // POST made by the overload below.
        Map<String, String> paramMap = GsonUtils.fromJson(param,
                new TypeToken<Map<String, String>>() {
                }.getType());
        loadData(url, paramMap, callback);
    }

    public void loadData(String url, Map<String, String> param, String callback) {
        // Every outcome answers the same script callback with JSON holding "status" and "data", so
        // the page parses one format.
        mRetrofitFactory.execute(mRetrofitFactory.create(ApiService.class).postUrl(url, param), new HttpCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                try {
                    // Example: a body of {"a":1} is sent to the page as
                    // {"status":"200","data":{"a":1}}.
                    Map<String, Object> retMap = new HashMap<>();
                    JsonObject obj = GsonUtils.fromJson(bean, JsonObject.class);
                    retMap.put("status", "200");
                    retMap.put("data", obj);
                    mView.showChatResult(callback, GsonUtils.toJson(retMap));
                } catch (Exception ex) {
                    // A body that cannot be parsed as a JSON object shows a toast and answers with
                    // status "500" and the exception message as data.
                    ex.printStackTrace();
                    ToastUtils.showShort("请检查网络状态！");
                    Map<String, Object> errMap = new HashMap<>();
                    errMap.put("status", "500");
                    errMap.put("data", ex.getMessage());
                    mView.showChatResult(callback, GsonUtils.toJson(errMap));
                }
            }

            @Override
            public void onFailure(String message) {
                // A failed request answers with status "500" and the failure message, and shows no
                // toast.
                Map<String, Object> retMap = new HashMap<>();
                retMap.put("status", "500");
                retMap.put("data", message);
                mView.showChatResult(callback, GsonUtils.toJson(retMap));
            }
        });
    }

    @JavascriptInterface
    public void setHeaderVisible(String show) {
        // The visibility flag is only logged and does not change any view.
        Logger.error("--webview---setHeaderVisible--" + show);
    }

    /**
     * 设置标题
     */
    @JavascriptInterface
    public void setTitle(String title) {
        // The title travels as msg.obj, and the TITLE case passes it to ChatView.showStatus.
        mHandler.sendMessage(
                mHandler.obtainMessage(MessageHandler.TITLE, title));
    }

    /**
     * 返回键确认提示
     */
    @JavascriptInterface
    public void goBackConfirm() {
        // This is a static field, so it holds for the X5WebViewActivity class as a whole, not only
        // for the screen that owns this presenter.
        X5WebViewActivity.exitConfirmEnabled = true;
    }

    /**
     * 直接关闭页面
     */
    @JavascriptInterface
    public void closePage() {
        // finish is called straight from the script thread, without going through the handler.
        mActivity.finish();
    }

    /**
     * 存储缓存数据
     */
    @JavascriptInterface
    public void setStorage(String key, String value) {
        // Writes straight to TaskCache on the calling thread. Reads in getStorage go through the
        // handler, so a write made just before a read is seen.
        TaskCache.putTaskValue(key, value);
    }

    /**
     * 获取缓存数据
     */
    @JavascriptInterface
    public void getStorage(String key, String callBack) {
        Log.e("check_now","小明给我的"+key+"====="+callBack);
        // The key and callback name travel in a Bundle. The CACHE case looks up the value and
        // sends it back through ChatView.showChatResult.
        Message message = mHandler.obtainMessage();
        message.what = MessageHandler.CACHE;
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("callBack", callBack);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void selectDB(String key, String callBack) {
        Log.e("check_now","查看数据库返回值"+callBack+"----"+key);
        // The activity's sendLocalAnswers does the lookup for this key and answers the named
        // callback.
        Message message = mHandler.obtainMessage();
        message.what = MessageHandler.SELECT_DATABASE;
        Bundle bundle = new Bundle();
        bundle.putString("callback",callBack);
        bundle.putString("key",key);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void removeStorage(String key) {
        // Works directly on TaskCache, like setStorage, with no handler hop.
        TaskCache.removeTaskValue(key);
    }

    @JavascriptInterface
    public void clearStorage() {
        // Clears every entry at once, so later getStorage calls return whatever TaskCache gives
        // for missing keys.
        TaskCache.clearTaskCache();
    }

    @JavascriptInterface
    public void openOnlineWebView(String url, String title) {
        // Opens another web screen from the script thread. The final argument matches what
        // widgetIndex passes for the ability test page.
        X5WebViewActivity.newInstance(url, title, true);
    }
}
