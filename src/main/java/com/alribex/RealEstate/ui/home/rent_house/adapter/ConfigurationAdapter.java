/*
 * Binds each HouseConfigurationEntity to an item_house_configuration row that shows an amenity
 * icon and a label. The label is first set from the entity title, then replaced by a fixed Chinese
 * name chosen by the row's adapter position. So the list order, not the entity, decides which
 * amenity a row shows. The entity's status only chooses between two variants: status 1 gives the
 * drawable ending in 1 with colorTxt33 text, and any other value gives the drawable ending in 2
 * with colorTxt99 text.
 */
package com.alribex.RealEstate.ui.home.rent_house.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.rent_house.entity.HouseConfigurationEntity;

import java.util.List;

public class ConfigurationAdapter extends BaseQuickAdapter<HouseConfigurationEntity, BaseViewHolder> {

    /**
     * Rows use item_house_configuration, which must contain tv_name and iv for convert to find;
     * the data list goes to the base adapter unchanged.
     */
    public ConfigurationAdapter(List<HouseConfigurationEntity> data) {
        super(R.layout.item_house_configuration, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseConfigurationEntity configurationEntity) {
        // tvName and helper.setText address the same view, so the entity title set next survives
        // only on positions the switch does not match.
        TextView tvName = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name,configurationEntity.getTitle());
        ImageView iv = helper.getView(R.id.iv);
        // Read once and compared with 1 in every case; 0, negative or any other value falls to the
        // second drawable and the colorTxt99 colour.
        int status = configurationEntity.getStatus();
        // Position picks the amenity: 0 washing machine, 1 air conditioner, 2 wardrobe, 3 TV, 4
        // fridge, 5 water heater, 6 bed, 7 sofa, 8 network, 9 natural gas. Positions 10 and above
        // match no case, so the row keeps the entity title and convert sets neither its icon nor
        // its text colour.
        switch (helper.getAdapterPosition()) {
            case 0:
                tvName.setText("洗衣机");
                // For example, an entity with status 1 at position 0 gets icon_detail_xiyiji1 and
                // colorTxt33, while status 0 at the same position gets icon_detail_xiyiji2 and
                // colorTxt99.
                if (status == 1) {
                    iv.setImageResource(R.drawable.icon_detail_xiyiji1);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                } else {
                    iv.setImageResource(R.drawable.icon_detail_xiyiji2);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt99));
                }
                break;
            case 1:
                tvName.setText("空调");
                if (status == 1) {
                    iv.setImageResource(R.drawable.icon_detail_kongtiao1);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                } else {
                    iv.setImageResource(R.drawable.icon_detail_kongtiao2);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt99));
                }
                break;
            case 2:
                tvName.setText("衣柜");
                if (status == 1) {
                    iv.setImageResource(R.drawable.icon_detail_yigui1);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                } else {
                    iv.setImageResource(R.drawable.icon_detail_yigui2);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt99));
                }
                break;
            case 3:
                tvName.setText("电视");
                if (status == 1) {
                    iv.setImageResource(R.drawable.icon_detail_dianshi1);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                } else {
                    iv.setImageResource(R.drawable.icon_detail_dianshi2);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt99));
                }
                break;
            case 4:
                tvName.setText("冰箱");
                if (status == 1) {
                    iv.setImageResource(R.drawable.icon_detail_bingxiang1);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                } else {
                    iv.setImageResource(R.drawable.icon_detail_bingxiang2);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt99));
                }
                break;
            case 5:
                tvName.setText("热水器");
                if (status == 1) {
                    iv.setImageResource(R.drawable.icon_detail_reshuiqi1);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                } else {
                    iv.setImageResource(R.drawable.icon_detail_reshuiqi2);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt99));
                }
                break;
            case 6:
                tvName.setText("床");
                if (status == 1) {
                    iv.setImageResource(R.drawable.icon_detail_chuang1);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                } else {
                    iv.setImageResource(R.drawable.icon_detail_chuang2);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt99));
                }
                break;
            case 7:
                tvName.setText("沙发");
                if (status == 1) {
                    iv.setImageResource(R.drawable.icon_detail_shafa1);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                } else {
                    iv.setImageResource(R.drawable.icon_detail_shafa2);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt99));
                }
                break;
            case 8:
                tvName.setText("网络");
                if (status == 1) {
                    iv.setImageResource(R.drawable.icon_detail_kuandai1);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                } else {
                    iv.setImageResource(R.drawable.icon_detail_kuandai2);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt99));
                }
                break;
            case 9:
                // Each case repeats the same two-branch pattern with its own drawable pair. Adding
                // an amenity therefore means adding a case and keeping the data list order in step
                // with the positions.
                tvName.setText("天然气");
                if (status == 1) {
                    iv.setImageResource(R.drawable.icon_detail_tianranqi1);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
                } else {
                    iv.setImageResource(R.drawable.icon_detail_tianranqi2);
                    tvName.setTextColor(mContext.getResources().getColor(R.color.colorTxt99));
                }
                break;
        }
    }
}
