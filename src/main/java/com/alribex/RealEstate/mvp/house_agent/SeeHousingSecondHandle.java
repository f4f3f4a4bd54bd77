/*
 * View callback for one listing's details, fed by the office, renting and second-hand presenters.
 */
package com.alribex.RealEstate.mvp.house_agent;

import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * 查看房源
 */
public interface SeeHousingSecondHandle extends BaseView {
    void seeHousingSecond(ReleaseEntity entity);
}
