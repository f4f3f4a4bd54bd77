/*
 * View callback receiving the housing demand data as a single GetHousingDemandBean.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.ui.mine.GetHousingDemandBean;
import com.sellano.common_sdk.base.BaseView;

public interface GetHousingDemandHandle extends BaseView {
    void getHousingDemand(GetHousingDemandBean result);
}
