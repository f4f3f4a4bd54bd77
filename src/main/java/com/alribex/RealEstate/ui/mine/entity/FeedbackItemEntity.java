/*
 * A feedback option label with a selected flag. The name is fixed at construction, and setSelect
 * changes the flag.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class FeedbackItemEntity {
    private String name;
    private boolean select;

    public FeedbackItemEntity(String name, boolean select) {
        this.name = name;
        this.select = select;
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
}
