/*
 * View callback receiving the IsHomeNumEntity produced by an isHomeNum request.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.ui.home.entity.IsHomeNumEntity;
import com.sellano.common_sdk.base.BaseView;

public interface IsHomeNumHandle extends BaseView {

    void isHomeNum(IsHomeNumEntity isHomeNum);
}
