/*
 * Immutable event carrying one int code, which subscribers read with getCode.
 */
package com.alribex.RealEstate.entity;

public class WChatMessage {
    private int code;

    public WChatMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
