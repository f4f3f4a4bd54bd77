/*
 * View callback that receives the User object delivered by a user-info request.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.entity.User;
import com.sellano.common_sdk.base.BaseView;

public interface GetUserInfoHandle extends BaseView {

    void getUserInfo(User user);
}
