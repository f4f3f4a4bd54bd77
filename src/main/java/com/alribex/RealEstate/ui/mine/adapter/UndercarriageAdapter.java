/*
 * Lists reason strings as a single-choice list. The tick icon is marked selected for the row whose
 * position equals selectPos.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;

import java.util.List;

public class UndercarriageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means no reason is chosen. The owner updates this and refreshes the list, since the
     * adapter never changes it.
     */
    public int selectPos = -1;


    public UndercarriageAdapter(@Nullable List<String> data) {
        super(R.layout.item_undercarriagel_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_select = helper.getView(R.id.iv_select);
        tv_name.setText(item);
        // Only the icon gets the selected state; the label text stays unchanged.
        if (selectPos == helper.getAdapterPosition()) {
            iv_select.setSelected(true);
        } else {
            iv_select.setSelected(false);
        }

    }


}
