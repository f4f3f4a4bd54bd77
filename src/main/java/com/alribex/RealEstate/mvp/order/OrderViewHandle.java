/*
 * View callback receiving one order's details as an OrderViewEntity.
 */
package com.alribex.RealEstate.mvp.order;

import com.alribex.RealEstate.ui.mine.order.entity.OrderViewEntity;
import com.sellano.common_sdk.base.BaseView;

public interface OrderViewHandle extends BaseView {
    void getOrderView(OrderViewEntity orderViewEntity);
}
