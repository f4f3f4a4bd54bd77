/*
 * Binds house-list entries for upcoming openings. Each row shows the cover image, the
 * DateUtils-formatted sale date followed by "开盘", the name, a tip line of region, rooms and
 * purpose label, the minimum price, summary text and a collection heart. Taps on the heart go to
 * the host through the child-click mechanism. The adapter itself never changes the collection
 * state.
 */
package com.alribex.RealEstate.ui.home.new_house.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.utils.DateUtils;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.List;

public class NewOpeningAdapter extends BaseQuickAdapter<HouseListEntity, BaseViewHolder> {
    public NewOpeningAdapter(List<HouseListEntity> data) {
        super(R.layout.item_new_opening, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListEntity item) {
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + item.getHome_img(), (ImageView) helper.getView(R.id.iv));

        // The raw sale_time is converted by DateUtils.toNianYueRi3, and "开盘" is appended to its
        // result.
        helper.setText(R.id.tv_date, DateUtils.toNianYueRi3(item.getSale_time()) + "开盘");

        helper.setText(R.id.tv_title, item.getName());

        String str = GetValueUtil.getPurpose(item.getPurpose());
        String home = item.getHome();
        String area = item.getRegion();
        // For example, region "Downtown", home "3" and purpose label "Residential" give
        // "Downtown｜3居｜Residential"; with an empty home the rooms part is dropped, giving
        // "Downtown｜Residential".
        if (!TextUtils.isEmpty(home)) {
            helper.setText(R.id.tv_tip, area + "｜" + home + "居｜" + str);
        } else {
            helper.setText(R.id.tv_tip, area + "｜" + str);
        }

        helper.setText(R.id.tv_price, item.getMin_money());
        helper.setText(R.id.tv_info, item.getStr());

        // Both branches set an icon, so a recycled row never shows the previous item's heart
        // state.
        ImageView iv = helper.getView(R.id.iv_collect);
        if (item.getIs_collection().equals("2")) {
            // 已收藏
            iv.setImageResource(R.drawable.icon_new_love2);

        } else {
            // 未收藏
            iv.setImageResource(R.drawable.icon_new_love1);
        }

        // The host must update is_collection and refresh the row itself, since this adapter only
        // reads the flag when binding.
        helper.addOnClickListener(R.id.iv_collect);


    }
}
