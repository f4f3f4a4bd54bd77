/*
 * View callback receiving one page of follow-up records from FollowUpListPresenter.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.FollowUpListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface FollowUpListHandle extends BaseView {
    void followUpList(List<FollowUpListEntity> data);
}
