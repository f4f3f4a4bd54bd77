package com.alribex.RealEstate.rent;

import static java.util.Arrays.asList;

import android.view.View;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseNewActivity;

import org.junit.Test;

import java.util.List;

/** Job 14: the home page's rentals: the city's rentals on offer, narrowed by each filter. */
public class RentListTest extends AppTestBase {

    @Test
    public void theDistrictMetroRentTypeAndMoreFiltersNarrowTheCitysRentals() {
        browseAs(null);
        narrow(R.id.ll_area, "位置", new int[]{R.id.rv_area, 2}, asList("100002"));
        narrow(R.id.ll_area, "位置", new int[]{R.id.tv_subway, -1, R.id.rv_area, 2}, asList("100003"));
        narrow(R.id.ll_price, "租金", new int[]{R.id.rv, 2}, asList("100002"));
        narrow(R.id.ll_type, "房型", new int[]{R.id.rv, 1}, asList("100001"));
        narrow(R.id.ll_more, "筛选", new int[]{R.id.rv_area, 3}, asList("100003"));
    }

    /**
     * From a fresh list, opens the filter (closed once with no choice, its label back to its word), taps the (list, row)
     * pairs (row -1: the view itself), confirms and waits for the narrowed list; the chosen label reads.
     */
    private static void narrow(int filter, String word, int[] taps, List<String> expected) {
        RentHouseNewActivity screen = open(RentHouseNewActivity.class, null);
        View list = screen.findViewById(R.id.common_rv);
        waitFor(() -> ids(list).equals(asList("100003", "100002", "100001")));
        View popup = filterPopup(screen.findViewById(filter), word);
        for (int i = 0; i < taps.length; i += 2) {
            if (taps[i + 1] < 0) {
                click(popup.findViewById(taps[i]));
            } else {
                clickRow(popup.findViewById(taps[i]), taps[i + 1]);
            }
        }
        click(popup.findViewById(R.id.btn_confirm));
        waitFor(() -> ids(list).equals(expected));
        assertLabelReads(screen.findViewById(filter));
    }
}
