/*
 * Plays one video whose URL and cover come from the launching Intent, which the two static start
 * methods build. createView hides the player's own title and back controls, then initVideo loads a
 * cover thumbnail, configures the GSY player so nothing switches it to full screen on its own, and
 * starts playback at once. A player callback records progress in isPlay and playCompleted, and the
 * lifecycle methods pause, resume and finally release that same player. Back first lets the player
 * leave a window full-screen state before the activity closes.
 */
package com.alribex.RealEstate.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.view.PortraitLayoutVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class VideoPlayerActivity extends BaseMvpActivity {

    @BindView(R.id.detail_player)
    PortraitLayoutVideo detailPlayer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Read from the "url" and "cover" extras in initVideo; getStringExtra gives null when the
     * caller left an extra out.
     */
    private String url;
    private String cover;
    /**
     * Set to true only in onPrepared; onDestroy releases the player only when this is true.
     */
    protected boolean isPlay;
    protected boolean isPause;
    /**
     * Read from the "id" extra in createView.
     */
    private int videoId;
    /**
     * Starts at "0", becomes "1" when the start-icon callback fires and "2" when playback finishes
     * on its own.
     */
    private String playCompleted = "0";

    @Override
    protected void loadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void createView() {
        ImmersionBar.with(this).titleBar(toolbar).init();
        videoId = getIntent().getIntExtra("id", -1);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        // Looks the player up directly, so the field is set here whether or not the ButterKnife
        // binding in onCreate has run yet.
        detailPlayer = findViewById(R.id.detail_player);
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        // The button is hidden, yet it still gets the back handler below, which goes through
        // onBackPressedSupport.
        detailPlayer.getBackButton().setVisibility(View.GONE);
        initVideo();
        //设置返回按钮功能
        detailPlayer.getBackButton().setOnClickListener(v -> onBackPressedSupport());
    }

    private void initVideo() {
        url = getIntent().getStringExtra("url");
        cover = getIntent().getStringExtra("cover");
        // The cover is drawn into a new ImageView that the player shows as its thumbnail until
        // video frames appear.
        ImageView imageView = new ImageView(this);
        loadCover(imageView);
        detailPlayer.setThumbImageView(imageView);
        detailPlayer.setIsTouchWiget(false);//设置是否可以滑动调整
        // Auto full screen, auto-rotation, full-screen gestures, landscape lock and the
        // full-screen animation are all turned off, so the clip stays in this layout.
        detailPlayer.setAutoFullWithSize(false);
        detailPlayer.setRotateViewAuto(false);
        detailPlayer.setIsTouchWigetFull(false);
        detailPlayer.setLockLand(false);
        detailPlayer.setShowFullAnimation(false);
        // No Wi-Fi prompt appears before streaming, and with looping off the clip ends and
        // onAutoComplete fires.
        detailPlayer.setNeedShowWifiTip(false);
        detailPlayer.setNeedLockFull(false);
        detailPlayer.setLooping(false);
        // Controls hide after 2000 ms without a touch.
        detailPlayer.setDismissControlTime(2000);
        // onPrepared must fire for onDestroy to release the player.
        detailPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                isPlay = true;//播放开始
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                playCompleted = "2";//播放完成
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
                playCompleted = "1";
            }
        });
        detailPlayer.setUp(url, true, null, null, "");
        // Clicking the start button in code begins playback as soon as the screen opens, without a
        // tap.
        detailPlayer.getStartButton().performClick();
    }

    private void loadCover(ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Uses the application context, so the load is not tied to this activity; frame() takes
        // microseconds, so 3000000 µs = 3 s.
        Glide.with(getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(3000000L)//跳到第三秒
                                .centerCrop())
                .load(cover)
                .into(imageView);
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * Sends no id, so videoId falls back to -1.
     */
    public static void start(Context context, String url, String cover) {
        context.startActivity(new Intent(context, VideoPlayerActivity.class).
                putExtra("url", url)
                .putExtra("cover", cover));
    }

    public static void start(Context context, int id, String url, String cover) {
        context.startActivity(new Intent(context, VideoPlayerActivity.class).
                putExtra("id", id)
                .putExtra("url", url)
                .putExtra("cover", cover));
    }

    @OnClick({R.id.img_back})
    public void onClickView(View view) {
        if (view.getId() == R.id.img_back) {
            onBackPressedSupport();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadFail(String err) {

    }


    @Override
    public void onBackPressedSupport() {
        // backFromWindowFull returns true when it took the player out of a full-screen window;
        // only that state is left and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing with the activity stops the video while the screen is hidden; onResume resumes
        // the same player.
        detailPlayer.onVideoPause();
        isPause = true;//视频状态停止
    }

    @Override
    protected void onResume() {
        super.onResume();
        detailPlayer.onVideoResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        // If onPrepared never fired, release is skipped.
        if (isPlay) {
            detailPlayer.release();
        }
        super.onDestroy();
    }



}
