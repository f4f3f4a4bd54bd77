/*
 * View callback given the created chat and the user id the request was made for.
 */
package com.alribex.RealEstate.mvp.chat;

import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.sellano.common_sdk.base.BaseView;

public interface CreateChatHandle extends BaseView {
    void createChat(CreateChat createChat, String fromChatId);
}
