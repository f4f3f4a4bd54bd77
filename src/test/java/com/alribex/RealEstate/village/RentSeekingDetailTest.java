/*
 * Checks a rent-seeking post's detail screen for two users. A second user saves the post as a
 * favourite, and the owner deletes it. The post comes from release() with a 1000 to 2000 range.
 * The favourite is read from village_collections, and the deletion from the post's status in
 * village_listings.
 */
package com.alribex.RealEstate.village;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.home.city_village.RentSeekingDetailActivity;

import org.junit.Test;

/** A rent-seeking post's detail, made a favourite by another user, and deleted by its owner. */
public class RentSeekingDetailTest extends VillageTestBase {

    /**
     * Only the post id is passed, with no kind extra.
     */
    static Activity detail(String id) {
        return open(RentSeekingDetailActivity.class, new Intent().putExtra(PreConst.id, id));
    }

    @Test
    public void anotherUserKeepsThePostAndItsOwnerDeletesIt() {
        String owner = TestBackend.row("users", "id", newUser()).get("mobile").getAsString();
        String id = release("RentSeeking", "求租水围单间");
        String viewer = newUser();
        View detail = detail(id).getWindow().getDecorView();
        waitFor("the post", () -> texts(detail).contains("求租｜求租水围单间"));
        // The range comes from the money_min and money_max that release sends.
        assertTrue(texts(detail).contains("1000~2000"));
        click(detail, R.id.ll_collect);
        // The toast is polled because the favourite is saved before the text appears.
        waitFor("the favourite kept", () -> "收藏成功".equals(toast()));
        // The stored favourite belongs to the viewer, not to the owner.
        assertEquals(viewer, TestBackend.row("village_collections", "post_id", id).get("user_id").getAsString());

        logIn(owner);
        Activity own = detail(id);
        waitFor("the owner's bar", () -> own.findViewById(R.id.ll_edit).getVisibility() == View.VISIBLE);
        pause();
        click(own.getWindow().getDecorView(), R.id.btn_delete);
        click(dialog().getWindow().getDecorView(), R.id.txt_confirm);
        // Deleting is expected to set the stored status to 4, so the row stays in the table.
        waitFor("the post deleted", () -> "4".equals(TestBackend.row("village_listings", "id", id).get("status").getAsString()));
        waitFor("the screen closed", own::isFinishing);
    }
}
