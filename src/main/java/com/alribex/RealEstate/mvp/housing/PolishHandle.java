/*
 * View callback that receives a single id string through polish.
 */
package com.alribex.RealEstate.mvp.housing;

import com.sellano.common_sdk.base.BaseView;

public interface PolishHandle extends BaseView {
    void polish(String id);
}
