/*
 * Manages the posts of one user from the "mine" page of the city village. A whole-rent post is
 * taken down, a shared post is deleted, and the taken-down post is edited and released again.
 * MyPostActivity pages between a published tab (0) and a taken-down tab (1), and tab() reaches
 * each page's list. After each action the test checks both the listing's "status" in
 * "village_listings" and where the post now shows.
 */
package com.alribex.RealEstate.village;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.city_village.CityVillageActivity;
import com.alribex.RealEstate.ui.home.city_village.MyPostActivity;
import com.alribex.RealEstate.ui.home.city_village.ReleaseWholeRentActivity;

import org.junit.Test;

/** My posts from the city village's "mine" page: taken down, deleted, and released again after an edit. */
public class MyPostTest extends VillageTestBase {

    /**
     * Reaches the list through the fragment the pager's adapter returns for that position. This
     * assumes the fragment's view already exists; otherwise getView returns null.
     */
    static RecyclerView tab(MyPostActivity mine, int tab) {
        ViewPager pager = mine.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.common_rv);
    }

    /** Taps the button of the post's row and confirms the dialog it opens. */
    static void onRow(RecyclerView list, String title, int button) {
        // Waits for the title first, because indexOf returns -1 for a missing row and the click
        // would hit the wrong position.
        waitFor(title, () -> titles(list).contains(title));
        pause();
        clickRow(list, titles(list).indexOf(title), button);
    }

    @Test
    public void postsAreTakenDownDeletedAndReleasedAgain() {
        newUser();
        String whole = release("WholeRent", "水围整租帖");
        String shared = release("Sharing", "水围合租帖");
        View home = open(CityVillageActivity.class, null).getWindow().getDecorView();
        click(home, R.id.ll_mine);
        click(home, R.id.rl_my_post);
        MyPostActivity mine = follow(MyPostActivity.class);

        onRow(tab(mine, 0), "水围整租帖", R.id.btn_undercarriage);
        click(dialog().getWindow().getDecorView(), R.id.txt_confirm);
        // A post that has been taken down moves to tab 1 and is stored with status "3".
        waitFor("taken down", () -> titles(tab(mine, 1)).contains("水围整租帖"));
        assertEquals("3", TestBackend.row("village_listings", "id", whole).get("status").getAsString());
        // The pager itself switches to the taken-down tab.
        assertEquals(1, ((ViewPager) mine.findViewById(R.id.view_pager)).getCurrentItem());

        onRow(tab(mine, 0), "水围合租帖", R.id.btn_delete);
        click(dialog().getWindow().getDecorView(), R.id.txt_confirm);
        // Deleting does not remove the row; it sets its status to "4".
        waitFor("deleted", () -> "4".equals(TestBackend.row("village_listings", "id", shared).get("status").getAsString()));

        onRow(tab(mine, 1), "水围整租帖", R.id.btn_release);
        // Releasing from tab 1 opens the whole-rent form filled with the post.
        View form = follow(ReleaseWholeRentActivity.class).getWindow().getDecorView();
        TextView title = form.findViewById(R.id.et_title);
        waitFor("the post in its form", () -> "水围整租帖".equals(title.getText().toString()));
        title.setText("水围整租帖，已降价");
        click(form, R.id.btn_post);
        // The same row, by id, goes to status "2" with the new title, so a release after an edit
        // updates the post rather than adding a new one.
        waitFor("released again", () -> "2".equals(TestBackend.row("village_listings", "id", whole).get("status").getAsString()));
        assertEquals("水围整租帖，已降价", TestBackend.row("village_listings", "id", whole).get("title").getAsString());
        waitFor("back among the published", () -> titles(tab(mine, 0)).contains("水围整租帖，已降价"));
    }
}
