/*
 * View contract for VillageBrowseRecordsSinglePresenter, kept apart from VillageZzbListHandle so
 * the single-record result has its own callback.
 */
package com.alribex.RealEstate.mvp.village;

import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface VillageZzbListSingleHandle extends BaseView {
    void villageZzbListSingle(List<WholeRentListEntity> entities);
}
