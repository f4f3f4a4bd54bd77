/*
 * Tests the adviser page opened from a rental's detail screen. An evaluated viewing is first
 * inserted directly into the backend store, so the page has an evaluation to show. The test then
 * opens rental 100001, follows its avatar to AgentActivity, and checks the adviser's name,
 * communities and evaluation list. Finally it checks the dial intent and the toast for the call
 * button.
 */
package com.alribex.RealEstate.rent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.home.entity.SalesManHomeEntity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailNewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.Store;

/** A rental's adviser: his home page with the communities he serves and his customers' evaluations; calling him. */
public class AgentTest extends AppTestBase {

    /**
     * The avatar on a rental's detail screen leads to its adviser's page, which lists his
     * communities, shows the evaluation seeded first, and dials him.
     */
    @Test
    public void theAdvisersPageShowsHisCommunitiesAndEvaluationsAndCallsHim() {
        browseAs("13700000020");
        // The evaluation has to exist before the page loads, or the evaluation list would be
        // empty.
        evaluated("带看很耐心");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), RentHouseDetailNewActivity.class).putExtra(PreConst.id, "100001");
        RentHouseDetailNewActivity house = open(RentHouseDetailNewActivity.class, detail);
        // The avatar is tapped only once the detail has loaded, shown by its title.
        waitFor(() -> "阳光花园".equals(((TextView) house.findViewById(R.id.tv_house_title)).getText().toString()));
        click(house.findViewById(R.id.cv_avatar));
        AgentActivity agent = follow(AgentActivity.class);

        RecyclerView quarters = agent.findViewById(R.id.rv_quarters);
        waitFor(() -> quarters.getAdapter().getItemCount() > 0);
        assertEquals("张经理", ((TextView) agent.findViewById(R.id.tv_name)).getText().toString());
        List<String> names = new ArrayList<>();
        // The adapter's data holds QuartersBean items, read in list order.
        for (Object q : ((BaseQuickAdapter<?, ?>) quarters.getAdapter()).getData()) {
            names.add(((SalesManHomeEntity.QuartersBean) q).getName());
        }
        assertEquals(Arrays.asList("阳光花园", "海景苑", "天河雅苑"), names);
        RecyclerView evaluations = agent.findViewById(R.id.common_rv);
        waitFor(() -> evaluations.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list gives it a size, so it creates a row view that
        // getChildAt can return.
        evaluations.measure(0, 0);
        evaluations.layout(0, 0, 1080, 2000);
        assertEquals("带看很耐心", ((TextView) evaluations.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        click(agent.findViewById(R.id.ll_call));
        waitFor(() -> shadowOf(agent).peekNextStartedActivity() != null);
        // The call goes to the adviser's number as a tel: URI.
        assertEquals("tel:13800000001", shadowOf(agent).getNextStartedActivity().getDataString());
        // the toast tells until when the number is good
        assertTrue(toast(), toast().matches("顾问电话有效期至\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    /** A viewing with adviser 1 that its customer has evaluated, as the server keeps it (test setup). */
    private static void evaluated(String content) {
        // The insert is done while holding the store's lock, the same object the backend's store()
        // returns.
        Store store = TestBackend.start().store();
        synchronized (store) {
            JsonObject comment = new JsonObject();
            comment.addProperty("content", content);
            comment.addProperty("create_time", String.valueOf(Store.now()));
            JsonObject order = new JsonObject();
            // The order belongs to the user that browseAs logged in, looked up by the same mobile.
            order.add("user_id", store.first("users", "mobile", "13700000020").get("id"));
            // The order's auser_id is 1, which is the adviser this test calls adviser 1.
            order.addProperty("auser_id", 1);
            order.addProperty("status", 4);
            order.add("comment", comment);
            store.insert("orders", order);
        }
    }
}
