/*
 * View callback that receives the server's message text after a listing edit succeeds; failures
 * use BaseView callbacks.
 */
package com.alribex.RealEstate.mvp.house_agent;

import com.sellano.common_sdk.base.BaseView;

public interface EditHouseHandle extends BaseView {
    void editHouse(String msg);
}
