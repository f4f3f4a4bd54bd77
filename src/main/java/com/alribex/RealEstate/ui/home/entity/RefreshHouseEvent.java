/*
 * Carries one type string, fixed at construction since no setter exists.
 */
package com.alribex.RealEstate.ui.home.entity;

public class RefreshHouseEvent {
    private String type;

    public RefreshHouseEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
