/*
 * Lists feedback options by name, switching background, text and icon to selected from each
 * entry's select flag.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.FeedbackItemEntity;

import java.util.List;

/**
 * Selection lives on the entries, so several rows can be selected at once if the caller sets
 * several flags.
 */
public class FeedbackAdapter extends BaseQuickAdapter<FeedbackItemEntity, BaseViewHolder> {
    public FeedbackAdapter(List<FeedbackItemEntity> data) {
        super(R.layout.item_feedback, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackItemEntity item) {
        LinearLayout llBg = (LinearLayout) helper.getView(R.id.ll_bg);
        TextView view = (TextView) helper.getView(R.id.txt_title);
        ImageView iv = (ImageView) helper.getView(R.id.iv);
        view.setText(item.getName());

        // All three views get the same state, so their selected drawables always match; the else
        // branch resets reused rows.
        if (item.isSelect()) {
            llBg.setSelected(true);
            view.setSelected(true);
            iv.setSelected(true);
        } else {
            llBg.setSelected(false);
            view.setSelected(false);
            iv.setSelected(false);
        }

    }
}
