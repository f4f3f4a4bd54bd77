// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a player view over the shared
// android.media.MediaPlayer of GSYVideoManager. It shows the cover until the video plays, a
// top bar (back, title), a start/pause button, a bottom bar (time, seek bar, full screen) that
// hides itself while playing, and can move itself full screen into the activity's content view.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.util.Locale;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 5;
    private static final int STATE_AUTO_COMPLETE = 6;
    private static final int STATE_ERROR = 7;

    private final TextureView mTextureView;
    private final FrameLayout mThumbContainer;
    private final LinearLayout mTopBar;
    private final TextView mBackButton;
    private final TextView mTitleTextView;
    private final ImageView mStartButton;
    private final LinearLayout mBottomBar;
    private final TextView mCurrentTime;
    private final TextView mTotalTime;
    private final SeekBar mSeekBar;
    private final ImageView mFullscreenButton;
    private final TextView mLockButton;

    private Surface mSurface;
    private int mState = STATE_NORMAL;
    private String mUrl;
    private String mTitle = "";
    private GSYSampleCallBack mCallBack;
    private LockClickListener mLockClickListener;
    private boolean mLooping;
    private boolean mLockLand;
    private boolean mNeedLockFull;
    private boolean mLocked;
    private int mDismissControlTime = 2500;
    private String mPlayTag = "";
    private int mPlayPosition = -22;
    private int mVideoWidth;
    private int mVideoHeight;

    private boolean mIfCurrentIsFullscreen;
    private ViewGroup mOriginParent;
    private int mOriginIndex;
    private ViewGroup.LayoutParams mOriginLayoutParams;
    private boolean mHidStatusBar;
    private boolean mHidActionBar;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            android.media.MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
            if (isCurrent() && mp != null && mState == STATE_PLAYING) {
                int duration = mp.getDuration();
                int position = mp.getCurrentPosition();
                mCurrentTime.setText(time(position));
                mTotalTime.setText(time(duration));
                mSeekBar.setProgress(duration > 0 ? (int) (position * 100L / duration) : 0);
                postDelayed(this, 300);
            }
        }
    };

    private final Runnable mDismissControlTask = () -> {
        if (mState == STATE_PLAYING) {
            setControlsVisible(false);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int pad = dp(8);

        mTextureView = new TextureView(context);
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                mSurface = new Surface(surface);
                if (isCurrent()) {
                    GSYVideoManager.instance().setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                if (isCurrent()) {
                    GSYVideoManager.instance().setSurface(null);
                }
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });

        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTopBar = new LinearLayout(context);
        mTopBar.setGravity(Gravity.CENTER_VERTICAL);
        mTopBar.setPadding(pad, pad, pad, pad);
        mBackButton = whiteText("返回");
        mTitleTextView = whiteText("");
        mTitleTextView.setPadding(pad, 0, 0, 0);
        mTopBar.addView(mBackButton);
        mTopBar.addView(mTitleTextView);
        addView(mTopBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> clickStart());
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        mLockButton = whiteText("锁定");
        mLockButton.setPadding(pad, pad, pad, pad);
        mLockButton.setVisibility(GONE);
        mLockButton.setOnClickListener(v -> {
            mLocked = !mLocked;
            mLockButton.setText(mLocked ? "解锁" : "锁定");
            setControlsVisible(!mLocked);
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLocked);
            }
        });
        addView(mLockButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mBottomBar = new LinearLayout(context);
        mBottomBar.setGravity(Gravity.CENTER_VERTICAL);
        mBottomBar.setPadding(pad, pad, pad, pad);
        mCurrentTime = whiteText("00:00");
        mTotalTime = whiteText("00:00");
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                android.media.MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
                if (fromUser && isCurrent() && mp != null) {
                    mp.seekTo((int) (mp.getDuration() * (long) progress / 100));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                removeCallbacks(mDismissControlTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                startDismissControlTimer();
            }
        });
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                exitWindowFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        mBottomBar.addView(mCurrentTime);
        mBottomBar.addView(mSeekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mBottomBar.addView(mTotalTime);
        mBottomBar.addView(mFullscreenButton, new LinearLayout.LayoutParams(dp(32), dp(32)));
        addView(mBottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setOnClickListener(v -> {
            if (!mLocked) {
                setControlsVisible(mBottomBar.getVisibility() != VISIBLE);
                startDismissControlTimer();
            }
        });
        updateUi();
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private TextView whiteText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        return tv;
    }

    private static String time(int ms) {
        int s = Math.max(ms, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    private boolean isCurrent() {
        return GSYVideoManager.instance().listener() == this;
    }

    /**
     * This stub ignores cacheWithPlay, cachePath and mapHeadData, so there is no caching and no
     * request headers, unlike the library, which uses them when it opens the url.
     */
    public void setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mTitle = title == null ? "" : title;
        mTitleTextView.setText(mTitle);
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    /** 没有滑动调节进度、音量和亮度的手势 */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /**
     * The body is empty, so this stub has no full-screen swipe gestures for seek, volume or
     * brightness, unlike the library.
     */
    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
    }

    /** 没有重力感应旋转 */
    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    /**
     * The body is empty, so this stub never picks portrait or landscape full screen from the
     * video's size, as the library does when this is true.
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    /** 全屏不做过渡动画 */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /** 不检测网络类型，不弹 wifi 提示 */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setEnlargeImageRes(int res) {
        mFullscreenButton.setImageResource(res);
    }

    public void setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
        mSeekBar.setProgressDrawable(drawable);
        if (thumb != null) {
            mSeekBar.setThumb(thumb);
        }
    }

    public View getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    private void clickStart() {
        switch (mState) {
            case STATE_PLAYING:
                onVideoPause();
                break;
            case STATE_PAUSE:
                onVideoResume();
                break;
            case STATE_PREPARING:
                break;
            default:
                if (mCallBack != null) {
                    mCallBack.onClickStartIcon(mUrl, mTitle, this);
                }
                startPlayLogic();
                break;
        }
    }

    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        mState = STATE_PREPARING;
        updateUi();
        if (mCallBack != null) {
            mCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        GSYVideoManager.instance().setSurface(mSurface);
        GSYVideoManager.instance().prepare(this, mUrl, mLooping);
    }

    public void onPrepared() {
        mState = STATE_PLAYING;
        updateUi();
        post(mProgressTask);
        startDismissControlTimer();
        if (mCallBack != null) {
            mCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    public void onAutoCompletion() {
        GSYVideoManager.instance().releaseMediaPlayer();
        mState = STATE_AUTO_COMPLETE;
        updateUi();
        if (mCallBack != null) {
            mCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    public void onError() {
        GSYVideoManager.instance().releaseMediaPlayer();
        mState = STATE_ERROR;
        updateUi();
        if (mCallBack != null) {
            mCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    public void onVideoSizeChanged(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        fitTexture();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::fitTexture);
    }

    /** 按 GSYVideoType 的显示方式摆放画面：完整显示或铺满裁剪 */
    private void fitTexture() {
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float scaleW = getWidth() / (float) mVideoWidth;
        float scaleH = getHeight() / (float) mVideoHeight;
        // Only the full type is handled apart, by cropping. Every other show type is drawn to fit
        // inside here, where the library also has fixed aspect-ratio types.
        float scale = GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_FULL ? Math.max(scaleW, scaleH) : Math.min(scaleW, scaleH);
        LayoutParams lp = (LayoutParams) mTextureView.getLayoutParams();
        lp.width = (int) (mVideoWidth * scale);
        lp.height = (int) (mVideoHeight * scale);
        mTextureView.setLayoutParams(lp);
    }

    public void onVideoPause() {
        android.media.MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
        if (isCurrent() && mp != null && mState == STATE_PLAYING) {
            mp.pause();
            mState = STATE_PAUSE;
            updateUi();
        }
    }

    public void onVideoResume() {
        android.media.MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
        if (isCurrent() && mp != null && mState == STATE_PAUSE) {
            mp.start();
            mState = STATE_PLAYING;
            updateUi();
            post(mProgressTask);
            startDismissControlTimer();
        }
    }

    public void onVideoReset() {
        if (isCurrent()) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
        mState = STATE_NORMAL;
        mSeekBar.setProgress(0);
        mCurrentTime.setText(time(0));
        updateUi();
    }

    public void release() {
        if (isCurrent()) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    private void updateUi() {
        removeCallbacks(mProgressTask);
        boolean playing = mState == STATE_PLAYING || mState == STATE_PAUSE;
        mThumbContainer.setVisibility(playing ? GONE : VISIBLE);
        mStartButton.setImageResource(mState == STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mStartButton.setVisibility(mState == STATE_PREPARING ? GONE : VISIBLE);
        mLockButton.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        setControlsVisible(!mLocked);
    }

    private void setControlsVisible(boolean visible) {
        int v = visible ? VISIBLE : GONE;
        mTopBar.setVisibility(v);
        mBottomBar.setVisibility(v);
        if (mState != STATE_PREPARING) {
            mStartButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private void startDismissControlTimer() {
        removeCallbacks(mDismissControlTask);
        postDelayed(mDismissControlTask, mDismissControlTime);
    }

    /**
     * 把播放器移到 Activity 的内容视图里铺满
     *
     * @param actionBar 是否隐藏 actionBar
     * @param statusBar 是否隐藏状态栏
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Unlike the library, which builds a second player for full screen and returns it, this
        // stub moves this same view into the content view, leaves a placeholder at its old place,
        // and returns itself.
        Activity activity = getActivity(context);
        if (activity == null || mIfCurrentIsFullscreen || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        mOriginParent = (ViewGroup) getParent();
        mOriginIndex = mOriginParent.indexOfChild(this);
        mOriginLayoutParams = getLayoutParams();
        mOriginParent.removeView(this);
        View placeholder = new View(context);
        mOriginParent.addView(placeholder, mOriginIndex, mOriginLayoutParams);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIfCurrentIsFullscreen = true;
        mHidStatusBar = statusBar;
        mHidActionBar = actionBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().hide();
        }
        if (mLockLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        updateUi();
        if (mCallBack != null) {
            mCallBack.onEnterFullscreen(mUrl, mTitle, this);
        }
        return this;
    }

    public void exitWindowFullscreen() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        Activity activity = getActivity(getContext());
        ((ViewGroup) getParent()).removeView(this);
        mOriginParent.removeViewAt(mOriginIndex);
        mOriginParent.addView(this, mOriginIndex, mOriginLayoutParams);
        mIfCurrentIsFullscreen = false;
        mLocked = false;
        if (activity != null) {
            if (mHidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (mHidActionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
                ((AppCompatActivity) activity).getSupportActionBar().show();
            }
        }
        updateUi();
        if (mCallBack != null) {
            mCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** Activity 中当前全屏的播放器，没有则为 null */
    public static StandardGSYVideoPlayer getFullPlayer(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content == null ? 0 : content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) child).mIfCurrentIsFullscreen) {
                return (StandardGSYVideoPlayer) child;
            }
        }
        return null;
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
