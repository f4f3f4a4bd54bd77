/*
 * Renders each SalesManHomeListEntity as one item_customer_evaluation row, filling avatar,
 * nickname, creation time and content.
 */
package com.alribex.RealEstate.ui.home.second_hand.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.entity.SalesManHomeListEntity;
import com.alribex.RealEstate.utils.DateUtils;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.List;

/**
 * The customers' evaluations on an adviser's home page: who, when, and what they wrote.
 */
public class CustomerEvaluationAdapter extends BaseQuickAdapter<SalesManHomeListEntity, BaseViewHolder> {

    public CustomerEvaluationAdapter(List<SalesManHomeListEntity> data) {
        super(R.layout.item_customer_evaluation, data);
    }

    /**
     * BaseQuickAdapter calls this for every bound row, so all four views are rewritten when a row
     * is recycled.
     */
    @Override
    protected void convert(BaseViewHolder helper, SalesManHomeListEntity item) {
        // The avatar value is appended to UrlConstants.API_URI, so the entity carries a path
        // relative to that base; def_avatar is handed to the loader as the error image.
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + item.getAvatar(), R.drawable.def_avatar, (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, DateUtils.toNianYueRi(item.getCreate_time()));
        helper.setText(R.id.tv_content, item.getContent());
    }
}
