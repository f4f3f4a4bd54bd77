/*
 * View callback given the server's message after leaving a group.
 */
package com.alribex.RealEstate.mvp.chat;

import com.sellano.common_sdk.base.BaseView;

public interface GroupQuitHandle extends BaseView {
    void groupQuit(String msg);
}
