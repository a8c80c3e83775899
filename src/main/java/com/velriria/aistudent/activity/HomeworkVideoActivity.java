/*
 * Plays a list of task lesson videos with TXVodPlayer, lets the user pick a lesson, and sends
 * tracking data through LearnPresenter before switching lessons, leaving or opening a test. Data
 * flows from loadTaskVideo to showTaskVideos, which checks the first lesson and requests its play
 * info; showPlay stores the URLs and, when hadLoadPlay is set, starts playback through
 * requestVideoPlay and playSource. Actions that leave the current lesson first call pause(), which
 * copies the PollingTimer count into trace_id, then call loadVideoSee; the flags hadLoadPlay,
 * hadIntercept and startPlay are acted on later in showVideoInfo. A one-second Timer posts to
 * myHandler, which hides the control panel using the ticks counter, while swipes, the seek bar and
 * onPlayEvent share play_position and progress_duration.
 */
package com.velriria.aistudent.activity;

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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.bean.VideoInfoBean;
import com.velriria.aistudent.bean.knowledge.KnowledgePlayBean;
import com.velriria.aistudent.bean.task.TaskVideoBean;
import com.velriria.aistudent.popup.DefinitionPopup;
import com.velriria.aistudent.popup.MultipleFillPopup;
import com.velriria.aistudent.popup.MultiplePopup;
import com.velriria.aistudent.popup.PointNumPopup;

import app.adapter.TaskVideoAdapter;
import anim.ViewAnimHelper;
import app.binding.HomeworkVideoBinding;
import contract.TaskVideoView;
import app.presenter.LearnPresenter;
import storage.SpHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSizeCompat;

import io.reactivex.Observable;

import util.DensityUtils;
import util.PollingTimer;
import util.TimeFormatter;
import util.TextUtils2;
import util.VideoLayoutHelper;
import util.WindowHelper;
import com.lxj.xpopup.XPopup;

/**
 * The activity is at once the presenter's view, the player's listener and the seek bar's listener,
 * so callbacks from all three act on the same fields below.
 */
public class HomeworkVideoActivity extends BaseActivity<LearnPresenter, TaskVideoView> implements TaskVideoView, ITXVodPlayListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Resumed on PLAY_EVT_PLAY_BEGIN and after a seek while playing, and paused during drags and
     * in pause(), where its count is copied into trace_id and then reset; created lazily, so it is
     * null until first needed.
     */
    private PollingTimer pollingTimer;
    private TaskVideoAdapter adapter;
    private TXVodPlayer player;
    /**
     * URL last passed to playSource, recorded by setDefinitionText; the definition popup receives
     * it to mark the current choice.
     */
    private String source;
    private List<TaskVideoBean.DataBean> taskVideos;
    /**
     * Play info of the current lesson, set in showPlay; requestVideoPlay does nothing while it is
     * null, and the definition popup and setDefinitionText read its URLs without a check.
     */
    private KnowledgePlayBean.DataBean playInfo;
    /**
     * Shared by progress events, seek bar drags and swipe gestures; gesture code clamps it to 0 to
     * progress_duration after each step.
     */
    private int play_position;
    /**
     * Last gesture seek target; the fast methods and onScroll set it to play_position just before
     * player.seek.
     */
    private int seekTarget;
    private int seekProgress;
    /**
     * Video size from the last play event that carried nonzero EVT_PARAM1 and EVT_PARAM2; both
     * stay 0 until such an event arrives, and the orientation layouts pass them to
     * VideoLayoutHelper.
     */
    private int source1_width;
    private int source1_height;
    private HomeworkVideoBinding binding;
    /**
     * Launch extras from newInstance; id is also sent with reports and test requests.
     */
    private String id;
    private String plate_id;
    private String lesson_id;
    private String duration;
    /**
     * Change only in showTaskVideos and showPlay, while lesson_id and duration change on a list
     * click, so a report sent after the click still names the lesson that was playing.
     */
    private String lastLesson_id;
    private String lastduration;
    private LinearLayout rlContent;
    private RelativeLayout framelayout;
    private LinearLayout networkLayout;
    private LinearLayout networkContentLayout;
    private View loadingLayout;
    private View titleLayout;
    /**
     * Loaded from the "network" preference only in checkNetwork; when true, iv_start_play plays on
     * a non-Wi-Fi connection without the consent prompt.
     */
    private boolean NetUseSubstrate; //网络情况下是否同意
    private GestureDetector gestureDetector;
    /**
     * Portrait player height, reapplied every time the layout returns to portrait.
     */
    private int heightPixels;
    /**
     * True after togglePause paused the player; playOrPause then resumes instead of loading the
     * URL again. onPause and end or disconnect events reset it because the player is stopped there
     * and must restart from a URL.
     */
    private boolean isPause;
    /**
     * Count copied from PollingTimer in pause(), sent as a string by showVideoError.
     */
    private int trace_id = 0;
    private final int definitionCount = 3;
    /**
     * Also handed to both speed popups as their current choice.
     */
    private float speed = 1.0f;
    //网络类型 0 未连接 1 wifi 2 流量
    private int networkType = 1;
    /**
     * Timer ticks since the control panel was last shown or touched; the handler hides the panel
     * when it equals exactly 5, and setting it to 6 on a manual hide keeps it from matching again
     * until something resets it to 0.
     */
    private int ticks = 0;
    /**
     * True while the landscape layout is active; it selects the speed popup and decides whether
     * the title bar fades together with the control panel.
     */
    private boolean isSystemFullScreen = false;
    /**
     * Set by a list click; showVideoInfo then loads the chosen lesson's play info, and showPlay
     * clears it and starts playback. The first lesson from showTaskVideos leaves it false, so that
     * lesson waits for the play button.
     */
    private boolean hadLoadPlay = false;
    private boolean isTaskDetails = false;
    /**
     * Set by the back buttons and the back key; showVideoInfo clears it and calls onBackPressed
     * after the report.
     */
    private boolean hadIntercept = false;//是否拦截
    /**
     * Set by tv_start; showVideoInfo clears it and asks the presenter for a test with id and
     * plate_id.
     */
    private boolean startPlay = false;
    /**
     * Fires mUpdateResults every second on its own thread from initView until onDestroy cancels
     * it.
     */
    private Timer timer = new Timer();
    /**
     * Last nonzero duration from progress events; 0 until the first one, and the upper bound for
     * play_position.
     */
    private int progress_duration = 0;
    private int startPosition = -1;
    private int endPosition = -1;
    private float mLastMotionX = 0;
    private float mLastMotionY = 0;
    private float startX = 0;
    private float startY = 0;

    /**
     * Created on the thread that builds the activity, so timer ticks coming from the Timer thread
     * touch views here. Message 0 hides the seek overlay shown by drags and swipes; message 1 is
     * the one-second tick.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //进行隐藏
                    binding.layoutVideoPlay.llOperationSchedule.setVisibility(View.GONE);
                    break;
                case 1:
                    //控制栏显示一段时间后自动隐藏
                    if (ticks == 5 && binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel.isShown()) {
                        if (isSystemFullScreen) {
                            ViewAnimHelper.fadeOutBar(binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar);
                        }
                        ViewAnimHelper.fadeOut(binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel);
                    }
                    ticks++;
                    break;
            }
        }
    };

    /**
     * Only posts message 1; all view work stays in myHandler.
     */
    private TimerTask mUpdateResults = new TimerTask() {
        @Override
        public void run() {
            myHandler.sendEmptyMessage(1);
        }
    };

    /**
     * Launch helper; the three bundle keys must match those initView reads, and isTask true hides
     * the llCeping area.
     */
    public static void newInstance(String id, String plate_id, boolean isTask) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("plate_id", plate_id);
        bundle.putBoolean("isTaskDetails", isTask);
        ActivityUtils.startActivity(bundle, HomeworkVideoActivity.class);
    }


    @Override
    public LearnPresenter createPresenter() {
        return new LearnPresenter(this);
    }

    @Override
    public View getContentView() {
        // binding is assigned here, and every later method reaches the views through it.
        binding = HomeworkVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Starts the load chain; the presenter answers in showTaskVideos. The refresh button calls
        // this again.
        mPresenter.loadTaskVideo(id, plate_id);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(false, false);
        loadingLayout = findViewById(R.id.layout_video_default_load_show);
        networkLayout = findViewById(R.id.layout_video_network_connected);
        networkContentLayout = findViewById(R.id.layout_video_network_linearlayout);
        rlContent = findViewById(R.id.layout_video_play);
        framelayout = findViewById(R.id.layout_video_start_play);
        titleLayout = findViewById(R.id.layout_title);
        // getExtras() is used without a null check, so the activity expects to be started through
        // newInstance.
        if (getIntent() != null) {
            id = getIntent().getExtras().getString("id");
            plate_id = getIntent().getExtras().getString("plate_id");
            isTaskDetails = getIntent().getExtras().getBoolean("isTaskDetails", false);
        }
        if (isTaskDetails) {
            binding.llCeping.setVisibility(View.GONE);
        } else {
            binding.llCeping.setVisibility(View.VISIBLE);
        }
        // The area is 9/16 of ScreenUtils.getScreenWidth() high; a value of 1080 gives 9720 / 16 = 607.
        heightPixels = ScreenUtils.getScreenWidth() * 9 / 16;
        rlContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPixels));
        // Scrolls over the video area go to MySimpleOnGestureListener for swipe seeking.
        gestureDetector = new GestureDetector(this, new MySimpleOnGestureListener());
        adapter = new TaskVideoAdapter();
        binding.llVideoContent.rvMoreList.setAdapter(adapter);

        // The player draws into videoView and reports every event to onPlayEvent.
        player = new TXVodPlayer(this);
        player.setPlayerView(binding.layoutVideoPlay.videoView);
        player.setRenderMode(1);
        player.setVodListener(this);

        binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setOnSeekBarChangeListener(this);
        //检查网络状态
        checkNetwork();
        //每秒计时，用于自动隐藏控制栏
        timer.schedule(mUpdateResults, 0L, 1000L);

        // Clicks on these views arrive in onClickView and are matched there by view id.
        addDebouncingViews(binding.layoutVideoPlay.layoutTitle.ivBackPressed, binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause, binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar, binding.layoutVideoPlay.ivStartPlay, binding.layoutVideoPlay.layoutVideoNetworkConnected.llRefresh
                , framelayout, binding.layoutVideoPlay.layoutVideoNetworkLinearlayout.tvVideoNetworkConnected, binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen, binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition, binding.layoutVideoPlay.layoutVideoStartPlay.layoutBottomBar, binding.tvStart);
        // Only the tapped lesson stays checked; its id and duration become current, then pause()
        // and loadVideoSee send the report, and hadLoadPlay makes showVideoInfo load and play the
        // new lesson afterwards.
        binding.llVideoContent.rvMoreList.setOnItemClickListener((parent, view, position, id) -> {
            if (taskVideos != null && taskVideos.size() > 0) {
                Observable.fromIterable(taskVideos).subscribe(dataBean -> dataBean.setCheck(false));
                taskVideos.get(position).setCheck(true);
                adapter.notifyDataSetChanged();
                lesson_id = taskVideos.get(position).getId();
                duration = taskVideos.get(position).getDuration();
                pause();
                hadLoadPlay = true;
                mPresenter.loadVideoSee();
            }
        });
        // The gesture detector sees every event first; on ACTION_UP the overlay hide is
        // rescheduled one second out, dropping any pending one so the delay counts from the last
        // lift.
        framelayout.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                myHandler.removeMessages(0);
                myHandler.sendEmptyMessageDelayed(0, 1000L);
            }
            return super.onTouchEvent(event);
        });
    }


    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            // pause() runs before loadVideoSee so trace_id holds the current count; the test
            // request follows in showVideoInfo.
            case R.id.tv_start: {
                startPlay = true;
                pause();
                mPresenter.loadVideoSee();
                break;
            }
            // Tapping the video toggles the control panel, and in landscape the title bar fades
            // with it.
            case R.id.layout_video_start_play://内容区域
                if (binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel.isShown()) {
                    if (isSystemFullScreen) {
                        ViewAnimHelper.fadeOutBar(binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar);
                    }
                    ViewAnimHelper.fadeOut(binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel);
                    // 6 is past the hide value of 5, so the tick handler leaves the hidden panel
                    // alone.
                    ticks = 6;
                } else {
                    if (isSystemFullScreen) {
                        ViewAnimHelper.fadeInBar(binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar);
                    }
                    ViewAnimHelper.fadeIn(binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel);
                    ticks = 0;
                }
                break;
            // Re-reads connectivity and reloads the lesson list from the start.
            case R.id.ll_refresh://刷新按钮
                checkNetwork();
                initData();
                break;
            case R.id.tv_video_network_connected:
                // Stores consent in the preference; the NetUseSubstrate field only picks it up on
                // the next checkNetwork call, and playback starts here directly.
                SpHelper.getSp("network").putBoolean("network", true);
                playOrPause();//不是wifi的背景下点击了继续播放，放流量使用标识
                break;
            // While playing this pauses through togglePause; otherwise playOrPause either resumes
            // a user pause or starts from a URL.
            case R.id.iv_video_pause: //播放|暂停
                if (player.isPlaying()) {
                    togglePause();
                } else {
                    playOrPause();
                }
                break;
            // The matching layout method resizes views and flags for the new orientation.
            case R.id.iv_video_fill:
                if (ScreenUtils.isPortrait()) {
                    ScreenUtils.setLandscape(this);
                    layoutVideoOrientationSystem();
                } else {
                    ScreenUtils.setPortrait(this);
                    layoutVideoOrientationPortrait();
                }
                break;
            // The popup gets all three URLs and the current source; the chosen URL and its
            // position go to switchDefinition. playInfo is read without a check, so it must be
            // loaded before this is tapped.
            case R.id.tv_video_rate://清晰度
                AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .maxWidth((int) (ScreenUtils.getScreenHeight() * 0.4))
                        .maxHeight(ScreenUtils.getScreenHeight())
                        .offsetX(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(this, 100.0F))
                        .asCustom(new DefinitionPopup(this)
                                .withSelectedUrl(source)
                                .withUrls(playInfo.getMd_url(), playInfo.getHd_url(), playInfo.getSd_url())
                                .withListener((rate, position) -> {
                                    switchDefinition(rate, position);
                                }))
                        .show();

                break;
            case R.id.iv_start_play: //播放|暂停
                // Any non-Wi-Fi state, including 0 for no connection, needs the stored consent;
                // without it the consent prompt replaces the start button and cover.
                if (networkType != 1) {
                    if (NetUseSubstrate) {
                        playOrPause();
                    } else {
                        networkContentLayout.setVisibility(View.VISIBLE);
                        binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
                        binding.layoutVideoPlay.ivShowPic.setVisibility(View.INVISIBLE);
                    }
                } else {
                    playOrPause();
                }
                break;
            // Landscape and portrait use different popups and sizes, and both end by setting speed
            // on the player.
            case R.id.tv_video_rate_speed://倍速
                AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
                if (isSystemFullScreen) {
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .maxWidth((int) (ScreenUtils.getScreenHeight() * 0.4))
                            .maxHeight(ScreenUtils.getScreenHeight())
                            .offsetX(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(this, 100.0F))
                            .asCustom(new MultipleFillPopup(this)
                                    .setRate(speed)
                                    .setListener(rate -> {
                                        applyFillRate(rate);
                                    }))
                            .show();
                } else {
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .offsetX(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(this, 180.0F))
                            .maxHeight(ScreenUtils.getScreenWidth() * 9 / 16)
                            .asCustom(new MultiplePopup(this)
                                    .setRate(speed)
                                    .setListener(rate -> {
                                        applyRate(rate);
                                    }))
                            .show();
                }
                break;
            // Both back buttons leave through the report: pause, send, and showVideoInfo later
            // calls onBackPressed because hadIntercept is set.
            case R.id.iv_backPressed://返回按钮
            case R.id.iv_video_onbackgressed:
                hadIntercept = true;
                pause();
                mPresenter.loadVideoSee();
                break;
        }

    }

    /**
     * Resets ticks so the panel stays up for about five more seconds after the choice.
     */
    private void applyFillRate(float rate) {
        ticks = 0;
        // speed is kept so that playSource reapplies it whenever a source is restarted.
        speed = rate;
        player.setRate(speed);
    }

    /**
     * Same steps as applyFillRate, reached from the portrait popup.
     */
    private void applyRate(float rate) {
        ticks = 0;
        speed = rate;
        player.setRate(speed);
    }

    /**
     * Restarts the hide countdown, then switches to the chosen URL.
     */
    private void switchDefinition(String rate, int position) {
        ticks = 0;
        switchPopulate(rate, position);
    }

    //播放暂停状态
    private void playOrPause() {
        // isPause false means the user has not paused, so playback starts from a URL; otherwise
        // togglePause resumes.
        if (!isPause) {
            requestVideoPlay();
        } else {
            togglePause();
        }
    }

    /**
     * Flips by the player's own playing state and keeps the panel icon and the large start button
     * in step with it.
     */
    private void togglePause() {
        if (player.isPlaying()) {
            isPause = true;
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
            binding.layoutVideoPlay.ivStartPlay.setVisibility(View.VISIBLE);
            pause();
        } else {
            isPause = false;
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
            binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
            player.resume();
        }
    }


    /**
     * 检查网络状态
     */
    private void checkNetwork() {
        // Consent is re-read on each call, then the type becomes 0, 1 or 2; only 1 lets
        // iv_start_play skip the consent check.
        NetUseSubstrate = SpHelper.getSp("network").getBoolean("network");
        //网络状态
        if (NetworkUtils.isConnected()) {
            if (NetworkUtils.isWifiConnected()) {
                networkType = 1;
            } else {
                networkType = 2;
            }

        } else {//无连接状态
            networkType = 0;
        }
    }


    /**
     * Landscape layout: hides the list, test area and title, fills the window, sets fullscreen
     * flags, and shows the definition label and the shrink icon.
     */
    private void layoutVideoOrientationSystem() {
        //全屏模式
        WindowHelper.prepare(this);

        // Uses the last size from onPlayEvent; false is the value onPlayEvent would pass from
        // ScreenUtils.isPortrait() in landscape.
        VideoLayoutHelper.applyLayout(this, source1_width, source1_height, heightPixels, false, binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay, binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading, binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause, binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint, binding.rootLayout);
        isSystemFullScreen = true;
        binding.layoutVideoPlay.layoutVideoStartPlay.layoutBottomBar.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen.setImageResource(R.drawable.screen_logo_suoxiao);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);
        binding.llWholeShow.setVisibility(View.GONE);
        binding.llCeping.setVisibility(View.GONE);
        rlContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // Any running fade on the video area is cleared before the new layout shows.
        framelayout.clearAnimation();

        if (player.isPlaying()) {
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
        } else {
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
        }
        binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses layoutVideoOrientationSystem and restores the portrait height; llCeping follows
     * isTaskDetails as in initView.
     */
    private void layoutVideoOrientationPortrait() {
        ViewAnimHelper.fadeOutBar(binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar);
        WindowHelper.prepare(this);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        //竖屏模式
        VideoLayoutHelper.applyLayout(this, source1_width, source1_height, heightPixels, true, binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay, binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading, binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause, binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint, binding.rootLayout);
        isSystemFullScreen = false;
        binding.layoutVideoPlay.layoutVideoStartPlay.layoutBottomBar.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setVisibility(View.GONE);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen.setImageResource(R.drawable.screen_logo);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar.setVisibility(View.INVISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
        binding.llWholeShow.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.llCeping.setVisibility(isTaskDetails ? View.GONE : View.VISIBLE);
        rlContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPixels));

        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (player.isPlaying()) {
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
        } else {
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
        }
    }

    /**
     * Each return to the foreground stops the player and shows the start button, so playback
     * restarts through requestVideoPlay.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.stopPlay(true);
        }
        binding.layoutVideoPlay.ivStartPlay.setVisibility(View.VISIBLE);
        framelayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reset because the player is stopped below rather than paused; the next play tap must
        // load the URL again instead of calling resume.
        isPause = false;
        if (player.isPlaying()) {
            stopPlayback();
            framelayout.setVisibility(View.INVISIBLE);
            binding.layoutVideoPlay.ivStartPlay.setVisibility(View.VISIBLE);
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
        }
    }

    @Override
    public void onDestroy() {
        // The task and timer stop before the handler is cleared and nulled, and the player stops
        // last; each field is null-checked first.
        super.onDestroy();
        if (mUpdateResults != null) {
            mUpdateResults.cancel();
            mUpdateResults = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;

        }
        if (pollingTimer != null) {
            pollingTimer.cancel();
            pollingTimer = null;

        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;

        }
        if (player != null) {
            player.stopPlay(true);
        }
    }


    /**
     * 点击返回键时实现横竖屏的切换
     */
    @Override
    public void onBackPressed() {
        // When ScreenUtils.isPortrait() is true, playback stops and the activity finishes. Otherwise only
        // the layout returns to portrait, and the activity stays open.
        if (ScreenUtils.isPortrait()) {
            if (player != null) {
                player.stopPlay(true);
            }
            super.onBackPressed();
            // finish runs only when super.onBackPressed did not already start finishing.
            if (!isFinishing()) {
                finish();
            }
        } else {
            // From landscape this only rotates back; ticks is reset so the panel stays up for
            // about five seconds.
            ScreenUtils.setPortrait(this);
            ticks = 0;
            layoutVideoOrientationPortrait();
        }

    }

    /**
     * 控制点击返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key press is consumed here, so onBackPressed runs later from showVideoInfo
        // after the report; other keys and actions go to the superclass.
        if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_DOWN == event.getAction()) {
            hadIntercept = true;
            pause();
            mPresenter.loadVideoSee();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 暂停
     */
    private void pause() {
        // 暂停时关闭屏幕常亮
        if (player != null) {
            // After pausing and ending screen-on, tracking is settled: PollingTimer is created if
            // absent, its count is copied into trace_id and only then resume() resets it, so the
            // copy holds the count from before the reset.
            player.pause();
        }
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        pauseTrack();
        if (pollingTimer == null) {
            pollingTimer = new PollingTimer();
        }
        trace_id = pollingTimer.getCount();
        resume();

    }


    /**
     * 调清晰度
     */
    private void switchPopulate(String src, int position) {
        // A definition rejected by StringUtils.isEmpty gets a toast, and current playback is left untouched.
        if (StringUtils.isEmpty(src)) {
            ToastUtils.showShort("切换码率失败");
            return;
        }
        // pause() here also copies the PollingTimer count into trace_id and resets it before the
        // source changes.
        pause();
        loadingLayout.setVisibility(View.VISIBLE);
        // Positions outside 1 to 3 leave the label unchanged. When playSource runs,
        // setDefinitionText replaces this label by matching src against the URLs.
        switch (position) {
            case 1:
                binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("高清");
                break;
            case 2:
                binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("标清");
                break;
            case 3:
                binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("流畅");
                break;
        }
        play(src);
    }

    private void play(String src) {
        // When the player reports playing, this stops it and shows the start button without
        // starting src; otherwise src starts through playSource.
        if (!player.isPlaying()) {
            playSource(src);
        } else {
            stopPlayback();
        }
    }

    /**
     * 加载视频播放
     */
    private void playSource(String src) {
        // Resetting ticks gives the panel a fresh five-second window on every start.
        ticks = 0;
        loadingLayout.setVisibility(View.VISIBLE);
        // When StringUtils.isEmpty(src) is true, the upload tip is shown in the network card and nothing is
        // passed to the player.
        if (StringUtils.isEmpty(src)) {
            //视频卡片显示“上传中，请稍后重试”
            binding.layoutVideoPlay.layoutVideoNetworkConnected.tvPrompt.setText("视频正在上传，请稍后重试");
            binding.layoutVideoPlay.ivShowPic.setVisibility(View.INVISIBLE);
            binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
            loadingLayout.setVisibility(View.INVISIBLE);
            networkLayout.setVisibility(View.VISIBLE);
            ToastUtils.showShort("视频播放错误，请刷新之后再试！");
            return;
        }
        if (player != null) {
            // Records src as the current source and labels it before the player is touched.
            setDefinitionText(src);
            if (isSystemFullScreen) {
                binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar.setVisibility(View.VISIBLE);
            } else {
                binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setVisibility(View.GONE);
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar.setVisibility(View.INVISIBLE);
            }
            // The previous stream stops first, and the rate is set before startPlay so the chosen
            // speed carries into the new source.
            player.stopPlay(true);
            player.setRate(speed);
            player.startPlay(src);
            // 播放时开启屏幕常亮
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            showPlayingState();
            // With no connection at all, the network card and a toast appear over the started
            // player.
            checkNetworkConnected();
        }
    }

    private void setDefinitionText(String src) {
        // source is updated here, so the definition popup marks src as selected next time.
        source = src;
        // playInfo must be non-null; src is compared against its md and hd URLs. Any
        // src matching neither is labelled 流畅.
        if (src.equals(playInfo.getMd_url())) {
            binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("标清");
        } else if (src.equals(playInfo.getHd_url())) {
            binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("高清");
        } else {
            binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("流畅");
        }
    }

    /**
     * Switches the overlay to playing: pause icon, video area visible, cover, start button and
     * both network cards hidden.
     */
    private void showPlayingState() {
        binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
        framelayout.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.ivShowPic.setVisibility(View.INVISIBLE);
        binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
        networkContentLayout.setVisibility(View.INVISIBLE);
        networkLayout.setVisibility(View.INVISIBLE);
    }

    private void checkNetworkConnected() {
        // Only networkType 0 acts; Wi-Fi and mobile data pass without a message.
        if (networkType == 0) {
            binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
            networkLayout.setVisibility(View.VISIBLE);
            ToastUtils.showShort("网络未连接，请检查网络设置");
        }
    }

    /**
     * A full stop rather than a pause: cover and start button return, screen-on ends, and the
     * player is stopped.
     */
    private void stopPlayback() {
        binding.layoutVideoPlay.ivShowPic.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.ivStartPlay.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        player.stopPlay(true);
    }


    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Every event is checked for a size; a 1280 by 720 pair updates source1_width and
        // source1_height and re-lays out for the current orientation, while a pair with a 0 keeps
        // the last size.
        int mWidth = param.getInt("EVT_PARAM1");
        int mHeight = param.getInt("EVT_PARAM2");
        if (mWidth != 0 && mHeight != 0) {
            source1_width = mWidth;
            source1_height = mHeight;
            VideoLayoutHelper.applyLayout(this, mWidth, mHeight, heightPixels, ScreenUtils.isPortrait(), binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay, binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading, binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause, binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint, binding.rootLayout);
        }
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:// 视频播放开始
                loadingLayout.setVisibility(View.INVISIBLE);
                // Tracking resumes only once playback has begun, not when startPlay is called.
                startTrack();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS: {//播放进度
                // play_position follows playback here, so gestures start from the live position.
                int progress = param.getInt("EVT_PLAY_PROGRESS");
                play_position = progress;
                int duration = param.getInt("EVT_PLAY_DURATION");
                // A zero duration keeps the last nonzero progress_duration for seeking, gestures,
                // the seek bar maximum and the total time.
                if (duration != 0) {
                    progress_duration = duration;
                }
                // This programmatic setProgress also calls onProgressChanged with fromUser false,
                // which only updates the time text and seekProgress.
                binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setProgress(progress);
                binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setMax(progress_duration);
                TimeFormatter.setDurationText(binding.layoutVideoPlay.layoutVideoStartPlay.tvCurrentTime, progress);
                TimeFormatter.setDurationText(binding.layoutVideoPlay.layoutVideoStartPlay.tvTotalTime, progress_duration);
                break;
            }
            // A network drop is handled like the end: isPause is cleared and the player stopped,
            // so the next play tap reloads the URL.
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
            case TXLiveConstants.PLAY_EVT_PLAY_END: {//视频播放结束
                isPause = false;
                stopPlayback();
                break;
            }
        }

    }

    /**
     * Network status is not acted on; onPlayEvent alone drives the UI.
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // seekProgress keeps the last nonzero value, so a return to 0 does not overwrite it.
        if (progress != 0) {
            seekProgress = progress;
        }
        TimeFormatter.setDurationText(binding.layoutVideoPlay.layoutVideoStartPlay.tvCurrentTime, progress);
        // Only drags update the overlay; the icon compares the new value with play_position before
        // it is overwritten. Example: play_position 120 and a drag to 90 shows fastback and sets
        // play_position to 90; a value at or past progress_duration is held at it.
        if (fromUser) {
            if (play_position > progress) {
                binding.layoutVideoPlay.ivOperation.setImageResource(R.drawable.fastback);
            } else {
                binding.layoutVideoPlay.ivOperation.setImageResource(R.drawable.fastgo);
            }
            if (progress < progress_duration) {
                play_position = progress;
            } else {
                play_position = progress_duration;
            }
            binding.layoutVideoPlay.videoSeekbar.setProgress(progress);
            binding.layoutVideoPlay.videoSeekbar.setMax(progress_duration);
            binding.layoutVideoPlay.tvControlPercent.setText(TimeFormatter.formatHourMinSec(progress));
            binding.layoutVideoPlay.tvControlTotal.setText("/" + TimeFormatter.formatHourMinSec(progress_duration));
            binding.layoutVideoPlay.llOperationSchedule.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Resetting ticks keeps the panel visible for about five seconds after the drag starts.
        // Tracking pauses during the drag; onStopTrackingTouch resumes it while playing.
        ticks = 0;
        pauseTrack();

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek happens once, on release, to the final bar value; tracking restarts only if the
        // player is still playing, and the overlay hides a second later.
        player.seek(seekBar.getProgress());
        if (player.isPlaying()) {
            startTrack();
        }
        myHandler.removeMessages(0);
        myHandler.sendEmptyMessageDelayed(0, 1000L);
    }

    // 快进
    private void fastForward(float distanceX) {
        // interval rises by 1 for every 1000 px in one scroll step, so ordinary steps give 1 and
        // add 2. Example: progress_duration 300 and distanceX -30 take play_position 297 to 299;
        // from 298 the sum 300 passes 299 and is held at 300.
        int distance = (int) distanceX;
        int interval = Math.abs(distance) / 1000 + 1;
        if (play_position < progress_duration - 1) {
            play_position += interval * 2;
        } else {
            play_position = progress_duration;
        }
        if (play_position > progress_duration - 1) {

            play_position = progress_duration;
        }
        binding.layoutVideoPlay.ivOperation.setImageResource(R.drawable.fastgo);
        updateProgressUi(play_position, progress_duration);

        seekTarget = play_position;

    }

    // 后退
    private void fastRewind(float distanceX) {
        int distance = (int) distanceX;
        int interval = Math.abs(distance) / 1000 + 1;
        // At 5 or below it jumps to 0; above 5 it subtracts 2 per interval with no floor, and
        // onScroll clamps the result. Example: 6 with distanceX 30 gives 4; 8 with distanceX 5000
        // gives interval 6, then -4, then 0 in onScroll.
        if (play_position > 5) {//还有进度条，快退
            play_position -= interval * 2;
        } else {
            play_position = 0;
        }
        binding.layoutVideoPlay.ivOperation.setImageResource(R.drawable.fastback);
        updateProgressUi(play_position, progress_duration);

        seekTarget = play_position;
    }

    /**
     * Keeps both seek bars and the overlay text on the same values; the parameters shadow the
     * fields of the same names.
     */
    private void updateProgressUi(int play_position, int progress_duration) {
        binding.layoutVideoPlay.videoSeekbar.setProgress(play_position);
        binding.layoutVideoPlay.videoSeekbar.setMax(progress_duration);
        binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setProgress(play_position);
        binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setMax(progress_duration);

        binding.layoutVideoPlay.tvControlPercent.setText(TimeFormatter.formatHourMinSec(play_position));
        binding.layoutVideoPlay.tvControlTotal.setText("/" + TimeFormatter.formatHourMinSec(progress_duration));
        binding.layoutVideoPlay.llOperationSchedule.setVisibility(View.VISIBLE);
    }

    /**
     * Turns horizontal scrolls over the video into immediate seeks.
     */
    public class MySimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
            // GestureDetector can pass a null first event; such scrolls are ignored.
            if (motionEvent == null || currentEvent == null) return false;
            float currentPosition = motionEvent.getX();
            float currentPositionY = motionEvent.getY();
            float currentY = currentEvent.getRawY();
            Display display = HomeworkVideoActivity.this.getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();

            // 横向滑动时快退或快进
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (distanceX >= DensityUtils.dp2px(HomeworkVideoActivity.this, 2.0F)) {
                    fastRewind(distanceX);
                    if (play_position < 0) {
                        play_position = 0;
                    }
                    seekTarget = play_position;
                    player.seek(seekTarget);
                } else if (distanceX <= -DensityUtils.dp2px(HomeworkVideoActivity.this, 2.0F)) {
                    fastForward(distanceX);
                    if (play_position < 0) {
                        play_position = 0;
                    }
                    seekTarget = play_position;
                    player.seek(seekTarget);
                }


            }

            // Returning false leaves the scroll unconsumed by this listener.
            return false;
        }
    }

    @Override
    public void showVideoInfo(VideoInfoBean.DataBean dataBean) {
        // point_num must parse as an integer, since parseInt throws otherwise; a positive value
        // shows PointNumPopup before the flags are handled.
        if (Integer.parseInt(dataBean.getPoint_num()) > 0) {
            new XPopup.Builder(this).asCustom(new PointNumPopup(this, dataBean.getPoint_num())).show();
        }

        // Flags are handled in this order: next lesson, back navigation, then test request.
        // hadLoadPlay stays set here and is cleared in showPlay.
        if (hadLoadPlay) {
            mPresenter.loadKnowledgePlay(lesson_id, plate_id);
        }
        if (hadIntercept) {
            // Cleared before onBackPressed so a later report does not navigate again.
            hadIntercept = false;
            onBackPressed();
        }
        if (startPlay) {
            startPlay = false;
            mPresenter.loadMakeTest(id, plate_id);
        }
    }

    private void resume() {
        // Resets PollingTimer when it exists; pause() calls this right after copying the count
        // into trace_id.
        if (pollingTimer != null)
            pollingTimer.reset();
    }

    private void startTrack() {
        // Creates PollingTimer on first use and resumes it; called on play begin and after a seek
        // while playing.
        if (pollingTimer == null) {
            pollingTimer = new PollingTimer();
        }
        pollingTimer.resume();
    }

    private void pauseTrack() {
        // Pauses PollingTimer without reading or resetting it; a null timer is skipped.
        if (pollingTimer != null)
            pollingTimer.pause();
    }

    @Override
    public void showPlay(KnowledgePlayBean.DataBean dataBean) {
        // playInfo is replaced before any playback, so requestVideoPlay and setDefinitionText read
        // the new lesson's URLs.
        playInfo = dataBean;
        duration = dataBean.getDuration();
        lastLesson_id = lesson_id;   //记录下来，记录跟踪使用
        lastduration = duration;
        // The from value chooses which of the four overlay layouts show.
        onCoinState(dataBean.getFrom());
        // Glide.with throws for a destroyed activity, so the cover load is skipped then.
        if (!isDestroyed()) {
            Glide.with(this).load(playInfo.getCover_url()).into(binding.layoutVideoPlay.ivShowPic);
        }

        binding.llVideoContent.tvTitle.setText(playInfo.getTitle());
        binding.llVideoContent.tvPlayCount.setText("播放量：" + playInfo.getHits());

        if (hadLoadPlay) { //只是用来初始化播放源使用的
            // Cleared before requestVideoPlay so a later showPlay does not start playback unasked.
            hadLoadPlay = false;
            requestVideoPlay();
        }
    }

    // 根据课程来源显示对应的控件
    private void onCoinState(int from) {
        // Each value shows a set of the four layouts: 0 none, 1 network hint, 2 pause, 3 play, 4
        // loading, 5 play and pause, 6 loading and hint, 7 play and loading, 8 play and hint, 9
        // pause and hint; any other value shows pause and loading.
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

    @Override
    public void showTaskVideos(List<TaskVideoBean.DataBean> taskVideos) {
        // The list is stored and given to the adapter before its size is read, so it must not be
        // null.
        this.taskVideos = taskVideos;
        adapter.setItems(taskVideos);
        // An empty list loads no play info. Otherwise the first item is checked, its id and
        // duration become both current and last values, and its play info is requested without
        // autoplay.
        if (this.taskVideos.size() > 0) {
            Observable.fromIterable(this.taskVideos).subscribe(dataBean -> dataBean.setCheck(false));
            this.taskVideos.get(0).setCheck(true);
            lesson_id = this.taskVideos.get(0).getId();
            lastLesson_id = lesson_id;
            duration = this.taskVideos.get(0).getDuration();
            lastduration = duration;
            mPresenter.loadKnowledgePlay(lastLesson_id, plate_id);
        }
    }

    @Override
    public void showTaskError(String lessonId) {
        // Opens a local web page in X5WebViewActivity with a fragment built from lessonId by
        // TextUtils2.
        X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(lessonId));
    }

    private void requestVideoPlay() {
        // Sources are tried in md, hd, sd order, each skipped when StringUtils.isEmpty rejects it. sd is passed
        // on without that check, and playSource applies it itself. Nothing happens while playInfo
        // is null.
        if (playInfo != null)
            if (!StringUtils.isEmpty(playInfo.getMd_url())) {
                playSource(playInfo.getMd_url());
            } else if (!StringUtils.isEmpty(playInfo.getHd_url())) {
                playSource(playInfo.getHd_url());
            } else {
                playSource(playInfo.getSd_url());
            }
    }

    @Override
    public void showVideoError(String message) {
        // Sends the message with lastLesson_id and lastduration, which name the lesson last shown
        // by showPlay or showTaskVideos, plus trace_id as a string; the flags set by the caller
        // are acted on in showVideoInfo.
        mPresenter.loadVideoInfo(message, plate_id, lastLesson_id, String.valueOf(trace_id), lastduration, id);
    }
}
