/*
 * View callback for GetCityPresenter that receives the CityBean list returned by the letterCity
 * endpoint.
 */
package com.alribex.RealEstate.mvp.city;

import com.alribex.RealEstate.entity.CityBean;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

/**
 * @ClassName GetCityHandle
 */
public interface GetCityHandle extends BaseView {
    void getCityData(List<CityBean> list);
}
