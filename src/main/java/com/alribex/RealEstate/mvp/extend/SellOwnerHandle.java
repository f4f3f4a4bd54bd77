/*
 * View callback that receives the commission entity loaded by LeaseSellownerCommissionPresenter.
 */
package com.alribex.RealEstate.mvp.extend;

import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.sellano.common_sdk.base.BaseView;

public interface SellOwnerHandle extends BaseView {
    void getSellOwner(CommissionEntity entity);
}
