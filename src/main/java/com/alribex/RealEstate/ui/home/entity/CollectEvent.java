/*
 * Immutable message carrying an id, an is_collection value and a style, all set once in the
 * constructor.
 */
package com.alribex.RealEstate.ui.home.entity;

public class CollectEvent {
    private String id;
    private String is_collection;
    private String style;

    public CollectEvent(String id, String is_collection, String style) {
        this.id = id;
        this.is_collection = is_collection;
        this.style = style;
    }

    public String getId() {
        return id;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public String getStyle() {
        return style;
    }
}
