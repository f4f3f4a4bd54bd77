/*
 * Lists communities by title and alias with their post count, drawing a divider under every row
 * but the last.
 */
package com.alribex.RealEstate.ui.home.city_village.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;

import java.util.List;

public class VillageNameAdapter extends BaseQuickAdapter<CellEntity, BaseViewHolder> {
    public VillageNameAdapter(List<CellEntity> data) {
        super(R.layout.item_community_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CellEntity item) {
        // The divider v is removed only at the final data index; with 4 entries, position 3 has
        // none.
        if (helper.getAdapterPosition()==getData().size()-1) {
            helper.setGone(R.id.v,false);
        }else {
            helper.setGone(R.id.v,true);
        }
        helper.setText(R.id.tv_name,item.getTitle());
        helper.setText(R.id.tv_info,item.getAlias_name());
        // An empty count clears tv_num so a recycled row does not show the previous community's
        // count; otherwise the row shows the count followed by 条帖子.
        if(!TextUtils.isEmpty(item.getCount())){
            helper.setText(R.id.tv_num,item.getCount()+"条帖子");
        }else {
            helper.setText(R.id.tv_num,"");
        }
    }
}
