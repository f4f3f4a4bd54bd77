package com.alribex.RealEstate.rent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailNewActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseNewActivity;
import com.alribex.RealEstate.ui.home.rent_house.adapter.ConfigurationAdapter;
import com.alribex.RealEstate.ui.home.rent_house.entity.HouseConfigurationEntity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 15: a rental of the list opens on its detail: its data, the furniture it comes with, its building. */
public class RentDetailTest extends AppTestBase {

    @Test
    public void aRentalOfTheListShowsItsDataConfigurationAndBuilding() {
        browseAs(null);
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

        // with no follow-up lines its ticker stays still: the screen stays open past 5 s and usable
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(screen.isFinishing());
        click(screen, R.id.tv_community_name);
        follow(SecondHandCommunityActivity.class);
    }
}
