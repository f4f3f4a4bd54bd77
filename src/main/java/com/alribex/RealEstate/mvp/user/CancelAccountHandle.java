/*
 * View callback receiving the server's message after an account cancellation request.
 */
package com.alribex.RealEstate.mvp.user;

import com.sellano.common_sdk.base.BaseView;

public interface CancelAccountHandle extends BaseView {
    void cancelAccount(String msg);
}
