/*
 * Lists follow-up records in item_follow_up rows, each showing its create_time formatted by
 * DateUtils.toNianYueRi and its content text.
 */
package com.alribex.RealEstate.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.FollowUpListEntity;
import com.alribex.RealEstate.utils.DateUtils;

import java.util.List;

public class FollowUpAdapter extends BaseQuickAdapter<FollowUpListEntity, BaseViewHolder> {


    public FollowUpAdapter(List<FollowUpListEntity> data) {
        super(R.layout.item_follow_up, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUpListEntity item) {
        // The time and the content are both set on every bind, so recycled rows never show stale
        // text.
        helper.setText(R.id.tv_time, DateUtils.toNianYueRi(item.getCreate_time()));
        helper.setText(R.id.tv_content, item.getContent());
    }
}
