/*
 * View callback receiving both entities and the message from one business-mobile response, as
 * GetBusinessMobilePresenter delivers them.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.GetBusinessMobileEntity;
import com.sellano.common_sdk.base.BaseView;

public interface GetBusinessMobileHandle extends BaseView {
    void getBusinessMobile(GetBusinessMobileEntity data, GetBusinessMobileEntity ext, String msg);
}
