package com.alribex.RealEstate.browse;

import static java.util.Arrays.asList;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.SearchActivity;
import com.alribex.RealEstate.ui.home.second_hand.FindCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.RentCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SaleCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 18: the home page's communities, found by name, one community, and its own houses for sale and for rent. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Test
    public void aCommunityFoundByNameShowsItsOwnHousesForSaleAndForRent() {
        Browse.as(null);
        FindCommunityActivity communities = Robolectric.buildActivity(FindCommunityActivity.class).setup().get();
        View list = communities.findViewById(R.id.common_rv);
        Browse.until(() -> Browse.ids(list).equals(asList("1", "2", "3")));

        Browse.tap(communities.findViewById(R.id.ll_search));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next(communities)).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("阳光");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        Browse.until(() -> Browse.ids(list).equals(asList("1")));

        Browse.tap(list, 0);
        SecondHandCommunityActivity community = Robolectric.buildActivity(SecondHandCommunityActivity.class,
                shadowOf(communities).getNextStartedActivity()).setup().get();
        Browse.until(() -> "阳光花园".equals(((TextView) community.findViewById(R.id.tv_house_title)).getText().toString()));

        Browse.tap(community.findViewById(R.id.ll_sale));
        Activity sale = Robolectric.buildActivity(SaleCommunityActivity.class, next(community)).setup().get();
        Browse.until(() -> Browse.ids(sale.findViewById(R.id.common_rv), "1", "2", "3", "4").equals(asList("2", "1")));

        Browse.tap(community.findViewById(R.id.ll_rent));
        Activity rent = Robolectric.buildActivity(RentCommunityActivity.class, next(community)).setup().get();
        Browse.until(() -> Browse.ids(rent.findViewById(R.id.common_rv), "1", "2", "3", "4").equals(asList("1")));
    }

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
