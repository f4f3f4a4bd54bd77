package com.alribex.RealEstate.rent;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenretra.im_lib.HheClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the rent tests share: the city and user, waiting for the stand-in's replies, taps, what a list shows. */
final class Rent {

    private Rent() {
    }

    /** Shenzhen (city 1 of the stand-in's data) with its districts and metro lines, logged in (the user kept as log-in keeps it) as the mobile when one is given. */
    static void as(String mobile) {
        TestBackend.start();
        try {
            // A fresh user manager on this test's application (it keeps the store it was made on).
            java.lang.reflect.Field instance = UserManager.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        HheClient.getInstance().init(RuntimeEnvironment.getApplication(), true);
        UserManager.getInstance().setCid("1");
        UserManager.getInstance().saveUserToken("");
        if (mobile != null) {
            TestBackend.login(mobile);
            for (JsonObject row : TestBackend.rows("users")) {
                if (mobile.equals(row.get("mobile").getAsString())) {
                    UserManager.getInstance().saveUser(new Gson().fromJson(row, User.class));
                }
            }
        }
        JsonArray data = TestBackend.post("extend/getBusinessDistrictList", "{\"city\":\"1\"}").getAsJsonArray("data");
        UserManager.getInstance().setListArea(new Gson().fromJson(data, new TypeToken<List<BusinessDistrictListEntity>>() {
        }.getType()));
        JsonArray lines = TestBackend.post("extend/getMetroList", "{\"city\":\"1\"}").getAsJsonArray("data");
        UserManager.getInstance().setListSubway(new Gson().fromJson(lines, new TypeToken<List<BusinessDistrictListEntity>>() {
        }.getType()));
    }

    /** Idles the main looper until the condition holds (the app's calls are real HTTP). */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The view of the latest pop-up window. */
    static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the row at the position of a list, laid out first as the screen would be. */
    static void tap(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets the click debounce settle. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits out the app's own double-tap guard (ButtonUtils, on the real clock). */
    static void pause() {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    /** The ids of the rows of a quick-adapter list. */
    static List<String> ids(View list) {
        List<String> ids = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData()) {
            try {
                ids.add(String.valueOf(item.getClass().getMethod("getId").invoke(item)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return ids;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
