/*
 * Shows a final-review screen for one subject and textbook edition. initView reads the extras and
 * sizes the progress track, then initData resets the bar and asks TestPresenter to load the
 * review. The result arrives in showFinalReview, which stores level, urls and review id for the
 * submit button and starts the countdown and progress animations. Progress is drawn by a
 * background ProgressThread that posts each 2-pixel step to progressHandler, which resizes the bar
 * and moves the indicator. A reset goes through a confirm dialog and submitCommon, and
 * onFinalReviewDone closes the screen after a second dialog.
 */
package com.velriria.aistudent.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.increase.FinalReviewBean;
import com.velriria.aistudent.utils.ReflectsUtils;

import app.binding.RevisionBinding;
import app.presenter.TestPresenter;
import contract.FinalReviewView;

import dialog.DialogUtils;
import util.DensityUtils;
import storage.SpHelper;

import java.util.Objects;

/**
 * 总复习
 */
public class RevisionActivity extends BaseActivity<TestPresenter, FinalReviewView> implements FinalReviewView {

    public RevisionBinding binding;
    /**
     * Status level from the loaded review; levels 1 to 4 pick both the submit label and what
     * tapping submit does, and any other value leaves submit inert.
     */
    public int level;
    public String subjectId;
    public String url;
    public String editionId;
    public String finalReviewId;
    public String statusUrl;

    /**
     * Indicator start offset that ProgressThread advances by 2 per step; initProgressWidth puts it
     * back to 0.
     */
    public float startX = 0;
    /**
     * Question count sent with loadFinalMakeTest; set to 30, 40 or 50 by updateLevelButtons and 50
     * by default from initView.
     */
    public int reviewCount;
    public RelativeLayout.LayoutParams params;
    /**
     * Full track width in pixels (screen width minus 100dp), but ProgressThread shrinks it in
     * place, so after an animation it holds the final bar width until initProgressWidth recomputes
     * it.
     */
    public int width;
    /**
     * Target bar width computed by showProgress; ProgressThread stops once width reaches it.
     */
    public float moveWidth;

    /**
     * Created on the main thread, so its messages are handled there, which lets the worker
     * thread's steps touch views safely.
     */
    @SuppressLint("HandlerLeak")
    public final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 carries one animation step: the bar's new width and the indicator's start
            // offset.
            if (msg.what == 1) {
                Bundle b = msg.getData();
                float moveWidth = b.getFloat("width");
                float startX = b.getFloat("startX");
                //重置进度条的值
                params.width = (int) moveWidth;
                binding.viewProgress.setLayoutParams(params);
                //执行动画
                animateProgressBar(startX, moveWidth);
            }
        }
    };

    private void closeActivity() {
        finish();
    }

    /**
     * Shrinks the shared width field by 2 pixels about every 5 ms until it reaches moveWidth,
     * posting each step to progressHandler.
     */
    public class ProgressThread extends Thread {
        public boolean isRun = true;

        public ProgressThread() {

        }

        @Override
        public void run() {
            super.run();
            while (isRun) {
                // Decrements the shared field and uses the new value, e.g. with width 980 and
                // moveWidth 735 the loop runs about 123 passes, roughly 0.6 s.
                float currentWidth = width -= 2;
                // Clamps the last step to the exact target; when nothing is passed, moveWidth
                // equals width, so a single step is sent and the loop ends.
                if (currentWidth <= moveWidth) {
                    currentWidth = moveWidth;
                    isRun = false;
                }
                // startX grows by the same 2 pixels that width loses, so the indicator's start
                // offset matches the distance the bar has shrunk.
                startX += 2;
                Bundle b = new Bundle();
                b.putFloat("width", currentWidth);
                b.putFloat("startX", startX);
                Message msg = progressHandler.obtainMessage(1);
                msg.setData(b);
                progressHandler.sendMessage(msg);
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses finalReviewId stored by showFinalReview; before the review loads it is still null.
     */
    private void resetRevision() {
        mPresenter.submitCommon(subjectId, finalReviewId);
    }

    /**
     * Splits the animated number into digits, e.g. 347 shows 7, 4 and 3; values above 999 keep
     * only their last three digits.
     */
    private void updateCountdownText(ValueAnimator animator) {
        String num = String.valueOf(animator.getAnimatedValue());
        binding.tvOnes.setText(String.valueOf(Integer.parseInt(num) % 10));//个位
        binding.tvTens.setText(String.valueOf(Integer.parseInt(num) % 100 / 10));//十位
        binding.tvHundreds.setText(String.valueOf(Integer.parseInt(num) % 1000 / 100));//百位
    }

    /**
     * The extra keys here must match the ones initView reads, or requireNonNull there throws.
     */
    public static void newInstance(String subject_id, String edition_id) {
        Bundle lBundle = new Bundle();
        lBundle.putString("subject_id", subject_id);
        lBundle.putString("edition_id", edition_id);
        ActivityUtils.startActivity(lBundle, RevisionActivity.class);
    }

    @Override
    public View getContentView() {
        binding = RevisionBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Relies on initView having already set params, width and subjectId; the bar is reset to full
     * before the load so showProgress starts from the whole track.
     */
    @Override
    public void initData() {
        //重置宽度
        initProgressWidth();
        mPresenter.loadFinalReview(subjectId, editionId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white_color);
        // Throws if the activity was started without extras, so launch it through newInstance.
        subjectId = Objects.requireNonNull(getIntent().getExtras()).getString("subject_id");
        editionId = Objects.requireNonNull(getIntent().getExtras()).getString("edition_id");
        binding.layoutTitle.ivBackPressed.setOnClickListener(v -> onBackPressed());
        binding.ivProgressAnim.setBackgroundResource(R.drawable.progress_revision);
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivProgressAnim.getBackground();
        // Starts the frame animation after the view is laid out, by posting it to the view's
        // queue.
        binding.ivProgressAnim.post(animationDrawable::start);
        // Same formula animateProgressBar uses for the full track, so both agree on the track
        // length.
        width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(this, 100f);
        params = (RelativeLayout.LayoutParams) binding.viewProgress.getLayoutParams();

        // Preselects the 50-question option so reviewCount has a value before any tap.
        updateLevelButtons(3);

        String plate_id = SpHelper.getInstance().getString("plate_id");
        binding.ivIntro.setImageResource(R.drawable.revision_intro);
        // Plates 20 and 33 retitle the countdown, plate 1 hides it, and any other value keeps the
        // layout default.
        switch (plate_id) {
            case "20":
            case "33":
                binding.tvCountdownTitle.setText("时光机");
                break;
            case "1":
                binding.tvCountdownTitle.setVisibility(View.INVISIBLE);
                binding.ivCountdown.setVisibility(View.INVISIBLE);
                break;
        }

        addDebouncingViews(binding.llCountOne, binding.llCountTwo, binding.llCountThree, binding.tvSubmit,
                binding.llHistoryRevision, binding.tvReset);
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_history_revision:
                RevisionHistoryActivity.newInstance(subjectId);
                break;
            case R.id.ll_count_one:
                updateLevelButtons(1);
                break;
            case R.id.ll_count_two:
                updateLevelButtons(2);
                break;
            case R.id.ll_count_three:
                updateLevelButtons(3);
                break;
            case R.id.tv_submit:
                // Levels 1 and 2 create a test of reviewCount questions; level 3 opens the review
                // url and level 4 the report url, each only when non-empty.
                switch (level) {
                    case 1:
                    case 2:
                        mPresenter.loadFinalMakeTest(subjectId, reviewCount);
                        break;
                    case 3:
                        if (!StringUtils.isEmpty(url)) {
                            ReflectsUtils.getInstance().parseUri(url);
                        }
                        break;
                    case 4:
                        if (!StringUtils.isEmpty(statusUrl)) {
                            //查看总复习报告
                            ReflectsUtils.getInstance().parseUri(statusUrl);
                        }
                        break;
                }
                break;
            case R.id.tv_reset:
                // The reset request is only sent after the user confirms the dialog.
                new DialogUtils.Builder(this).asConfirm("重置复习", "重置将删除本次复习的所有出题重新开始复习",
                        this::resetRevision).show();
                break;
            default:
                break;
        }
    }


    @Override
    public TestPresenter createPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public void showFinalReview(FinalReviewBean baseBean) {
        level = baseBean.getStatus().getLevel();
        url = baseBean.getUrl();
        statusUrl = baseBean.getStatus().getUrl();
        binding.layoutTitle.tvTitle.setText(baseBean.getTitle());
        binding.tvTitle.setText(baseBean.getTitle());
        finalReviewId = baseBean.getStatus().getFinal_review_id();

        // Without a countdown the title is removed (GONE) while llCountdown stays INVISIBLE and
        // keeps its space.
        if (baseBean.getIs_countdown() == 1) {
            startCountdown(baseBean.getCountdown());
        } else {
            binding.tvCountdownTitle.setVisibility(View.GONE);
        }
        binding.llCountdown.setVisibility(baseBean.getIs_countdown() == 1 ? View.VISIBLE : View.INVISIBLE);
        // The question-count selector is shown for every level except 3 and 4, when there is
        // nothing new to generate.
        binding.layoutCountSelect.setVisibility(level == 3 || level == 4 ? View.GONE : View.VISIBLE);

        switch (level) {
            case 1:
                // The round number in this label is the final review id from the status.
                SpanUtils.with(binding.tvSubmit).append("开始第" + baseBean.getStatus().getFinal_review_id() + "轮复习").setFontSize(20, true).create();
                break;
            case 2:
                SpanUtils.with(binding.tvSubmit).append("继续复习").setFontSize(20, true).create();
                break;
            case 3:
                SpanUtils.with(binding.tvSubmit).append("继续复习\n")
                        .append("还有" + baseBean.getStatus().getNum() + "知识点未做，马上去做").setFontSize(14, true).create();
                break;
            case 4:
                SpanUtils.with(binding.tvSubmit).append("查看总复习报告").setFontSize(20, true).create();
                break;
            default:
                break;
        }

        SpanUtils.with(binding.tvEdition)
                .append("教材版本： ").setForegroundColor(getResources().getColor(R.color.color_black))
                .append(baseBean.getEdition_name()).setForegroundColor(getResources().getColor(R.color.red)).create();
        SpanUtils.with(binding.tvReviewCount)
                .append("复习题量： ").setForegroundColor(getResources().getColor(R.color.color_black))
                .append(baseBean.getPoint_num() + "道").setForegroundColor(getResources().getColor(R.color.red)).create();

        // Passes passed and total points; the total is widened to float so the fraction in
        // showProgress is not truncated.
        showProgress(baseBean.getPoint_pass(), baseBean.getPoint_num());
    }

    @Override
    public void showFinalError(String str) {
        // The error payload is handed to the URI parser, so the presenter's error text is treated
        // as a route.
        ReflectsUtils.getInstance().parseUri(str);
    }

    //初始化进度条动画
    public final void initProgressWidth() {
        // Restores the full track width and zero offset; with the bar at full width
        // animateProgressBar computes a target of 0, so the indicator sits at the left end.
        startX = 0;
        width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(this, 100f);
        params.width = width;
        binding.viewProgress.setLayoutParams(params);
        animateProgressBar(startX, width);
    }

    //控制进度条的移动
    public final void animateProgressBar(float startX, float width) {
        //移动的距离
        float moveWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(this, 100f) - width;
        Animation animation = new TranslateAnimation(startX, moveWidth, 0, 0);
        // Five ms matches the worker's sleep, and fill-after keeps the indicator at its end
        // position between steps.
        animation.setDuration(5);
        animation.setFillAfter(true);
        binding.ivProgressIndicator.startAnimation(animation);
    }

    //控制显示
    public final void showProgress(int point, float numbers) {
        // A zero total returns before dividing, leaving the bar full and the passed count
        // unchanged.
        if (numbers == 0) {
            return;
        }
        // Bar keeps the unpassed share of the track, e.g. width 980, 10 of 40 passed gives 980 -
        // 245 = 735.
        moveWidth = width - point * width / numbers;

        binding.tvPointPass.setText(String.valueOf(point) + "道");

        //使用子线程控制显示
        ProgressThread thread = new ProgressThread();
        // Each call starts a new thread that works on the shared width and startX fields.
        thread.start();
    }

    //倒计时数字滚动
    public final void startCountdown(int countdown) {
        // Counts from 0 up to countdown over 2 seconds, and each update rewrites the three digit
        // views.
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setObjectValues(0, countdown);
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(animation -> {
            updateCountdownText(animation);
        });
        valueAnimator.start();
    }

    //改变布局的显示
    public final void updateLevelButtons(int level) {
        // The parameter shadows the level field, which this method never changes; only reviewCount
        // and the highlighted option change, and other values do nothing.
        switch (level) {
            case 1:
                reviewCount = 30;
                binding.llCountOne.setBackgroundResource(R.drawable.shape_blue_radius_50);
                binding.tvCountOne.setTextColor(getResources().getColor(R.color.white));
                binding.llCountTwo.setBackgroundResource(R.drawable.shape_point_grey_radius_50);
                binding.tvCountTwo.setTextColor(getResources().getColor(R.color.grey_9e));
                binding.llCountThree.setBackgroundResource(R.drawable.shape_point_grey_radius_50);
                binding.tvCountThree.setTextColor(getResources().getColor(R.color.grey_9e));
                break;
            case 2:
                reviewCount = 40;
                binding.llCountOne.setBackgroundResource(R.drawable.shape_point_grey_radius_50);
                binding.tvCountOne.setTextColor(getResources().getColor(R.color.grey_9e));
                binding.llCountTwo.setBackgroundResource(R.drawable.shape_blue_radius_50);
                binding.tvCountTwo.setTextColor(getResources().getColor(R.color.white));
                binding.llCountThree.setBackgroundResource(R.drawable.shape_point_grey_radius_50);
                binding.tvCountThree.setTextColor(getResources().getColor(R.color.grey_9e));
                break;
            case 3:
                reviewCount = 50;
                binding.llCountOne.setBackgroundResource(R.drawable.shape_point_grey_radius_50);
                binding.tvCountOne.setTextColor(getResources().getColor(R.color.grey_9e));
                binding.llCountTwo.setBackgroundResource(R.drawable.shape_point_grey_radius_50);
                binding.tvCountTwo.setTextColor(getResources().getColor(R.color.grey_9e));
                binding.llCountThree.setBackgroundResource(R.drawable.shape_blue_radius_50);
                binding.tvCountThree.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinalReviewDone() {
        // Called after the reset succeeds; confirming the dialog finishes the screen.
        new DialogUtils.Builder(this).asConfirm("本次复习已重置", "本次复习内容已经重置，请重开始复习",
                this::closeActivity).show();
    }

}
