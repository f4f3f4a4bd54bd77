/*
 * Immutable event carrying one type string, which subscribers read with getType.
 */
package com.alribex.RealEstate.entity;

public class LocationEvent {
    private String type;

    public LocationEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
