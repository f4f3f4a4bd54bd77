/*
 * View callback reporting a deletion's server message and the list position it concerns.
 */
package com.alribex.RealEstate.mvp.order;

import com.sellano.common_sdk.base.BaseView;

public interface DeleteOrderHandle extends BaseView {
    void deleteTip(String msg, int position);
}
