/*
 * Drives a new house's detail screen against the test backend for a guest. It covers the detail,
 * its house types, its basic information and the want-to-see sign-up, whose row the backend keeps
 * in its reserves table. Each test reaches the detail through detail(), which opens house 1 from
 * the new-house list. Edits to the backend's Store are made while holding the store's lock, before
 * the screen is opened or the row is clicked. The wantSee() helper fills and confirms the sign-up
 * dialog and returns it, so a test can wait for the dialog to close or check the toast.
 */
package com.alribex.RealEstate.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.new_house.HouseTypeFragment;
import com.alribex.RealEstate.ui.home.new_house.NewBasicInfoActivity;
import com.alribex.RealEstate.ui.home.new_house.NewHouseActivity;
import com.alribex.RealEstate.ui.home.new_house.NewHouseDetailNewActivity;
import com.alribex.RealEstate.ui.home.new_house.NewHouseTypeActivity;
import com.alribex.RealEstate.ui.home.new_house.dialog.WantSeeHouseDialog;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import standin.backend.Store;

/** A new house's detail with its house types (all of them under 全部) and basic information, and the "want to see" sign-up. */
public class NewHouseDetailTest extends AppTestBase {

    @Test
    public void theDetailShowsTheHouseAndItsTypesAndKeepsASignUp() {
        browseAs(null);
        NewHouseDetailNewActivity detail = detail();
        // House 1 is expected to carry two house types: the header count reads "(2)" and the type
        // list holds ids 1 and 2 in that order.
        assertEquals("(2)", ((TextView) detail.findViewById(R.id.tv_house_type_num)).getText().toString());
        assertEquals("[1, 2]", ids(detail.findViewById(R.id.rv_house_type)).toString());
        // The basic-information screen reached from tv_detail shows 在售 for the house as it stands.
        // aSoldOutHouseSaysSo changes the house's status to get 售罄.
        NewBasicInfoActivity info = follow(detail, R.id.tv_detail);
        assertEquals("在售", text(info, R.id.tv_sale_status));

        Dialog signUp = wantSee(detail, "13700000009");
        // The dialog closing marks a successful submit, and only then is the newest reserves row
        // read.
        waitFor(() -> !signUp.isShowing());
        // The last row of reserves is taken as this sign-up, so the check relies on new rows being
        // appended at the end.
        JsonObject kept = TestBackend.rows("reserves").get(TestBackend.rows("reserves").size() - 1);
        assertEquals("1", Store.str(kept, "house_id"));
        assertEquals("13700000009", Store.str(kept, "mobile"));

        // the title bar, the tabs' titles and each control of the bottom bar, as a user reaches them
        assertTrue(seen(detail, R.id.tv_title));
        assertEquals("楼盘详情", text(detail, R.id.tv_title));
        assertTabTitlesSeen(detail.findViewById(R.id.tab_layout), "小区介绍", "交通出行", "周边配套");
        // The call control must start an ACTION_DIAL intent.
        tap(detail.findViewById(R.id.btn_call));
        assertEquals(Intent.ACTION_DIAL, shadowOf(detail).getNextStartedActivity().getAction());
        // A guest tapping the favourite control is expected to be sent to LoginActivity.
        tap(detail.findViewById(R.id.ll_collect));
        follow(LoginActivity.class);
        tap(detail.findViewById(R.id.ll_reserve));
        // The reserve control must open a WantSeeHouseDialog, which is backed out of before the
        // share control is tapped.
        dialog(WantSeeHouseDialog.class).onBackPressed();
        tap(detail.findViewById(R.id.ll_share));
        assertTrue(dialog() instanceof ShareDialog);
    }

    @Test
    public void aSignUpWithoutPhoneIsRefusedByTheApp() {
        browseAs(null);
        NewHouseDetailNewActivity detail = detail();
        int kept = TestBackend.rows("reserves").size();
        // An empty phone must be refused in the app: the toast shows and the reserves table keeps
        // the size taken just before.
        wantSee(detail, "");
        assertEquals("请输入您的电话", toast());
        assertEquals(kept, TestBackend.rows("reserves").size());
    }

    @Test
    public void theAllTabOfTheHouseTypesListsEveryType() {
        browseAs(null);
        NewHouseDetailNewActivity detail = detail();
        // The types screen holds one HouseTypeFragment per tab, and the one whose "type" argument
        // is 0 is the 全部 tab.
        NewHouseTypeActivity types = follow(detail, R.id.tv_all_unit);
        // A one-element array is used because the lambda can only capture effectively final
        // locals, yet it must hand the found fragment out.
        Fragment[] all = new Fragment[1];
        waitFor("the 全部 tab", () -> {
            for (Fragment f : types.getSupportFragmentManager().getFragments()) {
                if (f instanceof HouseTypeFragment && f.getArguments().getInt("type") == 0) {
                    all[0] = f;
                }
            }
            return all[0] != null;
        });
        // The fragment's view may not exist yet, so getView is checked for null before its list is
        // expected to hold both types.
        waitFor("every type under 全部", () -> all[0].getView() != null
                && ((RecyclerView) all[0].getView().findViewById(R.id.common_rv)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void aSoldOutHouseSaysSo() {
        browseAs(null);
        Store store = TestBackend.start().store();
        synchronized (store) {
            // A status of 2 is the value this test expects the basic-information screen to show as
            // 售罄.
            store.byId("new_houses", "1").addProperty("status", 2);
        }
        NewBasicInfoActivity info = follow(detail(), R.id.tv_detail);
        assertEquals("售罄", text(info, R.id.tv_sale_status));
    }

    @Test
    public void aHouseGoneSinceTheListLeavesItsDetailsControlsStill() {
        browseAs(null);
        NewHouseActivity list = open(NewHouseActivity.class, null);
        waitFor(() -> ids(list.findViewById(R.id.common_rv)).contains("1"));
        Store store = TestBackend.start().store();
        // House 1 is removed after the list has loaded but before its row is clicked. The detail
        // therefore opens on an id the backend no longer has, and it reports 数据不存在.
        synchronized (store) {
            store.table("new_houses").remove(store.byId("new_houses", "1"));
        }
        clickRow(list.findViewById(R.id.common_rv), ids(list.findViewById(R.id.common_rv)).indexOf("1"));
        NewHouseDetailNewActivity detail = follow(NewHouseDetailNewActivity.class);
        waitForToast("数据不存在");
        // With no house loaded, these taps and the tv_detail click must leave the screen open and
        // must start no activity.
        for (int id : new int[]{R.id.btn_call, R.id.ll_want_see, R.id.ll_share}) {
            tap(detail.findViewById(id));
        }
        click(detail, R.id.tv_detail);
        assertNull(shadowOf(detail).getNextStartedActivity());
        // a guest is still asked to log in
        tap(detail.findViewById(R.id.ll_collect));
        follow(LoginActivity.class);
        assertFalse(detail.isFinishing());
    }

    /** Opens 前海华府 from the new-house list, as the user does, and waits for its detail to load. */
    private static NewHouseDetailNewActivity detail() {
        // The detail is reached through the list, so it is started with the intent that the list's
        // row click builds.
        NewHouseActivity list = open(NewHouseActivity.class, null);
        // The row is found by its id, not by a fixed position: by default the list shows house 2
        // before house 1.
        waitFor(() -> ids(list.findViewById(R.id.common_rv)).contains("1"));
        clickRow(list.findViewById(R.id.common_rv), ids(list.findViewById(R.id.common_rv)).indexOf("1"));
        NewHouseDetailNewActivity detail = follow(NewHouseDetailNewActivity.class);
        // Waiting for the title ensures the detail's data has arrived before any test reads the
        // screen.
        waitFor(() -> "前海华府".equals(((TextView) detail.findViewById(R.id.tv_house_title)).getText().toString()));
        return detail;
    }

    /**
     * Fills the sign-up dialog with a name and the given phone, confirms it and returns the dialog
     * for the caller to check.
     */
    private static Dialog wantSee(NewHouseDetailNewActivity detail, String phone) {
        tap(detail.findViewById(R.id.ll_want_see));
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("赵女士");
        ((EditText) dialog.findViewById(R.id.et_phone)).setText(phone);
        // the confirm is guarded against double taps, and a user takes longer to fill the form
        pause();
        click(dialog.findViewById(R.id.btn_confirm));
        return dialog;
    }
}
