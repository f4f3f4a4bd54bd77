/*
 * View callback for the consultant details that ConsultantPresenter loads.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.mine.entity.ConsultantEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * 顾问
 */
public interface ConsultantHandle extends BaseView {
    void consultant(ConsultantEntity data);
}
