/*
 * Agents release second-hand, rental and office listings through the form screens, then edit them
 * from their listings page. The results are checked against the test backend's store. release
 * opens the form, and fill and photo complete it. waitForRelease finds the new row by room name
 * once the form has closed. editPrice reopens that row's edit screen, sets a new price and waits
 * until the store holds it. Further tests check the form's refusal messages and deleting all
 * certificates of a rental.
 */
package com.alribex.RealEstate.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionEntity;
import com.alribex.RealEstate.ui.mine.house_agent.AgentCommissionActivity;
import com.alribex.RealEstate.ui.mine.house_agent.ReleaseOfficeNewActivity;
import com.alribex.RealEstate.ui.mine.house_agent.ReleaseRentNewActivity;
import com.alribex.RealEstate.ui.mine.house_agent.ReleaseSellNewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;
import java.util.function.Consumer;

import standin.backend.Store;

/** Jobs 28–30 and the agent's side of 32: an agent releases with community, building, unit, room and photos, then edits. */
public class AgentReleaseTest extends ReleaseTestBase {

    @Test
    public void agentReleasesSecondHandAndEditsIt() {
        User agent = releaser("13800000001");
        AgentCommissionActivity home = open(AgentCommissionActivity.class, null);
        Activity a = release(home, R.id.tv_second);
        fill(a, "阳光花园", "1202");
        type(a, R.id.et_price, "560");
        photo(a);
        click(a, R.id.btn_next);
        // The new second-hand row is found by its room, 1202.
        JsonObject row = waitForRelease(a, "second_houses", "1202");
        // The listing belongs to the agent who released it.
        assertEquals(agent.getId(), Store.str(row, "auser_id"));
        assertEquals("阳光花园", Store.str(row, "q_name"));
        assertEquals("560", Store.str(row, "total_price"));
        // The house photo was uploaded, so its stored path begins with "uploads/".
        assertTrue(Store.str(row, "home_img").startsWith("uploads/"));
        assertTrue(listed("home/secondList", row));
        // The second-hand edit changes only the price, so the extra step does nothing.
        editPrice(home, "second_houses", row, "total_price", "540", edit -> { });
    }

    @Test
    public void agentReleasesRentalAndEditsIt() {
        releaser("13800000001");
        AgentCommissionActivity home = open(AgentCommissionActivity.class, null);
        Activity a = release(home, R.id.tv_rent);
        fill(a, "阳光花园", "101");
        type(a, R.id.et_price, "4800");
        photo(a);
        click(a, R.id.btn_next);
        JsonObject row = waitForRelease(a, "rent_houses", "101");
        assertEquals("4800", Store.str(row, "money"));
        assertTrue(listed("home/rentingList", row));
        editPrice(home, "rent_houses", row, "money", "4600", edit -> { });
    }

    @Test
    public void agentReleasesOfficeAndEditsIt() {
        releaser("13800000002");
        AgentCommissionActivity home = open(AgentCommissionActivity.class, null);
        Activity a = release(home, R.id.tv_office);
        // Offices take no room picker, so the house number is typed directly.
        fill(a, "科技园大厦", null);
        type(a, R.id.et_house_number, "A座1808");
        type(a, R.id.et_price, "30000");
        photo(a);
        click(a, R.id.btn_next);
        JsonObject row = waitForRelease(a, "offices", "A座1808");
        assertEquals("科技园大厦", Store.str(row, "q_name"));
        assertTrue(listed("home/officeBuildingList", row));
        Store store = TestBackend.start().store();
        synchronized (store) {
            // what the listing holds besides the form's fields goes back with the edit as it was
            store.byId("offices", Store.str(row, "id")).addProperty("transportation", "地铁1号线");
            store.byId("offices", Store.str(row, "id")).addProperty("surrounding_facilities", "商场");
        }
        editPrice(home, "offices", row, "money", "28000", ReleaseTestBase::officeRoomType);
        // The edit's office room type is stored as room_separate "2", and the transportation set
        // above survives.
        assertEquals("2", Store.str(TestBackend.start().store().byId("offices", Store.str(row, "id")), "room_separate"));
        assertEquals("地铁1号线", Store.str(TestBackend.start().store().byId("offices", Store.str(row, "id")), "transportation"));
    }

    @Test
    public void agentFormRefusesMissingRoomOrPrice() {
        releaser("13800000002");
        // The combined row count must be the same after both refusals, so neither form stored
        // anything.
        int before = TestBackend.rows("second_houses").size() + TestBackend.rows("offices").size();
        ReleaseSellNewActivity sell = open(ReleaseSellNewActivity.class, null);
        fill(sell, "海景苑", null);
        type(sell, R.id.et_price, "400");
        click(sell, R.id.btn_next);
        // Without a picked room the sell form asks for a door number.
        assertEquals("请输入门牌号", toast());
        ReleaseOfficeNewActivity office = open(ReleaseOfficeNewActivity.class, null);
        fill(office, "车公庙中心", null);
        type(office, R.id.et_house_number, "1201");
        click(office, R.id.btn_next);
        // Without a price the office form asks for the expected rent.
        assertEquals("请输入期望租金", toast());
        assertEquals(before, TestBackend.rows("second_houses").size() + TestBackend.rows("offices").size());
    }

    @Test
    public void agentDeletesAllCertificatesOfARental() {
        releaser("13800000001");
        ReleaseRentNewActivity form = open(ReleaseRentNewActivity.class, null);
        RecyclerView certificates = form.findViewById(R.id.rv_real_estate_certificate);
        View deleteAll = form.findViewById(R.id.tv_delete_certificate);
        clickRow(certificates, 0);
        pickPhoto(form);
        // Picking a photo through the first row leaves the list with two items.
        assertEquals(2, certificates.getAdapter().getItemCount());
        assertTrue("delete-all shown", deleteAll.isShown());
        click(deleteAll);
        // dialogWith finds the dialog holding the confirm button, which is then clicked.
        click(dialogWith(R.id.txt_confirm).findViewById(R.id.txt_confirm));
        // Deleting all certificates brings the list back to one item and hides the delete-all
        // button.
        assertEquals(1, certificates.getAdapter().getItemCount());
        assertFalse(deleteAll.isShown());
    }

    /**
     * Back on the agent's listings (the kind just released, on the shelf): the listing shows, and
     * its edit with a new price (and what else the form is given) changes what the server holds.
     */
    private static void editPrice(AgentCommissionActivity home, String table, JsonObject row, String key, String price,
                                  Consumer<Activity> alsoEdit) {
        RecyclerView rv = rows(home);
        String id = Store.str(row, "id");
        // The row is found by the listing's id, not by its position.
        waitFor("the released listing", () -> ids(rv).contains(id));
        // The row shows the city followed by the community name.
        assertTrue(find(rv, "深圳市 " + Store.str(row, "q_name")) != null);
        // the home page keeps the release options for the edit screens
        UserManager.getInstance().setOptionEntity(new Gson().fromJson(
                TestBackend.post("Extend/getOption", "{}").get("data"), OptionEntity.class));
        // The edit button is clicked on whichever row now holds the listing's id.
        clickRow(rv, ids(rv).indexOf(id), R.id.iv_edit);
        Activity edit = follow();
        // Waits until the edit screen has filled in the old price, so the new price is not
        // overwritten by it.
        waitFor(() -> ((TextView) edit.findViewById(R.id.et_price)).getText().length() > 0);
        type(edit, R.id.et_price, price);
        alsoEdit.accept(edit);
        click(edit, R.id.btn_next);
        // Waits until the store holds the new value under the given key, for example total_price
        // "540".
        waitFor(() -> Store.is(TestBackend.start().store().byId(table, Store.str(row, "id")), key, price));
    }

    /** The release button of the agent's listings, then the kind in the dialog it opens. */
    private static Activity release(AgentCommissionActivity home, int kind) {
        // The release button opens a dialog, and the kind's view inside it is clicked.
        click(home, R.id.cv_release);
        click(dialogWith(kind).findViewById(kind));
        return follow();
    }

    /**
     * The form as an agent fills it: owner's name, the community picked from the list, the room
     * through building, unit and floor (when given), room type and area.
     */
    private static void fill(Activity a, String community, String room) {
        type(a, R.id.et_name, "赵");
        click(a, R.id.et_community_name);
        Activity pick = follow();
        RecyclerView list = pick.findViewById(R.id.rv_default);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The community is chosen by name from the picker's data.
        clickRow(list, position(list, community));
        if (room != null) {
            click(a, R.id.et_house_number);
            Activity building = follow();
            // The first building and then the first unit are taken.
            clickRow(building.findViewById(R.id.rv), 0);
            Activity unit = follow();
            clickRow(unit.findViewById(R.id.rv), 0);
            Activity number = follow();
            RecyclerView floors = number.findViewById(R.id.rv);
            waitFor(() -> floors.getAdapter().getItemCount() > 0);
            // Each floor is opened in turn and its room list searched. The first floor holding the
            // room has it clicked and the loop ends.
            for (int i = 0; i < floors.getAdapter().getItemCount(); i++) {
                clickRow(floors, i, R.id.rl);
                RecyclerView rooms = floors.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rv);
                if (find(rooms, room) != null) {
                    click(rooms, room);
                    break;
                }
            }
            // The house-number field ends with the chosen room, for example "...1202".
            waitFor(() -> ((TextView) a.findViewById(R.id.et_house_number)).getText().toString().endsWith(room));
        }
        roomType(a);
        type(a, R.id.et_measure, "88");
    }

    /**
     * Returns the index of the first entry whose name matches, reading each entry as a CellEntity.
     * A name that is absent fails with an AssertionError.
     */
    private static int position(RecyclerView list, String name) {
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(((com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity) data.get(i)).getName())) {
                return i;
            }
        }
        throw new AssertionError("no " + name);
    }

    /** A house photo picked in the picture picker (its "add" tile), as a file of the device. */
    private static void photo(Activity a) {
        // The picture list's first row opens the picker.
        clickRow(a.findViewById(R.id.rv_house_picture), 0);
        pickPhoto(a);
    }

    /** The listing the server now holds for the room, once the form has closed. */
    private static JsonObject waitForRelease(Activity form, String table, String room) {
        // The row is looked for only after the form has closed.
        waitFor(form::isFinishing);
        // A one-element array carries the match out of the lambda, which cannot assign a local
        // variable.
        JsonObject[] row = new JsonObject[1];
        waitFor(() -> {
            for (JsonObject r : TestBackend.rows(table)) {
                // Every row is scanned, so when several share the room name the last one wins.
                if (Store.is(r, "r_name", room)) {
                    row[0] = r;
                }
            }
            return row[0] != null;
        });
        return row[0];
    }
}
