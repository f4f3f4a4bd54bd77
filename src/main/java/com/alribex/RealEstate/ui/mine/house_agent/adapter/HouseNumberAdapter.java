/*
 * Shows an expandable list of CellEntity groups, each with a nested wrapping grid of its ListBean
 * house numbers drawn by HouseNumberBodyAdapter. Tapping a group's rl row flips that entity's
 * selected flag and rebinds everything. convert then sets the nested list and the empty label from
 * that flag. Tapping a nested number hands its id, name and is value to the OnConfirmListener
 * given through setOnConfirmListener, which must be set before any number is tapped.
 */
package com.alribex.RealEstate.ui.mine.house_agent.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;

import java.util.List;

public class HouseNumberAdapter extends BaseQuickAdapter<CellEntity, BaseViewHolder> {
    private OnConfirmListener onConfirmListener;

    public HouseNumberAdapter(List<CellEntity> data) {
        super(R.layout.item_house_number, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CellEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        // Same last-row rule as the divider in the other list: v is hidden only for the final
        // group.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.v, false);
        } else {
            helper.setGone(R.id.v, true);
        }

        // A new FlexboxLayoutManager and nested adapter are created on every bind, so a recycled
        // holder always shows the current item's list. Items flow left to right and wrap onto new
        // lines.
        RecyclerView rv = helper.getView(R.id.rv);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv.setLayoutManager(layoutManager);
        HouseNumberBodyAdapter mAdapter = new HouseNumberBodyAdapter(item.getList());
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               String id = mAdapter.getItem(position).getId();
               String name = mAdapter.getItem(position).getName();
               String is = mAdapter.getItem(position).getIs();

                // The listener field is read at tap time without a null check, so
                // setOnConfirmListener must have been called by then.
                onConfirmListener.onConfirm(id, name,is);

            }
        });


        // Three states: selected with numbers shows the grid, selected but empty shows
        // tv_no_house_number instead, and unselected hides both.
        if (item.getSelected()) {
            if (item.getList().size() > 0) {
                rv.setVisibility(View.VISIBLE);
                helper.setGone(R.id.tv_no_house_number, false);
            } else {
                rv.setVisibility(View.GONE);
                helper.setGone(R.id.tv_no_house_number, true);
            }
        } else {
            rv.setVisibility(View.GONE);
            helper.setGone(R.id.tv_no_house_number, false);

        }


        View iv = helper.getView(R.id.iv);
        // The click toggles on the entity's own selected flag rather than on the view, and convert
        // reads that flag on each rebind.
        helper.getView(R.id.rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!item.getSelected()) {
                    dealClick(helper, item, iv, true, true);
                } else {
                    dealClick(helper, item, iv, false, false);
                }
            }
        });

    }

    /**
     * rv chooses the visibility and the iv selected state, while select is the stored flag; both
     * callers pass the same value for both. The direct visibility change is interim, since
     * notifyDataSetChanged reruns convert, which sets rv and tv_no_house_number from
     * item.getSelected().
     */
    private void dealClick(BaseViewHolder helper, CellEntity item, View iv, boolean rv, boolean select) {
        if (rv) {
            helper.setVisible(R.id.rv, true);
        } else {
            helper.setGone(R.id.rv, false);
        }

        iv.setSelected(rv);
        item.setSelected(select);
        notifyDataSetChanged();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Receives the tapped house number's id, name and is value, in that order.
     */
    public interface OnConfirmListener {
        void onConfirm(String unitId, String floor,String is);
    }
}
