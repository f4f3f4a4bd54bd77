/*
 * Checks that the whole-rent form refuses to post without a title or a rent, and that nothing
 * reaches the backend. The number of stored posts is taken before any click and compared at the
 * end. Each refusal is read as the last toast.
 */
package com.alribex.RealEstate.village;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.city_village.CityVillageActivity;
import com.alribex.RealEstate.ui.home.city_village.ReleaseWholeRentActivity;

import org.junit.Test;

/** The release form's own messages: a post without a title or a rent is refused, and nothing is sent. */
public class ReleaseRulesTest extends VillageTestBase {

    @Test
    public void postWithoutTitleOrRentIsRefused() {
        newUser();
        View home = open(CityVillageActivity.class, null).getWindow().getDecorView();
        waitFor("the forms' options", () -> UserManager.getInstance().getConfigWholeRentEntity() != null);
        click(home, R.id.iv_release);
        click(home, R.id.rl_whole_rent);
        View form = follow(ReleaseWholeRentActivity.class).getWindow().getDecorView();
        // The stored post count, taken now, is compared once the refusals are done.
        int posts = TestBackend.rows("village_listings").size();

        // The title is checked first: an empty form gets the title toast.
        click(form, R.id.btn_post);
        assertEquals("请输入标题", toast());

        ((TextView) form.findViewById(R.id.et_title)).setText("没有租金的帖子");
        click(form, R.id.tv_owner);
        chooseVillage(form, "岗厦");
        // Confirming the price dialog with no rent entered is refused inside the dialog itself.
        click(form, R.id.et_price);
        click(dialog().getWindow().getDecorView(), R.id.tv_confirm);
        assertEquals("请输入租金", toast());
        // The dialog stays open after its refusal, so it is dismissed by hand before posting.
        dialog().dismiss();
        click(form, R.id.btn_post);
        assertEquals("请选择租金", toast());
        // None of the refused tries stored a post.
        assertEquals(posts, TestBackend.rows("village_listings").size());
    }
}
