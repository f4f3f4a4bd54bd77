/*
 * View callback that receives the detail entity for one new-housing item.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.NewHousingViewEntity;
import com.sellano.common_sdk.base.BaseView;

public interface NewHousingViewHandle extends BaseView {
    void getNewHousingView(NewHousingViewEntity entity);
}
