/*
 * Success callback that carries a string; presenters pass either the response data or the response
 * message.
 */
package com.alribex.RealEstate.mvp.common;

import com.sellano.common_sdk.base.BaseView;

/**
 * @ClassName SucceedStringHandle
 */
public interface SucceedStringHandle extends BaseView {
    void succeedStr(String msg);
}
