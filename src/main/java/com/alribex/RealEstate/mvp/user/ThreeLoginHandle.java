/*
 * View callback for a completed third-party login: server message and logged-in user.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.entity.User;
import com.sellano.common_sdk.base.BaseView;

public interface ThreeLoginHandle extends BaseView {

    void loginThreeSuccess(String msg, User user);
}
