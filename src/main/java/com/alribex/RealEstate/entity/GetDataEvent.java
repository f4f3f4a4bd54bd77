/*
 * Immutable event carrying one type string, which subscribers read with getType.
 */
package com.alribex.RealEstate.entity;

public class GetDataEvent {
    private String type;

    public GetDataEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
