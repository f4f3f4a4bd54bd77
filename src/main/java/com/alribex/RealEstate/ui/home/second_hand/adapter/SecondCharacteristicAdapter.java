/*
 * Turns each feature code string into a styled tag label. Code "0" becomes a commission label
 * taken from the current user's commission entity, and it gets a primary color on a red shape.
 * Every other code gets the characteristic color, plus an order background when the adapter was
 * built with isOrder set, or the normal background otherwise.
 */
package com.alribex.RealEstate.ui.home.second_hand.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;

import java.util.List;

public class SecondCharacteristicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Stays false when the one-argument constructor is used, which gives non-"0" tags the normal
     * background.
     */
    private boolean isOrder;

    public SecondCharacteristicAdapter(@Nullable List<String> data) {
        super(R.layout.item_characteristic, data);
    }
    public SecondCharacteristicAdapter(@Nullable List<String> data,boolean isOrder) {
        super(R.layout.item_characteristic, data);
        this.isOrder = isOrder;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView txtTitle = helper.getView(R.id.txt_title);
        // Unlisted codes such as "6" get an empty label while still getting the normal styling.
        txtTitle.setText("");
        // Each listed code maps to a fixed label, for example "3" gives "满三年不满五年" and "10" gives
        // "7日上新".
        switch (item) {
            //佣金
            case "0":
                // When there is no commission entity, the label stays empty.
                if (UserManager.getInstance().getCommissionEntity()!=null){
                    // The sell_user value is wrapped in the label, so "2000" shows as "佣金2000元".
                    txtTitle.setText("佣金"+UserManager.getInstance().getCommissionEntity().getSell_user()+"元");
                }
                break;
            //近地铁
            case "1":
                txtTitle.setText("近地铁");
                break;
            //满两年
            case "2":
                txtTitle.setText("满两年");
                break;
            //满三年
            case "3":
                txtTitle.setText("满三年不满五年");
                break;
            //满四年
            case "4":
                txtTitle.setText("满四年");
                break;
            //满五年
            case "5":
                txtTitle.setText("满五年");
                break;
            //7天上新
            case "10":
                txtTitle.setText("7日上新");
                break;
        }

        // Styling depends only on the code, so a "0" tag keeps the red style even when its label
        // stayed empty.
        if (item.equals("0")) {
            txtTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            txtTitle.setBackground(mContext.getResources().getDrawable(R.drawable.shape_item_characteristic_red));
        } else {
            txtTitle.setTextColor(mContext.getResources().getColor(R.color.color_characteristic));
            //订单
            if (isOrder){
                txtTitle.setBackgroundResource(R.drawable.shape_item_characteristic_order);
            }else {
                txtTitle.setBackground(mContext.getResources().getDrawable(R.drawable.shape_item_characteristic));
            }
        }
    }
}
