package com.alribex.RealEstate.ui.home.entity;

import java.io.Serializable;

/**
 * One filter option. The id is kept as text, as the server sends it; local options are built
 * from an int id.
 */
public class FilterTypeEntity implements Serializable {
    private String id;
    private String type;
    private boolean select;

    public FilterTypeEntity(int id, String type) {
        this.id = String.valueOf(id);
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
