/*
 * View contract that receives the filter configuration, as a ScreenVillageEntity, from
 * ScreenVillagePresenter.
 */
package com.alribex.RealEstate.mvp.village;

import com.alribex.RealEstate.ui.home.city_village.entity.ScreenVillageEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * 筛选配置接口handle
 */
public interface ScreenVillageHandle extends BaseView {
    void screenVillage(ScreenVillageEntity result);

}
