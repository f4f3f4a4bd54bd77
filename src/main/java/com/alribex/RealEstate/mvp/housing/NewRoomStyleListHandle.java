/*
 * View callback that receives the room-style list loaded by NewRoomStyleListPresenter.
 */
package com.alribex.RealEstate.mvp.housing;

import com.alribex.RealEstate.ui.home.entity.NewRoomStyleListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface NewRoomStyleListHandle extends BaseView {
    void newRoomStyleList(List<NewRoomStyleListEntity> mList);
}
