/*
 * Checks the new-house list's sort and district filters for a guest, comparing the lists by row
 * ids in display order. It also checks that the search result screen, PreferHouseActivity, has the
 * same filter bar. A second test taps a search result's adviser controls as a logged-in user.
 */
package com.alribex.RealEstate.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.home.new_house.NewHouseActivity;
import com.alribex.RealEstate.ui.home.new_house.PreferHouseActivity;

import org.junit.Test;

/** The home page's new houses: the city's new houses, sorted and narrowed by district. */
public class NewHouseListTest extends AppTestBase {

    @Test
    public void theCitysNewHousesSortAndNarrowByDistrict() {
        browseAs(null);
        NewHouseActivity screen = open(NewHouseActivity.class, null);
        View list = screen.findViewById(R.id.common_rv);
        // By default house 2 is listed before house 1.
        waitFor(() -> ids(list).equals(asList("2", "1")));

        // Row 1 of the 排序 popup reverses the order to 1 then 2.
        clickRow(filterPopup(screen.findViewById(R.id.ll_sort), "排序").findViewById(R.id.rv), 1);
        waitFor(() -> ids(list).equals(asList("1", "2")));
        assertLabelReads(screen.findViewById(R.id.ll_sort));

        View area = filterPopup(screen.findViewById(R.id.ll_area), "区域");
        // Row 2 of the district list, once confirmed, leaves only house 2.
        clickRow(area.findViewById(R.id.rv_area), 2);
        click(area.findViewById(R.id.btn_confirm));
        waitFor(() -> ids(list).equals(asList("2")));
        assertLabelReads(screen.findViewById(R.id.ll_area));

        // a new-house search's own screen has the same filter bar
        PreferHouseActivity found = open(PreferHouseActivity.class, new Intent().putExtra(PreConst.search, ""));
        filterPopup(found.findViewById(R.id.ll_sort), "排序");
    }

    @Test
    public void aNewHouseSearchWithNoAdviserStaysOpenWhenTheAdvisersPartsAreTapped() {
        browseAs("13700000021");
        PreferHouseActivity found = open(PreferHouseActivity.class, new Intent().putExtra(PreConst.search, ""));
        View list = found.findViewById(R.id.common_rv);
        waitFor(() -> ids(list).equals(asList("2", "1")));
        // When the search has no adviser, none of these adviser controls may start an activity or
        // close the screen.
        for (int id : new int[]{R.id.ll_call, R.id.ll_contact, R.id.cv_user, R.id.tv_quarters, R.id.tv_sell_num}) {
            click(found, id);
        }
        assertFalse(found.isFinishing());
        assertNull(shadowOf(found).getNextStartedActivity());
    }
}
