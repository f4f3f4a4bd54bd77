/*
 * View callback receiving the logged-in User together with the server's message.
 */
package com.alribex.RealEstate.mvp.login;

import com.alribex.RealEstate.entity.User;
import com.sellano.common_sdk.base.BaseView;

public interface LoginHandle extends BaseView {
    void loginSuccess(User t, String msg);
}
