/*
 * Turns characteristic code strings into tag labels in item_characteristic rows. Code 0 becomes a
 * commission tag read from UserManager, drawn with colorPrimary on the red shape. Codes 1 to 6 map
 * to fixed Chinese tags drawn with color_characteristic. Those tags use the order shape when
 * isOrder is set and the default shape otherwise.
 */
package com.alribex.RealEstate.ui.home.rent_house.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;

import java.util.List;

public class RentCharacteristicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Stays false unless the two-argument constructor sets it, and it only changes the background
     * of tags whose code is not 0.
     */
    private boolean isOrder;

    public RentCharacteristicAdapter(List<String> data) {
        super(R.layout.item_characteristic, data);
    }

    public RentCharacteristicAdapter(List<String> data, boolean isOrder) {
        super(R.layout.item_characteristic, data);
        this.isOrder = isOrder;
    }

    @Override
    protected void convert(BaseViewHolder helper, String string) {
        TextView txtTitle = helper.getView(R.id.txt_title);
        // A code outside 0 to 6 matches no case, so the text stays as the view last held it, yet
        // the row still gets the non-zero styling below.
        switch (string) {
            case "0":
                // Code "0" shows the lease commission. The text is cleared when no commission
                // entity has been loaded.
                if (UserManager.getInstance().getCommissionEntity() != null) {
                    txtTitle.setText("佣金" + UserManager.getInstance().getCommissionEntity().getLease_user() + "元");
                } else {
                    txtTitle.setText("");
                }
                break;
            case "1":
                txtTitle.setText("近地铁");
                break;
            case "2":
                txtTitle.setText("拎包入住");
                break;
            case "3":
                txtTitle.setText("押一付一");
                break;
            case "4":
                txtTitle.setText("双卫");
                break;
            case "5":
                txtTitle.setText("有电梯");
                break;
            case "6":
                txtTitle.setText("有车位");
                break;
        }
        // Styling is chosen apart from the text, so code 0 keeps the red look even when its text
        // was cleared because no commission entity was loaded.
        if (string.equals("0")) {
            txtTitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            txtTitle.setBackground(mContext.getResources().getDrawable(R.drawable.shape_item_characteristic_red));
        } else {
            txtTitle.setTextColor(mContext.getResources().getColor(R.color.color_characteristic));
            // Both branches end with a drawable as the background; the only difference is which
            // shape, order or default, is used.
            if (isOrder) {
                txtTitle.setBackgroundResource(R.drawable.shape_item_characteristic_order);
            } else {
                txtTitle.setBackground(mContext.getResources().getDrawable(R.drawable.shape_item_characteristic));
            }
        }
    }
}
