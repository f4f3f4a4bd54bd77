/*
 * Shows invite records: the invitee's avatar, nickname and the discount earned.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.mine.entity.HelpNewListEntity;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.List;

public class InviteRecordAdapter extends BaseQuickAdapter<HelpNewListEntity, BaseViewHolder> {
    public InviteRecordAdapter(List<HelpNewListEntity> data) {
        super(R.layout.item_invite, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpNewListEntity item) {
        // The avatar path is relative and gets API_URI in front; def_avatar is shown if loading
        // fails.
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + item.getAvatar(), R.drawable.def_avatar, (ImageView) helper.getView(R.id.cv_avatar));

        helper.setText(R.id.tv_name, item.getNickname());

        // The value is prefixed with a plus sign, so a discount of 5 shows as +5.
        helper.setText(R.id.tv_money, "+" + item.getP_discount());

    }
}
