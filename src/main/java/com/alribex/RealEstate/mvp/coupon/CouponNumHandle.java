package com.alribex.RealEstate.mvp.coupon;

import com.alribex.RealEstate.ui.mine.entity.CouponNumEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * View callback that receives the CouponNumEntity produced by CouponListNumPresenter.
 */
public interface CouponNumHandle extends BaseView {
    void couponNum(CouponNumEntity num);

}
