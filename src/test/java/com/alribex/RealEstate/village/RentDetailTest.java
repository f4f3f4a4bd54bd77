/*
 * Opens a shared-rent post's detail screen as a viewer and then as its owner. It checks what each
 * sees and that the owner's take-down reaches the backend. The post is released through the API by
 * one new user and viewed by a second. Logging back in with the first user's mobile makes the same
 * screen show the owner's bar.
 */
package com.alribex.RealEstate.village;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.home.city_village.WholeRentDetailActivity;

import org.junit.Test;

/** A shared-rent post's detail as another user sees it, and taken down by its owner. */
public class RentDetailTest extends VillageTestBase {

    /**
     * The detail screen is chosen by the post id and the kind extra, where 2 is shared.
     */
    static WholeRentDetailActivity detail(String id, String type) {
        return open(WholeRentDetailActivity.class, new Intent().putExtra(PreConst.id, id).putExtra("type", type));
    }

    @Test
    public void anotherUserSeesThePostAndItsOwnerTakesItDown() {
        // The owner's mobile is kept so logIn can return to the same user after another one has
        // logged in.
        String owner = TestBackend.row("users", "id", newUser()).get("mobile").getAsString();
        String id = release("Sharing", "水围合租次卧");
        newUser();
        View detail = detail(id, "2").getWindow().getDecorView();
        waitFor("the post", () -> texts(detail).contains("合租｜水围合租次卧"));
        assertTrue(texts(detail).contains("福田区·水围"));
        assertEquals("电话联系", ((TextView) detail.findViewById(R.id.btn_call)).getText().toString());
        // A viewer who is not the owner gets no edit bar.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_edit).getVisibility());

        logIn(owner);
        WholeRentDetailActivity own = detail(id, "2");
        View mine = own.getWindow().getDecorView();
        waitFor("the owner's bar", () -> mine.findViewById(R.id.ll_edit).getVisibility() == View.VISIBLE);
        // The owner sees no favourite control.
        assertEquals(View.GONE, mine.findViewById(R.id.ll_collect).getVisibility());
        pause();
        click(mine, R.id.btn_undercarriage);
        click(dialog().getWindow().getDecorView(), R.id.txt_confirm);
        // Taking a post down is expected to set its stored status to 3.
        waitFor("the post taken down", () -> "3".equals(TestBackend.row("village_listings", "id", id).get("status").getAsString()));
        waitFor("the screen closed", own::isFinishing);
        assertEquals("下架成功", toast());
    }
}
