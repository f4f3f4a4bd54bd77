/*
 * Wraps one ReleaseEntity as an event object; the constructor and the setter store the given
 * reference directly, without copying it.
 */
package com.alribex.RealEstate.ui.mine.entity;

import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;

public class ReleaseEntityEvent {
    ReleaseEntity releaseEntity;

    public ReleaseEntity getReleaseEntity() {
        return releaseEntity;
    }

    public void setReleaseEntity(ReleaseEntity releaseEntity) {
        this.releaseEntity = releaseEntity;
    }

    public ReleaseEntityEvent(ReleaseEntity releaseEntity) {
        this.releaseEntity = releaseEntity;
    }
}
