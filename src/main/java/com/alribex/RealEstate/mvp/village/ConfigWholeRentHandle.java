/*
 * View callback contract that receives the whole-rent form options loaded by
 * ConfigWholeRentPresenter.
 */
package com.alribex.RealEstate.mvp.village;

import com.alribex.RealEstate.ui.home.city_village.entity.ConfigWholeRentEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * 获取配置选项 整租
 */
public interface ConfigWholeRentHandle extends BaseView {
    void getConfigWholeRent(ConfigWholeRentEntity configWholeRentEntity);
}
