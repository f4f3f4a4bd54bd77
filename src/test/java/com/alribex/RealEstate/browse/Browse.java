package com.alribex.RealEstate.browse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.manager.UserManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.fenretra.im_lib.HheClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the browse tests share: the city and user they browse as, waiting for replies, the ids a list shows. */
final class Browse {

    private Browse() {
    }

    /**
     * Browses Shenzhen (city 1 of the stand-in's data) after the privacy consent (which starts the
     * local store), logged in as the mobile when one is given.
     */
    static void as(String mobile) {
        TestBackend.start();
        HheClient.getInstance().init(RuntimeEnvironment.getApplication(), true);
        try {
            // Each test has a new application and MMKV store; the user singleton of an earlier one holds the old store.
            Field instance = UserManager.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        UserManager.getInstance().setCid("1");
        UserManager.getInstance().saveUserToken(mobile == null ? "" : TestBackend.login(mobile));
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
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** The city's districts, as the home page hands them on (UserManager) to the area filters. */
    static void districts() {
        JsonArray data = TestBackend.post("extend/getBusinessDistrictList", "{\"city\":\"1\"}").getAsJsonArray("data");
        UserManager.getInstance().setListArea(new Gson().fromJson(data, new TypeToken<List<BusinessDistrictListEntity>>() {
        }.getType()));
    }

    /** The view of the latest pop-up window that the screen showed. */
    static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the row at the position of a list (laid out first, as the screen would be). */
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

    /**
     * The ids of the rows of a quick-adapter list whose items have getId(), in order; when ids are
     * given, only those (the stand-in's own rows, not those other tests add).
     */
    static List<String> ids(View list, String... among) {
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
}
