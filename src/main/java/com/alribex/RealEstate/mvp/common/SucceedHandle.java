/*
 * Success callback with no payload, added to the BaseView contract.
 */
package com.alribex.RealEstate.mvp.common;

import com.sellano.common_sdk.base.BaseView;

/**
 * @ClassName SucceedHandle
 */
public interface SucceedHandle extends BaseView {
   void succeed();
}
