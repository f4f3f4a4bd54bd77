/*
 * View callback that receives a RentingViewEntity loaded by RentingViewPresenter.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.RentingViewEntity;
import com.sellano.common_sdk.base.BaseView;

public interface RentingViewHandle extends BaseView {
    void getRentingView(RentingViewEntity entity);
}
