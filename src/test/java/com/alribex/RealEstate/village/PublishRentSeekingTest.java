/*
 * Publishes rent-seeking posts through ReleaseRentSeekingActivity and checks what the backend
 * stores in "village_listings". The first test fills a new form field by field, mostly through
 * picker dialogs. It then expects the post in the list, under its user, and as the only entry in
 * the published direct-rent list. The second test edits a post through the API to give it two
 * pictures. It removes both in the form, saves, and expects an empty "home_img" with the API's
 * area kept. Both tests wait for the home screen to load the rent-seeking config into UserManager
 * before they use the form.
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
import com.alribex.RealEstate.ui.home.city_village.ReleaseRentSeekingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** A rent-seeking post published with its area, budget and dates shows in the list and in my posts. */
public class PublishRentSeekingTest extends VillageTestBase {

    /**
     * Opens the list picker behind a form field, clicks the given row and confirms it.
     */
    static void choose(View form, int field, int item) {
        click(form, field);
        Dialog dialog = dialog();
        clickRow(dialog.findViewById(R.id.rv), item);
        click(dialog.getWindow().getDecorView(), R.id.tv_confirm);
    }

    @Test
    public void publishedPostShowsInTheListAndInMyPosts() throws Exception {
        String me = newUser();
        View home = open(CityVillageActivity.class, null).getWindow().getDecorView();
        // The form's options come from the config that the home screen loads; the form is opened
        // only once that config is set.
        waitFor("the forms' options", () -> UserManager.getInstance().getConfigRentSeekingEntity() != null);
        click(home, R.id.iv_release);
        click(home, R.id.rl_rent_seeking);
        View form = follow(ReleaseRentSeekingActivity.class).getWindow().getDecorView();

        ((TextView) form.findViewById(R.id.et_title)).setText("求租水围一室");
        choose(form, R.id.et_rent_seeking_type, 0);
        click(form, R.id.et_intention_area);
        Dialog area = dialog();
        clickRow(area.findViewById(R.id.rv_area), 3);      // 福田区
        clickRow(area.findViewById(R.id.rv_area_body), 2); // 水围
        click(area.getWindow().getDecorView(), R.id.btn_confirm);
        click(form, R.id.et_monthly_fee);
        Dialog fee = dialog();
        ((TextView) fee.findViewById(R.id.et_lowest_price)).setText("900");
        ((TextView) fee.findViewById(R.id.et_highest_price)).setText("1600");
        // The fee range 900 to 1600 is confirmed from this dialog, and the stored "money_max" is
        // checked against it later.
        click(fee.getWindow().getDecorView(), R.id.tv_confirm);
        pause();
        click(form, R.id.et_people_number);
        // Opens the people-number picker and confirms its default choice.
        click(form, R.id.tv_determine);
        pause();
        click(form, R.id.et_check_in_time);
        ((TextView) form.findViewById(R.id.et_latest_time)).setText(((TextView) form.findViewById(R.id.et_earliest_time)).getText());
        click(form, R.id.tv_determine);
        choose(form, R.id.et_house_requirements, 1);
        click(form, R.id.btn_post);

        waitFor("the post kept", () -> TestBackend.row("village_listings", "title", "求租水围一室") != null);
        JsonObject post = TestBackend.row("village_listings", "title", "求租水围一室");
        assertEquals(me, post.get("user_id").getAsString());
        // A rent-seeking post is stored with "types" "3", and the chosen area with vid "3".
        assertEquals("3", post.get("types").getAsString());
        assertEquals("3", post.get("vid").getAsString());
        assertEquals("1600", post.get("money_max").getAsString());
        RecyclerView list = home.findViewById(R.id.common_rv);
        waitFor("the post in the list", () -> titles(list).contains("求租水围一室"));
        // The published direct-rent list, starting at 0 with a limit of 10, holds exactly this one
        // post.
        assertEquals(1, api("Village/directRentList", "{\"status\":\"1\",\"start\":\"0\",\"limit\":\"10\"}").getAsJsonArray().size());
    }

    @Test
    public void deletingAllPicturesOfAnEditedPostSendsNone() {
        newUser();
        String id = release("RentSeeking", "求租福田带图");
        // The edit gives the post two pictures and sets its area to vid "2" under v_type "4", both
        // checked after the save.
        api("Village/editRentSeeking", "{\"id\":\"" + id + "\",\"v_type\":\"4\",\"vid\":\"2\",\"v_name\":\"福田区\",\"home_img\":\"img/b1.jpg,img/b2.jpg\"}");
        open(CityVillageActivity.class, null);
        waitFor("the forms' options", () -> UserManager.getInstance().getConfigRentSeekingEntity() != null);
        // Opens the form in edit mode by passing the post's id and "type" "1".
        View form = open(ReleaseRentSeekingActivity.class, new Intent().putExtra(PreConst.id, id).putExtra("type", "1"))
                .getWindow().getDecorView();
        TextView title = form.findViewById(R.id.et_title);
        waitFor("the post in its form", () -> "求租福田带图".equals(title.getText().toString()));
        RecyclerView pictures = form.findViewById(R.id.rv_house_picture);
        // Three rows means the two stored pictures plus the add button.
        waitFor("its two pictures and the add button", () -> pictures.getAdapter().getItemCount() == 3);

        click(form, R.id.tv_delete_house);
        // Clears every picture at once, behind a confirm dialog.
        click(dialog().getWindow().getDecorView(), R.id.txt_confirm);
        title.setText("求租福田无图");
        click(form, R.id.btn_post);

        waitFor("the post saved", () -> "求租福田无图".equals(TestBackend.row("village_listings", "id", id).get("title").getAsString()));
        JsonObject post = TestBackend.row("village_listings", "id", id);
        // The pictures are gone from the saved post, while the area set through the API survives
        // the save.
        assertEquals("", post.get("home_img").getAsString());
        assertEquals("4", post.get("v_type").getAsString());
        assertEquals("2", post.get("vid").getAsString());
    }
}
