/*
 * Binds floor-plan entries to item_house_type rows. Each row shows a remote image, a sale-status
 * badge, the room title, a size and orientation line, an approximate price, a rebate and
 * renovation text. Tapping the image opens the picture library's full-screen preview with that one
 * image. Only the last row hides its divider view.
 */
package com.alribex.RealEstate.ui.home.new_house.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.entity.HouseTypeEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HouseTypeAdapter extends BaseQuickAdapter<HouseTypeEntity.ListBean, BaseViewHolder> {
    public HouseTypeAdapter(List<HouseTypeEntity.ListBean> data) {
        super(R.layout.item_house_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseTypeEntity.ListBean item) {
        // The divider v is set to GONE only at the last position, so with three items rows 0 and 1
        // keep it. Both branches are needed because recycled rows keep the previous visibility.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.v, false);
        } else {
            helper.setGone(R.id.v, true);
        }
        // The image URL is API_URI joined directly with the item's relative img path.
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + item.getImg(), (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_sale_status, item.getSale_status_str());
        TextView txt = helper.getView(R.id.tv_sale_status);
        // Only an exact match on "在售" gets shape_sell; every other status text gets the gray
        // badge.
        if (item.getSale_status_str().equals("在售")) {
            txt.setBackground(mContext.getResources().getDrawable(R.drawable.shape_sell));
        } else {
            txt.setBackground(mContext.getResources().getDrawable(R.drawable.shape_sell_gray));
        }
        helper.setText(R.id.tv_title, item.getRoom());
        // With an empty orientation only the measure is shown; otherwise it becomes
        // "measure｜towards", e.g. "90㎡" and "South" give "90㎡｜South".
        if (TextUtils.isEmpty(item.getTowards())) {
            helper.setText(R.id.tv_info, item.getMeasure_str());
        } else {
            helper.setText(R.id.tv_info, item.getMeasure_str() + "｜" + item.getTowards());
        }

        helper.setText(R.id.tv_price, "约" + item.getMoney());
        helper.setText(R.id.tv_return_commission, "返佣" + item.getRebate());
        helper.setText(R.id.tv_characteristic, item.getRenovation());
        // A new listener replaces the old one on every bind, so a recycled row always previews its
        // current item.
        helper.getView(R.id.iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<LocalMedia> selectList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(UrlConstants.API_URI + item.getImg());

                selectList.add(localMedia);

                // mContext must be an Activity for this cast to work, and index 0 points at the
                // single entry in selectList.
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(0, selectList);
            }
        });
    }
}
