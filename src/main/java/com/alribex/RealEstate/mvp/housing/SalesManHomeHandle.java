/*
 * View callback that receives the SalesManHomeEntity fetched by SalesManHomePresenter.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.SalesManHomeEntity;
import com.sellano.common_sdk.base.BaseView;

public interface SalesManHomeHandle extends BaseView {
    void salesManHome(SalesManHomeEntity entity);
}
