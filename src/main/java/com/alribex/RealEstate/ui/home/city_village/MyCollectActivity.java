/*
 * Shows the user's saved rental listings in a paged, pull-to-refresh list built on
 * CommonXinListActivity. The base class gets its layout, title bar, adapter, refresh layout,
 * recycler view and empty and no-network views from the getters here. It then calls getListData
 * with a page start. The injected presenter fetches that page and answers through villageZzbList
 * or onLoadFail. Tapping a row opens a detail screen chosen by the row's types. While alive, the
 * activity is subscribed on the default EventBus and drops any row named by a CollectEvent.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.village.VillageCollectListPresenter;
import com.alribex.RealEstate.mvp.village.VillageZzbListHandle;
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.city_village.adapter.WholeRentAdapter;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.alribex.RealEstate.ui.home.entity.CollectEvent;
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectActivity extends CommonXinListActivity<WholeRentListEntity, WholeRentAdapter> implements VillageZzbListHandle {
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;

    /**
     * Loads the saved-list pages; its results come back through villageZzbList and onLoadFail
     * below.
     */
    @InjectPresenter
    VillageCollectListPresenter villageCollectListPresenter;

    /**
     * The same adapter handed to the base class, kept so the click listener and the CollectEvent
     * handler can read and remove its rows.
     */
    private WholeRentAdapter wholeRentAdapter;


    public static void start(Context context) {
        Intent starter = new Intent(context, MyCollectActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void createView() {
        // The isRegistered check keeps a repeated createView from registering this subscriber
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The dialog stays up until villageZzbList or onLoadFail dismisses it.
        showProgressDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    protected TitleBarView getTitleBar() {
        titleTb.setTitle("我的收藏");
        return titleTb;
    }

    @Override
    protected WholeRentAdapter getAdapter() {
        // Starts empty; rows arrive later through setCommonList.
        wholeRentAdapter = new WholeRentAdapter(null);
        wholeRentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WholeRentListEntity entity = wholeRentAdapter.getItem(position);
                int types = entity.getTypes();
                // Rows whose types is 0 ignore taps.
                if (types == 0) return;
                String status = entity.getData().getStatus();
                // Rows whose data status is "1", "3" or "4" also ignore taps.
                if (status.equals("1") || status.equals("3") || status.equals("4")) {
                    return;
                }

                String id = entity.getData().getId();
                // Types 1 and 2 share one detail screen, which gets the type as a string, e.g.
                // types 2 passes "2". Types 3 opens the rent-seeking detail, and any other value
                // does nothing.
                if (types == 1 || types == 2) {
                    WholeRentDetailActivity.start(MyCollectActivity.this, id, "" + types);
                } else if (types == 3) {
                    RentSeekingDetailActivity.start(MyCollectActivity.this, id);
                }
            }
        });
        return wholeRentAdapter;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Sets a vertical list layout and disables nested scrolling before the view is handed to
        // the base class.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        return rv;
    }

    @Override
    protected RelativeLayout getRlNetwork() {
        return rlNoNetwork;
    }

    @Override
    protected LinearLayout getLlEmpty() {
        return llEmpty;
    }

    @Override
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        // Only the page start is sent, as a string, so a start of 20 becomes "20".
        villageCollectListPresenter.villageCollectionList(String.valueOf(refreshEntityBean.getStart()));
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @Override
    public void villageZzbList(List<WholeRentListEntity> list) {
        dismissLoadingProgress();
        // Copies each row's inner data types onto the row itself so the click listener can read
        // getTypes directly.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTypes(list.get(i).getData().getTypes());
        }
        setCommonList(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent event) {
        // A row matches when its data id equals the event id and its data types, as a string,
        // equals the event style. For example, id "15" with types 2 matches an event with id "15"
        // and style "2".
        for (int i = 0; i < wholeRentAdapter.getData().size(); i++) {
            WholeRentListEntity entity = wholeRentAdapter.getData().get(i);
            if (event.getId().equals(entity.getData().getId()) &&
                    event.getStyle().equals("" + entity.getData().getTypes())) {
                wholeRentAdapter.remove(i);
                // The empty view is shown by hand once the last row is removed.
                if (wholeRentAdapter.getData().size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
