/*
 * Shows the learning resources for a chapter, knowledge points followed by courses in a single
 * list, and starts a test from them. The extras written by newInstance set the ids and the chapter
 * flag. initData asks the presenter for the chapter data, and showImprove fills both adapters and
 * decides whether the start button and the empty-state view are visible. The start button asks the
 * presenter to make a test, and assessMakeTestC opens the bundled H5 exam page for the returned
 * test id. Tapping any item opens KnowledgeVideoPlayActivity with the same subject, chapter and
 * book ids.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.increase.ImproveBean;

import app.binding.ImproveBinding;

import java.util.List;

import app.presenter.TestPresenter2;

import adapter3.ImproveKnowledgeAdapter;
import adapter3.CoursesAdapter;

import contract.ImproveView;

public class ImproveActivity extends BaseActivity<TestPresenter2, ImproveView> implements ImproveView {
    public String subjectId;
    public String chapterId;
    public boolean isChapter;
    public String bookId;
    public ImproveKnowledgeAdapter knowledgeAdapter;
    public CoursesAdapter courseAdapter;
    public ImproveBinding binding;
    public List<ImproveBean.DataBean.KnowledgesBean> knowledges;
    public List<ImproveBean.DataBean.CoursesBean> courses;

    /**
     * Delegates with isChapter set to false.
     */
    public static void newInstance(String subjectId, String chapterId, String bookId) {
        newInstance(subjectId, chapterId, bookId, false);
    }

    public static void newInstance(String subjectId, String chapterId, String bookId, boolean isChapter) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("chapter_id", chapterId);
        bundle.putString("book_id", bookId);
        bundle.putBoolean("isChapter", isChapter);
        ActivityUtils.startActivity(bundle, ImproveActivity.class);
    }

    @Override
    public boolean isNeedReload() {
        return false;
    }

    @Override
    public TestPresenter2 createPresenter() {
        return new TestPresenter2(this);
    }

    @Override
    public View getContentView() {
        binding = ImproveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.requestImprove(chapterId, subjectId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        if (getIntent() != null) {
            subjectId = getIntent().getExtras().getString("subject_id");
            chapterId = getIntent().getExtras().getString("chapter_id");
            bookId = getIntent().getExtras().getString("book_id");
            isChapter = getIntent().getExtras().getBoolean("isChapter");
        }
        // In chapter mode the start button is relabelled, and showImprove also keeps it visible.
        if (isChapter) {
            binding.tvStart.setText("本章测评");
        }
        binding.layoutTitle.tvRightText.setText("学习");
        binding.layoutTitle.ivBackPressed.setOnClickListener((v) -> {
            onBackPressed();
        });
        knowledgeAdapter = new ImproveKnowledgeAdapter();
        courseAdapter = new CoursesAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // ConcatAdapter places all knowledge items before all courses in one RecyclerView, while
        // each adapter keeps its own items and click listener.
        ConcatAdapter concatAdapter = new ConcatAdapter(knowledgeAdapter, courseAdapter);
        binding.recyclerView.setAdapter(concatAdapter);
        addDebouncingViews(binding.tvStart);
        knowledgeAdapter.setOnItemClickListener(this::openKnowledgeVideo);
        // Course taps pass true as the last argument, whereas knowledge taps pass false through
        // openKnowledgeVideo.
        courseAdapter.setOnItemClickListener((position, id, courseTitle) -> KnowledgeVideoPlayActivity.newInstance(id, subjectId, chapterId, bookId, true));
    }

    private void openKnowledgeVideo(int position, String videoId, String videoTitle) {
        KnowledgeVideoPlayActivity.newInstance(videoId, subjectId, chapterId, bookId, false);
    }

    @Override
    public void showImprove(ImproveBean.DataBean data) {
        binding.tvName.setText(data.getName());
        knowledges = data.getKnowledges();
        courses = data.getCourses();
        knowledgeAdapter.setItems(knowledges);
        courseAdapter.setItems(courses);
        // The start layout is hidden only when question_num is exactly "0" and the screen is not
        // in chapter mode; for example, "0" in chapter mode stays visible, and "5" is visible in
        // either mode.
        binding.layoutStart.setVisibility(data.getQuestion_num().equals("0") && !isChapter ? View.GONE : View.VISIBLE);
        // The empty-state view appears only when both lists are empty and points the user to the
        // start button below.
        if (knowledges.size() == 0 && courses.size() == 0) {
            binding.layoutNoData.tvNoData.setText("暂无学习资源\n点击下面按钮开始测评");
            binding.layoutNoData.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoData.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickView(View view) {
        if (view.getId() == R.id.tv_start) {
            mPresenter.requestMakeTest(chapterId, subjectId);
        }
    }

    @Override
    public void assessMakeTestC(String testId) {
        // The test id and the current subject id go as query parameters on the /exam/paper route
        // inside the URL fragment.
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" +
                "/exam/paper" + "?test_id=" + testId + "&subject_id=" + subjectId);
    }
}
