// Stand-in for GSYVideoPlayer's GSYVideoManager: one android.media.MediaPlayer shared by all
// players, so starting one video stops the one before; it remembers the playing player's tag
// and list position, and follows the activity's pause/resume and back key.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private MediaPlayer mMediaPlayer;
    private StandardGSYVideoPlayer mListener;
    private Surface mSurface;
    private boolean mPrepared;
    private int mPlayPosition = -22;
    private String mPlayTag = "";

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public MediaPlayer getMediaPlayer() {
        return mPrepared ? mMediaPlayer : null;
    }

    public StandardGSYVideoPlayer listener() {
        return mListener;
    }

    /** 开始播放 url：先停掉正在播放的视频 */
    public void prepare(StandardGSYVideoPlayer player, String url, boolean looping) {
        StandardGSYVideoPlayer last = mListener;
        releaseMediaPlayer();
        if (last != null && last != player) {
            last.onVideoReset();
        }
        mListener = player;
        mPlayTag = player.getPlayTag();
        mPlayPosition = player.getPlayPosition();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        mMediaPlayer = mediaPlayer;
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(looping);
            if (mSurface != null) {
                mediaPlayer.setSurface(mSurface);
            }
            mediaPlayer.setOnPreparedListener(mp -> {
                if (mp == mMediaPlayer) {
                    mPrepared = true;
                    mp.start();
                    player.onPrepared();
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                if (mp == mMediaPlayer) {
                    player.onAutoCompletion();
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (mp == mMediaPlayer) {
                    player.onError();
                }
                return true;
            });
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
                if (mp == mMediaPlayer) {
                    player.onVideoSizeChanged(width, height);
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            player.onError();
        }
    }

    public void setSurface(Surface surface) {
        mSurface = surface;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
        }
    }

    public void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
        mListener = null;
        mPlayPosition = -22;
        mPlayTag = "";
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.mListener;
        INSTANCE.releaseMediaPlayer();
        if (player != null) {
            player.onVideoReset();
        }
    }

    public static void onPause() {
        if (INSTANCE.mListener != null) {
            INSTANCE.mListener.onVideoPause();
        }
    }

    /**
     * The seek argument is ignored in this stub and the player only resumes, while the library
     * passes it on to the player's resume.
     */
    public static void onResume(boolean seek) {
        if (INSTANCE.mListener != null) {
            INSTANCE.mListener.onVideoResume();
        }
    }

    /**
     * @return 在全屏时退出全屏并返回 true
     */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = getActivity(context);
        StandardGSYVideoPlayer player = activity == null ? null : StandardGSYVideoPlayer.getFullPlayer(activity);
        if (player == null) {
            return false;
        }
        player.exitWindowFullscreen();
        return true;
    }

    public static boolean isFullState(Activity activity) {
        return StandardGSYVideoPlayer.getFullPlayer(activity) != null;
    }

    private static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

}
