/*
 * View callback that receives the HelpNewDiscountEntity loaded by HelpNewDiscountPresenter,
 * together with the inherited BaseView callbacks.
 */
package com.alribex.RealEstate.mvp.coupon;

import com.alribex.RealEstate.ui.mine.entity.HelpNewDiscountEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * @ClassName HelpNewDiscountHandle
 */
public interface HelpNewDiscountHandle extends BaseView {
    void helpNewDiscount(HelpNewDiscountEntity entity);
}
