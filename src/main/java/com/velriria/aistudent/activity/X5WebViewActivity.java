/*
 * Hosts an H5 page in a WebView and exposes X5WebPresenter to it as the JavaScript object
 * TongyiEduBridge, so the page can ask for native work such as picking images, recording audio,
 * showing a math keyboard, or saving and restoring exam answers. The page names a callback
 * function, and native code replies by evaluating "javascript:callback(json)". Upload and restore
 * results go through the shared jsCallback field, so the last request to set it decides which
 * function receives the next reply. Exam answers are kept in the SQLite table exam_system and
 * matched by exam_id, paper_id and the user_id stored in SpHelper. A static flag can route Back
 * through a confirmation dialog.
 */
package com.velriria.aistudent.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.test.IntoTestActivity;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;
import com.velriria.aistudent.bean.UpdateFileBean;
import com.velriria.aistudent.bean.test.GetByAnswerBean;
import com.velriria.aistudent.popup.ExitConfirmDialog;
import com.velriria.aistudent.popup.SpeakAudioPopup;
import com.velriria.aistudent.presenter.X5WebPresenter;
import com.velriria.aistudent.utils.ReflectsUtils;

import app.binding.ActivityX5WebViewBinding;
import app.db.ExamDbHelper;
import app.db.ExamRecord;

import contract.ChatView;

import dialog.DialogUtils;

import keyboard.MathKeyboardPopup;

import util.BitmapHelper;
import util.HarmonyOsChecker;
import util.Logger;
import util.PermissionHelper;
import util.PickerFactory;

import storage.SpHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class X5WebViewActivity extends BaseActivity implements ChatView {
    /**
     * Default page, replaced in initView by the "url" extra.
     */
    public String url = "file:///android_asset/www/index.html";


    public ActivityX5WebViewBinding binding;

    public String title;                           // 标题
    /**
     * True for an online page; false makes initView call setupForLocalPage before loading.
     */
    public boolean newOpenWebView;                 // 是否在线

    public X5WebPresenter presenter;               //消息处理
    /**
     * Shared by pickImage, recordAudio and sendLocalAnswers; sendUploadedImage and
     * sendUploadedAudio read it, so each new request overwrites the earlier target.
     */
    public String jsCallback;                      //H5回调
    public int maxSelectCount;

    /**
     * Set through setImageWidth and setImageHeight before each image upload starts, so
     * sendUploadedImage reports the most recently processed image's size.
     */
    public int imageWidth, imageHeight;            //图片上传，长宽（H5需要）
    /**
     * Recreated by each database method and closed again before it returns; none of these stay
     * open between calls.
     */
    public ExamDbHelper dbHelper;
    public SQLiteDatabase database;
    public Cursor cursor;

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = ActivityX5WebViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both branches apply the same keyboard fix and differ only in the log line.
        if (HarmonyOsChecker.isHarmonyOs()) {
            Log.e("isHarmonyOSa:", "true");
            KeyboardUtils.fixAndroidBug5497(this);
        } else {
            Log.e("isHarmonyOSa:", "false");
            KeyboardUtils.fixAndroidBug5497(this);
        }
        setStatusBarColor(R.color.white_color);
        //判断传进来对应的数据
        if (getIntent() != null) {

            // The activity must be started with extras, as newInstance does, or requireNonNull
            // throws before the page loads.
            url = Objects.requireNonNull(getIntent().getExtras()).getString("url");
            title = Objects.requireNonNull(getIntent().getExtras()).getString("title");
            newOpenWebView = Objects.requireNonNull(getIntent().getExtras()).getBoolean("isNewOpenWebView", false);
        }

        if (!StringUtils.isEmpty(title)) {
            binding.layoutTitle.tvTitle.setText(title);
        }

        if (!newOpenWebView) {
            binding.x5WebView.setupForLocalPage();
        }

        addDebouncingViews(binding.layoutTitle.ivBackPressed);

        Logger.error("---X5webview.loadUrl = " + url);
        presenter = new X5WebPresenter(this, this);
        // The presenter must be registered before loadUrl so the page can find the bridge object
        // as soon as its scripts run.
        binding.x5WebView.addJavascriptInterface(presenter, "TongyiEduBridge");
        binding.x5WebView.loadUrl(url);
        //检测软键盘状态
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardHeightChanged);

    }


    @Override
    public void onClickView(View view) {
        int Id = view.getId();
        if (Id == R.id.iv_backPressed) {
            onBackPressedWithConfirm();
        }
    }

    public static void newInstance(String url) {
        newInstance(url, null);
    }

    public static void newInstance(String url, String title) {
        newInstance(url, title, false);
    }


    /**
     * Keeps the extra keys "url", "title" and "isNewOpenWebView" in step with initView. A local
     * page has its url passed through ReflectsUtils.getH5LocalPath first; an online url is stored
     * unchanged.
     */
    public static void newInstance(String url, String title, boolean newOpenWebView) {
        if (!newOpenWebView) {
            url = ReflectsUtils.getH5LocalPath(url);

        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isNewOpenWebView", newOpenWebView);
        ActivityUtils.startActivity(bundle, X5WebViewActivity.class);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressPopup != null) {
            progressPopup.dismiss();
        }
        // History and child views are cleared before destroy, which is the last call made on the
        // WebView.
        binding.x5WebView.clearHistory();
        binding.x5WebView.removeAllViews();
        // 在主线程上销毁WebView
        runOnUiThread(this::destroyWebView);
    }

    private void destroyWebView() {
        binding.x5WebView.destroy();
    }
    // 标记是否需要弹出提示框
    public static boolean exitConfirmEnabled = false;
    /**
     * Kept so that a second Back press while the dialog is showing does not open another dialog.
     */
    public ExitConfirmDialog exitDialog; // 避免重复弹出

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressedWithConfirm(); // 修改返回逻辑
            // Returning true consumes the key-down, so the system's own back handling does not
            // also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 需要时先弹出确认框的返回拦截
     */
    public final void onBackPressedWithConfirm() {
        // The flag is static, so it is shared by every instance of this activity; onPause and
        // exitAfterConfirm reset it to false.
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
        // The flag is cleared before onBackPressed, so this exit is not intercepted again.
        exitConfirmEnabled = false; // 确认后自动关闭拦截
        onBackPressed(); // 继续执行返回逻辑
    }
    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen turns off the exit prompt. The page is then told to release its data
        // by calling its global beforeWebViewDestroy function.
        exitConfirmEnabled = false;
        // 告诉 H5 页面来释放数据
        binding.x5WebView.loadUrl("javascript:beforeWebViewDestroy()");
    }


    /**
     * 更新TitleView
     */
    @Override
    public void showStatus(String title) {
        // The page sends "hidden" to keep the current title; any other text replaces it.
        if (!"hidden".equals(title))
            binding.layoutTitle.tvTitle.setText(title);
    }

    /**
     * 把数据传给H5的回调方法
     */
    @Override
    public void showChatResult(String callbackFn, String data) {
        Logger.errorTagged("loadDatacallback", String.format("javascript:%s(%s)", callbackFn, data));
        // data is inserted unquoted, so it must already be a JavaScript expression. For example,
        // callbackFn "onData" with data {"a":1} becomes javascript:onData({"a":1}).
        binding.x5WebView.evaluateJavascript(String.format("javascript:%s(%s)", callbackFn, data),
                        value -> ignoreJsResult(value));
    }

    /**
     * 忽略JS方法返回的结果
     */
    public static void ignoreJsResult(String value) {
    }

    /**
     * 语音上传成功后的回调(H5数据)
     */
    public void sendUploadedAudio(UpdateFileBean updateFileBean, String timeLength) {
        // Produces {"duration": seconds, "url": file url}; duration is the string
        // uploadRecordedAudio passed on, in whole seconds.
        Map<String, String> resultMap = new HashMap<>();
        resultMap.put("duration", timeLength);
        resultMap.put("url", updateFileBean.getFile_url());
        binding.x5WebView.evaluateJavascript(String.format("javascript:%s(%s)", jsCallback, GsonUtils.toJson(resultMap)),
                        value -> ignoreAudioJsResult(value));
    }




    /**
     * 忽略JS方法返回的结果
     */

    public static void ignoreAudioJsResult(String value) {

    }

    /**
     * 图片上传成功后的回调
     */
    public void sendUploadedImage(UpdateFileBean updateFileBean) {
        // All four values are sent as strings; for example, a 1080x720 image gives
        // {"width":"1080","height":"720",...}.
        Map<String, String> resultMap = new HashMap<>();
        resultMap.put("width", String.valueOf(imageWidth));
        resultMap.put("height", String.valueOf(imageHeight));
        resultMap.put("size", String.valueOf(updateFileBean.getFile_size()));
        resultMap.put("url", updateFileBean.getFile_url());
        GsonUtils.toJson(resultMap);
        binding.x5WebView.evaluateJavascript(String.format("javascript:%s(%s)", jsCallback, GsonUtils.toJson(resultMap)),
                        value -> ignoreImageJsResult(value));
    }

    /**
     * 把单题答案存入本地数据库并提交
     */
    public void handleSubQuestion(String json) {
        Log.e("check_now1", "查看每道实体返回值" + json.toString());
        GetByAnswerBean getByAnswerBean = new Gson().fromJson(json, GetByAnswerBean.class);
        // A failure to save locally is logged and ignored, so the answer is still passed to the
        // presenter below.
        try {
            saveAnswerToDb(getByAnswerBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.subQuestionOne(json);
    }

    /**
     * 忽略JS方法返回的结果
     */
    public static void ignoreImageJsResult(String value) {
    }

    /**
     * 选择图片
     *
     * @param callback     回调
     */
    public void pickImage(int maxSelectNum, int needCut, String callback) {

        // The camera permission is always required. The media-read permissions depend on the API
        // level, and the write-storage permission is added only below Android 13.
        PermissionHelper permissionHelper = PermissionHelper.getInstance(this);
        java.util.ArrayList<String> permissionList = new java.util.ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissionList.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }

        // This check is separate from the one above, so Android 14 and later receive both the
        // visual-user-selected permission and the Android 13 image permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        String[] permissions = permissionList.toArray(new String[0]);

        // 检查是否已授予所有权限
        if (!permissionHelper.hasPermissions(permissions)) {
            // 请求权限并显示理由
            permissionHelper.requestWithRationale(
                    this,
                    new PermissionHelper.Rationale("拍照上传涉及照片拍摄及剪裁功能，需要开启拍照和文件读写权限"),
                    permissions
            );
            // Returns only after asking for permission; the picker does not open here, so the page
            // has to call pickImage again once access is granted.
            return;
        }
        // Saved only after permissions pass, so a refused request leaves the previous callback in
        // place.
        this.maxSelectCount = maxSelectNum;
        this.jsCallback = callback;

        PickerFactory.createImagePicker(this).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> result) {
                for (LocalMedia media :
                        result) {
                    String sendPath;
                    // A compressed file is always chosen when one exists; otherwise the cropped
                    // path is used if the image was cut, else the original. For example, cut and
                    // not compressed gives the cut path, while cut and compressed gives the
                    // compressed path.
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        sendPath = media.getCutPath();
                    } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                        // 未裁剪也未压缩,用原图路径
                        sendPath = media.getPath();
                    } else {
                        // 压缩过路径
                        sendPath = media.getCompressPath();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(sendPath);
                    File file = new File(sendPath);
                    // Images that BitmapFactory cannot decode are skipped without any callback to
                    // the page.
                    if (bitmap != null) {
                        // Width and height are taken from the bitmap after BitmapHelper.process,
                        // while the file sent is the one at sendPath.
                        bitmap = BitmapHelper.process(bitmap, maxSelectNum);
                        setImageWidth(X5WebViewActivity.this, bitmap.getWidth());
                        setImageHeight(X5WebViewActivity.this, bitmap.getHeight());
                        getPresenter(X5WebViewActivity.this).updateFileImage(file);
                    }
                }
            }

            @Override
            public void onCancel() {
                Logger.info("1PictureSelector Cancel");
            }
        });

    }

    /**
     * 设置图片/视频的宽度
     */
    public static int setImageWidth(X5WebViewActivity activity, int width) {
        activity.imageWidth = width;
        return width;
    }

    /**
     * 设置图片/视频的高度
     */
    public static int setImageHeight(X5WebViewActivity activity, int height) {
        activity.imageHeight = height;
        return height;
    }

    public static X5WebPresenter getPresenter(X5WebViewActivity activity) {
        return activity.presenter;
    }



    /**
     * 录制语音
     */
    public void recordAudio(String callback) {
        // Set before the permission check, so a refused request still changes the callback that
        // later uploads will use.
        this.jsCallback = callback;
        PermissionHelper perm = PermissionHelper.getInstance(this);

        // From Android 13 only RECORD_AUDIO is needed; earlier versions also need
        // WRITE_EXTERNAL_STORAGE.
        String[] audioPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.RECORD_AUDIO}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        if (!perm.hasPermissions(audioPermissions)) {
            requestPermissions(
                    new PermissionHelper.Rationale("需要录音及写入存储权限才能录制音频"),
                    audioPermissions
            );
            return;
        }

        // SpeakAudioPopup receives uploadRecordedAudio as its completion handler and supplies the
        // path of the finished recording.
        new DialogUtils.DialogBuilder(this)
                .withContent(new SpeakAudioPopup(this, this::uploadRecordedAudio))
                .show();
    }

    /**
     * 上传录制的音频
     */

    private void uploadRecordedAudio(String audioPath) {
        // Stays 0 if MediaPlayer cannot read the file, so the upload still goes ahead with a
        // duration of "0".
        int duration = 0;
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            mediaPlayer.release();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // getDuration returns milliseconds and integer division drops the remainder: for example,
        // 2500 ms is sent as "2".
        presenter.updateAudioFile(new File(audioPath), String.valueOf(duration / 1000));

    }
    /**
     * 处理考试错误
     */

    public void handleTestError(int code, String msg) {
        Log.e("check_now", "是否进入该方法" + String.valueOf(code));
        // Only code -2 is handled: it shows the message, returns to IntoTestActivity and closes
        // this page. Other codes do nothing.
        switch (code) {
            case -2:
                ToastUtils.showShort(msg);
                ActivityUtils.startActivity(IntoTestActivity.class);
                this.finish();
                break;
        }

    }

    @SuppressLint("Range")
    public final List<ExamRecord> queryAllExamRecords() {
        List<ExamRecord> examRecords = new ArrayList<>();
        dbHelper = new ExamDbHelper(mActivity);
        database = dbHelper.getWritableDatabase();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            cursor = db.query("exam_system", null, null, null,
                    null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Relies on the query having succeeded, because the catch block above only logs the
        // exception.
        while (cursor.moveToNext()) {
            ExamRecord record = new ExamRecord();
            record.setTestId(cursor.getString(cursor.getColumnIndex("_id")));
            record.setStatus(cursor.getString(cursor.getColumnIndex("test_id")));
            record.setSubjectId(cursor.getString(cursor.getColumnIndex("exam_id")));
            record.setClassId(cursor.getString(cursor.getColumnIndex("paper_id")));
            record.setStartTime(cursor.getString(cursor.getColumnIndex("user_id")));
            record.setExamId(cursor.getString(cursor.getColumnIndex("answers")));
            record.setTitle(cursor.getString(cursor.getColumnIndex("answer_time")));
            examRecords.add(record);

        }
        Log.e("check_sql", "查询出数据库中数据信息条数" + String.valueOf(examRecords.size()));
        cursor.close();
        database.close();
        db.close();
        dbHelper.close();
        return examRecords;
    }

    //发送本地存储的答案呈现H5
    public void sendLocalAnswers(String callback, String json) {
        this.jsCallback = callback;
        Log.e("check_have", callback + "---" + json);
        GetByAnswerBean getByAnswerBean = new Gson().fromJson(json.toString(), GetByAnswerBean.class);
        try {


            List<ExamRecord> examRecords = queryAllExamRecords();
            if (examRecords.size() > 0) {
                for (int i = 0; i < examRecords.size(); i++) {
                    // A row matches when its exam_id, paper_id and user_id equal the page's exam,
                    // the page's paper and the stored user.
                    if (examRecords.get(i).getSubjectId().equals(getByAnswerBean.getExam_id()) && examRecords.get(i).getClassId().equals(getByAnswerBean.getPaper_id()) && examRecords.get(i).getStartTime().equals(SpHelper.getInstance().getString("user_id"))) {//匹配对应课试卷答案
                        // Holds the answers column, because of the field mapping in
                        // queryAllExamRecords.
                        String app_answers = examRecords.get(i).getExamId();
                        Log.e("check_now", "查看本地数据库查询出来的anwers" + app_answers);
                        Map<String, String> resultMap = new HashMap<>();
                        resultMap.put("app_answers", app_answers);
                        GsonUtils.toJson(resultMap);
                        Log.e("check_now", "查看GsonUtils数据" + GsonUtils.toJson(resultMap).toString());
                        // Sends {"app_answers": stored answers} to the page's callback.
                        binding.x5WebView.evaluateJavascript(String.format("javascript:%s(%s)", jsCallback, GsonUtils.toJson(resultMap)),
                                value -> logH5Callback(value));
                        Log.e("check_now", "查看传值" + GsonUtils.toJson(resultMap));
                        // Only the first matching row is sent. If rows exist but none match, the
                        // page receives no callback.
                        return;
                    }
                }
            } else {
                // Shown only when the table has no rows at all.
                ToastUtils.showShort("本地数据库无考试记录");

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //查询数据库的信息H5
    public static void logH5Callback(String value) {

        Log.e("check_now", "数据SelectDB查询数据H5回调信息" + value.toString());


    }

    /**
     * 处理题库提交的结果
     */
    public void onSubmitTestResult(String json) {
        Log.e("check_now1", "查看提交返回数据返回值" + json.toString());
        GetByAnswerBean getByAnswerBean = new Gson().fromJson(json, GetByAnswerBean.class);
        // Removes the stored row for this test, exam, paper and user, then leaves for
        // IntoTestActivity.
        deleteExamRecord(getByAnswerBean.getTest_id(), getByAnswerBean.getExam_id(), getByAnswerBean.getPaper_id(), SpHelper.getInstance().getString("user_id"));
        ActivityUtils.startActivity(IntoTestActivity.class);
        finish();

    }
    /**
     * 删除当前存储考试数据
     */
    public final void deleteExamRecord(String status, String subjectId, String classId, String startTime) {
        dbHelper = new ExamDbHelper(this);
        database = dbHelper.getWritableDatabase();
        database.delete("exam_system", "test_id= ? AND exam_id= ? AND paper_id= ? AND user_id= ?",
                new String[]{status, subjectId, classId, startTime});
        database.close();
        Log.e("check_sql", "删除当前存储考试！");

    }

    /**
     * 按考试id、试卷id及用户id更新本地存储的答案
     */
    public final void saveAnswerToDb(GetByAnswerBean getByAnswerBean) {
        dbHelper = new ExamDbHelper(mActivity);
        database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("exam_id", getByAnswerBean.getExam_id());
        values.put("paper_id", getByAnswerBean.getPaper_id());
        // app_answers is stored as its toString() text, and answer_time as the text of
        // getApptime().
        values.put("answers", getByAnswerBean.getApp_answers().toString());
        values.put("answer_time", String.valueOf(getByAnswerBean.getApptime()));
        String[] whereArgs = {getByAnswerBean.getExam_id(), getByAnswerBean.getPaper_id(), SpHelper.getInstance().getString("user_id")};
        database.update("exam_system", values, "exam_id=? AND paper_id=? AND user_id=?", whereArgs);
        database.close();
        dbHelper.close();
        Log.e("check_sql", "数据更新成功");
    }

    private void onKeyboardHeightChanged(int keyboardHeight) {
        // A height of 0 means the soft keyboard has closed, so the custom input layout is hidden
        // as well.
        if (keyboardHeight == 0) {
            binding.layoutKeyboardInput.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * H5键盘计算力工具
     */
    public MathKeyboardPopup progressPopup;

    /**
     * 弹出H5数学键盘
     */
    public void showProgressPopup(String inputValue, String mathType, String callbackFn) {
        // The popup is created once and reused. It is dismissed in onDestroy and in
        // hideProgressPopup.
        if (progressPopup == null) {
            progressPopup = new MathKeyboardPopup(mActivity, binding.layoutKeyboardInput.getRoot());
        }
        // The callback is replaced on every call, so key presses always go to the callbackFn of
        // the latest request.
        progressPopup.setCallback((callbackKey, callbackVal) -> {
            callJavascriptFunction(callbackFn, callbackKey, callbackVal);
        });

        progressPopup.setAnchorAndMode(binding.layoutRoot, mathType);
        progressPopup.setInputValue(inputValue);
    }

    /**
     * 输入法调用H5
     */
    private void callJavascriptFunction(String callbackFn, String callbackKey, String callbackVal) {
        // Calls the page function with two single-quoted string arguments; for example, "onKey",
        // "input", "3" becomes javascript:onKey('input', '3').
        binding.x5WebView.loadUrl(String.format("javascript:%s('%s', '%s')", callbackFn, callbackKey, callbackVal));
    }

    /**
     * Closes the math popup and the system keyboard, and hides the input layout that holds the
     * popup.
     */
    public void hideProgressPopup() {
        if (progressPopup != null) {
            progressPopup.dismiss();
        }
        KeyboardUtils.hideSoftInput(binding.layoutKeyboardInput.getRoot());
        binding.layoutKeyboardInput.getRoot().setVisibility(View.GONE);
    }
}
