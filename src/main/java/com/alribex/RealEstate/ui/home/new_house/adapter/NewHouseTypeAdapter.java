/*
 * Binds unit types from the housing detail data to item_new_house_type rows, showing the image,
 * sale badge, room, size and orientation, approximate price and rebate. Unlike HouseTypeAdapter,
 * it has no divider, renovation text or own click handling. Taps on ll_contact and iv are only
 * registered here, and the host reacts to them.
 */
package com.alribex.RealEstate.ui.home.new_house.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.entity.NewHousingViewEntity;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.List;

public class NewHouseTypeAdapter extends BaseQuickAdapter<NewHousingViewEntity.UnitBean, BaseViewHolder> {

    public NewHouseTypeAdapter(List<NewHousingViewEntity.UnitBean> data) {
        super(R.layout.item_new_house_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHousingViewEntity.UnitBean unit) {
        // The image URL is API_URI joined with the unit's relative img path.
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + unit.getImg(), (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_sale_status, unit.getSale_status_str());
        TextView txt = helper.getView(R.id.tv_sale_status);

        // Only an exact "在售" gets shape_sell; any other status gets the gray badge.
        if (unit.getSale_status_str().equals("在售")){
            txt.setBackground(mContext.getResources().getDrawable(R.drawable.shape_sell));
        }else{
            txt.setBackground(mContext.getResources().getDrawable(R.drawable.shape_sell_gray));
        }

        helper.setText(R.id.tv_title, unit.getRoom());
        // The info line is just the measure when orientation is empty, else "measure｜towards".
        if (TextUtils.isEmpty(unit.getTowards())) {
            helper.setText(R.id.tv_info, unit.getMeasure_str());
        } else {
            helper.setText(R.id.tv_info, unit.getMeasure_str() + "｜" + unit.getTowards());
        }

        helper.setText(R.id.tv_price, "约" + unit.getMoney());
        helper.setText(R.id.tv_return_commission, "返佣" + unit.getRebate());
        // Registering these ids makes BaseQuickAdapter route their taps to the host's item-child
        // click listener, which receives the view id and position and must decide between
        // contacting and previewing.
        helper.addOnClickListener(R.id.ll_contact, R.id.iv);
    }

}
