/*
 * Event pairing a SecondRentingUserListEntity with a type string. Only type has a getter, so
 * subscribers cannot read the entity through this class.
 */
package com.alribex.RealEstate.entity;

import com.alribex.RealEstate.ui.mine.entity.SecondRentingUserListEntity;

public class RefreshCommissionEvent {
    private SecondRentingUserListEntity entity;
    private String type;

    public RefreshCommissionEvent(SecondRentingUserListEntity entity, String type) {
        this.entity = entity;
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
