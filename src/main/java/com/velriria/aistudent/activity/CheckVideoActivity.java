/*
 * Plays one remote video with the TXVodPlayer and drives a custom control overlay around it.
 * Playback is not started straight away: initView builds the player and checks the network, and
 * initData then posts togglePlayback after 50 ms. A one-second Timer posts message 1 to uiHandler,
 * which counts up hideCounter and fades the control panel once that counter reaches 5. Whenever
 * the user touches the screen, the counter is reset to 0. Player events, seek-bar drags and
 * horizontal scroll gestures all update the shared progress and durationMax fields. From these,
 * two seek bars and the seek overlay are redrawn, and message 0 hides that overlay again.
 */
package com.velriria.aistudent.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseActivity;
import com.velriria.aistudent.base.MvpPresenter;
import com.velriria.aistudent.popup.MultiplePopup;

import anim.ViewAnimHelper;

import app.binding.CheckVideoBinding;

import dialog.DialogUtils;

import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSizeCompat;

import storage.SpHelper;

import util.DensityUtils;
import util.TimeFormatter;

public class CheckVideoActivity extends BaseActivity implements ITXVodPlayListener, SeekBar.OnSeekBarChangeListener {

    public TXVodPlayer mVodPlayer;    // 腾讯云视频播放器
    public String videoUrl;
    public float playSpeed = 1; //播放速率
    public int isNetWorkState = 1;
    public CheckVideoBinding binding;

    /**
     * The URL is passed under the "url" key, which is the key initView reads back.
     */
    public static void newInstance(String videoUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("url", videoUrl);
        ActivityUtils.startActivity(bundle, CheckVideoActivity.class);
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = CheckVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // This runs the same toggle as the start button, so it plays immediately regardless of the
        // network check that the start button applies.
        uiHandler.postDelayed(this::togglePlaybackDeferred, 50);
    }

    private void togglePlaybackDeferred() {
        togglePlayback();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(false, false);
        //获取视频地址
        if (getIntent() != null) {
            // The extras are read without a null check, so a start without a bundle throws here;
            // newInstance always supplies one.
            videoUrl = getIntent().getExtras().getString("url");
        }
        //初始化
        layoutDefaultLoad = findViewById(R.id.layout_video_default_load_show);
        layoutNetworkConnected = findViewById(R.id.layout_video_network_connected);
        layoutNetworkLinear = findViewById(R.id.layout_video_network_linearlayout);
        layoutPlay = findViewById(R.id.layout_video_play);
        layoutStartPlay = findViewById(R.id.layout_video_start_play);

        // The detector only turns horizontal scrolls into seeks; taps still reach onClickView
        // through the click listener registered below.
        gestureDetector = new GestureDetector(this, new ScrollGestureListener());

        mVodPlayer = new TXVodPlayer(this);

        mVodPlayer.setPlayerView(binding.videoPlayer.videoView);
        mVodPlayer.setRenderMode(0);
        mVodPlayer.setVodListener(this);
        binding.videoPlayer.layoutVideoStartPlay.seekBar.setOnSeekBarChangeListener(this);

        checkNetwork();

        // The first tick comes at once and then one every 1000 ms; each tick is counted in
        // hideCounter by uiHandler.
        timer.schedule(progressTask, 0, 1000);
        binding.videoPlayer.layoutVideoStartPlay.layoutLoading.setVisibility(View.GONE);
        binding.videoPlayer.layoutVideoStartPlay.layoutCover.setVisibility(View.GONE);

        addDebouncingViews(binding.videoPlayer.layoutTitle.ivBackPressed, binding.videoPlayer.layoutVideoStartPlay.ivPlayPause, binding.videoPlayer.ivStartPlay, findViewById(R.id.tv_video_rate_speed),
                binding.videoPlayer.layoutVideoNetworkLinearlayout.tvVideoNetworkConnected, layoutStartPlay, binding.videoPlayer.layoutVideoNetworkConnected.llRefresh, binding.videoPlayer.layoutVideoStartPlay.layoutHint,
                binding.videoPlayer.layoutVideoStartPlay.layoutBottomBar);

        // The touch listener runs alongside the debounced click handling, so a swipe seeks while a
        // tap still toggles the panel.
        layoutStartPlay.setOnTouchListener((v, event) -> handleTouch(v, event));
    }

    private boolean handleTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // After lifting the finger, the seek overlay stays up for one more second through
            // message 0.
            scheduleHide();
        }

        // The result comes from the activity's own onTouchEvent, so the view's click is not
        // suppressed by the gesture detector.
        return super.onTouchEvent(event);
    }

    private void setPlayRate(float multiple) {
        // Resetting the counter keeps the control panel visible for another five ticks after the
        // speed changes.
        hideCounter = 0;
        playSpeed = multiple;
        // The speed is stored as well as applied, because startPlayback sets it again on each new
        // start.
        mVodPlayer.setRate(playSpeed);
    }

    @Override
    public void onClickView(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.tv_video_rate_speed:
                // Density is recomputed before the dialog is built so that its size is computed
                // with the adjusted density, not whatever the activity left behind.
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
                // The maximum height is 9/16 of the screen width. For example, 1080 px wide gives
                // 607 px, so the popup fits a landscape video area.
                new DialogUtils.DialogBuilder(this).dismissOnTouchOutside(false).maxWidth(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(this, 180)).maxHeight(ScreenUtils.getScreenWidth() * 9 / 16)
                        .asCustom(new MultiplePopup(this).setRate(playSpeed).setListener(this::setPlayRate))
                        .show();
                break;
            case R.id.layout_video_start_play:
                if (binding.videoPlayer.layoutVideoStartPlay.layoutControlPanel.isShown()) {
                    ViewAnimHelper.fadeOut(binding.videoPlayer.layoutVideoStartPlay.layoutControlPanel);
                    // Setting the counter to 6 puts it past the value of 5 that the timer checks
                    // for, so the timer will not fade the panel again while it is hidden.
                    hideCounter = 6;
                } else {
                    ViewAnimHelper.fadeIn(binding.videoPlayer.layoutVideoStartPlay.layoutControlPanel);
                    // Starting from 0, the timer sees 5 on its sixth tick, so the shown panel
                    // fades after about five to six seconds.
                    hideCounter = 0;
                }

                break;
            case R.id.iv_video_pause:
                pauseOrResume();
                break;
            case R.id.iv_start_play:
                // Only state 1, which means Wi-Fi, plays without asking; see checkNetwork for the
                // other values.
                if (isNetWorkState == 1) {
                    togglePlayback();
                } else {
                    // A stored "network" flag means the user already accepted playback without
                    // Wi-Fi, so the prompt is skipped.
                    if (isNetWorkCheckRequired) {
                        togglePlayback();
                    } else {
                        layoutNetworkLinear.setVisibility(View.VISIBLE);
                        binding.videoPlayer.ivStartPlay.setVisibility(View.INVISIBLE);
                        binding.videoPlayer.ivShowPic.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.tv_video_network_connected:
                // The consent is saved so that later non-Wi-Fi starts skip the prompt through
                // isNetWorkCheckRequired.
                SpHelper.getInstance("network").put("network", true);
                togglePlayback();
                break;
            case R.id.iv_backPressed:
                onBackPressed();
                break;
            case R.id.ll_refresh:
                checkNetwork();
                // The refresh re-reads the network state first, so the deferred toggle in initData
                // sees the current state.
                initData();
                break;
        }
    }

    public final void togglePlayback() {
        // playing is true only after pauseOrResume has paused a running player. In that case the
        // toggle resumes; otherwise it starts from the beginning.
        if (!playing) {
            playVideo();
        } else {
            pauseOrResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    public final void releasePlayer() {
        // 停止 timer
        if (progressTask != null) {
            // The task and timer are stopped before the handler is dropped, so no new tick is
            // scheduled once uiHandler is null.
            progressTask.cancel();
            progressTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (uiHandler != null) {
            // Passing null removes every pending message and runnable, including the deferred
            // toggle from initData.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true); // true 代表清除最后一帧画面
        }
    }

    public final void pauseOrResume() {
        //1、判断是否在播放
        if (mVodPlayer.isPlaying()) {
            // Here the flag marks a resumable pause, which the else branch and togglePlayback read
            // as "resume, don't restart".
            playing = true;
            binding.videoPlayer.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
            binding.videoPlayer.ivStartPlay.setVisibility(View.VISIBLE);
            pausePlayer();
        } else {
            // The flag is captured before it is cleared: true resumes at the paused position,
            // false starts the URL again.
            boolean paused = playing;
            playing = false;
            binding.videoPlayer.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
            binding.videoPlayer.ivStartPlay.setVisibility(View.INVISIBLE);
            if (paused) {
                mVodPlayer.resume(); //恢复播放
            } else {
                playVideo();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag and calling showPausedUi, which stops the player, means that a return
        // to the screen starts the video from the beginning.
        playing = false;
        showPausedUi();
        if (mVodPlayer.isPlaying()) {
            layoutStartPlay.setVisibility(View.INVISIBLE);
            binding.videoPlayer.ivStartPlay.setVisibility(View.VISIBLE);
            binding.videoPlayer.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVodPlayer != null) {
            // Coming back to the screen always leaves the player stopped, with only the start
            // button visible, until the user taps it.
            mVodPlayer.stopPlay(true);
        }
        binding.videoPlayer.ivStartPlay.setVisibility(View.VISIBLE);
        layoutStartPlay.setVisibility(View.INVISIBLE);
    }

    public final void pausePlayer() {
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
        // Dropping keep-screen-on lets the device sleep while paused; startPlayback adds the flag
        // again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * The handler is created with the activity, so its messages run on the thread that built the
     * activity. This lets TimerTask ticks from the Timer thread change views here.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The panel fades only on the exact tick where the counter equals 5. Values
                    // above 5 mean it is already hidden or the user hid it.
                    if (hideCounter == 5 && binding.videoPlayer.layoutVideoStartPlay.layoutControlPanel.isShown()) {
                        ViewAnimHelper.fadeOut(binding.videoPlayer.layoutVideoStartPlay.layoutControlPanel);
                    }
                    hideCounter++;
                    break;
                case 0:
                    // Message 0 is sent by scheduleHide one second after a seek gesture or drag
                    // ends.
                    binding.videoPlayer.llOperationSchedule.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == 2004) {
            // 视频播放开始, 如果有转菊花什么的这个时候该停了
            layoutDefaultLoad.setVisibility(View.INVISIBLE);
        } else if (event == 2005) {
            // 播放进度
            int seek = param.getInt("EVT_PLAY_PROGRESS");
            progress = seek;
            int duration = param.getInt("EVT_PLAY_DURATION");
            // A reported duration of 0 keeps the last known maximum, so the bar never collapses to
            // zero length.
            durationMax = duration == 0 ? durationMax : duration;
            // The progress value is in the player's own units, and every seek bar and seek call
            // here uses the same units.
            binding.videoPlayer.layoutVideoStartPlay.seekBar.setProgress(seek);
            binding.videoPlayer.layoutVideoStartPlay.seekBar.setMax(durationMax);
            TimeFormatter.setDurationText(binding.videoPlayer.layoutVideoStartPlay.tvCurrentTime, seek);
            TimeFormatter.setDurationText(binding.videoPlayer.layoutVideoStartPlay.tvTotalTime, durationMax);
        } else if (event == -2301 || event == 2006) {
            //结束播放或播放出错
            playing = false;
            showPausedUi();
        }
    }

    /**
     * 视频播放的结束的画面显示
     */
    public final void showPausedUi() {
        binding.videoPlayer.ivShowPic.setVisibility(View.VISIBLE);
        binding.videoPlayer.ivStartPlay.setVisibility(View.VISIBLE);
        binding.videoPlayer.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Stopping with true clears the last frame, so the cover image shown above is what remains
        // on screen.
        mVodPlayer.stopPlay(true);
    }

    /**
     * 播放视频
     */
    public final void playVideo() {
        startPlayback(videoUrl);
    }

    /**
     * 检测网络、开始播放
     */
    public final void startPlayback(String videoPath) {
        // A fresh start resets the counter, so the control panel stays visible for the first few
        // seconds.
        hideCounter = 0;
        layoutDefaultLoad.setVisibility(View.VISIBLE);
        //当不存在 文件之时
        if (StringUtils.isEmpty(videoPath)) {
            // With no URL, the no-network panel is reused as an error panel carrying the upload
            // message.
            binding.videoPlayer.layoutVideoNetworkConnected.tvPrompt.setText("视频正在上传，请稍后重试");
            binding.videoPlayer.ivShowPic.setVisibility(View.INVISIBLE);
            binding.videoPlayer.ivStartPlay.setVisibility(View.INVISIBLE);
            layoutDefaultLoad.setVisibility(View.INVISIBLE);
            layoutNetworkConnected.setVisibility(View.VISIBLE);
            ToastUtils.showShort("视频播放错误，请刷新之后再试！");
        } else {
            if (mVodPlayer != null) {
                binding.videoPlayer.layoutVideoStartPlay.layoutHint.setVisibility(View.GONE);
                binding.videoPlayer.layoutVideoStartPlay.layoutMask.setVisibility(View.INVISIBLE);
                // Any earlier session is stopped first, so a restart from togglePlayback or the
                // refresh button does not leave two streams running.
                mVodPlayer.stopPlay(true);
                mVodPlayer.setRate(playSpeed);
                mVodPlayer.startPlay(videoPath);
                //保持屏幕常亮
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                showPlayingUi();
                // This runs after startPlay, so with state 0 the no-network panel and toast are
                // shown on top of the playing UI.
                showNoNetworkHint();
            }
        }
    }

    /**
     * 播放时的 显示
     */
    public final void showPlayingUi() {
        binding.videoPlayer.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
        layoutStartPlay.setVisibility(View.VISIBLE);
        binding.videoPlayer.ivShowPic.setVisibility(View.INVISIBLE);
        binding.videoPlayer.ivStartPlay.setVisibility(View.INVISIBLE);
        layoutNetworkLinear.setVisibility(View.INVISIBLE);
        layoutNetworkConnected.setVisibility(View.INVISIBLE);
    }

    /**
     * 网络未连接提示
     */
    public final void showNoNetworkHint() {
        if (isNetWorkState == 0) {
            binding.videoPlayer.ivStartPlay.setVisibility(View.INVISIBLE);
            layoutNetworkConnected.setVisibility(View.VISIBLE);
            ToastUtils.showShort("网络未连接，请检查网络设置");
        }

    }

    public final void checkNetwork() {
        // The stored consent from the Wi-Fi prompt is re-read on every check, so a choice saved
        // earlier is picked up here.
        isNetWorkCheckRequired = SpHelper.getInstance("network").getBoolean("network");
        // The only values ever assigned are 0 when isConnected() is false, 1 when isConnected() and isWifiConnected() are both true,
        // and 2 otherwise. onClickView and showNoNetworkHint compare against these numbers.
        if (NetworkUtils.isConnected()) {
            if (NetworkUtils.isWifiConnected()) {// 当前在 WIFI环境
                isNetWorkState = 1;
            } else {
                isNetWorkState = 2;
            }
        } else {
            isNetWorkState = 0;
        }
    }

    public final void scheduleHide() {
        // Earlier pending hides are dropped, so the overlay disappears one second after the most
        // recent gesture, not the first.
        uiHandler.removeMessages(0);
        uiHandler.sendEmptyMessageDelayed(0, 1000);
    }


    public TimerTask progressTask = new TimerTask() {
        @Override
        public void run() {
            // The task runs on the Timer thread, so it only posts message 1; the handler does the
            // view work.
            uiHandler.sendEmptyMessage(1);
        }
    };
    public Timer timer = new Timer();
    public int progress;
    public int durationMax = 0;
    public int mProgress = -1;
    public int mDuration = -1;
    public View layoutDefaultLoad;
    public LinearLayout layoutNetworkConnected, layoutNetworkLinear, layoutPlay;
    public RelativeLayout layoutStartPlay;
    /**
     * The flag holds the saved "network" preference, and it is refreshed by checkNetwork.
     */
    public boolean isNetWorkCheckRequired;
    public boolean playing;
    /**
     * The counter is advanced once per second by uiHandler and reset to 0 by any interaction that
     * should keep the controls visible.
     */
    public int hideCounter = 0;


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TimeFormatter.setDurationText(binding.videoPlayer.layoutVideoStartPlay.tvCurrentTime, progress);
        if (fromUser) {
            // For drags, the fast-back or fast-forward icon is picked by comparing the new
            // position with the last stored one.
            if (this.progress > progress) {
                binding.videoPlayer.ivOperation.setImageResource(R.drawable.fastback);
            } else {
                binding.videoPlayer.ivOperation.setImageResource(R.drawable.fastgo);
            }
            // The stored position is capped at durationMax. The overlay bar still receives the raw
            // value.
            this.progress = progress < durationMax ? progress : durationMax;
            binding.videoPlayer.videoSeekbar.setProgress(progress);
            binding.videoPlayer.videoSeekbar.setMax(durationMax);
            binding.videoPlayer.tvControlPercent.setText(TimeFormatter.formatHourMinSec(progress));
            binding.videoPlayer.tvControlTotal.setText("/" + TimeFormatter.formatHourMinSec(durationMax));
            binding.videoPlayer.llOperationSchedule.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        hideCounter = 0;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 拖动进度
        mVodPlayer.seek(seekBar.getProgress());
        scheduleHide();
    }

    /**
     * 自定义快速前进/后退手势监听类
     */
    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
            if (null == downEvent || null == moveEvent) {
                return false;
            }

            float mOldX = downEvent.getX(), mOldY = downEvent.getY();
            float mOldRawNewY = moveEvent.getRawY();
            Display display = getWindowManager().getDefaultDisplay();
            int windowWidth = display.getWidth();
            int windowHeight = display.getHeight();
            // Only horizontal-dominant scrolls of at least 2 dp per event seek; vertical or tiny
            // moves do nothing.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (distanceX >= DensityUtils.dp2px(CheckVideoActivity.this, 2)) {
                    rewind(distanceX);
                    // A large jump can take rewind below zero, so the result is clamped to 0
                    // before seeking.
                    if (progress < 0) {
                        progress = 0;
                    }
                    seekTarget = progress;
                    mVodPlayer.seek(seekTarget);
                } else if (distanceX <= -DensityUtils.dp2px(CheckVideoActivity.this, 2)) {
                    fastForward(distanceX);
                    if (progress < 0) {
                        progress = 0;
                    }
                    seekTarget = progress;
                    mVodPlayer.seek(seekTarget);
                }
            }
            // Returning false leaves the scroll unconsumed by this listener.
            return false;
        }
    }


    public final void rewind(float distanceX) {
        // The step size is the absolute distance divided by 1000, plus 1. For example, a 30 px
        // move gives 0 + 1 = 1, so the position moves by 2.
        int jump = Math.abs((int) distanceX) / 1000 + 1;
        // At position 5 or below, the rewind goes straight to 0. From 6 with a step of 1, it lands
        // on 4.
        if (progress > 5) {
            progress -= jump * 2;
        } else {
            progress = 0;
        }
        binding.videoPlayer.ivOperation.setImageResource(R.drawable.fastback);

        updateProgressUi(progress, durationMax);
        seekTarget = progress;
    }

    public final void fastForward(float distanceX) {
        int jump = Math.abs((int) distanceX) / 1000 + 1;
        // Each scroll event moves forward by two units per step unless the position is already at
        // durationMax - 1 or later.
        if (progress < (durationMax - 1)) {
            progress += jump * 2;
        } else {
            progress = durationMax;
        }
        // The result is clamped to the end. For example, with durationMax 100, a position of 98
        // plus 2 gives 100, and a position of 99 is set to 100.
        if (progress > durationMax - 1) {
            progress = durationMax;
        }
        binding.videoPlayer.ivOperation.setImageResource(R.drawable.fastgo);
        updateProgressUi(progress, durationMax);
        seekTarget = progress;
    }


    /**
     * Both the main bar and the overlay bar get the same position and maximum, and the overlay is
     * made visible until scheduleHide's message 0 hides it.
     */
    public final void updateProgressUi(int position, int duration) {
        binding.videoPlayer.videoSeekbar.setProgress(position);
        binding.videoPlayer.videoSeekbar.setMax(duration);
        binding.videoPlayer.layoutVideoStartPlay.seekBar.setProgress(position);
        binding.videoPlayer.layoutVideoStartPlay.seekBar.setMax(duration);
        binding.videoPlayer.tvControlPercent.setText(TimeFormatter.formatHourMinSec(position));
        binding.videoPlayer.tvControlTotal.setText("/" + TimeFormatter.formatHourMinSec(duration));
        binding.videoPlayer.llOperationSchedule.setVisibility(View.VISIBLE);
    }

    public GestureDetector gestureDetector;
    public int seekTarget;
}
