/*
 * Feeds a banner carousel with a mix of image and video pages from a list of ResourceBean,
 * choosing the holder by each item's type. Image pages load a watermarked URL through Glide and,
 * on click, open a preview of every image in the list. Video pages are configured by
 * initPlayListener and recorded in videoHolderMap by pager position, so that getVideoHolder and
 * stopVideo can reach those players later. The context passed in is cast to Activity for the
 * previews and for orientation handling, so it must be one.
 */
package com.alribex.RealEstate.ui.home.banner.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.banner.bean.ResourceBean;
import com.alribex.RealEstate.ui.home.banner.holder.ImageHolder;
import com.alribex.RealEstate.ui.home.banner.holder.VideoHolder;
import com.alribex.RealEstate.utils.LogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 自定义Adapter
 * 主要功能 支持视频播放与图片的轮播
 */
public class MediaVideoBannerAdapter extends BaseBannerAdapter<ResourceBean, RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Video holders keyed by pager position; entries are added on each video bind and never
     * removed in this class, so stopVideo resets every player bound so far.
     */
    private Map<Integer, VideoHolder> videoHolderMap;
    /**
     * Holds only the OrientationUtils made for the most recent video bind.
     */
    public OrientationUtils orientationUtils;


    public MediaVideoBannerAdapter(Context context, List<ResourceBean> mDatas) {
        super(mDatas);
        this.context = context;
        videoHolderMap = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 2 gets the video layout; type 1 and any other value fall through to the image
        // layout.
        switch (viewType) {
            case 2://视频
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
            case 1://图片
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the bean's own type field, looked up after getRealPosition converts the
        // adapter position, so onCreateHolder and onBindView branch on the same value.
        return getData(getRealPosition(position)).getType();
    }

    @Override
    public void onBindView(final RecyclerView.ViewHolder holder, final ResourceBean data, final int position, int mRealPosition, int pagerPosition) {
        int viewType = holder.getItemViewType();

        switch (viewType) {
            case 2://视频
                VideoHolder videoHolder = (VideoHolder) holder;
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                initPlayListener(videoHolder.player, data.getUrl());
                // A later bind at the same pager position replaces the earlier holder in the map.
                videoHolderMap.put(pagerPosition, videoHolder);
                break;
            case 1://图片
                ImageHolder imageHolder = (ImageHolder) holder;
                imageHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A fixed watermark processing query is appended to the URL; the preview paths
                // below use the same suffix, so the banner image and its preview carry the same
                // watermark.
                Glide.with(imageHolder.itemView).load(data.getUrl() + "?x-oss-process=image/watermark,image_aW1hZ2Uvc3kucG5nP3gtb3NzLXByb2Nlc3M9aW1hZ2UvcmVzaXplLFBfMjU,t_15,g_se,x_20,y_20")//水印处理
                        .into(imageHolder.imageView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        boolean hasVideo = false;
                        int previewIndex = 0;
                        // Only image items go into the preview list, and previewIndex counts the
                        // images whose data index is below position; for types [1, 2, 1, 1] and
                        // position 3 the list holds three images and previewIndex is 2.
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).getType() == 1) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(mDatas.get(i).getUrl() + "?x-oss-process=image/watermark,image_aW1hZ2Uvc3kucG5nP3gtb3NzLXByb2Nlc3M9aW1hZ2UvcmVzaXplLFBfMjU,t_15,g_se,x_20,y_20");//水印处理
                                selectList.add(localMedia);
                                if (i < position) {
                                    previewIndex++;
                                }
                            } else {
                                hasVideo = true;
                            }
                        }
                        // The preview index passed is the number of images before position, with or
                        // without a video in the data.
                        if (hasVideo) {
                            PictureSelector.create((Activity) context)
                                    .themeStyle(R.style.picture_default_style)
                                    .openExternalPreview(previewIndex, selectList);
                        } else {
                            PictureSelector.create((Activity) context)
                                    .themeStyle(R.style.picture_default_style)
                                    .openExternalPreview(previewIndex, selectList);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 加载缩略图
     *
     * @param imageView
     * @param url
     */
    private void loadCover(ImageView imageView, String url) {
        // FIT_CENTER keeps the whole video frame visible as the cover, unlike the CENTER_CROP used
        // for image pages.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The URL suffix asks the server for a JPEG snapshot of the video rather than the video
        // itself; frame(3000000) sets Glide's video frame time in microseconds, which applies only
        // when Glide decodes video data.
        Glide.with(context)
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(3000000))
                .load(url + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast")
                .into(imageView);
    }


    /**
     * Returns null when no video page has been bound at that pager position.
     */
    public VideoHolder getVideoHolder(Integer position) {//暂停播放的时候判断position
        return videoHolderMap.get(position);
    }

    public void stopVideo() {
        Set<Integer> keys = videoHolderMap.keySet();
        // Each reset is wrapped on its own, so a failure in one player is logged and the loop goes
        // on to the remaining players.
        for (Integer key : keys) {//防止崩溃避免空指针
            try {
                if (getVideoHolder(key) != null) {
                    getVideoHolder(key).player.onVideoReset();
                }
            } catch (Throwable throwable) {
                Log.e("VideoBannerError", "停止视频播放出错 " + throwable.getLocalizedMessage());
            }
        }
    }

    /**
     * 初始化播放器
     *
     * @param detailPlayer
     * @param url
     */
    private void initPlayListener(final StandardGSYVideoPlayer detailPlayer, final String url) {
        // The show type is a static setting of GSYVideoType, so this call affects every player,
        // not only detailPlayer.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        // A new ImageView on each bind serves as the player's thumbnail, filled asynchronously by
        // loadCover.
        ImageView imageView = new ImageView(context);
        loadCover(imageView, url);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures, automatic rotation and full-screen lock are off, and playback does not
        // loop; setCacheWithPlay caches the stream while it plays.
        gsyVideoOption.setThumbImageView(imageView)
                .setUrl(url)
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
                .setBottomShowProgressBarDrawable(context.getResources().getDrawable(R.drawable.shape_video_progress), context.getResources().getDrawable(R.drawable.shape_video_progress_thumb))
                .setBottomProgressBarDrawable(context.getResources().getDrawable(R.drawable.shape_video_progress_bottom))
                .build(detailPlayer);

        // The field is overwritten on every video bind, but the callbacks below read a local,
        // so they act on the OrientationUtils of their own player. context must be an Activity.
        final OrientationUtils playerOrientationUtils = new OrientationUtils((Activity) context, detailPlayer);
        orientationUtils = playerOrientationUtils;
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        detailPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Once the video is prepared, orientation following is turned off again, the same
                // state as right after the player is built.
                playerOrientationUtils.setEnable(false);
                LogUtil.e("");
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                //退出全屏时恢复竖屏
                if (playerOrientationUtils != null) {
                    playerOrientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                LogUtil.e("222");
            }
        });
        //点击锁定
        detailPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (playerOrientationUtils != null) {
                    // Unlocking turns orientation following on and locking turns it off.
                    playerOrientationUtils.setEnable(!lock);
                }
            }
        });
        //点击全屏
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both flags passed are true for the action bar and status bar; leaving full
                // screen goes through onQuitFullscreen above, which returns the video to portrait.
                detailPlayer.startWindowFullscreen(context, true, true);
            }
        });
    }


    public interface OnBannerVideoPlayListener {
        //视频开始播放
        void onVideoPlayStart();

        //视频播放完成
        void onVideoPlayComplete();
    }
}
