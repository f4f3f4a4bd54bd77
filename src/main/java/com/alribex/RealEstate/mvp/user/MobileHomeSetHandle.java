/*
 * View callback receiving a server message and a status string.
 */
package com.alribex.RealEstate.mvp.user;

import com.sellano.common_sdk.base.BaseView;

public interface MobileHomeSetHandle extends BaseView {

    void mobileHomeSet(String msg,String relust);
}
