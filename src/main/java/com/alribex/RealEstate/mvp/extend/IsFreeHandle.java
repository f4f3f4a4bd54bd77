/*
 * View callback that receives the free-status string exactly as the server returns it.
 */
package com.alribex.RealEstate.mvp.extend;

import com.sellano.common_sdk.base.BaseView;

public interface IsFreeHandle extends BaseView {
    void isFree(String free);
}
