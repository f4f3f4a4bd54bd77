package com.alribex.RealEstate.ui.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One price option of the room card picker; the picker shows getPickerViewText().
 */
public class RoomCardItemEntity implements IPickerViewData {
    private String id;
    private String title;

    public RoomCardItemEntity(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
