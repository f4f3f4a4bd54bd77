/*
 * View callback that receives the User returned after binding a mobile.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.entity.User;
import com.sellano.common_sdk.base.BaseView;

public interface BindMobileHandle extends BaseView {
    void threeBindMobile(User result);
}
