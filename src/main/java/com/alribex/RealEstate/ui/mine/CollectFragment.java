/*
 * Shows a paged list of the user's saved listings of one kind, taken from the "type" argument.
 * Outside edit mode a tap opens a listing's detail screen; in edit mode taps tick items, which can
 * then be removed in one request. The base list fragment calls the overridden getters for its view
 * pieces and calls getListData for each page, and the presenters answer through getHouseList,
 * collectAdd, getSellOwner or onLoadFail. An EditCollectEvent from EventBus switches edit mode by
 * flipping the adapter's isTrue flag and showing or hiding the confirm button. upMore keeps the
 * ticked items in list, onClick joins their ids, and a successful collectAdd removes them from the
 * adapter and clears list.
 */
package com.alribex.RealEstate.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.alribex.RealEstate.entity.RemoveCollectEvent;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.extend.LeaseSellownerCommissionPresenter;
import com.alribex.RealEstate.mvp.extend.SellOwnerHandle;
import com.alribex.RealEstate.mvp.housing.GetHouseListHandle;
import com.alribex.RealEstate.mvp.user.CollectAddHandle;
import com.alribex.RealEstate.mvp.user.CollectAddPresenter;
import com.alribex.RealEstate.mvp.user.CollectionListPresenter;
import com.alribex.RealEstate.ui.commonList.CommonXinListFragment;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.adapter.HouseAdapter;
import com.alribex.RealEstate.ui.home.entity.CollectEvent;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.new_house.NewHouseDetailActivity;
import com.alribex.RealEstate.ui.home.office.BuildingDetailActivity;
import com.alribex.RealEstate.ui.home.office.OfficeDetailActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailActivity;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.mine.entity.EditCollectEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectFragment extends CommonXinListFragment<HouseListEntity, HouseAdapter> implements GetHouseListHandle,CollectAddHandle, SellOwnerHandle {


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
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectPresenter
    CollectionListPresenter collectionListPresenter;
    @InjectPresenter
    CollectAddPresenter collectAddPresenter;
    /**
     * Listing kind read from the "type" argument in getAdapter; it is sent with each page request,
     * stamped on each loaded item as its item type, and compared with a CollectEvent's style.
     */
    private int type;
    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    /**
     * Items ticked in edit mode; upMore rebuilds it in full after each tap, and a successful
     * removal empties it.
     */
    private ArrayList<HouseListEntity> list = new ArrayList<>();
    private HouseAdapter collectAdapter;
    /**
     * Adapter position of the last tapped item; a matching CollectEvent removes the row at this
     * position.
     */
    private int mPos;


    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect;
    }


    @Override
    public void initView(View view) {
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getHouseList dismisses this when a page arrives.
        showProgressDialog();

    }


    @Override
    protected RecyclerView getRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Besides handing the list view to the base class, this fetches the commission info;
        // getSellOwner stores it and redraws the rows.
        sellOwnerCommissionPresenter.getSellOwner();
        return mRecyclerView;
    }


    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        commonSrl.setEnableRefresh(false);
        return commonSrl;
    }


    @Override
    protected HouseAdapter getAdapter() {
        // Reads the kind before any data is requested; the fragment must be created with an
        // arguments bundle, or getArguments is null and this throws.
        type = getArguments().getInt("type");
        // The adapter starts with no data; rows arrive later through setCommonList.
        collectAdapter = new HouseAdapter(null);
        collectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPos = position;
                // In edit mode a tap toggles the item's select flag between "1" and "0" (any value
                // other than "1" counts as unselected and becomes "1"), redraws that row, and
                // rebuilds list.
                if (collectAdapter.isTrue) {
                    if (collectAdapter.isTrue) {
                        if (!"1".equals(collectAdapter.getItem(position).getSelect())) {
                            collectAdapter.getItem(position).setSelect("1");
                        } else {
                            collectAdapter.getItem(position).setSelect("0");
                        }
                        collectAdapter.notifyItemChanged(position);

                        upMore();
                    }
                } else {
                    // Outside edit mode, types picks the detail screen: 1, 2, 3 and 5 each have
                    // their own activity, and any other value opens the community screen when
                    // is_style_status is "1" or the building screen otherwise. A status of "3" for
                    // types 1, 2 and 5, or "2" for the rest, makes the tap do nothing.
                    HouseListEntity item = (HouseListEntity) collectAdapter.getItem(position);
                    int types = item.getTypes();
                    String houseId = item.getId();
                    if (types == 1) {
                        if ("3".equals(item.getStatus())) return;
                        SecondHandHouseDetailActivity.start(mContext, houseId);
                    } else if (types == 2) {
                        if ("3".equals(item.getStatus())) return;
                        RentHouseDetailActivity.start(mContext, houseId);
                    } else if (types == 3) {
                        if ("2".equals(item.getStatus())) return;
                        NewHouseDetailActivity.start(mContext, houseId);
                    } else if (types == 5) {
                        if ("3".equals(item.getStatus())) return;
                        OfficeDetailActivity.start(mContext, houseId);
                    } else {
                        if ("2".equals(item.getStatus())) return;
                        if (item.getIs_style_status().equals("1")) {
                            SecondHandCommunityActivity.start(mContext, houseId);
                        } else {
                            BuildingDetailActivity.start(mContext, houseId);
                        }
                    }


                }
            }
        });
        return collectAdapter;
    }


    /**
     * Rebuilds list from scratch by scanning every adapter item for select "1", so list keeps
     * adapter order; with items A, B, C and only A and C ticked, list becomes [A, C].
     */
    private void upMore() {
        list.clear();
        for (int j = 0; j < collectAdapter.getData().size(); j++) {
            if ("1".equals(collectAdapter.getData().get(j).getSelect())) {
                list.add(collectAdapter.getData().get(j));

            }
        }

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
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        // Requests one page of this kind, passing the paging start offset as a string; the result
        // comes back in getHouseList or onLoadFail.
        collectionListPresenter.collectionList(String.valueOf(type), String.valueOf(refreshEntityBean.getStart()));
    }


    @Override
    public void onLoadFail(String msg) {
        // Hands the message to the base class's failure handling.
        onDataFail(msg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the destroyed fragment receives no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns edit mode on or off for the whole list; notifyDataSetChanged redraws every row so each
     * one reflects the new isTrue state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditCollectEvent event) {
        if (event.isEdit()) {//可编辑
            collectAdapter.isTrue = true;
            btnConfirm.setVisibility(View.VISIBLE);
        } else {
            collectAdapter.isTrue = false;
            btnConfirm.setVisibility(View.GONE);

        }
        collectAdapter.notifyDataSetChanged();

    }

    /**
     * Removes the row at mPos only when the event's style equals this fragment's type as a string,
     * so type 2 matches style "2"; events for other kinds are ignored. If that leaves no rows, the
     * empty view is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent event) {
        if (event.getStyle().equals("" + type)) {
            collectAdapter.remove(mPos);
            if (collectAdapter.getData().size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            return;
        }


    }


    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // Joins the ticked ids with a trailing comma after each, so ids 7 and 9 give "7,9,", then
        // strips the last comma before asking for confirmation. An empty result means nothing is
        // ticked, and a toast is shown instead.
        StringBuilder ids = new StringBuilder();

        for (HouseListEntity houseListEntity : list) {
            ids.append(houseListEntity.getId() + ",");
        }

        String result = ids.toString();

        if (TextUtils.isEmpty(result)) {
            HToastUtil.showShort("请选择要取消关注的收藏");
        } else {

            showRemindDialog(result.substring(0,result.length() - 1));
        }


    }

    /**
     * Created on first use and reused; each call re-shows it and replaces its confirm listener, so
     * the listener carries the latest ids.
     */
    SingleDialog dialog;

    private void showRemindDialog(String ids) {
        if (dialog == null) {
            dialog = new SingleDialog(getContext());
        }
        dialog.show();
        dialog.setTitle("您确定不再关注了吗？");
        dialog.setOnConfirmListener(() -> {
            // On confirm, shows a request dialog and sends this fragment's type with the joined
            // ids; the answer comes back in collectAdd.
            showRequestDialog();
            collectAddPresenter.collectionAdd(String.valueOf(type), ids);

        });


    }



    @Override
    public void getHouseList(List<HouseListEntity> data) {
        dismissLoadingProgress();
        // Stamps every item in the page with this fragment's type as its item type before passing
        // the page to the base class.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setItemType(type);
        }

        setCommonList(data);
    }

    @Override
    public void collectAdd(int code, String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
        // Only code 0 counts as success; any other code shows the toast and leaves the selection
        // and edit mode as they were.
        if (code == 0) {
            list.clear();
            // Drops every ticked item from the adapter's own data list by removing through its
            // iterator, which allows deleting while looping.
            Iterator<HouseListEntity> houseListEntityIterator =
                    collectAdapter.getData().iterator();

            while (houseListEntityIterator.hasNext()) {
                HouseListEntity houseListEntity = houseListEntityIterator.next();
                if ("1".equals(houseListEntity.getSelect())) {
                   houseListEntityIterator.remove();
                }
            }

            // Leaves edit mode, redraws, shows the empty view if nothing is left, hides the
            // confirm button, and posts RemoveCollectEvent for other subscribers.
            collectAdapter.isTrue=false;
            collectAdapter.notifyDataSetChanged();
            if (collectAdapter.getData().size()==0){
                llEmpty.setVisibility(View.VISIBLE);
            }
            btnConfirm.setVisibility(View.GONE);

            EventBus.getDefault().post(new RemoveCollectEvent());
        }
    }


    @Override
    public void getSellOwner(CommissionEntity entity) {
        // Stores the commission info in the shared UserManager and redraws all rows so they pick
        // it up.
        UserManager.getInstance().setCommissionEntity(entity);
        collectAdapter.notifyDataSetChanged();
    }
}
