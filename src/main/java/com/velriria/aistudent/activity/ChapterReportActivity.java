/*
 * Shows per-chapter test reports for a subject, with a chart of chapter scores to pick from and
 * arrow buttons to step between chapters. initData asks the presenter for the chapter list;
 * showChapterList plots each chapter's percent, selects the last chapter and loads its report,
 * which showChapterReport then renders. updateNavButtons keeps prevChapterId and nextChapterId in
 * step with the selected position. Arrow taps, chart taps and selectChapterById all pass through
 * it, so the chart selection, arrow state and loaded report stay in agreement. The submit button
 * asks the presenter for a new knowledge or chapter test.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.increase.ChapterBean;
import com.velriria.aistudent.bean.increase.ChapterReportBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.adapter.ChapterReportAdapter;
import contract.ChapterView;
import app.binding.ChapterReportBinding;
import app.presenter.ChapterPresenter;

public class ChapterReportActivity extends BaseActivity<ChapterPresenter, ChapterView> implements ChapterView {
    public ChapterReportBinding binding;
    public String chapterId;
    public String subjectId;
    public adapter2.ChapterReportAdapter isRightAdapter;
    public ChapterReportAdapter knowledgeAdapter;
    public List<ChapterBean.DataBean> chapterList;
    /**
     * Ids of the selected chapter's neighbours, rewritten by updateNavButtons and read by the
     * arrow taps; both hold "0" until a chapter list arrives.
     */
    public String nextChapterId="0",prevChapterId="0";
    public String chapterName;
    public String knowledgeId;

    /**
     * Maps each 1-based chapter label to that chapter's percent; chapterLabels keeps the order,
     * since a HashMap keeps none.
     */
    public Map<String, Integer> scoreMap = new HashMap<>();
    public List<String> chapterLabels = new ArrayList<>();
    public List<Integer> chapterTicks = new ArrayList<>();

    public static void newInstance(String subjectId,String chapterId, String knowledgeId,String chapterName) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("chapter_id", chapterId);
        bundle.putString("knowledge_id", knowledgeId);
        bundle.putString("chapter_name", chapterName);
        ActivityUtils.startActivity(bundle, ChapterReportActivity.class);
    }
    /**
     * Chart callback: the position is used as a 0-based index into chapterList, while
     * setSelectIndex is always given index + 1 in this class.
     */
    private void onSelectChapter(int position) {
        updateNavButtons(position);
        mPresenter.loadChapterReport(chapterList.get(position).getId(),subjectId);
    }
    @Override
    public void showChapterList(List<ChapterBean.DataBean> data) {
        chapterList = data;
        chapterLabels.clear();
        chapterTicks.clear();
        scoreMap.clear();
        // A null or empty list still empties the labels, ticks and map, but leaves the chart,
        // report and arrows as they were.
        if (chapterList != null&&chapterList.size()>0) {

            for (int i = 0; i < chapterList.size(); i++) {
                chapterLabels.add(""+(i+1));
                scoreMap.put(""+(i+1), chapterList.get(i).getPercent());
            }
            // Four fixed ticks, 0, 50, 100 and 150, whatever the chapter count.
            for (int i = 0; i < 4; i++) {
                chapterTicks.add(i*50);
            }
            binding.chartview.setChartData(scoreMap, chapterLabels, chapterTicks);
            // Selects the last chapter: with 5 chapters the chart gets index 5 and
            // updateNavButtons gets position 4, so both point at the chapter whose report is
            // loaded.
            binding.chartview.setSelectIndex(chapterList.size());
            binding.chartview.setVisibility(View.VISIBLE);
            mPresenter.loadChapterReport(chapterList.get(chapterList.size()-1).getId(),subjectId);
            updateNavButtons(chapterList.size()-1);
        }
    }
    @Override
    public View getContentView() {
        binding = ChapterReportBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.loadChapters(knowledgeId,chapterId,subjectId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {

            // requireNonNull throws NullPointerException when the intent carries no extras, so the
            // later getExtras calls can rely on a bundle.
            chapterId = Objects.requireNonNull(getIntent().getExtras()).getString("chapter_id");
            knowledgeId = getIntent().getExtras().getString("knowledge_id");
            subjectId= getIntent().getExtras().getString("subject_id");
            chapterName = getIntent().getExtras().getString("chapter_name");
        }
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.layoutTitle.tvTitle.setText(chapterName);
        knowledgeAdapter=new ChapterReportAdapter(chapterId,subjectId);
        binding.listview.setAdapter(knowledgeAdapter);
        isRightAdapter = new adapter2.ChapterReportAdapter();
        binding.gridview.setAdapter(isRightAdapter);
        binding.chartview.setOnSelectedActionClick(position -> onSelectChapter(position));
        addDebouncingViews(binding.ivLeft,binding.ivRight,binding.tvSubmit);
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            // Loads the neighbour's report first, then selectChapterById moves the chart selection
            // and recomputes both neighbour ids around the new chapter.
            if(!prevChapterId.equals("0")){
                mPresenter.loadChapterReport(prevChapterId,subjectId);
                selectChapterById(prevChapterId);
            }

        } else if (id == R.id.iv_right) {
            if(!nextChapterId.equals("0")){
                mPresenter.loadChapterReport(nextChapterId,subjectId);
                selectChapterById(nextChapterId);
            }

        } else if (id == R.id.tv_submit) {
            // When StringUtils.isEmpty accepts chapterId, a knowledge test is made from knowledgeId. Otherwise a
            // chapter test is made from chapterId.
            if(StringUtils.isEmpty(chapterId)){
                mPresenter.createKnowledgeTest(subjectId,knowledgeId);
            }else{
                mPresenter.createChapterTest(subjectId,chapterId);
            }
        }
    }


    @Override
    public ChapterPresenter createPresenter() {
        return new ChapterPresenter(this);
    }

    // "0" marks that there is no previous or next chapter
    public final void updateNavButtons(int position) {
        // Needs a non-null chapterList and 0 <= position < size. With ids A, B, C: position 0
        // gives no previous and next B; position 1 gives A and C; position 2 gives B and no next.
        // shape_blue_oval goes on an arrow that has a neighbour and shape_text_bg on one that has
        // none.
        if(position==0){
            if(chapterList.size()>1){
                prevChapterId="0";
                nextChapterId=chapterList.get(position+1).getId();
                binding.ivLeft.setBackgroundResource(R.drawable.shape_text_bg);
                binding.ivRight.setBackgroundResource(R.drawable.shape_blue_oval);
            }else{
                prevChapterId="0";
                nextChapterId="0";
                binding.ivLeft.setBackgroundResource(R.drawable.shape_text_bg);
                binding.ivRight.setBackgroundResource(R.drawable.shape_text_bg);
            }
        }else{
            if(position-1<0){
                prevChapterId="0";
                nextChapterId=chapterList.get(position+1).getId();
                binding.ivLeft.setBackgroundResource(R.drawable.shape_text_bg);
            }else{
                prevChapterId=chapterList.get(position-1).getId();
                binding.ivLeft.setBackgroundResource(R.drawable.shape_blue_oval);
            }
            // Last position: next is cleared. A one-chapter list never reaches this point because
            // position 0 is handled above.
            if(position+1>chapterList.size()-1){
                prevChapterId=chapterList.get(position-1).getId();
                nextChapterId="0";
                binding.ivRight.setBackgroundResource(R.drawable.shape_text_bg);
            }else{
                nextChapterId=chapterList.get(position+1).getId();
                binding.ivRight.setBackgroundResource(R.drawable.shape_blue_oval);
            }
        }


    }

    @Override
    public void showChapterReport(ChapterReportBean.DataBean data) {
        if(!StringUtils.isEmpty(data.getFinish_time())){
            // finish_time is parsed as a long and scaled by 1000 before formatting, so "90"
            // becomes 90000L. When StringUtils.isEmpty accepts the value, the previous text stays.
            binding.tvTime.setText(TimeUtils.millis2String(Long.parseLong(data.getFinish_time())*1000L,"yyyy-MM-dd"));
        }

        // The percent and the two knowledge counts are shown as received, with no formatting.
        binding.tvFenNum.setText(data.getPercent());
        binding.tvClearance.setText(data.getClearance_know_num());
        binding.tvWeakKnowledge.setText(data.getWeak_know_num());
        // The blue colour applies only to the question count, the segment appended just before it;
        // total_time is shown as raw seconds.
        SpanUtils.with(binding.tvTotalNum).append("本次测评共").append(data.getQuestion_num()).setForegroundColor(getResources().getColor(R.color.blue_color)).append("题，用时").append(data.getTotal_time()).append("秒").create();
        isRightAdapter.setItems(data.getIs_right());

        // Cleared on every report, so switching to a chapter with no knowledge points leaves the
        // list empty and the section hidden.
        knowledgeAdapter.clear();
        if(data.getAllknowledge()!=null&&data.getAllknowledge().size()>0){
            knowledgeAdapter.addItems(data.getAllknowledge(), false);
        }
        if(data.getAllknowledge()!=null&&data.getAllknowledge().size()>0){
            binding.llKnowledge.setVisibility(View.VISIBLE);
        }else {
            binding.llKnowledge.setVisibility(View.GONE);
        }
        // A difficulty row is hidden when its count is 0, but its label and bar are still updated
        // below.
        binding.llProgressbarOne.setVisibility(data.getQuestion_simple_num()>0?View.VISIBLE:View.GONE);
        binding.llProgressbarTwo.setVisibility(data.getQuestion_medium_num()>0?View.VISIBLE:View.GONE);
        binding.llProgressbarThree.setVisibility(data.getQuestion_difficult_num()>0?View.VISIBLE:View.GONE);
        binding.tvOne.setText("共"+data.getQuestion_simple_num()+"题");
        binding.tvTwo.setText("共"+data.getQuestion_medium_num()+"题");
        binding.tvThree.setText("共"+data.getQuestion_difficult_num()+"题");
        // question_num arrives as a string and must parse as an int here, or parseInt throws
        // NumberFormatException. Each bar shows its rounded share of the total: 3 simple questions
        // out of 8 is 37.5, shown as 38; 5 medium is 62.5, shown as 63.
        if(Integer.parseInt(data.getQuestion_num())>0){
            float simplePercent = Float.parseFloat(String.valueOf(data.getQuestion_simple_num()))*100f / Float.parseFloat(data.getQuestion_num());
            float mediumPercent = Float.parseFloat(String.valueOf(data.getQuestion_medium_num()))*100f / Float.parseFloat(data.getQuestion_num());
            float difficultPercent = Float.parseFloat(String.valueOf(data.getQuestion_difficult_num()))*100f / Float.parseFloat(data.getQuestion_num());
            binding.progressbarOne.setProgress(Math.round(simplePercent));
            binding.progressbarTwo.setProgress(Math.round(mediumPercent));
            binding.progressbarThree.setProgress(Math.round(difficultPercent));
        }else{
            binding.progressbarOne.setProgress(0);
            binding.progressbarTwo.setProgress(0);
            binding.progressbarThree.setProgress(0);
        }

    }

    /**
     * Scans the whole list, and each matching id updates the arrows and chart. With duplicate ids
     * the last match wins, and an unknown id changes nothing.
     */
    public final void selectChapterById(String id) {
        for (int i = 0; i < chapterList.size(); i++) {
            if (id.equals(chapterList.get(i).getId())) {
                updateNavButtons(i);
                binding.chartview.setSelectIndex(i+1);
            }
        }
    }

    @Override
    public void showChapterError(String testId) {
        // Opens the bundled web exam page for the given test id and the subject from the intent.
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/exam/paper?test_id=" + testId + "&subject_id=" + subjectId);
    }
}
