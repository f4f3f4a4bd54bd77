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
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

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

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4, 7, 8 and 59: the main screen's tabs, the home page, choosing a city, customer service. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** Before too: a test of another class may have left the user singleton on its app's store. */
    @Before
    @After
    public void close() {
        Screens.closeAll();
    }

    /** Else the app's location request stays unanswered here, ahead of any later result. */
    private static void locationGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void tabsSwitchBetweenHomeAndCoupons() {
        Screens.loginAs("13700000301");
        MainActivity main = Screens.open(MainActivity.class, null);
        HomeNewFragment home = Screens.fragment(main, HomeNewFragment.class);
        assertTrue(home.isVisible());

        Screens.click(main.findViewById(R.id.ll_coupon));
        Screens.waitFor(() -> home.isHidden());
        assertTrue(Screens.fragment(main, CouponFragment.class).isVisible());
        assertTrue(main.findViewById(R.id.tv_coupon).isSelected());

        Screens.click(main.findViewById(R.id.ll_home));
        Screens.waitFor(home::isVisible);
        assertTrue(Screens.fragment(main, CouponFragment.class).isHidden());
    }

    @Test
    public void homeShowsTheServersBannersAndCityAndTheNewUsersCoupons() {
        locationGranted();
        Screens.loginAs("13700000302");
        MainActivity main = Screens.open(MainActivity.class, null);
        View home = Screens.fragment(main, HomeNewFragment.class).getView();

        TextView city = home.findViewById(R.id.tv_city);
        Screens.waitFor(() -> "深圳".equals(city.getText().toString()));
        ViewPager banners = (ViewPager) ((XBanner) home.findViewById(R.id.xBanner)).getChildAt(0);
        long onHome = TestBackend.rows("banners").stream().filter(b -> b.get("position").getAsInt() == 1).count();
        Screens.waitFor(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == onHome);
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewCouponTwoDialog);
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertEquals("新人看房券", ((TextView) coupons.findViewById(R.id.tv_title1)).getText().toString());
    }

    @Test
    public void choosingACityChangesTheHomeCity() {
        locationGranted();
        MainActivity main = Screens.open(MainActivity.class, null);
        View home = Screens.fragment(main, HomeNewFragment.class).getView();
        TextView city = home.findViewById(R.id.tv_city);
        Screens.waitFor(() -> "深圳".equals(city.getText().toString()));
        Screens.click(city);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        ChooseCityActivity choose = Screens.open(ChooseCityActivity.class, pick.intent);

        ListView list = Screens.find(choose.findViewById(R.id.city_view), ListView.class);
        Screens.waitFor(() -> list.getCount() > 1);
        for (int i = 0; i < list.getCount(); i++) {
            if ("广州".equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        main.getActivityResultRegistry().dispatchResult(pick.requestCode, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广州", city.getText().toString());
        assertEquals("2", UserManager.getInstance().getCid());
    }

    @Test
    public void customerServiceShowsTheCompanyPhoneAndDialsIt() {
        Screens.loginAs("13700000304");
        MainActivity main = Screens.open(MainActivity.class, null);
        Screens.click(main.findViewById(R.id.ll_mine));
        Screens.waitFor(() -> UserManager.getInstance().getCustom_phone() != null);
        View customer = Screens.fragment(main, MineFragment.class).getView().findViewById(R.id.iv_customer);
        Screens.waitFor(() -> {
            customer.performClick();
            return ShadowDialog.getLatestDialog() instanceof ContactDialog;
        });

        Dialog contact = ShadowDialog.getLatestDialog();
        JsonObject corporate = TestBackend.post("extend/corporateName", "{}").getAsJsonObject("data");
        assertEquals(corporate.get("mobile").getAsString(), ((TextView) contact.findViewById(R.id.tv_phone)).getText().toString());
        Screens.click(contact.findViewById(R.id.tv_call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + corporate.get("mobile").getAsString(), dial.getDataString());
    }
}
