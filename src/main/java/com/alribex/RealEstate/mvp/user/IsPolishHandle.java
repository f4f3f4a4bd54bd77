/*
 * View callback receiving the PolishEntity produced by an isPolish request.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.ui.home.entity.PolishEntity;
import com.sellano.common_sdk.base.BaseView;

public interface IsPolishHandle extends BaseView {

    void isPolish(PolishEntity polish);
}
