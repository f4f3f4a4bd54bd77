package com.alribex.RealEstate.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseOfficeActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseRentActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseSellActivity;
import com.alribex.RealEstate.ui.mine.EditSecondHouseActivity;
import com.alribex.RealEstate.ui.mine.MyCommissionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import standin.backend.Store;

/** Jobs 25–27, 31, 32: an owner releases through the quick forms, then manages and edits the listing. */
public class OwnerReleaseTest extends ReleaseTestBase {

    @Test
    public void ownerReleasesHouseForSale() {
        User owner = releaser("13700000025");
        ReleaseSellActivity a = open(ReleaseSellActivity.class, null);
        fill(a, owner, "海景苑 3栋1201", "320");
        click(a, R.id.btn_next);
        waitFor(() -> !released("second_houses", owner).isEmpty());
        JsonObject row = released("second_houses", owner).get(0);
        assertEquals("海景苑", Store.str(row, "q_name"));
        assertEquals("320", Store.str(row, "total_price"));
        assertEquals(owner.getMobile(), Store.str(row, "mobile"));
        assertTrue(listed("home/secondList", row));
        // closing the success dialog opens my listings, where it waits under review
        click(dialogWith(R.id.tv_tip).findViewById(R.id.btn_confirm));
        MyCommissionActivity list = follow();
        assertTrue(find(rows(list), "深圳市 海景苑") != null);
        assertTabsReadable(list.findViewById(R.id.tab_layout), "已上架", "审核中", "已下架");
    }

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

    @Test
    public void ownerReleasesOffice() {
        User owner = releaser("13700000027");
        ReleaseOfficeActivity a = open(ReleaseOfficeActivity.class, null);
        fill(a, owner, "车公庙中心 2101", "36000");
        click(a, R.id.btn_next);
        waitFor(() -> !released("offices", owner).isEmpty());
        JsonObject row = released("offices", owner).get(0);
        assertEquals("车公庙中心", Store.str(row, "q_name"));
        assertEquals("2101", Store.str(row, "r_name"));
        assertTrue(listed("home/officeBuildingList", row));
    }

    @Test
    public void quickFormRefusesEmptyPriceAndBadPhone() {
        User owner = releaser("13700000035");
        ReleaseSellActivity a = open(ReleaseSellActivity.class, null);
        fill(a, owner, "海景苑 3栋1202", "");
        click(a, R.id.btn_next);
        assertEquals("请输入期望售价", toast());
        type(a, R.id.et_price, "300");
        type(a, R.id.et_phone, "1370000");
        click(a, R.id.btn_next);
        assertEquals(a.getString(R.string.phone_format), toast());
        assertTrue(released("second_houses", owner).isEmpty());
    }

    @Test
    public void ownerTakesListingDown() {
        User owner = releaser("13700000031");
        MyCommissionActivity list = release(owner);
        RecyclerView rv = rows(list);
        clickRow(rv, 0, R.id.btn_off_the_shelf);
        Dialog dialog = dialogWith(R.id.et_reason);
        clickRow(dialog.findViewById(R.id.rv), 0);
        click(dialog.findViewById(R.id.btn_confirm));
        waitFor(() -> Store.is(released("second_houses", owner).get(0), "status", 3));
        waitForToast("下架成功");
        assertEquals(0, rv.getAdapter().getItemCount());
        // my listings turn to the taken-down tab, where it shows; the public list no longer has it
        assertTrue(find(rows(list), "深圳市 翠竹居") != null);
        assertTrue(!listed("home/secondList", released("second_houses", owner).get(0)));
    }

    @Test
    public void ownerEditsPrice() {
        User owner = releaser("13700000032");
        MyCommissionActivity list = release(owner);
        RecyclerView rv = rows(list);
        clickRow(rv, 0, R.id.iv_edit);
        EditSecondHouseActivity edit = follow();
        waitFor(() -> ((TextView) edit.findViewById(R.id.et_price)).getText().length() > 0);
        type(edit, R.id.et_price, "350");
        click(edit, R.id.btn_next);
        waitFor(() -> Store.is(released("second_houses", owner).get(0), "total_price", "350"));
        // the list shows the new price once the edit screen has closed
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null && find(rv.findViewHolderForAdapterPosition(0).itemView, "350万") != null);
    }

    /** The quick form filled as an owner does: name, phone with its SMS code, place, room type, area, price. */
    private static void fill(Activity a, User owner, String place, String price) {
        type(a, R.id.et_name, "李");
        type(a, R.id.et_phone, owner.getMobile());
        click(a, R.id.tv_get_code);
        waitForToast("已发送验证码");
        type(a, R.id.et_code, TestBackend.lastCode(owner.getMobile()));
        type(a, R.id.et_house_number, place);
        roomType(a);
        type(a, R.id.et_measure, "89");
        type(a, R.id.et_price, price);
    }

    /** A house for sale released through the quick form; closing the success dialog opens my listings. */
    private static MyCommissionActivity release(User owner) {
        ReleaseSellActivity a = open(ReleaseSellActivity.class, null);
        fill(a, owner, "翠竹居 2栋808", "300");
        click(a, R.id.btn_next);
        click(dialogWith(R.id.tv_tip).findViewById(R.id.btn_confirm));
        return follow();
    }
}
