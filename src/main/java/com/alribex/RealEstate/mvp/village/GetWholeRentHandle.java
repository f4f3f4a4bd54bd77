/*
 * View contract that receives one fetched WholeRentEntity through getWholeRent, shared by the
 * whole-rent, shared-rent and rent-seeking loaders.
 */
package com.alribex.RealEstate.mvp.village;

import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * 获取房源信息接口handle
 */
public interface GetWholeRentHandle extends BaseView {
    void getWholeRent(WholeRentEntity result);

}
