/*
 * View callback that receives the share URL returned for a coupon.
 */
package com.alribex.RealEstate.mvp.user;

import com.sellano.common_sdk.base.BaseView;

public interface ShareCouponHandle extends BaseView {

    void shareCoupon(String shareUrl);
}
