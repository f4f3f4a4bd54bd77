package com.alribex.RealEstate.rent;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.office.BuildingDetailActivity;
import com.alribex.RealEstate.ui.home.office.OfficeActivity;
import com.alribex.RealEstate.ui.home.office.OfficeDetailActivity;
import com.alribex.RealEstate.ui.home.office.RentBuildingActivity;

import org.junit.Test;

import java.time.Duration;

/** Job 17: an office of the list opens on its detail, which leads to its building and the building's offices. */
public class OfficeDetailTest extends AppTestBase {

    @Test
    public void anOfficeShowsItsDataAndItsBuildingWithTheBuildingsOffices() {
        browseAs(null);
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
        click(office.findViewById(R.id.tv_community_name));

        BuildingDetailActivity building = follow(BuildingDetailActivity.class);
        waitFor(() -> "科技园大厦".equals(text(building, R.id.tv_house_title)));
        assertEquals("科技园南区12号", text(building, R.id.tv_address));
        assertEquals("2010", text(building, R.id.tv_completed));
        click(building.findViewById(R.id.tv_rent_num));

        RentBuildingActivity offices = follow(RentBuildingActivity.class);
        View buildingList = offices.findViewById(R.id.common_rv);
        waitFor(() -> ids(buildingList).equals(asList("200002", "200001")));
    }
}
