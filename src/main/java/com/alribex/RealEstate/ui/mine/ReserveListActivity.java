/*
 * Shows the paged list of viewing reservations by giving CommonXinListActivity this screen's views
 * and adapter and fetching each page through ReserveListPresenter. The base class asks for a page
 * through getListData with a RefreshEntityBean. The presenter answers through reserveList, which
 * passes the entries to setCommonList, or through onLoadFail, which passes the message to
 * onDataFail.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.housing.ReserveListHandle;
import com.alribex.RealEstate.mvp.housing.ReserveListPresenter;
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.mine.adapter.ReserveAdapter;
import com.alribex.RealEstate.ui.mine.entity.ReserveListEntity;
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;

import java.util.List;

/**
 * 新房预约: the viewing reservations, grouped by day, with the caller's name and number.
 */
public class ReserveListActivity extends CommonXinListActivity<ReserveListEntity, ReserveAdapter> implements ReserveListHandle {
    /**
     * Both view fields stay null until createView runs, so getTitleBar and getRecyclerView depend
     * on it being called first.
     */
    TitleBarView titleTb;
    RecyclerView rv;
    @InjectPresenter
    ReserveListPresenter reserveListPresenter;

    /**
     * Starts the screen with no extras; all its data comes from the presenter.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ReserveListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_list;
    }

    @Override
    protected void createView() {
        titleTb = findViewById(R.id.title_tb);
        rv = findViewById(R.id.common_rv);
    }

    @Override
    protected String getTitleName() {
        return "新房预约";
    }

    @Override
    protected TitleBarView getTitleBar() {
        return titleTb;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Attaches a new vertical LinearLayoutManager each time this is called, replacing any
        // earlier one.
        rv.setLayoutManager(new LinearLayoutManager(this));
        return rv;
    }

    @Override
    protected RelativeLayout getRlNetwork() {
        return findViewById(R.id.rl_no_network);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return findViewById(R.id.common_srl);
    }

    @Override
    protected LinearLayout getLlEmpty() {
        return findViewById(R.id.ll_empty);
    }

    @Override
    protected ReserveAdapter getAdapter() {
        // The adapter starts with null data; rows arrive later through setCommonList.
        return new ReserveAdapter(null);
    }

    @Override
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        // The page start from the refresh bean is sent to the presenter as text, so a start of 20
        // goes out as "20".
        reserveListPresenter.reserveList(String.valueOf(refreshEntityBean.getStart()));
    }

    @Override
    public void reserveList(List<ReserveListEntity> entity) {
        setCommonList(entity);
    }

    @Override
    public void onLoadFail(String msg) {
        onDataFail(msg);
    }
}
