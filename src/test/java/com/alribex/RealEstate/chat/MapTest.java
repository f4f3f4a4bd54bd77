/*
 * Checks that the small map on a listing's detail screen leads to the full map screen. The test
 * opens that screen through a raw down/up touch pair sent to the map view, not through a click
 * call, and then advances the main looper so the start can take place. On the new screen, the
 * first child of the map carries its Marker as a tag, and the marker's position is compared with
 * the listing's coordinates. Choosing the tv_gaode navigation option must then toast that the app
 * is missing.
 */
package com.alribex.RealEstate.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.MapTecentActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailNewActivity;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A house's map opens on its position with its marker; navigating with no map app installed says so. */
public class MapTest extends ChatTestBase {

    @Test
    public void theMapOpensOnTheHouseAndNavigationWithoutAMapAppSaysSo() {
        logIn("13700000059");
        SecondHandHouseDetailNewActivity detail = open(SecondHandHouseDetailNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondHandHouseDetailNewActivity.class).putExtra("id", "1"));
        View map = detail.findViewById(R.id.mapview);
        // The touch is only sent once the map view has children to receive it.
        waitFor(() -> ((ViewGroup) map).getChildCount() > 0);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The up event comes 50 ms after the down at the same point (10, 10), which makes a tap
        // rather than a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Half a second on the main looper lets the work posted by the tap handling run before the
        // started screen is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        MapTecentActivity house = follow();

        ViewGroup houseMap = house.findViewById(R.id.map_view);
        Marker marker = (Marker) houseMap.getChildAt(0).getTag();
        // The tolerance of 1e-9 allows only floating-point noise around 22.54 and 113.95.
        assertEquals(22.54, marker.getPosition().latitude, 1e-9);
        assertEquals(113.95, marker.getPosition().longitude, 1e-9);

        click(house, R.id.tv_navigation);
        click(dialog().findViewById(R.id.tv_gaode));
        assertEquals("您还没有安装高德地图", toast());
    }
}
