/*
 * View callback contract that receives the shared-rent form options loaded by
 * ConfigJoinRentPresenter.
 */
package com.alribex.RealEstate.mvp.village;

import com.alribex.RealEstate.ui.home.city_village.entity.ConfigJoinRentEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * 获取配置选项 合租
 */
public interface ConfigJoinRentHandle extends BaseView {
    void getConfigJoinRent(ConfigJoinRentEntity configJoinRentEntity);
}
