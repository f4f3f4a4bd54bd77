/*
 * Shows browsing history grouped by time, each group holding a nested vertical list of houses
 * built with HouseAdapter. A tap on a nested house opens the detail screen chosen by the house's
 * type, unless its status marks it as one that should not open. It keeps no state of its own
 * beyond what each bound group sets up.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.adapter.HouseAdapter;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.new_house.NewHouseDetailActivity;
import com.alribex.RealEstate.ui.home.office.BuildingDetailActivity;
import com.alribex.RealEstate.ui.home.office.OfficeDetailActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailActivity;
import com.alribex.RealEstate.ui.mine.entity.BrowseRecordsEntity;

import java.util.List;

public class BrowseAdapter extends BaseQuickAdapter<BrowseRecordsEntity, BaseViewHolder> {

    public BrowseAdapter(List<BrowseRecordsEntity> data) {
        super(R.layout.item_browse, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseRecordsEntity item) {
        // The group's time label; the houses in that group follow in the nested list below it.
        helper.setText(R.id.tv_date, item.getTime());
        RecyclerView rv = (RecyclerView) helper.getView(R.id.rv);
        // A new HouseAdapter and layout manager are made on every bind, so a recycled row always
        // shows the current group's houses.
        HouseAdapter houseAdapter = new HouseAdapter(item.getList());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(houseAdapter);
        houseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the nested adapter, not from the outer one, because
                // position refers to the inner list.
                HouseListEntity entity = (HouseListEntity) houseAdapter.getItem(position);
                int type = entity.getTypes();

                String pid = entity.getId();
                // Types 1, 2, 3 and 5 each open their own detail screen; every other type falls to
                // the last branch. Each branch first returns without opening anything for one
                // status value, "3" for types 1, 2 and 5 and "2" for type 3.
                if (type == 1) {
                    if ("3".equals(entity.getStatus())) {
                        return;
                    }
                    SecondHandHouseDetailActivity.start(mContext, pid);//二手房详情
                } else if (type == 2) {
                    if ("3".equals(entity.getStatus())) {
                        return;
                    }
                    RentHouseDetailActivity.start(mContext, pid);//租房详情
                } else if (type == 3) {
                    if ("2".equals(entity.getStatus())) {
                        return;
                    }
                    NewHouseDetailActivity.start(mContext, pid);//新房详情
                } else if (type == 5) {
                    if ("3".equals(entity.getStatus())) {
                        return;
                    }
                    OfficeDetailActivity.start(mContext, pid);//写字楼详情
                } else {
                    // Here the blocked status is "2". For example, type 4 with status "1" and
                    // is_style_status "1" opens the community page, while is_style_status "0"
                    // opens the building page.
                    if ("2".equals(entity.getStatus())) {
                        return;
                    }

                    if (entity.getIs_style_status().equals("1")) {
                        SecondHandCommunityActivity.start(mContext, pid);//二手房社区详情
                    } else {
                        BuildingDetailActivity.start(mContext, pid);//写字楼社区详情
                    }

                }
            }
        });
    }
}
