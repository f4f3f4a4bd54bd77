/*
 * View callback that receives the parsed detail entity after a detail request succeeds.
 */
package com.alribex.RealEstate.mvp.village;

import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentDetailEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * 城中村详情（整租、合租、求租共用）
 */
public interface WholeRentDetailHandle extends BaseView {
    void getWholeRentDetail(WholeRentDetailEntity entity);
}
