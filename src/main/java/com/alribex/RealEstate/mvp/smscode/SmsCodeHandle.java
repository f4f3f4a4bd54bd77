/*
 * View callback receiving the string list from a successful code request.
 */
package com.alribex.RealEstate.mvp.smscode;

import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface SmsCodeHandle extends BaseView {
    void sendSucceed(List<String> result);
}
