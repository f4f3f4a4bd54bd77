/*
 * View callback that receives the ScreenOfficeEntity loaded by ScreenOfficePresenter.getOption.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.ScreenOfficeEntity;
import com.sellano.common_sdk.base.BaseView;

public interface ScreenOfficeHandle extends BaseView {
    void screenOffice(ScreenOfficeEntity entity);
}
