/*
 * Binds group member entries to cells that show a nickname, an avatar and a role tag. Each cell is
 * sized to a quarter of the screen width, the avatar is loaded from the server with a default
 * image on failure, and the auth code picks the role label or hides it.
 */
package com.alribex.RealEstate.ui.home.chat.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.chat.entity.GroupInfoEntity;
import com.alribex.RealEstate.utils.DensityUtil;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.List;

public class GroupUserAdapter extends BaseQuickAdapter<GroupInfoEntity.ListBean, BaseViewHolder> {

    public GroupUserAdapter(List<GroupInfoEntity.ListBean> list) {
        super(R.layout.item_group_user, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfoEntity.ListBean item) {
        LinearLayout ll = helper.getView(R.id.ll);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll.getLayoutParams();
        // A quarter of the screen width per cell fits four across; on a 1080 px wide screen each
        // cell is 270 px.
        linearParams.width = DensityUtil.getScreenWidth(mContext) / 4;
        ll.setLayoutParams(linearParams); //使设置好的布局参数应用到控件中
        helper.setText(R.id.tv_name, item.getNickname());
        // The avatar path is relative, so API_URI is put in front of it; def_avatar shows if the
        // load fails.
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + item.getAvatar(), R.drawable.def_avatar, (ImageView) helper.getView(R.id.cv_avatar));
        String auth = item.getAuth();
        // Codes "1", "2" and "3" map to the customer, owner and salesperson labels, and any other
        // code hides the tag. Every branch sets the tag's visibility, so a recycled row never
        // keeps the previous item's state.
        if (auth.equals("1")){
            //客户
            helper.setText(R.id.tv_identity,"【客户】");
            helper.setGone(R.id.tv_identity,true);
        }else if (auth.equals("2")){
            //业主
            helper.setText(R.id.tv_identity,"【业主】");
            helper.setGone(R.id.tv_identity,true);
        }else if (auth.equals("3")){
            //业务员
            helper.setText(R.id.tv_identity,"【业务员】");
            helper.setGone(R.id.tv_identity,true);
        }else {
            helper.setGone(R.id.tv_identity,false);
        }
    }
}
