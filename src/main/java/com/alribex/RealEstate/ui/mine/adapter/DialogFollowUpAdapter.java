/*
 * Shows follow-up type options in item_dialog_follow_up rows and highlights the row whose adapter
 * position equals selectPos.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;

import java.util.List;

public class DialogFollowUpAdapter extends BaseQuickAdapter<FilterTypeEntity, BaseViewHolder> {
    /**
     * -1 leaves every row unhighlighted until the caller sets a position and refreshes.
     */
    public int selectPos = -1;

    public DialogFollowUpAdapter(List<FilterTypeEntity> data) {
        super(R.layout.item_dialog_follow_up, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterTypeEntity item) {
        TextView view=(TextView) helper.getView(R.id.tv_name);
        view.setText(item.getType());

        // Each row is set explicitly, so reused rows lose any old highlight.
        if (selectPos==helper.getAdapterPosition()) {
            view.setSelected(true);
        }else{
            view.setSelected(false);
        }

    }
}
