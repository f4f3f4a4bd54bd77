/*
 * Shows a paged list of the user's listings for one status tab, and lets each row start a
 * follow-up, take-down, talk toggle, edit, image or entrust action. The base list fragment drives
 * paging through getListData, which picks the plain or the per-commission-type presenter call
 * depending on commissionType, and the rows come back through secondRentingUserList into
 * setCommonList. Each row action stores its row in mPos, and the later success callbacks and the
 * single-row refresh rely on that index still pointing at the same row. EventBus events from other
 * screens trigger either a single-row reload or a full reload, depending on the event type and
 * this tab's status.
 */
package com.alribex.RealEstate.ui.mine;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.housing.IsTalkHandle;
import com.alribex.RealEstate.mvp.housing.IsTalkToMePresenter;
import com.alribex.RealEstate.mvp.housing.PolishHandle;
import com.alribex.RealEstate.mvp.housing.PolishTimePresenter;
import com.alribex.RealEstate.mvp.user.SecondRentingUserListHandle;
import com.alribex.RealEstate.mvp.user.SecondRentingUserListPresenter;
import com.alribex.RealEstate.mvp.user.SecondRentingUserListSingleHandle;
import com.alribex.RealEstate.mvp.user.SecondRentingUserListSinglePresenter;
import com.alribex.RealEstate.mvp.user.StatusHomeSetPresenter;
import com.alribex.RealEstate.mvp.user.WriteFollowUpHandle;
import com.alribex.RealEstate.mvp.user.WriteFollowUpPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.commonList.CommonXinListFragment;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.office.OfficeDetailActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailActivity;
import com.alribex.RealEstate.ui.mine.adapter.SellCommissionAdapter;
import com.alribex.RealEstate.ui.mine.dialog.FollowUpDialog;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.mine.dialog.UndercarriageDialog;
import com.alribex.RealEstate.ui.mine.entity.SecondRentingUserListEntity;
import com.alribex.RealEstate.ui.mine.house_agent.EditReleaseOfficeActivity;
import com.alribex.RealEstate.ui.mine.house_agent.EditReleaseRentActivity;
import com.alribex.RealEstate.ui.mine.house_agent.EditReleaseSellActivity;
import com.alribex.RealEstate.ui.mine.order.entity.RefreshEvent;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class SellStatusFragment extends CommonXinListFragment<SecondRentingUserListEntity, SellCommissionAdapter>
        implements SecondRentingUserListHandle, SucceedStringHandle, PolishHandle, WriteFollowUpHandle, SecondRentingUserListSingleHandle, IsTalkHandle {
    @InjectPresenter
    SecondRentingUserListPresenter secondRentingUserListPresenter;
    @InjectPresenter
    PolishTimePresenter polishTimePresenter;
    @InjectPresenter
    WriteFollowUpPresenter writeFollowUpPresenter;
    @InjectPresenter
    SecondRentingUserListSinglePresenter secondRentingUserListSinglePresenter;
    @InjectPresenter
    StatusHomeSetPresenter statusHomeSetPresenter;
    @InjectPresenter
    IsTalkToMePresenter isTalkToMePresenter;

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
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_polish)
    TextView tvPolish;
    @BindView(R.id.tv_polished)
    TextView tvPolished;
    @BindView(R.id.iv_gif)
    GifImageView ivGif;

    /**
     * Same adapter instance that getAdapter hands to the base list, kept here for direct item
     * access and updates.
     */
    private SellCommissionAdapter commissionAdapter;
    /**
     * Taken from the "type" argument. A value of "2" enables the bottom polish bar and
     * tap-to-detail; "1", "2" and "3" also decide which events reload this tab.
     */
    private String status;
    /**
     * Empty or null means a mixed list where each row keeps its own types; otherwise this value
     * overwrites every loaded row's types.
     */
    private String commissionType;
    /**
     * Position of the row last child-clicked; read by succeedStr, isTalk and the single-row
     * refresh.
     */
    private int mPos;
    private MyHandler handler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sell_status;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initView(View view) {
        showProgressDialog();
        handler = new MyHandler();
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected RecyclerView getRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The cast assumes the default item animator, which is a SimpleItemAnimator; a different
        // animator would throw here. Turning off change animations lets notifyItemChanged redraw a
        // row without a cross-fade.
        SimpleItemAnimator animator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        return mRecyclerView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected SellCommissionAdapter getAdapter() {
        // Arguments are read here, so status and commissionType are set before getListData or any
        // callback uses them; getArguments must not be null.
        commissionType = getArguments().getString(PreConst.commission_type);
        status = getArguments().getString("type");
        commissionAdapter = new SellCommissionAdapter(null, status);
        commissionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the switch so the success callback for whichever action follows
                // can find this row.
                mPos = position;
                String id = commissionAdapter.getItem(position).getId();
                String types = commissionAdapter.getItem(position).getTypes();
                switch (view.getId()) {
                    case R.id.ll_readme:
                        showFollowUpDialog(id, types);
                        break;
                    case R.id.btn_off_the_shelf:
                        // Only take-down and edit are guarded against a fast double tap.
                        if (ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                        showOffDialog(id, types);
                        break;
                    case R.id.iv_talk:
                        String is_straight_talk = commissionAdapter.getItem(position).getIs_straight_talk();
                        showTalkDialog(types, id, is_straight_talk);
                        break;
                    case R.id.iv_edit:
                        if (ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                        // Without commissionType, the row's types picks the editor: "1"
                        // second-hand, "2" rent, anything else office, and the whole entity is
                        // passed. With commissionType, the release editors receive only the id.
                        if (TextUtils.isEmpty(commissionType)) {
                            if (types.equals("1")) {
                                EditSecondHouseActivity.start(mContext, commissionAdapter.getItem(position));
                            } else if (types.equals("2")) {
                                EditRentHouseActivity.start(mContext, commissionAdapter.getItem(position));
                            } else {
                                EditOfficeActivity.start(mContext, commissionAdapter.getItem(position));
                            }
                        } else {
                            if (commissionType.equals("1")) {
                                EditReleaseSellActivity.start(mContext, id);
                            } else if (commissionType.equals("2")) {
                                EditReleaseRentActivity.start(mContext, id);
                            } else {
                                EditReleaseOfficeActivity.start(mContext, id);
                            }
                        }
                        break;
                    case R.id.btn_perfect_image:
                        PerfectImageNewActivity.start(mContext, types, id);
                        break;
                    case R.id.btn_entrust:
                        String key= commissionAdapter.getItem(position).getKey();
                        // The row's key is appended to the entrust URL.
                        AgreementActivity.startEntrustWeb(getContext(), UrlConstants.ENTRUST_URL+key,true);
                        break;
                }
            }
        });
        commissionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = commissionAdapter.getItem(position).getId();
                String types = commissionAdapter.getItem(position).getTypes();
                // Only the status "2" tab opens details; types outside "1", "2" and "5" do
                // nothing. Example: status "2" and types "5" opens the office detail, while any
                // tap on the status "1" tab is ignored.
                if (status.equals("2")) {
                    if (types.equals("1")) {
                        SecondHandHouseDetailActivity.start(mContext, id);
                    } else if (types.equals("2")) {
                        RentHouseDetailActivity.start(mContext, id);
                    } else if (types.equals("5")) {
                        OfficeDetailActivity.start(mContext, id);
                    }
                }
            }
        });
        return commissionAdapter;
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
        // The page start from the refresh bean is sent as a string. The per-type call also sends
        // commissionType.
        if (TextUtils.isEmpty(commissionType)) {
            secondRentingUserListPresenter.secondRentingUserList(status, String.valueOf(refreshEntityBean.getStart()));
        } else {
            secondRentingUserListPresenter.secondRentingUserLisPart(commissionType, status, String.valueOf(refreshEntityBean.getStart()));
        }
    }

    @Override
    public void onLoadFail(String msg) {
        onDataFail(msg);
    }

    UndercarriageDialog undercarriageDialog;

    /**
     * The confirmed text goes to statusHomeSet; on success, succeedStr removes the row stored in
     * mPos.
     */
    private void showOffDialog(String id, String type) {
        undercarriageDialog = new UndercarriageDialog(mContext, type);
        undercarriageDialog.show();
        undercarriageDialog.setOnConfirmListener(new UndercarriageDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String content) {
                showRequestDialog();
                statusHomeSetPresenter.statusHomeSet(type, content, id);
            }
        });
    }

    FollowUpDialog followUpDialog;

    /**
     * A successful follow-up reaches writeFollow, which only shows a toast and leaves the list
     * unchanged.
     */
    private void showFollowUpDialog(String id, String type) {
        followUpDialog = new FollowUpDialog(mContext, type);
        followUpDialog.show();
        followUpDialog.setOnConfirmListener(content -> {
            showRequestDialog();
            writeFollowUpPresenter.writeFollowUp(type, content, id);
        });
    }

    @Override
    public void secondRentingUserList(List<SecondRentingUserListEntity> secondRentingUserListEntities, int polish) {
        // For example, commissionType "2" stamps types "2" on every row, so the edit, dialog and
        // request calls later read that value.
        if (!TextUtils.isEmpty(commissionType)) {
            for (int i = 0; i < secondRentingUserListEntities.size(); i++) {
                secondRentingUserListEntities.get(i).setTypes(commissionType);
            }
        }
        setCommonList(secondRentingUserListEntities);
        // The check runs after setCommonList, so it reflects the adapter's contents. A polish
        // value of 1 shows the tappable tvPolish; any other value shows tvPolished.
        if (commissionAdapter.getData().size() > 0 && status.equals("2")) {
            llBottom.setVisibility(View.VISIBLE);
            if (polish == 1) {
                tvPolish.setVisibility(View.VISIBLE);
                tvPolished.setVisibility(View.GONE);
            } else {
                tvPolish.setVisibility(View.GONE);
                tvPolished.setVisibility(View.VISIBLE);
            }
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void succeedStr(String msg) {
        HToastUtil.showShort(msg);
        dismissLoadingProgress();
        // Removes the row stored in mPos when the request started, without reloading the page.
        commissionAdapter.remove(mPos);
        // The empty view is set by hand because this removal does not go through setCommonList.
        if (commissionAdapter.getData().size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        }
        //通知佣金页面刷新
        EventBus.getDefault().post(new RefreshCommissionEvent(null,"2"));
    }

    @Override
    public void isTalk(String isTalk, String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
        // The new flag is written into the local row and only that row is redrawn, with no server
        // reload.
        commissionAdapter.getItem(mPos).setIs_straight_talk(isTalk);
        commissionAdapter.notifyItemChanged(mPos);
    }

    @OnClick(R.id.tv_polish)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_polish) {
            //刷新
            showRequestDialog();
            // The animation stays visible until MyHandler hides it, 1 s after polish succeeds.
            ivGif.setVisibility(View.VISIBLE);
            ivGif.setImageResource(R.drawable.polish);
            polishTimePresenter.polishTime();
        }
    }

    @Override
    public void polish(String msg) {
        //请求刷新成功
        dismissLoadingProgress();
        //隐藏刷新按钮，显示刷新时间
        tvPolished.setVisibility(View.VISIBLE);
        tvPolish.setVisibility(View.GONE);
        // MyHandler matches message 101 and hides ivGif 1000 ms later.
        handler.sendEmptyMessageDelayed(101, 1000);

        // Every subscribed instance, this one included, switches its polish button to the polished
        // label through the RefreshEvent handler.
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public void writeFollow(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @Override
    public void secondRentingUserListSingle(List<SecondRentingUserListEntity> secondRentingUserListEntities, int polish) {
        if (!TextUtils.isEmpty(commissionType)) {
            for (int i = 0; i < secondRentingUserListEntities.size(); i++) {
                secondRentingUserListEntities.get(i).setTypes(commissionType);
            }
        }
        // Only the first returned entity is used. It replaces any adapter row with the same id in
        // place, so positions and scroll are kept.
        String id = secondRentingUserListEntities.get(0).getId();
        for (int i = 0; i < commissionAdapter.getData().size(); i++) {
            if (id.equals(commissionAdapter.getItem(i).getId())) {
                commissionAdapter.getData().set(i, secondRentingUserListEntities.get(0));
                commissionAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Created in initView without a looper argument, so it runs on the thread that created it and
     * touches ivGif there.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                ivGif.setVisibility(View.GONE);
            }
        }
    }

    SingleDialog talkDialog;

    /**
     * The current flag decides both the title and the request: "1" sends "2", and any other value
     * sends "1". The reply reaches isTalk, which updates row mPos.
     */
    private void showTalkDialog(String types, String id, String is_straight_talk) {
        talkDialog = new SingleDialog(mContext);
        talkDialog.show();
        if (is_straight_talk.equals("1")) {
            talkDialog.setTitle("确定关闭和我谈？关闭后客户无法与您发起群聊");
        } else {
            talkDialog.setTitle("确定打开和我谈？打开后客户可与您发起群聊");
        }
        talkDialog.setOnConfirmListener(() -> {
            talkDialog.dismiss();
            showRequestDialog();
            if (is_straight_talk.equals("1")) {
                isTalkToMePresenter.isTalkToMe(types, id, "2");
            } else {
                isTalkToMePresenter.isTalkToMe(types, id, "1");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView so a destroyed fragment gets no more events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    //订阅方法,当接收到事件的时候,会调用该方法
    //在主线程刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCommissionEvent event) {
        // Types "1" and "3" refresh one row on tabs "1" and "2". Type "2" reloads tab "3". Types
        // "4", "6", "7" and "9" reload tab "2". Type "5" reloads every tab.
        if (event.getType().equals("1") || event.getType().equals("3")) {
            if (status.equals("1") || status.equals("2")) {
                //只刷新当前点击的条目
                if (TextUtils.isEmpty(commissionType)) {
                    // Sends the last clicked position, as a string, in the argument slot the full
                    // list call uses for its start. The reply arrives in
                    // secondRentingUserListSingle.
                    secondRentingUserListSinglePresenter.secondRentingUserList(status, String.valueOf(mPos));
                } else {
                    secondRentingUserListSinglePresenter.secondRentingUserListPart(commissionType, status, String.valueOf(mPos));
                }
            }
        } else if (event.getType().equals("2")) {
            //下架后刷新
            if (status.equals("3")) {
                loadData(false);
            }
        } else if (event.getType().equals("4")) {
            //刷新在售的列表
            if (status.equals("2")) {
                loadData(false);
            }
        } else if (event.getType().equals("5")) {
            loadData(false);
        } else if (event.getType().equals("6") || event.getType().equals("7") || event.getType().equals("9")) {
            //刷新在售
            if (status.equals("2")) {
                loadData(false);
            }
        }
    }

    //在主线程刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Switches only when the button is still showing, so a polish done in another instance
        // also updates this tab.
        if (tvPolish.getVisibility() == View.VISIBLE) {
            tvPolish.setVisibility(View.GONE);
            tvPolished.setVisibility(View.VISIBLE);
        }
    }
}
