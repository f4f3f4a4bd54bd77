/*
 * View callback receiving the OrderNumEntity returned by an orderNum request.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.ui.mine.entity.OrderNumEntity;
import com.sellano.common_sdk.base.BaseView;

public interface OrderNumHandle extends BaseView {

    void orderNum(OrderNumEntity orderNum);
}
