/*
 * View callback that receives the ScreenNewEntity loaded by ScreenNewPresenter.getOption.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.ScreenNewEntity;
import com.sellano.common_sdk.base.BaseView;

public interface ScreenNewHandle extends BaseView {
    void screenNew(ScreenNewEntity entity);
}
