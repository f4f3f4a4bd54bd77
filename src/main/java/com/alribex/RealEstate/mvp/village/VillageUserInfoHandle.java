/*
 * View contract that receives the single VillageUserInfoEntity, not a list, loaded by
 * VillageUserInfoPresenter.
 */
package com.alribex.RealEstate.mvp.village;

import com.alribex.RealEstate.ui.home.city_village.entity.VillageUserInfoEntity;
import com.sellano.common_sdk.base.BaseView;

public interface VillageUserInfoHandle extends BaseView {

    void villageUserInfo(VillageUserInfoEntity entity);
}
