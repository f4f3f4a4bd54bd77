/*
 * View callback receiving the coupon reminder as a single GetRemindCouponEntity.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.ui.mine.entity.GetRemindCouponEntity;
import com.sellano.common_sdk.base.BaseView;

public interface GetRemindCouponHandle extends BaseView {
    void getRemindCoupon(GetRemindCouponEntity coupon);
}
