/*
 * View callback through which a QuartersViewEntity is delivered, on top of BaseView.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.QuartersViewEntity;
import com.sellano.common_sdk.base.BaseView;

public interface QuartersViewHandle extends BaseView {
    void getQuartersView(QuartersViewEntity entity);
}
