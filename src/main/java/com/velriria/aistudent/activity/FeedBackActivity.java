/*
 * Collects a feedback category and a list of text, image and audio entries, then submits them as
 * one JSON string through FeedbackPresenter. Text comes from FeedBackBottomPopup, images from the
 * picture selector or the TakePhoto camera flow, and audio from SpeakAudioPopup. Images and audio
 * are first uploaded through the presenter, and the returned file URL comes back through
 * showUploadFile or showUploadProgress, which append FeedBackBean items to the adapter. The
 * adapter's items are the only content the submit reads: submitFeedBack turns them into {type,
 * content} maps, serializes them and sends them with feedbackType. showUploadStart resets this
 * state and opens the submission list.
 */
package com.velriria.aistudent.activity;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.TakePhotoActivity;
import com.velriria.aistudent.bean.UpdateFileBean;
import com.velriria.aistudent.bean.feedback.FeedBackBean;
import com.velriria.aistudent.popup.FeedBackBottomPopup;
import com.velriria.aistudent.popup.SpeakAudioPopup;

import org.devio.takephoto.model.TResult;

import app.binding.FeedBackBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.FeedbackPresenter;

import util.PermissionHelper;
import util.PickerFactory;
import util.Logger;
import util.PhotoCaptureConfig;

import adapter3.FeedbackAdapter;

import contract.UploadFileView;

import io.reactivex.Observable;

import ui.DisplayUtils;

import dialog.DialogUtils;

public class FeedBackActivity extends TakePhotoActivity<FeedbackPresenter, UploadFileView> implements UploadFileView {

    public FeedBackBinding binding;
    public PhotoCaptureConfig mediaHelper;
    public FeedbackAdapter adapter;

    /**
     * Label of the chosen category. It stays null until a grid cell or one of the three tabs is
     * clicked, and showUploadStart sets it back to null.
     */
    public String feedbackType;
    /**
     * Per-submit list of {type, content} maps built from the adapter items; it is rebuilt from
     * scratch on each submit.
     */
    public List<Map<String, String>> contentItems = new ArrayList<>();
    /**
     * JSON form of contentItems. It keeps the last sent value until showUploadStart clears it.
     */
    public String contentJson;
    /**
     * Holds what adapter.getItems() returned at the last submit.
     */
    public List<FeedBackBean> feedBackBeans = new ArrayList<>();

    /**
     * Labels for the category grid built in initView. Each label becomes one TextView and, when
     * clicked, the value stored in feedbackType.
     */
    public String[] feedbackTypes = {"产品建议", "使用问题", "版权投诉", "违法账号", "内容涉嫌", "未成年问题"};

    /**
     * Turns one adapter item into a {type, content} entry. Type 0 becomes text with its text, 1
     * becomes image with its URL, and any other value becomes audio with its URL. Entries are
     * appended to contentItems, which is cleared before each submit and in showUploadStart.
     */
    private void addContentItem(FeedBackBean bean) throws Exception {
        Map<String, String> map = new HashMap<>();
        if (bean.getType() == 0) {
            map.put("type", "text");
            map.put("content", bean.getText());
        } else if (bean.getType() == 1) {
            map.put("type", "image");
            map.put("content", bean.getUrl());
        } else {
            map.put("type", "audio");
            map.put("content", bean.getUrl());
        }
        contentItems.add(map);
    }

    /**
     * Takes a View so it fits View.OnClickListener as a method reference in initView; the view
     * itself is ignored.
     */
    public static void openFeedBackList(View view) {
        ActivityUtils.startActivity(FeedBackListActivity.class);
    }

    @Override
    public View getContentView() {
        binding = FeedBackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    /**
     * Stores the clicked label and restyles every child of the grid. Children that pass the text
     * check get the blue selected style, and all others get the black plain style.
     */
    private void selectFeedbackType(String content, int padding, View view) {
        feedbackType = content;
        for (int i = 0; i < binding.typeGrid.getChildCount(); i++) {
            TextView child = (TextView) binding.typeGrid.getChildAt(i);
            if (child.getText() == feedbackType) {
                child.setTextColor(0xFF0096F0);
                child.setBackgroundResource(R.drawable.shape_white_bg_width_blue_shadow);
            } else {
                child.setTextColor(0xFF000000);
                child.setBackgroundResource(R.drawable.shape_white_bg_width_line_shadow);
            }
            // Padding is set again after each background change, since setting a background
            // drawable can replace a view's padding.
            child.setPadding(padding, padding, padding, padding);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        DisplayUtils.applyStatusBar(this);
        addDebouncingViews(binding.tvOne, binding.tvTwo, binding.tvThree, binding.llOne, binding.llTwo, binding.llThree, binding.tvSubmit, binding.typeGrid);
        binding.layoutTitle.tvTitle.setText("投诉/反馈");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.tvRightText.setText("提交记录");
        binding.layoutTitle.tvRightText.setOnClickListener(FeedBackActivity::openFeedBackList);

        // Built from the TakePhoto instance. takeSuccess later reads its crop setting to pick
        // which image path to upload.
        mediaHelper = PhotoCaptureConfig.create(getTakePhoto());

        adapter = new FeedbackAdapter(this);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Only the second append, the grey "(必选)" suffix, receives the colour, because SpanUtils
        // applies a style to the span appended just before it.
        SpanUtils.with(binding.tvTypeName).append("选择投诉/反馈类型").append("(必选)").setForegroundColor(getResources().getColor(R.color.color_999999)).create();
        SpanUtils.with(binding.tvTypeContent).append("投诉/反馈内容").append("(必选)").setForegroundColor(getResources().getColor(R.color.color_999999)).create();

        // Creates one TextView per label, in array order. The lambda captures that label and the
        // padding so selectFeedbackType can restore the same padding after restyling.
        for (String result : feedbackTypes) {
            TextView textView = new TextView(this);
            textView.setBackgroundResource(R.drawable.shape_white_bg_width_line_shadow);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(0xFF000000);
            textView.setTextSize(14);
            textView.setText(result);
            int padding = (int) DisplayUtils.dpToPx(14);
            textView.setPadding(padding, padding, padding, padding);
            textView.setOnClickListener(v -> {
                selectFeedbackType(result, padding, v);
            });
            binding.typeGrid.addView(textView);
        }
    }

    @Override
    public void onClickView(View v) {
        PermissionHelper helper = PermissionHelper.getInstance(this);
        // The tabs and the grid both write feedbackType, so whichever was clicked last decides the
        // submitted type. The tabs restyle only themselves, through updateTypeTabs.
        if (v.getId() == R.id.tv_one) {
            feedbackType = "产品建议";
            updateTypeTabs(1);
        } else if (v.getId() == R.id.tv_two) {
            feedbackType = "使用问题";
            updateTypeTabs(2);
        } else if (v.getId() == R.id.tv_three) {
            feedbackType = "其他问题";
            updateTypeTabs(3);
        } else if (v.getId() == R.id.ll_one) {
            // The popup hands its entered text to addTextItem, which drops null or empty input.
            new DialogUtils.DialogBuilder(this).withPopup(new FeedBackBottomPopup(this, this::addTextItem)).show();
        } else if (v.getId() == R.id.ll_two) {
            // The camera permission is always asked for together with the image-read permission.
            // The picker opens only when both are already held; otherwise only the request is made
            // here.
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.CAMERA);
            // 根据Android版本添加不同的存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            String[] permissionArray = permissions.toArray(new String[0]);
            if (helper.hasPermissions(permissionArray)) {
                openPictureSelector();
            } else {
                requestPermissions(new PermissionHelper.Rationale("需要拍照权限和文件读取权限来拍摄或从选择要反馈的图片内容"), permissionArray);
            }
        } else if (v.getId() == R.id.ll_three) {
            // Recording needs every listed permission held before the popup is shown. From API 33
            // WRITE_EXTERNAL_STORAGE is never granted, so only RECORD_AUDIO is needed there.
            String[] audioPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{Manifest.permission.RECORD_AUDIO}
                    : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
            if (helper.hasPermissions(audioPermissions)) {
                // The popup passes the recorded file's path to addAudioItem, which measures its
                // length and uploads it.
                new DialogUtils.DialogBuilder(this).withPopup(new SpeakAudioPopup(this, this::addAudioItem)).show();
            } else {
                requestPermissions(new PermissionHelper.Rationale("录音功能需要录音及存储权限来获取要反馈的录音内容"), audioPermissions);
            }
        } else if (v.getId() == R.id.tv_submit) {
            submitFeedBack();
        }
    }

    /**
     * Highlights the matching tab for 1, 2 or 3. Any other value resets all three tabs to the
     * plain style; showUploadStart passes 0 for this.
     */
    public final void updateTypeTabs(int type) {
        if (type == 1) {
            binding.tvOne.setBackgroundResource(R.drawable.shape_white_bg_width_blue_shadow);
            binding.tvOne.setTextColor(getResources().getColor(R.color.blue_color));

            binding.tvTwo.setBackgroundResource(R.drawable.shape_white_bg_width_line_shadow);
            binding.tvTwo.setTextColor(getResources().getColor(R.color.color_black));

            binding.tvThree.setBackgroundResource(R.drawable.shape_white_bg_width_line_shadow);
            binding.tvThree.setTextColor(getResources().getColor(R.color.color_black));
        } else if (type == 2) {
            binding.tvOne.setBackgroundResource(R.drawable.shape_white_bg_width_line_shadow);
            binding.tvOne.setTextColor(getResources().getColor(R.color.color_black));

            binding.tvTwo.setBackgroundResource(R.drawable.shape_white_bg_width_blue_shadow);
            binding.tvTwo.setTextColor(getResources().getColor(R.color.blue_color));

            binding.tvThree.setBackgroundResource(R.drawable.shape_white_bg_width_line_shadow);
            binding.tvThree.setTextColor(getResources().getColor(R.color.color_black));
        } else if (type == 3) {
            binding.tvOne.setBackgroundResource(R.drawable.shape_white_bg_width_line_shadow);
            binding.tvOne.setTextColor(getResources().getColor(R.color.color_black));

            binding.tvTwo.setBackgroundResource(R.drawable.shape_white_bg_width_line_shadow);
            binding.tvTwo.setTextColor(getResources().getColor(R.color.color_black));

            binding.tvThree.setBackgroundResource(R.drawable.shape_white_bg_width_blue_shadow);
            binding.tvThree.setTextColor(getResources().getColor(R.color.blue_color));
        } else {
            binding.tvOne.setBackgroundResource(R.drawable.shape_white_bg_width_line_shadow);
            binding.tvOne.setTextColor(getResources().getColor(R.color.color_black));

            binding.tvTwo.setBackgroundResource(R.drawable.shape_white_bg_width_line_shadow);
            binding.tvTwo.setTextColor(getResources().getColor(R.color.color_black));

            binding.tvThree.setBackgroundResource(R.drawable.shape_white_bg_width_line_shadow);
            binding.tvThree.setTextColor(getResources().getColor(R.color.color_black));
        }
    }

    // 添加文本项
    private void addTextItem(String text) {
        // Null or zero-length text is dropped, but whitespace-only text is still added as a text
        // item.
        if (!StringUtils.isEmpty(text)) {
            FeedBackBean item = new FeedBackBean();
            item.setType(0);
            item.setText(text);
            adapter.addItem(item);
        }
    }

    /**
     * Reads the recording's length with a short-lived MediaPlayer, then uploads the file with that
     * length in whole seconds.
     */
    private void addAudioItem(String path) {
        // Stays 0 if setDataSource or prepare throws IOException, so the upload still goes ahead
        // with a zero duration.
        int duration = 0;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();

            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Released in finally so the player is freed whether or not preparing succeeded.
            mediaPlayer.release();
        }
        // Integer division truncates milliseconds to seconds. For example, 2500 ms becomes 2, and
        // anything under 1000 ms becomes 0.
        mPresenter.uploadFileWithCallback(new File(path), duration / 1000);
    }

    @Override
    public void showUploadStart() {
        feedbackType = null;
        contentJson = null;
        contentItems.clear();
        adapter.clear();
        updateTypeTabs(0);
        ToastUtils.showShort("提交成功");
        ActivityUtils.startActivity(FeedBackListActivity.class);
    }

    /**
     * Builds the request from the adapter's current items and sends it together with feedbackType.
     */
    public final void submitFeedBack() {
        feedBackBeans = adapter.getItems();
        contentItems.clear();
        if (feedBackBeans.size() > 0) {
            // fromIterable without a scheduler emits on the calling thread, so every
            // addContentItem call finishes before the size check below.
            Observable.fromIterable(feedBackBeans).subscribe((t) -> addContentItem(t));
        }
        // An empty adapter, or one whose items produced no maps, stops here with a toast and
        // nothing is sent.
        if (contentItems.size() == 0) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        // The list of {type, content} maps is converted by GsonUtils.toJson and stored in contentJson.
        contentJson = GsonUtils.toJson(contentItems);
        // The presenter receives the raw label, e.g. "使用问题", together with the JSON array string
        // in which each map is one object with type and content keys.
        mPresenter.submitFeedback(feedbackType, contentJson);
    }

    /**
     * Each picked item is uploaded on its own, so choosing three images makes three uploadFile
     * calls.
     */
    public final void openPictureSelector() {
        // 启动图片选择器并获取结果回调
        PickerFactory.createImagePicker(this).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media : result) {
                    String path = "";
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        path = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.getCompressPath();
                    } else {
                        // 原图
                        path = media.getPath();
                    }
                    File file = new File(path);
                    mPresenter.uploadFile(file);
                }
            }

            @Override
            public void onCancel() {
                Logger.info("1PictureSelector Cancel");
            }
        });
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The superclass handler runs first, then the captured image goes through the same
        // uploadFile call as images from the picker.
        super.takeSuccess(result);
        String imagePath = "";
        // A null or empty compressed path falls back to the original path.
        if (mediaHelper.isEnableCrop()) {
            // 优先使用压缩后的图片路径上传
            imagePath = !StringUtils.isEmpty(result.getImage().getCompressPath())
                    ? result.getImage().getCompressPath()
                    : result.getImage().getOriginalPath();
        } else {
            // 使用原图路径上传
            imagePath = result.getImage().getOriginalPath();
        }
        File file = new File(imagePath);
        mPresenter.uploadFile(file);
    }

    @Override
    public void showUploadProgress(UpdateFileBean data, int duration) {
        FeedBackBean audio = new FeedBackBean();
        audio.setUrl(data.getFile_url());
        audio.setType(2);
        audio.setDuration(duration);
        adapter.addItem(audio);
    }

    @Override
    public void showUploadFile(UpdateFileBean data) {
        FeedBackBean image = new FeedBackBean();
        image.setUrl(data.getFile_url());
        image.setType(1);
        adapter.addItem(image);
    }
}
