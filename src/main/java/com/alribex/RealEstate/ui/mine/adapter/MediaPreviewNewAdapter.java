/*
 * Shows picked media as square thumbnails in item_media_preview_new rows, with a delete button
 * that is hidden for the app's own resource paths.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.utils.DensityUtil;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.List;

public class MediaPreviewNewAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public MediaPreviewNewAdapter(List<LocalMedia> data) {
        super(R.layout.item_media_preview_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        // Taps on the delete icon reach the caller through this adapter's child click listener,
        // with the row position.
        helper .addOnClickListener(R.id.img_delete);
        ImageView imageView = (ImageView) helper.getView(R.id.img_item_image);
        ImageView img_delete = helper.getView(R.id.img_delete);

        // Only paths into the app's own resources hide the delete button; every other item shows
        // it, and reused rows are reset either way.
        if (item.getPath().contains("android.resource://com.alribex.RealEstate")){
            //删除显示逻辑
            img_delete.setVisibility(View.GONE);
        }else {
            img_delete.setVisibility(View.VISIBLE);
        }

        ShadowLayout cardView=(ShadowLayout)helper.getView(R.id.card_view);

        RelativeLayout.LayoutParams cardParams1 =(RelativeLayout.LayoutParams)cardView.getLayoutParams();
        // Five cards share the screen width less 70dp; e.g. a 720px screen at density 2 gives (720
        // - 140) / 5 = 116px.
        cardParams1.width=(DensityUtil.getScreenWidth(mContext)- DensityUtil.dip2px(mContext, 70))/5;
        // The height is set to the width, giving square cards.
        cardParams1.height = cardParams1.width;
        cardView.setLayoutParams(cardParams1);


        // A duration of 1 means the path needs API_URI in front; otherwise the path is passed to
        // the loader unchanged.
        if (item.getDuration()==1){
            ImageLoader.loadImage(mContext, UrlConstants.API_URI + item.getPath(), imageView);
        }else {
            ImageLoader.loadImage(mContext,item.getPath(), imageView);
        }

    }
}
