/*
 * View callbacks for two lists of the same entity type: business districts, and subway lines that
 * come from GetMetroListPresenter.
 */
package com.alribex.RealEstate.mvp.extend;

import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface GetBusinessDistrictListHandle extends BaseView {
    void getBusinessDistrictList(List<BusinessDistrictListEntity> entities);

    void getSubwayList(List<BusinessDistrictListEntity> list);

}
