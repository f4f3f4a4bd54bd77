package com.alribex.RealEstate.rent;

import static java.util.Arrays.asList;

import android.view.View;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.office.OfficeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 16: the home page's offices: the city's offices on offer, narrowed by each filter. */
@RunWith(RobolectricTestRunner.class)
public class OfficeListTest {

    @Test
    public void theDistrictPriceAndAreaFiltersNarrowTheCitysOffices() {
        Rent.as(null);
        narrow(R.id.ll_area, new int[]{R.id.rv_area, 2}, asList("3"));
        narrow(R.id.ll_price, new int[]{R.id.rv, 0}, asList("2", "1"));
        narrow(R.id.ll_measure, new int[]{R.id.rv, 0}, asList("2"));
    }

    private static void narrow(int filter, int[] taps, List<String> expected) {
        OfficeActivity screen = Robolectric.buildActivity(OfficeActivity.class).setup().get();
        View list = screen.findViewById(R.id.common_rv);
        Rent.until(() -> Rent.ids(list).equals(asList("3", "2", "1")));
        Rent.tap(screen.findViewById(filter));
        View popup = Rent.popup();
        for (int i = 0; i < taps.length; i += 2) {
            Rent.tap(popup.findViewById(taps[i]), taps[i + 1]);
        }
        Rent.tap(popup.findViewById(R.id.btn_confirm));
        Rent.until(() -> Rent.ids(list).equals(expected));
    }
}
