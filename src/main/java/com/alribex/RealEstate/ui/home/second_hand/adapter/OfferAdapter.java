package com.alribex.RealEstate.ui.home.second_hand.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.UserHomeOfferListEntity;

import java.util.List;

/**
 * Customers' offers on a listing: who offered and how much. type "1" (a sale) counts in 万, the
 * others (rent, office) in 元/月, as OfferDialog asks for them.
 */
public class OfferAdapter extends BaseQuickAdapter<UserHomeOfferListEntity.ListBean, BaseViewHolder> {
    private String type;

    public OfferAdapter(List<UserHomeOfferListEntity.ListBean> data, String type) {
        super(R.layout.item_offer, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeOfferListEntity.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_money, item.getMoney() + ("1".equals(type) ? "万" : "元/月"));
    }
}
