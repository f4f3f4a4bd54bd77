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
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 14: the home page's rentals: the city's rentals on offer, narrowed by each filter. */
public class RentListTest extends AppTestBase {

    @Test
    public void theDistrictMetroRentTypeAndMoreFiltersNarrowTheCitysRentals() {
        browseAs(null);
        narrow(R.id.ll_area, new int[]{R.id.rv_area, 2}, asList("100002"));
        narrow(R.id.ll_area, new int[]{R.id.tv_subway, -1, R.id.rv_area, 2}, asList("100003"));
        narrow(R.id.ll_price, new int[]{R.id.rv, 2}, asList("100002"));
        narrow(R.id.ll_type, new int[]{R.id.rv, 1}, asList("100001"));
        narrow(R.id.ll_more, new int[]{R.id.rv_area, 3}, asList("100003"));
    }

    /**
     * A rental search (SearchActivity for type 2, as the monthly rentals' search box opens it) lands in
     * MonthlyRentActivity; a pop-up closed with no choice leaves its label on its word in grey, and a
     * chosen room type narrows the rentals and reads on the bar.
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

        tap(popup(screen.findViewById(R.id.ll_price)).findViewById(R.id.v_dismiss));
        TextView price = screen.findViewById(R.id.tv_price);
        assertEquals("租金", price.getText().toString());
        assertEquals(screen.getColor(R.color.colorTxt33), price.getCurrentTextColor());

        View popup = popup(screen.findViewById(R.id.ll_type));
        tap(row(popup.findViewById(R.id.rv), 1));
        tap(popup.findViewById(R.id.btn_confirm));
        waitFor(() -> ids(list).equals(asList("100001")));
        TextView roomType = screen.findViewById(R.id.tv_type);
        assertNotEquals("房型", roomType.getText().toString());
        assertNotEquals(((MaterialShapeDrawable) screen.findViewById(R.id.appbar).getBackground()).getFillColor().getDefaultColor(), roomType.getCurrentTextColor());
    }

    /** From a fresh list, opens the filter, taps the (list, row) pairs (row -1: the view itself), confirms and waits for the narrowed list. */
    private static void narrow(int filter, int[] taps, List<String> expected) {
        RentHouseNewActivity screen = open(RentHouseNewActivity.class, null);
        View list = screen.findViewById(R.id.common_rv);
        waitFor(() -> ids(list).equals(asList("100003", "100002", "100001")));
        View popup = popup(screen.findViewById(filter));
        for (int i = 0; i < taps.length; i += 2) {
            if (taps[i + 1] < 0) {
                click(popup.findViewById(taps[i]));
            } else {
                clickRow(popup.findViewById(taps[i]), taps[i + 1]);
            }
        }
        click(popup.findViewById(R.id.btn_confirm));
        waitFor(() -> ids(list).equals(expected));
    }
}
