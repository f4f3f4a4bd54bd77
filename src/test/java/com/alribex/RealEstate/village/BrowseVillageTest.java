/*
 * Browses the direct-rent list of CityVillageActivity as a new user and checks how each control
 * narrows the posts the backend serves. The controls are the whole-rent tab, an area chosen in the
 * popup, the shared-rent tab and the sort menu. Each check waits, because the list reloads
 * asynchronously after every choice. The area filter stays in force when the tab changes
 * afterwards.
 */
package com.alribex.RealEstate.village;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.city_village.CityVillageActivity;

import org.junit.Test;

import java.util.ArrayList;

/** The direct-rent list, narrowed by its tabs and its area filter, with the area's commissioners. */
public class BrowseVillageTest extends VillageTestBase {

    @Test
    public void tabsAndAreaNarrowTheListAndShowTheAreasCommissioners() {
        newUser();
        UserManager.getInstance().setListSubway(new ArrayList<>()); // as the home page keeps its metro lines
        View screen = open(CityVillageActivity.class, null).getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.common_rv);
        // Both posts must appear first, so any later absence comes from a filter and not from a
        // list that has not loaded yet.
        waitFor("the posts", () -> titles(list).contains("岗厦合租次卧") && titles(list).contains("求租湖贝一室"));

        click(screen, R.id.tv_whole_rent);
        waitFor("whole rent only", () -> !titles(list).contains("岗厦合租次卧") && titles(list).contains("白石洲单间直租"));

        View pop = popup(screen.findViewById(R.id.ll_area));
        clickRow(pop.findViewById(R.id.rv_area), 1);      // 南山区
        clickRow(pop.findViewById(R.id.rv_area_body), 1); // 白石洲
        click(pop, R.id.btn_confirm);
        // The commissioner strip shows only after an area is confirmed, and it must list that
        // area's commissioner.
        waitFor("the village's commissioners", () -> screen.findViewById(R.id.ll_recommend).getVisibility() == View.VISIBLE
                && texts(screen.findViewById(R.id.rv_recommend)).contains("李顾问"));
        waitFor("白石洲 only", () -> titles(list).size() > 0 && titles(list).stream().allMatch(t -> t.startsWith("白石洲")));

        click(screen, R.id.tv_join_rent);
        // The shared-rent tab combined with the area still chosen leaves no posts, and the empty
        // view is shown instead.
        waitFor("no shared rent in 白石洲", () -> titles(list).isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_empty).getVisibility());

        // sorted by rent, low to high: the long chosen word shows whole on the filter bar
        tap(row(filterPopup(screen.findViewById(R.id.ll_sort), "排序").findViewById(R.id.rv), 2));
        assertEquals("租金由低到高", ((TextView) screen.findViewById(R.id.tv_sort)).getText().toString());
        // Checks that the chosen sort label reads in full on the filter bar.
        assertLabelReads(screen.findViewById(R.id.ll_sort));
    }
}
