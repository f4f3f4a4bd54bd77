/*
 * Tests an owner releasing a house for sale, a rental and an office through the quick forms, and
 * then managing those listings from MyCommissionActivity. Each test logs in with releaser, which
 * also places the user in Shenzhen, and drives the screens with the ReleaseTestBase helpers. It
 * then checks the stored rows found by released, and checks listed against the public city list.
 * The helpers at the end fill the quick form, release a house and return the listings screen it
 * opens, and read the rooms shown by an edit screen's picker. Tests for user 13900000003 work on
 * existing rows with ids "1", "100001" and "200001".
 */
package com.alribex.RealEstate.release;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.chat.ChatGroupActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailNewActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseOfficeActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseRentActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseSellActivity;
import com.alribex.RealEstate.ui.mine.EditOfficeActivity;
import com.alribex.RealEstate.ui.mine.EditRentHouseActivity;
import com.alribex.RealEstate.ui.mine.EditSecondHouseActivity;
import com.alribex.RealEstate.ui.mine.MyCommissionActivity;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.backend.Store;

/**
 * Jobs 25–27, 31, 32: an owner releases through the quick forms, then manages and edits the listing; the
 * owner's 和我谈 switch and entrust letter.
 */
public class OwnerReleaseTest extends ReleaseTestBase {

    /**
     * A house for sale goes from the quick form to the server's second_houses table, into the
     * public second-hand list, and into the owner's listings.
     */
    @Test
    public void ownerReleasesHouseForSale() {
        // Each test uses its own mobile, so released only finds the rows this test created.
        User owner = releaser("13700000025");
        ReleaseSellActivity a = open(ReleaseSellActivity.class, null);
        fill(a, owner, "海景苑 3栋1201", "320");
        click(a, R.id.btn_next);
        // Saving happens after the click returns, so the test waits for the row before reading it.
        waitFor(() -> !released("second_houses", owner).isEmpty());
        JsonObject row = released("second_houses", owner).get(0);
        // The form's place "海景苑 3栋1201" is split at its space, and only the part before the space
        // is kept as q_name.
        assertEquals("海景苑", Store.str(row, "q_name"));
        assertEquals("320", Store.str(row, "total_price"));
        assertEquals(owner.getMobile(), Store.str(row, "mobile"));
        // The public list is fetched for city 1 with limit 50, and it must contain the new row's
        // id.
        assertTrue(listed("home/secondList", row));
        // closing the success dialog opens my listings, where it waits under review
        click(dialogWith(R.id.tv_tip).findViewById(R.id.btn_confirm));
        // follow returns the activity the dialog's button started, typed by the variable it is
        // assigned to.
        MyCommissionActivity list = follow();
        // The row reads as the located city followed by the community name.
        assertTrue(find(rows(list), "深圳市 海景苑") != null);
        assertTabsReadable(list.findViewById(R.id.tab_layout), "已上架", "审核中", "已下架");
    }

    /**
     * Same flow for a rental, whose price is stored in the money column rather than total_price.
     */
    @Test
    public void ownerReleasesRental() {
        User owner = releaser("13700000026");
        ReleaseRentActivity a = open(ReleaseRentActivity.class, null);
        fill(a, owner, "阳光花园 1栋101", "5200");
        click(a, R.id.btn_next);
        waitFor(() -> !released("rent_houses", owner).isEmpty());
        JsonObject row = released("rent_houses", owner).get(0);
        assertEquals("阳光花园", Store.str(row, "q_name"));
        assertEquals("5200", Store.str(row, "money"));
        assertTrue(listed("home/rentingList", row));
    }

    /**
     * An office also needs the three-wheel room picker. The part of the place after the space ends
     * up as r_name.
     */
    @Test
    public void ownerReleasesOffice() {
        User owner = releaser("13700000027");
        ReleaseOfficeActivity a = open(ReleaseOfficeActivity.class, null);
        fill(a, owner, "车公庙中心 2101", "36000");
        officeRoomType(a);
        click(a, R.id.btn_next);
        waitFor(() -> !released("offices", owner).isEmpty());
        JsonObject row = released("offices", owner).get(0);
        assertEquals("车公庙中心", Store.str(row, "q_name"));
        assertEquals("2101", Store.str(row, "r_name"));
        // The form showed 3房2厅不可分割, but room keeps only the rooms and halls; the picker's wheels
        // are saved in their own columns.
        assertEquals("3房2厅", Store.str(row, "room"));
        assertEquals("3", Store.str(row, "room_style"));
        assertEquals("2", Store.str(row, "room_separate"));
        assertTrue(listed("home/officeBuildingList", row));
    }

    /**
     * The quick form checks its fields before sending anything. An empty price is reported first,
     * and then a phone number that is too short.
     */
    @Test
    public void quickFormRefusesEmptyPriceAndBadPhone() {
        User owner = releaser("13700000035");
        ReleaseSellActivity a = open(ReleaseSellActivity.class, null);
        fill(a, owner, "海景苑 3栋1202", "");
        click(a, R.id.btn_next);
        assertEquals("请输入期望售价", toast());
        type(a, R.id.et_price, "300");
        // Seven digits, so the number fails the phone format check even though the price is now
        // set.
        type(a, R.id.et_phone, "1370000");
        click(a, R.id.btn_next);
        assertEquals(a.getString(R.string.phone_format), toast());
        // Neither refused attempt created a row, although fill had already requested an SMS code.
        assertTrue(released("second_houses", owner).isEmpty());
    }

    /**
     * Taking a listing down through the reason dialog changes its stored status and moves it out
     * of the first listings tab and out of the public list.
     */
    @Test
    public void ownerTakesListingDown() {
        User owner = releaser("13700000031");
        MyCommissionActivity list = release(owner);
        RecyclerView rv = rows(list);
        clickRow(rv, 0, R.id.btn_off_the_shelf);
        Dialog dialog = dialogWith(R.id.et_reason);
        // The reason list inside the dialog has its own RecyclerView, and its first reason is
        // chosen.
        clickRow(dialog.findViewById(R.id.rv), 0);
        click(dialog.findViewById(R.id.btn_confirm));
        waitFor(() -> Store.is(released("second_houses", owner).get(0), "status", 3));
        waitForToast("下架成功");
        // The list that held the only listing is now empty.
        assertEquals(0, rv.getAdapter().getItemCount());
        // my listings turn to the taken-down tab, where it shows; the public list no longer has it
        assertTrue(find(rows(list), "深圳市 翠竹居") != null);
        assertTrue(!listed("home/secondList", released("second_houses", owner).get(0)));
    }

    /**
     * An edit from the listings screen changes the stored price, and the list row shows the new
     * value.
     */
    @Test
    public void ownerEditsPrice() {
        User owner = releaser("13700000032");
        MyCommissionActivity list = release(owner);
        RecyclerView rv = rows(list);
        clickRow(rv, 0, R.id.iv_edit);
        EditSecondHouseActivity edit = follow();
        // The edit screen fills its price field from the listing; typing waits for that, so the
        // typed value replaces the loaded one.
        waitFor(() -> ((TextView) edit.findViewById(R.id.et_price)).getText().length() > 0);
        type(edit, R.id.et_price, "350");
        click(edit, R.id.btn_next);
        // The price is stored as plain "350", while the list shows it as "350万".
        waitFor(() -> Store.is(released("second_houses", owner).get(0), "total_price", "350"));
        // the list shows the new price once the edit screen has closed
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null && find(rv.findViewHolderForAdapterPosition(0).itemView, "350万") != null);
    }

    /**
     * Turning on the owner's 和我谈 switch makes the house's detail screen offer a chat with the
     * owner.
     */
    @Test
    public void theOwnersTalkSwitchOpensTheTalkToTheOwnerEntry() {
        // The returned user is not needed; the listing with id "1" already belongs to this mobile.
        releaser("13900000003");
        MyCommissionActivity list = open(MyCommissionActivity.class, null);
        RecyclerView rv = rows(list);
        // Rows arrive asynchronously, so the test waits for id "1" and then uses its position,
        // whatever order the list has.
        waitFor(() -> ids(rv).contains("1"));
        clickRow(rv, ids(rv).indexOf("1"), R.id.iv_talk);
        // The switch only takes effect after its confirmation dialog is accepted.
        click(dialog(SingleDialog.class).findViewById(R.id.txt_confirm));
        waitForToast("已打开和我谈");
        // the second-hand house's detail now offers talking to its owner
        SecondHandHouseDetailNewActivity detail = open(SecondHandHouseDetailNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondHandHouseDetailNewActivity.class).putExtra(PreConst.id, "1"));
        waitFor("the talk-to-the-owner entry", () -> detail.findViewById(R.id.ll_talk_to_the_owner).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.ll_talk_to_the_owner));
        // The tap on the entry must start ChatGroupActivity.
        follow(ChatGroupActivity.class);
    }

    /**
     * An existing office of this user, id "200001", takes a new price from its edit screen.
     * Offices keep their price in money.
     */
    @Test
    public void anOfficeOfMineTakesANewPriceFromItsEditScreen() {
        releaser("13900000003");
        MyCommissionActivity list = open(MyCommissionActivity.class, null);
        RecyclerView rv = rows(list);
        waitFor(() -> ids(rv).contains("200001"));
        clickRow(rv, ids(rv).indexOf("200001"), R.id.iv_edit);
        EditOfficeActivity edit = follow();
        // Typing waits until the stored price "48000" has been loaded, otherwise it could be
        // overwritten.
        waitFor(() -> text(edit, R.id.et_price).equals("48000"));
        type(edit, R.id.et_price, "50000");
        click(edit, R.id.btn_next);
        // The row is read by id from the backend, because this listing was not released in the
        // test.
        waitFor("the edited office", () -> Store.is(TestBackend.row("offices", "id", "200001"), "money", "50000"));
    }

    /**
     * Each listing kind keeps its own row after an edit. Only the entrusted rental shows an
     * entrust button, and that button opens a letter naming the rental.
     */
    @Test
    public void myListingsKeepTheirOwnRowsAfterAnEditAndTheEntrustedRentalOpensItsLetter() {
        releaser("13900000003");
        MyCommissionActivity list = open(MyCommissionActivity.class, null);
        RecyclerView rv = rows(list);
        // a second-hand house, a rental and an office of the owner's, each with its own id
        waitFor(() -> ids(rv).containsAll(asList("1", "100001", "200001")));
        clickRow(rv, ids(rv).indexOf("1"), R.id.iv_edit);
        EditSecondHouseActivity edit = follow();
        waitFor(() -> ((TextView) edit.findViewById(R.id.et_price)).getText().length() > 0);
        // the picker opens at the house's stored rooms, and taking them saves the same rooms
        assertEquals("3房2厅1卫1阳台", roomTypeShown(edit));
        type(edit, R.id.et_price, "399");
        click(edit, R.id.btn_next);
        // The row is looked up by id again, since the list may have reloaded after the edit.
        waitFor("the edited row", () -> find(row(rv, ids(rv).indexOf("1")), "399万") != null);
        waitFor(() -> Store.is(TestBackend.row("second_houses", "id", "1"), "total_price", "399"));
        // Confirming the picker unchanged must not alter the stored rooms.
        assertEquals("3房2厅1卫1阳台", Store.str(TestBackend.row("second_houses", "id", "1"), "room"));
        // Rentals are shown per month in 元, not in 万.
        assertTrue(find(row(rv, ids(rv).indexOf("100001")), "6500元/月") != null);
        clickRow(rv, ids(rv).indexOf("100001"), R.id.iv_edit);
        EditRentHouseActivity rentEdit = follow();
        assertEquals("2房1厅1卫1阳台", roomTypeShown(rentEdit));
        type(rentEdit, R.id.et_price, "6600");
        click(rentEdit, R.id.btn_next);
        waitFor("the edited rental", () -> Store.is(TestBackend.row("rent_houses", "id", "100001"), "money", "6600"));
        assertEquals("2房1厅1卫1阳台", Store.str(TestBackend.row("rent_houses", "id", "100001"), "room"));
        assertTrue(find(row(rv, ids(rv).indexOf("200001")), "48000元/月") != null);

        // only the entrusted rental offers its letter, which names it
        assertEquals(View.GONE, row(rv, ids(rv).indexOf("1")).findViewById(R.id.btn_entrust).getVisibility());
        // The button is looked up in the rental's own row, found by its id.
        View entrust = row(rv, ids(rv).indexOf("100001")).findViewById(R.id.btn_entrust);
        assertEquals(View.VISIBLE, entrust.getVisibility());
        click(entrust);
        AgreementActivity letter = follow(AgreementActivity.class);
        // The letter's WebView sits two levels inside the webview container, as the first child of
        // its first child.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) letter.findViewById(R.id.webview)).getChildAt(0)).getChildAt(0);
        // The letter's address is ENTRUST_URL with the rental's id appended.
        assertEquals(UrlConstants.ENTRUST_URL + "100001", shadowOf(web).getLastLoadedUrl());
        // The served page names the rental by community, rooms and area.
        assertTrue(TestBackend.page(shadowOf(web).getLastLoadedUrl()).contains("阳光花园 2房1厅1卫1阳台 70㎡"));
    }

    /** The rooms the edit screen's room picker shows in its wheels' middle, opened by a tap on its field; then its 确定 taken. */
    private static String roomTypeShown(Activity edit) {
        View screen = edit.findViewById(R.id.rl);
        // The field is tapped only while no wheel is found, so a repeated check does not tap again
        // once the picker is open.
        waitFor("the room picker", () -> {
            if (find(screen, WheelView.class) == null) {
                tap(edit.findViewById(R.id.et_room_type));
            }
            return find(screen, WheelView.class) != null;
        });
        // The four wheels are siblings under one parent, in the order rooms, halls, baths,
        // balconies.
        ViewGroup wheels = (ViewGroup) find(screen, WheelView.class).getParent();
        String[] labels = {"房", "厅", "卫", "阳台"};
        StringBuilder shown = new StringBuilder();
        // Each middle item is joined with its label. For example, 3, 2, 1 and 1 read as
        // "3房2厅1卫1阳台".
        for (int i = 0; i < labels.length; i++) {
            WheelView wheel = (WheelView) wheels.getChildAt(i);
            shown.append(wheel.getAdapter().getItem(wheel.getCurrentItem())).append(labels[i]);
        }
        // Taking 确定 closes the picker and writes the shown rooms into the form.
        tap(find(screen, "确定"));
        return shown.toString();
    }

    /** The quick form filled as an owner does: name, phone with its SMS code, place, room type, area, price. */
    private static void fill(Activity a, User owner, String place, String price) {
        type(a, R.id.et_name, "李");
        type(a, R.id.et_phone, owner.getMobile());
        // The code is only requested after the phone is typed. The test waits for the sent toast
        // before reading the code the backend issued for that mobile.
        click(a, R.id.tv_get_code);
        waitForToast("已发送验证码");
        type(a, R.id.et_code, TestBackend.lastCode(owner.getMobile()));
        type(a, R.id.et_house_number, place);
        // Takes whatever room type the picker shows first, so fill works on every quick form.
        roomType(a);
        type(a, R.id.et_measure, "89");
        type(a, R.id.et_price, price);
    }

    /** A house for sale released through the quick form; closing the success dialog opens my listings. */
    private static MyCommissionActivity release(User owner) {
        // The 翠竹居 place is what the take-down test finds later under its city name.
        ReleaseSellActivity a = open(ReleaseSellActivity.class, null);
        fill(a, owner, "翠竹居 2栋808", "300");
        click(a, R.id.btn_next);
        // The success dialog has to be closed before the listings screen opens.
        click(dialogWith(R.id.tv_tip).findViewById(R.id.btn_confirm));
        return follow();
    }
}
