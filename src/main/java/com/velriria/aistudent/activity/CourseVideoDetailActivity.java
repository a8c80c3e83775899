/*
 * Runs a course video page. It loads a course's chapter tree and description through the
 * presenter, picks a chapter item to play, fetches that item's play info and drives a VOD player
 * in a portrait 16:9 panel that can switch to landscape full screen. Presenter callbacks bring
 * data in, while player events, seek-bar drags, horizontal swipes and clicks drive playback and
 * the overlays. A one-second Timer posts ticks to handler, which hides the control panel using the
 * shared counter tag, and a lazily created PollingTimer counts watch time that pausePlayback
 * copies into watchedSeconds. Leaving from portrait takes two steps: back sets exitPending, pauses
 * and requests data, and showVideoInfo then completes the exit.
 */
package com.velriria.aistudent.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.velriria.aistudent.base.OptionItem;
import com.velriria.aistudent.bean.VideoInfoBean;
import com.velriria.aistudent.bean.course.CourseDetailBean;
import com.velriria.aistudent.bean.knowledge.KnowledgePlayBean;
import com.velriria.aistudent.popup.DefinitionPopup;
import com.velriria.aistudent.popup.MultipleFillPopup;
import com.velriria.aistudent.popup.MultiplePopup;
import com.velriria.aistudent.popup.PermissionPopup;

import app.binding.CourseVideoDetailBinding;

import adapter3.CourseDetailAdapter;

import app.presenter.CoursePlayPresenter;

import contract.CourseDetailView;

import event.PermissionEvent;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.jessyan.autosize.AutoSizeCompat;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;

import util.DensityUtils;
import util.Logger;
import util.PollingTimer;
import util.TimeFormatter;
import util.VideoLayoutHelper;
import util.WindowHelper;

import storage.SpHelper;

import widget.HtmlImageGetter;

import anim.ViewAnimHelper;

/**
 * Acts at once as the presenter's view, the player's event listener and the seek bar's listener,
 * so all three paths read and write the same fields below.
 */
public class CourseVideoDetailActivity extends BaseActivity<CoursePlayPresenter, CourseDetailView> implements CourseDetailView, ITXVodPlayListener, SeekBar.OnSeekBarChangeListener {


    private CourseDetailAdapter adapter;
    private String courseId;
    private String logId;
    private String plateId;
    /**
     * Filled in initView from tabTitles, one entry per title.
     */
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    /**
     * Two tab titles; their index order is the position switchTabView receives, 0 for the chapter
     * list and 1 for the description.
     */
    private String[] tabTitles = {"\u76ee\u5f55", "\u7b80\u4ecb"};
    /**
     * Null until showCourseDetail runs; the row click, selectChapter and the auto-selection logic
     * all index into it, so they depend on that callback having arrived. The check flags on
     * chapters and their children drive what the adapter shows as expanded or selected.
     */
    List<CourseDetailBean.DataBean> chapters; //查询目录
    /**
     * Kept here because startPlayback stops and restarts the player for every URL and reapplies
     * this value before each startPlay.
     */
    private float playbackRate = 1;
    /**
     * 0 = not connected, 1 = Wi-Fi, 2 = connected another way; only checkNetworkType sets it, so
     * it reflects the last check rather than the live network.
     */
    private int networkState = 1;//记录网络情况
    /**
     * Portrait player height, screen width times 9 / 16 in integer division; a 1080 px wide screen
     * gives 9720 / 16 = 607 px.
     */
    private int playerHeight;//初始化播放器的大小
    /**
     * Last non-zero video size reported by onPlayEvent; enterFullScreen and exitFullScreen reuse
     * it to lay out the video for the new orientation, and it is 0 until the first such event.
     */
    private int videoWidth, videoHeight;
    /**
     * Total-length text from the play info; it is only forwarded in showCourseError.
     */
    private String duration;  //总时长
    private String currentChildId;
    /**
     * Snapshot copied from watchTimer by pausePlayback; it changes only there and is what
     * showCourseError reports.
     */
    private int watchedSeconds = 0;//视频播放总时长
    public TXVodPlayer player;
    /**
     * True between enterFullScreen and exitFullScreen; decides whether the back icon or key leaves
     * full screen or starts leaving the page.
     */
    private boolean fullScreen = false;
    /**
     * Set by the back icon or back key in portrait; showVideoInfo clears it and completes the
     * exit.
     */
    private boolean exitPending = false; //页面退出待确认
    /**
     * Created lazily by startWatchTimer or pausePlayback and cancelled and nulled in
     * releaseResources.
     */
    private PollingTimer watchTimer;//记录播放时长
    /**
     * Copy of the stored mobile-data consent, refreshed only in checkNetworkType.
     */
    private boolean allowMobileData;
    /**
     * True only after togglePlayPause paused a playing video; resumeOrPlay then resumes in place
     * instead of reloading the URL. onPause and the end or disconnect event set it back to false.
     */
    private boolean userPaused;
    /**
     * Position in seek-bar units; progress events, drags and swipes all write it, and swipes step
     * from it.
     */
    private int seekPosition;//移动位置
    private int lastSeekPosition;//最后停留位置
    private GestureDetector gestureDetector;
    /**
     * Play info for the current item; null until showPlay, and the definition popup,
     * playPreferredUrl and updateDefinitionLabel read its URLs.
     */
    private KnowledgePlayBean.DataBean playInfo;
    private CourseVideoDetailBinding binding;
    /**
     * Access flag from the course detail; 0 shows the purchase bar, limits auto-play to free items
     * and makes PermissionEvent check its status.
     */
    private int auth;


    /**
     * Fires progressTask once per second from initView onward; releaseResources cancels it.
     */
    Timer timer = new Timer();
    /**
     * Ticks counted by handler since the control-panel countdown was last reset; 0 restarts the
     * countdown, and any value above 5 means no further auto-hide until something resets it.
     */
    int tag = 0;
    /**
     * The no-argument Handler binds to the thread that builds the activity, so ticks posted from
     * the Timer thread are handled on that thread where views may be changed. what 0 hides the
     * seek overlay and what 1 is the countdown tick.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    // Posted by StopTouch one second after a touch or drag ends.
                    binding.layoutVideoPlay.llOperationSchedule.setVisibility(View.GONE);
                    break;
                case 1:
                    // The check comes before the increment, so after tag is reset to 0 the sixth
                    // tick, about five seconds later, hides the panel once; later ticks see values
                    // above 5 and do nothing. In full screen the title bar fades with it.
                    if (tag == 5 && binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel.isShown()) {
                        //大于 5 秒 隐藏 开始播放按钮
                        if (fullScreen) {
                            ViewAnimHelper.fadeOutBar(binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar);
                        }
                        ViewAnimHelper.fadeOut(binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel);
                    }
                    tag++;
                    break;
            }
        }
    };

    /**
     * 每秒向 handler 发送 what = 1，用于计时隐藏控制栏
     */
    TimerTask progressTask = new TimerTask() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Last non-zero total duration from progress events; also the seek-bar maximum and the cap for
     * drags and swipes. Stays 0 until the first progress event.
     */
    private int totalDuration = 0;

    /**
     * Starts this page; initView reads back the same two extra keys, and an empty logId means no
     * item to resume, so showCourseDetail chooses one itself.
     */
    public static void newInstance(String id, String logId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("log_id", logId);
        ActivityUtils.startActivity(bundle, CourseVideoDetailActivity.class);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(false, false);
        // getExtras() must be non-null here, which newInstance ensures by always passing a bundle.
        courseId = getIntent().getExtras().getString("id");
        logId = getIntent().getExtras().getString("log_id");
        plateId = SpHelper.getInstance().getString("plate_id");
        playerHeight = ScreenUtils.getScreenWidth() * 9 / 16;
        // The portrait player box is fixed at the 16:9 height; exitFullScreen restores this same
        // value after full screen stretched it.
        binding.layoutVideoPlay.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playerHeight));
        gestureDetector = new GestureDetector(this, new VideoGestureListener());
        // Touches on the control layer feed the swipe detector first; lifting the finger schedules
        // the seek overlay to hide.
        binding.layoutVideoPlay.layoutVideoStartPlay.getRoot().setOnTouchListener((v, event) -> onVideoTouch(v,event));
        player = new TXVodPlayer(this);
        player.setPlayerView(binding.layoutVideoPlay.videoView);
        player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        player.setVodListener(this);
        binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setOnSeekBarChangeListener(this);
        // Network state and stored consent must be known before the first start-button press
        // reaches the gate in onClickView.
        checkNetworkType();
        // Delay 0 sends the first countdown tick at once, then one per second until
        // releaseResources cancels it.
        timer.schedule(progressTask, 0, 1000);
        // Registers the clickable player and page views with the base class; onClickView handles
        // them by view id.
        addDebouncingViews(
                binding.layoutVideoPlay.layoutTitle.ivBackPressed,
                binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar,
                binding.layoutVideoPlay.ivStartPlay, binding.layoutVideoPlay.layoutVideoNetworkConnected.llRefresh,
                binding.layoutVideoPlay.layoutVideoStartPlay.getRoot(),
                binding.layoutVideoPlay.layoutVideoNetworkLinearlayout.tvVideoNetworkConnected,
                binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen,
                binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutBottomBar,
                binding.tvBuyNow
        );
        for (int i = 0; i < tabTitles.length; i++) {
            tabs.add(new OptionItem(tabTitles[i]));
        }
        // The tab positions reported to onTabSelect are indexes into tabTitles.
        binding.tabLayout.setTabData(tabs);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                switchTabView(position);
            }
        });

        adapter = new CourseDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row clicks only expand or collapse chapters here; they do not start playback.
        adapter.setOnItemClickListener((position, id, name) -> onChapterClick(position, id, name));

    }

    /**
     * Passes each touch to the gesture detector so horizontal swipes seek, then on ACTION_UP
     * schedules the overlay hide; the return value comes from the activity's own onTouchEvent.
     */
    private boolean onVideoTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            StopTouch();
        }
        return super.onTouchEvent(event);
    }

    /**
     * A checked row is simply unchecked; otherwise every row is unchecked and then the clicked one
     * checked, so it ends up the only checked row. Requires chapters from showCourseDetail.
     */
    private void onChapterClick(int position, String id, String name) {
        if (chapters.get(position).isCheck()) {
            chapters.get(position).setCheck(!chapters.get(position).isCheck());
            adapter.notifyDataSetChanged();
        } else {
            // fromIterable with no scheduler runs synchronously, so onNext clears every row before
            // onComplete checks the clicked one, all on this thread.
            Observable.fromIterable(chapters).subscribe(new Observer<CourseDetailBean.DataBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(CourseDetailBean.DataBean dataBean) {
                    dataBean.setCheck(false);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    //先全部取消选中，再选中点击项
                    chapters.get(position).setCheck(true);
                    adapter.notifyDataSetChanged();
                }

            });

        }
    }

    @Override
    public void setWindowConfigure() {
        // The guard avoids registering twice, which EventBus rejects with an exception; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(CourseVideoDetailActivity.this)) {
            EventBus.getDefault().register(CourseVideoDetailActivity.this);
        }
    }

    /**
     * Popup callback; resetting tag keeps the controls visible for a fresh countdown after the
     * choice.
     */
    private void changeDefinition(String url, int type) {
        tag = 0;
        applyDefinition(url, type);
    }

    /**
     * Rate from the full-screen speed popup; storing it lets later restarts in startPlayback keep
     * it.
     */
    private void setRateFromFill(float rate) {
        tag = 0;
        playbackRate = rate;
        player.setRate(playbackRate);
    }

    /**
     * Same as setRateFromFill for the portrait speed popup.
     */
    private void setRateFromSpeed(float rate) {
        tag = 0;
        playbackRate = rate;
        player.setRate(playbackRate);
    }

    @Override
    public boolean isNeedReload() {
        return false;
    }

    @Override
    public CoursePlayPresenter createPresenter() {
        return new CoursePlayPresenter(this);
    }

    @Override
    public void initData() {
        // The result arrives in showCourseDetail; the refresh button reruns this.
        mPresenter.loadCourseDetail(courseId, ScreenUtils.getScreenWidth());
    }

    /**
     * Checks the child with the given id and clears every other child in every chapter, refreshes
     * the list once and requests that item's play info, which arrives in showPlay. Chapter-level
     * check flags are left unchanged.
     */
    private void selectChapter(String currentChildId) {
        Observable.fromIterable(chapters).subscribe(new Observer<CourseDetailBean.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CourseDetailBean.DataBean chapterBean) {
                Observable.fromIterable(chapterBean.getChildren()).subscribe(new Observer<CourseDetailBean.DataBean.ChildrenBeanX>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CourseDetailBean.DataBean.ChildrenBeanX childrenBeanX) {
                        childrenBeanX.setCheck(false);
                        // Clear-then-set leaves exactly one checked child when ids are unique;
                        // with no match every child ends up unchecked.
                        if (childrenBeanX.getId().equals(currentChildId)) {
                            childrenBeanX.setCheck(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

                // Runs once, after every chapter's children have been updated, since all this
                // iteration is synchronous.
                adapter.notifyDataSetChanged();

            }
        });
        // Stored before the request so showCourseError reports the item being loaded.
        this.currentChildId = currentChildId;
        mPresenter.loadKnowledgePlay(currentChildId, plateId);
    }

    @Override
    public void showCourseDetail(CourseDetailBean courseDetailBean) {
        chapters = courseDetailBean.getData();
        this.auth = courseDetailBean.getAuth();
        // auth 0 shows the purchase bar; the price flag only decides between the fixed label on a
        // red button and the price text on a plain one.
        if (auth == 0) {
            binding.llBottomView.setVisibility(View.VISIBLE);
            if (courseDetailBean.isIs_there_a_price()) {
                binding.tvBuyNow.setText("立即购买");
                binding.tvBuyNow.setTextColor(getResources().getColor(R.color.white_color));
                binding.tvBuyNow.setBackgroundResource(R.drawable.shape_red_red_radius_8);
            } else {
                binding.tvBuyNow.setText(courseDetailBean.getPrice());
                binding.tvBuyNow.setTextColor(getResources().getColor(R.color.color_333333));
                binding.tvBuyNow.setBackgroundResource(R.drawable.shape_back_bg_radius_8);
            }
        } else {
            binding.llBottomView.setVisibility(View.GONE);
        }

        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(this, binding.tvContent);
        // Inline images in the description HTML are loaded by HtmlImageGetter into tvContent.
        binding.tvContent.setText(Html.fromHtml(courseDetailBean.getDescription(), htmlImageGetter, null));
        adapter.setItems(chapters);
        // A log id picks the item to resume: the first child anywhere with that id is checked
        // along with its chapter and loaded; with no match nothing is checked or loaded.
        if (!StringUtils.isEmpty(logId)) {
            for (int i = 0; i < chapters.size(); i++) {
                for (int x = 0; x < chapters.get(i).getChildren().size(); x++) {
                    if (chapters.get(i).getChildren().get(x).getId().equals(logId)) {
                        chapters.get(i).setCheck(true);
                        chapters.get(i).getChildren().get(x).setCheck(true);
                        currentChildId = logId;
                        mPresenter.loadKnowledgePlay(currentChildId, plateId);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        } else {

            // Without access only free items (is_free "1") may start: the first child of the first
            // chapter if free, else the first free child scanning chapters then children in order.
            // Example: [A: a1 not free, a2 free], [B: b1 free] selects a2. With no free child
            // nothing plays.
            if (auth == 0) {
                if (chapters.size() > 0) {
                    // Only the first chapter's size is checked; if it has no children nothing
                    // auto-plays even when later chapters do.
                    if (chapters.get(0).getChildren().size() > 0) {
                        if (chapters.get(0).getChildren().get(0).getIs_free().equals("1")) {
                            playFirstChapter();
                        } else {
                            for (int i = 0; i < chapters.size(); i++) {
                                for (int x = 0; x < chapters.get(i).getChildren().size(); x++) {
                                    if (chapters.get(i).getChildren().get(x).getIs_free().equals("1")) {
                                        chapters.get(i).setCheck(true);
                                        chapters.get(i).getChildren().get(x).setCheck(true);
                                        currentChildId = chapters.get(i).getChildren().get(x).getId();
                                        mPresenter.loadKnowledgePlay(currentChildId, plateId);
                                        adapter.notifyDataSetChanged();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // With access the first child of the first chapter plays, free or not.
                if (chapters.size() > 0) {
                    if (chapters.get(0).getChildren().size() > 0) {
                        playFirstChapter();
                    }
                }
            }
        }
    }

    /**
     * Precondition: chapters is non-empty and its first chapter has a child, as both callers check
     * beforehand.
     */
    private void playFirstChapter() {
        chapters.get(0).setCheck(true);
        chapters.get(0).getChildren().get(0).setCheck(true);
        currentChildId = chapters.get(0).getChildren().get(0).getId();
        mPresenter.loadKnowledgePlay(currentChildId, plateId);
        adapter.notifyDataSetChanged();
    }


    /**
     * Tab 0 shows the chapter list and the purchase bar per auth; tab 1 shows the description and
     * hides the purchase bar whatever auth is.
     */
    private void switchTabView(int position) {
        switch (position) {
            case 0:
                binding.scrollView.setVisibility(View.GONE);
                binding.tvContent.setVisibility(View.INVISIBLE);
                binding.llBottomView.setVisibility(auth == 0 ? View.VISIBLE : View.GONE);
                binding.ivTop.setVisibility(View.VISIBLE);
                binding.ivBottom.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.scrollView.setVisibility(View.VISIBLE);
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.llBottomView.setVisibility(View.GONE);
                binding.ivTop.setVisibility(View.INVISIBLE);
                binding.ivBottom.setVisibility(View.INVISIBLE);
                binding.recyclerView.setVisibility(View.INVISIBLE);
                break;
        }
    }


    @Override
    public void showPlay(KnowledgePlayBean.DataBean play) {
        // playInfo is replaced before playback so the URL choice and the definition label use the
        // new item.
        playInfo = play;
        duration = play.getDuration();
        // from chooses which overlay layouts are visible; see updatePlayerControls.
        updatePlayerControls(play.getFrom());
        // Glide throws when asked to load for a destroyed activity, and this callback can arrive
        // after the page closed.
        if (!isDestroyed()) {
            Glide.with(this).load(playInfo.getCover_url()).into(binding.layoutVideoPlay.ivShowPic);
        }
        // Starts playing at once, without the Wi-Fi and consent gate that the start button goes
        // through in onClickView.
        playPreferredUrl();
    }

    @Override
    public void showCourseError(String msg) {
        // watchedSeconds here is the value from the last pausePlayback, not a live count.
        mPresenter.loadVideoInfo(msg, plateId, currentChildId, String.valueOf(watchedSeconds), duration, "");
    }

    @Override
    public void showVideoInfo(VideoInfoBean.DataBean data) {
        // Completes a deferred exit. The flag is cleared first so a later response cannot trigger
        // a second exit; when the flag is clear this response changes nothing.
        if (exitPending) {
            exitPending = false;
            onBackPressed();
        }
    }


    @Override
    public View getContentView() {
        // Every other method reads binding, so this inflation must happen before initView runs.
        binding = CourseVideoDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        // Unregistering first stops PermissionEvent delivery before the timers, handler and player
        // are released.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        releaseResources();
    }


    /**
     * Stops the countdown ticks, the watch counter and pending handler messages, then stops the
     * player. Each field except the player is nulled after release, so a second call skips them.
     */
    private void releaseResources() {
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (watchTimer != null) {
            watchTimer.cancel();
            watchTimer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (player != null) {
            player.stopPlay(true);
        }

    }

    /**
     * For auth 0 the event's status must be "1" to select and play the chapter, otherwise the
     * permission popup appears; with any other auth the chapter is selected whatever the status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PermissionEvent state) {
        if (auth == 0) {
            if (state.getStatus().equals("1")) {
                selectChapter(state.getChapterId());
            } else {
                new XPopup.Builder(mActivity).asCustom(new PermissionPopup(mActivity)).show();
            }
        } else {
            selectChapter(state.getChapterId());
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Bundle.getInt returns 0 for missing keys, so only events carrying both sizes relayout
        // the video; the size is kept for later orientation switches.
        int wR = param.getInt(TXLiveConstants.EVT_PARAM1);
        int wH = param.getInt(TXLiveConstants.EVT_PARAM2);
        if (wR != 0 && wH != 0) {
            videoWidth = wR;
            videoHeight = wH;
            VideoLayoutHelper.applyLayout(
                    this,
                    wR,
                    wH,
                    playerHeight,
                    ScreenUtils.isPortrait(),
                    binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay,
                    binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading,
                    binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause,
                    binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint,
                    binding.contentRoot
            );
        }
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            //视频准备好，开始播放,
            binding.layoutVideoPlay.layoutVideoDefaultLoadShow.getRoot().setVisibility(View.INVISIBLE);
            // Watch time starts counting only once playback has really begun.
            startWatchTimer();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            //进度改变 , 更新进度条等 seekBar UI
            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            seekPosition = progress;
            int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            // This local int shadows the String field duration. A 0 reading keeps the previous
            // total, so 120 stays 120 while the player reports 0.
            totalDuration = duration == 0 ? totalDuration : duration;
            binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setProgress(progress);
            binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setMax(totalDuration);
            TimeFormatter.setDurationText(binding.layoutVideoPlay.layoutVideoStartPlay.tvCurrentTime, progress);
            TimeFormatter.setDurationText(binding.layoutVideoPlay.layoutVideoStartPlay.tvTotalTime, totalDuration);
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // 播放结束或者播放失败：暂停播放、请求数据并显示重新播放的 UI
            userPaused = false;
            // With userPaused false, the next start press reloads the URL instead of resuming;
            // pausePlayback also snapshots watch time before the data request.
            pausePlayback();
            requestCourseData();
            showPausedUi();
        }
    }

    /**
     * Shows the cover and start button and stops the player rather than pausing it, so the next
     * start must go through startPlayback.
     */
    private void showPausedUi() {
        binding.layoutVideoPlay.ivShowPic.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.ivStartPlay.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
        // Lets the screen sleep again while nothing plays; startPlayback sets the flag.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        player.stopPlay(true);
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for programmatic updates too, so the current-time text follows progress events as
        // well as drags.
        TimeFormatter.setDurationText(binding.layoutVideoPlay.layoutVideoStartPlay.tvCurrentTime, progress);
        if (fromUser) {
            // Direction compares the previous seekPosition with the new value: 30 to 20 shows the
            // rewind icon, 20 to 30 the forward icon.
            if (seekPosition > progress) {
                binding.layoutVideoPlay.ivOperation.setImageResource(R.drawable.fastback);
            } else {
                binding.layoutVideoPlay.ivOperation.setImageResource(R.drawable.fastgo);
            }
            // Caps at totalDuration; with a total of 120, a progress of 130 would store 120.
            if (progress < totalDuration) {
                seekPosition = progress;
            } else {
                seekPosition = totalDuration;
            }
            binding.layoutVideoPlay.videoSeekbar.setProgress(progress);
            binding.layoutVideoPlay.videoSeekbar.setMax(totalDuration);
            binding.layoutVideoPlay.tvControlPercent.setText(TimeFormatter.formatHourMinSec(progress));
            binding.layoutVideoPlay.tvControlTotal.setText("/" + TimeFormatter.formatHourMinSec(totalDuration));
            // The seek overlay shows during a drag; StopTouch hides it a second after release.
            binding.layoutVideoPlay.llOperationSchedule.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging resets the hide countdown and pauses watch-time counting so drag time is not
        // counted.
        tag = 0;
        pauseWatchTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks to the released position; watch counting resumes only if the player is still
        // playing.
        player.seek(seekBar.getProgress());
        if (player.isPlaying()) {
            startWatchTimer();
        }
        StopTouch();
    }

    /**
     * Debounced hide: any pending hide is cancelled and a new one posted, so the overlay
     * disappears one second after the last touch ends.
     */
    private void StopTouch() {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page pauses and snapshots watch time; with userPaused false, tapping start
        // after returning reloads the URL rather than resuming.
        userPaused = false;
        pausePlayback();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Portrait stops the player and leaves the page, calling finish only if super has not
        // already started finishing; landscape only rotates back, restarts the countdown and
        // leaves full screen.
        if (ScreenUtils.isPortrait()) {
            if (player != null) {
                player.stopPlay(true);
            }
            super.onBackPressed();
            if (!isFinishing()) {
                finish();
            }
        } else {
            ScreenUtils.setPortrait(this);
            tag = 0;
            exitFullScreen();
        }
    }

    @Override
    public void onClickView(View v) {
        // Every case returns except the start button, which breaks out to the network gate after
        // the switch.
        switch (v.getId()) {
            case R.id.iv_backPressed:
            case R.id.iv_video_onbackgressed:
                // In full screen the back icon only leaves full screen; in portrait the exit is
                // deferred to showVideoInfo after pausing and requesting data.
                if (fullScreen) {
                    onBackPressed();
                    return;
                }
                exitPending = true;
                pausePlayback();
                requestCourseData();
                return;
            case R.id.ll_refresh:
                // Rechecks the network and reloads the course detail, which reselects and reloads
                // an item.
                checkNetworkType();
                initData();
                return;
            case R.id.iv_start_play:
                break;
            case R.id.tv_video_network_connected:
                // Stores consent to play on mobile data; allowMobileData itself changes only at
                // the next checkNetworkType.
                SpHelper.getPrefs("network").putBoolean("network", true);
                resumeOrPlay();
                return;
            case R.id.iv_video_pause:
                // Playing: pause through togglePlayPause. Otherwise resumeOrPlay resumes a user
                // pause or reloads the URL.
                if (player.isPlaying()) {
                    togglePlayPause();
                } else {
                    resumeOrPlay();
                }
                return;
            case R.id.iv_video_fill:
                toggleFullScreen();
                return;
            case R.id.layout_video_start_play:
                // A tap toggles the control panel. After hiding, tag 6 is already past 5 so no
                // auto-hide follows; after showing, tag 0 restarts the five-second countdown.
                if (binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel.isShown()) {
                    if (fullScreen) {
                        ViewAnimHelper.fadeOutBar(binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar);
                    }
                    ViewAnimHelper.fadeOut(binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel);
                    tag = 6;
                } else {
                    if (fullScreen) {
                        ViewAnimHelper.fadeInBar(binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar);
                    }
                    ViewAnimHelper.fadeIn(binding.layoutVideoPlay.layoutVideoStartPlay.layoutControlPanel);
                    tag = 0;
                }
                return;
            case R.id.tv_video_rate:
                // Density is reset before the popup is built; the popup lists the current item's
                // three URLs with currentUrl preselected, so it needs playInfo from showPlay.
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
                new XPopup.Builder(this).dismissOnTouchOutside(Boolean.FALSE)
                        .maxWidth((int) (ScreenUtils.getScreenHeight() * 0.4))
                        .maxHeight(ScreenUtils.getScreenHeight())
                        .offsetX(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(CourseVideoDetailActivity.this, 100))
                        .asCustom(new DefinitionPopup(CourseVideoDetailActivity.this).withSelectedUrl(currentUrl)
                                .withUrls(playInfo.getMd_url(), playInfo.getHd_url(), playInfo.getSd_url())
                                .withListener((url, type) -> changeDefinition(url, type))).show();
                return;
            case R.id.tv_video_rate_speed:
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
                // Full screen uses a popup sized by the screen height; portrait uses one capped at
                // the 16:9 player height.
                if (fullScreen) {
                    new XPopup.Builder(this).dismissOnTouchOutside(Boolean.FALSE)
                            .maxWidth((int) (ScreenUtils.getScreenHeight() * 0.4))
                            .maxHeight(ScreenUtils.getScreenHeight())
                            .offsetX(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(CourseVideoDetailActivity.this, 100))
                            .asCustom(new MultipleFillPopup(CourseVideoDetailActivity.this).setRate(playbackRate)
                                    .setListener((rate) -> setRateFromFill(rate))).show();
                } else {
                    new XPopup.Builder(this).dismissOnTouchOutside(Boolean.FALSE)
                            .offsetX(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(CourseVideoDetailActivity.this, 180))
                            .maxHeight(ScreenUtils.getScreenWidth() * 9 / 16)
                            .asCustom(new MultiplePopup(CourseVideoDetailActivity.this).setRate(playbackRate)
                                    .setListener((rate) -> setRateFromSpeed(rate))).show();
                }
                return;
            default:
                return;
        }
        // 开始播放按钮会执行下面的网络检查
        if (networkState != 1) {  //非WIFI环境
            if (allowMobileData) {
                resumeOrPlay();
            } else {
                binding.layoutVideoPlay.layoutVideoNetworkLinearlayout.getRoot().setVisibility(View.VISIBLE);
                binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
                binding.layoutVideoPlay.ivShowPic.setVisibility(View.INVISIBLE);
            }
        } else {
            resumeOrPlay();
        }
    }

    /**
     * Steps seekPosition back two units per step, where steps = 1 + |distanceX| / 1000 in integer
     * division; distanceX 12.5 gives 12 / 1000 = 0, one step, so 40 becomes 38. Positions of 5 or
     * less jump to 0. A large move from just above 5 can go below 0, which the scroll listener
     * clamps. Both seek bars and the overlay show the new position.
     */
    private void fastRewind(float distanceX) {
        int frame = Math.abs((int) distanceX) / 1000;
        int s = (frame + 1);
        if (seekPosition > 5) {
            seekPosition = seekPosition - s * 2;
        } else {
            seekPosition = 0;
        }
        binding.layoutVideoPlay.ivOperation.setImageResource(R.drawable.fastback);
        binding.layoutVideoPlay.videoSeekbar.setProgress(seekPosition);
        binding.layoutVideoPlay.videoSeekbar.setMax(totalDuration);
        binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setProgress(seekPosition);
        binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setMax(totalDuration);
        binding.layoutVideoPlay.tvControlPercent.setText(TimeFormatter.formatHourMinSec(seekPosition));
        binding.layoutVideoPlay.tvControlTotal.setText("/" + TimeFormatter.formatHourMinSec(totalDuration));
        binding.layoutVideoPlay.llOperationSchedule.setVisibility(View.VISIBLE);
        lastSeekPosition = seekPosition;
    }

    /**
     * Steps forward by the same rule and caps at totalDuration: with a total of 120, 118 becomes
     * 120 and 119 jumps straight to 120. With totalDuration still 0 the position stays at 0.
     */
    private void fastForward(float distanceX) {
        int frame = Math.abs((int) distanceX) / 1000;
        int s = (frame + 1);
        if (seekPosition < totalDuration - 1) {
            seekPosition = seekPosition + s * 2;
        } else {
            seekPosition = totalDuration;
        }
        if (seekPosition > totalDuration - 1) {
            seekPosition = totalDuration;
        }
        binding.layoutVideoPlay.ivOperation.setImageResource(R.drawable.fastgo);
        binding.layoutVideoPlay.videoSeekbar.setProgress(seekPosition);
        binding.layoutVideoPlay.videoSeekbar.setMax(totalDuration);
        binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setProgress(seekPosition);
        binding.layoutVideoPlay.layoutVideoStartPlay.seekBar.setMax(totalDuration);
        binding.layoutVideoPlay.tvControlPercent.setText(TimeFormatter.formatHourMinSec(seekPosition));
        binding.layoutVideoPlay.tvControlTotal.setText("/" + TimeFormatter.formatHourMinSec(totalDuration));
        binding.layoutVideoPlay.llOperationSchedule.setVisibility(View.VISIBLE);
        lastSeekPosition = seekPosition;
    }

    /**
     * 切换到横竖屏
     */
    private void toggleFullScreen() {
        // The current orientation, not fullScreen, decides which way to switch.
        if (ScreenUtils.isPortrait()) {
            ScreenUtils.setLandscape(this);
            enterFullScreen();
        } else {
            ScreenUtils.setPortrait(this);
            exitFullScreen();
        }
    }

    /**
     * 检查网络情况
     */
    private void checkNetworkType() {
        // Stored consent is reloaded first so the start-button gate uses the latest choice.
        allowMobileData = SpHelper.getPrefs("network").getBoolean("network");
        if (NetworkUtils.isConnected()) {
            if (NetworkUtils.isWifiConnected()) {
                networkState = 1;
            } else {
                networkState = 2;
            }
        } else {
            networkState = 0;
        }
    }

    private void enterFullScreen() {
        // Lays out for landscape with the last known video size, hides the page content and
        // purchase bar, stretches the player and sets full-screen window flags; the play/pause
        // icon is synced to the player's state.
        WindowHelper.prepare(this);
        VideoLayoutHelper.applyLayout(
                this,
                videoWidth,
                videoHeight,
                playerHeight,
                false,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint,
                binding.contentRoot
        );
        fullScreen = true;
        binding.layoutVideoPlay.layoutVideoStartPlay.layoutBottomBar.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen.setImageResource(R.drawable.screen_logo_suoxiao);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutTitle.getRoot().setVisibility(View.GONE);
        binding.llContentView.setVisibility(View.GONE);
        binding.llBottomView.setVisibility(View.GONE);
        // MATCH_PARENT height replaces the fixed 16:9 height that exitFullScreen later restores.
        binding.layoutVideoPlay.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        binding.layoutVideoPlay.layoutVideoStartPlay.getRoot().clearAnimation();
        if (player.isPlaying()) {
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
        } else {
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
        }
        binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setVisibility(View.VISIBLE);
    }

    /**
     * 显示网络错误
     */
    private void showNetworkError() {
        // Acts only when the last check recorded no connection; startPlayback calls this after
        // every start.
        if (networkState == 0) {
            binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
            binding.layoutVideoPlay.layoutVideoNetworkConnected.getRoot().setVisibility(View.VISIBLE);
            ToastUtils.showShort("网络未连接，请检查网络设置");
        }
    }

    /**
     * 切换视频播放状态：恢复或开始播放
     */
    private void resumeOrPlay() {
        // A user pause resumes in place; any other stop reloads the preferred URL through
        // startPlayback.
        if (!userPaused) {
            playPreferredUrl();
        } else {
            togglePlayPause();
        }
    }

    /**
     * 切换播放/暂停 点击时按钮 状态变化
     */
    private void togglePlayPause() {
        // The pause branch sets userPaused so the next resumeOrPlay resumes rather than reloads;
        // the other branch clears it and resumes the player.
        if (player.isPlaying()) {
            userPaused = true;
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
            binding.layoutVideoPlay.ivStartPlay.setVisibility(View.VISIBLE);
            pausePlayback();
        } else {
            userPaused = false;
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
            binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
            player.resume();
        }
    }

    /**
     * 未在播放时开始播放，否则停止并显示暂停界面
     */
    private void startOrShowPlayback(String url) {
        // Starts the chosen URL when not playing; otherwise stops and shows the paused UI.
        if (!player.isPlaying()) {
            startPlayback(url);
        } else {
            showPausedUi();
        }
    }

    /**
     * 应用选择的画质并切换视频源
     */
    private void applyDefinition(String url, int type) {
        // An empty URL only shows a toast and leaves the current stream alone. Types 1, 2 and 3
        // set a label and other values leave it, though startPlayback then rewrites it from the
        // URL in updateDefinitionLabel.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort("切换码率失败");
            return;
        }
        pausePlayback();
        binding.layoutVideoPlay.layoutVideoDefaultLoadShow.getRoot().setVisibility(View.VISIBLE);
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
        }
        startOrShowPlayback(url);
    }

    private void requestCourseData() {
        // Back and the end-of-playback event call this after pausePlayback, so the watch snapshot
        // is taken before the request.
        mPresenter.loadVideoSee();
    }
    /**
     * Turns horizontal swipes on the control layer into immediate seeks. GestureDetector reports
     * distanceX as previous minus current x, so a leftward drag is positive and rewinds and a
     * rightward drag goes forward; moves under 2 dp or mostly vertical are ignored. Returning
     * false leaves the event unconsumed.
     */
    private class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 == null || e2 == null) {
                return false;
            }
            float downX = e1.getX();
            float downY = e1.getY();
            float touchY = e2.getRawY();
            Display disp = getWindowManager().getDefaultDisplay();
            int windowWidth = disp.getWidth();
            int windowHeight = (disp.getHeight());

            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (distanceX >= DensityUtils.dp2px(CourseVideoDetailActivity.this, 2)) {
                    fastRewind(distanceX);
                    // fastRewind can overshoot below 0 on large steps, so the position is clamped
                    // before seeking.
                    if (seekPosition < 0) {
                        seekPosition = 0;
                    }
                    lastSeekPosition = seekPosition;
                    player.seek(lastSeekPosition);
                } else if (distanceX <= -DensityUtils.dp2px(CourseVideoDetailActivity.this, 2)) {
                    fastForward(distanceX);
                    if (seekPosition < 0) {
                        seekPosition = 0;
                    }
                    lastSeekPosition = seekPosition;
                    player.seek(lastSeekPosition);
                }
            }
            return false;
        }
    }

    /**
     * Mirrors enterFullScreen: portrait layout at playerHeight, page content back, purchase bar
     * per auth, full-screen and translucent-navigation flags cleared, title bar hidden.
     */
    private void exitFullScreen() {
        ViewAnimHelper.fadeOutBar(binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar);
        WindowHelper.prepare(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        VideoLayoutHelper.applyLayout(
                this,
                videoWidth,
                videoHeight,
                playerHeight,
                true,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPlay,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutLoading,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutPause,
                binding.layoutVideoPlay.layoutVideoStartPlay.layoutNetworkHint,
                binding.contentRoot
        );
        fullScreen = false;
        binding.layoutVideoPlay.layoutVideoStartPlay.layoutBottomBar.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setVisibility(View.GONE);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen.setImageResource(R.drawable.screen_logo);
        binding.layoutVideoPlay.layoutVideoStartPlay.ivFullScreen.setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar.setVisibility(View.INVISIBLE);
        binding.layoutVideoPlay.layoutTitle.getRoot().setVisibility(View.VISIBLE);
        binding.llContentView.setVisibility(View.VISIBLE);
        binding.llBottomView.setVisibility(auth == 0 ? View.VISIBLE : View.GONE);
        binding.layoutVideoPlay.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playerHeight));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (player.isPlaying()) {
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
        } else {
            binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.play_logo);
        }
    }

    /**
     * Each value 0 to 9 shows a fixed set among the four overlays play, pause, loading and network
     * hint; for example 6 shows loading and hint, 5 play and pause. Any other value shows pause
     * and loading.
     */
    private void updatePlayerControls(int from) {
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

    /**
     * URL last passed to startPlayback through updateDefinitionLabel; preselected in the
     * definition popup.
     */
    private String currentUrl;

    /**
     * An empty URL shows the refresh layout with an upload prompt and a toast. Otherwise it sets
     * the definition label, syncs title bar and label to fullScreen, stops the old stream, applies
     * playbackRate, starts the new one, keeps the screen on, shows the ready UI and checks the
     * recorded network state.
     */
    private void startPlayback(String url) {
        Logger.error("---111startPlay = " + url);
        // Restarts the hide countdown, so the controls stay visible about five seconds after each
        // start.
        tag = 0;//重新开始隐藏控制栏的计时
        binding.layoutVideoPlay.layoutVideoDefaultLoadShow.getRoot().setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(url)) {
            binding.layoutVideoPlay.layoutVideoNetworkConnected.tvPrompt.setText("视频正在上传，请稍后重试");
            binding.layoutVideoPlay.ivShowPic.setVisibility(View.INVISIBLE);
            binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
            binding.layoutVideoPlay.layoutVideoDefaultLoadShow.getRoot().setVisibility(View.INVISIBLE);
            binding.layoutVideoPlay.layoutVideoNetworkConnected.getRoot().setVisibility(View.VISIBLE);
            ToastUtils.showShort("视频播放错误，请刷新之后再试！");
        } else {
            if (player != null) {
                updateDefinitionLabel(url);
                if (fullScreen) {
                    binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setVisibility(View.VISIBLE);
                    binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setVisibility(View.GONE);
                    binding.layoutVideoPlay.layoutVideoStartPlay.layoutTitleBar.setVisibility(View.INVISIBLE);
                }
                player.stopPlay(true);
                // Rate is applied before startPlay so a restart keeps the chosen speed.
                player.setRate(playbackRate);
                player.startPlay(url);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                showPlayerReadyUi();
                showNetworkError();
            }
        }
    }

    /**
     * Matches md first, then hd, and treats anything else as the third quality; if md and hd are
     * equal, md's label wins. Requires playInfo.
     */
    private void updateDefinitionLabel(String url) {
        currentUrl = url;
        if (url.equals(playInfo.getMd_url())) {
            binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("标清");
        } else if (url.equals(playInfo.getHd_url())) {
            binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("高清");
        } else {
            binding.layoutVideoPlay.layoutVideoStartPlay.tvDefinition.setText("流畅");
        }
    }

    /**
     * Hides the cover, start button and both network layouts and shows the control layer with the
     * pause icon.
     */
    private void showPlayerReadyUi() {
        binding.layoutVideoPlay.layoutVideoStartPlay.ivPlayPause.setImageResource(R.drawable.suspended_logo);
        binding.layoutVideoPlay.layoutVideoStartPlay.getRoot().setVisibility(View.VISIBLE);
        binding.layoutVideoPlay.ivShowPic.setVisibility(View.INVISIBLE);
        binding.layoutVideoPlay.ivStartPlay.setVisibility(View.INVISIBLE);
        binding.layoutVideoPlay.layoutVideoNetworkLinearlayout.getRoot().setVisibility(View.INVISIBLE);
        binding.layoutVideoPlay.layoutVideoNetworkConnected.getRoot().setVisibility(View.INVISIBLE);
    }

    /**
     * Creates the counter on first use; PLAY_BEGIN and seek-bar release call this.
     */
    private void startWatchTimer() {
        if (watchTimer == null) {
            watchTimer = new PollingTimer();
        }
        watchTimer.resume();
    }


    /**
     * Preference order is md, then hd, then sd; sd is used even if empty, so an item with no URLs
     * reaches startPlayback's empty branch. Does nothing before showPlay.
     */
    private void playPreferredUrl() {
        if (playInfo != null) {
            if (!StringUtils.isEmpty(playInfo.getMd_url())) {
                startPlayback(playInfo.getMd_url());
            } else {
                if (!StringUtils.isEmpty(playInfo.getHd_url())) {
                    startPlayback(playInfo.getHd_url());
                } else {
                    startPlayback(playInfo.getSd_url());
                }
            }
        }
    }

    /**
     * Pauses the player, clears keep-screen-on and pauses the counter, then copies its count into
     * watchedSeconds and calls reset through resumeWatchTimer. The counter is created if absent so
     * a count can always be read.
     */
    private void pausePlayback() {
        if (player != null) {
            player.pause();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        pauseWatchTimer();
        if (watchTimer == null) {
            watchTimer = new PollingTimer();
        }
        watchedSeconds = watchTimer.getCount();
        resumeWatchTimer();
    }

    /**
     * Calls reset on the counter, if one exists; pausePlayback uses it right after reading the
     * count.
     */
    private void resumeWatchTimer() {
        if (watchTimer != null) {
            watchTimer.reset();
        }
    }

    /**
     * Calls pause on the counter, if one exists; used when a drag starts and by pausePlayback.
     */
    private void pauseWatchTimer() {
        if (watchTimer != null) {
            watchTimer.pause();
        }
    }

    /**
     * Returning true consumes the back key, so onBackPressed is not called for it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in full screen leaves full screen; in portrait it starts the same deferred exit as
        // the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (fullScreen) {
                onBackPressed();
            } else {
                exitPending = true;
                pausePlayback();
                requestCourseData();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
