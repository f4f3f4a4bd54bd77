package com.alribex.RealEstate.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailNewActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseNewActivity;
import com.alribex.RealEstate.ui.mine.CollectFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.backend.Store;

/** Job 13: a second-hand house's detail: the house, its follow-ups and offers, keeping it as a favourite, an offer. */
@RunWith(RobolectricTestRunner.class)
public class SecondHandDetailTest {

    @Test
    public void theDetailShowsTheHouseFollowUpsAndOffersAndKeepsAFavouriteAndAnOffer() {
        Browse.as("13600000061");
        SecondHandHouseDetailNewActivity detail = open();
        Browse.until(() -> "阳光花园".equals(((TextView) detail.findViewById(R.id.tv_community_name)).getText().toString()));
        Browse.until(() -> ((android.view.ViewGroup) detail.findViewById(R.id.marqueeView)).getChildCount() == 2);
        Browse.until(() -> "(共1条)".equals(((TextView) detail.findViewById(R.id.tv_offer_total)).getText().toString()));

        Browse.tap(detail.findViewById(R.id.ll_collect));
        Browse.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CollectFragment favourites = new CollectFragment();
        Bundle type = new Bundle();
        type.putInt("type", 1);
        favourites.setArguments(type);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, favourites).commitNow();
        Browse.until(() -> Browse.ids(favourites.getView().findViewById(R.id.common_rv)).equals(asList("1")));

        offer(detail, "560");
        Browse.until(() -> "(共2条)".equals(((TextView) detail.findViewById(R.id.tv_offer_total)).getText().toString()));
        List<JsonObject> offers = TestBackend.rows("offers");
        JsonObject kept = offers.get(offers.size() - 1);
        assertEquals("1", Store.str(kept, "type_id"));
        assertEquals("560", Store.str(kept, "money"));
    }

    @Test
    public void anOfferWithoutMoneyIsRefusedByTheApp() {
        Browse.as("13600000062");
        SecondHandHouseDetailNewActivity detail = open();
        Browse.until(() -> !((TextView) detail.findViewById(R.id.tv_offer_total)).getText().toString().isEmpty());
        int kept = TestBackend.rows("offers").size();
        Dialog dialog = offer(detail, "");
        assertEquals("请输入出价金额", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(kept, TestBackend.rows("offers").size());
    }

    /** Opens 阳光花园's 3-room house from the second-hand list, as the user does. */
    private static SecondHandHouseDetailNewActivity open() {
        SecondHandHouseNewActivity list = Robolectric.buildActivity(SecondHandHouseNewActivity.class).setup().get();
        View rows = list.findViewById(R.id.common_rv);
        Browse.until(() -> Browse.ids(rows).contains("1"));
        Browse.tap(rows, Browse.ids(rows).indexOf("1"));
        return Robolectric.buildActivity(SecondHandHouseDetailNewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static Dialog offer(SecondHandHouseDetailNewActivity detail, String money) {
        Browse.tap(detail.findViewById(R.id.ll_offer_price));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("钱先生");
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13600000063");
        ((EditText) dialog.findViewById(R.id.et_money)).setText(money);
        Browse.tap(dialog.findViewById(R.id.tv_confirm));
        return dialog;
    }
}
