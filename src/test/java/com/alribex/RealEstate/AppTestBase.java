package com.alribex.RealEstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretra.im_lib.HheClient;
import com.fenretra.im_lib.chat.MsgTransfer;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import butterknife.internal.DebouncingOnClickListener;

/**
 * What the job tests do as the phone's user, each test in a new app process against the backend
 * stand-in: log in as the app keeps the user, open and follow the screens, tap as a user taps, wait
 * for the stand-in's answers on the main looper, read what the screens show. The screens a test
 * opened are closed after it and the user forgotten.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** How long a test waits for anything (the app's calls are real HTTP). */
    private static final long TIMEOUT = 15000;
    /** The app's guard against double taps (ButtonUtils: 500 ms on the real clock), with a margin. */
    private static final long GUARD = 550;

    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();
    private static final List<ServiceController<?>> SERVICES = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** A new app process on a backend as it started: a user opens the app more than half a second after the last test's tap. */
    @Before
    public void newProcess() {
        TestBackend.reset();
        resetProcessState();
        waitOutGuard();
    }

    /** Closes what the test opened (their subscribers leave the event bus) and forgets the user. */
    @After
    public void close() {
        // a user leaves a moment after the last tap: what the screens still had to do (e.g. re-enable
        // a filter 100 ms after its pop-up closed) is done while they are open
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (ActivityController<?> controller : SCREENS) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        SCREENS.clear();
        // what the closed screens still send goes out before the services stop
        idle();
        for (ServiceController<?> service : SERVICES) {
            service.destroy();
        }
        SERVICES.clear();
        UserManager.getInstance().clearUserInfo();
        resetProcessState();
    }

    /**
     * Statics outlive a test's application: the singletons are made again on the next app (the user
     * manager keeps the store it was made on), and a tap debounced at the end of a test no longer
     * blocks Butter Knife's taps.
     */
    private static void resetProcessState() {
        setStatic(UserManager.class, "sInstance", null);
        setStatic(MsgTransfer.class, "msgTransfer", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SDKs the splash starts once the user has agreed to the privacy policy (LoadingActivity.initSdk). */
    protected static void consent() {
        MyApp.getInstance().registerToWX();
        MyApp.getInstance().initOSS();
        HheClient.getInstance().init(MyApp.getInstance(), true);
    }

    /** Logs the mobile in at the backend and keeps the user as the log-in screen does, after the consent; the user's row. */
    protected static JsonObject logIn(String mobile) {
        consent();
        TestBackend.login(mobile);
        JsonObject row = TestBackend.row("users", "mobile", mobile);
        UserManager.getInstance().saveUser(new Gson().fromJson(row, User.class));
        return row;
    }

    /** The city the start screens would have located: Shenzhen, city 1 of the stand-in's data. */
    protected static void inShenzhen() {
        UserManager.getInstance().setCid("1");
        UserManager.getInstance().setCity_name("深圳市");
    }

    /**
     * Browses Shenzhen as its home page leaves the app (its districts and metro lines kept for the
     * filters), after the consent, logged in as the mobile when one is given.
     */
    protected static void browseAs(String mobile) {
        if (mobile == null) {
            consent();
            UserManager.getInstance().saveUserToken("");
        } else {
            logIn(mobile);
        }
        inShenzhen();
        TypeToken<List<BusinessDistrictListEntity>> areas = new TypeToken<List<BusinessDistrictListEntity>>() {
        };
        JsonArray districts = TestBackend.post("extend/getBusinessDistrictList", "{\"city\":\"1\"}").getAsJsonArray("data");
        UserManager.getInstance().setListArea(new Gson().fromJson(districts, areas.getType()));
        JsonArray lines = TestBackend.post("extend/getMetroList", "{\"city\":\"1\"}").getAsJsonArray("data");
        UserManager.getInstance().setListSubway(new Gson().fromJson(lines, areas.getType()));
    }

    /** Runs the main looper's due tasks. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (the network's answers and the screens' frames) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        waitFor("the condition", condition);
    }

    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; last toast: " + toast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** A user's pause before a tap the app guards: the guard's half second passes, the answers arriving meanwhile. */
    protected static void pause() {
        long end = System.currentTimeMillis() + GUARD;
        waitFor("a pause", () -> System.currentTimeMillis() >= end);
    }

    /** Waits out the app's guard against double taps since the last tap it let through. */
    private static void waitOutGuard() {
        long end;
        try {
            Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            end = last.getLong(null) + GUARD;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        waitFor("the double-tap guard", () -> System.currentTimeMillis() >= end);
    }

    /** A tap as a user makes it (not within the double-tap guard after the last), the main looper idled after it. */
    protected static void click(View view) {
        waitOutGuard();
        assertTrue("nothing to tap", view.performClick());
        idle();
    }

    /**
     * A tap where a user sees the view: a touch at the middle of its visible part of the window, laid
     * out at the window's size, given to the window's root, which hands it to what lies there; fails
     * when the view has no place on the screen.
     */
    protected static void tap(View view) {
        waitOutGuard();
        View root = view.getRootView();
        relayout(root);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Rect visible = new Rect();
        assertTrue("not on the screen: " + view, view.isShown() && view.getGlobalVisibleRect(visible));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, visible.exactCenterX(), visible.exactCenterY(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** A tap at a point of the view (x, y from its top left) where a user sees it, e.g. a wheel's row off its middle. */
    protected static void tap(View view, float x, float y) {
        waitOutGuard();
        relayout(view.getRootView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue("not on the screen: " + view, view.isShown() && view.getGlobalVisibleRect(new Rect()));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** Every view lays itself out again (not only those whose size changed), as after texts()' tall phone. */
    private static void relayout(View view) {
        view.requestLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                relayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Taps the first view under root showing the text (or the one holding it that takes taps). */
    protected static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("no " + text, view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The row of a list at the position, laid out as on a phone, once the list has it. */
    protected static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        waitFor("row " + position, () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of a list at the position. */
    protected static void clickRow(View list, int position) {
        click(row(list, position));
    }

    /** Taps the view with the id in the row at the position, as the adapters' child clicks take it. */
    protected static void clickRow(View list, int position, int id) {
        click(row(list, position).findViewById(id));
    }

    /**
     * The ids of the rows of a quick-adapter list whose items have getId(), in order; when ids are
     * given, only those (the stand-in's own rows, not those other tests add).
     */
    protected static List<String> ids(View list, String... among) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData()) {
            try {
                String id = String.valueOf(item.getClass().getMethod("getId").invoke(item));
                if (among.length == 0 || Arrays.asList(among).contains(id)) {
                    ids.add(id);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return ids;
    }

    /** A screen the user opens, created and shown; closed after the test. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        SCREENS.add(controller);
        return controller.get();
    }

    /**
     * Opens the screen the app started next, as the system would, once there is one (intents without
     * a screen of the app, e.g. a permission request, are passed over).
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow() {
        waitFor("a screen started", () -> {
            while (started().peekNextStartedActivity() != null && started().peekNextStartedActivity().getComponent() == null) {
                started().getNextStartedActivity();
            }
            return started().peekNextStartedActivity() != null;
        });
        Intent intent = started().getNextStartedActivity();
        try {
            return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the screen the app started next, which must be one of that class. */
    protected static <T extends Activity> T follow(Class<T> type) {
        Activity next = follow();
        assertTrue("expected " + type.getSimpleName() + ", got " + next.getClass().getSimpleName(), type.isInstance(next));
        return type.cast(next);
    }

    /** Taps the view of the screen and opens the screen it starts. */
    protected static <T extends Activity> T follow(Activity from, int id) {
        click(from, id);
        return follow();
    }

    private static ShadowApplication started() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Resumes a screen again, as when the user comes back to it. */
    protected static void comeBack(Activity screen) {
        for (ActivityController<?> controller : SCREENS) {
            if (controller.get() == screen) {
                controller.pause().resume();
            }
        }
    }

    /** Runs a service the app asked for (Robolectric doesn't start services by itself); stopped after the test. */
    protected static <T extends Service> T startService(Class<T> type) {
        ServiceController<T> service = Robolectric.buildService(type).create().startCommand(0, 1);
        SERVICES.add(service);
        return service.get();
    }

    /** The main screen on its mine tab. */
    protected static MainActivity mineTab() {
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.ll_mine);
        return main;
    }

    /** The tab page of that type the screen has added. */
    protected static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The latest dialog shown, once the main looper is idle. */
    protected static Dialog dialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog on show that holds the view, once there is one. */
    protected static Dialog dialogWith(int id) {
        return shownDialog("a dialog with the view", d -> d.findViewById(id) != null);
    }

    /** The dialog of that type on show (not only the latest one), once there is one. */
    protected static <T extends Dialog> T dialog(Class<T> type) {
        return type.cast(shownDialog("a " + type.getSimpleName(), type::isInstance));
    }

    private static Dialog shownDialog(String what, Predicate<Dialog> wanted) {
        Dialog[] shown = new Dialog[1];
        waitFor(what, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && wanted.test(d)) {
                    shown[0] = d;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /**
     * Taps the view at its place on the screen until the pop-up window it opens (or shows again) shows (a screen says its
     * options are still loading until they arrive, and a user taps again); the pop-up's view.
     */
    protected static View popup(View opener) {
        PopupWindow before = started().getLatestPopupWindow();
        boolean open = before != null && before.isShowing();
        BooleanSupplier shown = () -> started().getLatestPopupWindow() != null && started().getLatestPopupWindow().isShowing()
                && (started().getLatestPopupWindow() != before || !open);
        waitFor("a pop-up", () -> {
            if (!shown.getAsBoolean()) {
                tap(opener);
            }
            return shown.getAsBoolean();
        });
        return started().getLatestPopupWindow().getContentView();
    }

    /**
     * Picks one photo of the device (a PNG saved to its media) in the picture picker the screen opened, by a tap at its place
     * (and 完成 when several may be picked), and hands the picker's answer to the screen; the bytes of the file the screen
     * is to send (the picker's compressed copy when the screen asked for one).
     */
    protected static byte[] pickPhoto(Activity screen) {
        Intent[] started = new Intent[1];
        waitFor("the picker", () -> { // past the screens started before it
            ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            started[0] = next == null ? null : next.intent;
            return started[0] != null && started[0].getComponent().getClassName().equals(PictureSelectorActivity.class.getName());
        });
        Intent pick = started[0];
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo.png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            Uri photo = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            File file;
            try (Cursor media = screen.getContentResolver().query(photo, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                media.moveToFirst();
                file = new File(media.getString(0));
            }
            file.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            PictureSelectorActivity picker = open(PictureSelectorActivity.class, pick);
            View grid = picker.getWindow().getDecorView();
            tap(row(find(grid, RecyclerView.class), 0));
            if (!picker.isFinishing()) {
                tap(findWhere(grid, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("完成")));
            }
            Intent answer = shadowOf(picker).getResultIntent();
            LocalMedia picked = PictureSelector.obtainMultipleResult(answer).get(0);
            byte[] sent = Files.readAllBytes(Paths.get(picked.isCompressed() ? picked.getCompressPath() : picked.getPath()));
            shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), answer);
            idle();
            return sent;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Types into a field key by key, as a phone's keyboard does, so the field's own input type filters each key. */
    protected static void type(View view, String text) {
        ((TextView) view).setText("");
        InputConnection keyboard = view.onCreateInputConnection(new EditorInfo());
        if (keyboard == null) {
            ((TextView) view).setText(text);
            return;
        }
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            keyboard.commitText(new String(Character.toChars(text.codePointAt(i))), 1);
        }
    }

    protected static void type(Activity screen, int id, String text) {
        type(screen.findViewById(id), text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(toast()));
    }

    /** The texts the screen shows, one a line, laid out as on a phone. */
    protected static String texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A tab bar whose titles read on its white: the selected one and the indicator in the main colour, the others grey. */
    protected static void assertTabsReadable(SlidingTabLayout tabs, String... titles) {
        waitFor("the tabs", () -> tabs.getTabCount() == titles.length);
        int main = tabs.getContext().getColor(R.color.colorPrimary);
        int grey = tabs.getContext().getColor(R.color.colorTxt66);
        assertEquals(main, tabs.getIndicatorColor());
        assertTrue("an indicator drawn", tabs.getIndicatorWidth() > 0 && tabs.getIndicatorHeight() > 0);
        for (int i = 0; i < titles.length; i++) {
            TextView title = tabs.getTitleView(i);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(titles[i], i == tabs.getCurrentTab() ? main : grey, title.getCurrentTextColor());
        }
    }

    /** A detail's tab bar whose titles read: each laid out with a height, as on a phone. */
    protected static void assertTabTitlesSeen(CommonTabLayout tabs, String... titles) {
        waitFor("the tabs", () -> tabs.getTabCount() == titles.length);
        texts(tabs.getRootView());
        for (int i = 0; i < titles.length; i++) {
            TextView title = tabs.getTitleView(i);
            assertEquals(titles[i], title.getText().toString());
            assertTrue(titles[i] + " has no height", title.isShown() && title.getHeight() > 0);
        }
    }

    /**
     * Opens a list's filter by a tap at its place, closes the pop-up by a tap on its dimmed rest with no choice and
     * opens it again; the pop-up's view. At rest and closed, its label reads its word in grey by the arrow the code
     * puts back; open, it reads on its bar.
     */
    protected static View filterPopup(View filter, String word) {
        assertAtRest(filter, word);
        tap(popup(filter).findViewById(R.id.v_dismiss));
        assertAtRest(filter, word);
        View popup = popup(filter);
        assertLabelReads(filter);
        return popup;
    }

    /** A filter's label looks as its list's code puts it back when its pop-up closes with no choice. */
    private static void assertAtRest(View filter, String word) {
        TextView label = find(filter, TextView.class);
        ImageView arrow = find(filter, ImageView.class);
        assertEquals(word, label.getText().toString());
        assertEquals(word + " not grey", filter.getContext().getColor(R.color.colorTxt33), label.getCurrentTextColor());
        assertTrue(word + " without its arrow", arrow.getDrawable() != null && arrow.getDrawable().getConstantState()
                == filter.getContext().getDrawable(R.drawable.expand_default).getConstantState());
    }

    /**
     * A filter's label can be read: its colour is not that of the bar behind it, and, laid out at the window's size,
     * its whole word lies inside its cell.
     */
    protected static void assertLabelReads(View filter) {
        TextView label = find(filter, TextView.class);
        relayout(filter.getRootView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        int[] cell = new int[2];
        int[] at = new int[2];
        filter.getLocationInWindow(cell);
        label.getLocationInWindow(at);
        assertTrue(label.getText() + " outside its cell", at[0] >= cell[0] && at[1] >= cell[1]
                && at[0] + label.getWidth() <= cell[0] + filter.getWidth() && at[1] + label.getHeight() <= cell[1] + filter.getHeight());
        assertTrue(label.getText() + " cut", label.getLayout().getLineEnd(label.getLineCount() - 1) == label.length()
                && label.getLayout().getHeight() <= label.getHeight() - label.getTotalPaddingTop() - label.getTotalPaddingBottom());
        View bar = label;
        while (bar.getBackground() == null) {
            bar = (View) bar.getParent();
        }
        Drawable back = bar.getBackground();
        int colour = back instanceof MaterialShapeDrawable
                ? ((MaterialShapeDrawable) back).getFillColor().getDefaultColor() : ((ColorDrawable) back).getColor();
        assertNotEquals(label.getText() + " drawn in its bar's colour", colour, label.getCurrentTextColor());
    }

    /** Whether the view is on the laid-out screen (shown and wider than nothing), as a user sees it. */
    protected static boolean seen(Activity screen, int id) {
        texts(screen.getWindow().getDecorView());
        View view = screen.findViewById(id);
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** The first view under the root showing the text. */
    protected static View find(View root, String text) {
        return findWhere(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first view of that type under the root. */
    protected static <T extends View> T find(View root, Class<T> type) {
        return type.cast(findWhere(root, type::isInstance));
    }

    private static View findWhere(View root, Predicate<View> wanted) {
        if (wanted.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findWhere(((ViewGroup) root).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
