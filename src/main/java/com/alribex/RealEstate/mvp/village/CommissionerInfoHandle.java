/*
 * View callback contract that receives one commissioner's details from CommissionerInfoPresenter.
 */
package com.alribex.RealEstate.mvp.village;

import com.alribex.RealEstate.ui.home.city_village.entity.CommissonerInfoEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * 专员信息
 */
public interface CommissionerInfoHandle extends BaseView {
    void commissionerInfo(CommissonerInfoEntity commissonerInfoEntity);
}
