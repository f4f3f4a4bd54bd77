/*
 * View contract that receives a WholeRentListEntity list; VillageZzbListPresenter,
 * VillageBrowseRecordsPresenter and VillageCollectListPresenter all report through it.
 */
package com.alribex.RealEstate.mvp.village;

import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface VillageZzbListHandle extends BaseView {
    void villageZzbList(List<WholeRentListEntity> list);
}
