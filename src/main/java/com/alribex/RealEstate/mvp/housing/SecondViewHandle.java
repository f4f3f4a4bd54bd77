/*
 * Callback contract through which a detail lookup hands its SecondViewEntity to the view.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.SecondViewEntity;
import com.sellano.common_sdk.base.BaseView;

public interface SecondViewHandle extends BaseView {
    void getSecondView(SecondViewEntity secondViewEntity);
}
