package com.alribex.RealEstate.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.dialog.PrivacyDialog;
import com.alribex.RealEstate.ui.home.dialog.PrivacyTipDialog;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.start.AdvertisingActivity;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.LoadingActivity;
import com.alribex.RealEstate.ui.start.MyClickableSpan;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1-3: the splash with its privacy consent and ad lookup, the advert, the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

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

    private static boolean agreed() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("splash", Context.MODE_PRIVATE)
                .getBoolean("isAgreePrivacy", false);
    }

    @Test
    public void newUserAgreesAndGoesOnToTheServersAdvert() {
        LoadingActivity loading = Screens.open(LoadingActivity.class, null);
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        Screens.click(dialog.findViewById(R.id.btn_agree));
        Screens.waitFor(loading::isFinishing);
        assertTrue(agreed());
        AdvertisingActivity advert = Screens.openNext(loading, AdvertisingActivity.class);
        assertEquals(TestBackend.rows("ads").get(0).get("path").getAsString(), advert.getIntent().getStringExtra("advertPath"));
    }

    @Test
    public void refusingTwiceLeavesWithoutConsent() {
        LoadingActivity loading = Screens.open(LoadingActivity.class, null);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree));
        PrivacyTipDialog tip = (PrivacyTipDialog) ShadowDialog.getLatestDialog();
        assertEquals("狠心离去", ((TextView) tip.findViewById(R.id.txt_cancel)).getText().toString());

        Screens.click(tip.findViewById(R.id.txt_cancel));
        assertTrue(loading.isFinishing());
        assertFalse(agreed());
        assertEquals(null, shadowOf(loading).getNextStartedActivity());
    }

    @Test
    public void loggedInUserGetsANewTokenBeforeTheAdvert() {
        RuntimeEnvironment.getApplication().getSharedPreferences("splash", Context.MODE_PRIVATE)
                .edit().putBoolean("isAgreePrivacy", true).commit();
        String old = Screens.loginAs("13700000101").getToken();

        LoadingActivity loading = Screens.open(LoadingActivity.class, null);
        Screens.waitFor(loading::isFinishing);
        String renewed = UserManager.getInstance().getUToken();
        assertNotEquals(old, renewed);
        assertEquals(TestBackend.rows("users").stream().filter(u -> "13700000101".equals(u.get("mobile").getAsString()))
                .findFirst().get().get("token").getAsString(), renewed);
        Screens.openNext(loading, AdvertisingActivity.class);
    }

    @Test
    public void advertSkipOpensTheMainScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertisingActivity.class)
                .putExtra("advertPath", "img/ad1.jpg");
        AdvertisingActivity advert = Screens.open(AdvertisingActivity.class, intent);
        Screens.click(advert.findViewById(R.id.count_down_view));
        assertTrue(advert.isFinishing());
        Screens.openNext(advert, MainActivity.class);
    }

    @Test
    public void privacyLinkOpensTheAgreementPage() {
        LoadingActivity loading = Screens.open(LoadingActivity.class, null);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), MyClickableSpan.class)[1].onClick(content);

        AgreementActivity agreement = Screens.openNext(loading, AgreementActivity.class);
        ViewGroup frame = (ViewGroup) ((ViewGroup) agreement.findViewById(R.id.webview)).getChildAt(0);
        WebView web = (WebView) frame.getChildAt(0);
        assertEquals(UrlConstants.AGREEMENT_URL + "4", shadowOf(web).getLastLoadedUrl());
    }
}
