/*
 * View callback that receives a single HouseTypeEntity rather than a list.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.HouseTypeEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * 租售选择
 */
public interface GetHouseTypeListHandle extends BaseView {
    void getHouseTypeList(HouseTypeEntity data);
}
