/*
 * One user releases a whole-rent post, and a second user opens it from the city village list and
 * makes it a favourite. That user then finds it on the favourites and history screens reached from
 * the "mine" page. Clearing the history through its confirm dialog empties the list and removes
 * the viewer's rows from "village_browse".
 */
package com.alribex.RealEstate.village;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.city_village.CityVillageActivity;
import com.alribex.RealEstate.ui.home.city_village.MyCollectActivity;
import com.alribex.RealEstate.ui.home.city_village.VillageBrowseActivity;
import com.alribex.RealEstate.ui.home.city_village.WholeRentDetailActivity;

import org.junit.Test;

/** A post seen from the list and made a favourite shows in my favourites and in my history, which can be cleared. */
public class FavouritesTest extends VillageTestBase {

    @Test
    public void seenAndKeptPostShowsInFavouritesAndHistory() {
        newUser();
        release("WholeRent", "水围整租好房");
        String viewer = newUser();
        View home = open(CityVillageActivity.class, null).getWindow().getDecorView();
        RecyclerView list = home.findViewById(R.id.common_rv);
        waitFor("the post", () -> titles(list).contains("水围整租好房"));
        // The row is found by its title, because the post's position in the list is not fixed.
        clickRow(list, titles(list).indexOf("水围整租好房"));
        View detail = follow(WholeRentDetailActivity.class).getWindow().getDecorView();
        waitFor("the detail", () -> texts(detail).contains("整租｜水围整租好房"));
        click(detail, R.id.ll_collect);
        // The success toast is the signal that the favourite was kept.
        waitFor("kept", () -> "收藏成功".equals(toast()));

        click(home, R.id.ll_mine);
        click(home, R.id.rl_my_collect);
        RecyclerView kept = follow(MyCollectActivity.class).findViewById(R.id.common_rv);
        waitFor("my favourites", () -> titles(kept).contains("水围整租好房"));
        click(home, R.id.rl_browse);
        VillageBrowseActivity history = follow(VillageBrowseActivity.class);
        RecyclerView seen = history.findViewById(R.id.common_rv);
        waitFor("my history", () -> titles(seen).contains("水围整租好房"));
        click(history.getWindow().getDecorView(), R.id.ll_delete);
        click(dialog().getWindow().getDecorView(), R.id.txt_confirm);
        waitFor("history cleared", () -> titles(seen).isEmpty());
        // No "village_browse" row left for the viewer shows that the clearing reached the backend,
        // not just the screen.
        assertEquals(null, TestBackend.row("village_browse", "user_id", viewer));
    }
}
