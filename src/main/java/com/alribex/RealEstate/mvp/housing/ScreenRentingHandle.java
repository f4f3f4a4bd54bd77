/*
 * View callback that receives the ScreenRentingEntity loaded by ScreenRentingPresenter.getOption.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.ScreenRentingEntity;
import com.sellano.common_sdk.base.BaseView;

public interface ScreenRentingHandle extends BaseView {
    void screenRenting(ScreenRentingEntity entity);
}
