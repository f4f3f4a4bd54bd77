/*
 * Immutable event that carries a group's new remark text to its receivers.
 */
package com.alribex.RealEstate.ui.home.chat.entity;

public class GroupUpdateEvent {
    private String remark;

    public GroupUpdateEvent(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
