package com.alribex.RealEstate.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.entity.User;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.backend.Store;

/** What the release tests have of their own: the releasing user, the lists of my listings, what the server lists. */
public abstract class ReleaseTestBase extends AppTestBase {

    /** The mobile logged in, in the city the start screens located, as the release forms find the user. */
    static User releaser(String mobile) {
        JsonObject row = logIn(mobile);
        inShenzhen();
        return new Gson().fromJson(row, User.class);
    }

    /** Takes the room type the form's picker shows first (a wheel with its button, or a dialog), by taps at their places. */
    static void roomType(Activity form) {
        tap(form.findViewById(R.id.et_room_type));
        if (form.findViewById(R.id.btnSubmit) != null) {
            tap(form.findViewById(R.id.btnSubmit));
        } else {
            tap(find(form.getWindow().getDecorView(), "确定"));
        }
    }

    /**
     * Chooses 3房2厅不可分割 in an office form's room-type picker, which opens on 3房2厅可分割, by taps at the places of
     * its three wheels side by side: the 楼层 tab leaves only the third wheel and turns the others back to the
     * last choice, 房间 shows them again, and 确定 fills the form.
     */
    static void officeRoomType(Activity form) {
        tap(form.findViewById(R.id.et_room_type));
        WheelView rooms = form.findViewById(R.id.options1);
        WheelView halls = form.findViewById(R.id.options2);
        WheelView parts = form.findViewById(R.id.options3);
        // a tap a row under or over the middle one (of five)
        tap(rooms, 10, rooms.getHeight() * 0.7f);
        tap(halls, 10, halls.getHeight() * 0.3f);
        assertTrue(rooms.getTop() == parts.getTop() && rooms.getRight() <= halls.getLeft() && halls.getRight() <= parts.getLeft());
        assertEquals("4 1 可分割", shown(rooms) + " " + shown(halls) + " " + shown(parts));
        tap(form.findViewById(R.id.tv_layer));
        assertTrue(!rooms.isShown() && !halls.isShown() && parts.isShown());
        tap(form.findViewById(R.id.tv_room));
        tap(parts, 10, parts.getHeight() * 0.7f);
        assertEquals("3 2 不可分割", shown(rooms) + " " + shown(halls) + " " + shown(parts));
        tap(form.findViewById(R.id.btnSubmit));
        assertEquals("3房2厅不可分割", text(form, R.id.et_room_type));
    }

    /** The item a wheel shows in its middle. */
    private static String shown(WheelView wheel) {
        return String.valueOf(wheel.getAdapter().getItem(wheel.getCurrentItem()));
    }

    /** The list of the tab shown in a screen of status tabs (my listings), once it has rows. */
    static RecyclerView rows(Activity screen) {
        RecyclerView[] rv = new RecyclerView[1];
        waitFor("the listings", () -> {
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
