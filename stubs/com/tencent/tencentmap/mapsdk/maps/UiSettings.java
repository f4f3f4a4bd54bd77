// Stand-in for the Tencent map SDK's UiSettings: which gestures move the map.
package com.tencent.tencentmap.mapsdk.maps;

public final class UiSettings {
    boolean zoomGesturesEnabled = true;
    boolean scrollGesturesEnabled = true;
    boolean tiltGesturesEnabled = true;

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }
}
