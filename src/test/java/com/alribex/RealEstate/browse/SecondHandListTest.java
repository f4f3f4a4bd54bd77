package com.alribex.RealEstate.browse;

import static java.util.Arrays.asList;

import android.app.Activity;
import android.view.View;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.second_hand.FiveYearsActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseNewActivity;
import com.alribex.RealEstate.ui.main.MainActivity;

import org.junit.Test;

import java.util.List;

/** The home page's second-hand houses: the city's houses on offer, narrowed by each filter. */
public class SecondHandListTest extends AppTestBase {

    /** The city's second-hand houses in the stand-in's data (release tests may add more). */
    private static final String[] SEEDED = {"1", "2", "3", "4"};

    @Test
    public void theDistrictPriceTypeAndMoreFiltersNarrowTheCitysHouses() {
        browseAs(null);
        narrow(SecondHandHouseNewActivity.class, R.id.ll_area, "区域", new int[]{R.id.rv_area, 1, R.id.rv_area_body, 1}, asList("2", "1"));
        narrow(SecondHandHouseNewActivity.class, R.id.ll_price, "价格", new int[]{R.id.rv, 1}, asList("2"));
        narrow(SecondHandHouseNewActivity.class, R.id.ll_type, "房型", new int[]{R.id.rv, 2}, asList("1"));
        narrow(SecondHandHouseNewActivity.class, R.id.ll_more, "更多", new int[]{R.id.rv_towards, 3}, asList("2"));
    }

    /** The houses a second-hand search finds, narrowed by price (after the home page has left its commission). */
    @Test
    public void aSearchsHousesNarrowByPrice() {
        browseAs(null);
        open(MainActivity.class, null);
        waitFor("the home page's commission", () -> UserManager.getInstance().getCommissionEntity() != null);
        narrow(FiveYearsActivity.class, R.id.ll_price, "价格", new int[]{R.id.rv, 1}, asList("2"));
    }

    /**
     * From a fresh list, opens the filter (closed once with no choice, its label back to its word),
     * taps the (list, row) pairs, confirms and waits for the narrowed list; the chosen label reads.
     */
    private static void narrow(Class<? extends Activity> type, int filter, String word, int[] taps, List<String> expected) {
        Activity screen = open(type, null);
        View list = screen.findViewById(R.id.common_rv);
        waitFor(() -> ids(list, SEEDED).equals(asList("3", "2", "1")));
        View popup = filterPopup(screen.findViewById(filter), word);
        for (int i = 0; i < taps.length; i += 2) {
            clickRow(popup.findViewById(taps[i]), taps[i + 1]);
        }
        click(popup.findViewById(R.id.btn_confirm));
        waitFor(() -> ids(list, SEEDED).equals(expected));
        assertLabelReads(screen.findViewById(filter));
    }
}
