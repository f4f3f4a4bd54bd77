/*
 * Listens to the banner's page changes. On each change it records the new position, posts it as a
 * BannerEvent, cancels any pending delayed start, stops the adapter's video and schedules play for
 * a type-2 item after videoPlayLoadWait. The host activity forwards its resume, pause, detach,
 * back and configuration callbacks here, so the global GSYVideoManager playback follows the
 * screen. currentPosition, the Handler and GSYVideoManager's current listener are shared by these
 * paths.
 */
package com.alribex.RealEstate.ui.home.banner.manager;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.alribex.RealEstate.entity.BannerEvent;
import com.alribex.RealEstate.ui.home.banner.ChangeBanner;
import com.alribex.RealEstate.ui.home.banner.adapter.MediaVideoBannerAdapter;
import com.alribex.RealEstate.ui.home.banner.bean.ResourceBean;
import com.alribex.RealEstate.ui.home.banner.holder.VideoHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.listener.OnPageChangeListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 轮播中的视频：翻到视频页稍等片刻后自动播放，翻走即停；每次翻页以 BannerEvent 告知当前数据下标；
 * 随页面暂停、恢复、退出释放，横屏时全屏播放
 */
public class BannerVideoManager {

    private final Activity activity;
    private final ChangeBanner banner;
    private final MediaVideoBannerAdapter adapter;
    private final List<ResourceBean> data;
    /**
     * The handler runs on the main looper, so delayed play starts on the UI thread; it carries
     * only the callbacks posted in playIfVideo, which is why removeCallbacksAndMessages(null) can
     * clear it wholesale.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This defaults to 0, so without setVideoPlayLoadWait the play callback runs right after the
     * current message.
     */
    private long videoPlayLoadWait;
    /**
     * Holds the index into data as given by onPageSelected; it starts at 0, so an onResume before
     * any page change checks the first item.
     */
    private int currentPosition;

    public BannerVideoManager(Activity activity, ChangeBanner banner, MediaVideoBannerAdapter adapter, List<ResourceBean> data) {
        this.activity = activity;
        this.banner = banner;
        this.adapter = adapter;
        this.data = data;
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                EventBus.getDefault().post(new BannerEvent(position));
                // Pending starts are dropped before the new page is handled, so a quick swipe past
                // a video page never starts it late on another page.
                handler.removeCallbacksAndMessages(null);
                adapter.stopVideo();
                playIfVideo();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 自动翻页的间隔
     */
    public void setPageChangeMillis(long millis) {
        banner.setLoopTime(millis);
    }

    /**
     * 翻到视频页后等待多久开始播放
     */
    public void setVideoPlayLoadWait(long millis) {
        videoPlayLoadWait = millis;
    }

    private void playIfVideo() {
        // The bounds check skips positions past the list: with 3 items, position 3 does nothing.
        if (currentPosition < data.size() && data.get(currentPosition).getType() == 2) {
            handler.postDelayed(() -> {
                // The holder is looked up by banner.getCurrentItem() when the delay ends, not by
                // currentPosition, so it is the page showing at that moment; a null holder is
                // skipped.
                VideoHolder holder = adapter.getVideoHolder(banner.getCurrentItem());
                // If this player is already GSYVideoManager's listener, the start is skipped, so a
                // playing video is not restarted.
                if (holder != null && GSYVideoManager.instance().listener() != holder.player) {
                    holder.player.startPlayLogic();
                }
            }, videoPlayLoadWait);
        }
    }

    public void onResume() {
        // If a player is still attached to GSYVideoManager it is resumed in place; if none is, a
        // new delayed start is tried for the current item.
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.onResume(false);
        } else {
            playIfVideo();
        }
    }

    public void onPause() {
        // Pending starts are cancelled first, so a delayed play cannot begin after the screen has
        // paused.
        handler.removeCallbacksAndMessages(null);
        GSYVideoManager.onPause();
    }

    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * 全屏时先退出全屏
     */
    public void onBack() {
        GSYVideoManager.backFromWindowFull(activity);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Only the player that is GSYVideoManager's current listener reacts; a rotation while
        // nothing plays does nothing.
        VideoHolder holder = adapter.getVideoHolder(banner.getCurrentItem());
        if (holder == null || GSYVideoManager.instance().listener() != holder.player) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape opens the player full screen, and any other orientation leaves full
            // screen.
            holder.player.startWindowFullscreen(activity, true, true);
        } else {
            GSYVideoManager.backFromWindowFull(activity);
        }
    }
}
