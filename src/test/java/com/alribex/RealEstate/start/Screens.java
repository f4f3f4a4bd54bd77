package com.alribex.RealEstate.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.manager.UserManager;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Opens the app's screens for the start tests, waits for the stand-in's answers, closes them after. */
final class Screens {
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Opens the screen the activity started last, as the system would. */
    static <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + ", got " + next,
                next != null && type.getName().equals(next.getComponent().getClassName()));
        return open(type, next);
    }

    /** The tab page of that type the main screen has added. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The first view of that type under the root. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks as a user does: ButterKnife takes the next click only once the main looper has idled. */
    static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (the stand-in answers over real HTTP). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Logs the mobile in at the stand-in and keeps the user as the app does after its log-in. */
    static User loginAs(String mobile) {
        TestBackend.post("extend/sendCode", "{\"mobile\":\"" + mobile + "\"}");
        String body = "{\"mobile\":\"" + mobile + "\",\"type\":\"1\",\"code\":\"" + TestBackend.lastCode(mobile) + "\"}";
        User user = new Gson().fromJson(TestBackend.post("user/login", body).get("data"), User.class);
        UserManager.getInstance().saveUser(user);
        return user;
    }

    /** Closes what the test opened (their fragments leave the event bus) and forgets the user. */
    static void closeAll() {
        shadowOf(Looper.getMainLooper()).idle();
        UserManager.getInstance().clearUserInfo();
        List<ActivityController<?>> open = new ArrayList<>(OPEN);
        OPEN.clear();
        for (ActivityController<?> controller : open) {
            controller.pause().stop().destroy();
        }
        // the next test's app keeps its MMKV files elsewhere: the singleton must reopen them
        try {
            Field instance = UserManager.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
