/*
 * View callback that receives the ScreenQuartersEntity loaded by
 * ScreenQuartersPresenter.getOption.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.ScreenQuartersEntity;
import com.sellano.common_sdk.base.BaseView;

public interface ScreenQuartersHandle extends BaseView {
    void screenQuarters(ScreenQuartersEntity entity);
}
