/*
 * Feeds CommonXinListFragment its RecyclerView, refresh layout, adapter, and empty and network
 * views. It answers getListData by calling one of three presenters, chosen by type. type comes
 * from the "type" argument read in getAdapter, which also decides which detail screen an item
 * click opens. getListData, getHouseList and the click listener all rely on type having been set
 * there. The fragment is an EventBus subscriber from initView until onDestroy.
 */
package com.alribex.RealEstate.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.SearchRequestEntity;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.housing.GetHouseListHandle;
import com.alribex.RealEstate.mvp.housing.IndexHomeLsitPresenter;
import com.alribex.RealEstate.mvp.housing.OfficeListPresenter;
import com.alribex.RealEstate.mvp.housing.RentingListPresenter;
import com.alribex.RealEstate.ui.commonList.CommonXinListFragment;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.adapter.HouseAdapter;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.entity.RefreshHouseEvent;
import com.alribex.RealEstate.ui.home.office.OfficeDetailActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页的房源列表，参数 type：2 租房，1 二手房，5 写字楼。
 * 首页发的 RefreshHouseEvent："1" 重新加载（城市变了或下拉刷新），"2" 佣金更新后重绘，"3" 回到顶部
 */
public class HomeHouseFragment extends CommonXinListFragment<HouseListEntity, HouseAdapter> implements GetHouseListHandle {
    SmartRefreshLayout srl;
    RecyclerView rv;
    RelativeLayout rlNetwork;
    LinearLayout llNoData;
    @InjectPresenter
    RentingListPresenter rentingListPresenter;
    @InjectPresenter
    IndexHomeLsitPresenter indexHomeLsitPresenter;
    @InjectPresenter
    OfficeListPresenter officeListPresenter;
    private SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
    private HouseAdapter houseAdapter;
    /**
     * Stays 0 until getAdapter reads the argument; any value other than 1 or 2 takes the office
     * branches.
     */
    private int type;

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_house;
    }

    @Override
    public void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so a repeated initView is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Sets a new LinearLayoutManager on every call.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        return rv;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // 下拉刷新由首页负责
        srl.setEnableRefresh(false);
        return srl;
    }

    @Override
    protected HouseAdapter getAdapter() {
        // A missing "type" argument reads as 0, which falls through to the office branches.
        type = getArguments().getInt("type");
        houseAdapter = new HouseAdapter(null);
        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The id comes from the clicked row; for example, type 2 opens RentHouseDetailActivity
            // with that id.
            String id = houseAdapter.getItem(position).getId();
            if (type == 1) {
                SecondHandHouseDetailActivity.start(mContext, id);
            } else if (type == 2) {
                RentHouseDetailActivity.start(mContext, id);
            } else {
                OfficeDetailActivity.start(mContext, id);
            }
        });
        return houseAdapter;
    }

    @Override
    protected RelativeLayout getRlNetwork() {
        return rlNetwork;
    }

    @Override
    protected LinearLayout getLlEmpty() {
        return llNoData;
    }

    @Override
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        // The int start is sent as its decimal string, e.g. 20 becomes "20".
        String start = String.valueOf(refreshEntityBean.getStart());
        if (type == 1) {
            // The second-hand list filters only by the current city id. The other two lists pass
            // searchRequestEntity, which stays default-constructed in this class.
            indexHomeLsitPresenter.indexHomeLsit(UserManager.getInstance().getCid(), start);
        } else if (type == 2) {
            rentingListPresenter.rentingList(start, searchRequestEntity);
        } else {
            officeListPresenter.officeList(start, searchRequestEntity);
        }
    }

    @Override
    public void getHouseList(List<HouseListEntity> data) {
        for (HouseListEntity entity : data) {
            // Every entity is tagged with this fragment's type before setCommonList hands the page
            // to the base list handling.
            entity.setItemType(type);
        }
        setCommonList(data);
    }

    @Override
    public void onLoadFail(String msg) {
        // Passes the failure message to the base class's error handling.
        onDataFail(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshHouseEvent event) {
        // Any type other than "1", "2" or "3" is ignored.
        switch (event.getType()) {
            case "1":
                // Reloads the list through the base class's loadData with false.
                loadData(false);
                break;
            case "2":
                // Redraws rows from data already held, without sending a request.
                houseAdapter.notifyDataSetChanged();
                break;
            case "3":
                rv.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView; without it EventBus would keep the destroyed
        // fragment as a subscriber and deliver events to it.
        EventBus.getDefault().unregister(this);
    }
}
