/*
 * Shows the house-type list for one item as a fixed list with no pull-to-refresh or paging, on top
 * of the shared list fragment. The base class gets its views and adapter through the overridden
 * getters. getListData reads an id and a type from the fragment arguments and asks the presenter
 * for the list. The presenter answers through getHouseTypeList, which fills the adapter, or
 * through onLoadFail, which hands the message to the shared failure handling.
 */
package com.alribex.RealEstate.ui.home.new_house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.mvp.housing.GetHouseTypeListHandle;
import com.alribex.RealEstate.mvp.housing.HouseTypePresenter;
import com.alribex.RealEstate.ui.commonList.CommonXinListFragment;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.entity.HouseTypeEntity;
import com.alribex.RealEstate.ui.home.new_house.adapter.HouseTypeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;

public class HouseTypeFragment extends CommonXinListFragment<HouseTypeEntity.ListBean, HouseTypeAdapter> implements GetHouseTypeListHandle {

    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.common_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.txt_retry)
    TextView txtRetry;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;

    @InjectPresenter
    HouseTypePresenter houseTypePresenter;

    private HouseTypeAdapter houseTypeAdapter;

    private String id;
    private int type;

    @Override
    public void initView(View view) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Sets a vertical LinearLayoutManager on every call before handing the view over.
     */
    @Override
    protected RecyclerView getRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        return mRecyclerView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // Both pull-to-refresh and load-more are switched off, so the user cannot trigger reloads
        // or further pages from this view.
        commonSrl.setEnableRefresh(false);
        commonSrl.setEnableLoadMore(false);

        return commonSrl;
    }

    @Override
    protected HouseTypeAdapter getAdapter() {
        type = getArguments().getInt("type");
        // The adapter starts with no data, and rows arrive through setCommonList in
        // getHouseTypeList.
        houseTypeAdapter = new HouseTypeAdapter(null);
        return houseTypeAdapter;
    }

    @Override
    protected LinearLayout getLlEmpty() {
        return llEmpty;
    }

    @Override
    protected RelativeLayout getRlNetwork() {
        return rlNoNetwork;
    }

    @Override
    protected void getListData(RefreshEntityBean bean) {

        // The bean is not read, so every call sends the same request. A missing "type" argument
        // reads as 0 and is sent as "0". The fragment must have been given arguments.
        id = getArguments().getString(PreConst.id);
        type = getArguments().getInt("type");

        houseTypePresenter.unitList(id, String.valueOf(type));
    }

    @Override
    public void onLoadFail(String msg) {
        onDataFail(msg);
    }

    @Override
    public void getHouseTypeList(HouseTypeEntity entity) {
        dismissLoadingProgress();
        // Progress is dismissed before the list is set, so the loading indicator is gone once rows
        // appear.
        setCommonList(entity.getList());
    }
}
