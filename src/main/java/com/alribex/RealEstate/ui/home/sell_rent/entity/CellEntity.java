/*
 * Holds one selectable entry with its id, names, count, floor and nested child entries. Only the
 * selected flag can change after creation; every other value is read through a getter and is kept
 * as a String.
 */
package com.alribex.RealEstate.ui.home.sell_rent.entity;

import java.util.List;

public class CellEntity {
    private String id;
    private String name;
    private String title;
    private String alias_name;
    private String count;
    private String floor;
    /**
     * The only mutable field, changed through setSelected; it starts false.
     */
    private boolean selected;
    /**
     * There is no setter or initializer, so a newly constructed instance returns null from
     * getList.
     */
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public String getCount() {
        return count;
    }

    public String getFloor() {
        return floor;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A child entry with read-only id, name and is values, all Strings, each null unless
     * populated.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String is;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIs() {
            return is;
        }
    }
}
