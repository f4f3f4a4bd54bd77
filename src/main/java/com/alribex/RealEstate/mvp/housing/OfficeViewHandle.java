/*
 * View callback that receives the detail entity for one office building.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.OfficeViewEntity;
import com.sellano.common_sdk.base.BaseView;

public interface OfficeViewHandle extends BaseView {
    void getOfficeView(OfficeViewEntity officeView);
}
