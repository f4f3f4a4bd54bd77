/*
 * View callback that receives the QuartersAdviserEntity fetched by QuartersAdviserPresenter.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.QuartersAdviserEntity;
import com.sellano.common_sdk.base.BaseView;

public interface QuartersAdviserHandle extends BaseView {
    void  quartersAdviser(QuartersAdviserEntity entity);
}
