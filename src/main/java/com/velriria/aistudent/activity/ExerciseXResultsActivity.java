/*
 * Shows the outcome of an exercise: its title, the beans earned, a pass or fail status, and a grid
 * of the questions, each of which opens in a web view. newInstance packs the subject id, test id
 * and a no-question flag into the extras that initView reads back. When the flag is "1", initData
 * only shows the no-question layout. Otherwise it asks the presenter to load a point count and
 * finish the task, and the results come back through showXResult or showXError. The click handlers
 * later read the fields that showXResult fills.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.knowledge.XResultBean;
import com.velriria.aistudent.popup.CheckRemindPopup;
import com.velriria.aistudent.popup.PointNumPopup;

import app.binding.ActivityExerciseResultsBinding;

import java.util.List;
import java.util.Objects;

import app.presenter.TaskPresenter2;

import adapter2.XResultAdapter;

import storage.SpHelper;

import contract.XResultView;

import dialog.DialogUtils;

public class ExerciseXResultsActivity extends BaseActivity<TaskPresenter2, XResultView> implements XResultView {

    public ActivityExerciseResultsBinding binding;
    public XResultAdapter questionAdapter;

    public String subjectId;
    public String testId;
    public String knowledgeId;

    /**
     * The string "1" means the exercise had no questions, and no results are requested.
     */
    public String noQuestionFlag;
    public int score;

    public String intro1;
    public String intro2;

    public List<XResultBean.DataBean.QuestionsBean> questions;

    public static void newInstance(String subjectId, String testId, String noQuestion) {

        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("test_id", testId);
        bundle.putString("noQuestion", noQuestion);
        ActivityUtils.startActivity(bundle, ExerciseXResultsActivity.class);
    }

    /*
     * Gridview条目的点击事件
     * */
    private void onQuestionClick(AdapterView<?> parent, View view, int position, long id) {

        if (questions != null && questions.size() > 0) {
            // Each question opens the bundled asset page with its url appended after '#'.
            X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + questions.get(position).getUrl());
        }
    }

    @Override
    public void showXResult(XResultBean.DataBean data) {

        this.knowledgeId = data.getKnowledge_id();
        // Score must be an integer string, and a score above 50 counts as a pass, so 51 shows the
        // success image and 50 shows the failure one.
        this.score = Integer.parseInt(data.getScore());
        this.intro1 = data.getIntro_1();
        this.intro2 = data.getIntro_2();
        this.questions = data.getQuestions();

        binding.tvTitleName.setText(data.getTitle());

        questionAdapter.setItems(questions);

        // 设置金豆数量文本内容及颜色
        SpanUtils.with(binding.tvBeans)
                .append("此次练习累计获豆：")
                .append(data.getCredits_reward())
                .setForegroundColor(getResources().getColor(R.color.txt_down))
                .create();

        binding.ivStatus.setImageResource(score > 50 ? R.drawable.checkpoint_success : R.drawable.checkpoint_fail);

        // With has_video 0 neither video icon shows; otherwise exactly one shows, the success icon
        // for a pass and the failure icon for a fail.
        if (data.getHas_video() == 0) {
            binding.ivVideoFail.setVisibility(View.GONE);
            binding.ivVideoSuccess.setVisibility(View.GONE);
        } else {
            binding.ivVideoFail.setVisibility(score > 50 ? View.GONE : View.VISIBLE);
            binding.ivVideoSuccess.setVisibility(score > 50 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showXError(String msg) {

        // The error message is shown inside a PointNumPopup dialog.
        new DialogUtils.DialogBuilder(ExerciseXResultsActivity.this)
                .setContent(new PointNumPopup(ExerciseXResultsActivity.this, msg))
                .show();
    }

    @Override
    public View getContentView() {

        binding = ActivityExerciseResultsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

        if (!StringUtils.isEmpty(noQuestionFlag) && noQuestionFlag.equals("1")) {

            binding.layoutNoQuestion.setVisibility(noQuestionFlag.equals("1") ? View.VISIBLE : View.GONE);
            binding.scrollView.setVisibility(noQuestionFlag.equals("1") ? View.GONE : View.VISIBLE);
        } else {
            // The plate_id stored in shared preferences is passed along with the test and subject
            // ids.
            mPresenter.loadPointNum();

            mPresenter.finishTask(testId, subjectId,
                    SpHelper.getInstance().getString("plate_id"));
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setStatusBarColor(R.color.white_color);

        if (getIntent() != null) {
            // requireNonNull throws if the intent carries no extras, so this screen must be opened
            // with a bundle such as the one newInstance builds.
            subjectId = Objects.requireNonNull(getIntent().getExtras()).getString("subject_id");
            testId = Objects.requireNonNull(getIntent().getExtras()).getString("test_id");
            noQuestionFlag = Objects.requireNonNull(getIntent().getExtras()).getString("noQuestion");
        }

        binding.layoutTitle.tvTitle.setText("练习结果页");

        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> onBackPressed());

        questionAdapter = new XResultAdapter();
        binding.gridView.setAdapter(questionAdapter);

        // onClickView branches on the ids of these three views.
        addDebouncingViews(binding.ivTips, binding.ivVideoFail, binding.ivVideoSuccess);
        binding.gridView.setOnItemClickListener(this::onQuestionClick);
    }

    @Override
    public void onClickView(View view) {

        int id = view.getId();

        // The tips popup shows intro2, which is set only after showXResult has run.
        if (id == R.id.iv_tips) {
            new DialogUtils.DialogBuilder(ExerciseXResultsActivity.this)
                    .setContent(new CheckRemindPopup(ExerciseXResultsActivity.this)
                            .withTitle("闯关说明")
                            .withContent(intro2))
                    .show();
        } else if (id == R.id.iv_video_fail || id == R.id.iv_video_success) {
            // Both video icons open the same player for the knowledge id from the last result,
            // which is still null before any result arrives.
            KnowledgeVideoPlayActivity.newInstance(knowledgeId, subjectId, "", "", false);
        }
    }

    @Override
    public TaskPresenter2 createPresenter() {
        return new TaskPresenter2(this);
    }
}
