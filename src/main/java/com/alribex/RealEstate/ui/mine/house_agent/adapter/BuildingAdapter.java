/*
 * Binds a list of CellEntity rows to item_building, showing each name and hiding the divider view
 * v on the last row only.
 */
package com.alribex.RealEstate.ui.mine.house_agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;

import java.util.List;

public class BuildingAdapter extends BaseQuickAdapter<CellEntity, BaseViewHolder> {
    public BuildingAdapter( List<CellEntity> data) {
        super(R.layout.item_building, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CellEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        // Compares the holder's adapter position with the data size: with 4 items, position 3
        // hides v while positions 0 to 2 show it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.v, false);
        } else {
            helper.setGone(R.id.v, true);
        }
    }
}
