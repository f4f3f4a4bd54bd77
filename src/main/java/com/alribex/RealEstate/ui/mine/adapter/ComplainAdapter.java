/*
 * Lists complaint options by name and shows each one's selection from the entry's own select flag.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.FeedbackItemEntity;

import java.util.List;

/**
 * Holds no selection of its own; the caller flips isSelect on the entries and refreshes the list.
 */
public class ComplainAdapter extends BaseQuickAdapter<FeedbackItemEntity, BaseViewHolder> {
    public ComplainAdapter(List<FeedbackItemEntity> data) {
        super(R.layout.item_complain, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackItemEntity item) {
        LinearLayout llBg = (LinearLayout) helper.getView(R.id.ll_bg);
        TextView view=(TextView) helper.getView(R.id.txt_title);
        view.setText(item.getName());

        // Background and text are switched together so the row's drawable states stay in step;
        // both are reset when not selected for reused rows.
        if (item.isSelect()) {
            llBg.setSelected(true);
            view.setSelected(true);
        }else{
            llBg.setSelected(false);
            view.setSelected(false);
        }

    }
}
