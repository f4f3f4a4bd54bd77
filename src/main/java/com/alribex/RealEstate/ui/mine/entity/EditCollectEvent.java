/*
 * Carries one boolean that is fixed at construction.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class EditCollectEvent {
    private boolean edit;

    public EditCollectEvent(boolean edit) {
        this.edit = edit;
    }

    public boolean isEdit() {
        return edit;
    }
}
