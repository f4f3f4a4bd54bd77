/*
 * Splash advert screen that plays a video or shows an image, then opens the main screen when its
 * countdown ends or the user taps the countdown. loadData picks the mode from the advertPath
 * extra: a path containing ".mp4" goes to the video player, and anything else is loaded as an
 * image. createView starts the countdown, whose start callback launches a five-second timer that
 * updates the seconds label. The onClickState flag is shared by the tap and the countdown finish,
 * so the main screen is opened at most once.
 */
package com.alribex.RealEstate.ui.start;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalong.countdownview.CountDownView;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CountDownTimerUtil;
import com.alribex.RealEstate.view.PortraitLayoutVideo;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class AdvertisingActivity extends BaseMvpActivity {
    @BindView(R.id.img_advert)
    ImageView imgAdvert;
    @BindView(R.id.detail_player)
    PortraitLayoutVideo detailPlayer;
    @BindView(R.id.count_down_view)
    CountDownView countDownView;
    @BindView(R.id.txt_second)
    TextView txtSecond;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.ll_advert)
    LinearLayout llAdvert;

    private Context context = this;
    /**
     * Becomes true once navigation to the main screen has happened; both exit paths check it
     * first.
     */
    private boolean onClickState;
    protected boolean isPlay;
    protected boolean isPause;
    /**
     * Holds the full video URL and stays null on the image path, so onDestroy can tell whether the
     * player was set up.
     */
    private String url;
    private CountDownTimerUtil mTimer;

    @Override
    protected void loadData() {
        transparentStatusBar(R.id.v_title);
        String advertResult = getIntent().getStringExtra("advertPath");
        // For example, a path such as "ad/intro.mp4" selects video mode, while an empty path or
        // one ending in ".jpg" falls to the image branch.
        if (!TextUtils.isEmpty(advertResult) && advertResult.contains(".mp4")) {
            GSYVideoType.setShowType(4);
            detailPlayer.getTitleTextView().setVisibility(View.GONE);
            detailPlayer.getBackButton().setVisibility(View.GONE);
            imgAdvert.setVisibility(View.GONE);
            detailPlayer.setVisibility(View.VISIBLE);
            String videoPath = UrlConstants.API_URI + advertResult;
            url = videoPath;
            initVideo();
        } else {
            detailPlayer.setVisibility(View.GONE);
            // The target receives the decoded drawable instead of loading straight into the view,
            // so the advert and time panels are made visible only from onResourceReady.
            Glide.with(this).load(UrlConstants.API_URI + advertResult).error(R.drawable.ic_error).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    imgAdvert.setImageDrawable(resource);
                    llAdvert.setVisibility(View.VISIBLE);
                    rlTime.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void createView() {
        countDownView.setOnCountDownListener(new CountDownView.OnCountDownListener() {
            @Override
            public void start() {
                handlerPostDelayed();
            }

            @Override
            public void finish() {
                // The guard matters because the countdown can finish after a tap has already
                // opened the main screen; without it the main screen would start twice.
                if (!onClickState) {
                    UserManager.goMain(AdvertisingActivity.this);
                    AdvertisingActivity.this.finish();
                    onClickState = true;
                }
            }
        });
        // The start callback registered above begins the seconds timer.
        countDownView.startCountdown();
    }

    @Override
    public void onLoadFail(String msg) {
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * A tap on the countdown skips the advert. Fast repeat taps are dropped, and the flag is set
     * before navigating so the countdown finish cannot navigate again.
     */
    @OnClick(R.id.count_down_view)
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (!onClickState) {
            onClickState = true;
            UserManager.goMain(this);
            finish();
        }
    }

    /**
     * Turns off touch gestures, auto rotation, full-screen animation, screen locking and the
     * mobile-data warning so the advert plays as a fixed, non-interactive video. isPlay becomes
     * true once the player reports that it is prepared.
     */
    private void initVideo() {
        detailPlayer.setIsTouchWiget(false);
        //是否根据视频尺寸，自动选择竖屏全屏，或者横屏全屏，注意，这时候默认旋转无效
        detailPlayer.setAutoFullWithSize(false);
        //是否开启自动旋转
        detailPlayer.setRotateViewAuto(false);
        //是否可以滑动调整
        detailPlayer.setIsTouchWigetFull(false);
        //不锁屏
        detailPlayer.setLockLand(false);
        //关闭切换全屏动画
        detailPlayer.setShowFullAnimation(false);
        //关闭免流量判断
        detailPlayer.setNeedShowWifiTip(false);
        //不需要锁屏
        detailPlayer.setNeedLockFull(false);
        //隐藏时间
        detailPlayer.setDismissControlTime(2000);
        detailPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                isPlay = true;
            }
        });

        // Playback starts right after setup, using the URL chosen in loadData.
        detailPlayer.setUp(url, true, null, null, "");
        detailPlayer.startPlayLogic();
    }

    /**
     * Runs for 5000 ms with 1000 ms ticks, and each tick shows the elapsed whole seconds: with
     * 3400 ms left it shows 5 - 3 = 2, so "2s". The timer is kept in a field so onDestroy can
     * cancel it.
     */
    private void handlerPostDelayed() {
        mTimer = new CountDownTimerUtil(5000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long ss = 5000L / 1000 - millisUntilFinished / 1000;
                txtSecond.setText(ss + "s");
            }

            @Override
            public void onFinish(long millisUntilFinished) {

            }
        }.start();
    }

    /**
     * Pauses the player along with the activity, and onResume resumes it; isPause records the
     * current state.
     */
    @Override
    protected void onPause() {
        super.onPause();
        detailPlayer.onVideoPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        detailPlayer.onVideoResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        // Release the player once video playback has been started, prepared or not, and before
        // super.onDestroy() unbinds the views.
        if (url != null && detailPlayer != null) {
            detailPlayer.release();
        }
        super.onDestroy();
        // The timer and the countdown are stopped here so no tick or finish callback runs after
        // the activity is destroyed. Nulling the countdown view makes a repeated call skip this
        // step.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (countDownView != null) {
            countDownView.stopCountdown();
            countDownView = null;
        }
    }
}
