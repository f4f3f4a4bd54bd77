/*
 * run drives the whole flow in one test, moving between screens with follow, which builds each
 * activity from the intent the last one started, and recording each screen with show. The waits in
 * waitFor, follow and show loop on wall time, idling the main looper and sleeping 50 ms so that
 * replies from other threads can land. The shots counter numbers the saved PNGs in the order the
 * screens were shown.
 */
package com.alribex.RealEstate;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.start.LoadingActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.fenretra.im_lib.CarpImService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's host here (./start.sh): starts the stand-in servers at their configured addresses,
 * then the app from MyApp and LoadingActivity under Robolectric, and does what a user does on the way
 * in: agrees to the privacy policy, waits through the advert, opens the mine tab, logs in with the
 * code from the server's log and is back on the main screen, and looks at the tabs. Each screen's visible texts are printed and a
 * PNG of it saved under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /**
     * The number typed at login and matched against the sms_codes rows; the host.mobile system
     * property overrides the default.
     */
    private static final String MOBILE = System.getProperty("host.mobile", "13912345678");
    /**
     * It is incremented before each save, so the first PNG is 01.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        // The backend is started before any screen so that the splash's requests can be answered.
        Backend backend = Backend.startWithChat();

        // the user lets the app locate the phone when it asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        show("splash", splash);
        // The privacy dialog is optional: if none is showing, the flow goes straight on.
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            show("privacy", privacy.getWindow().getDecorView());
            click(privacy.getWindow().getDecorView(), R.id.btn_agree);
        }
        Activity main = follow(splash, MainActivity.class);
        show("main-home", main);

        // While logged out, the mine tab is expected to start LoginActivity.
        click(main.getWindow().getDecorView(), R.id.ll_mine);
        Activity login = follow(main, LoginActivity.class);
        show("login", login);
        View form = login.getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.et_phone)).setText(MOBILE);
        click(form, R.id.tv_get_code);
        // A one-element array lets the lambda keep the code it found while waitFor polls.
        String[] code = new String[1];
        waitFor(() -> (code[0] = lastCode(backend)) != null);
        ((EditText) form.findViewById(R.id.et_code)).setText(code[0]);
        click(form, R.id.btn_login);
        // Login counts as done once the login screen finishes.
        waitFor(login::isFinishing);
        // Robolectric starts no services itself, so the IM service is created and started here.
        Robolectric.buildService(CarpImService.class).create().startCommand(0, 1);
        show("main-home-logged-in", main);
        // The tabs switch inside the same activity, so main is shown again after each tap.
        click(main.getWindow().getDecorView(), R.id.ll_coupon);
        show("main-coupons", main);
        click(main.getWindow().getDecorView(), R.id.ll_mine);
        show("main-mine", main);
    }

    /** Waits until the activity starts the next screen of the given class (passing through others, e.g. the advert). */
    private Activity follow(Activity from, Class<? extends Activity> target) {
        Application app = RuntimeEnvironment.getApplication();
        Activity current = from;
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            idle();
            // Starts made from the application context are checked before the current activity's.
            // An intent with no component is printed and skipped.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(current).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                if (next != null) {
                    System.out.println("(not followed: " + next + ")");
                }
                sleep();
                continue;
            }
            // The activity is set up through resume with the intent, so it sees its extras.
            Activity opened = Robolectric.buildActivity(classOf(next), next).setup().get();
            if (target.isInstance(opened)) {
                return opened;
            }
            show(opened.getClass().getSimpleName(), opened);
            // The screen in between becomes the one whose starts are watched next.
            current = opened;
        }
        throw new AssertionError("no " + target.getSimpleName() + " after " + current.getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws RuntimeException {
        // Turns the intent's component name into the class to build; a missing class becomes an
        // IllegalStateException.
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(String name, Activity activity) {
        // lets the screen's requests come back from the stand-in before it is shown
        long end = System.currentTimeMillis() + 1500;
        // This waits a fixed 1.5 s, whatever the screen does, before rendering its decor view.
        while (System.currentTimeMillis() < end) {
            idle();
            sleep();
        }
        show(name, activity.getWindow().getDecorView());
    }

    /** The code the backend's log shows for the mobile. */
    private static String lastCode(Backend backend) {
        // Returns the code from the first row for MOBILE in table order, or null until one exists,
        // which keeps waitFor polling.
        synchronized (backend.store()) {
            for (com.google.gson.JsonObject row : backend.store().table("sms_codes")) {
                if (MOBILE.equals(standin.backend.Store.str(row, "mobile"))) {
                    return standin.backend.Store.str(row, "code");
                }
            }
        }
        return null;
    }

    /** Prints the visible texts of a screen and saves it as target/screens/NN-name.png. */
    private void show(String name, View root) {
        idle();
        // A fixed 720x1280 layout, so the texts and the bitmap match a phone-sized window.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The padded counter gives names like 03-login.png.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shots, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Views that are not shown, or that sit under a hidden parent, are skipped. An empty TextView
     * contributes its hint instead, and blank results are dropped.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void click(View root, int id) {
        // performClick runs the listener directly, without touch events; the idle then runs what
        // it posted.
        root.findViewById(id).performClick();
        idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        // The condition is checked before each idle, so one that already holds returns at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            sleep();
        }
    }

    private static void idle() {
        // Runs the tasks now due on the main looper, without moving the test clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            // 50 ms of wall time lets threads outside the looper, such as HTTP calls, make
            // progress.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
