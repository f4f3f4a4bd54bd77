/*
 * View callback that receives a session count as an int.
 */
package com.alribex.RealEstate.mvp.chat;

import com.sellano.common_sdk.base.BaseView;

public interface SessionListNumHandle extends BaseView {
    void sessionListNum(int data);
}
