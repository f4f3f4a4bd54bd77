/*
 * View callback that receives one page of message-list entries.
 */
package com.alribex.RealEstate.mvp.chat;

import com.alribex.RealEstate.ui.msg.entity.MsgListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface MsgListHandle extends BaseView {
    void msgList(List<MsgListEntity> data);
}
