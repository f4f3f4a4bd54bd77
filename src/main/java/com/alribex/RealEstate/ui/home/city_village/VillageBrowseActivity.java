/*
 * Shows the user's browse history of rental and rent-seeking listings in a paged, pull-to-refresh
 * list driven by CommonXinListActivity. The base class asks for the list's parts through the get
 * methods and requests pages via getListData; presenter callbacks then fill the adapter. Tapping a
 * row opens a detail screen chosen by the row's type, unless its status blocks it. The delete bar
 * asks for confirmation, removes all records, then reloads. A RefreshCommissionEvent on the
 * EventBus fetches one updated record and swaps it into each matching row in place.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.village.BrowseDelPresenter;
import com.alribex.RealEstate.mvp.village.VillageBrowseRecordsPresenter;
import com.alribex.RealEstate.mvp.village.VillageBrowseRecordsSinglePresenter;
import com.alribex.RealEstate.mvp.village.VillageZzbListHandle;
import com.alribex.RealEstate.mvp.village.VillageZzbListSingleHandle;
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.city_village.adapter.WholeRentAdapter;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 浏览记录
 */
public class VillageBrowseActivity extends CommonXinListActivity<WholeRentListEntity, WholeRentAdapter> implements VillageZzbListHandle, SucceedStringHandle, VillageZzbListSingleHandle {

  /**
   * Presenter fields are filled by the InjectPresenter mechanism; their results come back through
   * the three handler interfaces this class implements.
   */
  @InjectPresenter
  VillageBrowseRecordsPresenter villageBrowseRecordsPresenter;
  @InjectPresenter
  VillageBrowseRecordsSinglePresenter villageBrowseRecordsSinglePresenter;
  @InjectPresenter
  BrowseDelPresenter browseDelPresenter;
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
  @BindView(R.id.ll_delete)
  LinearLayout llDelete;
  /**
   * Created in getAdapter and read by the callbacks below, so those callbacks assume getAdapter
   * has already run.
   */
  private WholeRentAdapter wholeRentAdapter;
  private int mPos;
  /**
   * Created lazily on first use and reused for each later delete request.
   */
  SingleDialog deleteDialog;

  public static void start(Context context) {
    Intent intent = new Intent(context, VillageBrowseActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void createView() {
    // The progress dialog stays up until the first load callback (success or failure) dismisses
    // it.
    showProgressDialog();
    // The guard is needed because EventBus throws if the same subscriber registers twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  protected TitleBarView getTitleBar() {
    return titleTb;
  }

  @Override
  protected WholeRentAdapter getAdapter() {
    // Starts empty; rows arrive later through setCommonList.
    wholeRentAdapter = new WholeRentAdapter(null);
    wholeRentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        mPos = i;
        WholeRentListEntity entity = wholeRentAdapter.getItem(i);
        // Type 0 rows open nothing. Types 1 and 2 open the whole-rent detail with the type as
        // text, for example 2 becomes "2". Type 3 opens the rent-seeking detail, and any other
        // type does nothing.
        int types = entity.getTypes();
        if (types == 0) {
          return;
        }
        String status = entity.getData().getStatus();
        // Records with status 1, 3 or 4 are not opened
        if (status.equals("1") || status.equals("3") || status.equals("4")) {
          return;
        }
        String id = entity.getData().getId();
        if (types == 1 || types == 2) {
          WholeRentDetailActivity.start(VillageBrowseActivity.this, id, types + "");
        } else if (types == 3) {
          RentSeekingDetailActivity.start(VillageBrowseActivity.this, id);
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
    // Sets a new vertical LinearLayoutManager each time the base class calls this method; nested
    // scrolling is turned off on the list.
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
    // Passes the base class's paging start offset to the presenter as a string; the result arrives
    // in villageZzbList or onLoadFail.
    villageBrowseRecordsPresenter.villageBrowseRecords(String.valueOf(refreshEntityBean.getStart()));
  }

  @Override
  public void onLoadFail(String errMsg) {
    dismissLoadingProgress();
    HToastUtil.showShort(errMsg);
  }

  @Override
  public void succeedStr(String succeed) {
    dismissLoadingProgress();
    HToastUtil.showShort(succeed);
    loadData(false);
  }

  @Override
  public void villageZzbList(List<WholeRentListEntity> data) {
    dismissLoadingProgress();
    // Copies each record's type up to its wrapper entity, because the click handler reads
    // entity.getTypes().
    for (int i = 0; i < data.size(); i++) {
      data.get(i).setTypes(data.get(i).getData().getTypes());
    }
    setCommonList(data);
    // The delete-all bar is shown only while the adapter holds rows after the page has been
    // applied.
    if (wholeRentAdapter.getData().size() > 0) {
      llDelete.setVisibility(View.VISIBLE);
    } else {
      llDelete.setVisibility(View.GONE);
    }
  }

  @Override
  public void villageZzbListSingle(List<WholeRentListEntity> data) {
    dismissLoadingProgress();
    for (int i = 0; i < data.size(); i++) {
      data.get(i).setTypes(data.get(i).getData().getTypes());
    }
    // Only the first element is used, so data must hold at least one item, or get(0) throws.
    String typeId = data.get(0).getData().getId();
    int type = data.get(0).getData().getTypes();
    for (int i = 0; i < wholeRentAdapter.getData().size(); i++) {
      // A row matches only if both id and type agree. For example, with rows (id "7", type 1) and
      // (id "7", type 3), an update for type 1 replaces only the first row. Every matching row is
      // replaced and redrawn.
      if (typeId.equals(wholeRentAdapter.getItem(i).getData().getId()) && type == wholeRentAdapter.getItem(i).getData().getTypes()) {
        wholeRentAdapter.getData().set(i, data.get(0));
        wholeRentAdapter.notifyItemChanged(i);
      }
    }
  }

  private void showDeleteDialog() {
    if (deleteDialog == null) {
      deleteDialog = new SingleDialog(this);
    }
    // Shown before the title and listener are set, and the listener is replaced on each call, so
    // confirming runs only the latest action.
    deleteDialog.show();
    deleteDialog.setTitle("确定删除全部浏览记录吗？");
    // Confirming closes the dialog, shows a request spinner and starts the delete; success returns
    // through succeedStr, which dismisses the spinner.
    deleteDialog.setOnConfirmListener(() -> {
      deleteDialog.dismiss();
      showRequestDialog();
      browseDelPresenter.browseDel();
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_village_browse;
  }


  @OnClick({R.id.ll_delete})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_delete:
        showDeleteDialog();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters only if registered, which matches the guarded registration in createView.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(RefreshCommissionEvent refreshEvent) {
    // Asks for a single record; its result goes to villageZzbListSingle, which patches matching
    // rows and does not reload the whole list.
    villageBrowseRecordsSinglePresenter.villageBrowseRecordsSingle("0");
  }

}
