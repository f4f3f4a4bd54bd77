/*
 * Drives the shared-rent release form through the UI and checks what the test backend stores. It
 * also reopens an existing post in the same form. The first test opens the city-village home,
 * waits for UserManager's shared-rent config, and fills each field through its picker or dialog.
 * It then posts and reads the stored row from village_listings, then checks the home list and the
 * API. The second test releases a post through the API, edits its pictures with a backend call,
 * and opens the form on that post's id.
 */
package com.alribex.RealEstate.village;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.city_village.CityVillageActivity;
import com.alribex.RealEstate.ui.home.city_village.ReleaseJoinRentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** A shared-rent post published with its village, rent, room and photo shows in the list and in my posts. */
public class PublishSharedRentTest extends VillageTestBase {

    @Test
    public void publishedPostShowsInTheListAndInMyPosts() throws Exception {
        String me = newUser();
        View home = open(CityVillageActivity.class, null).getWindow().getDecorView();
        // The release clicks come only after UserManager holds the shared-rent config, which this
        // wait names as the forms' options.
        waitFor("the forms' options", () -> UserManager.getInstance().getConfigJoinRentEntity() != null);
        // The release button and then the shared-rent entry are expected to start
        // ReleaseJoinRentActivity, which follow then returns.
        click(home, R.id.iv_release);
        click(home, R.id.rl_join_rent);
        ReleaseJoinRentActivity release = follow(ReleaseJoinRentActivity.class);
        View form = release.getWindow().getDecorView();

        ((TextView) form.findViewById(R.id.et_title)).setText("水围合租主卧");
        click(form, R.id.tv_tenant);
        chooseVillage(form, "水围");
        // The stored money is later expected to be exactly this string, 1100.
        enterRent(form, "1100");
        click(form, R.id.tv_has_commission);
        pause();
        // The house-type picker is confirmed without changing its choice.
        click(form, R.id.et_house_type);
        click(form, R.id.tv_determine);
        click(form, R.id.et_rental_room);
        // Picking the first row in the rooms dialog is what the stored rooms value of 1 is later
        // checked against.
        Dialog rooms = dialog();
        clickRow(rooms.findViewById(R.id.rv), 0);
        click(rooms.getWindow().getDecorView(), R.id.tv_confirm);
        click(form, R.id.et_facilities);
        Dialog facilities = dialog();
        clickRow(facilities.findViewById(R.id.rv), 1);
        click(facilities.getWindow().getDecorView(), R.id.tv_confirm);
        click(form, R.id.tv_no_elevator);
        clickRow(form.findViewById(R.id.rv_expect), 3); // 爱干净, the last of the tenant's expectations
        pause();
        click(form, R.id.et_people_number);
        click(form, R.id.tv_determine);
        // With no photo yet, the picture list is expected to hold only its add row, so row 0
        // starts the pick that pickPhoto completes.
        clickRow(form.findViewById(R.id.rv_house_picture), 0);
        pickPhoto(release);
        click(form, R.id.btn_post);

        // Posting does not store the row at once, so the test polls for it by its title before
        // reading it.
        waitFor("the post kept", () -> TestBackend.row("village_listings", "title", "水围合租主卧") != null);
        JsonObject post = TestBackend.row("village_listings", "title", "水围合租主卧");
        assertEquals(me, post.get("user_id").getAsString());
        // In the numbering VillageTestBase.release uses, types 2 is the shared kind.
        assertEquals("2", post.get("types").getAsString());
        assertEquals("1100", post.get("money").getAsString());
        assertEquals("1", post.get("rooms").getAsString());
        assertEquals("6", post.get("tenant_expectation").getAsString());
        RecyclerView list = home.findViewById(R.id.common_rv);
        // Placeholder rows read as "loading" in titles, so the wait lasts until a real row with
        // this title is in the list.
        waitFor("the post in the list", () -> titles(list).contains("水围合租主卧"));
        assertEquals(1, api("Village/directRentList", "{\"status\":\"1\",\"start\":\"0\",\"limit\":\"10\"}").getAsJsonArray().size());
    }

    @Test
    public void editedPostWithoutASexLimitShowsItsPictures() {
        newUser();
        // Released through the API in village 3, with the fixed fields release sends.
        String id = release("Sharing", "水围合租不限男女");
        api("Village/editSharing", "{\"id\":\"" + id + "\",\"home_img\":\"img/b1.jpg,img/b2.jpg\",\"tenant_expectation\":\"6\",\"current_residence_style\":\"1\"}");
        // Opening the home screen is what loads the shared-rent config the form waits for.
        open(CityVillageActivity.class, null);
        waitFor("the forms' options", () -> UserManager.getInstance().getConfigJoinRentEntity() != null);
        // The id and type 2 extras open the form on the stored post rather than a blank one.
        View form = open(ReleaseJoinRentActivity.class, new Intent().putExtra(PreConst.id, id).putExtra("type", "2"))
                .getWindow().getDecorView();
        TextView title = form.findViewById(R.id.et_title);
        waitFor("the post in its form", () -> "水围合租不限男女".equals(title.getText().toString()));
        RecyclerView pictures = form.findViewById(R.id.rv_house_picture);
        waitFor("its two pictures and the add button", () -> pictures.getAdapter().getItemCount() == 3);
    }
}
