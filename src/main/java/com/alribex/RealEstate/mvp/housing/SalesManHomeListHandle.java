/*
 * View callback that receives one page of SalesManHomeListEntity items from
 * SalesmanHomeListPresenter.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.SalesManHomeListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface SalesManHomeListHandle extends BaseView {
    void salesManHomeList(List<SalesManHomeListEntity> entity);
}
