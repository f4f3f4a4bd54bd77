/*
 * Hold-to-talk recorder that is also its own on-screen hint. The owning screen forwards the talk
 * button's touch events to onPressToSpeakBtnTouch. A press stops any voice playback and starts an
 * AMR recording into a time-stamped file in the cache's voice folder. Moving updates the hint to
 * show whether release will cancel. Release either ends without a callback when the finger is
 * above the button or passes the file and whole seconds to the callback. Any other action stops
 * recording without a callback.
 */
package com.alribex.RealEstate.ui.home.chat.voice;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sellano.common_sdk.utils.HToastUtil;

import java.io.File;

/**
 * 按住说话的录音提示：按下开始录音，上滑松开取消，松开后把录音文件和时长（秒）交给回调
 */
public class VoiceRecorderView extends TextView {

    /**
     * Non-null only while recording; stopRecording uses this to tell whether there is anything to
     * stop.
     */
    private MediaRecorder recorder;
    private String voiceFilePath;
    /**
     * Set once recording has started and used on release to compute the length.
     */
    private long startTime;

    public VoiceRecorderView(Context context) {
        this(context, null);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(0, 40, 0, 40);
        setBackgroundColor(Color.parseColor("#99000000"));
        setTextColor(Color.WHITE);
    }

    public interface VoiceRecorderCallback {
        /**
         * @param voiceFilePath   录音文件
         * @param voiceTimeLength 录音时长（秒）
         */
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, VoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Ends any voice message playback so playing and recording never overlap.
                if (VoicePlayClickListener.isPlaying) {
                    VoicePlayClickListener.currentPlayListener.stopPlayVoice();
                }
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A y below zero means the finger is above the top edge of the button view.
                setText(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                // Cancel: recording stops and the callback is skipped; the file is left in the
                // cache folder.
                if (event.getY() < 0) {
                    stopRecording();
                    return true;
                }
                // The length is cut to whole seconds, so 900 ms gives 0 and is rejected as too
                // short, while 1500 ms gives 1. A recording that never started also gives 0.
                int length = stopRecording();
                if (length > 0) {
                    callback.onVoiceRecordComplete(voiceFilePath, length);
                } else {
                    HToastUtil.showShort("录音时间太短");
                }
                return true;
            // ACTION_CANCEL and any other action end recording silently and return false.
            default:
                stopRecording();
                return false;
        }
    }

    private void startRecording() {
        File dir = new File(getContext().getCacheDir(), "voice");
        dir.mkdirs();
        // The name is the current time in milliseconds, so presses in different milliseconds write
        // different files.
        voiceFilePath = new File(dir, System.currentTimeMillis() + ".amr").getPath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFilePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // The recorder may exist but be only partly set up, so it is released before the
            // reference is dropped. The hint stays hidden in that case.
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            HToastUtil.showShort("录音失败，请重试");
            return;
        }
        startTime = System.currentTimeMillis();
        setText("手指上滑，取消发送");
        setVisibility(VISIBLE);
    }

    /**
     * 停止录音，返回时长（秒），没有在录音时为 0
     */
    private int stopRecording() {
        setVisibility(GONE);
        if (recorder == null) {
            return 0;
        }
        try {
            // stop can throw, for example when almost no audio was captured. The error is logged
            // and the recorder is still released.
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        recorder.release();
        recorder = null;
        // Started at 10000 ms and stopped at 13700 ms, this returns 3.
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }
}
