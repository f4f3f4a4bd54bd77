/*
 * View callback contract that receives the app-update record loaded by VersionPresenter, alongside
 * the load-failure handling it inherits from BaseView.
 */
package com.alribex.RealEstate.mvp.version;

import com.alribex.RealEstate.entity.AppNewBean;
import com.sellano.common_sdk.base.BaseView;

/**
 * 更新app
 */
public interface VersionHandle extends BaseView {
    void version(AppNewBean appNewBean);
}
