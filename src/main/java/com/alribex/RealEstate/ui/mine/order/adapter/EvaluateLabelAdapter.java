/*
 * Shows comment labels as text items and highlights at most one of them, chosen by the public
 * selectPos.
 */
package com.alribex.RealEstate.ui.mine.order.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.order.entity.CommentLabelEntity;

import java.util.List;

public class EvaluateLabelAdapter extends BaseQuickAdapter<CommentLabelEntity, BaseViewHolder> {
    /**
     * -1 matches no row. Callers change this and then refresh the list, because the highlight is
     * only applied while a row binds.
     */
    public int selectPos = -1;

    public EvaluateLabelAdapter(@Nullable List<CommentLabelEntity> data) {
        super(R.layout.item_evaluate_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentLabelEntity item) {
        TextView txtTitle = helper.getView(R.id.txt_title);
        txtTitle.setText(item.getTitle());
        // Compared with the RecyclerView position, not a data index, so header views would shift
        // the match.
        if (helper.getAdapterPosition() == selectPos) {
            txtTitle.setSelected(true);
        } else {
            txtTitle.setSelected(false);
        }
    }
}
