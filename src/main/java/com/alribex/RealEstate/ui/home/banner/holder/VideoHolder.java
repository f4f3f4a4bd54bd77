/*
 * Holds one video page of the banner and keeps the StandardGSYVideoPlayer found under the player
 * id.
 */
package com.alribex.RealEstate.ui.home.banner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 播放视频的ViewHolder
 */
public class VideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;

    public VideoHolder(View itemView) {
        super(itemView);
        // The layout must contain a StandardGSYVideoPlayer with this id; otherwise player stays
        // null.
        this.player = (StandardGSYVideoPlayer) itemView.findViewById(R.id.player);
    }
}
