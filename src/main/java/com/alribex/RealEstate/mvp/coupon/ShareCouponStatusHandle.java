/*
 * View callback that receives the ShareCouponStatusEntity loaded by ShareCouponStatusPresenter,
 * plus the inherited BaseView error callback.
 */
package com.alribex.RealEstate.mvp.coupon;

import com.alribex.RealEstate.ui.mine.entity.ShareCouponStatusEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * @ClassName ShareCouponStatusHandle
 */
public interface ShareCouponStatusHandle extends BaseView{
   void shareCouponStatus(ShareCouponStatusEntity shareCouponStatusEntity);
}
