// Stand-in for the Tencent map SDK's TextureMapView, in place of the map renderer: a plain view
// that draws a grid around the camera's centre (Web Mercator at the camera zoom), the markers'
// icons where they fall, and the info window of a marker that shows one. A tap reports the
// LatLng under the finger; with the gestures enabled, dragging pans and a double tap zooms in.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class TextureMapView extends FrameLayout {
    private static final float TILE = 256;

    private final TencentMap mMap = new TencentMap(this);
    private final Paint mGridPaint = new Paint();
    private final GestureDetector mDetector;
    private final float mDensity;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.parseColor("#EAE6DC"));
        mGridPaint.setColor(Color.parseColor("#D0CABB"));
        mDensity = context.getResources().getDisplayMetrics().density;
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mMap.onMapClickListener != null) {
                    mMap.onMapClickListener.onMapClick(fromScreen(e.getX(), e.getY()));
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!mMap.getUiSettings().scrollGesturesEnabled) {
                    return false;
                }
                CameraPosition c = mMap.camera;
                LatLng target = fromScreen(getWidth() / 2f + dx, getHeight() / 2f + dy);
                mMap.camera = new CameraPosition(target, c.zoom, c.tilt, c.bearing);
                refresh();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!mMap.getUiSettings().zoomGesturesEnabled) {
                    return false;
                }
                CameraPosition c = mMap.camera;
                mMap.camera = new CameraPosition(c.target, Math.min(c.zoom + 1, 20), c.tilt, c.bearing);
                refresh();
                return true;
            }
        });
    }

    public TencentMap getMap() {
        return mMap;
    }

    /** 纹理视图的透明设置，此处由背景色代替 */
    public void setOpaque(boolean opaque) {
    }

    /**
     * The lifecycle callbacks do nothing in this stub. In the map SDK, the host forwards them from
     * its Activity or Fragment so that the map engine can start, pause and release its rendering.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    /**
     * This stub only drops the info-window child views, and the markers and camera stay in the
     * TencentMap. The SDK's onDestroy releases the map itself.
     */
    public void onDestroy() {
        removeAllViews();
    }

    private float worldSize() {
        return (float) (TILE * mDensity * Math.pow(2, mMap.camera.zoom));
    }

    private static double mercatorX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private float[] toScreen(LatLng p) {
        LatLng c = mMap.camera.target;
        float world = worldSize();
        return new float[]{(float) ((mercatorX(p.longitude) - mercatorX(c.longitude)) * world + getWidth() / 2f),
                (float) ((mercatorY(p.latitude) - mercatorY(c.latitude)) * world + getHeight() / 2f)};
    }

    private LatLng fromScreen(float x, float y) {
        LatLng c = mMap.camera.target;
        float world = worldSize();
        double mx = mercatorX(c.longitude) + (x - getWidth() / 2f) / world;
        double my = mercatorY(c.latitude) + (y - getHeight() / 2f) / world;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, mx * 360 - 180);
    }

    void refresh() {
        removeAllViews();
        for (Marker marker : mMap.markers) {
            if (marker.isInfoWindowShown()) {
                addView(infoWindow(marker));
            }
        }
        requestLayout();
        invalidate();
    }

    private View infoWindow(Marker marker) {
        View view = null;
        if (mMap.infoWindowAdapter != null) {
            view = mMap.infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = mMap.infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (view == null) {
            TextView tv = new TextView(getContext());
            tv.setText(marker.getTitle());
            tv.setBackgroundColor(Color.WHITE);
            tv.setTextColor(Color.BLACK);
            view = tv;
        }
        view.setTag(marker);
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Marker marker = (Marker) child.getTag();
            float[] p = toScreen(marker.getPosition());
            int l = (int) (p[0] - child.getMeasuredWidth() / 2f);
            int t = (int) (p[1] - iconHeight(marker) - child.getMeasuredHeight());
            child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
        }
    }

    private Bitmap icon(Marker marker) {
        return marker.getIcon() == null ? null : BitmapFactory.decodeResource(getResources(), marker.getIcon().getResId());
    }

    private int iconHeight(Marker marker) {
        Bitmap icon = icon(marker);
        return icon == null ? (int) (12 * mDensity) : icon.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = 64 * mDensity;
        for (float x = (getWidth() / 2f) % step; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), mGridPaint);
        }
        for (float y = (getHeight() / 2f) % step; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, mGridPaint);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Marker marker : mMap.markers) {
            float[] p = toScreen(marker.getPosition());
            Bitmap icon = icon(marker);
            if (icon != null) {
                canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(p[0], p[1] - 6 * mDensity, 6 * mDensity, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
