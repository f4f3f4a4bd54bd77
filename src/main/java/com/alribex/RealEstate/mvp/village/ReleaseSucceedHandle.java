/*
 * View contract that the three edit presenters report to on success, receiving the returned
 * ReleaseSuccessEntity together with the server message.
 */
package com.alribex.RealEstate.mvp.village;

import com.alribex.RealEstate.ui.home.city_village.entity.ReleaseSuccessEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * 发布整租找租发布接口handle
 */
public interface ReleaseSucceedHandle extends BaseView {
    void releaseSuccess(ReleaseSuccessEntity result,String msg);

}
