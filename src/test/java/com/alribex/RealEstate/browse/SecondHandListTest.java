package com.alribex.RealEstate.browse;

import static java.util.Arrays.asList;

import android.view.View;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseNewActivity;

import org.junit.Test;

import java.util.List;

/** Job 12: the home page's second-hand houses: the city's houses on offer, narrowed by each filter. */
public class SecondHandListTest extends AppTestBase {

    /** The city's second-hand houses in the stand-in's data (release tests may add more). */
    private static final String[] SEEDED = {"1", "2", "3", "4"};

    @Test
    public void theDistrictPriceTypeAndMoreFiltersNarrowTheCitysHouses() {
        browseAs(null);
        narrow(R.id.ll_area, new int[]{R.id.rv_area, 1, R.id.rv_area_body, 1}, asList("2", "1"));
        narrow(R.id.ll_price, new int[]{R.id.rv, 1}, asList("2"));
        narrow(R.id.ll_type, new int[]{R.id.rv, 2}, asList("1"));
        narrow(R.id.ll_more, new int[]{R.id.rv_towards, 3}, asList("2"));
    }

    /** From a fresh list, opens the filter, taps the (list, row) pairs, confirms and waits for the narrowed list. */
    private static void narrow(int filter, int[] taps, List<String> expected) {
        SecondHandHouseNewActivity screen = open(SecondHandHouseNewActivity.class, null);
        View list = screen.findViewById(R.id.common_rv);
        waitFor(() -> ids(list, SEEDED).equals(asList("3", "2", "1")));
        View popup = popup(screen.findViewById(filter));
        for (int i = 0; i < taps.length; i += 2) {
            clickRow(popup.findViewById(taps[i]), taps[i + 1]);
        }
        click(popup.findViewById(R.id.btn_confirm));
        waitFor(() -> ids(list, SEEDED).equals(expected));
    }
}
