/*
 * Full-screen press-and-hold voice recorder. Pressing the touch area starts the AudioRecorder.
 * Dragging more than 200 px from the press point on either axis shows a cancel preview. Releasing
 * there cancels, and releasing inside stops. The recorder's listener drives the rest: amplitude
 * callbacks update the level icon and elapsed time and force a stop at 60 seconds. The finish
 * callback either flashes the too-short icon for 800 ms or passes the file path to the
 * ResultListener and closes. onCreate runs bindViews before setListeners and before registering
 * the recorder listener, because all of them use the bound view fields.
 */
package com.velriria.aistudent.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.velriria.aistudent.R;

import util.TimeFormatter;
import util.AudioRecorder;

public class SpeakAudioPopup extends FullScreenPopupView {
    public LinearLayout audioLayout;
    public ImageView recordingIcon;
    public TextView timeView;
    public ImageView cancelIcon;
    public ImageView shortIcon;
    public LinearLayout touchLayout;
    public TextView soundText;
    public TextView cancelView;
    /**
     * One-element arrays hold pixel coordinates and distances between touch events. downX and
     * downY are set on ACTION_DOWN and read on later MOVE and UP events.
     */
    public final int[] downX = {0};
    public final int[] downY = {0};
    public final int[] moveX = {0};
    public final int[] moveY = {0};
    public final int[] deltaX = {0};
    public final int[] deltaY = {0};
    /**
     * Whole seconds of the current recording. Each amplitude callback updates it, and
     * onRecordingFinished reads it to decide whether the recording was too short.
     */
    public long recordSeconds;
    /**
     * The no-argument Handler uses the looper of the thread that builds the popup. Message 1 hides
     * the too-short icon again.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                shortIcon.setVisibility(View.GONE);
            }
        }
    };
    public ResultListener resultListener;
    public interface ResultListener {
        void onResult(String path);
    }
    public SpeakAudioPopup(Context context, ResultListener resultListener) {
        super(context);
        this.resultListener = resultListener;
    }
    public AudioRecorder recorder = new AudioRecorder();

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_speak_audio_file;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        setListeners();


        recorder.setOnAudioStatusUpdateListener(new AudioRecorder.AudioStatusListener() {
            @Override
            public void onAmplitude(double volume, long millis) {
                // Maps volume onto a drawable level. Volume 0 gives 3000, 50 gives 3000 + 6000 *
                // 50 / 100 = 6000, and 100 gives 9000.
                recordingIcon.getDrawable().setLevel((int) (3000 + 6000 * volume / 100));
                timeView.setText(TimeFormatter.formatMinSec(millis));
                // Integer division drops the fraction: 59999 ms gives 59, and 60000 ms gives 60,
                // which triggers the stop below.
                recordSeconds = Math.abs(millis / 1000);
                if (recordSeconds >= 60) {
                    recorder.stop();
                    ToastUtils.showShort("每次最多能发60秒的录音");
                }
            }

            @Override
            public void onRecordingFinished(String filepath) {
                timeView.setText(TimeFormatter.formatMinSec(0));
                // recordSeconds holds the value from the last amplitude callback. Below one
                // second, no path is reported and the popup stays open. Message 1 hides the short
                // icon after 800 ms.
                if (recordSeconds < 1) {
                    shortIcon.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1, 800);
                } else {
                    if (resultListener != null) {
                        resultListener.onResult(filepath);
                    }
                    dismiss();
                }
            }
        });

    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setListeners() {
        cancelView.setOnClickListener(v -> {
            onCancelClick(v);
        });
        touchLayout.setOnTouchListener((v, event) -> onRecordTouch(v, event));
    }

    private boolean onRecordTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // The press point is the origin for the 200 px test on later events. Any too-short
            // icon still showing is hidden as a new recording starts.
            case MotionEvent.ACTION_DOWN: {
                downX[0] = (int) event.getX();
                downY[0] = (int) event.getY();
                shortIcon.setVisibility(View.GONE);
                audioLayout.setVisibility(View.VISIBLE);
                soundText.setText("松开保存");
                recorder.start();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                moveX[0] = (int) event.getX();
                moveY[0] = (int) event.getY();
                // Example: down at (100, 500) and move to (150, 250) give deltaX 50 and deltaY
                // 250. 250 is over 200, so the cancel preview shows.
                deltaX[0] = Math.abs(downX[0] - moveX[0]);
                deltaY[0] = Math.abs(downY[0] - moveY[0]);
                // The cancel preview uses the same 200 px rule on either axis as the release.
                if (deltaX[0] > 200 || deltaY[0] > 200) {
                    audioLayout.setVisibility(View.GONE);
                    cancelIcon.setVisibility(View.VISIBLE);
                    soundText.setText("松开 取消录音");
                } else {
                    audioLayout.setVisibility(View.VISIBLE);
                    cancelIcon.setVisibility(View.GONE);
                    soundText.setText("松开 录音");
                }
                break;
            }
            // The outcome depends only on the release position, not on earlier moves. Dragging out
            // and back within 200 px still stops and keeps the recording.
            case MotionEvent.ACTION_UP: {
                moveX[0] = (int) event.getX();
                moveY[0] = (int) event.getY();
                deltaX[0] = Math.abs(downX[0] - moveX[0]);
                deltaY[0] = Math.abs(downY[0] - moveY[0]);
                if (deltaX[0] > 200 || deltaY[0] > 200) {
                    audioLayout.setVisibility(View.GONE);
                    cancelIcon.setVisibility(View.GONE);
                    recorder.cancel();
                    soundText.setText("  按住  说话");
                } else {
                    // No path is reported here. onResult is called only from onRecordingFinished.
                    recorder.stop();
                    audioLayout.setVisibility(View.GONE);
                    cancelIcon.setVisibility(View.GONE);
                    soundText.setText("  按住  说话");
                }
                break;
            }
        }


        // Returning true for every action consumes the DOWN event, so this view keeps getting the
        // MOVE and UP events that follow.
        return true;
    }

    /**
     * Closes the popup without calling stop() or cancel() on the recorder.
     */
    private void onCancelClick(View v) {
        dismiss();
    }

    public final void bindViews() {
        audioLayout = findViewById(R.id.layout_audio);
        recordingIcon = findViewById(R.id.iv_audio_recording);
        timeView = findViewById(R.id.tv_audio_time);
        cancelIcon = findViewById(R.id.iv_cancel_audio);
        shortIcon = findViewById(R.id.iv_audio_time_short);
        touchLayout = findViewById(R.id.ll_audio_layout);
        soundText = findViewById(R.id.tv_audio_sound);
        cancelView = findViewById(R.id.tv_cancel);
    }
}
