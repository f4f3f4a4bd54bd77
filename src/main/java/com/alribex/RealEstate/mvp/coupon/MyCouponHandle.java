/*
 * View callback that receives a page of MyCouponEntity items from CouponListPresenter.
 */
package com.alribex.RealEstate.mvp.coupon;

import com.alribex.RealEstate.ui.mine.entity.MyCouponEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface MyCouponHandle extends BaseView {

    void myCoupon(List<MyCouponEntity> list);
}
