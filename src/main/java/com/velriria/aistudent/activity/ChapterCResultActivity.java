/*
 * Shows the score report for a finished chapter test and offers the next step. newInstance packs
 * test, subject and chapter ids into the launch bundle; initView reads them back, wires the two
 * adapters and calls reportFinishTask, and initData asks the presenter for the report by test and
 * subject id. showChapterReport fills the header, question grid and knowledge list, and stores
 * testType and knowledgeId, which the continue button later reads to pick the presenter call.
 * showTip and assessMakeTestC open the bundled web exam page for a given test id.
 */
package com.velriria.aistudent.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.increase.ChapterReportBean;
import com.velriria.aistudent.popup.PointNumPopup;

import java.util.List;

import app.adapter.ChapterReportAdapter;
import contract.ChapterReportView;
import app.binding.CResultBinding;
import dialog.DialogUtils;
import app.presenter.LearningPresenter;
import util.TimeFormatter;

public class ChapterCResultActivity extends BaseActivity<LearningPresenter, ChapterReportView> implements ChapterReportView {
    public CResultBinding binding;
    public String testId;
    public String subjectId;
    public String chapterId;
    public adapter2.ChapterReportAdapter isRightAdapter;
    public ChapterReportAdapter knowledgeAdapter;
    public List<ChapterReportBean.DataBean.IsRightBean> isRightList;
    /**
     * Stays "f" until showChapterReport overwrites it, so a continue tap before the report arrives
     * calls submitMakeTest with a null knowledgeId.
     */
    public String testType="f";
    public String knowledgeId;
    public List<ChapterReportBean.DataBean.AllknowledgeBean> allKnowledgeList;

    public static void newInstance(String testId,String subjectId,String chapterId) {
        Bundle bundle = new Bundle();
        bundle.putString("test_id", testId);
        bundle.putString("subject_id", subjectId);
        bundle.putString("chapter_id", chapterId);
        ActivityUtils.startActivity(bundle, ChapterCResultActivity.class);
    }

    @Override
    public void showChapterTitle(String title) {
        new DialogUtils.Builder(this).asCustom(new PointNumPopup(this,title)).show();
    }
    @Override
    public void assessMakeTestC(String chapterId) {
        // The chapterId parameter, not the field, becomes the test_id query value, next to the
        // subjectId read from the intent.
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/exam/paper?test_id=" + chapterId + "&subject_id=" + subjectId);
    }

    @Override
    public View getContentView() {
        binding = CResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void showTip(String testId) {
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/exam/paper?test_id=" + testId + "&subject_id=" + subjectId);
    }

    @Override
    public void initData() {
        mPresenter.loadChapterReport(testId, subjectId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            testId = getIntent().getExtras().getString("test_id");
            subjectId = getIntent().getExtras().getString("subject_id");
            chapterId = getIntent().getExtras().getString("chapter_id");
        }
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.tvTitle.setText("成绩报告");

        knowledgeAdapter=new ChapterReportAdapter(chapterId,subjectId);
        binding.listView.setAdapter(knowledgeAdapter);
        isRightAdapter = new adapter2.ChapterReportAdapter();
        binding.gridView.setAdapter(isRightAdapter);
        addDebouncingViews(binding.tvItemQuestions,binding.tvContinue);
        mPresenter.reportFinishTask();
    }

    @Override
    public LearningPresenter createPresenter() {
        return new LearningPresenter(this);
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();
       if (id == R.id.tv_item_questions) {
            if (isRightList!=null&&isRightList.size()>0){
                X5WebViewActivity.newInstance("file:///android_asset/www/index.html#"+Uri.parse(isRightList.get(0).getUrl()).getFragment());
            }

        } else if (id == R.id.tv_continue) {
           // Type "c" makes a new test, and type "f" submits one, both from knowledgeId;
           // loadMakeTest takes knowledgeId first while submitMakeTest takes subjectId first. Any
           // other type does nothing.
           if(testType.equals("c")){
               mPresenter.loadMakeTest(knowledgeId, subjectId);
           }else if(testType.equals("f")){
               mPresenter.submitMakeTest(subjectId,knowledgeId);
           }

        }
    }

    @Override
    public void showChapterReport(ChapterReportBean.DataBean data) {
        testType=data.getTest_type();
        isRightList = data.getIs_right();
        // knowledgeId holds whichever id the continue button needs: chapter_id for type "c",
        // knowledge_id for type "f"; for other types it keeps its previous value.
        if(testType.equals("c")){
            knowledgeId =data.getChapter_id();
        }else if(testType.equals("f")){
            knowledgeId =data.getKnowledge_id();
        }

        binding.tvChapterTitle.setText(data.getTitle());
        // The percent is drawn at 35 and the "%" sign at 15, both in sp because of the true flag.
        SpanUtils.with(binding.tvFenNum).append(data.getPercent()).setFontSize(35, true).append("%").setFontSize(15, true).create();
        binding.tvTime.setText("用时："+TimeFormatter.formatSecondsString(data.getTotal_time()));
        binding.tvCount.setText("题量："+data.getQuestion_num());
        isRightAdapter.setItems(isRightList);

        // Cleared on every report, so a null or empty allknowledge leaves the list empty rather
        // than showing old entries.
        knowledgeAdapter.clear();
        if(data.getAllknowledge()!=null&&data.getAllknowledge().size()>0){
            allKnowledgeList=data.getAllknowledge();
            knowledgeAdapter.addItems(allKnowledgeList, false);
        }
        // Only average difficulty 1 to 3 has an image; any other value leaves the current image in
        // place.
        switch (data.getAvg_difficult()) {
            case 1:
                binding.ivDifficulty.setImageResource(R.drawable.difficulty_1);
                break;
            case 2:
                binding.ivDifficulty.setImageResource(R.drawable.difficulty_2);
                break;
            case 3:
                binding.ivDifficulty.setImageResource(R.drawable.difficulty_3);
                break;
        }

    }
}
