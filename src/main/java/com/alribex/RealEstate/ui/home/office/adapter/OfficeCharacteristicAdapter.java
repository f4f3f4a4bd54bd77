/*
 * Fills one tag view per item in a list of short string codes with a tag text and a style. Code
 * "0" shows a commission amount read from the user manager's commission entity, with the primary
 * colour and the red background shape. The other codes get the common tag colour and shape. If the
 * adapter was built with isOrder true, each item's background is then replaced by the order shape,
 * while the text colour chosen earlier stays.
 */
package com.alribex.RealEstate.ui.home.office.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;

import java.util.List;

/**
 * Description: 房源特色标签：如近地铁、拎包入住等
 */
public class OfficeCharacteristicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Set only by the two-argument constructor; while false, the background follows the item's
     * code.
     */
    private boolean isOrder = false;

    /**
     * Leaves isOrder false, so items get the per-code backgrounds.
     */
    public OfficeCharacteristicAdapter(List<String> data) {
        super(R.layout.item_characteristic, data);
    }

    public OfficeCharacteristicAdapter(List<String> data, boolean isOrder) {
        super(R.layout.item_characteristic, data);
        this.isOrder = isOrder;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The one text view in each item_characteristic row; text, colour and background are all
        // set on it.
        TextView textView = helper.getView(R.id.txt_title);
        // Items are the codes "0" to "5". Any other string sets no text, so a recycled view keeps
        // its earlier text. "0" clears the text while the user has no commission entity.
        switch (item) {
            case "0":
                //签约佣金
                if (UserManager.getInstance().getCommissionEntity() != null) {
                    // The commission entity is read again here rather than cached, so a change in
                    // UserManager shows on the next bind; for example, a getLease_user() of 500
                    // gives 签约佣金500元.
                    textView.setText("签约佣金" + UserManager.getInstance().getCommissionEntity().getLease_user() + "元");
                } else {
                    textView.setText("");
                }
                break;
            case "1":
                //近地铁
                textView.setText("近地铁");
                break;
            case "2":
                //拎包入住
                textView.setText("拎包入住");
                break;
            case "3":
                //押一付一
                textView.setText("押一付一");
                break;
            case "4":
                //双卫
                textView.setText("双卫");
                break;
            case "5":
                //电梯
                textView.setText("有电梯");
                break;
        }

        // Colour and background are set for every item, including unknown codes, so a recycled
        // view never keeps the other style; only the text may carry over.
        if (item.equals("0")) {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_item_characteristic_red));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_characteristic));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_item_characteristic));
        }

        // Runs after the colour and background step, so the order shape replaces the background
        // chosen there, but the text colour from that step stays.
        if (isOrder) {
            textView.setBackgroundResource(R.drawable.shape_item_characteristic_order);
        }

        if (isOrder) {
            textView.setBackgroundResource(R.drawable.shape_item_characteristic_order);
        }
    }
}
