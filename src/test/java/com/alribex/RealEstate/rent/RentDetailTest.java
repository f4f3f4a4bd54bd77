package com.alribex.RealEstate.rent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailNewActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseNewActivity;
import com.alribex.RealEstate.ui.home.rent_house.adapter.ConfigurationAdapter;
import com.alribex.RealEstate.ui.home.rent_house.entity.HouseConfigurationEntity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;
import com.alribex.RealEstate.ui.start.LoginActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A rental of the list opens on its detail: its data, the furniture it comes with, its building. */
public class RentDetailTest extends AppTestBase {

    @Test
    public void aRentalOfTheListShowsItsDataConfigurationAndBuilding() {
        browseAs(null);
        // its owner has turned 和我谈 on: the bottom bar holds every control it has
        TestBackend.call("Offer/isTalkToMe", "{\"type\":\"2\",\"id\":\"100001\",\"is\":\"1\"}", TestBackend.login("13900000003"));
        RentHouseNewActivity list = open(RentHouseNewActivity.class, null);
        View rv = list.findViewById(R.id.common_rv);
        waitFor(() -> ids(rv).size() == 3 && "100001".equals(ids(rv).get(2)));
        clickRow(rv, 2);
        RentHouseDetailNewActivity screen = follow(RentHouseDetailNewActivity.class);
        TextView title = screen.findViewById(R.id.tv_house_title);
        waitFor(() -> "阳光花园".equals(title.getText().toString()));
        assertEquals("6500", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("高层", ((TextView) screen.findViewById(R.id.tv_building)).getText().toString());
        List<String> furnished = new ArrayList<>();
        RecyclerView configuration = screen.findViewById(R.id.rv_configuration);
        for (HouseConfigurationEntity item : ((ConfigurationAdapter) configuration.getAdapter()).getData()) {
            if (item.getStatus() == 1) {
                furnished.add(item.getTitle());
            }
        }
        assertEquals(Arrays.asList("洗衣机", "空调", "电视", "冰箱", "床"), furnished);
        assertTrue(seen(screen, R.id.tv_title));
        assertEquals("房源详情", text(screen, R.id.tv_title));
        assertTabTitlesSeen(screen.findViewById(R.id.tab_layout), "房源介绍", "小区介绍", "周边配套", "交通出行");

        // each control of the bottom bar takes a user's tap: the adviser's number to dial, a guest asked to log in, the share sheet
        waitFor(() -> screen.findViewById(R.id.ll_talk_to_the_owner).getVisibility() == View.VISIBLE);
        tap(screen.findViewById(R.id.cv_call));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("tel:13800000001", shadowOf(screen).getNextStartedActivity().getDataString());
        for (int id : new int[]{R.id.btn_online_consultation, R.id.ll_talk_to_the_owner, R.id.ll_collect}) {
            tap(screen.findViewById(id));
            follow(LoginActivity.class);
        }
        tap(screen.findViewById(R.id.ll_share));
        assertTrue(dialog() instanceof ShareDialog);

        // with no follow-up lines its ticker stays still: the screen stays open past 5 s and usable
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(screen.isFinishing());
        click(screen, R.id.tv_community_name);
        follow(SecondHandCommunityActivity.class);
    }
}
