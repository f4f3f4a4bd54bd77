/*
 * View callback that receives MsgChatListEntity items from SynchronizationMessagePresenter;
 * onLoadFail, used on errors, comes from BaseView.
 */
package com.alribex.RealEstate.mvp.chat;

import com.alribex.RealEstate.ui.home.chat.entity.MsgChatListEntity;
import com.sellano.common_sdk.base.BaseView;

import java.util.List;

/**
 * @ClassName SynchronizationMessageListHandle
 */
public interface SynchronizationMessageListHandle extends BaseView {
    void synchronizationMessage(List<MsgChatListEntity> list);
}
