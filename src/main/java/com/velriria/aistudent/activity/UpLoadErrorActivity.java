/*
 * Lets the user attach images for a question and for an answer, pick a grade, edition, chapter,
 * knowledge points and an error type, and then submit everything as one record through the
 * presenter. Grade, edition, chapter and level are chosen in a relay. Each presenter callback
 * passes its list to refreshPopupData with a mode number, and each popup selection callback asks
 * the presenter for the next level. Submission runs in two phases. submitQuestionCheck uploads
 * every image, showIncreaseFile collects each returned URL, and submitFileUrls submits only when
 * both URL lists match their adapters' item counts.
 */
package com.velriria.aistudent.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.TakePhotoActivity;
import com.velriria.aistudent.bean.UpdateFileBean;
import com.velriria.aistudent.bean.error.ErrorTypeBean;
import com.velriria.aistudent.bean.error.SearchKnowledgeBean;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;
import com.velriria.aistudent.popup.LoadErrorPopup;
import com.velriria.aistudent.popup.UpLoadErrorBottomPopup;

import app.binding.ActivityUpLoadErrorBinding;

import app.presenter.TextbookPresenter2;

import contract.IncreaseView;

import adapter3.ImageAdapter;
import adapter3.KnowledgeSearchAdapter;

import util.Logger;
import util.PermissionHelper;
import util.PhotoCaptureConfig;
import util.PickerFactory;
import util.TextUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import me.jessyan.autosize.AutoSizeCompat;

import org.devio.takephoto.model.TResult;
import com.lxj.xpopup.XPopup;
import io.reactivex.Observable;

public class UpLoadErrorActivity extends TakePhotoActivity<TextbookPresenter2, IncreaseView> implements IncreaseView, UpLoadErrorBottomPopup.SelectionCallback {
    public ActivityUpLoadErrorBinding binding;
    public PhotoCaptureConfig compressor;
    /**
     * Images in photoAdapter are uploaded with flag false and their URLs land in questionUrls.
     * Images in otherAdapter use flag true and land in answerUrls. submitFileUrls compares these
     * item counts with the URL lists.
     */
    public ImageAdapter photoAdapter, otherAdapter;
    public String subjectId;
    /**
     * Selection ids and names are filled in step by step by the popup callbacks. errorReason is
     * set by the error-type popup. Any value not yet chosen is still null when submitQuestion
     * reads it.
     */
    public String termName, gradeId, editionId, editionName, unitId, chapterId, chapterName, errorReason;
    public ErrorTypeBean errorType;
    public UpLoadErrorBottomPopup bottomPopup;
    public LoadErrorPopup errorPopup;
    /**
     * onActivityResult replaces this list as a whole. buildKnowledgeIds joins its ids, and an item
     * click removes one entry.
     */
    public List<SearchKnowledgeBean.DataBean> knowledgePoints = new ArrayList<>();
    /**
     * addPhoto reads these two flags together. Only isCameraMode true with isAlbumMode false
     * routes to photoAdapter. Every other pair, including the initial false/false, goes to
     * otherAdapter.
     */
    public boolean isCameraMode = false;
    public boolean isAlbumMode = false;
    /**
     * Both lists are cleared at the start of each submitQuestionCheck and filled one URL at a time
     * by showIncreaseFile.
     */
    public List<String> questionUrls = new ArrayList<>();
    public List<String> answerUrls = new ArrayList<>();

    public KnowledgeSearchAdapter knowledgeAdapter;

    /**
     * initView reads the subject id back from the "subject_id" extra.
     */
    public static void newInstance(String subject_id) {
        Bundle mBundle = new Bundle();
        mBundle.putString("subject_id", subject_id);
        ActivityUtils.startActivity(mBundle, UpLoadErrorActivity.class);
    }

    /**
     * The permission set depends on the API level. Camera is always requested. Below API 33 it
     * adds storage read and write, and from 33 on it adds READ_MEDIA_IMAGES. If any permission is
     * missing, this call only requests them and returns without opening the picker.
     */
    public final void pickImages() {
        PermissionHelper permissionHelper = PermissionHelper.getInstance(this);
        ArrayList<String> permissionsList = new ArrayList<>();
        permissionsList.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES);
        }
        String[] permissionsToRequest = permissionsList.toArray(new String[0]);

        if (!permissionHelper.hasPermissions(permissionsToRequest)) {
            permissionHelper.requestWithRationale(this,
                    new PermissionHelper.Rationale("\u62cd\u7167\u4e0a\u4f20\u6d89\u53ca\u7167\u7247\u62cd\u6444\u53ca\u526a\u88c1\u529f\u80fd\uff0c\u9700\u8981\u5f00\u542f\u62cd\u7167\u548c\u6587\u4ef6\u8bfb\u5199\u6743\u9650"),
                    permissionsToRequest
            );
            return;
        }
        PickerFactory.createImagePicker(this).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media : result) {
                    String path;
                    // The path is chosen by the media flags. Cropped but not compressed uses the
                    // crop path. Any compressed image uses the compress path, so cropped and
                    // compressed goes to the second branch. Otherwise the original path is used.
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
                    // Position -1 means the image is appended rather than replacing an existing
                    // one.
                    addPhoto(path, -1);
                }
            }

            @Override
            public void onCancel() {
                Logger.error("1PictureSelector Cancel");
            }
        });
    }

    // 公共UI更新逻辑
    private void setErrorReason(String errorReason, String typeName) {
        // The stored reason is what submitQuestion later sends. typeName only changes the
        // on-screen label.
        this.errorReason = errorReason;
        binding.tvTypeName.setText(typeName);
    }

    // 文件上传辅助方法
    private void uploadPhotoFile(String path) throws Exception {
        // Uploads with otherMode false. When showIncreaseFile sees false, it adds the returned URL
        // to questionUrls.
        mPresenter.uploadFile(new File(path), false);
    }

    private void uploadOtherFile(String path) throws Exception {
        // Uploads with otherMode true, which showIncreaseFile routes to answerUrls.
        mPresenter.uploadFile(new File(path), true);
    }

    /**
     * A position at or beyond the list size is ignored. Otherwise the method finds the first entry
     * whose id equals the id at that position, removes it and refreshes the adapter.
     */
    private void removeKnowledgePoint(Integer position) throws Exception {
        if (position >= knowledgePoints.size()) {
            return;
        }
        SearchKnowledgeBean.DataBean removeBean = knowledgePoints.get(position);
        // 遍历集合，找到需要移除的元素
        for(SearchKnowledgeBean.DataBean dataBean :knowledgePoints)
        {
            String id = dataBean.getId();
            if(id.equals(removeBean.getId())){
                // The method returns right after the remove. If the enhanced for loop stepped its
                // iterator again over the changed list, it would throw
                // ConcurrentModificationException.
                knowledgePoints.remove(dataBean);
                knowledgeAdapter.setItems(knowledgePoints);
                return;
            }
        }
    }

    private void finishDelayed() {
        // Runs from the delayed handler posted in showIncreaseEmpty.
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void showSubjectBook(SubjectBasicBooksBean.DataBean o) {
        // The book id is kept in chapterId because onChapterSelected passes it to
        // loadSubjectChapters. Mode 2 hands the book's chapters to the popup.
        this.chapterId = o.getId();
        refreshPopupData(null, o.getChapters(), null, 2);
    }

    public final void submitQuestion(String questionUrls, String answerUrls) {
        // Sends the comma-joined knowledge ids, both URL strings, both text fields and every
        // stored selection id, in the order the presenter method takes them.
        mPresenter.submitIncrease(buildKnowledgeIds(), questionUrls, binding.etTgContent.getText().toString(), answerUrls, binding.etTgContent1.getText().toString(), editionId, gradeId, subjectId, unitId, errorReason);
    }

    // 核心UI方法
    public final void showBottomPopup() {
        // Resets the global density through AutoSize before the popup is built and measured.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
        new XPopup.Builder(this)
                .asCustom(bottomPopup)
                .show();
    }

    public final void showErrorTypePopup() {
        // A new popup is built on each call. Its callback writes the chosen reason and label back
        // into this activity.
        errorPopup = new LoadErrorPopup(this, errorType);
        errorPopup.setIErrorCallBack((errorReason, typeName) -> setErrorReason(errorReason, typeName));
        new XPopup.Builder(this)
                .popupPosition(PopupPosition.Bottom)
                .hasStatusBarShadow(true)
                .dismissOnBackPressed(true)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(errorPopup)
                .show();
    }

    /**
     * Mode 0 builds the popup from the grade list and shows it. Modes 1 to 3 push edition, chapter
     * or level data into that same popup, so they assume mode 0 has already run. Any other mode
     * does nothing.
     */
    public final void refreshPopupData(List<SetEditionGradeBean.DataBean> gradeBean, List<SubjectBasicBooksBean.DataBean.ChaptersBean> booksBean, List<IncreaseBean.DataBean> levelDatas, int mode) {
        switch (mode) {
            case 0:
                bottomPopup = new UpLoadErrorBottomPopup(this, gradeBean, this);
                showBottomPopup();
                break;
            case 1:
                bottomPopup.setEditionData(gradeBean);
                break;
            case 2:
                bottomPopup.setBooksBean(booksBean);
                break;
            case 3:
                bottomPopup.setLeveData(levelDatas);
                break;
        }
    }

    public final void addPhoto(String selectedSingleImagePath, int position) {
        // Position -1 appends to the adapter that the mode flags select. Any other value replaces
        // the item at that index in the same adapter.
        if (position == -1) {
            if (isCameraMode && !isAlbumMode) {
                photoAdapter.addItem(selectedSingleImagePath);
            } else {
                otherAdapter.addItem(selectedSingleImagePath);
            }
        } else {
            if (isCameraMode && !isAlbumMode) {
                photoAdapter.replaceItem(selectedSingleImagePath, position);
            } else {
                otherAdapter.replaceItem(selectedSingleImagePath, position);
            }
        }
    }

    /**
     * The URL lists are cleared first so that a repeated submit does not count URLs from an
     * earlier attempt. At least one question image and a non-empty description are required.
     */
    public final void submitQuestionCheck() {
        questionUrls.clear();
        answerUrls.clear();
        if (photoAdapter.getItems() == null || photoAdapter.getItems().size() == 0) {
            ToastUtils.showShort("\u9898\u5e72\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u62cd\u7167\u8bd5\u9898");
            return;
        }

        if (StringUtils.isEmpty(binding.etTgContent.getText().toString())) {
            ToastUtils.showShort("\u9898\u5e72\u63cf\u8ff0\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u8f93\u5165\u6587\u5b57\u63cf\u8ff0");
            return;
        }
        if (photoAdapter.getItems().size() > 0) {
            // Each path is emitted in order and starts its own upload. The answer images below are
            // optional.
            Observable.fromIterable(photoAdapter.getItems())
                    .subscribe(path -> uploadPhotoFile(path));
        }
        if (otherAdapter.getItems().size() > 0) {
            Observable.fromIterable(otherAdapter.getItems())
                    .subscribe(path -> uploadOtherFile(path));
        }
    }

    /**
     * Called after each uploaded URL arrives. It returns early until both URL counts equal the
     * adapters' counts, so only the last arriving URL triggers submission. Example: with 2
     * question images and 1 answer image, the first two URLs return early, and the third gives
     * counts 2 and 1, which submits.
     */
    public final void submitFileUrls() {
        StringBuilder questionOption = new StringBuilder();        // 初始化StringBuilder实例
        StringBuilder answerOption = new StringBuilder();        // 初始化StringBuilder实例
        // At least one question URL is required. With no answer images, an empty answerUrls
        // matches an empty otherAdapter.
        if (questionUrls != null && questionUrls.size() > 0 && answerUrls != null) {
            if(photoAdapter.getItems().size() != questionUrls.size() || otherAdapter.getItems().size() != answerUrls.size())
            {
                return ;
            }
            for (String str : questionUrls) {                    // 循环拼接字符串
                questionOption.append(str);
                questionOption.append(",");
            }
            if (!StringUtils.isEmpty(questionOption.toString())) {
                // Strips the trailing comma, so ["a","b"] becomes "a,b," and then "a,b".
                questionOption = new StringBuilder(TextUtils2.removeLastChar(questionOption.toString()));
            }

            // With no answer URLs, answerOption stays empty and an empty string is submitted.
            if (answerUrls != null && answerUrls.size() > 0) {
                for (String str : answerUrls) {                    // 循环拼接字符串
                    answerOption.append(str);
                    answerOption.append(",");
                }
                if (!StringUtils.isEmpty(answerOption.toString())) {
                    answerOption = new StringBuilder(TextUtils2.removeLastChar(answerOption.toString()));
                }
            }

            if (!StringUtils.isEmpty(questionOption.toString())) {
                submitQuestion(questionOption.toString(), answerOption.toString());
            }
        }

    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        String path;
        // With crop enabled, the compressed path is preferred when it is non-empty and the
        // original path is the fallback. Without crop, the original path is always used.
        if (compressor.isEnableCrop()) {
            if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
                path = result.getImage().getCompressPath();
            } else {
                path = result.getImage().getOriginalPath();
            }
        } else {
            path = result.getImage().getOriginalPath();
        }
        addPhoto(path, -1);
    }

    @Override
    public void onChapterSelected(String subjectId, String unitId, String content) {
        this.unitId = unitId;
        this.chapterName = content;
        // The subjectId parameter shadows the field, so the popup's value and the activity's
        // subject id are both passed. chapterId comes from showSubjectBook.
        mPresenter.loadSubjectChapters(subjectId, chapterId, this.subjectId, unitId);
    }

    @Override
    public void onEditionSelected(String termId, String editionId, String editionName) {
        this.editionId = editionId;
        this.editionName = editionName;
        // Stores the edition, then asks for its books. The answer arrives in showSubjectBook.
        mPresenter.loadSubjectBooks(subjectId, termId, editionId);
    }

    @Override
    public void showIncreaseEmpty() {
        ToastUtils.showShort("\u4e0a\u4f20\u6210\u529f");
        // The success toast is shown first, and the activity finishes 1500 ms later on the main
        // looper.
        new Handler(this.getMainLooper()).postDelayed(() -> {
                    finishDelayed();
                },
                1500);
    }

    @Override
    public View getContentView() {
        binding = ActivityUpLoadErrorBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            // Reads the subject id from the extras written by newInstance.
            subjectId = getIntent().getExtras().getString("subject_id");
        }
        // These are the views whose ids onClickView switches on.
        addDebouncingViews(binding.ivReward, binding.ivReward1, binding.llTermChapters, binding.llKnowledgeP, binding.llType, binding.tvSubmit);
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.tvTitle.setText("\u4e0a\u4f20\u9519\u9898");
        compressor = PhotoCaptureConfig.create(getTakePhoto());
        photoAdapter = new ImageAdapter();
        otherAdapter = new ImageAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(photoAdapter);
        binding.recycleView1.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView1.setAdapter(otherAdapter);

        knowledgeAdapter = new KnowledgeSearchAdapter();
        binding.rvKnowlist.setLayoutManager(new LinearLayoutManager(this));
        binding.rvKnowlist.setAdapter(knowledgeAdapter);

        // Clicking a knowledge item removes it. The click is ignored while the list is empty.
        knowledgeAdapter.setOnItemClickListener((position, id, name) -> {
            if (knowledgePoints != null && knowledgePoints.size() > 0) {
                Observable.just(position)
                        .subscribe(pos -> removeKnowledgePoint(pos));
            }
        });
    }

    @Override
    public void hideIncrease() {
        // Switches the already built bottom popup to tab 1.
        bottomPopup.setCurrentTab(1);
    }

    @Override
    public void showIncreaseFile(UpdateFileBean o, boolean otherMode) {
        // A URL is added only when it is non-empty. If it is empty, the counts in submitFileUrls
        // stay short and this attempt is not submitted.
        if (!StringUtils.isEmpty(o.getFile_url())) {
            if (!otherMode) questionUrls.add(o.getFile_url());
            else answerUrls.add(o.getFile_url());
            submitFileUrls();
        }
    }


    @Override
    public void onGradeSelected(String gradeId, String gradeName) {
        this.gradeId = gradeId;
        this.termName = gradeName;
        // Stores the grade, then asks for editions. The answer arrives in setEditionBook, which
        // uses mode 1.
        mPresenter.loadEditionBooks(subjectId, gradeId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 5 with RESULT_OK, the "para" extra holds a JSON list that replaces
        // knowledgePoints as a whole.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            String para = data.getStringExtra("para");
            Objects.requireNonNull(para);
            knowledgePoints = GsonUtils.fromJson(para, new TypeToken<List<SearchKnowledgeBean.DataBean>>() {
            }.getType());
            knowledgeAdapter.setItems(knowledgePoints);
        }
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_type:
                // If no error types are cached, they are loaded first, and showErrorType opens the
                // popup when they arrive. Otherwise the popup opens right away.
                if (errorPopup == null || errorType == null) {
                    mPresenter.loadErrorTypes(subjectId);
                } else {
                    showErrorTypePopup();
                }
                break;
            case R.id.ll_term_chapters:
                // An existing popup is shown again with its state kept. Otherwise loading grades
                // leads to mode 0, which builds the popup.
                if (bottomPopup != null) {
                    showBottomPopup();
                } else {
                    mPresenter.loadGradeBooks(subjectId);
                }
                break;
            case R.id.ll_knowledge_p:
                // Knowledge points need edition, grade and unit to be chosen. The current
                // selection is sent along as JSON.
                if (StringUtils.isEmpty(editionId) || StringUtils.isEmpty(gradeId) || StringUtils.isEmpty(unitId)) {
                    ToastUtils.showShort("\u8bf7\u9009\u62e9\u5b66\u671f\u7ae0\u8282\u518d\u7ee7\u7eed");
                    return;
                }
                SelectKnowledgePointsActivity.newInstance(this, subjectId, unitId,
                        GsonUtils.toJson(knowledgePoints));
                break;
            case R.id.tv_submit:
                submitQuestionCheck();
                break;
            case R.id.iv_reward:
                // This button routes picked images to photoAdapter, while iv_reward1 routes them
                // to otherAdapter.
                isCameraMode = true;
                isAlbumMode = false;
                pickImages();
                break;
            case R.id.iv_reward1:
                isCameraMode = false;
                isAlbumMode = true;
                pickImages();
                break;
            default:
                break;
        }
    }

    @Override
    public void setEditionBook(List<SetEditionGradeBean.DataBean> list) {
        refreshPopupData(list, null, null, 1);
    }

    @Override
    public void setGradeBook(List<SetEditionGradeBean.DataBean> list) {
        refreshPopupData(list, null, null, 0);
    }

    @Override
    public void setSubjectsChaptersBook(List<IncreaseBean.DataBean> list) {
        refreshPopupData(null, null, list, 3);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onPathSelected(String path) {
        // The label joins the stored term, edition and chapter names with the path from the popup.
        // A name that has not been chosen prints as "null".
        binding.tvSetditionSubject.setText(termName + "/" + editionName + "/" + chapterName + "/" + path);
    }

    @Override
    public void showErrorType(ErrorTypeBean o) {
        errorType = o;
        showErrorTypePopup();
    }


    @Override
    public TextbookPresenter2 createPresenter() {
        return new TextbookPresenter2(this);
    }

    /**
     * Example: ids 7 and 9 give "7,9," and then "7,9". An empty list passes an empty string to
     * removeLastChar.
     */
    public final String buildKnowledgeIds() {
        StringBuilder knowledgeIds = new StringBuilder();        // 初始化StringBuilder实例
        if (knowledgePoints != null && knowledgePoints.size() > 0) {
            for (int i = 0; i < knowledgePoints.size(); i++) {                    // 循环拼接字符串
                knowledgeIds.append(knowledgePoints.get(i).getId());
                knowledgeIds.append(",");
            }
        }
        return TextUtils2.removeLastChar(knowledgeIds.toString());
    }
}
