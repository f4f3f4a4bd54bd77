/*
 * Subclasses the GSY standard video player without changes, only exposing its constructors for
 * code and for XML inflation.
 */
package com.alribex.RealEstate.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 竖屏播放的视频控件（视频播放页、启动广告）
 */
public class PortraitLayoutVideo extends StandardGSYVideoPlayer {

    public PortraitLayoutVideo(Context context) {
        super(context);
    }

    public PortraitLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
