/*
 * An area with an id, a name and its districts, usable in a picker because getPickerViewText
 * returns the name. The area and ListBean are both Serializable.
 */
package com.alribex.RealEstate.ui.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.List;

public class BusinessDistrictListEntity implements Serializable, IPickerViewData {
    private int id;
    private String name;
    private List<ListBean> list;

    /**
     * This constructor leaves list null, so code reading getList must handle null.
     */
    public BusinessDistrictListEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public BusinessDistrictListEntity(int id, String name, List<ListBean> list) {
        this.id = id;
        this.name = name;
        this.list = list;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * One district; select is the only mutable field, and no constructor or setter assigns title.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String name;
        private String title;
        private boolean select;

        public ListBean(int id, String name, boolean select) {
            this.id = id;
            this.name = name;
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
