/*
 * Drives the viewing booking that starts from a rental's detail screen. Each test opens rental
 * 100001's detail as 13700000019, taps its reserve control and waits for ReserveActivity's service
 * charge before it acts. Both tests then read TestBackend's orders rows to see what the tap wrote.
 * The first also checks that a refused phone writes nothing and that the booking shows up in
 * ReserveListActivity under its day.
 */
package com.alribex.RealEstate.rent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.home.ReserveActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailNewActivity;
import com.alribex.RealEstate.ui.mine.ReserveListActivity;
import com.alribex.RealEstate.ui.mine.entity.ReserveListEntity;
import com.alribex.RealEstate.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 19 and 55: booking a rental's viewing for a day with a phone; my viewing reservations. */
public class ReserveTest extends AppTestBase {

    @Test
    public void aViewingBookedForTheChosenDayIsInMyReservationsAndABadPhoneIsRefused() {
        browseAs("13700000019");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), RentHouseDetailNewActivity.class).putExtra(PreConst.id, "100001");
        RentHouseDetailNewActivity house = open(RentHouseDetailNewActivity.class, detail);
        waitFor(() -> "阳光花园".equals(((TextView) house.findViewById(R.id.tv_house_title)).getText().toString()));
        tap(house.findViewById(R.id.ll_reserve));
        ReserveActivity reserve = follow(ReserveActivity.class);
        // Waiting for the service charge text gives the form time to load before it is used.
        waitFor(() -> ((TextView) reserve.findViewById(R.id.tv_service_charge)).getText().toString().equals("服务费: 99元"));

        click(reserve.findViewById(R.id.tv_change));
        // This number has ten digits, one fewer than 13700000019, so the app answers with its
        // phone_format string and no orders row carries it.
        type(reserve.findViewById(R.id.et_phone), "1370000001");
        type(reserve.findViewById(R.id.et_name), "王先生");
        click(reserve.findViewById(R.id.btn_reserve));
        assertEquals(reserve.getString(R.string.phone_format), toast());
        assertTrue(TestBackend.rows("orders").stream().noneMatch(o -> o.get("user_mobile").getAsString().startsWith("1370000001")));

        type(reserve.findViewById(R.id.et_phone), "13700000019");
        pause();
        click(reserve.findViewById(R.id.btn_reserve));
        // A newly started screen marks that the booking went through, and only then is its orders
        // row read.
        waitFor(() -> shadowOf(reserve).peekNextStartedActivity() != null);
        JsonObject order = TestBackend.rows("orders").stream().filter(o -> o.get("user_mobile").getAsString().equals("13700000019")).findFirst().get();
        // The day wheel is not touched in this test, so the order's day must match
        // DateUtils.getOldDate(0).
        assertEquals(DateUtils.getOldDate(0), order.get("day").getAsString());

        ReserveListActivity mine = open(ReserveListActivity.class, null);
        RecyclerView rv = mine.findViewById(R.id.common_rv);
        // Each adapter item is a ReserveListEntity holding a day and that day's bookings, so the
        // single booking made above gives a count of 1.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        ReserveListEntity day = (ReserveListEntity) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(0);
        assertEquals(DateUtils.getOldDate(0), day.getTime());
        assertEquals("王先生", day.getList().get(0).getUsername());
        assertEquals("13700000019", day.getList().get(0).getMobile());
    }

    @Test
    public void aNewDayBooksTheSlotTheSlotWheelShows() {
        browseAs("13700000019");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), RentHouseDetailNewActivity.class).putExtra(PreConst.id, "100001");
        RentHouseDetailNewActivity house = open(RentHouseDetailNewActivity.class, detail);
        waitFor(() -> "阳光花园".equals(((TextView) house.findViewById(R.id.tv_house_title)).getText().toString()));
        tap(house.findViewById(R.id.ll_reserve));
        ReserveActivity reserve = follow(ReserveActivity.class);
        waitFor(() -> ((TextView) reserve.findViewById(R.id.tv_service_charge)).getText().toString().equals("服务费: 99元"));

        WheelView days = reserve.findViewById(R.id.options1);
        WheelView slots = reserve.findViewById(R.id.options2);
        // the wheels lie below the screen: scrolled to, as a user does
        View scroll = days;
        // The loop walks up from the day wheel to its enclosing ScrollView, and the cast assumes
        // that one encloses it.
        while (!(scroll instanceof ScrollView)) {
            scroll = (View) scroll.getParent();
        }
        // ScrollView clamps scrollTo to its farthest position, so this large offset brings the
        // wheels into view.
        scroll.scrollTo(0, days.getBottom() * 10);
        idle();
        // A tap at 90% of a wheel's height lands below its centre and moves it on by one item: one
        // tap takes the slot wheel from 0 to 1, and two taps take the day wheel to 2.
        tap(days, 10, days.getHeight() * 0.9f);
        tap(slots, 10, slots.getHeight() * 0.9f);
        assertEquals(1, slots.getCurrentItem());
        tap(days, 10, days.getHeight() * 0.9f);
        assertEquals(2, days.getCurrentItem());
        type(reserve.findViewById(R.id.et_name), "王先生");
        // No phone is typed here, yet the order is found under 13700000019, the number the test
        // browses as.
        click(reserve.findViewById(R.id.btn_reserve));
        waitFor(() -> shadowOf(reserve).peekNextStartedActivity() != null);

        // the next days offer all three slots, numbered from "1"
        JsonObject order = TestBackend.rows("orders").stream().filter(o -> o.get("user_mobile").getAsString().equals("13700000019")).findFirst().get();
        // Day index 2 books the day that getOldDate(2) gives. A slot at index i is stored as time
        // i + 1, so index 1 is sent as "2".
        assertEquals(DateUtils.getOldDate(2), order.get("day").getAsString());
        assertEquals(String.valueOf(slots.getCurrentItem() + 1), order.get("time").getAsString());
    }
}
