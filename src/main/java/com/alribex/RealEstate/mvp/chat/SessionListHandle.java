/*
 * View callback that receives a list of chat session entries.
 */
package com.alribex.RealEstate.mvp.chat;

import com.alribex.RealEstate.ui.home.chat.entity.MsgChatListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

public interface SessionListHandle extends BaseView {
    void sessionList(List<MsgChatListEntity> data);
}
