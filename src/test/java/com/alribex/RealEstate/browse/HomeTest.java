/*
 * Checks that each of the home page's four entry buttons starts its own browse screen. As a guest,
 * the test opens MainActivity, clicks each button in turn and compares the class name of the next
 * started activity that Robolectric recorded.
 */
package com.alribex.RealEstate.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.HomeSearchActivity;
import com.alribex.RealEstate.ui.home.new_house.NewHouseActivity;
import com.alribex.RealEstate.ui.home.second_hand.FindCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseNewActivity;
import com.alribex.RealEstate.ui.main.MainActivity;

import org.junit.Test;

/** The home page's search, new-house, second-hand and community buttons open the browse screens. */
public class HomeTest extends AppTestBase {

    @Test
    public void theHomePageOpensTheBrowseScreens() {
        // The browsing user is given as null here, where other tests pass a phone number to log
        // in.
        browseAs(null);
        MainActivity main = open(MainActivity.class, null);
        int[] buttons = {R.id.ll_search, R.id.ll_new_house, R.id.ll_second_hand_housing, R.id.ll_find_community};
        Class<?>[] screens = {HomeSearchActivity.class, NewHouseActivity.class, SecondHandHouseNewActivity.class, FindCommunityActivity.class};
        // The buttons and screens arrays run in parallel, so button i must start screens[i] and
        // both arrays need the same order and length. getNextStartedActivity consumes each intent
        // it returns, so each pass reads the intent of its own click.
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
