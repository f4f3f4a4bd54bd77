// Stand-in for the Tencent map SDK's TencentMap: keeps the camera, the markers, the info-window
// adapter and the click listener of one TextureMapView, which draws them.
package com.tencent.tencentmap.mapsdk.maps;

import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    private final TextureMapView mView;
    private final UiSettings mUiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.909, 116.397), 10, 0, 0);
    InfoWindowAdapter infoWindowAdapter;
    OnMapClickListener onMapClickListener;

    TencentMap(TextureMapView view) {
        mView = view;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        mView.refresh();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mView::refresh, this::removeMarker);
        markers.add(marker);
        mView.refresh();
        return marker;
    }

    private void removeMarker(Marker marker) {
        markers.remove(marker);
        mView.refresh();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
        mView.refresh();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
