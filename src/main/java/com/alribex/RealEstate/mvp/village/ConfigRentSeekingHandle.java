/*
 * View callback contract that receives the rent-seeking form options loaded by
 * ConfigRentSeekingPresenter.
 */
package com.alribex.RealEstate.mvp.village;

import com.alribex.RealEstate.ui.home.city_village.entity.ConfigRentSeekingEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * 获取配置选项 求租
 */
public interface ConfigRentSeekingHandle extends BaseView {
    void getConfigRentSeeking(ConfigRentSeekingEntity configRentSeekingEntity);
}
