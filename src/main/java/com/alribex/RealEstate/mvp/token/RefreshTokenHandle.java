/*
 * View callback that receives the string returned by a token refresh.
 */
package com.alribex.RealEstate.mvp.token;

import com.sellano.common_sdk.base.BaseView;

public interface RefreshTokenHandle extends BaseView {
    void refreshToken(String result);
}
