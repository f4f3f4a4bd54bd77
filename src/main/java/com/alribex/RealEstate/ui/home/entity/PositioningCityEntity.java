/*
 * Holds an id and a name as text, readable through getters only.
 */
package com.alribex.RealEstate.ui.home.entity;

public class PositioningCityEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
