/*
 * Checks the main screen against TestBackend: switching tabs, also after the screen is recreated,
 * plus the home page's city, banners and new-user coupon dialog, choosing another city, and the
 * customer service phone. Most tests log in before opening MainActivity. The tests that wait on
 * the city or recreate the screen grant the location permission first. Each page is reached
 * through fragment(main, ...), and late results are polled with waitFor. Some shown values are
 * checked against the backend's own rows or answers.
 */
package com.alribex.RealEstate.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.dialog.NewCouponTwoDialog;
import com.alribex.RealEstate.ui.home.sell_rent.ChooseCityActivity;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.main.fragment.CouponFragment;
import com.alribex.RealEstate.ui.main.fragment.HomeNewFragment;
import com.alribex.RealEstate.ui.main.fragment.MineFragment;
import com.alribex.RealEstate.ui.mine.dialog.ContactDialog;
import com.google.gson.JsonObject;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4, 7, 8 and 59: the main screen's tabs, the home page, choosing a city, customer service. */
public class MainScreenTest extends AppTestBase {

    /** Else the app's location request stays unanswered here, ahead of any later result. */
    private static void locationGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Whether each banner page the pager holds (the one on show and its neighbours) shows its picture. */
    private static boolean bannersShowPictures(ViewPager banners) {
        // Only the pages the pager has built are checked, and an empty pager gives true, so the
        // caller also waits for at least one child.
        for (int i = 0; i < banners.getChildCount(); i++) {
            // A page's ImageView with no drawable yet means its picture has not loaded.
            if (((ImageView) banners.getChildAt(i).findViewById(R.id.img_item_banner)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void tabsSwitchBetweenHomeAndCoupons() {
        logIn("13700000301");
        MainActivity main = open(MainActivity.class, null);
        HomeNewFragment home = fragment(main, HomeNewFragment.class);
        assertTrue(home.isVisible());

        click(main.findViewById(R.id.ll_coupon));
        // The tab switch hides the home fragment instead of removing it, so the same instance
        // becomes visible again below.
        waitFor(() -> home.isHidden());
        assertTrue(fragment(main, CouponFragment.class).isVisible());
        assertTrue(main.findViewById(R.id.tv_coupon).isSelected());

        click(main.findViewById(R.id.ll_home));
        waitFor(home::isVisible);
        assertTrue(fragment(main, CouponFragment.class).isHidden());
    }

    /** The main screen made anew as the phone turns: a tab shows its page alone, no home page left over it. */
    @Test
    public void aTabShowsAloneAfterTheScreenTurns() {
        locationGranted();
        logIn("13700000305");
        // setup takes the screen to resumed, and recreate rebuilds it the way turning the phone
        // does, with the fragment manager restoring its fragments.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        try {
            MainActivity main = screen.get();
            click(main.findViewById(R.id.ll_coupon));
            waitFor(() -> fragment(main, CouponFragment.class).isVisible());
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Every fragment except CouponFragment, the restored home page included, must not
                // be visible.
                assertTrue(f + " still on show", f instanceof CouponFragment || !f.isVisible());
            }
        } finally {
            // Ending the controller in finally stops and destroys the screen even when an
            // assertion fails.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void homeShowsTheServersBannersAndCityAndTheNewUsersCoupons() {
        locationGranted();
        logIn("13700000302");
        MainActivity main = open(MainActivity.class, null);
        View home = fragment(main, HomeNewFragment.class).getView();

        TextView city = home.findViewById(R.id.tv_city);
        waitFor(() -> "深圳".equals(city.getText().toString()));
        // XBanner's first child is the ViewPager that holds its pages.
        ViewPager banners = (ViewPager) ((XBanner) home.findViewById(R.id.xBanner)).getChildAt(0);
        // The rows with position 1 are the banners whose count the home pager must reach.
        long onHome = TestBackend.rows("banners").stream().filter(b -> b.get("position").getAsInt() == 1).count();
        waitFor(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == onHome);
        waitFor("the banners' pictures", () -> banners.getChildCount() > 0 && bannersShowPictures(banners));
        // The new-user coupon dialog appears without any tap from the test.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewCouponTwoDialog);
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertEquals("新人看房券", ((TextView) coupons.findViewById(R.id.tv_title1)).getText().toString());
        assertTabsReadable(home.findViewById(R.id.tab_layout), "租房", "二手房", "写字楼");
    }

    @Test
    public void choosingACityChangesTheHomeCity() {
        locationGranted();
        MainActivity main = open(MainActivity.class, null);
        View home = fragment(main, HomeNewFragment.class).getView();
        TextView city = home.findViewById(R.id.tv_city);
        waitFor(() -> "深圳".equals(city.getText().toString()));
        click(city);
        // Tapping the city starts ChooseCityActivity for a result, and the test opens that screen
        // with the same intent.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        ChooseCityActivity choose = open(ChooseCityActivity.class, pick.intent);

        ListView list = find(choose.findViewById(R.id.city_view), ListView.class);
        // The test waits until the list holds more than one city, so that 广州 can be among them.
        waitFor(() -> list.getCount() > 1);
        for (int i = 0; i < list.getCount(); i++) {
            if ("广州".equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // ChooseCityActivity was opened on its own, so its result is handed by hand to the main
        // screen's ActivityResultRegistry with the launch's request code. Idling the main looper
        // then lets the home page apply the result.
        main.getActivityResultRegistry().dispatchResult(pick.requestCode, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广州", city.getText().toString());
        assertEquals("2", UserManager.getInstance().getCid());
    }

    @Test
    public void customerServiceShowsTheCompanyPhoneAndDialsIt() {
        logIn("13700000304");
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.ll_mine));
        // The company phone comes from the server, and the dialog is tried only once UserManager
        // holds it.
        waitFor(() -> UserManager.getInstance().getCustom_phone() != null);
        View customer = fragment(main, MineFragment.class).getView().findViewById(R.id.iv_customer);
        // The test taps again on each poll until a ContactDialog is the latest dialog, so an early
        // tap that opened nothing is simply repeated.
        waitFor(() -> {
            customer.performClick();
            return ShadowDialog.getLatestDialog() instanceof ContactDialog;
        });

        Dialog contact = ShadowDialog.getLatestDialog();
        // The expected number is requested from TestBackend itself, so the check follows whatever
        // mobile the backend serves.
        JsonObject corporate = TestBackend.post("extend/corporateName", "{}").getAsJsonObject("data");
        assertEquals(corporate.get("mobile").getAsString(), ((TextView) contact.findViewById(R.id.tv_phone)).getText().toString());
        click(contact.findViewById(R.id.tv_call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + corporate.get("mobile").getAsString(), dial.getDataString());
    }
}
