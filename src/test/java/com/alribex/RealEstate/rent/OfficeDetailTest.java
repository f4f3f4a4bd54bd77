package com.alribex.RealEstate.rent;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.office.BuildingDetailActivity;
import com.alribex.RealEstate.ui.home.office.OfficeActivity;
import com.alribex.RealEstate.ui.home.office.OfficeDetailActivity;
import com.alribex.RealEstate.ui.home.office.RentBuildingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 17: an office of the list opens on its detail, which leads to its building and the building's offices. */
@RunWith(RobolectricTestRunner.class)
public class OfficeDetailTest {

    @Test
    public void anOfficeShowsItsDataAndItsBuildingWithTheBuildingsOffices() {
        Rent.as(null);
        OfficeActivity list = Robolectric.buildActivity(OfficeActivity.class).setup().get();
        View rv = list.findViewById(R.id.common_rv);
        Rent.until(() -> Rent.ids(rv).equals(asList("3", "2", "1")));
        Rent.tap(rv, 2);

        OfficeDetailActivity office = open(list, OfficeDetailActivity.class);
        Rent.until(() -> "科技园大厦".equals(text(office, R.id.tv_house_title)));
        assertEquals("48000元/月", text(office, R.id.tv_price));
        assertEquals("320", text(office, R.id.tv_measure));
        assertEquals("在租2套", text(office, R.id.tv_rent_num));
        Rent.tap(office.findViewById(R.id.tv_community_name));

        BuildingDetailActivity building = open(office, BuildingDetailActivity.class);
        Rent.until(() -> "科技园大厦".equals(text(building, R.id.tv_house_title)));
        assertEquals("科技园南区12号", text(building, R.id.tv_address));
        assertEquals("2010", text(building, R.id.tv_completed));
        Rent.tap(building.findViewById(R.id.tv_rent_num));

        RentBuildingActivity offices = open(building, RentBuildingActivity.class);
        View buildingList = offices.findViewById(R.id.common_rv);
        Rent.until(() -> Rent.ids(buildingList).equals(asList("2", "1")));
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
