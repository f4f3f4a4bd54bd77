/*
 * Carries one type string, null until setType is called.
 */
package com.alribex.RealEstate.entity;

public class FinishEvent {

    String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
