/*
 * View callback that receives the service time as a plain string.
 */
package com.alribex.RealEstate.mvp.extend;

import com.sellano.common_sdk.base.BaseView;

public interface ServiceTimeHandle extends BaseView {
    void serviceTime(String time);
}
