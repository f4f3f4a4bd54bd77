package com.alribex.RealEstate.rent;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.office.BuildingDetailActivity;
import com.alribex.RealEstate.ui.home.office.OfficeActivity;
import com.alribex.RealEstate.ui.home.office.OfficeDetailActivity;
import com.alribex.RealEstate.ui.home.office.RentBuildingActivity;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;
import com.alribex.RealEstate.ui.start.LoginActivity;

import org.junit.Test;

import java.time.Duration;

/** An office of the list opens on its detail, which leads to its building and the building's offices. */
public class OfficeDetailTest extends AppTestBase {

    @Test
    public void anOfficeShowsItsDataAndItsBuildingWithTheBuildingsOffices() {
        browseAs(null);
        // its owner has turned 和我谈 on: the bottom bar holds every control it has
        TestBackend.call("Offer/isTalkToMe", "{\"type\":\"5\",\"id\":\"200001\",\"is\":\"1\"}", TestBackend.login("13900000003"));
        OfficeActivity list = open(OfficeActivity.class, null);
        View rv = list.findViewById(R.id.common_rv);
        waitFor(() -> ids(rv).equals(asList("200003", "200002", "200001")));
        // its unit price a day: 48000 元 a month over 320 ㎡ and 30 days
        assertEquals("5.0元/㎡/天", ((TextView) row(rv, 2).findViewById(R.id.tv_money_day)).getText().toString());
        clickRow(rv, 2);

        OfficeDetailActivity office = follow(OfficeDetailActivity.class);
        waitFor(() -> "科技园大厦".equals(text(office, R.id.tv_house_title)));
        assertEquals("48000元/月", text(office, R.id.tv_price));
        assertEquals("320", text(office, R.id.tv_measure));
        assertEquals("在租2套", text(office, R.id.tv_rent_num));
        // with no follow-up lines its ticker stays still: the screen stays open past 5 s and usable
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(office.isFinishing());
        assertTrue(seen(office, R.id.tv_title));
        assertEquals("房源详情", text(office, R.id.tv_title));
        assertTabTitlesSeen(office.findViewById(R.id.tab_layout), "房源介绍", "楼盘介绍", "周边配套", "交通出行");

        // each control of the bottom bar takes a user's tap: the adviser's number to dial, a guest asked to log in, the share sheet
        waitFor(() -> office.findViewById(R.id.ll_talk_to_the_owner).getVisibility() == View.VISIBLE);
        tap(office.findViewById(R.id.btn_call));
        waitFor(() -> shadowOf(office).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_DIAL, shadowOf(office).getNextStartedActivity().getAction());
        for (int id : new int[]{R.id.btn_online_consultation, R.id.ll_talk_to_the_owner, R.id.ll_collect}) {
            tap(office.findViewById(id));
            follow(LoginActivity.class);
        }
        tap(office.findViewById(R.id.ll_share));
        assertTrue(dialog() instanceof ShareDialog);
        click(office.findViewById(R.id.tv_community_name));

        BuildingDetailActivity building = follow(BuildingDetailActivity.class);
        waitFor(() -> "科技园大厦".equals(text(building, R.id.tv_house_title)));
        assertEquals("科技园南区12号", text(building, R.id.tv_address));
        assertEquals("2010", text(building, R.id.tv_completed));
        tap(building.findViewById(R.id.ll_collect));
        follow(LoginActivity.class);
        tap(building.findViewById(R.id.ll_share));
        assertTrue(dialog() instanceof ShareDialog);
        click(building.findViewById(R.id.tv_rent_num));

        RentBuildingActivity offices = follow(RentBuildingActivity.class);
        View buildingList = offices.findViewById(R.id.common_rv);
        waitFor(() -> ids(buildingList).equals(asList("200002", "200001")));
    }
}
