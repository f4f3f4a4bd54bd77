/*
 * View callback that receives the list of new-building entries loaded by NewBuildingListPresenter.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.NewBuildingListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface NewBuildingListHandle extends BaseView {
    void newBuildingList(List<NewBuildingListEntity> mlist);
}
