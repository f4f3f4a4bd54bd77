/*
 * Holds one picker option as an int id and a display name, plus select and gray flags that both
 * start false. It is Serializable, and getPickerViewText gives the picker the name as its label.
 * The id is not part of the label, so two options with the same name look identical in the picker.
 */
package com.alribex.RealEstate.ui.home.sell_rent.entity;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

public class OptionsItemEntity implements Serializable, IPickerViewData {
    private int id;
    private String name;
    private boolean select;
    private boolean gray;

    public OptionsItemEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isGray() {
        return gray;
    }

    public void setGray(boolean gray) {
        this.gray = gray;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
