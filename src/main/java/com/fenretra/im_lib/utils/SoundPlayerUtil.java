/*
 * Plays a raw sound resource on a loop through one MediaPlayer held by a shared instance until it
 * is stopped. getInstance creates that instance lazily. playSound releases any earlier player
 * before it creates a new one. stop releases the player only while it is playing, and setNull
 * drops the shared instance so the next getInstance builds a fresh one.
 */
package com.fenretra.im_lib.utils;

import android.content.Context;
import android.media.MediaPlayer;

public class SoundPlayerUtil {

    private static SoundPlayerUtil mInstance;
    public SoundPlayerUtil(){

    }
    public static  SoundPlayerUtil getInstance(){
        if (mInstance== null){
            mInstance = new SoundPlayerUtil();
        }
        return mInstance;
    }

    private MediaPlayer mPlayer;

    /**
     * 循环播放铃声:MediaPlayer播放
     */
    public void playSound(Context context,int res) {
        // Releasing the old player first keeps at most one player per instance, so a repeated call
        // restarts the sound rather than layering a second copy.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPlayer = MediaPlayer.create(context, res);

        mPlayer.setLooping(true);

        mPlayer.start();
    }

    /**
     * 停止播放铃声
     */
    public void stop() {
        // A player that exists but is not playing is kept, not released or cleared.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * 销毁instance
     */
    public void setNull() {
        if (mInstance != null) {
            mInstance = null;
        }
    }
    //设置音量
    public void setVolume(float leftVolume,float rightVolume){
        mPlayer.setVolume(leftVolume,rightVolume);
    }
}
