/*
 * View callback through which a PayResultEntity is handed over for order payment.
 */
package com.alribex.RealEstate.ui.mine.entity;

import com.sellano.common_sdk.base.BaseView;

public interface OrderPayHandle extends BaseView {
    /**
     * 订单支付
     */
    void orderPay(PayResultEntity s);
}
