/*
 * Drives the app's start-up screens against the test backend: the loading screen's privacy dialog,
 * the advert that follows it, and the agreement page reached from a link in that dialog. Consent
 * lives in the "splash" shared preferences under "isAgreePrivacy". agreed() reads it back, and one
 * test writes it directly to skip the dialog. Each test opens an activity, acts on its views or
 * dialogs, and waits for the asynchronous result. It then checks the next activity, the stored
 * flag or the backend's rows. advertShows is shared by both advert tests and checks that the
 * picture loaded and that the countdown label can be read.
 */
package com.alribex.RealEstate.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alribex.RealEstate.AppTestBase;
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

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1-3: the splash with its privacy consent and ad lookup, the advert, the agreement pages. */
public class SplashTest extends AppTestBase {

    /**
     * Reads the consent flag with a default of false, so an app that never wrote the key counts as
     * not agreed.
     */
    private static boolean agreed() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("splash", Context.MODE_PRIVATE)
                .getBoolean("isAgreePrivacy", false);
    }

    /** Waits until the advert shows the server's picture and, over it, the skip button. */
    private static void advertShows(AdvertisingActivity advert) {
        ImageView picture = advert.findViewById(R.id.img_advert);
        // Polls because the picture arrives asynchronously from the server; a non-null drawable
        // means the image has been set.
        waitFor("the advert's picture", () -> picture.getDrawable() != null);
        assertEquals(View.VISIBLE, advert.findViewById(R.id.ll_advert).getVisibility());
        // isShown is true only if the view and every ancestor are visible, which is stronger than
        // checking the view's own visibility.
        assertTrue(advert.findViewById(R.id.count_down_view).isShown());
        // one label on the badge, light on its dark disc: the countdown draws nothing where the label lies
        View disc = advert.findViewById(R.id.count_down_view);
        TextView label = advert.findViewById(R.id.txt_second);
        // Until layout the label's width is 0, and the disc's size would be 0 too;
        // Bitmap.createBitmap rejects a zero width or height, so the drawing must wait.
        waitFor("the badge laid out", () -> label.getWidth() > 0);
        // Renders the disc alone onto an opaque white bitmap, so each pixel holds only what the
        // countdown view itself paints.
        Bitmap drawn = Bitmap.createBitmap(disc.getWidth(), disc.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.WHITE);
        disc.draw(new Canvas(drawn));
        // The colour at the label's top-left corner becomes the reference, and the loop below
        // requires every pixel in the label's bounds to match it, i.e. one flat colour behind the
        // text.
        int under = drawn.getPixel(label.getLeft(), label.getTop());
        for (int x = label.getLeft(); x < label.getRight(); x++) {
            for (int y = label.getTop(); y < label.getBottom(); y++) {
                assertEquals("the countdown's own drawing under the label", under, drawn.getPixel(x, y));
            }
        }
        // Contrast ratio (L1 + 0.05) / (L2 + 0.05) with the text as L1, so dark text on a light
        // disc falls below 1 and fails. For example, white text (luminance 1) on black (0) gives
        // 1.05 / 0.05 = 21, well above the required 3.
        double contrast = (Color.luminance(label.getCurrentTextColor()) + 0.05) / (Color.luminance(under) + 0.05);
        assertTrue("the label reads light on the disc: " + contrast, contrast >= 3);
    }

    @Test
    public void newUserAgreesAndGoesOnToTheServersAdvert() {
        LoadingActivity loading = open(LoadingActivity.class, null);
        // The dialog appears as soon as the loading screen opens; the cast fails if some other
        // dialog was shown last.
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        click(dialog.findViewById(R.id.btn_agree));
        // The loading screen finishes asynchronously after consent, so the test waits before it
        // checks the flag and the next activity.
        waitFor(loading::isFinishing);
        assertTrue(agreed());
        AdvertisingActivity advert = follow(AdvertisingActivity.class);
        // The advert is handed the "path" of the first row in the backend's "ads" table through
        // the "advertPath" extra.
        assertEquals(TestBackend.rows("ads").get(0).get("path").getAsString(), advert.getIntent().getStringExtra("advertPath"));
        advertShows(advert);
    }

    @Test
    public void refusingTwiceLeavesWithoutConsent() {
        LoadingActivity loading = open(LoadingActivity.class, null);
        // The first refusal does not leave; it opens a tip dialog whose cancel label is checked
        // next.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree));
        PrivacyTipDialog tip = (PrivacyTipDialog) ShadowDialog.getLatestDialog();
        assertEquals("狠心离去", ((TextView) tip.findViewById(R.id.txt_cancel)).getText().toString());

        click(tip.findViewById(R.id.txt_cancel));
        assertTrue(loading.isFinishing());
        assertFalse(agreed());
        // The second refusal finishes the loading screen without storing consent and without
        // starting any activity.
        assertEquals(null, shadowOf(loading).getNextStartedActivity());
    }

    @Test
    public void loggedInUserGetsANewTokenBeforeTheAdvert() {
        // commit() writes synchronously, so the flag is stored before the loading screen reads it
        // and no privacy dialog appears.
        RuntimeEnvironment.getApplication().getSharedPreferences("splash", Context.MODE_PRIVATE)
                .edit().putBoolean("isAgreePrivacy", true).commit();
        // logIn returns the user's JSON; its token is the one the loading screen is expected to
        // replace.
        String old = logIn("13700000101").get("token").getAsString();

        LoadingActivity loading = open(LoadingActivity.class, null);
        waitFor(loading::isFinishing);
        String renewed = UserManager.getInstance().getUToken();
        assertNotEquals(old, renewed);
        // The renewed token must equal the token the backend now holds for that mobile, so the app
        // stored the server's new value rather than making one up.
        assertEquals(TestBackend.rows("users").stream().filter(u -> "13700000101".equals(u.get("mobile").getAsString()))
                .findFirst().get().get("token").getAsString(), renewed);
        follow(AdvertisingActivity.class);
    }

    @Test
    public void advertSkipOpensTheMainScreen() {
        // the countdown's frames come as time passes, not all at once when the advert shows: it still runs at the tap
        ShadowChoreographer.setPaused(true);
        // Opens the advert directly with a fixed path, bypassing the loading screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertisingActivity.class)
                .putExtra("advertPath", "img/ad1.jpg");
        AdvertisingActivity advert = open(AdvertisingActivity.class, intent);
        advertShows(advert);
        assertFalse(advert.isFinishing());
        tap(advert.findViewById(R.id.count_down_view));
        // Checked right after the tap, without waiting: the skip finishes the advert at once,
        // while the paused countdown is still running.
        assertTrue(advert.isFinishing());
        follow(MainActivity.class);
    }

    @Test
    public void privacyLinkOpensTheAgreementPage() {
        LoadingActivity loading = open(LoadingActivity.class, null);
        // The dialog's content text carries MyClickableSpan links. The test calls onClick on the
        // second span that getSpans returns, without a touch event.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), MyClickableSpan.class)[1].onClick(content);

        AgreementActivity agreement = follow(AgreementActivity.class);
        // The agreement's webview container holds a frame whose first child is the WebView; the
        // casts fail if that nesting changes.
        ViewGroup frame = (ViewGroup) ((ViewGroup) agreement.findViewById(R.id.webview)).getChildAt(0);
        WebView web = (WebView) frame.getChildAt(0);
        // The page loaded is the agreement base URL with "4" appended.
        assertEquals(UrlConstants.AGREEMENT_URL + "4", shadowOf(web).getLastLoadedUrl());
    }
}
