/*
 * Covers the home search. Typing a word lists matching communities as suggestions. Sending the
 * word stores it in the local search history and starts HomeSearchResultActivity with the word in
 * the PreConst.search extra. The result screen's tabs then fill with what the word finds. An empty
 * send must store nothing and still open the results with an empty word.
 */
package com.alribex.RealEstate.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.home.HomeSearchActivity;
import com.alribex.RealEstate.ui.home.HomeSearchResultActivity;
import com.alribex.RealEstate.ui.mine.adapter.TabPagerAdapter;
import com.fenretra.im_lib.box.search.SearchDao;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The home page's search finds communities as one types, keeps the word and shows every kind of result. */
public class SearchTest extends AppTestBase {

    @Test
    public void aWordFindsCommunitiesAndHousesAndStaysInTheHistory() {
        browseAs(null);
        HomeSearchActivity search = open(HomeSearchActivity.class, null);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("阳光");
        // Suggestions appear while typing, before any send, and only community 1 matches 阳光.
        waitFor(() -> ids(search.findViewById(R.id.rv_search)).equals(Collections.singletonList("1")));

        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The history is read from SearchDao under key "6", and the newest word sits at index 0.
        assertEquals("阳光", SearchDao.getSearchList("6").get(0).getContent());
        Intent shown = shadowOf(search).getNextStartedActivity();
        assertEquals("阳光", shown.getStringExtra(PreConst.search));

        // The intent recorded from the send is reused to open the results screen.
        HomeSearchResultActivity result = open(HomeSearchResultActivity.class, shown);
        ViewPager pager = result.findViewById(R.id.view_pager);
        // A search from the home page opens on tab 4, the communities tab read below.
        assertEquals(4, pager.getCurrentItem());
        Fragment communities = ((TabPagerAdapter) pager.getAdapter()).getItem(4);
        Fragment secondHand = ((TabPagerAdapter) pager.getAdapter()).getItem(1);
        // The second-hand tab is compared only over ids 1 to 4, as in SecondHandListTest, and must
        // show house 2 then house 1.
        waitFor(() -> ids(communities.getView().findViewById(R.id.common_rv)).equals(Collections.singletonList("1"))
                && ids(secondHand.getView().findViewById(R.id.common_rv), "1", "2", "3", "4").equals(Arrays.asList("2", "1")));
    }

    @Test
    public void anEmptySearchKeepsNothingAndShowsEverything() {
        browseAs(null);
        HomeSearchActivity search = open(HomeSearchActivity.class, null);
        // The history size is taken first, since earlier runs may already have stored words.
        int kept = SearchDao.getSearchList("6").size();

        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEND);

        assertEquals(kept, SearchDao.getSearchList("6").size());
        Intent shown = shadowOf(search).getNextStartedActivity();
        assertEquals(HomeSearchResultActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringExtra(PreConst.search).isEmpty());
    }
}
