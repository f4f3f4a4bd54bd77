/*
 * Binds a user's listed properties into item_commission rows. Shared fields are set first: image,
 * community, house number, price label and contact. Then the list mode passed at construction sets
 * which buttons, badges, body height and chat icon appear. Two checks after the switch can
 * override it. All action taps go to the owner's child-click listener.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.mine.entity.SecondRentingUserListEntity;
import com.alribex.RealEstate.utils.DensityUtil;
import com.sellano.common_sdk.image.ImageLoader;

import java.util.List;

public class SellCommissionAdapter extends BaseQuickAdapter<SecondRentingUserListEntity, BaseViewHolder> {
    /**
     * List mode: "1", "2" or "3". Any other value hits the default branch and leaves
     * mode-dependent views as the recycled view last had them.
     */
    private String type;

    public SellCommissionAdapter(@Nullable List<SecondRentingUserListEntity> data, String type) {
        super(R.layout.item_commission, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondRentingUserListEntity item) {
        // home_img is treated as a relative path and appended to the API base address.
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + item.getHome_img(), helper.getView(R.id.iv));
        String community = item.getCity() + " " + item.getQ_name();
        helper.setText(R.id.tv_community, community);
        // "--" is the placeholder for no house number, and it hides that line.
        if (item.getR_name().equals("--")) {
            helper.setGone(R.id.tv_house_number, false);
        } else {
            helper.setText(R.id.tv_house_number, item.getR_name());
            helper.setGone(R.id.tv_house_number, true);
        }
        // Types "1" shows a sale price with the 万 unit. Types "2" shows a monthly rent. Every
        // other type takes its unit from money_company and is labelled as rent; for example, money
        // "800" with unit "元/天" shows "800元/天".
        if (item.getTypes().equals("1")) {
            helper.setText(R.id.tv_price, item.getMoney() + "万");
            helper.setText(R.id.tv_money_tip, "售价:");
        } else if (item.getTypes().equals("2")) {
            helper.setText(R.id.tv_price, item.getMoney() + "元/月");
            helper.setText(R.id.tv_money_tip, "租金:");
        } else {
            helper.setText(R.id.tv_price, item.getMoney() + item.getMoney_company());
            helper.setText(R.id.tv_money_tip, "租金:");
        }
        helper.setText(R.id.tv_phone, item.getName() + " " + item.getMobile());
        RelativeLayout rl_body = helper.getView(R.id.rl_body);
        ImageView iv_talk = helper.getView(R.id.iv_talk);
        switch (type) {
            case "2":
                helper.setGone(R.id.iv_off_shelf, false);
                helper.setGone(R.id.tv_reason, false);
                helper.setGone(R.id.ll_btn, true);
                helper.setGone(R.id.btn_off_the_shelf, true);
                helper.setGone(R.id.ll_readme, true);
                helper.setGone(R.id.iv_edit, true);
                // In mode 2 the entrust button appears only when is_entrust is "1".
                if (item.getIs_entrust().equals("1")) {//委托
                    helper.setGone(R.id.btn_entrust, true);
                } else {
                    helper.setGone(R.id.btn_entrust, false);
                }
                // Mode 2 body is 210dp tall, against 160dp in the other two modes. The dp value
                // goes through DensityUtil to become pixels for the layout params.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_body.getLayoutParams();
                layoutParams.height = DensityUtil.dip2px(mContext, 210.f);
                rl_body.setLayoutParams(layoutParams);
                iv_talk.setVisibility(View.VISIBLE);
                // The chat icon shows the open image only for "1"; any other value shows the
                // closed image.
                if (item.getIs_straight_talk().equals("1")) {
                    iv_talk.setImageResource(R.drawable.img_talk_open);
                } else {
                    iv_talk.setImageResource(R.drawable.img_talk_close);
                }
                break;
            // Mode 1 matches mode 2 except that the readme row and entrust button are always
            // hidden and the body is shorter.
            case "1":
                helper.setGone(R.id.iv_off_shelf, false);
                helper.setGone(R.id.tv_reason, false);
                helper.setGone(R.id.ll_btn, true);
                helper.setGone(R.id.btn_off_the_shelf, true);
                helper.setGone(R.id.ll_readme, false);
                helper.setGone(R.id.iv_edit, true);
                helper.setGone(R.id.btn_entrust, false);

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) rl_body.getLayoutParams();
                layoutParams2.height = DensityUtil.dip2px(mContext, 160.f);
                rl_body.setLayoutParams(layoutParams2);
                iv_talk.setVisibility(View.VISIBLE);
                if (item.getIs_straight_talk().equals("1")) {
                    iv_talk.setImageResource(R.drawable.img_talk_open);
                } else {
                    iv_talk.setImageResource(R.drawable.img_talk_close);
                }

                break;
            case "3":
                // Mode 3 shows the off-shelf badge and reason, and hides the button bar, edit
                // icon, readme row and chat icon.
                helper.setGone(R.id.iv_off_shelf, true);
                helper.setGone(R.id.tv_reason, true);
                helper.setGone(R.id.ll_btn, false);
                helper.setText(R.id.tv_reason, "下架原因：" + item.getReason());
                helper.setGone(R.id.iv_edit, false);
                helper.setGone(R.id.ll_readme, false);
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) rl_body.getLayoutParams();
                layoutParams3.height = DensityUtil.dip2px(mContext, 160.f);
                rl_body.setLayoutParams(layoutParams3);
                iv_talk.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The perfect-image button is shown only when is_home_img is "1".
        if (item.getIs_home_img().equals("1")) {
            helper.setGone(R.id.btn_perfect_image, true);
        } else {
            helper.setGone(R.id.btn_perfect_image, false);
        }
        // Runs after the switch, so types "5" hides the entrust button even in mode 2 when
        // is_entrust is "1".
        if (item.getTypes().equals("5")) {
            helper.setGone(R.id.btn_entrust, false);

        }

        // Registered on every bind whatever the mode; hidden views just receive no taps.
        helper.addOnClickListener(R.id.iv_talk, R.id.btn_off_the_shelf, R.id.btn_perfect_image,
                R.id.btn_entrust, R.id.ll_readme, R.id.iv_edit);
    }

}
