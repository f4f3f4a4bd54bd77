/*
 * Adds no behaviour to NewCouponDialog: same layout, same two-slot loop, and its DialogClick
 * declares no new methods.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.content.Context;

import com.alribex.RealEstate.ui.home.entity.FirstDiscountEntity;

import java.util.List;

/**
 * 新人特惠：两张券
 */
public class NewCouponTwoDialog extends NewCouponDialog {

    public NewCouponTwoDialog(Context context, List<FirstDiscountEntity> list) {
        super(context, list);
    }

    public interface DialogClick extends NewCouponDialog.DialogClick {
    }
}
