/*
 * Runs a second-hand house's detail against the test backend with a logged-in buyer, each test
 * using its own phone number. The detail() helper opens house 1 from the second-hand list. The
 * offer() helper fills the offer dialog with a fixed name and phone, types the amount and
 * confirms. The main test checks the follow-ups marquee, the offer count, the favourite as it
 * appears in CollectFragment, the offer row kept in the offers table and where each bottom-bar
 * control leads. The other two tests check that an empty or point-only amount is refused before
 * anything is stored.
 */
package com.alribex.RealEstate.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.ReserveActivity;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailNewActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseNewActivity;
import com.alribex.RealEstate.ui.mine.CollectFragment;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import standin.backend.Store;

/** A second-hand house's detail: the house, its follow-ups and offers, keeping it as a favourite, an offer. */
public class SecondHandDetailTest extends AppTestBase {

    @Test
    public void theDetailShowsTheHouseFollowUpsAndOffersAndKeepsAFavouriteAndAnOffer() {
        browseAs("13600000061");
        // its owner has turned 和我谈 on: the bottom bar holds every control it has
        TestBackend.call("Offer/isTalkToMe", "{\"type\":\"1\",\"id\":\"1\",\"is\":\"1\"}", TestBackend.login("13900000003"));
        SecondHandHouseDetailNewActivity detail = detail();
        waitFor(() -> "阳光花园".equals(((TextView) detail.findViewById(R.id.tv_community_name)).getText().toString()));
        // Two follow-ups are expected in the marquee, and one offer exists before this test adds
        // its own, so the total reads (共1条) and later (共2条).
        waitFor(() -> ((android.view.ViewGroup) detail.findViewById(R.id.marqueeView)).getChildCount() == 2);
        waitFor(() -> "(共1条)".equals(((TextView) detail.findViewById(R.id.tv_offer_total)).getText().toString()));

        assertTrue(seen(detail, R.id.tv_title));
        assertEquals("房源详情", text(detail, R.id.tv_title));
        assertTabTitlesSeen(detail.findViewById(R.id.tab_layout), "小区介绍", "交通出行", "周边配套");
        // The talk-to-owner control is expected to appear once the detail has read the setting
        // turned on above.
        waitFor(() -> detail.findViewById(R.id.ll_talk_to_the_owner).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.ll_collect));
        waitForToast("收藏成功");
        // The favourites list is checked by hosting CollectFragment in a bare FragmentActivity,
        // with type 1 as the argument under which house 1 must be listed.
        FragmentActivity host = open(FragmentActivity.class, null);
        CollectFragment favourites = new CollectFragment();
        Bundle type = new Bundle();
        type.putInt("type", 1);
        favourites.setArguments(type);
        // commitNow attaches the fragment at once, so its view can be polled right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, favourites).commitNow();
        waitFor(() -> ids(favourites.getView().findViewById(R.id.common_rv)).equals(asList("1")));

        // the money field takes a number only: letters typed in among the digits don't get in
        Dialog offered = offer(detail, "5a6b0");
        // Typing "5a6b0" keeps only the digits 5, 6 and 0, so the field holds 560, and 560 is also
        // the stored money.
        assertEquals("560", ((EditText) offered.findViewById(R.id.et_money)).getText().toString());
        waitFor(() -> "(共2条)".equals(((TextView) detail.findViewById(R.id.tv_offer_total)).getText().toString()));
        List<JsonObject> offers = TestBackend.rows("offers");
        // The newest offers row is taken as this offer, and type_id 1 ties it to house 1.
        JsonObject kept = offers.get(offers.size() - 1);
        assertEquals("1", Store.str(kept, "type_id"));
        assertEquals("560", Store.str(kept, "money"));

        // the other controls of the bottom bar: the adviser's number to dial, a viewing to book, the chat with the adviser, the share sheet
        tap(detail.findViewById(R.id.cv_call));
        // The dial intent may not be started at once, so the test peeks until it exists before
        // consuming it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_DIAL, shadowOf(detail).getNextStartedActivity().getAction());
        tap(detail.findViewById(R.id.ll_reserve));
        follow(ReserveActivity.class);
        // The consultation and chat buttons must each start ChatActivity.
        for (int id : new int[]{R.id.btn_online_consultation, R.id.btn_chat}) {
            tap(detail.findViewById(id));
            follow(ChatActivity.class);
        }
        tap(detail.findViewById(R.id.ll_share));
        assertTrue(dialog() instanceof ShareDialog);
    }

    @Test
    public void anOfferWithoutMoneyIsRefusedByTheApp() {
        browseAs("13600000062");
        SecondHandHouseDetailNewActivity detail = detail();
        // Waits for the offer total to show, so the detail has loaded before the offer dialog is
        // opened.
        waitFor(() -> !((TextView) detail.findViewById(R.id.tv_offer_total)).getText().toString().isEmpty());
        int kept = TestBackend.rows("offers").size();
        Dialog dialog = offer(detail, "");
        assertEquals("请输入出价金额", toast());
        // A refused offer leaves the dialog open and the offers table at its earlier size.
        assertTrue(dialog.isShowing());
        assertEquals(kept, TestBackend.rows("offers").size());
    }

    @Test
    public void anOfferOfOnlyAPointIsRefusedByTheApp() {
        browseAs("13600000064");
        SecondHandHouseDetailNewActivity detail = detail();
        waitFor(() -> !((TextView) detail.findViewById(R.id.tv_offer_total)).getText().toString().isEmpty());
        int kept = TestBackend.rows("offers").size();
        Dialog dialog = offer(detail, ".");
        // An amount of only "." gets past the empty check but is refused by the greater-than-zero
        // check.
        assertEquals("出价金额要大于0", toast());
        assertTrue(dialog.isShowing());
        assertEquals(kept, TestBackend.rows("offers").size());
    }

    /** Opens 阳光花园's 3-room house from the second-hand list, as the user does. */
    private static SecondHandHouseDetailNewActivity detail() {
        SecondHandHouseNewActivity list = open(SecondHandHouseNewActivity.class, null);
        View rows = list.findViewById(R.id.common_rv);
        // The row is found by its id once the list has loaded, not by a fixed position.
        waitFor(() -> ids(rows).contains("1"));
        clickRow(rows, ids(rows).indexOf("1"));
        return follow(SecondHandHouseDetailNewActivity.class);
    }

    /**
     * Opens the offer dialog, fills in a fixed name and phone, and types the amount with type(),
     * as a user would. It then confirms and returns the dialog.
     */
    private static Dialog offer(SecondHandHouseDetailNewActivity detail, String money) {
        click(detail.findViewById(R.id.ll_offer_price));
        Dialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("钱先生");
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13600000063");
        type(dialog.findViewById(R.id.et_money), money);
        click(dialog.findViewById(R.id.tv_confirm));
        return dialog;
    }
}
