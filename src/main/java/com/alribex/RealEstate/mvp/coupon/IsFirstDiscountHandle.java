/*
 * View callback that receives the FirstDiscountEntity list from IsFirstDiscountPresenter; the
 * result is a list, not a boolean flag.
 */
package com.alribex.RealEstate.mvp.coupon;

import com.alribex.RealEstate.ui.home.entity.FirstDiscountEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

/**
 * @ClassName IsFirstDiscountHandle
 */
public interface IsFirstDiscountHandle extends BaseView {
    void isFirstDiscount(List<FirstDiscountEntity> list);
}
