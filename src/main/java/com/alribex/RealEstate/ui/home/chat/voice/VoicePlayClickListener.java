/*
 * Click handler for a voice message: it streams the audio with MediaPlayer and animates the
 * speaker icon. Three static fields record the one message playing in the app, so a click first
 * stops whatever is playing. If that was this same message, the click ends there; otherwise this
 * message starts. stopPlayVoice ends playback on completion, on another click or when called from
 * outside. It resets the icon, releases the player, clears the static fields and refreshes the
 * adapter.
 */
package com.alribex.RealEstate.ui.home.chat.voice;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.chat.adapter.ChatCacheMsgAdapter;
import com.sellano.common_sdk.utils.HToastUtil;

/**
 * 语音消息的播放：同一时间只播一条，再点正在播的那条即停止
 */
public class VoicePlayClickListener implements View.OnClickListener {

    /**
     * Shared by all instances and also read by VoiceRecorderView; only meaningful while isPlaying
     * is true.
     */
    public static VoicePlayClickListener currentPlayListener;
    public static boolean isPlaying;
    public static String playMsgId;

    private final String msgId;
    private final String url;
    /**
     * "0" 收到的，"1" 发出的
     */
    private final String direction;
    private final ImageView voiceIconView;
    private final ChatCacheMsgAdapter adapter;
    private MediaPlayer mediaPlayer;
    private AnimationDrawable voiceAnimation;

    public VoicePlayClickListener(String msgId, String url, String direction, ImageView voiceIconView,
                                  ChatCacheMsgAdapter adapter, Context context) {
        this.msgId = msgId;
        this.url = url;
        this.direction = direction;
        this.voiceIconView = voiceIconView;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (isPlaying) {
            // Worked out before stopping, because stopPlayVoice clears playMsgId. With "m1"
            // playing, a tap on "m1" only stops it, while a tap on "m2" stops "m1" and starts
            // "m2".
            boolean same = msgId != null && msgId.equals(playMsgId);
            currentPlayListener.stopPlayVoice();
            if (same) {
                return;
            }
        }
        playVoice();
    }

    private void playVoice() {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            // prepareAsync loads the url in the background and start runs once the player is
            // ready, so isPlaying below becomes true before any sound plays.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(mp -> stopPlayVoice());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            HToastUtil.showShort("语音播放失败");
            // On a setup error the player is released and no static state changes, so nothing is
            // marked as playing.
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        isPlaying = true;
        playMsgId = msgId;
        currentPlayListener = this;
        voiceIconView.setImageResource("0".equals(direction) ? R.drawable.voice_from_icon : R.drawable.voice_to_icon);
        // The direction chooses the animated drawable; this cast needs that resource to be an
        // animation drawable.
        voiceAnimation = (AnimationDrawable) voiceIconView.getDrawable();
        voiceAnimation.start();
    }

    public void stopPlayVoice() {
        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }
        // Restores the still icon for the same direction.
        voiceIconView.setImageResource("0".equals(direction) ? R.drawable.ad3 : R.drawable.aj3);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPlaying = false;
        playMsgId = null;
        // Refreshes every row so each bound icon matches the cleared playing state.
        adapter.notifyDataSetChanged();
    }
}
