/*
 * Shows one exam's details and rules, counts down to its start, and then lets the student try to
 * enter it. initView reads classId and examId from the launching Intent and asks ExamPresenter to
 * load the exam info. showExamInfo fills the text views and works out the seconds until
 * start_time. It then either reveals the enter button at once or starts a one-second
 * CountDownTimer that reveals it on finish. The debounced button calls enterExam only while the
 * current second is not past allow_time, and onIntoExamSuccess closes the screen.
 */
package com.velriria.aistudent.activity.test;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.test.ExamInfoBean;
import com.velriria.aistudent.bean.test.IntoExamBean;

import views.TestExamInformationView;

import app.binding.TestExamInformationBinding;

import presenter.ExamPresenter;

import util.DurationFormatter;

public class TestExamInformationActivity extends BaseActivity<ExamPresenter, TestExamInformationView> implements TestExamInformationView {
    /**
     * Entry deadline in Unix seconds, parsed from allow_time; onClickView compares it with the
     * current second.
     */
    public long allowTime;
    public String allowMinutes;
    /**
     * Seconds from the moment showExamInfo ran until start_time; a negative value means the exam
     * has already started.
     */
    public long remainingSeconds;
    /**
     * Kept so onDestroy can cancel it; stays null when the exam had already started.
     */
    public CountDownTimer countDownTimer;
    public int examId;
    public int classId;
    public TestExamInformationBinding binding;
    /**
     * Set by showExamInfo so that later initData calls on resume no longer hide the enter button
     * or reshow the countdown.
     */
    private boolean examInfoShown;

    @Override
    public void onIntoExamSuccess(IntoExamBean.DataBean dataBean) {
        // Closes the information screen once entry into the exam has succeeded.
        finish();
    }

    @Override
    public View getContentView() {
        // BaseActivity.onCreate calls this before createPresenter and initView, so binding is
        // ready for both.
        binding = TestExamInformationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public ExamPresenter createPresenter() {
        return new ExamPresenter(this);
    }

    @Override
    public void initData() {
        // BaseActivity.onResume calls this on the first show and on every later resume, because
        // isNeedReload is not overridden. Until the exam info is shown, each call puts back the
        // countdown and hides the button.
        if (examInfoShown) {
            return;
        }
        binding.tvCountdown.setVisibility(View.VISIBLE);
        binding.btIntoTest.setVisibility(View.GONE);
    }

    @Override
    public void initView(Bundle bundle) {
        setStatusBarColor(R.color.white_color);
        binding.titleBar.tvTitle.setText("考试信息");
        binding.titleBar.ivBackPressed.setOnClickListener(view -> onBackPressed());
        addDebouncingViews(binding.btIntoTest);
        Intent intent = getIntent();
        // A missing classId falls back to 0. examId arrives as a String extra and is parsed, so an
        // absent or non-numeric value throws here.
        classId = intent.getIntExtra("classId", 0);
        examId = Integer.parseInt(intent.getStringExtra("examId"));
        // The exam fields stay unfilled until showExamInfo runs.
        mPresenter.loadExamInfo(classId, examId);
    }

    @Override
    public void showExamInfo(ExamInfoBean.DataBean dataBean) {
        examInfoShown = true;
        binding.tvSubject.setText(dataBean.getInfo().getSubject());
        binding.tvTime.setText(dataBean.getInfo().getTime());
        binding.tvQuestionNum.setText(dataBean.getInfo().getQuestion_num());
        binding.tvFullScore.setText(dataBean.getInfo().getFull_score());
        String allow_minutes = dataBean.getInfo().getAllow_minutes();
        binding.tvRule1.setText(Html.fromHtml("1.请于考试开始后<font color='#3B95F3'>" + allow_minutes + "</font>内进入考试系统，超时则无法进入;"));
        String good_score = dataBean.getInfo().getGood_score();
        String pass_score = dataBean.getInfo().getPass_score();
        binding.tvRule2.setText(Html.fromHtml("2.本次考试<font color='#3B95F3'>" + good_score + "</font>(包含<font color='#3B95F3'>" + good_score + "</font>)以上为优秀," +
                "<font color='#3B95F3'>" + pass_score + "</font>(包含<font color='#3B95F3'>" + pass_score + "</font>)以上为及格;"));
        binding.tvRule3.setText(Html.fromHtml("3.考试前请准备好所有相关物品，考试中途不<br />能暂停;"));
        binding.tvRule4.setText(Html.fromHtml("4.需要上传图片的试题请确认照片中的文字可被清晰识别后再上传，文字量较大的试题(如简答题、作文、说明题)可上传多张图片。"));
        binding.tvDescription.setText(Html.fromHtml("利用《学海在线》网络课程平台进行平时考试和期中考试,试题来源于网络课程平台中的试题,选择题、填空题。"));
        // allowTime is the deadline checked on click; allowMinutes is only kept on the instance.
        allowTime = Long.parseLong(dataBean.getInfo().getAllow_time());
        allowMinutes = dataBean.getInfo().getAllow_minutes();
        // 获取当前时间戳
        long currentTime = System.currentTimeMillis() / 1000L;
        // start_time is read as Unix seconds, the same scale as currentTime.
        Long startTime = new Long(Integer.valueOf(dataBean.getInfo().getStart_time()));
        // Example: start_time 1700 and now 1640 give 60, a one-minute countdown; now 1760 gives
        // -60, and the button shows at once.
        remainingSeconds = startTime - currentTime;
        // Exactly 0 is not caught here. It goes to a timer of zero length, which finishes straight
        // away and runs onFinish.
        if (remainingSeconds < 0) {
            binding.tvCountdown.setVisibility(View.GONE);
            binding.btIntoTest.setVisibility(View.VISIBLE);
            return;
        }
        // The text is set once here and then again on each tick; both use whole seconds formatted
        // by DurationFormatter.
        binding.tvCountdown.setText(DurationFormatter.formatDuration(remainingSeconds) + "秒后可进入考试");
        // Counts remainingSeconds down in 1000 ms steps. For example, 60 s gives about sixty
        // ticks, and then onFinish swaps the countdown for the enter button.
        countDownTimer = new CountDownTimer(remainingSeconds * 1000, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished is truncated to whole seconds, so 59999 ms shows as 59.
                binding.tvCountdown.setText(DurationFormatter.formatDuration(millisUntilFinished / 1000) + "秒后可进入考试");
            }

            @Override
            public void onFinish() {
                binding.tvCountdown.setVisibility(View.GONE);
                binding.btIntoTest.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy keeps onTick and onFinish from touching the binding
        // after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClickView(View view) {
        // Runs the empty base hook and then handles only the enter button; clicks arrive here
        // debounced through addDebouncingViews.
        super.onClickView(view);
        if (view.getId() == R.id.bt_into_test) {
            // Entry is allowed up to and including the allowTime second: with allowTime 2000, now
            // 2000 enters and now 2001 shows the toast.
            if ((System.currentTimeMillis() / 1000L) - allowTime <= 0L) {
                mPresenter.enterExam(classId, examId);
                return;
            }
            ToastUtils.showShort("已过规定进入考试时间，\n无法进入考试");
        }
    }
}
