/*
 * View callback that receives the offer list result loaded by OfferListPresenter.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.UserHomeOfferListEntity;
import com.sellano.common_sdk.base.BaseView;

public interface OfferListHandle extends BaseView {
    void offerList(UserHomeOfferListEntity entity);
}
