/*
 * View callback for a list of house listings, shared by both renting-list presenters.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

/**
 * 房源列表
 */
public interface GetHouseListHandle extends BaseView {
    void getHouseList(List<HouseListEntity> data);
}
