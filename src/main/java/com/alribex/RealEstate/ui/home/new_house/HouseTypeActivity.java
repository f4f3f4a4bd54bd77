/*
 * Shows one list of house-type rows on top of the CommonXinListActivity base. start packs an id
 * and a type into the Intent. getListData hands both extras to HouseTypePresenter.unitList. The
 * activity implements GetHouseTypeListHandle: getHouseTypeList feeds rows to setCommonList, and
 * onLoadFail passes the message to onDataFail. Pull-to-refresh and load-more are switched off.
 */
package com.alribex.RealEstate.ui.home.new_house;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.mvp.housing.GetHouseTypeListHandle;
import com.alribex.RealEstate.mvp.housing.HouseTypePresenter;
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.entity.HouseTypeEntity;
import com.alribex.RealEstate.ui.home.new_house.adapter.HouseTypeAdapter;
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;

/**
 * A new house's house types of one kind, as a page of its own: the list HouseTypeFragment shows in
 * NewHouseTypeActivity's tabs.
 */
public class HouseTypeActivity extends CommonXinListActivity<HouseTypeEntity.ListBean, HouseTypeAdapter> implements GetHouseTypeListHandle {
    /**
     * Bound by ButterKnife from fragment_recyclerview. These fields stay null until binding runs,
     * and each id must exist in that layout.
     */
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;

    @InjectPresenter
    HouseTypePresenter houseTypePresenter;

    /**
     * getListData reads both extras back unchecked. A caller that omits one sends null for it to
     * unitList.
     */
    public static void start(Context context, String id, String type) {
        context.startActivity(new Intent(context, HouseTypeActivity.class)
                .putExtra(PreConst.id, id)
                .putExtra(PreConst.type, type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void createView() {
        // With refresh and load-more off, the SmartRefreshLayout never starts a reload or a next
        // page from a gesture.
        commonSrl.setEnableRefresh(false);
        commonSrl.setEnableLoadMore(false);
    }

    @Override
    protected TitleBarView getTitleBar() {
        return null;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Attaches a vertical LinearLayoutManager before handing the RecyclerView to the base
        // class.
        rv.setLayoutManager(new LinearLayoutManager(this));
        return rv;
    }

    @Override
    protected RelativeLayout getRlNetwork() {
        return rlNoNetwork;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected LinearLayout getLlEmpty() {
        return llEmpty;
    }

    @Override
    protected HouseTypeAdapter getAdapter() {
        // Starts with null data; rows arrive only through setCommonList.
        return new HouseTypeAdapter(null);
    }

    @Override
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        // refreshEntityBean is ignored, so every call asks for the same id and type from the
        // launching Intent.
        houseTypePresenter.unitList(getIntent().getStringExtra(PreConst.id), getIntent().getStringExtra(PreConst.type));
    }

    @Override
    public void getHouseTypeList(HouseTypeEntity entity) {
        // Only the list part is shown; main_type is dropped here.
        setCommonList(entity.getList());
    }

    @Override
    public void onLoadFail(String msg) {
        onDataFail(msg);
    }
}
