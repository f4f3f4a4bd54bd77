package com.alribex.RealEstate.ui.mine.entity;

/**
 * One price option of the room card picker; the picker shows getPickerViewText().
 */
public class RoomCardItemEntity {
    private String id;
    private String title;

    public RoomCardItemEntity(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getPickerViewText() {
        return title;
    }
}
