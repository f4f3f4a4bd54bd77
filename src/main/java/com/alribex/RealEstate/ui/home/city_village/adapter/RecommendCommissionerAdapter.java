/*
 * Binds recommended commissioner entries into item_recommend_commissioner rows: an avatar loaded
 * from API_URI plus the avatar path, the name, the quarter title in corner brackets and a fee
 * range. Taps on contact, call and the avatar go to the child-click listener.
 */
package com.alribex.RealEstate.ui.home.city_village.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.city_village.entity.VillageAttendantListEntity;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.List;

public class RecommendCommissionerAdapter extends BaseQuickAdapter<VillageAttendantListEntity, BaseViewHolder> {
    public RecommendCommissionerAdapter(List<VillageAttendantListEntity> data) {
        super(R.layout.item_recommend_commissioner, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, VillageAttendantListEntity item) {
        ImageView cv_avatar =helper.getView(R.id.cv_avatar);
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI+item.getAvatar(), cv_avatar);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_quarter_name,"「"+item.getTitle()+"」");
        // The fee text is min, a hyphen, max and a fixed suffix, so 50 and 100 give "50-100元带看费".
        helper.setText(R.id.tv_fee,item.getMoney_min()+"-"+item.getMoney_max()+"元带看费");
        helper.addOnClickListener(R.id.ll_contact,R.id.ll_call,R.id.cv_avatar);

    }
}
