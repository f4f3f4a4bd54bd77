/*
 * View callback that receives the unread-message count data from the server.
 */
package com.alribex.RealEstate.mvp.chat;

import com.alribex.RealEstate.ui.msg.entity.MsgUnreadNumEntity;
import com.sellano.common_sdk.base.BaseView;

public interface MsgUnreadNumHandle extends BaseView {
    void getMsgUnread(MsgUnreadNumEntity data);
}
