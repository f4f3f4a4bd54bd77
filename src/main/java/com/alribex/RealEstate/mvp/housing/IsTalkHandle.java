/*
 * View callback that receives an id and a message from a talk-status request.
 */
package com.alribex.RealEstate.mvp.housing;

import com.sellano.common_sdk.base.BaseView;

public interface IsTalkHandle extends BaseView {
    void isTalk(String id,String msg);
}
