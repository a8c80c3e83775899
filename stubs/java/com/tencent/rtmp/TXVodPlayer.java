// Stand-in for the LiteAV VOD player (com.tencent.rtmp): no decoding; a clock on the main looper plays a source of fixed simulated length, honouring rate, pause, resume and seek, and reports begin, progress and end events to the listener.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    /** Length, in seconds, the stand-in gives every source. */
    public static final int SIMULATED_DURATION_SECONDS = 60;
    private static final long TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            advance();
        }
    };

    private TXCloudVideoView playerView;
    private int renderMode;
    private ITXVodPlayListener listener;
    private String source;
    private float rate = 1.0f;
    private long positionMs;
    private boolean started;
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the source from 0: PLAY_EVT_PLAY_BEGIN and a first progress event are posted, then
     * progress every second. An empty url returns -1 and plays nothing.
     */
    public int startPlay(String url) {
        handler.removeCallbacks(tick);
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        source = url;
        positionMs = 0;
        started = true;
        playing = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    sendEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
                    sendProgress();
                }
            }
        });
        handler.postDelayed(tick, TICK_MS);
        return 0;
    }

    /**
     * Stops and rewinds; after this only startPlay plays again. The flag (clear the last frame)
     * has nothing to clear here.
     */
    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(tick);
        started = false;
        playing = false;
        positionMs = 0;
        return 0;
    }

    public void pause() {
        handler.removeCallbacks(tick);
        playing = false;
    }

    public void resume() {
        if (started && !playing) {
            playing = true;
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, TICK_MS);
        }
    }

    /**
     * Moves to the given second, clamped to the source length.
     */
    public void seek(int seconds) {
        int s = Math.max(0, Math.min(SIMULATED_DURATION_SECONDS, seconds));
        positionMs = s * 1000L;
    }

    public void setRate(float rate) {
        if (rate > 0) {
            this.rate = rate;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    private void advance() {
        if (!playing) {
            return;
        }
        positionMs += (long) (TICK_MS * rate);
        long endMs = SIMULATED_DURATION_SECONDS * 1000L;
        if (positionMs >= endMs) {
            positionMs = endMs;
            sendProgress();
            playing = false;
            started = false;
            sendEvent(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            return;
        }
        sendProgress();
        handler.postDelayed(tick, TICK_MS);
    }

    private void sendProgress() {
        Bundle param = new Bundle();
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (positionMs / 1000));
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION, SIMULATED_DURATION_SECONDS);
        sendEvent(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
    }

    private void sendEvent(int event, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, event, param);
        }
    }
}
