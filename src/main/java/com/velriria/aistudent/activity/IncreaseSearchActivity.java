/*
 * Searches a plate's knowledge points for one subject using the text the user enters. The search
 * button sends the trimmed text to the presenter, and the answer arrives in showKnowledgeList.
 * Each result is copied into a KnowledegePointBean item, which the adapter shows and item clicks
 * look up by position. Tapping an item with a video opens the video player; tapping any other item
 * opens the diagnose route of the bundled web page.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.IncreaseSearchBinding;
import app.presenter.KnowledgeSearchPresenter;
import adapter3.KnowledgePointAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.increase.KnowledegePointBean;
import com.velriria.aistudent.bean.knowledge.KnowledgeSearchBean;

import contract.KnowledgeSearchView;
import contract.SubmitView;

import java.util.ArrayList;
import java.util.List;

public class IncreaseSearchActivity extends BaseActivity<SubmitView, KnowledgeSearchView> implements KnowledgeSearchView {

    public IncreaseSearchBinding binding;
    public KnowledgePointAdapter resultAdapter;
    /**
     * Kept in step with the adapter's items, since both are cleared and refilled together in
     * showKnowledgeList. A click position therefore indexes this list.
     */
    public ArrayList<KnowledegePointBean.DataBean> knowledgePoints;
    public String subjectId , plateId ;

    public static void newInstance(String plateId, String subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("plate_id", plateId);
        ActivityUtils.startActivity(bundle, IncreaseSearchActivity.class);
    }

    private void onResultItemClick(int position, String chapterName, String totalSection) {
        // Ignores clicks while there are no results.
        if (knowledgePoints.size() > 0) {
            if (knowledgePoints.get(position).isVideo()) {
                KnowledgeVideoPlayActivity.newInstance(chapterName, subjectId, "", "", false);
            } else {
                // Only the knowledge and subject ids carry values; chapter_id and book_id are sent
                // empty.
                X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/exam/diagnose?" +
                        "knowledge_id=" + knowledgePoints.get(position).getId() + "" +
                        "&chapter_id=" +
                        "&subject_id=" + subjectId +
                        "&book_id=" + "");
            }
        }
    }

    @Override
    public View getContentView() {
        binding = IncreaseSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {}

    @Override
    public void initView(Bundle savedInstanceState) {

        if (getIntent() != null) {
            // getExtras() is dereferenced without a null check, so the activity must be started
            // through newInstance or with a bundle.
            subjectId = getIntent().getExtras().getString("subject_id");
            plateId = getIntent().getExtras().getString("plate_id");
        }

        setStatusBarColor(R.color.white_color);

        addDebouncingViews(binding.ivBackPressed, binding.tvBtnSearch);

        resultAdapter = new KnowledgePointAdapter();
        knowledgePoints = new ArrayList<>();
        binding.recyclerView.setAdapter(resultAdapter);
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        resultAdapter.setOnItemClickListener((position, chapterName, totalSection) -> onResultItemClick(position, chapterName, totalSection));
    }

    @Override
    public SubmitView createPresenter() {
        return new KnowledgeSearchPresenter(this);
    }

    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pressed:
                finish();
                break;
            case R.id.tv_btn_search:
                String contents = binding.etSearch.getText().toString().trim();
                // Blank input sends nothing; for example, three spaces trim to length 0.
                if (contents.length() > 0) {
                    mPresenter.showSubmitResult(plateId, subjectId, contents);
                }
                break;
        }
    }

    @Override
    public void showKnowledgeList(List<KnowledgeSearchBean.DataBean> datas) {
        // Both the list and the adapter are cleared before refilling, so a new search replaces the
        // old results instead of appending to them.
        knowledgePoints.clear();
        resultAdapter.clear();

        for (KnowledgeSearchBean.DataBean dataBean : datas) {
            KnowledegePointBean.DataBean knowledgePoint = new KnowledegePointBean.DataBean();
            knowledgePoint.setId(dataBean.getId());
            knowledgePoint.setName(dataBean.getName());
            knowledgePoint.setPercent(dataBean.getPercent());
            // A has_video value above 0 marks the item as a video. A value of 0 or less sends its
            // click to the web diagnose page.
            knowledgePoint.setVideo(dataBean.getHas_video() > 0);
            knowledgePoints.add(knowledgePoint);
        }
        resultAdapter.setItems(knowledgePoints);
    }
}
