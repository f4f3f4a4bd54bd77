/*
 * Fixes the generic Banner to ResourceBean items and MediaVideoBannerAdapter, so
 * BannerVideoManager can work with that pair without casts; only the two view constructors are
 * added.
 */
package com.alribex.RealEstate.ui.home.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.alribex.RealEstate.ui.home.banner.adapter.MediaVideoBannerAdapter;
import com.alribex.RealEstate.ui.home.banner.bean.ResourceBean;
import com.youth.banner.Banner;

/**
 * 房源详情顶部的视频、图片轮播；翻页位置比数据下标大 1（首尾各多一页以便循环）
 */
public class ChangeBanner extends Banner<ResourceBean, MediaVideoBannerAdapter> {

    public ChangeBanner(Context context) {
        super(context);
    }

    public ChangeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
