/*
 * Immutable event carrying one position index, read by subscribers with getPosition.
 */
package com.alribex.RealEstate.entity;

public class BannerEvent {
    private int position;

    public BannerEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
