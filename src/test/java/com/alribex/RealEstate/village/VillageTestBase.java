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
import com.google.gson.JsonObject;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.city_village.VillageNameActivity;
import com.alribex.RealEstate.ui.home.city_village.adapter.VillageNameAdapter;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the city-village job tests share: a new user logged in the app's way, waiting, clicking, reading texts. */
@RunWith(RobolectricTestRunner.class)
public abstract class VillageTestBase {
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * A new user logged in as the log-in screen leaves the app, in the city the home page located (1),
     * with the SDKs started as after the privacy consent.
     */
    static String newUser() {
        MyApp.getInstance().registerToWX();
        MyApp.getInstance().initOSS();
        String mobile = String.format("1370000%04d", TestBackend.rows("users").size());
        TestBackend.login(mobile);
        JsonObject user = TestBackend.rows("users").stream().filter(r -> mobile.equals(r.get("mobile").getAsString())).findFirst().get();
        UserManager.getInstance().saveUser(new Gson().fromJson(user, User.class));
        UserManager.getInstance().setCid("1");
        return user.get("id").getAsString();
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

    /** The screen the last click started, created as the system would. */
    static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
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
