/*
 * Shows comment labels with their counts in item_appointment_label rows, using the same type-based
 * highlight as the evaluate-label list.
 */
package com.alribex.RealEstate.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.order.entity.CommentLabelEntity;

import java.util.List;

public class AgentLabelAdapter extends BaseQuickAdapter<CommentLabelEntity, BaseViewHolder> {

    public int selectPos = -1;

    public AgentLabelAdapter(List<CommentLabelEntity> data) {
        super(R.layout.item_appointment_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentLabelEntity item) {
        TextView textView = helper.getView(R.id.txt_title);
        // A title "Quiet" with num 3 is shown as "Quiet(3)".
        textView.setText(item.getTitle() + "(" + item.getNum() + ")");
        // Type "1" is highlighted and everything else is grey. A null type reaches the else branch
        // because the literal's equals is used. Setting both branches clears a recycled row's old
        // style.
        if("1".equals(item.getType())){
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            textView.setBackground(mContext.getDrawable(R.drawable.shape_fdbc_2));
        }else{
            textView.setTextColor(mContext.getResources().getColor(R.color.colorTxt66));
            textView.setBackground(mContext.getDrawable(R.drawable.shape_df_2));

        }
    }
}
