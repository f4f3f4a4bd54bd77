/*
 * Callback contract for receiving a ServiceChargeEntity once a service-charge lookup returns.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.ServiceChargeEntity;
import com.sellano.common_sdk.base.BaseView;

public interface ServiceChangeHandle extends BaseView {
    void serviceChange(ServiceChargeEntity serviceCharge);
}
