/*
 * Holds one unread count, read through getNum; it defaults to 0.
 */
package com.alribex.RealEstate.ui.msg.entity;

public class MsgUnreadNumEntity {
    private int num;

    public int getNum() {
        return num;
    }
}
