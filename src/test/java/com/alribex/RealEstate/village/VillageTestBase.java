package com.alribex.RealEstate.village;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.home.city_village.VillageNameActivity;
import com.alribex.RealEstate.ui.home.city_village.adapter.VillageNameAdapter;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** What the city-village job tests have of their own: new users, the posts' titles, the release forms' pickers, posts released through the API. */
public abstract class VillageTestBase extends AppTestBase {
    /** The token of the user newUser() logged in last. */
    static String token;

    /**
     * A new user logged in as the log-in screen leaves the app, in the city the home page located (1),
     * with the SDKs started as after the privacy consent; the user's id.
     */
    static String newUser() {
        int n = TestBackend.rows("users").size();
        while (TestBackend.row("users", "mobile", String.format("1376000%04d", n)) != null) {
            n++;
        }
        JsonObject user = logIn(String.format("1376000%04d", n));
        token = user.get("token").getAsString();
        UserManager.getInstance().setCid("1");
        return user.get("id").getAsString();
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

    /** Picks the village by its name in VillageNameActivity, opened from the release form. */
    static void chooseVillage(View form, String name) {
        click(form, R.id.et_city_village_name);
        VillageNameActivity picker = follow(VillageNameActivity.class);
        RecyclerView rv = picker.findViewById(R.id.rv);
        waitFor("the villages", () -> rv.getAdapter().getItemCount() > 0);
        List<CellEntity> villages = ((VillageNameAdapter) rv.getAdapter()).getData();
        for (int i = 0; i < villages.size(); i++) {
            if (villages.get(i).getTitle().equals(name)) {
                clickRow(rv, i);
            }
        }
        assertEquals(name, ((TextView) form.findViewById(R.id.et_city_village_name)).getText().toString());
    }

    /** Enters the rent and takes the first way of paying the deposit in RentPriceDialog. */
    static void enterRent(View form, String rent) {
        click(form, R.id.et_price);
        Dialog price = dialog();
        ((TextView) price.findViewById(R.id.et_price)).setText(rent);
        clickRow(price.findViewById(R.id.rv_type), 0);
        click(price.findViewById(R.id.tv_confirm));
    }

    /** A call to the backend as the user logged in last, as the app makes it; returns data. */
    static JsonElement api(String path, String json) {
        return TestBackend.call(path, json, token);
    }

    /** A post the user logged in last releases (types 1 whole, 2 shared, 3 seeking) in village 3; its id. */
    static String release(String kind, String title) {
        return api("Village/add" + kind, "{\"title\":\"" + title + "\",\"style\":\"1\",\"cid\":\"1\",\"vid\":\"3\",\"v_type\":\"1\","
                + "\"money\":\"1500\",\"money_min\":\"1000\",\"money_max\":\"2000\",\"deposit\":\"1\",\"agency_fee\":\"2\",\"room\":\"1房1厅1卫\","
                + "\"room_style\":\"1\",\"rooms\":\"1\",\"facilities\":\"1\",\"elevator\":\"1\",\"current_residence_num\":\"1\",\"time_start\":\"2024-03-01\","
                + "\"time_end\":\"2024-04-01\",\"tenant_expectation\":\"1\",\"is_mobile\":\"1\",\"is_wx\":\"2\",\"mobile\":\"13700000000\"}")
                .getAsJsonObject().get("id").getAsString();
    }
}
