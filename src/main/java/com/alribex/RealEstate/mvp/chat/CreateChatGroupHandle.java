/*
 * View callback given the created group chat and the id the group request was sent with.
 */
package com.alribex.RealEstate.mvp.chat;

import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.sellano.common_sdk.base.BaseView;

public interface CreateChatGroupHandle extends BaseView {
    void createChatGroup(CreateChat createChat, String fromChatId);
}
