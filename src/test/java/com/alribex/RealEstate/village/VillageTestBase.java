package com.alribex.RealEstate.village;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.manager.UserManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.city_village.VillageNameActivity;
import com.alribex.RealEstate.ui.home.city_village.adapter.VillageNameAdapter;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the city-village job tests share: a new user logged in the app's way, waiting, clicking, reading texts. */
@RunWith(RobolectricTestRunner.class)
public abstract class VillageTestBase {
    /** The token of the user newUser() logged in last. */
    static String token;
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * A new user logged in as the log-in screen leaves the app, in the city the home page located (1),
     * with the SDKs started as after the privacy consent; the user's id.
     */
    static String newUser() {
        int n = TestBackend.rows("users").size();
        while (row("users", "mobile", String.format("1376000%04d", n)) != null) {
            n++;
        }
        return logIn(String.format("1376000%04d", n));
    }

    static String logIn(String mobile) {
        // A new test is a new app process: the user manager is made again on the new app's store.
        try {
            Field instance = UserManager.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        MyApp.getInstance().registerToWX();
        MyApp.getInstance().initOSS();
        token = TestBackend.login(mobile);
        JsonObject user = row("users", "mobile", mobile);
        UserManager.getInstance().saveUser(new Gson().fromJson(user, User.class));
        UserManager.getInstance().setCid("1");
        return user.get("id").getAsString();
    }

    /** The screens opened by the test, closed after it so that their subscribers leave the event bus. */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller;
    }

    @After
    public void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPEN.clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static void clickItem(RecyclerView rv, int position) {
        waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Taps a view inside a row, as the adapters' child clicks take it. */
    static void clickChild(RecyclerView rv, int position, int id) {
        waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    /** The screen the last click started, created as the system would. */
    static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return open(type, intent).get();
    }

    /** The titles of the posts a city-village list holds ("loading" for a placeholder row). */
    @SuppressWarnings("unchecked")
    static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (WholeRentListEntity row : ((BaseQuickAdapter<WholeRentListEntity, ?>) rv.getAdapter()).getData()) {
            out.add(row.getTypes() == 0 ? "loading" : row.getData().getTitle());
        }
        return out;
    }

    /** Every text shown under the view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Waits out ButtonUtils' half second between guarded taps, as a user's next tap would. */
    static void pause() {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static Dialog dialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Answers the picture picker the screen opened with one photo from the device. */
    static void pickPhoto(Activity screen) throws IOException {
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getCacheDir(), "room.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(photo.getPath(), 0, PictureConfig.TYPE_IMAGE, "image/png"));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        idle();
    }

    /** Picks the village by its name in VillageNameActivity, opened from the release form. */
    static void chooseVillage(View form, String name) {
        click(form, R.id.et_city_village_name);
        VillageNameActivity picker = started(VillageNameActivity.class);
        RecyclerView rv = picker.findViewById(R.id.rv);
        waitFor("the villages", () -> rv.getAdapter().getItemCount() > 0);
        List<CellEntity> villages = ((VillageNameAdapter) rv.getAdapter()).getData();
        for (int i = 0; i < villages.size(); i++) {
            if (villages.get(i).getTitle().equals(name)) {
                clickItem(rv, i);
            }
        }
        assertEquals(name, ((TextView) form.findViewById(R.id.et_city_village_name)).getText().toString());
    }

    /** Enters the rent and takes the first way of paying the deposit in RentPriceDialog. */
    static void enterRent(View form, String rent) {
        click(form, R.id.et_price);
        Dialog price = dialog();
        ((TextView) price.findViewById(R.id.et_price)).setText(rent);
        clickItem(price.findViewById(R.id.rv_type), 0);
        price.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    /** A call to the backend as the user logged in last, as the app makes it; returns data. */
    static JsonElement api(String path, String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("api.uri") + path).openConnection();
            http.setRequestMethod("POST");
            http.setRequestProperty("token", token);
            http.setDoOutput(true);
            http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            JsonObject reply = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply.get("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A post the user logged in last releases (types 1 whole, 2 shared, 3 seeking) in village 3; its id. */
    static String release(String kind, String title) {
        return api("Village/add" + kind, "{\"title\":\"" + title + "\",\"style\":\"1\",\"cid\":\"1\",\"vid\":\"3\",\"v_type\":\"1\","
                + "\"money\":\"1500\",\"money_min\":\"1000\",\"money_max\":\"2000\",\"deposit\":\"1\",\"agency_fee\":\"2\",\"room\":\"1房1厅1卫\","
                + "\"room_style\":\"1\",\"rooms\":\"1\",\"facilities\":\"1\",\"elevator\":\"1\",\"current_residence_num\":\"1\",\"time_start\":\"2024-03-01\","
                + "\"time_end\":\"2024-04-01\",\"tenant_expectation\":\"1\",\"is_mobile\":\"1\",\"is_wx\":\"2\",\"mobile\":\"13700000000\"}")
                .getAsJsonObject().get("id").getAsString();
    }

    static JsonObject row(String table, String key, String value) {
        for (JsonObject row : TestBackend.rows(table)) {
            if (row.has(key) && value.equals(row.get(key).getAsString())) {
                return row;
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        for (String t : texts(view)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
