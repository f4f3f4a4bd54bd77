/*
 * Drives the whole-rent release form through the UI and checks the stored row, the home list and
 * my posts. It also checks that removing every picture of an edited post saves none. Each test
 * first loads UserManager's whole-rent config through the home screen. It then fills or edits the
 * form and polls the test backend's village_listings table until the row appears or changes.
 */
package com.alribex.RealEstate.village;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import com.alribex.RealEstate.ui.home.city_village.MyPostActivity;
import com.alribex.RealEstate.ui.home.city_village.ReleaseWholeRentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** A whole-rent post published with its village, rent and photo shows in the list and in my posts. */
public class PublishWholeRentTest extends VillageTestBase {

    @Test
    public void publishedPostShowsInTheListAndInMyPosts() throws Exception {
        String me = newUser();
        View home = open(CityVillageActivity.class, null).getWindow().getDecorView();
        // The release clicks wait for the whole-rent config to be loaded.
        waitFor("the forms' options", () -> UserManager.getInstance().getConfigWholeRentEntity() != null);
        click(home, R.id.iv_release);
        click(home, R.id.rl_whole_rent);
        ReleaseWholeRentActivity release = follow(ReleaseWholeRentActivity.class);
        View form = release.getWindow().getDecorView();

        ((TextView) form.findViewById(R.id.et_title)).setText("水围整租两房");
        click(form, R.id.tv_owner);
        chooseVillage(form, "水围");
        // The rent dialog takes 2600 with the first deposit option.
        enterRent(form, "2600");
        click(form, R.id.tv_no_commission);
        pause();
        click(form, R.id.et_house_type);
        click(form, R.id.tv_determine);
        click(form, R.id.et_facilities);
        Dialog facilities = dialog();
        clickRow(facilities.findViewById(R.id.rv), 0);
        click(facilities.getWindow().getDecorView(), R.id.tv_confirm);
        click(form, R.id.tv_has_elevator);
        // Row 0 is the add row while the form holds no pictures.
        clickRow(form.findViewById(R.id.rv_house_picture), 0);
        pickPhoto(release);
        click(form, R.id.btn_post);

        waitFor("the post kept", () -> TestBackend.row("village_listings", "title", "水围整租两房") != null);
        JsonObject post = TestBackend.row("village_listings", "title", "水围整租两房");
        assertEquals(me, post.get("user_id").getAsString());
        assertEquals("2600", post.get("money").getAsString());
        // Picking the village named 水围 is expected to store village id 3, the same village
        // release() posts to.
        assertEquals("3", post.get("vid").getAsString());
        // The picked photo is expected to be uploaded, with the stored path under uploads/.
        assertTrue(post.get("home_img").getAsString().startsWith("uploads/"));

        RecyclerView list = home.findViewById(R.id.common_rv);
        waitFor("the post in the list", () -> titles(list).contains("水围整租两房"));
        // After a post, a success dialog appears over the home screen. Closing it is expected to
        // open MyPostActivity.
        waitFor("the success dialog", () -> dialog().findViewById(R.id.iv_close) != null);
        click(dialog().getWindow().getDecorView(), R.id.iv_close);
        MyPostActivity mine = follow(MyPostActivity.class);
        // My posts shows the kind prefix before the title.
        waitFor("the post in my posts", () -> texts(mine.getWindow().getDecorView()).contains("整租｜水围整租两房"));
    }

    @Test
    public void deletingAllPicturesOfAnEditedPostSendsNone() {
        newUser();
        // The post is released through the API and then given two pictures by the edit call.
        String id = release("WholeRent", "水围整租带图");
        api("Village/editWholeRent", "{\"id\":\"" + id + "\",\"home_img\":\"img/b1.jpg,img/b2.jpg\",\"tenant_expectation\":\"3\"}"); // no sex limit
        open(CityVillageActivity.class, null);
        waitFor("the forms' options", () -> UserManager.getInstance().getConfigWholeRentEntity() != null);
        View form = open(ReleaseWholeRentActivity.class, new Intent().putExtra(PreConst.id, id).putExtra("type", "1"))
                .getWindow().getDecorView();
        TextView title = form.findViewById(R.id.et_title);
        waitFor("the post in its form", () -> "水围整租带图".equals(title.getText().toString()));
        RecyclerView pictures = form.findViewById(R.id.rv_house_picture);
        // Each stored picture gets a row, plus the add button: 2 + 1 = 3.
        waitFor("its two pictures and the add button", () -> pictures.getAdapter().getItemCount() == 3);

        // The delete control asks for confirmation before the pictures go.
        click(form, R.id.tv_delete_house);
        click(dialog().getWindow().getDecorView(), R.id.txt_confirm);
        // A new title lets the test tell when the edited post has been saved.
        title.setText("水围整租无图");
        click(form, R.id.btn_post);

        // The poll runs until the stored title changes, because the row exists from the start.
        waitFor("the post saved", () -> "水围整租无图".equals(TestBackend.row("village_listings", "id", id).get("title").getAsString()));
        // The saved post is expected to hold no picture paths at all.
        assertEquals("", TestBackend.row("village_listings", "id", id).get("home_img").getAsString());
    }
}
