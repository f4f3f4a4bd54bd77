package com.alribex.RealEstate.ui.home.second_hand.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.SalesManHomeListEntity;

import java.util.List;

/**
 * The customers' evaluations on an adviser's home page, one row each.
 */
public class CustomerEvaluationAdapter extends BaseQuickAdapter<SalesManHomeListEntity, BaseViewHolder> {

    public CustomerEvaluationAdapter(List<SalesManHomeListEntity> data) {
        super(R.layout.item_customer_evaluation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesManHomeListEntity item) {
    }
}
