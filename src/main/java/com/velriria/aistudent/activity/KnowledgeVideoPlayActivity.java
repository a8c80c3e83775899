/*
 * Plays one video of a knowledge point or course through TXVodPlayer, with the lists, related
 * points and test entry filled in by the presenter's show callbacks. initData picks the load calls
 * by isVideoCourse. showKnowledge and showVideoList then pick an entry and ask the presenter for
 * more data, and showPlay stores playBean and starts playback only when pendingAutoPlay is set.
 * Leaving, switching videos and starting a test all pause first, save countdownTimer's count, call
 * requestPlayInfo, and finish the chosen action in showVideoInfo through the pending flags. A
 * one-second Timer posts to uiHandler to fade the controls, and gestures or the seek bar move
 * seekPosition and call player.seek.
 */
package com.velriria.aistudent.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.VideoInfoBean;
import com.velriria.aistudent.bean.knowledge.KnowledgeBean;
import com.velriria.aistudent.bean.knowledge.KnowledgePlayBean;
import com.velriria.aistudent.bean.knowledge.KnowledgeVideoBean;
import com.velriria.aistudent.popup.DefinitionPopup;
import com.velriria.aistudent.popup.MultipleFillPopup;
import com.velriria.aistudent.popup.MultiplePopup;
import com.velriria.aistudent.popup.PointNumPopup;

import app.adapter.KnowledgeVideoAdapter;
import app.adapter.KnowledgeVideoAdapter2;
import anim.ViewAnimHelper;
import contract.KnowledgeVideoView;
import app.binding.KnowledgeVideoPlayBinding;
import adapter3.ImproveKnowledgeAdapter;
import app.presenter.KnowledgePresenter;
import storage.SpHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSizeCompat;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import util.AppState;
import util.DensityUtils;
import util.Logger;
import util.PollingTimer;
import util.TimeFormatter;
import util.VideoLayoutHelper;
import util.WindowHelper;
import com.lxj.xpopup.XPopup;

/**
 * 知识点视频
 * */
public class KnowledgeVideoPlayActivity extends BaseActivity<KnowledgePresenter, KnowledgeVideoView> implements KnowledgeVideoView, ITXVodPlayListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Assigned in getContentView. initView and every callback reach views through it, so it must
     * be set before they run.
     */
    private KnowledgeVideoPlayBinding binding;


    private KnowledgeVideoAdapter videoAdapter;//视频课程列表
    private KnowledgeVideoAdapter2 moreAdapter;//更多列表
    private ImproveKnowledgeAdapter relatedAdapter;//巩固知识点

    private View defaultLoadLayout;
    private LinearLayout networkConnectedLayout;
    private RelativeLayout startPlayLayout;
    private LinearLayout networkLayout;
    /**
     * Set only by enterFullScreen (true) and exitFullScreen (false). The back button and the back
     * key read it to choose between leaving full screen and the pendingBack path.
     */
    private boolean isFullScreen = false;
    /**
     * The latest data passed to showPlay. playCurrentVideo does nothing while it is null, and the
     * definition popup and updateDefinitionText read its three URLs.
     */
    private KnowledgePlayBean.DataBean playBean;

    private TXVodPlayer player;//视频播放器
    /**
     * Set by updateDefinitionText each time playUrl starts a URL, and handed to DefinitionPopup so
     * the popup can mark the current choice.
     */
    private String currentDefinitionUrl;

    private GestureDetector gestureDetector;

    /**
     * These ids come from the intent extras in initView and are passed back to the presenter and
     * into the exam page URLs; the empty defaults remain only when getIntent() returns null.
     */
    private String knowledgeId = "";
    private String subjectId = "";
    private String chapterId = "";
    private String bookId = "";
    /**
     * Chooses loadKnowledge or loadKnowledgeSections in initData, shows the related list only when
     * false, and chooses between pendingDiagnose and pendingExam on the start button.
     */
    private boolean isVideoCourse;//是否是视频课程

    /**
     * Copied from seekPosition after each gesture step and passed to player.seek.
     */
    private int seekTarget;//快进快退目标值
    /**
     * Current position in the units of the player's progress events. Progress events overwrite it,
     * and gestures and drags move it.
     */
    private int seekPosition;
    /**
     * Last non-zero duration from a progress event; it stays 0 until the first event, so before
     * then fastForward clamps seekPosition to 0.
     */
    private int totalDuration = 0;
    private final int seekStep = 3;
    /**
     * videoWidth and videoHeight keep the size last reported in onPlayEvent, so enterFullScreen
     * and exitFullScreen can lay the video out again without a new event.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * True only after togglePauseResume pauses playback. handlePlayClick then resumes the same
     * stream instead of restarting the URL, and onPause and end or disconnect events set it back
     * to false.
     */
    private boolean isPausedByUser;
    /**
     * countdownTimer's count captured by pausePlayback; showVideoError sends it to loadVideoInfo.
     */
    private int pausedSeconds = 0;

    /**
     * Applied before every startPlay in playUrl so a newly chosen video keeps the speed, and
     * handed to both speed popups as the current choice.
     */
    private float playRate = 1.0f;
    /**
     * Set by checkNetworkType: 1 for Wi-Fi, 2 for another connection, 0 for none.
     */
    private int networkType = 1;

    /**
     * Number of one-second ticks since the controls were last touched. The fade runs at exactly 5,
     * so a value of 6 or more disables the automatic hide until something resets it to 0.
     */
    private int hideCounter = 0;
    /**
     * Read from the "network" preference by checkNetworkType. The tv_video_network_connected click
     * writes true to the preference, but this field only picks that up at the next
     * checkNetworkType call.
     */
    private boolean isMobileNetworkAllowed;
    private View titleLayout;

    /**
     * Portrait height of the player area. It is computed once in initView and reused by
     * exitFullScreen and the portrait speed popup.
     */
    private int playerHeight;
    private LinearLayout playContainer;
    /**
     * Id of the chosen "more" entry or first section. showVideoInfo passes it to
     * loadKnowledgeVideos when pendingAutoPlay is set.
     */
    private String selectedVideoId;
    private List<KnowledgeBean.MoreBean> moreList;
    /**
     * Created lazily by startCountdown or pausePlayback. Its getCount() becomes pausedSeconds and
     * releaseResources cancels it.
     */
    private PollingTimer countdownTimer;
    private String selectedVideoDuration;
    /**
     * playingKnowledgeId and playingDuration are the id and duration that showVideoError reports,
     * and showKnowledge and showPlay keep them in step with selectedVideoId and
     * selectedVideoDuration.
     */
    private String playingKnowledgeId;
    private String playingDuration;
    /**
     * Each pending flag is set before requestPlayInfo and acted on in showVideoInfo. pendingBack,
     * pendingExam and pendingDiagnose are cleared there, and pendingAutoPlay is cleared only in
     * showPlay.
     */
    private boolean pendingAutoPlay = false;
    private boolean pendingBack = false;
    private boolean pendingExam = false;
    private boolean pendingDiagnose = false;
    //使用Handler更新UI：0 隐藏快进快退提示，1 每秒计数并在第5次时隐藏控制栏
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            int what = message.what;
            if (what == 0) {
                binding.layoutVideoPlay.llOperationSchedule.setVisibility(View.GONE);
            } else if (what == 1) {
                // With one tick per second and hideCounter reset to 0, this fires about five
                // seconds later. The counter keeps rising past 5, so the panel fades at most once
                // per reset.
                if (hideCounter == 5 && binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel.isShown()) {
                    if (isFullScreen) {
                        ViewAnimHelper.fadeOutBar(binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar);
                    }
                    ViewAnimHelper.fadeOut(binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel);
                }
                hideCounter++;
            }
        }
    };
    /**
     * Runs on the Timer's own thread, so it only posts a message and leaves the view work to
     * uiHandler.
     */
    private TimerTask progressTask = new TimerTask() {
        @Override
        public void run() {
            uiHandler.sendEmptyMessage(1);
        }
    };
    /**
     * Scheduled in initView and cancelled and cleared in releaseResources.
     */
    private Timer uiTimer = new Timer();

    /**
     * Packs the ids under the keys that initView reads and starts this activity through
     * ActivityUtils. Related-point clicks reuse it to open another instance of this screen.
     */
    public static void newInstance(String knowledgeId, String subjectId, String chapterId, String bookId, boolean isVideoCourse) {
        Bundle bundle = new Bundle();
        bundle.putString("knowledge_id", knowledgeId);
        bundle.putString("subject_id", subjectId);
        bundle.putString("chapter_id", chapterId);
        bundle.putString("book_id", bookId);
        bundle.putBoolean("isVideoCourse", isVideoCourse);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, KnowledgeVideoPlayActivity.class);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(false, false);
        defaultLoadLayout = findViewById(R.id.layout_video_default_load_show);
        networkConnectedLayout = findViewById(R.id.layout_video_network_connected);
        networkLayout = findViewById(R.id.layout_video_network_linearlayout);
        playContainer = findViewById(R.id.layout_video_play);
        startPlayLayout = findViewById(R.id.layout_video_start_play);
        titleLayout = findViewById(R.id.layout_title);

        // Extras are read only when an intent is present; otherwise the empty-string defaults and
        // isVideoCourse false remain.
        if (getIntent() != null){
            knowledgeId = getIntent().getExtras().getString("knowledge_id");
            subjectId = getIntent().getExtras().getString("subject_id");
            chapterId = getIntent().getExtras().getString("chapter_id");
            bookId = getIntent().getExtras().getString("book_id");
            isVideoCourse = getIntent().getExtras().getBoolean("isVideoCourse");
        }

        // 9/16 of ScreenUtils.getScreenWidth() with integer division, so 1080 gives 607. The value is kept so
        // exitFullScreen can restore this height.
        playerHeight = ScreenUtils.getScreenWidth() * 9 / 16;
        playContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,playerHeight));


        // Fed every touch on startPlayLayout; only horizontal scrolls in SeekGestureListener
        // change the position.
        gestureDetector = new GestureDetector(this, new SeekGestureListener());

        videoAdapter = new KnowledgeVideoAdapter();
        binding.llVideoContent.rvVideoList.setAdapter(videoAdapter);

        moreAdapter = new KnowledgeVideoAdapter2();
        binding.llVideoContent.rvMoreList.setAdapter(moreAdapter);

        relatedAdapter = new ImproveKnowledgeAdapter();
        binding.llKnowledgePoints.recyclerView.setAdapter(relatedAdapter);
        binding.llKnowledgePoints.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The player draws into videoView and reports events to onPlayEvent through
        // setVodListener(this).
        player = new TXVodPlayer(this);
        player.setPlayerView(binding.layoutVideoPlay.videoView);
        player.setRenderMode(1);
        player.setVodListener(this);
        binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setOnSeekBarChangeListener(this);

        // Runs before any play click so that networkType and isMobileNetworkAllowed are set when
        // iv_start_play is handled.
        checkNetworkType();

        // First tick at once, then every 1000 ms; each tick is one hideCounter step.
        uiTimer.schedule(progressTask, 0L, 1000);

        addDebouncingViews(
                binding.layoutVideoPlay.layoutTitle.ivBackPressed, binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause, binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar,
                binding.layoutVideoPlay.ivStartPlay, binding.layoutVideoPlay.layoutVideoNetworkConnected.llRefresh,startPlayLayout,binding.layoutVideoPlay.layoutVideoNetworkLinearlayout.tvVideoNetworkConnected,
                binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen,binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition,binding.layoutVideoPlay.layoutVideoStartPlay.layoutBottomBar,binding.tvStart
        );

        // Opens a fresh instance for the related id with isVideoCourse false, so that screen loads
        // sections and its own related points.
        relatedAdapter.setOnItemClickListener((position, name, relatedId) -> {
            KnowledgeVideoPlayActivity.newInstance(relatedId,subjectId,chapterId,bookId,false);
        });

        //更多列表
        binding.llVideoContent.rvMoreList.setOnItemClickListener((adapter, view, position, id) -> {
            if (moreList != null && moreList.size() > 0){
                //先将其他数据状态进行重置
                Observable.fromIterable(moreList).subscribe(bean -> bean.setCheck(false));
                moreList.get(position).setCheck(true);
                moreAdapter.notifyDataSetChanged();
                selectedVideoId = moreList.get(position).getId();
                selectedVideoDuration = moreList.get(position).getDuration();

                pendingAutoPlay = true;
                pausePlayback();

                requestPlayInfo();
            }

        });

        //视频课程列表
        binding.llVideoContent.rvVideoList.setOnItemClickListener((adapter, view, position, id) -> {
            if (videoList != null && videoList.size() >0){
                //先将其他数据状态进行重置
                Observable.fromIterable(videoList).subscribe(bean -> bean.setCheck(false));
                videoList.get(position).setCheck(true);
                videoAdapter.notifyDataSetChanged();
                mPresenter.loadKnowledgePlay(videoList.get(position).getId());
                pendingAutoPlay = true;
            }

        });

        // Gestures seek the video, and lifting the finger schedules the what 0 message that hides
        // the seek hint one second later.
        startPlayLayout.setOnTouchListener((view, motionEvent) -> {
            gestureDetector.onTouchEvent(motionEvent);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                scheduleHideControls();
            }
            return super.onTouchEvent(motionEvent);
        });

    }

    @Override
    public void initData() {
        // Course mode loads the knowledge by id and the data with an empty knowledge id; otherwise
        // it loads sections and passes knowledgeId. The refresh button reruns this.
        if (isVideoCourse){
            mPresenter.loadKnowledge(knowledgeId);
            mPresenter.loadKnowledgeData(chapterId,"",subjectId);
        }else {
            mPresenter.loadKnowledgeSections(knowledgeId);
            mPresenter.loadKnowledgeData(chapterId,knowledgeId,subjectId);
        }
    }

    @Override
    public View getContentView() {
        // Inflated here and returned as the root view, which fills binding before initView uses
        // it.
        binding = KnowledgeVideoPlayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public KnowledgePresenter createPresenter() {
        return new KnowledgePresenter(this);
    }

    @Override
    public boolean isNeedReload() {
        return false;
    }

    @Override
    public void onClickView(View view) {
        // In full screen this only restores the layout. Otherwise it pauses, reports, and leaves
        // the screen when showVideoInfo sees pendingBack.
        if (view.getId() == R.id.iv_video_onbackgressed || view.getId() == R.id.iv_backPressed){
            if (isFullScreen){
                onBackPressed();
            }else {
                pendingBack = true;
                pausePlayback();
                requestPlayInfo();
            }
        }else if(view.getId() == R.id.iv_video_pause){
            //媒体暂停
            if (player.isPlaying()) {
                togglePauseResume();
            } else {
                handlePlayClick();
            }
        }else if (view.getId() == R.id.tv_start){
            // Both paths pause and report first. A course then creates a test through
            // createMakeTest, and a knowledge point opens the diagnose page, both from
            // showVideoInfo.
            if (isVideoCourse){
                pendingDiagnose = true;
                pausePlayback();
                requestPlayInfo();
            }else {
                pendingExam = true;
                pausePlayback();
                requestPlayInfo();
            }
        }else if (view.getId() == R.id.iv_start_play){
                // Any state other than Wi-Fi, including networkType 0, shows the mobile-data
                // warning unless it was allowed earlier. For example, networkType 2 with the
                // preference false hides the play button and cover and shows networkLayout.
                if (networkType != 1){
                    if (!isMobileNetworkAllowed){
                        networkLayout.setVisibility(View.VISIBLE);
                        binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
                        binding.layoutVideoPlay.ivShowPic.setVisibility(View.INVISIBLE);

                    }else {
                        handlePlayClick();
                    }
                }else {
                    handlePlayClick();
                }
        }else if (view.getId() == R.id.ll_refresh){
            // Reads the connection and preference again and repeats the whole load sequence.
            checkNetworkType();
            initData();
        }else if(view.getId() == R.id.layout_video_start_play){
            // Toggles the panel by hand. Setting hideCounter to 6 after hiding keeps the timer's
            // check at 5 from firing, and 0 after showing restarts the five-second auto-hide.
            if (binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel.isShown()){
                if (isFullScreen){
                    ViewAnimHelper.fadeOutBar(binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar);
                }
                ViewAnimHelper.fadeOut(binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel);
                hideCounter = 6;
            }else {
                if (isFullScreen){
                    ViewAnimHelper.fadeInBar(binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar);
                }
                ViewAnimHelper.fadeIn(binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel);
                hideCounter = 0;
            }
        }else if (view.getId() == R.id.tv_video_network_connected){
            // Stores the permission for later checkNetworkType calls, then plays at once.
            SpHelper.getInstance("network").put("network",true);
            handlePlayClick();
        }else if (view.getId() == R.id.iv_video_fill){
            toggleScreenMode();
        }else if(view.getId() == R.id.tv_video_rate_speed){
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
           if (isFullScreen){
               // In full screen the popup can be up to 40% of the screen height wide (432 px for a
               // height of 1080) and is shifted 100 dp in from the right edge; its choice goes to
               // applyFillRate.
               new XPopup.Builder(this)
                       .dismissOnTouchOutside(false)
                       .maxWidth((int) (ScreenUtils.getScreenHeight() * 0.4))
                       .maxHeight(ScreenUtils.getScreenHeight())
                       .offsetX(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(this, 100))
                       .asCustom(new MultipleFillPopup(this)
                               .setRate(playRate)
                               .setListener(this::applyFillRate)

                       ).show();
           }else {
               // Passes the same ScreenUtils.getScreenWidth() * 9 / 16 value that is used for playerHeight.
               new XPopup.Builder(this)
                       .dismissOnTouchOutside(false)
                       .offsetX(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(this,180))
                       .maxHeight(ScreenUtils.getScreenWidth() * 9 / 16)
                       .asCustom(new MultiplePopup(this)
                               .setRate(playRate)
                               .setListener(this::applyMultipleRate)

                       ).show();
           }

        }else if(view.getId() == R.id.tv_video_rate){
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            // Offers the three URLs of playBean with the current one marked, and sends the chosen
            // URL and type to changeDefinition.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .maxWidth((int) (ScreenUtils.getScreenHeight() * 0.4))
                    .maxHeight(ScreenUtils.getScreenHeight())
                    .offsetX(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(this, 100))
                    .asCustom(new DefinitionPopup(this)
                            .withSelectedUrl(currentDefinitionUrl)
                            .withUrls(playBean.getMd_url(),playBean.getHd_url(),playBean.getSd_url())
                            .withListener(this::changeDefinition)
                    ).show();
        }
    }

    @Override
    public void onBackPressed() {
        // When ScreenUtils.isPortrait() is false, this press only restores the normal layout and resets the hide
        // counter, and the activity stays. toggleScreenMode uses the same check and enters full
        // screen when it is true.
        if (!ScreenUtils.isPortrait()) {
            ScreenUtils.setPortrait(this);
            hideCounter = 0;
            exitFullScreen();
        } else {
            // In portrait the back action stops the player, then finishes the activity if
            // super.onBackPressed did not already start finishing it.
            if (player != null) {
                player.stopPlay(true);
            }
            super.onBackPressed();
            if (!isFinishing()){
                finish();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Zero never overwrites lastProgress, so a bar reset to 0 leaves the last real position in
        // place.
        if (progress != 0){
            lastProgress = progress;
        }
        TimeFormatter.setDurationText(binding.layoutVideoPlay.layoutVideoStartPlay.tvCurrentTime, progress);
        // Only user drags show the seek hint. The icon compares the old seekPosition with the new
        // progress, so dragging from 120 to 90 shows fastback.
        if (fromUser) {
            if (seekPosition > progress){
                binding.layoutVideoPlay.ivOperation.setImageResource(R.drawable.fastback);
            }else {
                binding.layoutVideoPlay.ivOperation.setImageResource(R.drawable.fastgo);
            }
            // Keeps seekPosition within the known duration: progress 500 with totalDuration 300
            // gives 300.
            seekPosition = progress < totalDuration ? progress : totalDuration;
            //播放进度
            binding.layoutVideoPlay.videoSeekbar.setProgress(progress);
            binding.layoutVideoPlay.videoSeekbar.setMax(totalDuration);

            binding.layoutVideoPlay.tvControlPercent.setText(TimeFormatter.formatHourMinSec(progress));
            binding.layoutVideoPlay.tvControlTotal.setText("/"+ TimeFormatter.formatHourMinSec(totalDuration));
            binding.layoutVideoPlay.llOperationSchedule.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Restarts the hide count and pauses countdownTimer while the finger is on the bar.
        hideCounter = 0;
        stopCountdown();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The player seeks only when the drag ends. countdownTimer restarts only if the player is
        // still playing, and the seek hint hides one second later.
        player.seek(seekBar.getProgress());
        if (player.isPlaying()) {
            startCountdown();
        }
        scheduleHideControls();
    }

    private float touchDownX = 0;
    private float touchDownY = 0;
    private float scrollOffsetX = 0;
    private float scrollOffsetY = 0;
    /**
     * Turns horizontal scrolls on the video area into seeks: each scroll event moves seekPosition
     * by a step and seeks the player right away.
     */
    public class SeekGestureListener extends GestureDetector.SimpleOnGestureListener{
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){
            // Either event can be null, and then the scroll is ignored.
            if (e1 == null || e2 == null){
                return false;
            }

            float downX = e1.getX();
            float downY = e1.getY();
            float touchY = e2.getRawY();
            Display display = getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            // Only scrolls that are more horizontal than vertical count. GestureDetector reports
            // distanceX as previous minus current x, so a positive value means the finger moved
            // left and rewinds, and each event must move at least 2 dp.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (distanceX >= DensityUtils.dp2px(KnowledgeVideoPlayActivity.this, 2)) {
                    fastRewind(distanceX);
                    // fastRewind can go below zero. For example, from 6 with distanceX 3000 the
                    // step is (3 + 1) * 2 = 8, giving -2, which this clamps to 0.
                    seekPosition = seekPosition >= 0 ? seekPosition : 0;
                    seekTarget = seekPosition;
                    player.seek(seekTarget);
                } else if (distanceX <= -DensityUtils.dp2px(KnowledgeVideoPlayActivity.this, 2)) {
                    //向右滑动快进
                    fastForward(distanceX);
                    seekPosition = seekPosition >= 0 ? seekPosition : 0;
                    seekTarget = seekPosition;
                    player.seek(seekTarget);
                }
            }
            // Returning false leaves the event unconsumed for the detector.
            return false;
        }
    }

    /**
     * Step is (|distance| / 1000 + 1) * 2 with integer division, so most single events move 2, and
     * a position of 5 or less jumps to 0. It also updates both bars and the hint.
     */
    private void fastRewind(float distance){
        int currentX = Math.abs((int) distance);
        if (seekPosition > 5) {
            seekPosition = seekPosition - (currentX / 1000 + 1) * 2;
        } else {
            seekPosition = 0;
        }
        binding.layoutVideoPlay.ivOperation.setImageResource(R.drawable.fastback);
        updateProgressUi(seekPosition, totalDuration);
        seekTarget = seekPosition;
    }

    /**
     * 设置快进
     *
     * @param distance 右滑参数值
     */
    private void fastForward(float distance) {
        //获取当前滑动的位移量
        int currentX = Math.abs((int) distance);
        // Moves forward by the same step as fastRewind. For example, 100 with distance -30 becomes
        // 102.
        if (seekPosition < totalDuration - 1) {
            seekPosition += (currentX / 1000 + 1) * 2;
        } else {
            seekPosition = totalDuration;
        }
        // Clamps near the end: with totalDuration 300, 298 plus 2 gives 300, which is above 299,
        // so the result is 300.
        seekPosition = seekPosition <= totalDuration - 1 ? seekPosition : totalDuration;
        binding.layoutVideoPlay.ivOperation.setImageResource(R.drawable.fastgo);
        updateProgressUi(seekPosition, totalDuration);
        seekTarget = seekPosition;
    }

    /**
     * Removing earlier what 0 messages first means only the latest finger lift sets the one-second
     * delay.
     */
    private void scheduleHideControls() {
        uiHandler.removeMessages(0);
        uiHandler.sendEmptyMessageDelayed(0, 1_000);
    }

    /**
     * The screen orientation, not isFullScreen, picks the branch, so this matches onBackPressed's
     * check.
     */
    private void toggleScreenMode(){
        if (ScreenUtils.isPortrait()) {
            ScreenUtils.setLandscape(this);
            enterFullScreen();
        } else {
            ScreenUtils.setPortrait(this);
            exitFullScreen();
        }
    }

    private void checkNetworkType() {
        isMobileNetworkAllowed = SpHelper.getInstance("network").getBoolean("network");
        // No connection gives 0, Wi-Fi gives 1 and any other connection gives 2.
        if (NetworkUtils.isConnected()) {
            if (NetworkUtils.isWifiConnected()) {
                networkType = 1;
            }else{
                networkType = 2;
            }
        } else {
            networkType = 0;

        }


    }

    /**
     * Lays the video out for landscape, hides the title, the scroll content and the test bar,
     * stretches the container to fill its parent, and switches the window to full screen.
     */
    private void enterFullScreen(){
        WindowHelper.prepare(this);
        VideoLayoutHelper.applyLayout(
                this, videoWidth, videoHeight, playerHeight, false,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint,
                binding.contentRoot);

        isFullScreen = true;
        binding.layoutVideoPlay.layoutVideoStartPlay.layoutBottomBar.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen.setImageResource(R.drawable.screen_logo_suoxiao);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);
        binding.llWholeShow.setVisibility(View.GONE);
        binding.llCeping.setVisibility(View.GONE);
        //播放器展位布局
        playContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        // Passing 0 clears any system UI flags set earlier on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Translucent navigation is added on every device for which AppState.isDebugDevice returns
        // false.
        if (!AppState.isDebugDevice(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        startPlayLayout.clearAnimation();

        // The bottom bar is shown in full screen, so its icon is brought in line with the player's
        // current state.
        if (player.isPlaying()) {
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
        } else {
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
        }
        binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setVisibility(View.VISIBLE);




    }

    /**
     * Reverses enterFullScreen: portrait layout, container back to playerHeight, page content and
     * test bar visible, definition label hidden and title bar invisible.
     */
    private void exitFullScreen(){
        ViewAnimHelper.fadeOutBar(binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar);
        WindowHelper.prepare(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        VideoLayoutHelper.applyLayout(
                this, videoWidth, videoHeight, playerHeight, true,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint,
                binding.contentRoot);


        isFullScreen = false;
        binding.layoutVideoPlay.layoutVideoStartPlay.layoutBottomBar.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setVisibility(View.GONE);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen.setImageResource(R.drawable.screen_logo);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar.setVisibility(View.INVISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
        binding.llWholeShow.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.llCeping.setVisibility(View.VISIBLE);
        //播放器展位布局
        playContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,playerHeight));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        if (player.isPlaying()){
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
        }else {
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
        }




    }

    /**
     * A field rather than a local so the anonymous Observer below can set it.
     */
    private boolean hasMatchedVideo = false;

    private List<KnowledgeVideoBean.DataBean> videoList;
    @Override
    public void showVideoList(List<KnowledgeVideoBean.DataBean> videoList) {
        this.videoList = videoList;
        hasMatchedVideo = false;
        if (videoList != null && videoList.size() > 0){
            //先重置为没有被选中状态
            Observable.fromIterable(this.videoList).subscribe(bean -> bean.setCheck(false));
            /**
             * 1 判断返回的视频列表中有没有知识点id和传过来的一样的
             * 2 如果有，就选中，并播放视频
             * 3 如果没有，就默认选中列表第一个id的视频和播放视频
             * */
            Observable.fromIterable(this.videoList).subscribe(new Observer<KnowledgeVideoBean.DataBean>() {
                @Override
                public void onNext(KnowledgeVideoBean.DataBean chapterBean) {
                    //判断
                    Logger.error("---inNext==="+knowledgeId+"==="+chapterBean.getId());
                    // Every entry with the same id triggers its own loadKnowledgePlay, so a
                    // duplicated id loads twice.
                    if(chapterBean.getId().equals(knowledgeId)) {
                        hasMatchedVideo = true;
                        chapterBean.setCheck(true);
                        mPresenter.loadKnowledgePlay(chapterBean.getId());

                    }
                }

                @Override
                public void onComplete() {
                    // onComplete runs after all entries have been checked, so the adapter receives
                    // the final check marks and the fallback runs only if no id matched.
                    videoAdapter.setItems(videoList);
                    Logger.error("--inComplete"+hasMatchedVideo);
                    if (hasMatchedVideo == false){
                        hasMatchedVideo = false;
                        videoList.get(0).setCheck(true);
                        mPresenter.loadKnowledgePlay(videoList.get(0).getId());
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onSubscribe(Disposable mode) {

                }
            });

        }

    }

    @Override
    public void showKnowledge(KnowledgeBean.DataBean dataBean) {
        if (!isVideoCourse){
            relatedAdapter.setItems(dataBean.getKnowledge_related());
            binding.llKnowledgePoints.getRoot().setVisibility(dataBean.getKnowledge_related().size() > 0 ? View.VISIBLE:View.GONE);
        }
        //更多的数据在这里传递
        moreList = dataBean.getMore();
        // Both the selected and the playing id start as the first entry, which is what later
        // reports and the auto-play load use.
        if (moreList.size() > 0){
            Observable.fromIterable(moreList).subscribe(bean -> bean.setCheck(false));
            moreList.get(0).setCheck(true);
            moreAdapter.setItems(moreList);
            selectedVideoId = moreList.get(0).getId();
            selectedVideoDuration = moreList.get(0).getDuration();

            playingKnowledgeId = selectedVideoId;
            playingDuration = selectedVideoDuration;

            mPresenter.loadKnowledgeVideos(playingKnowledgeId);
        }else {

            if (dataBean.getSections().size() > 0) {
                selectedVideoId = dataBean.getSections().get(0).getId();
                selectedVideoDuration = dataBean.getSections().get(0).getDuration();
                playingKnowledgeId = selectedVideoId;
                playingDuration = selectedVideoDuration;

                if (playingKnowledgeId != null && !"".equals(playingKnowledgeId) && !"0".equals(selectedVideoId)) {
                    mPresenter.loadKnowledgeVideos(selectedVideoId);
                } else {
                    binding.layoutVideoPlay.getRoot().setVisibility(View.GONE);
                    binding.llVideoContent.getRoot().setVisibility(View.GONE);
                    binding.ivNoVideo.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.showShort("当前暂无视频");
            }
        }



    }

    @Override
    public void showPlay(KnowledgePlayBean.DataBean bean) {
        this.playBean = bean;

        selectedVideoDuration = bean.getDuration();
        playingKnowledgeId = selectedVideoId;
        playingDuration = selectedVideoDuration;

        binding.layoutVideoPlay.getRoot().setVisibility(View.VISIBLE);
        binding.llVideoContent.getRoot().setVisibility(View.VISIBLE);
        binding.ivNoVideo.setVisibility(View.GONE);

        // getFrom selects which of the four overlay layouts are visible; see
        // applyPlayerControlVisibility.
        applyPlayerControlVisibility(bean.getFrom());


        // Glide refuses to start a load for a destroyed activity, so the cover is skipped when a
        // late result arrives after destruction.
        if (!isDestroyed()) {
            Glide.with(this).load(playBean.getCover_url()).into(binding.layoutVideoPlay.ivShowPic);
        }
        binding.llVideoContent.tvTitle.setText(playBean.getTitle());
        binding.llVideoContent.tvPlayCount.setText("播放量："+playBean.getHits());
        //用户切换视频后的自动播放
        if (pendingAutoPlay) {
            pendingAutoPlay = false;
            playCurrentVideo();

        }


    }

    @Override
    public void assessMakeTestC(String test_id) {
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/exam/paper?test_id="+test_id+"&subject_id="+subjectId);
    }

    @Override
    public void showVideoError(String msg) {

        mPresenter.loadVideoInfo(msg, "", playingKnowledgeId, String.valueOf(pausedSeconds), playingDuration,"");

    }

    @Override
    public void showVideoNotice(String is_test) {
        // Only "1" shows the test bar. When StringUtils.isEmpty(is_test) is true, the bar is hidden without
        // reading the value.
        binding.llCeping.setVisibility(StringUtils.isEmpty(is_test)?View.GONE:is_test.equals("1")?View.VISIBLE:View.GONE);
    }

    @Override
    public void showVideoInfo(VideoInfoBean.DataBean bean) {
        //是否显示提示窗口
        if (bean != null){
            if (!StringUtils.isEmpty(bean.getPoint_num())){
                if(Integer.parseInt(bean.getPoint_num()) > 0){
                    new XPopup.Builder(this)
                            .asCustom(new PointNumPopup(this,bean.getPoint_num()))
                            .show();

                }
            }
        }

        // pendingAutoPlay stays set here so that showPlay, reached after the new video list, can
        // start playback and clear it.
        if (pendingAutoPlay) {
            mPresenter.loadKnowledgeVideos(selectedVideoId);
        }
        // pendingBack is set only outside full screen, so onBackPressed takes its portrait branch
        // and leaves the screen.
        if (pendingBack) {
            pendingBack = false;
            onBackPressed();
        }
        if (pendingExam) {
            pendingExam = false;
            X5WebViewActivity.newInstance("file:///android_asset/www/index.html#/exam/diagnose?knowledge_id="+knowledgeId+""
                    + "&chapter_id="+chapterId+"&subject_id="+subjectId+"&book_id="+bookId
            );
        }
        if (pendingDiagnose) {
            pendingDiagnose = false;
            mPresenter.createMakeTest(chapterId, subjectId);
        }

    }


    /**
     * Last non-zero progress from onProgressChanged.
     */
    private int lastProgress;

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * pause() is called only when the timer exists.
     */
    private void stopCountdown(){
        if (countdownTimer != null){
            countdownTimer.pause();
        }
    }

    /**
     * Created on first use, then resumed; onPlayEvent calls this when playback begins.
     */
    private void startCountdown(){
        if (countdownTimer == null){
            countdownTimer = new PollingTimer();
        }
        countdownTimer.resume();
    }

    /**
     * Calls reset(), not resume(). pausePlayback uses it right after copying getCount into
     * pausedSeconds.
     */
    private void resumeCountdown(){
        if (countdownTimer != null){
            countdownTimer.reset();
        }
    }

    /**
     * Order matters: pause the player and countdownTimer, read the count into pausedSeconds, then
     * reset the timer. The screen is allowed to turn off again, and a timer is created if none
     * exists yet so getCount can be read.
     */
    private void pausePlayback() {
        if (player != null){
            player.pause();
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopCountdown();
        if (countdownTimer == null){
            countdownTimer = new PollingTimer();
        }
        pausedSeconds = countdownTimer.getCount();
        resumeCountdown();
    }

    //暂停或恢复播放
    private void togglePauseResume(){
        if (player.isPlaying()) {
            isPausedByUser = true;
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
            binding.layoutVideoPlay.ivStartPlay.setVisibility(View.VISIBLE);
            pausePlayback();
        } else {
            isPausedByUser = false;
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
            binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
            player.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPausedByUser = false;
        pausePlayback();
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        int width = param.getInt(TXLiveConstants.EVT_PARAM1);
        int height = param.getInt(TXLiveConstants.EVT_PARAM2);
        if (width != 0 && height != 0){
            videoWidth = width;
            videoHeight = height;
            VideoLayoutHelper.applyLayout(
                    this, width, height, playerHeight, ScreenUtils.isPortrait(),
                    binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay,
                    binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading,
                    binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause,
                    binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint,
                    binding.contentRoot);
        }


        int playableProgress;
        int duration;
        if(event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN){
            defaultLoadLayout.setVisibility(View.INVISIBLE);
            startCountdown();
        }else if(event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS){
            playableProgress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            seekPosition = playableProgress;
            duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            // A zero duration keeps the previous totalDuration.
            totalDuration = duration != 0 ? duration : totalDuration;

            binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setProgress(playableProgress);
            binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setMax(totalDuration);

            TimeFormatter.setDurationText(binding.layoutVideoPlay.layoutVideoStartPlay.tvCurrentTime, playableProgress);
            TimeFormatter.setDurationText(binding.layoutVideoPlay.layoutVideoStartPlay.tvTotalTime, totalDuration);

        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            isPausedByUser = false;
            pausePlayback();
            requestPlayInfo();
            showPausedUi();
        }

    }

    /**
     * Callers set a pending flag or save pausedSeconds before this; showVideoInfo is where those
     * flags are acted on.
     */
    private void requestPlayInfo(){
        mPresenter.loadVideoSee();
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isFullScreen) {
                onBackPressed();
            } else {
                pendingBack = true;
                pausePlayback();
                requestPlayInfo();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * progressTask and uiTimer are cancelled before uiHandler is cleared, because each tick calls
     * uiHandler. Pending hide messages are removed so none reach a destroyed view.
     */
    private void releaseResources(){
        if (progressTask != null){
            progressTask.cancel();
            progressTask = null;
        }
        if (uiTimer != null){
            uiTimer.cancel();
            uiTimer = null;
        }
        if (countdownTimer != null){
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (uiHandler != null){
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (player != null){
            player.stopPlay(true);
        }
    }

    /**
     * Shows value out of dur on both seek bars and in the seek hint, and makes the hint visible.
     */
    private void updateProgressUi(int value, int dur) {
        binding.layoutVideoPlay.videoSeekbar.setProgress(value);
        binding.layoutVideoPlay.videoSeekbar.setMax(dur);

        binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setProgress(value);
        binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setMax(dur);

        binding.layoutVideoPlay.tvControlPercent.setText(TimeFormatter.formatHourMinSec(value));
        binding.layoutVideoPlay.tvControlTotal.setText("/" + TimeFormatter.formatHourMinSec(dur));
        binding.layoutVideoPlay.llOperationSchedule.setVisibility(View.VISIBLE);
    }

    /**
     * The label follows the URL match: md is 标清, hd is 高清, anything else is 流畅. playBean and url
     * must be non-null here.
     */
    private void updateDefinitionText(String url) {
        currentDefinitionUrl = url;
        if (url.equals(playBean.getMd_url())) {
            binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("标清");
        } else if (url.equals(playBean.getHd_url())) {
            binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("高清");
        } else {
            binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("流畅");
        }
    }

    /**
     * Acts only when networkType is 0; playUrl calls it after startPlay, so the offline prompt
     * replaces the play button.
     */
    private void showNoNetwork() {
        if (networkType == 0) {
            binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
            networkConnectedLayout.setVisibility(View.VISIBLE);
            ToastUtils.showShort("网络未连接，请检查网络设置");
        }
    }

    /**
     * Shows the control layer and the pause icon, and hides the cover, the play button and both
     * network prompts.
     */
    private void showPlayingUi() {
        binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
        startPlayLayout.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.ivShowPic.setVisibility(View.INVISIBLE);
        binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
        networkLayout.setVisibility(View.INVISIBLE);
        networkConnectedLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Resets the hide count and shows the loading view. With a URL it stops the old stream,
     * applies playRate, starts the new one and keeps the screen on until pausePlayback or
     * showPausedUi clears the flag. Nothing happens when player is null.
     */
    private void playUrl(String url) {
        hideCounter = 0;
        defaultLoadLayout.setVisibility(View.VISIBLE);

        // When StringUtils.isEmpty(url) is true, nothing is played and the upload message is shown instead.
        if (StringUtils.isEmpty(url)) {
            binding.layoutVideoPlay.layoutVideoNetworkConnected.tvPrompt.setText("视频正在上传，请稍后重试");
            binding.layoutVideoPlay.ivShowPic.setVisibility(View.INVISIBLE);
            binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
            defaultLoadLayout.setVisibility(View.INVISIBLE);
            networkConnectedLayout.setVisibility(View.VISIBLE);
            ToastUtils.showShort("视频播放错误，请刷新之后再试！");
        } else {
            if (player != null) {
                updateDefinitionText(url);

                if (isFullScreen){
                    binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setVisibility(View.VISIBLE);
                    binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar.setVisibility(View.VISIBLE);
                }else {
                    binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setVisibility(View.GONE);
                    binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar.setVisibility(View.INVISIBLE);
                }

                player.stopPlay(true);
                player.setRate(playRate);
                player.startPlay(url);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                showPlayingUi();
                showNoNetwork();
            }
        }
    }

    /**
     * Shows the cover and play button, lets the screen sleep, and stops the stream with
     * stopPlay(false).
     */
    private void showPausedUi() {
        binding.layoutVideoPlay.ivShowPic.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.ivStartPlay.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        player.stopPlay(false);
    }

    /**
     * Picks md, then hd, then sd. With md empty and hd set, hd plays; with all empty, playUrl
     * shows the upload message.
     */
    private void playCurrentVideo() {
        if (playBean == null){
            return;
        }
        if (!StringUtils.isEmpty(playBean.getMd_url())) {
            playUrl(playBean.getMd_url());
        } else if (!StringUtils.isEmpty(playBean.getHd_url())) {
            playUrl(playBean.getHd_url());
        } else {
            playUrl(playBean.getSd_url());
        }
    }

    /**
     * An empty URL only shows a toast. Type 1 labels 高清, 2 labels 标清, 3 labels 流畅, and any other
     * type leaves the label alone.
     */
    private void switchDefinition(String url, int type) {
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort("切换码率失败");
            return;
        }
        // pausePlayback runs first, so playOrStop normally takes the playUrl branch, and there
        // updateDefinitionText sets the label again by matching the URL.
        pausePlayback();
        defaultLoadLayout.setVisibility(View.VISIBLE);
        switch (type) {
            case 1:
                binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("高清");
                break;
            case 2:
                binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("标清");
                break;
            case 3:
                binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("流畅");
                break;
            default:
                break;
        }
        playOrStop(url);
    }

    //未在播放时播放该地址，否则停止播放
    private void playOrStop(String url) {
        if (!player.isPlaying()) {
            playUrl(url);
        } else {
            showPausedUi();
        }
    }

    /**
     * Receives the DefinitionPopup choice, restarts the hide count and switches streams.
     */
    private void changeDefinition(String url, int times) {
        hideCounter = 0;
        switchDefinition(url, times);
    }

    /**
     * Applies the portrait popup's speed at once and keeps it in playRate for later playUrl calls.
     */
    private void applyMultipleRate(float rate) {
        hideCounter = 0;
        playRate = rate;
        player.setRate(rate);
    }

    /**
     * Same as applyMultipleRate, for the full-screen popup.
     */
    private void applyFillRate(float fill) {
        hideCounter = 0;
        playRate = fill;
        player.setRate(fill);
    }

    /**
     * A user pause resumes the same stream; otherwise the current video starts from playBean.
     */
    private void handlePlayClick() {
        if (!isPausedByUser){
            playCurrentVideo();
        }else {
            togglePauseResume();
        }
    }


    /**
     * Maps from to the visibility of the play, pause, loading and network-hint layouts. For
     * example, 6 shows loading and the network hint, and any value outside 0 to 9 shows pause and
     * loading.
     */
    private void applyPlayerControlVisibility(int from) {
        switch (from) {
            case 0:
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint.setVisibility(View.GONE);
                break;
            case 1:
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause.setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint.setVisibility(View.GONE);
                break;
            case 3:
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay.setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint.setVisibility(View.GONE);
                break;
            case 4:
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading.setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint.setVisibility(View.GONE);
                break;
            case 5:
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay.setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause.setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint.setVisibility(View.GONE);
                break;
            case 6:
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading.setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint.setVisibility(View.VISIBLE);
                break;
            case 7:
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay.setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading.setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint.setVisibility(View.GONE);
                break;
            case 8:
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay.setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint.setVisibility(View.VISIBLE);
                break;
            case 9:
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause.setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint.setVisibility(View.VISIBLE);
                break;
            default:
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause.setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading.setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint.setVisibility(View.GONE);
                break;
        }
    }




}
