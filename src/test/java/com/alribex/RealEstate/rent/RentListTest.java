package com.alribex.RealEstate.rent;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.SearchActivity;
import com.alribex.RealEstate.ui.home.rent_house.MonthlyRentActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseNewActivity;
import com.alribex.RealEstate.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The home page's rentals: the city's rentals on offer, narrowed by each filter. */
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

    /** A metro station picked and then left for the district tab narrows nothing: the label reads its word, every rental stays. */
    @Test
    public void aStationLeftForTheDistrictTabNarrowsNothing() {
        browseAs(null);
        RentHouseNewActivity screen = open(RentHouseNewActivity.class, null);
        View list = screen.findViewById(R.id.common_rv);
        waitFor(() -> ids(list).equals(asList("100003", "100002", "100001")));
        View popup = filterPopup(screen.findViewById(R.id.ll_area), "位置");
        click(popup.findViewById(R.id.tv_subway));
        clickRow(popup.findViewById(R.id.rv_area), 2);
        clickRow(popup.findViewById(R.id.rv_area_body), 1);
        click(popup.findViewById(R.id.tv_area));
        click(popup.findViewById(R.id.btn_confirm));
        assertEquals("位置", find(screen.findViewById(R.id.ll_area), TextView.class).getText().toString());
        pause();
        assertEquals(asList("100003", "100002", "100001"), ids(list));
    }

    /**
     * A rental search (SearchActivity for type 2, as the monthly rentals' search box opens it) lands in
     * MonthlyRentActivity; a pop-up closed with no choice leaves its label on its word in grey, and a
     * chosen room type narrows the rentals and reads on the bar; its sort offers the rental sorts.
     */
    @Test
    public void aSearchsRentalsNarrowByRoomType() {
        browseAs(null);
        open(MainActivity.class, null);
        waitFor("the home page's commission", () -> UserManager.getInstance().getCommissionEntity() != null);
        SearchActivity search = open(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra(PreConst.type, "2"));
        type(search, R.id.et_search, "南山");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        MonthlyRentActivity screen = follow(MonthlyRentActivity.class);
        View list = screen.findViewById(R.id.common_rv);
        waitFor(() -> ids(list).equals(asList("100003", "100001")));

        View popup = filterPopup(screen.findViewById(R.id.ll_type), "房型");
        tap(row(popup.findViewById(R.id.rv), 1));
        tap(popup.findViewById(R.id.btn_confirm));
        waitFor(() -> ids(list).equals(asList("100001")));
        assertNotEquals("房型", text(screen, R.id.tv_type));
        assertLabelReads(screen.findViewById(R.id.ll_type));
        assertEquals("综合排序\n最新发布\n价格(从低到高）\n价格(从高到低）\n面积(从小到大）\n面积(从大到小）\n",
                texts(popup(screen.findViewById(R.id.ll_sort))));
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
