/*
 * Binds viewing attendants from a rental detail into item_show_people rows with avatar, name and
 * fee range. Call, contact and avatar taps are forwarded to the adapter's child-click listener.
 */
package com.alribex.RealEstate.ui.home.city_village.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentDetailEntity;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.List;

/**
 * 带看人
 **/
public class ShowPeopleAdapter extends BaseQuickAdapter<WholeRentDetailEntity.AttendantBean, BaseViewHolder> {
    public ShowPeopleAdapter( List<WholeRentDetailEntity.AttendantBean> data) {
        super(R.layout.item_show_people, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, WholeRentDetailEntity.AttendantBean item) {
        ImageView cv_avatar =helper.getView(R.id.cv_avatar);
        // Unlike RecommendCommissionerAdapter, this load also passes R.drawable.def_avatar to
        // ImageLoader.
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI+item.getAvatar(),R.drawable.def_avatar, cv_avatar);
        helper.setText(R.id.tv_name,item.getName());
        // Same range format: money_min 80 and money_max 120 read "80-120元带看费".
        helper.setText(R.id.tv_fee,item.getMoney_min()+"-"+item.getMoney_max()+"元带看费");
        helper.addOnClickListener(R.id.iv_call,R.id.iv_contact,R.id.cv_avatar);

    }
}
