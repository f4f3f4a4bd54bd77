/*
 * View callback receiving a list of GetSalesManEntity objects for salesmen.
 */
package com.alribex.RealEstate.mvp.user;

import com.alribex.RealEstate.ui.mine.entity.GetSalesManEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface GetSalesManHandle extends BaseView {
    void getSalesMan(List<GetSalesManEntity> result);
}
