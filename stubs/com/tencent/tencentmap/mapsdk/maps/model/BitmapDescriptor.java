// Stand-in for the Tencent map SDK's BitmapDescriptor: a marker icon, here a drawable resource.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
