// Stand-in for the Tencent map SDK's Marker: a point on the map with an icon, a title and an
// info window that the map shows above it.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.function.Consumer;

public class Marker {
    private final MarkerOptions options;
    private final Runnable onChanged;
    private final Consumer<Marker> onRemoved;
    private boolean infoWindowEnable;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Runnable onChanged, Consumer<Marker> onRemoved) {
        this.options = options;
        this.onChanged = onChanged;
        this.onRemoved = onRemoved;
        this.infoWindowEnable = options.isInfoWindowEnable();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
        if (!enable) {
            infoWindowShown = false;
        }
        onChanged.run();
    }

    public void showInfoWindow() {
        infoWindowShown = infoWindowEnable;
        onChanged.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        onRemoved.accept(this);
    }
}
