package com.alribex.RealEstate.release;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.manager.UserManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.Store;

/** What the release tests do as the user: log in, type, tap, pick, wait for the server. */
final class Screens {

    private Screens() {
    }

    /** Logs the mobile in on the backend and keeps the user in the app, as LoginActivity does. */
    static User login(String mobile) {
        try {
            // Each test has a new application and storage, but statics outlive it: the process-wide
            // UserManager would keep the old storage, and a tap debounced at the end of the last test
            // would block Butter Knife's taps.
            java.lang.reflect.Field instance = UserManager.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // agreed to the privacy policy at the start (LoadingActivity.initSdk)
        MyApp.getInstance().initOSS();
        JsonObject row = user(mobile);
        if (row == null || Store.str(row, "token").isEmpty()) {
            // a log-in hands out a new token, which ends the last one: logged in once per run
            TestBackend.login(mobile);
            row = user(mobile);
        }
        User user = new Gson().fromJson(row, User.class);
        UserManager.getInstance().saveUser(user);
        // the city the start screens would have located
        UserManager.getInstance().setCid("1");
        UserManager.getInstance().setCity_name("深圳市");
        return user;
    }

    private static JsonObject user(String mobile) {
        for (JsonObject row : TestBackend.rows("users")) {
            if (mobile.equals(Store.str(row, "mobile"))) {
                return row;
            }
        }
        return null;
    }

    /** Lets time pass (the network's and the screens' frames) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static long lastTap;

    /** A tap; the app drops a second tap within 500 ms (ButtonUtils), so taps come that far apart. */
    static void click(View view) {
        long wait = lastTap + 510 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        lastTap = System.currentTimeMillis();
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps the first view under root showing the text (or the list row holding it). */
    static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no " + text, view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The dialog on show that holds the view, once there is one. */
    static Dialog dialogWith(int id) {
        Dialog[] shown = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    shown[0] = dialog;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row (or the view of it with the id, 0 = the row) at the position. */
    static void clickRow(RecyclerView rv, int position, int id) {
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        click(id == 0 ? row : row.findViewById(id));
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** A screen the user opens, created and shown. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** The screen the activity started last, created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        try {
            return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes the screens a test opened, so that none runs on into the next test's app. */
    static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished and destroyed with its task
            }
        }
        OPEN.clear();
    }

    /** The list of the tab shown in a screen of status tabs (my listings), once it has rows. */
    static RecyclerView rows(Activity screen) {
        RecyclerView[] rv = new RecyclerView[1];
        waitFor(() -> {
            rv[0] = shownList(screen.findViewById(R.id.view_pager));
            return rv[0] != null && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() > 0;
        });
        return rv[0];
    }

    private static RecyclerView shownList(ViewPager pager) {
        View tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        if (tab == null) {
            return null;
        }
        ViewPager inner = tab.findViewById(R.id.view_pager);
        return inner != null ? shownList(inner) : tab.findViewById(R.id.common_rv);
    }

    /** Whether a public list of the city (path as in HheApi) shows the listing. */
    static boolean listed(String path, JsonObject row) {
        for (JsonElement e : TestBackend.post(path, "{\"city\":\"1\",\"limit\":\"50\"}").getAsJsonArray("data")) {
            if (Store.is(e.getAsJsonObject(), "id", Store.str(row, "id"))) {
                return true;
            }
        }
        return false;
    }

    /** The rows of a listing table the user released as owner (user_id) or agent (auser_id). */
    static List<JsonObject> released(String table, User user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : TestBackend.rows(table)) {
            if (Store.is(row, "user_id", user.getId()) || Store.is(row, "auser_id", user.getId())) {
                out.add(row);
            }
        }
        return out;
    }
}
