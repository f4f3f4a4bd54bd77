/*
 * Renders each HouseListEntity as an item_find_community row and registers iv_collect as a child
 * click.
 */
package com.alribex.RealEstate.ui.home.second_hand.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.List;

/**
 * Community rows: picture, name, area, building type, year built, houses on sale / for rent, average
 * price and the favourite heart (iv_collect, a child click).
 */
public class FindCommunityAdapter extends BaseQuickAdapter<HouseListEntity, BaseViewHolder> {

    public FindCommunityAdapter(List<HouseListEntity> data) {
        super(R.layout.item_find_community, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListEntity item) {
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + item.getImg(), (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, item.getName());
        // Joins three parts with a full-width bar: the area name, the label
        // GetValueUtil.getBuilding returns for the building value, and completed_end followed by
        // 年建成, giving A｜B｜C年建成.
        helper.setText(R.id.tv_info, item.getArea_name() + "｜" + GetValueUtil.getBuilding(item.getBuilding())
                + "｜" + item.getCompleted_end() + "年建成");
        // on_sale_on_rent is a format string taking the sale count first, then the rent count.
        helper.setText(R.id.tv_sell_rent_num, String.format(mContext.getString(R.string.on_sale_on_rent),
                item.getHousing_second(), item.getHousing_renting()));
        helper.setText(R.id.tv_price, "" + item.getAverage_price());
        ImageView ivCollect = helper.getView(R.id.iv_collect);
        // Only "2" shows icon_love2; null or any other value shows icon_love1. Both branches set
        // the image, so a recycled row never keeps the last heart.
        ivCollect.setImageResource("2".equals(item.getIs_collection()) ? R.drawable.icon_love2 : R.drawable.icon_love1);
        // setGone shows iv_invalid when status is "2" and sets it GONE otherwise.
        helper.setGone(R.id.iv_invalid, "2".equals(item.getStatus()));
        helper.addOnClickListener(R.id.iv_collect);
    }
}
