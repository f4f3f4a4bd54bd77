/*
 * Renders feedback reasons whose highlight comes from each item's own isSelect flag, so any number
 * of rows can be selected at once.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.FeedbackItemEntity;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<FeedbackItemEntity, BaseViewHolder> {
    public ReportAdapter(@Nullable List<FeedbackItemEntity> data) {
        super(R.layout.item_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackItemEntity item) {
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        TextView txt_title = helper.getView(R.id.txt_title);
        ImageView iv = helper.getView(R.id.iv);

        txt_title.setText(item.getName());

        // The selected state is set on the background, title and icon together, so their
        // state-based drawables and colours switch as one. The else branch clears state left on a
        // recycled view.
        if(item.isSelect()){
            ll_bg.setSelected(true);
            txt_title.setSelected(true);
            iv.setSelected(true);
        }else {
            ll_bg.setSelected(false);
            txt_title.setSelected(false);
            iv.setSelected(false);
        }
    }
}
