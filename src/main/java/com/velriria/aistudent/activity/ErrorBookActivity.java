/*
 * Shows the wrong-answer book for one subject, with tiles that open filtered question lists.
 * initData asks ErrorBookPresenter for the summary, and showErrorBook fills the title and the
 * counts and stores the subject name. Most tiles open the bundled web page with a qt value and the
 * subject id; the green and photo-upload tiles open native screens instead. Tile titles read
 * subjectName at tap time, so they depend on showErrorBook having run.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.error.ErrorBookBean;

import app.binding.ActivityErrorBookBinding;
import app.presenter.ErrorBookPresenter;

import contract.ErrorBookView;

public class ErrorBookActivity extends BaseActivity<ErrorBookPresenter, ErrorBookView> implements ErrorBookView {

    public ActivityErrorBookBinding binding;
    public String subjectId;

    /**
     * Only the subject id travels in the extras; the subject name comes later from the loaded
     * data.
     */
    public static void newInstance(String subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        ActivityUtils.startActivity(bundle, ErrorBookActivity.class);
    }

    @Override
    public ErrorBookPresenter createPresenter() {
        return new ErrorBookPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = ActivityErrorBookBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadErrorBook(subjectId);
    }

    /**
     * Empty until showErrorBook sets it. The tile titles in onClickView are prefixed with it, so
     * before the data arrives they show without the subject name.
     */
    public String subjectName = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            subjectId = getIntent().getExtras().getString("subject_id");
        }
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        // Eight tiles are registered, and onClickView has a case for each of their ids.
        addDebouncingViews(binding.llErrorNum, binding.llVioletNum,binding.llBlueNum, binding.llGreenNum,
                binding.llBrownNum, binding.llOrangeNum, binding.llPurpleNum, binding.llPhotoUpload);
    }

    @Override
    public void onClickView(final View v) {
        switch (v.getId()) {
            case R.id.ll_error_num:
                // qt values 1 to 3 line up with the counts qt_1 to qt_3 that showErrorBook shows
                // on these tiles.
                X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/wrong/collections?qt=1&subject_id=" + subjectId, subjectName + "2天内错题");
                break;
            case R.id.ll_violet_num:
                X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/wrong/collections?qt=2&subject_id=" + subjectId, subjectName + "3-7天内错题");
                break;
            case R.id.ll_blue_num:
                X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/wrong/collections?qt=3&subject_id=" + subjectId, subjectName + "7-180天内错题");
                break;
            case R.id.ll_green_num:
                WeakKnowledgeActivity.newInstance(subjectId);
                break;
            case R.id.ll_brown_num:
                // The brown and orange tiles both use qt=4. Orange adds dir=1, and both use fixed
                // titles without the subject name.
                X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/wrong/collections?qt=4&subject_id=" + subjectId, "历史错题");
                break;
            case R.id.ll_orange_num:
                X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/wrong/collections?qt=4&subject_id=" + subjectId+"&dir=1", "收藏夹");
                break;
            case R.id.ll_photo_upload:
                UpLoadErrorActivity.newInstance(subjectId);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isNeedReload() {
        return false;
    }

    @Override
    public void showErrorBook(ErrorBookBean.DataBean data) {
        // Stored so that later tile taps can prefix their titles with it.
        subjectName = data.getSubject_name();
        binding.layoutTitle.tvTitle.setText(subjectName + "错题本");

        binding.tvKnowledge.setText("包含" + data.getKnowledge() + "个知识点");
        // setFontSize applies to the text appended just before it, with true meaning sp. For
        // example, qt_1 = 6 renders "2  天内错题  6  道" with "2" and "6" at 25sp.
        SpanUtils.with(binding.tvErrorNum)
                .append("2  ").setFontSize(25, true)
                .append("天内错题  ").append(String.valueOf(data.getQt_1())).setFontSize(25, true)
                .append("  道")
                .create();
        SpanUtils.with(binding.tvVioletText)
                .append("强化").append("3-7天").setFontSize(15, true)
                .append("内错题").create();
        SpanUtils.with(binding.tvVioletNum).append(String.valueOf(data.getQt_2())).setFontSize(22, true).append("  道").create();
        SpanUtils.with(binding.tvBlueText).append("强化").append("7-180天").setFontSize(15, true)
                .append("内错题").create();
        SpanUtils.with(binding.tvBlueNum).append(String.valueOf(data.getQt_3())).setFontSize(22, true).append("  道").create();
    }
}
