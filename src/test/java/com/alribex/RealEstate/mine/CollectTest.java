package com.alribex.RealEstate.mine;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailNewActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailNewActivity;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.mine.BrowseRecordsActivity;
import com.alribex.RealEstate.ui.mine.CollectActivity;
import com.alribex.RealEstate.ui.mine.CollectFragment;
import com.alribex.RealEstate.ui.mine.adapter.BrowseAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 53 and 54: my favourite houses and my browsing history. */
public class CollectTest extends AppTestBase {

    /** The second-hand house 1 as its detail screen shows it, loaded. */
    private static SecondHandHouseDetailNewActivity house() {
        SecondHandHouseDetailNewActivity house = open(SecondHandHouseDetailNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondHandHouseDetailNewActivity.class).putExtra(PreConst.id, "1"));
        waitFor(() -> text(house, R.id.tv_name).length() > 0);
        return house;
    }

    @Test
    public void aFavouriteMadeOnAHouseShowsInMyFavouritesAndCanBeRemoved() {
        String me = logIn("13700000053").get("id").getAsString();
        SecondHandHouseDetailNewActivity house = house();
        pause();
        tap(house.findViewById(R.id.ll_collect));
        waitForToast("收藏成功");

        MainActivity main = mineTab();
        CollectActivity collect = follow(main, R.id.rl_collection_attention);
        RecyclerView second = null;
        for (androidx.fragment.app.Fragment f : collect.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectFragment && f.getArguments().getInt("type") == 1) {
                second = f.getView().findViewById(R.id.common_rv);
            }
        }
        RecyclerView list = second;
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        click(collect, R.id.tv_edit);
        click(row(list, 0));
        click(((android.view.View) list.getParent().getParent()).findViewById(R.id.btn_confirm));
        Dialog confirm = dialog();
        click(confirm.findViewById(R.id.txt_confirm));
        waitForToast("已取消收藏");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("编辑", text(collect, R.id.tv_edit));
        assertTrue(TestBackend.rows("collections").stream().noneMatch(r -> r.get("user_id").getAsString().equals(me)));
    }

    @Test
    public void aViewedHouseShowsInMyHistory() {
        logIn("13700000054");
        house();
        MainActivity main = mineTab();
        BrowseRecordsActivity history = follow(main, R.id.rl_browsing_records);
        RecyclerView days = history.findViewById(R.id.common_rv);
        waitFor(() -> days.getAdapter().getItemCount() == 1);
        RecyclerView houses = row(days, 0).findViewById(R.id.rv);
        assertEquals(1, houses.getAdapter().getItemCount());
        assertTrue(((TextView) row(houses, 0).findViewById(R.id.tv_title)).getText().toString().startsWith("阳光花园"));

        // a viewed rental shows under its tab with its area, orientation and region
        RentHouseDetailNewActivity rental = open(RentHouseDetailNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RentHouseDetailNewActivity.class).putExtra(PreConst.id, "100001"));
        waitFor(() -> text(rental, R.id.tv_house_title).length() > 0);
        click(history, R.id.tv_rent);
        BrowseAdapter shown = (BrowseAdapter) days.getAdapter();
        waitFor("the rental viewed", () -> shown.getItemCount() == 1 && shown.getItem(0).getList().get(0).getTypes() == 2);
        RecyclerView rentals = row(days, 0).findViewById(R.id.rv);
        assertEquals("70㎡｜南｜南山区 科技园", ((TextView) row(rentals, 0).findViewById(R.id.tv_info)).getText().toString());
    }
}
