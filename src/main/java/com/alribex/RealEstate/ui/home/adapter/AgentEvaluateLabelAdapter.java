/*
 * Shows comment labels in item_appointment_label rows, each with its title and a highlighted or
 * plain look chosen by the label's type.
 */
package com.alribex.RealEstate.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.order.entity.CommentLabelEntity;

import java.util.List;

public class AgentEvaluateLabelAdapter extends BaseQuickAdapter<CommentLabelEntity, BaseViewHolder> {

    public AgentEvaluateLabelAdapter(List<CommentLabelEntity> data) {
        super(R.layout.item_appointment_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentLabelEntity item) {
        TextView textView = helper.getView(R.id.txt_title);
        textView.setText(item.getTitle());
        // Only a type of exactly "1" gets the primary colour and its background. A null type or
        // any other value falls to the grey style with no exception, because equals is called on
        // the literal. Both branches set colour and background so that a recycled row does not
        // keep the previous label's look.
        if("1".equals(item.getType())){
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            textView.setBackground(mContext.getDrawable(R.drawable.shape_fdbc_2));
        }else{
            textView.setTextColor(mContext.getResources().getColor(R.color.colorTxt66));
            textView.setBackground(mContext.getDrawable(R.drawable.shape_df_2));

        }
    }
}
