/*
 * Shows the outcome of a finished task. initView reads test, subject and plate ids from the
 * launching extras, sets up the answer grid and video list, and calls reportTaskFinished on the
 * presenter; initData passes the three ids to submitTaskResult. The presenter replies through
 * showTaskResult, which fills the score views and both adapters and keeps the answer list, video
 * list and homework id for the click handlers, or through showTaskError, which opens a popup. The
 * continue button opens a local web page for the first answer, and tapping a video opens the
 * homework video screen.
 */
package com.velriria.aistudent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.task.TaskResultBean;
import com.velriria.aistudent.popup.PointNumPopup;

import adapter2.TaskResultAdapter;
import app.adapter.VideoAdapter;
import app.binding.TaskResultBinding;
import app.presenter.TaskFinishPresenter;
import contract.TaskResultView;
import util.TextUtils2;
import util.TimeFormatter;

import java.util.List;
import com.lxj.xpopup.XPopup;

public class TaskResultActivity extends BaseActivity<TaskFinishPresenter, TaskResultView> implements TaskResultView {

    /**
     * homeworkId is only set in showTaskResult, so it stays null until a result arrives.
     */
    private String testId, subjectId, homeworkId, plateId;
    private TaskResultBinding binding;

    /**
     * Kept after showTaskResult so the click handlers can tell whether a result has loaded.
     */
    private List<TaskResultBean.DataBean.IsRightBean> isRightList;
    private TaskResultAdapter answerAdapter;
    private VideoAdapter videoAdapter;
    private List<TaskResultBean.DataBean.VideoBean> videoList;

    public static void newInstance(String testId, String subject_id, String plateId) {
        Bundle bundle = new Bundle();
        bundle.putString("test_id", testId);
        bundle.putString("subject_id", subject_id);
        bundle.putString("plate_id", plateId);
        ActivityUtils.startActivity(bundle, TaskResultActivity.class);
    }

    @Override
    public TaskFinishPresenter createPresenter() {
        return new TaskFinishPresenter(this);
    }


    @Override
    public void showTaskResult(TaskResultBean.DataBean data) {
        isRightList = data.getIs_right();
        videoList = data.getVideo();
        homeworkId = data.getHomework_id();

        binding.tvTitleName.setText(data.getTitle());
        binding.tvPercent.setText(data.getPercent() + "%");
        binding.tvDuiNum.setText(data.getRight_question_num() + "题");
        binding.tvCuoNum.setText(data.getWrong_question_num() + "题");
        // total_time arrives as a string that must hold whole seconds: "125" becomes
        // formatSeconds(125). Integer.parseInt throws NumberFormatException on null or non-numeric
        // text.
        binding.tvTime.setText(TimeFormatter.formatSeconds(Integer.parseInt(data.getTotal_time())));

        answerAdapter.setItems(data.getIs_right());

        // The video section and its divider are hidden together when the list is null or empty.
        if (videoList != null && videoList.size() > 0) {
            videoAdapter.setItems(videoList);
            binding.viewDivider.setVisibility(View.VISIBLE);
            binding.llVideo.setVisibility(View.VISIBLE);
        } else {
            binding.viewDivider.setVisibility(View.GONE);
            binding.llVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTaskError(String error) {
        new XPopup.Builder(this).asCustom(new PointNumPopup(this, error)).show();
    }

    @Override
    public View getContentView() {
        binding = TaskResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        mPresenter.submitTaskResult(testId, subjectId, plateId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        // Extras are read only when an intent is present; otherwise the ids remain null.
        if (getIntent() != null) {
            testId = getIntent().getExtras().getString("test_id");
            subjectId = getIntent().getExtras().getString("subject_id");
            plateId = getIntent().getExtras().getString("plate_id");
        }
        addDebouncingViews(binding.tvAllContinue);
        binding.layoutTitle.tvTitle.setText("作业详情");

        binding.layoutTitle.ivBackPressed.setOnClickListener(view -> onBackPressed());

        answerAdapter = new TaskResultAdapter();
        binding.gridview.setAdapter(answerAdapter);

        videoAdapter = new VideoAdapter();
        binding.listview.setAdapter(videoAdapter);
        binding.listview.setOnItemClickListener((parent, v, position, id) -> onVideoItemClick(parent, v, position, id));
        mPresenter.reportTaskFinished();
    }

    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.tv_all_continue) {
            // Before a result arrives, or when it has no answers, the tap does nothing.
            if (isRightList == null || isRightList.isEmpty()) {
                return;
            }
            // Only the first answer's URL is used; its fragment is appended after "#" to the
            // bundled asset page.
            X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(isRightList.get(0).getUrl()));
        }
    }


    private void onVideoItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // The tapped position is ignored: any item opens the same homework video screen with the
        // stored homeworkId and plateId.
        if (videoList != null && videoList.size() > 0) {
            HomeworkVideoActivity.newInstance(homeworkId, plateId, true);
        }
    }

}
