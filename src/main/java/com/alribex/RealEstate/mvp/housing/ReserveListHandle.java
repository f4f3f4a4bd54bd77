/*
 * View callback receiving one page of ReserveListEntity items from ReserveListPresenter.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.mine.entity.ReserveListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface ReserveListHandle extends BaseView {
    void reserveList(List<ReserveListEntity> entity);
}
