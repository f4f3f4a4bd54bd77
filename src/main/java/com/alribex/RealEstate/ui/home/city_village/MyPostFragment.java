/*
 * Lists the user's posts for one status tab and lets the user edit, republish, take down or delete
 * each one. The status comes from the "type" argument and filters every page request. Row and
 * button taps store the row index in mPos. The confirm dialogs, the success callback and the event
 * handler later use that index to find the row to act on. successType records whether the last
 * confirmed request was a take-down or a delete. RefreshCommissionEvent messages on the default
 * EventBus reload the list, refresh one row, or drop the tapped row.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.village.DirectRentDelPresenter;
import com.alribex.RealEstate.mvp.village.DirectRentListPresenter;
import com.alribex.RealEstate.mvp.village.DirectRentListSinglePresenter;
import com.alribex.RealEstate.mvp.village.DirectRentOffPresenter;
import com.alribex.RealEstate.mvp.village.VillageZzbListHandle;
import com.alribex.RealEstate.mvp.village.VillageZzbListSingleHandle;
import com.alribex.RealEstate.ui.commonList.CommonXinListFragment;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.city_village.adapter.MyPostAdapter;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPostFragment extends CommonXinListFragment<WholeRentListEntity, MyPostAdapter>
        implements VillageZzbListHandle, SucceedStringHandle, VillageZzbListSingleHandle {
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.common_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.txt_retry)
    TextView txtRetry;

    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;

    /**
     * Loads pages of this tab's posts; results come back through villageZzbList and onLoadFail.
     */
    @InjectPresenter
    DirectRentListPresenter directRentListPresenter;

    /**
     * Reloads a single post into its existing row through villageZzbListSingle.
     */
    @InjectPresenter
    DirectRentListSinglePresenter directRentListSinglePresenter;

    /**
     * Take-down and delete requests; succeedStr tells their results apart by successType.
     */
    @InjectPresenter
    DirectRentOffPresenter offPresenter;

    @InjectPresenter
    DirectRentDelPresenter delPresenter;


    private MyPostAdapter myPostAdapter;
    /**
     * Index of the last tapped row or button. It is set before any dialog opens, so later
     * callbacks act on that row.
     */
    private int mPos;
    /**
     * Tab status from the "type" argument, e.g. "1" on the first tab.
     */
    private String status;
    SingleDialog undercarriageDialog;
    SingleDialog deleteDialog;

    /**
     * 1 after confirming a take-down, 2 after confirming a delete; read by succeedStr.
     */
    private int successType;

    @Override
    public void initView(View view) {
        showProgressDialog();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Turning off change animations lets notifyItemChanged in villageZzbListSingle redraw a
        // row in place. The cast relies on the recycler view's item animator being a
        // SimpleItemAnimator.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        return mRecyclerView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected MyPostAdapter getAdapter() {
        // The status is read here and also handed to the adapter, so both the requests and the
        // rows use this tab's status.
        status = getArguments().getString("type");
        myPostAdapter = new MyPostAdapter(null, status);
        myPostAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPos = position;
                switch (view.getId()) {
                    case R.id.btn_edit:
                    case R.id.btn_release:
                        WholeRentListEntity entity = myPostAdapter.getItem(position);
                        int types = entity.getTypes();
                        String id = entity.getData().getId();
                        // btn_edit passes style "1" and btn_release passes "2". The release screen
                        // is chosen by types 1, 2 or 3, and any other types opens nothing.
                        String style = view.getId() == R.id.btn_edit ? "1" : "2";
                        if (types == 1) {
                            ReleaseWholeRentActivity.start(mContext, id, style);
                        } else if (types == 2) {
                            ReleaseJoinRentActivity.start(mContext, id, style);
                        } else if (types == 3) {
                            ReleaseRentSeekingActivity.start(mContext, id, style);
                        }
                        break;
                    case R.id.btn_undercarriage://下架
                        // Taps that ButtonUtils reports as fast double clicks are dropped, so the
                        // dialog is not opened twice.
                        if (ButtonUtils.isFastDoubleClick()) return;
                        showUndercarriageDialog();
                        break;
                    case R.id.btn_delete://删除
                        if (ButtonUtils.isFastDoubleClick()) return;
                        showDeleteDialog();
                        break;
                }
            }
        });

        myPostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPos = position;
                WholeRentListEntity entity = myPostAdapter.getItem(position);
                int types = entity.getTypes();
                // Types 0 and status "3" ignore the tap silently. Status "1" shows a toast saying
                // the post is under review instead of opening it.
                if (types == 0) return;
                String status = entity.getData().getStatus();
                if (status.equals("3")) return;
                if (status.equals("1")) {
                    HToastUtil.showShort("帖子正在审核中");
                    return;
                }
                String id = entity.getData().getId();
                // Same routing as the saved list: types 1 and 2 open the shared detail screen, and
                // types 3 opens the rent-seeking detail.
                if (types == 1 || types == 2) {
                    WholeRentDetailActivity.start(mContext, id, "" + types);
                } else if (types == 3) {
                    RentSeekingDetailActivity.start(mContext, id);
                }
            }
        });

        return myPostAdapter;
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
    public int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        // Sends this tab's status and the page start, both as strings.
        directRentListPresenter.directRentList(status, String.valueOf(refreshEntityBean.getStart()));
    }


    @Override
    public void onLoadFail(String msg) {
        // Failures are handed to the base class's onDataFail.
        onDataFail(msg);
    }

    @Override
    public void villageZzbList(List<WholeRentListEntity> list) {
        dismissLoadingProgress();
        // Copies each row's inner data types onto the row itself, as the click handlers read
        // getTypes.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTypes(list.get(i).getData().getTypes());
        }

        setCommonList(list);
    }

    @Override
    public void villageZzbListSingle(List<WholeRentListEntity> list) {
        dismissLoadingProgress();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setTypes(list.get(i).getData().getTypes());
        }

        // The first returned row is the replacement. Every adapter row with the same id and types
        // is swapped for it and redrawn. For example, a returned id "15" with types 1 replaces
        // only the types-1 row with id "15".
        String urlId = list.get(0).getId();
        int type = list.get(0).getTypes();
        for (int i = 0; i < myPostAdapter.getData().size(); i++) {
            if (urlId.equals(myPostAdapter.getItem(i).getId())
                    && type == myPostAdapter.getItem(i).getTypes()) {
                myPostAdapter.getData().set(i, list.get(0));
                myPostAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 确定下架此帖子弹框
     */
    private void showUndercarriageDialog() {
        // The dialog is created once and reused. The confirm listener reads mPos when the user
        // confirms, not when the dialog opens.
        if (undercarriageDialog == null) {
            undercarriageDialog = new SingleDialog(getContext());
        }

        undercarriageDialog.show();
        undercarriageDialog.setTitle("确定下架此帖子吗？");
        undercarriageDialog.setOnConfirmListener(() -> {
            showRequestDialog();
            String id = myPostAdapter.getItem(mPos).getId();
            String types = String.valueOf(myPostAdapter.getItem(mPos).getTypes());
            // Set before the request, so succeedStr takes the take-down branch.
            successType = 1;
            offPresenter.directRentOff(types, id);
        });
    }

    /**
     * 确定删除此帖子弹框
     */
    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new SingleDialog(getContext());
        }

        deleteDialog.show();
        deleteDialog.setTitle("确定删除此帖子吗？");
        deleteDialog.setOnConfirmListener(() -> {
            showRequestDialog();
            String id = myPostAdapter.getItem(mPos).getId();
            String types = String.valueOf(myPostAdapter.getItem(mPos).getTypes());
            // Set before the request, so succeedStr takes the delete branch.
            successType = 2;
            delPresenter.directRentDel(types, id);
        });
    }

    @Override
    public void succeedStr(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);

        // Both branches remove the row at mPos and show the empty view when no rows remain. Only a
        // take-down also posts type "2". That event moves MyPostActivity to its second tab and
        // makes every subscribed MyPostFragment reload.
        if (successType == 1) {
            myPostAdapter.remove(mPos);
            if (myPostAdapter.getData().size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            }

            EventBus.getDefault().post(new RefreshCommissionEvent(null, "2"));
        } else {
            myPostAdapter.remove(mPos);
            if (myPostAdapter.getData().size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCommissionEvent event) {
        // "2" and "5" reload through loadData(false). "3" asks for one post, passing mPos as the
        // start argument. "8" removes the row at mPos, but only in the tab whose status is "1".
        // Any other type is ignored.
        if (event.getType().equals("2")) {
            loadData(false);
        } else if (event.getType().equals("3")) {
            directRentListSinglePresenter.directRentListSingle(status, String.valueOf(mPos));
        } else if (event.getType().equals("5")) {
            loadData(false);
        } else if (event.getType().equals("8") && status.equals("1")) {
            myPostAdapter.remove(mPos);
            if (myPostAdapter.getData().size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so unregistering is skipped when this fragment is not subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
