/*
 * View contract for the attendant list; both VillageAttendantListPresenter requests deliver their
 * entities through villageAttendantList.
 */
package com.alribex.RealEstate.mvp.village;

import com.alribex.RealEstate.ui.home.city_village.entity.VillageAttendantListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface VillageAttendantListHandle extends BaseView {
    void villageAttendantList(List<VillageAttendantListEntity> entityList);
}
