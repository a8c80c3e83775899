/*
 * Records microphone audio as AAC in the primary app folder and reports loudness and completion
 * through AudioStatusListener. start prepares MediaRecorder and begins a poll that reposts itself
 * on the main Looper while recorder is non-null. stop or cancel releases and nulls recorder, which
 * ends the poll; stop passes the path to the listener and returns elapsed milliseconds, while
 * cancel deletes the file.
 */
package util;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.velriria.aistudent.App;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    public long startTime;
    public long stopTime;
    public String outputPath;
    public MediaRecorder recorder;
    public AudioStatusListener listener;
    public int amplitudeScale = 1;
    public int updateIntervalMs = 100;

    public void cancel() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;
        } catch (RuntimeException e) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        File f = new File(outputPath);
        if (f.exists()) {
            f.delete();
        }
        outputPath = "";
    }

    public void start() {
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        //设置音频采集方式（从麦克风）
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);

            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Every recording targets the same path, cacheDir/sound.mp3; despite the extension the
            // content is AAC in ADTS framing.
            outputPath = cacheDir + File.separator + "sound.mp3";
            recorder.setOutputFile(outputPath);
            recorder.setMaxDuration(10 * 60 * 1000);

            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            pollAmplitude();
            Logger.error("---startTime" + startTime);
        } catch (IllegalStateException e) {
            Logger.error("---IllegalStateException e = " + e.getMessage());
            recorder.reset();
            recorder.release();
            recorder = null;
        } catch (IOException e){
            Logger.error("---IOException e = " + e.getMessage());
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Initialized at construction, before any method runs, so creating an AudioRecorder needs
     * App.getAppsContext() to be usable.
     */
    public String cacheDir = AppDirs.getPrimaryDir(App.getAppsContext()).getAbsolutePath();

    public long stop() {
        if (recorder == null) {
            return 0;
        }
        stopTime = System.currentTimeMillis();
        try {
            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;
            if (listener != null) {
                listener.onRecordingFinished(outputPath);
            }
            outputPath = "";
        } catch (RuntimeException e) {
            recorder.reset();
            recorder.release();
            recorder = null;
            File f = new File(outputPath);
            if (f.exists()) {
                f.delete();
            }
            outputPath = "";
        }
        return stopTime - startTime;
    }

    public final void pollAmplitude() {
        if (recorder != null) {
            // getMaxAmplitude is the peak since the previous call; peak 1000 with scale 1 gives 20
            // * log10(1000) = 60 dB. Ratios of 1 or less send no callback, yet the next poll is
            // still scheduled.
            double ratio = (double) recorder.getMaxAmplitude() / amplitudeScale;
            double db = 0;// 分贝
            if (ratio > 1) {
                db = 20 * Math.log10(ratio);
                if (null != listener) {
                    listener.onAmplitude(db, System.currentTimeMillis() - startTime);
                }
            }
            new Handler(Looper.getMainLooper()).postDelayed(this::startPolling, updateIntervalMs);
        }
    }

    private void startPolling() {
        pollAmplitude();
    }

    public void setOnAudioStatusUpdateListener(AudioStatusListener listener) {
        this.listener = listener;
    }

    public interface AudioStatusListener {

        void onAmplitude(double db, long timeMs);

        /**
         * 录音完成
         *
         * @param audioPath 录音文件路径
         */
        void onRecordingFinished(String audioPath);
    }
}
