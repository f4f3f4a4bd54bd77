/*
 * View callback that receives the group details fetched for one chat id.
 */
package com.alribex.RealEstate.mvp.chat;

import com.alribex.RealEstate.ui.home.chat.entity.GroupInfoEntity;
import com.sellano.common_sdk.base.BaseView;

public interface GroupInfoHandle extends BaseView {
    void groupInfo(GroupInfoEntity groupInfoEntity);
}
