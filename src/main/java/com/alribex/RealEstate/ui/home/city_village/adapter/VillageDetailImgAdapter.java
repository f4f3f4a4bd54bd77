/*
 * Shows a media list in which each entry is an image or a video. Type 1 loads a watermarked image.
 * Every other type hides the image and configures the row's video player with a cover frame, fixed
 * orientation and a custom fullscreen button. A list holding a single entry widens its card to
 * nearly the screen width.
 */
package com.alribex.RealEstate.ui.home.city_village.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.banner.bean.ResourceBean;
import com.alribex.RealEstate.utils.DensityUtil;
import com.lihang.ShadowLayout;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.List;

public class VillageDetailImgAdapter extends BaseQuickAdapter<ResourceBean, BaseViewHolder> {
    /**
     * Play tag shared by all rows; together with the row position it lets the player tell which
     * list item owns playback.
     */
    public static final String TAG = "RecyclerBaseAdapter";
    /**
     * Reassigned on every video bind, so these fields only refer to the most recently bound row.
     */
    StandardGSYVideoPlayer gsyVideoPlayer;
    OrientationUtils orientationUtils;
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public VillageDetailImgAdapter(List<ResourceBean> data) {
        super(R.layout.item_village_detail_img, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResourceBean item) {
        if (item.getType() == 1) {
            helper.setGone(R.id.iv, true);
            helper.setGone(R.id.player, false);
            ImageView imageView = helper.getView(R.id.iv);
            // The image URL is API_URI, the stored path and the watermark suffix, concatenated in
            // that order.
            ImageLoader.loadImageError(mContext, UrlConstants.API_URI + item.getUrl() + UrlConstants.watermark, imageView);
        } else {
            helper.setGone(R.id.iv, false);
            helper.setGone(R.id.player, true);
            gsyVideoPlayer = helper.getView(R.id.player);
            //增加封面
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
            // The cover is a new ImageView handed to the builder as the thumbnail and filled
            // asynchronously by loadCover.
            final ImageView imageView = new ImageView(mContext);
            String url = item.getUrl();
            loadCover(imageView, url);

            // Touch gestures, auto-rotation and looping are off. The play position is the adapter
            // position, so each row has its own tag-position pair.
            new GSYVideoOptionBuilder()
                    .setThumbImageView(imageView)
                    .setUrl(UrlConstants.API_URI + url)
                    .setCacheWithPlay(true)
                    .setVideoTitle(" ")
                    .setIsTouchWiget(false)
                    .setIsTouchWigetFull(false)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(false)
                    .setEnlargeImageRes(R.drawable.icon_video_full_screen)
                    .setSeekRatio(1)
                    .setLooping(false)
                    .setPlayTag(TAG)
                    .setPlayPosition(helper.getAdapterPosition())
                    .setBottomShowProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.shape_video_progress),
                            mContext.getResources().getDrawable(R.drawable.shape_video_progress_thumb))
                    .setBottomProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.shape_video_progress_bottom))
                    .build(gsyVideoPlayer);


            // mContext is cast to Activity, so the adapter must run under an Activity context or
            // this bind throws ClassCastException.
            orientationUtils = new OrientationUtils((Activity) mContext, gsyVideoPlayer);
            //设置旋转
            orientationUtils.setEnable(false);

            //隐藏标题和返回键
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);

            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);


            //设置全屏按键功能
            final StandardGSYVideoPlayer player = gsyVideoPlayer;
            // The listener captures the local player rather than the field, because a later bind
            // reassigns gsyVideoPlayer and the click would otherwise open the wrong row.
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resolveFullBtn(player);
                }
            });
        }

        ShadowLayout sl = helper.getView(R.id.sl);
        // With one entry, the card width becomes the screen width minus 30dp, with zero margins.
        // If 30dp is 90 px on a 1080 px screen, the width is 990 px.
        if (getData().size() == 1) {
            //只有一项时，拉伸满
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sl.getLayoutParams();
            layoutParams.width = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30);
            layoutParams.setMargins(0, 0, 0, 0);
            sl.setLayoutParams(layoutParams);

        }

    }

    /**
     * The URL adds a query asking the server for a JPEG snapshot. setDefaultRequestOptions sets
     * the defaults of the request manager for mContext, so later loads through it also carry the
     * frame option.
     */
    private void loadCover(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RequestOptions requestOptions = new RequestOptions().frame(3000000);
        //通过GLIDE设置图片开始的帧，这里为3秒,时间单位为us
        Glide.with(mContext)
                .setDefaultRequestOptions(requestOptions)
                .load(UrlConstants.API_URI + url + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast")
                .into(imageView);

    }

    /**
     * The true arguments fill the action-bar and status-bar flags of startWindowFullscreen.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {

        //直接全屏
        standardGSYVideoPlayer.startWindowFullscreen(mContext, true, true);

    }

}
