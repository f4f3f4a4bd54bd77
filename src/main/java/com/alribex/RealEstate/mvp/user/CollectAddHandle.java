/*
 * View callback receiving the status code and message from a collect request.
 */
package com.alribex.RealEstate.mvp.user;

import com.sellano.common_sdk.base.BaseView;

public interface CollectAddHandle extends BaseView {
    void collectAdd(int status,String msg);
}
