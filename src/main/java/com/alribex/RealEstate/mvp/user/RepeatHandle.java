/*
 * View callbacks for a repeat check: success, or repeat with a message and a data string.
 */
package com.alribex.RealEstate.mvp.user;

import com.sellano.common_sdk.base.BaseView;

public interface RepeatHandle extends BaseView {

    void success();

    void repeat(String msg,String data);

}
