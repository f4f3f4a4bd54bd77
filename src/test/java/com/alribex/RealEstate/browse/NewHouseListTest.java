package com.alribex.RealEstate.browse;

import static java.util.Arrays.asList;

import android.view.View;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.new_house.NewHouseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the home page's new houses: the city's new houses, sorted and narrowed by district. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseListTest {

    @Test
    public void theCitysNewHousesSortAndNarrowByDistrict() {
        Browse.as(null);
        Browse.districts();
        NewHouseActivity screen = Robolectric.buildActivity(NewHouseActivity.class).setup().get();
        View list = screen.findViewById(R.id.common_rv);
        Browse.until(() -> Browse.ids(list).equals(asList("2", "1")));

        Browse.tap(screen.findViewById(R.id.ll_sort));
        Browse.tap(Browse.popup().findViewById(R.id.rv), 1);
        Browse.until(() -> Browse.ids(list).equals(asList("1", "2")));

        Browse.tap(screen.findViewById(R.id.ll_area));
        View area = Browse.popup();
        Browse.tap(area.findViewById(R.id.rv_area), 2);
        Browse.tap(area.findViewById(R.id.btn_confirm));
        Browse.until(() -> Browse.ids(list).equals(asList("2")));
    }
}
