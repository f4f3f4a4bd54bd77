/*
 * View callback that receives the ScreenSecondEntity loaded by ScreenSecondPresenter.getOption.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.ScreenSecondEntity;
import com.sellano.common_sdk.base.BaseView;

public interface ScreenSecondHandle extends BaseView {
    void screenSecond(ScreenSecondEntity entity);
}
