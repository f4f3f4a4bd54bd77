/*
 * View callback that receives the city entity resolved from a longitude and latitude pair.
 */
package com.alribex.RealEstate.mvp.extend;

import com.alribex.RealEstate.ui.home.entity.PositioningCityEntity;
import com.sellano.common_sdk.base.BaseView;

public interface PositioningCityHandle extends BaseView {
    void positioningCity(PositioningCityEntity entity);
}
