/*
 * View callback that receives one UnreadMsgListEntity object from UndoMessageListPresenter, plus
 * the inherited BaseView error callback.
 */
package com.alribex.RealEstate.mvp.chat;

import com.alribex.RealEstate.ui.home.chat.entity.UnreadMsgListEntity;
import com.sellano.common_sdk.base.BaseView;

/**
 * @ClassName UndoMessageListHandle
 */
public interface UndoMessageListHandle extends BaseView {
    void undoMessageList(UnreadMsgListEntity list);
}
