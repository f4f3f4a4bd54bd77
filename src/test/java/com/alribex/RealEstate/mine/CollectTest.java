/*
 * Covers keeping listings as favourites and the browsing history, through the detail screens and
 * the mine tab. house() and place() open a detail screen by id and wait until its title is filled,
 * so that taps fall on loaded data. favourites() finds the list of the CollectFragment whose type
 * argument matches, since the manager holds one fragment per tab. Where favourites change, the
 * tests check both the app's list and the backend's collections table, tying the user id returned
 * by logIn to the rows left behind.
 */
package com.alribex.RealEstate.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.home.office.BuildingDetailActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailNewActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailNewActivity;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.mine.BrowseRecordsActivity;
import com.alribex.RealEstate.ui.mine.CollectActivity;
import com.alribex.RealEstate.ui.mine.CollectFragment;
import com.alribex.RealEstate.ui.mine.adapter.BrowseAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 53 and 54: my favourite houses, buildings and communities, and my browsing history. */
public class CollectTest extends AppTestBase {

    /** The second-hand house 1 as its detail screen shows it, loaded. */
    private static SecondHandHouseDetailNewActivity house() {
        SecondHandHouseDetailNewActivity house = open(SecondHandHouseDetailNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondHandHouseDetailNewActivity.class).putExtra(PreConst.id, "1"));
        // Any non-empty name counts as loaded here.
        waitFor(() -> text(house, R.id.tv_name).length() > 0);
        return house;
    }

    @Test
    public void aFavouriteMadeOnAHouseShowsInMyFavouritesAndCanBeRemoved() {
        String me = logIn("13700000053").get("id").getAsString();
        SecondHandHouseDetailNewActivity house = house();
        pause();
        tap(house.findViewById(R.id.ll_collect));
        waitForToast("收藏成功");

        MainActivity main = mineTab();
        CollectActivity collect = follow(main, R.id.rl_collection_attention);
        // Type 1 is the second-hand tab, where the kept house appears.
        RecyclerView list = favourites(collect, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Edit mode turns a row tap into selection; the confirm button sits in the fragment's
        // layout, two parents above the list.
        click(collect, R.id.tv_edit);
        click(row(list, 0));
        click(((android.view.View) list.getParent().getParent()).findViewById(R.id.btn_confirm));
        Dialog confirm = dialog();
        click(confirm.findViewById(R.id.txt_confirm));
        waitForToast("已取消收藏");
        // After the removal the list is empty and edit mode ends, so the edit button shows its
        // edit label again.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("编辑", text(collect, R.id.tv_edit));
        // No collections row may remain for this user.
        assertTrue(TestBackend.rows("collections").stream().noneMatch(r -> r.get("user_id").getAsString().equals(me)));
    }

    /** The list of my favourites of the type (1 second-hand, ..., 6 communities and buildings). */
    private static RecyclerView favourites(CollectActivity collect, int type) {
        for (androidx.fragment.app.Fragment f : collect.getSupportFragmentManager().getFragments()) {
            // Fragments that are not CollectFragment, or whose type argument differs, are skipped.
            if (f instanceof CollectFragment && f.getArguments().getInt("type") == type) {
                return f.getView().findViewById(R.id.common_rv);
            }
        }
        throw new AssertionError("no favourites of type " + type);
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_title)).getText().toString();
    }

    /** The detail of a building or community, opened from the app with its id and loaded with its name. */
    private static <T extends Activity> T place(Class<T> type, String id, String name) {
        T place = open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id));
        // The wait requires the exact name, not just any text, so it ends only once this place's
        // data is shown.
        waitFor(() -> name.equals(text(place, R.id.tv_house_title)));
        return place;
    }

    @Test
    public void aKeptBuildingAndCommunityShowApartEachOpeningItsOwnAndOneRemovedLeavesTheOther() {
        String me = logIn("13700000055").get("id").getAsString();
        tap(place(BuildingDetailActivity.class, "300001", "科技园大厦").findViewById(R.id.ll_collect));
        waitForToast("收藏成功");
        // Toasts are cleared so that the second wait needs a new success toast and cannot match
        // the first one.
        ShadowToast.reset();
        tap(place(SecondHandCommunityActivity.class, "1", "阳光花园").findViewById(R.id.ll_collect));
        waitForToast("收藏成功");

        CollectActivity collect = follow(mineTab(), R.id.rl_collection_attention);
        // Title view 4 is the tab whose fragment has type 6.
        tap(((SlidingTabLayout) collect.findViewById(R.id.tab_layout)).getTitleView(4));
        RecyclerView list = favourites(collect, 6);
        ViewPager pager = collect.findViewById(R.id.view_pager);
        // The list must hold both rows and be fully on screen, with a visible rect as wide as the
        // list itself, which means the pager has finished moving to this page.
        waitFor("the tab's page on the screen", () -> {
            pager.computeScroll(); // the frames that carry the pager over to the tab, which nothing draws here
            Rect shown = new Rect();
            return list.getAdapter().getItemCount() == 2 && list.getGlobalVisibleRect(shown) && shown.width() == list.getWidth();
        });
        // The row order is not fixed, so the names are read first and matched as a set.
        List<String> names = Arrays.asList(title(list, 0), title(list, 1));
        assertTrue(names.toString(), names.containsAll(Arrays.asList("科技园大厦", "阳光花园")));
        // from the last row, so that the row removed when the community is un-kept leaves the one still to tap in place
        for (int i = 1; i >= 0; i--) {
            String name = names.get(i);
            tap(row(list, i));
            // The screen expected to open is chosen from the row's name.
            Class<? extends Activity> detail = "科技园大厦".equals(name) ? BuildingDetailActivity.class : SecondHandCommunityActivity.class;
            Activity opened = follow(detail);
            waitFor(() -> name.equals(text(opened, R.id.tv_house_title)));
            if (opened instanceof SecondHandCommunityActivity) {
                // un-kept from its detail: the building stays kept
                tap(opened.findViewById(R.id.ll_collect));
                waitForToast("已取消收藏");
            }
        }
        // Only the community was removed, so the building is the sole row in the app and the only
        // backend row, with house_id 300001.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("科技园大厦", title(list, 0));
        assertEquals("300001", TestBackend.row("collections", "user_id", me).get("house_id").getAsString());
        assertEquals(1, TestBackend.rows("collections").size());
    }

    @Test
    public void aViewedHouseShowsInMyHistory() {
        logIn("13700000054");
        house();
        MainActivity main = mineTab();
        BrowseRecordsActivity history = follow(main, R.id.rl_browsing_records);
        RecyclerView days = history.findViewById(R.id.common_rv);
        // The history shows one day group holding the one viewed house.
        waitFor(() -> days.getAdapter().getItemCount() == 1);
        RecyclerView houses = row(days, 0).findViewById(R.id.rv);
        assertEquals(1, houses.getAdapter().getItemCount());
        assertTrue(((TextView) row(houses, 0).findViewById(R.id.tv_title)).getText().toString().startsWith("阳光花园"));

        // a viewed rental shows under its tab with its area, orientation and region
        RentHouseDetailNewActivity rental = open(RentHouseDetailNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RentHouseDetailNewActivity.class).putExtra(PreConst.id, "100001"));
        waitFor(() -> text(rental, R.id.tv_house_title).length() > 0);
        // Switching to the rent tab reloads the history; the wait ends once the first day's first
        // entry has type 2, the rental.
        click(history, R.id.tv_rent);
        BrowseAdapter shown = (BrowseAdapter) days.getAdapter();
        waitFor("the rental viewed", () -> shown.getItemCount() == 1 && shown.getItem(0).getList().get(0).getTypes() == 2);
        RecyclerView rentals = row(days, 0).findViewById(R.id.rv);
        // The area, orientation and region are joined by full-width bars.
        assertEquals("70㎡｜南｜南山区 科技园", ((TextView) row(rentals, 0).findViewById(R.id.tv_info)).getText().toString());
    }
}
