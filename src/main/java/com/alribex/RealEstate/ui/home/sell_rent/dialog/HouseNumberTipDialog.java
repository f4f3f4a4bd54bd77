/*
 * Picks the inherited dialog's title and body text by type: "1" gives the no-unit texts, and any
 * other value, null included, gives the no-house-number texts.
 */
package com.alribex.RealEstate.ui.home.sell_rent.dialog;

import android.content.Context;

import com.alribex.RealEstate.R;

/**
 * 手动填写门牌时的说明：type "1" 无单元号，"2" 无门牌号
 */
public class HouseNumberTipDialog extends FillSkillsDialog {

    public HouseNumberTipDialog(Context context, String type) {
        super(context, type);
        if ("1".equals(type)) {
            title = R.string.no_unit_title;
            content = R.string.no_unit_tip;
        } else {
            title = R.string.no_house_number_title;
            content = R.string.no_house_number_tip;
        }
    }
}
