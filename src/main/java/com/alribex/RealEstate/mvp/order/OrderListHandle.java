/*
 * View callback receiving one page of orders as a list of OrderListEntity.
 */
package com.alribex.RealEstate.mvp.order;

import com.alribex.RealEstate.ui.mine.order.entity.OrderListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface OrderListHandle extends BaseView {
    void orderList(List<OrderListEntity> orderListEntity);
}
