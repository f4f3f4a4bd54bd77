package com.alribex.RealEstate.rent;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.HomeSearchResultActivity;
import com.alribex.RealEstate.ui.home.OfficeFragment;
import com.alribex.RealEstate.ui.home.office.OfficeActivity;
import com.alribex.RealEstate.ui.home.office.OfficeSearchActivity;
import com.alribex.RealEstate.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The home page's offices: the city's offices on offer, narrowed by each filter; a search by a word. */
public class OfficeListTest extends AppTestBase {

    @Test
    public void theDistrictPriceAndAreaFiltersNarrowTheCitysOffices() {
        browseAs(null);
        narrow(R.id.ll_area, "区域", new int[]{R.id.rv_area, 2}, asList("200003"));
        narrow(R.id.ll_price, "租金", new int[]{R.id.rv, 0}, asList("200002", "200001"));
        narrow(R.id.ll_measure, "面积", new int[]{R.id.rv, 0}, asList("200002"));
    }

    @Test
    public void aSearchByAWordFindsTheMatchingOffices() {
        browseAs(null);
        Intent search = new Intent(RuntimeEnvironment.getApplication(), HomeSearchResultActivity.class)
                .putExtra("position", 3).putExtra(PreConst.search, "科技园");
        HomeSearchResultActivity screen = open(HomeSearchResultActivity.class, search);
        OfficeFragment offices = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof OfficeFragment) {
                offices = (OfficeFragment) f;
            }
        }
        View list = offices.getView().findViewById(R.id.common_rv);
        waitFor(() -> ids(list).equals(asList("200002", "200001")));
        View adviser = offices.getView().findViewById(R.id.tv_name);
        waitFor(() -> "李顾问".equals(((TextView) adviser).getText().toString()));

        // the office search's own screen (a search from its box, after the home page has left its commission) sorts as offices do
        open(MainActivity.class, null);
        waitFor("the home page's commission", () -> UserManager.getInstance().getCommissionEntity() != null);
        OfficeSearchActivity found = open(OfficeSearchActivity.class, new Intent().putExtra(PreConst.search, "科技园"));
        assertEquals("默认排序\n按发布时间\n租金由低到高\n租金由高到低\n单价由低到高\n单价由高到低\n面积由小到大\n面积由大到小\n",
                texts(filterPopup(found.findViewById(R.id.ll_sort), "排序")));
    }

    /**
     * From a fresh list, opens the filter (closed once with no choice, its label back to its word), taps the (list, row)
     * pairs, confirms and waits for the narrowed list; the chosen label reads.
     */
    private static void narrow(int filter, String word, int[] taps, List<String> expected) {
        OfficeActivity screen = open(OfficeActivity.class, null);
        View list = screen.findViewById(R.id.common_rv);
        waitFor(() -> ids(list).equals(asList("200003", "200002", "200001")));
        View popup = filterPopup(screen.findViewById(filter), word);
        for (int i = 0; i < taps.length; i += 2) {
            clickRow(popup.findViewById(taps[i]), taps[i + 1]);
        }
        click(popup.findViewById(R.id.btn_confirm));
        waitFor(() -> ids(list).equals(expected));
        assertLabelReads(screen.findViewById(filter));
    }
}
