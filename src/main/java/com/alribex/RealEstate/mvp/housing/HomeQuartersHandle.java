/*
 * View callback receiving one page of HouseListEntity results from HomeQuartersPresenter's search.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

/**
 * 小区切换
 */
public interface HomeQuartersHandle extends BaseView {
    void getHomeQuarters(List<HouseListEntity> data);
}
