/*
 * Renders tag strings as chips in item_new_characteristic. Tags containing "最高立返" get
 * primary-colour text, a red background and the visible iv_return icon. All other tags get the
 * plain characteristic colour and hide the icon, with a different background when the adapter is
 * built in order mode.
 */
package com.alribex.RealEstate.ui.home.new_house.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;

import java.util.List;

/**
 * 列表新房适配器标签adapter
 *
 * @PackageName com.alribex.RealEstate.ui.home.new_house.adapter
 */

public class NewHouseCharacteristicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This flag selects shape_item_characteristic_order for ordinary tags; it stays false when the
     * one-argument constructor is used.
     */
    private boolean isOrder;

    public NewHouseCharacteristicAdapter(List<String> data) {
        super(R.layout.item_new_characteristic, data);
    }

    public NewHouseCharacteristicAdapter(List<String> data, boolean isOrder) {
        super(R.layout.item_new_characteristic, data);
        this.isOrder = isOrder;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.txt_title);
        tv.setText(item);

        // This is a substring test, so any tag that includes the phrase anywhere, not just one
        // equal to it, takes the highlighted style.
        if (item.contains("最高立返")) {
            tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            helper.getView(R.id.ll).setBackground(mContext.getResources().getDrawable(R.drawable.shape_item_characteristic_red_new));
            helper.setGone(R.id.iv_return, true);
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.color_characteristic));
            // Every branch sets colour, background and icon visibility, since a recycled chip
            // would otherwise keep the previous tag's look.
            if (isOrder) {
                helper.getView(R.id.ll).setBackgroundResource(R.drawable.shape_item_characteristic_order);
            } else {
                helper.getView(R.id.ll).setBackground(mContext.getResources().getDrawable(R.drawable.shape_item_characteristic));
            }
            helper.setGone(R.id.iv_return, false);
        }

    }
}
