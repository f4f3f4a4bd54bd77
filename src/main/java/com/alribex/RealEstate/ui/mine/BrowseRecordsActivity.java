/*
 * Lists browsing records for one house category at a time, switched by five tab views. TABS and
 * STYLES are parallel arrays, so tapping the tab at index i stores STYLES[i] as style. It then
 * updates the tabs' selected states and reloads the list. The base list activity calls
 * getListData, which sends the current style and offset to the presenter. Results come back
 * through browseRecords and failures through onLoadFail.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.user.BrowseRecordsHandle;
import com.alribex.RealEstate.mvp.user.BrowseRecordsPresenter;
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.mine.adapter.BrowseAdapter;
import com.alribex.RealEstate.ui.mine.entity.BrowseRecordsEntity;
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;

import java.util.List;

/**
 * 浏览历史：按房源类型分栏，每天一组
 */
public class BrowseRecordsActivity extends CommonXinListActivity<BrowseRecordsEntity, BrowseAdapter> implements BrowseRecordsHandle {
    /**
     * Must keep the same length and order as STYLES, because index i in one matches index i in the
     * other.
     */
    private static final int[] TABS = {R.id.tv_second, R.id.tv_rent, R.id.tv_new, R.id.tv_office, R.id.tv_community};
    private static final String[] STYLES = {"1", "2", "3", "5", "6"};
    @InjectPresenter
    BrowseRecordsPresenter browseRecordsPresenter;
    /**
     * Starts as the first code, so the first tab is the selected one when the screen opens.
     */
    private String style = STYLES[0];

    public static void start(Context context) {
        context.startActivity(new Intent(context, BrowseRecordsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browse_records;
    }

    @Override
    protected void createView() {
        ((TextView) findViewById(R.id.hint_tv)).setText("暂无浏览记录");
        for (int i = 0; i < TABS.length; i++) {
            // A fresh local for each pass gives every lambda its own code; the loop counter itself
            // can't be captured because it changes.
            String tabStyle = STYLES[i];
            findViewById(TABS[i]).setOnClickListener(v -> {
                style = tabStyle;
                selectTab();
                // Reloads after style changes, and getListData reads the new value when it builds
                // the request.
                loadData(false);
            });
        }
        selectTab();
    }

    private void selectTab() {
        for (int i = 0; i < TABS.length; i++) {
            // Exactly one tab is selected as long as style holds one of the STYLES codes.
            findViewById(TABS[i]).setSelected(STYLES[i].equals(style));
        }
    }

    @Override
    protected BrowseAdapter getAdapter() {
        // Created with null data; rows arrive later through setCommonList.
        return new BrowseAdapter(null);
    }

    @Override
    protected TitleBarView getTitleBar() {
        return findViewById(R.id.title_tb);
    }

    @Override
    protected String getTitleName() {
        return "浏览历史";
    }

    @Override
    protected RecyclerView getRecyclerView() {
        RecyclerView rv = findViewById(R.id.common_rv);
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
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        // Sends the current style and the base class's paging offset as a string; no page size is
        // passed here.
        browseRecordsPresenter.browseRecords(style, String.valueOf(refreshEntityBean.getStart()));
    }

    @Override
    public void browseRecords(List<BrowseRecordsEntity> result) {
        // Hands each page to the base class for display.
        setCommonList(result);
    }

    @Override
    public void onLoadFail(String msg) {
        onDataFail(msg);
    }
}
