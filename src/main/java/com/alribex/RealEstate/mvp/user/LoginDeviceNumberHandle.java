/*
 * View callback that receives a LoginDeviceNumberEntity when a login device number result is
 * delivered.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.entity.LoginDeviceNumberEntity;
import com.sellano.common_sdk.base.BaseView;

public interface LoginDeviceNumberHandle extends BaseView {

    void getLoginDeviceNumber(LoginDeviceNumberEntity loginDeviceNumber);
}
