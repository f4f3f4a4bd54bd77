/*
 * View callback that receives the server message after a follow-up is written.
 */
package com.alribex.RealEstate.mvp.user;

import com.sellano.common_sdk.base.BaseView;

public interface WriteFollowUpHandle extends BaseView {
    void writeFollow(String msg);
}
