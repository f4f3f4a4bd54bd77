package com.alribex.RealEstate.chat;

import static com.alribex.RealEstate.chat.ChatSupport.waitFor;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 58: a house's map opens on its position with its marker; navigating with no map app installed says so. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    @After
    public void close() {
        ChatSupport.closeAll();
    }

    @Test
    public void theMapOpensOnTheHouseAndNavigationWithoutAMapAppSaysSo() {
        ChatSupport.login("13700000059");
        SecondHandHouseDetailNewActivity detail = ChatSupport.start(SecondHandHouseDetailNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondHandHouseDetailNewActivity.class).putExtra("id", "1"));
        View map = detail.findViewById(R.id.mapview);
        waitFor(() -> ((ViewGroup) map).getChildCount() > 0);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        MapTecentActivity house = ChatSupport.follow(detail);

        ViewGroup houseMap = house.findViewById(R.id.map_view);
        Marker marker = (Marker) houseMap.getChildAt(0).getTag();
        assertEquals(22.54, marker.getPosition().latitude, 1e-9);
        assertEquals(113.95, marker.getPosition().longitude, 1e-9);

        house.findViewById(R.id.tv_navigation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gaode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您还没有安装高德地图", ShadowToast.getTextOfLatestToast());
    }
}
