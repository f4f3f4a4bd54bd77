/*
 * View callback that receives the carousel entries fetched by CarouselListPresenter, besides the
 * BaseView hooks.
 */
package com.alribex.RealEstate.mvp.carouse;

import com.alribex.RealEstate.entity.CarouselEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface CarouselListHandle extends BaseView {
    void carouselList(List<CarouselEntity> data);
}
