/*
 * Parses the latitude and longitude strings from the intent, centres the map on that point and
 * adds a marker whose info window shows the address. The navigation button opens ChooseMapDialog,
 * and the chosen type picks one of two map apps. If that app is installed it gets a route URI to
 * the same point. The overridden lifecycle callbacks pass each activity state on to the map view.
 */
package com.alribex.RealEstate.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.dialog.ChooseMapDialog;
import com.sellano.common_sdk.utils.HToastUtil;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

/**
 * 房源位置：地图以房源为中心并标出地址，导航时选择高德或百度地图
 */
public class MapTecentActivity extends BaseMvpActivity {

    /**
     * Each package name is used both to check that the app is installed and to pin the navigation
     * intent to that app.
     */
    private static final String GAODE = "com.autonavi.minimap";
    private static final String BAIDU = "com.baidu.BaiduMap";

    private TextureMapView mapView;
    private String lng;
    private String lat;
    private String address;

    /**
     * lng and lat travel as strings and are parsed in createView, so they must be decimal numbers;
     * null or non-numeric text throws there.
     */
    public static void start(Context context, String lng, String lat, String address) {
        context.startActivity(new Intent(context, MapTecentActivity.class)
                .putExtra("lng", lng)
                .putExtra("lat", lat)
                .putExtra("address", address));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_tecent;
    }

    @Override
    protected void createView() {
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        address = getIntent().getStringExtra("address");
        ((TextView) findViewById(R.id.tv_address)).setText(address);
        mapView = findViewById(R.id.map_view);
        TencentMap tencentMap = mapView.getMap();
        LatLng centerPoint = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        // The CameraPosition arguments are target, zoom 16, tilt 0 and bearing 0, so the map opens
        // flat and north-up over the point.
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(centerPoint, 16, 0, 0)));
        Marker marker = tencentMap.addMarker(new MarkerOptions(centerPoint).infoWindowEnable(true).title(address)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.img_location_circle)));
        // The info window is opened at once, so the address title shows without tapping the
        // marker.
        marker.showInfoWindow();
        findViewById(R.id.tv_navigation).setOnClickListener(v -> {
            ChooseMapDialog chooseMapDialog = new ChooseMapDialog(this);
            chooseMapDialog.setDialogListener(type -> {
                // The dialog is dismissed before navigating, so it does not stay on screen behind
                // the other app.
                chooseMapDialog.dismiss();
                navigate(type);
            });
            chooseMapDialog.show();
        });
    }

    @Override
    protected void loadData() {
    }

    /**
     * 1 高德，2 百度；未安装时提示
     */
    private void navigate(int type) {
        // Any type other than 1 is handled as the second app, for both the package and the URI
        // below.
        String pkg = type == 1 ? GAODE : BAIDU;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception serves as the not-installed check before any intent is built.
            getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            HToastUtil.showShort(type == 1 ? "您还没有安装高德地图" : "您还没有安装百度地图");
            return;
        }
        // Both URIs carry lat and lng exactly as received. The address is URI-encoded so spaces,
        // '&' or '|' in it cannot break the query. The second URI declares its coordinates as
        // gcj02 and asks for a driving route.
        String uri = type == 1
                ? "androidamap://route?sourceApplication=" + getPackageName() + "&dlat=" + lat + "&dlon=" + lng
                + "&dname=" + Uri.encode(address) + "&dev=0&t=0"
                : "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(address)
                + "&coord_type=gcj02&mode=driving&src=" + getPackageName();
        // setPackage delivers the view intent only to the chosen app, not to any other handler of
        // the same scheme.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg));
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy, the reverse of the start-side
        // callbacks, which call super first.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLoadFail(String msg) {
        HToastUtil.showShort(msg);
    }
}
