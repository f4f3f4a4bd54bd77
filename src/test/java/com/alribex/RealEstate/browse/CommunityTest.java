package com.alribex.RealEstate.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.home.CommunityFragment;
import com.alribex.RealEstate.ui.home.HomeSearchResultActivity;
import com.alribex.RealEstate.ui.home.SearchActivity;
import com.alribex.RealEstate.ui.home.second_hand.FindCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.RentCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SaleCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.backend.Store;

/** The home page's communities, found by name, one community, and its own houses for sale and for rent. */
public class CommunityTest extends AppTestBase {

    @Test
    public void aCommunityFoundByNameShowsItsOwnHousesForSaleAndForRent() {
        browseAs(null);
        FindCommunityActivity communities = open(FindCommunityActivity.class, null);
        View list = communities.findViewById(R.id.common_rv);
        waitFor(() -> ids(list).equals(asList("1", "2", "3")));
        // sorted by average price, high to low: the long chosen word shows whole on the filter bar
        tap(row(filterPopup(communities.findViewById(R.id.ll_sort), "排序").findViewById(R.id.rv), 2));
        waitFor(() -> ids(list).equals(asList("3", "2", "1")));
        assertLabelReads(communities.findViewById(R.id.ll_sort));

        click(communities.findViewById(R.id.ll_search));
        SearchActivity search = follow(SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("阳光");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> ids(list).equals(asList("1")));

        clickRow(list, 0);
        SecondHandCommunityActivity community = follow(SecondHandCommunityActivity.class);
        waitFor(() -> "阳光花园".equals(((TextView) community.findViewById(R.id.tv_house_title)).getText().toString()));

        onSaleInSunshineGarden();
        tap(community.findViewById(R.id.ll_sale));
        Activity sale = follow(SaleCommunityActivity.class);
        waitFor(() -> ids(sale.findViewById(R.id.common_rv), "1", "2", "3", "4").equals(asList("2", "1")));
        // a long list scrolled down shows its to-top on the screen, which takes it back to its top
        NestedScrollView scroll = sale.findViewById(R.id.scrollView);
        scroll.scrollTo(0, 1500);
        waitFor(() -> scroll.getScrollY() > 1000 && sale.findViewById(R.id.iv_to_top).isShown());
        tap(sale.findViewById(R.id.iv_to_top));
        waitFor(() -> scroll.getScrollY() == 0);
        // its bottom bar: a guest asked to log in to contact the adviser, the adviser's number to dial
        tap(sale.findViewById(R.id.ll_contact));
        follow(LoginActivity.class);
        waitFor(() -> sale.findViewById(R.id.ll_gold_medal).getVisibility() == View.VISIBLE);
        tap(sale.findViewById(R.id.ll_call));
        waitFor(() -> shadowOf(sale).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_DIAL, shadowOf(sale).getNextStartedActivity().getAction());

        // the houses for rent lie below the screen: scrolled to, as a user does
        View rentEntry = community.findViewById(R.id.ll_rent);
        rentEntry.requestRectangleOnScreen(new Rect(0, 0, rentEntry.getWidth(), rentEntry.getHeight()), true);
        tap(rentEntry);
        Activity rent = follow(RentCommunityActivity.class);
        waitFor(() -> ids(rent.findViewById(R.id.common_rv), "100001", "100002", "100003", "100004").equals(asList("100001")));

        // the community's bottom bar: a guest asked to log in to keep it, the share sheet
        tap(community.findViewById(R.id.ll_collect));
        follow(LoginActivity.class);
        tap(community.findViewById(R.id.ll_share));
        assertTrue(dialog() instanceof ShareDialog);
    }

    /**
     * The searched communities narrowed by an average price bucket, its label back to its word after a pop-up closed with no
     * choice; 找小区's by a typed range.
     */
    @Test
    public void theSearchedCommunitiesNarrowByAveragePrice() {
        browseAs(null);
        Intent search = new Intent(RuntimeEnvironment.getApplication(), HomeSearchResultActivity.class)
                .putExtra("position", 4).putExtra(PreConst.search, "");
        View communities = fragment(open(HomeSearchResultActivity.class, search), CommunityFragment.class).getView();
        View list = communities.findViewById(R.id.common_rv);
        waitFor(() -> ids(list).equals(asList("1", "2", "3")));
        View price = filterPopup(communities.findViewById(R.id.ll_price), "均价");
        clickRow(price.findViewById(R.id.rv), 2);
        click(price.findViewById(R.id.btn_confirm));
        waitFor(() -> ids(list).equals(asList("3")));
        assertLabelReads(communities.findViewById(R.id.ll_price));

        // on 找小区 a typed range is read in the 万 the window names
        FindCommunityActivity find = open(FindCommunityActivity.class, null);
        View found = find.findViewById(R.id.common_rv);
        waitFor(() -> ids(found).equals(asList("1", "2", "3")));
        View typed = popup(find.findViewById(R.id.ll_price));
        // the fields take whole numbers only: a dot typed is not let in
        type(typed.findViewById(R.id.et_price_low), "6.5");
        assertEquals("65", ((TextView) typed.findViewById(R.id.et_price_low)).getText().toString());
        type(typed.findViewById(R.id.et_price_low), "7");
        type(typed.findViewById(R.id.et_price_high), "9");
        tap(typed.findViewById(R.id.btn_confirm));
        waitFor(() -> ids(found).equals(asList("2", "3")));
        assertEquals("7-9万", ((TextView) find.findViewById(R.id.tv_price)).getText().toString());
    }

    /** Six more houses of 阳光花园 on sale, copies of its house 1, as the server keeps them (test setup): a list longer than the screen. */
    private static void onSaleInSunshineGarden() {
        Store store = TestBackend.start().store();
        synchronized (store) {
            for (int i = 0; i < 6; i++) {
                JsonObject copy = store.byId("second_houses", "1").deepCopy();
                copy.remove("id");
                store.insert("second_houses", copy);
            }
        }
    }
}
