/*
 * Shows a paged, filterable list of new-house listings and keeps the list, filter bar and floating
 * controls in sync. The base list class asks for a page through getListData, which sends the page
 * start and the shared searchRequestEntity to HousingNewListPresenter. The answer comes back
 * through getHouseList, which merges it into mCommonList and pushes it to the adapter. The area
 * popup, the sort popup and EventBus search events change searchRequestEntity and reload from the
 * first page. Presenter callbacks handle the company phone, favourite toggles and chat creation,
 * and MyHandler re-enables the filter tabs shortly after their popups close.
 */
package com.alribex.RealEstate.ui.home;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.GetDataEvent;
import com.alribex.RealEstate.entity.SearchAllEvent;
import com.alribex.RealEstate.entity.SearchRequestEntity;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.chat.CreateChatHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNameHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNamePresenter;
import com.alribex.RealEstate.mvp.housing.GetHouseListHandle;
import com.alribex.RealEstate.mvp.housing.HousingNewListPresenter;
import com.alribex.RealEstate.mvp.user.CollectAddHandle;
import com.alribex.RealEstate.mvp.user.CollectAddPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.commonList.CommonXinListFragment;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.adapter.HouseAdapter;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.entity.CollectEvent;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.new_house.NewHouseDetailActivity;
import com.alribex.RealEstate.ui.home.new_house.dialog.WantSeeHouseDialog;
import com.alribex.RealEstate.ui.home.popwindow.SecondAreaPopWindow;
import com.alribex.RealEstate.ui.home.popwindow.TypePopWindow;
import com.alribex.RealEstate.ui.mine.dialog.JoinUsDialog;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback target for four presenters: listing pages, chat creation, company name and
 * favourites. It also subscribes to EventBus events for area data, search text and favourite
 * changes.
 */
public class NewHouseFragment extends CommonXinListFragment<HouseListEntity, HouseAdapter> implements GetHouseListHandle,
        CreateChatHandle, CorporateNameHandle, CollectAddHandle {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @InjectPresenter
    HousingNewListPresenter newHousingNewListPresenter;
    @BindView(R.id.img_area)
    ImageView imgArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.ll_join_us_body)
    LinearLayout llJoinUsBody;
    @BindView(R.id.ll_join_us_body2)
    LinearLayout llJoinUsBody2;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_commission_tip)
    TextView tvCommissionTip;
    @BindView(R.id.tv_commission_tip2)
    TextView tvCommissionTip2;

    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.common_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.txt_retry)
    TextView txtRetry;
    @BindView(R.id.ll_house_bottom)
    LinearLayout llHouseBottom;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    /**
     * One request object is reused for every list call and changed in place by the area filter,
     * the sort filter and search events, so the filters add up across reloads until one of them
     * overwrites its own field.
     */
    private SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
    private SecondAreaPopWindow areaPopWindow;

    private List<BusinessDistrictListEntity> listArea;
    private List<BusinessDistrictListEntity> listSubway;
    /**
     * These four fields hold the last area selection. They are passed into each new
     * SecondAreaPopWindow so it reopens on the previous choice, and only the popup's filter
     * callback updates them.
     */
    private String this_type = "1";
    private String this_areaId = "";
    private int this_q_id = 0;
    private String this_areaName = "";
    /**
     * Re-enables a filter tab a short delay after its popup is dismissed; onDestroy clears its
     * pending messages.
     */
    private MyHandler handler;
    private TypePopWindow sortPopWindow;
    /**
     * Position of the row whose child view was clicked most recently; the collectAdd callback
     * reads it to update that row.
     */
    private int mPos;
    private HouseAdapter houseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_house;
    }

    @Override
    public void initView(View view) {
        handler = new MyHandler();
        // The check avoids registering the same subscriber twice if initView runs again, because
        // EventBus rejects duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The asset font is applied only to the hint text, not to the commission tips.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "font.ttf");
        hintTv.setTypeface(typeface);
        hintTv.setText("全城帮您找\n买房将返佣金");
        tvCommissionTip.setText("(全城帮您找，买房将返佣金)");
        tvCommissionTip2.setText("(全城帮您找，买房将返佣金)");
        llJoinUsBody.setVisibility(View.VISIBLE);
        llJoinUsBody2.setVisibility(View.VISIBLE);

        // Either list can still be null here if it has not loaded yet; onMessage(GetDataEvent)
        // refreshes them once it arrives.
        listArea = UserManager.getInstance().getListArea();
        listSubway = UserManager.getInstance().getListSubway();

        // Pull-to-refresh is turned off, so the list changes only through load-more and explicit
        // loadData calls.
        commonSrl.setEnableRefresh(false);
        initListener();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The search title from the fragment arguments is set before the base class loads the
        // first page, so that page is already filtered; getArguments() must not be null.
        searchRequestEntity.setTitle(getArguments().getString(PreConst.search));
        // The company contact request is started here, and its answer later fills tvPhone through
        // corporateName.
        corporateNamePresenter.corporateName();
        return mRecyclerView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    /* 绑定适配器 */
    @Override
    protected HouseAdapter getAdapter() {
        // The adapter starts with CreateDataUtils.createHouseList() until the first getHouseList
        // result replaces its data.
        houseAdapter = new HouseAdapter(CreateDataUtils.createHouseList());
        houseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListEntity houseListEntity = houseAdapter.getItem(position);
                int type = houseListEntity.getTypes();
                String id = houseListEntity.getId();
                // Only items whose types value is 3 open the detail screen; a tap on any other
                // item does nothing.
                if (type == 3) {
                    NewHouseDetailActivity.start(mContext, id);
                }
            }
        });
        houseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is saved before the request because the asynchronous collectAdd
                // callback has only the result code and message.
                mPos = position;
                collectAddPresenter.collectionAdd("3", houseAdapter
                        .getItem(position).getId());
            }
        });
        return houseAdapter;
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
        // The base class's start offset is sent as a string together with the current filters.
        newHousingNewListPresenter.housingNewList(String.valueOf(refreshEntityBean.getStart()), searchRequestEntity);
    }

    @Override
    public void onLoadFail(String msg) {
        // List failures go to the base class's onDataFail for its error and no-network handling.
        onDataFail(msg);
    }


    /**
     * One handler serves every bound view, and the switch acts only on the ids it names.
     */
    @OnClick({2131296860, 2131296972, 2131296875, 2131296867, 2131297727, 2131297762, 2131296505, 2131296818,
            2131296992, 2131296993, 2131297590, 2131297591, 2131297703, 2131296913, 2131296914})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_to_top:
                // Animates the scroll offset linearly from the tracked mHeight down to 0 over 300
                // ms. For example, mHeight 1500 moves the view from 1500 to 0 in steps.
                ValueAnimator animator = ValueAnimator.ofInt(mHeight, 0);
                animator.setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        scrollView.scrollTo(0, (int) animation.getAnimatedValue());
                    }
                });
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                break;
            case R.id.ll_area:
                // The popup is refused only when both area lists are still null; if either one has
                // loaded, it opens.
                if (listArea == null & listSubway == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                } else {
                    // The app bar collapses without animation before the popup shows. The tab
                    // stays unclickable until the popup's dismiss posts message 101, which blocks
                    // a second popup from opening while one is shown.
                    appbar.setExpanded(false, false);
                    llArea.setClickable(false);
                    imgArea.setImageResource(R.drawable.expand_up);
                    tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                    showAreaPop(llArea);
                }
                break;
            case R.id.ll_sort:
                appbar.setExpanded(false, false);
                llSort.setClickable(false);
                imgSort.setImageResource(R.drawable.expand_up);
                tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                // The style "22" picks both the popup's mode and the option set built by
                // CreateDataUtils.createFilterEntity.
                showSortPop(view, "22");
                break;
            case R.id.tv_gold_consultant:
            case R.id.tv_gold_consultant2:
                // Opens the agreement page whose id "7" is appended to AGREEMENT_URL.
                AgreementActivity.startWeb(mContext, UrlConstants.AGREEMENT_URL + "7");
                break;
            case R.id.tv_phone:
                // The dialer opens only after the corporateName callback has stored the company
                // entity; before that, the tap does nothing.
                if (corporateNameEntity != null) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + corporateNameEntity.getMobile())));
                }
                break;
            case R.id.ll_join_us:
            case R.id.ll_join_us2:
                new JoinUsDialog(mContext, "2").show();
                break;
            case R.id.ll_write_demand:
            case R.id.ll_write_demand2:
                new WantSeeHouseDialog(mContext, "", "").show();
                break;
        }
    }

    public void showAreaPop(View view) {
        // A new area popup is built on every open and seeded with the remembered selection fields.
        areaPopWindow = new SecondAreaPopWindow(view, mContext, listArea, listSubway, this_type, this_areaId,
                this_q_id, this_areaName);
        areaPopWindow.setFilterListener(new SecondAreaPopWindow.FilterListener() {
            @Override
            public void filter(String styleFirst, String styleSecond, String
                    attributesFirst, String attributesSecond, int q_id, String q_name) {
                // An empty first attribute resets the tab to the literal "区域". dismiss compares
                // against that same text to choose the arrow icon, so the two strings must match.
                if (TextUtils.isEmpty(attributesFirst)) {
                    tvArea.setText("区域");
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvArea.setText(attributesFirst);
                    tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                }

                // Writes styleFirst and styleSecond into the request and reloads from the first
                // page, then saves the selection for the next popup.
                searchRequestEntity.setType(styleFirst);
                searchRequestEntity.setType_ids(styleSecond);
                loadData(false);

                this_type = styleFirst;
                this_areaId = attributesSecond;
                this_q_id = q_id;
                this_areaName = q_name;


            }

            @Override
            public void dismiss() {
                if (tvArea.getText().toString().equals("区域")) {
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgArea.setImageResource(R.drawable.expand_default);
                } else {
                    imgArea.setImageResource(R.drawable.expand_down);
                }
                // Restores clickability of the area tab 100 ms after dismissal through message
                // 101.
                handler.sendEmptyMessageDelayed(101, 100);
            }
        });
        areaPopWindow.showPop();
    }

    /* 展示排序弹窗 */
    public void showSortPop(View view, String style) {
        // The sort popup and its listener are created once, and the same instance is reused on
        // later calls, keeping its state.
        if (null == sortPopWindow) {
            sortPopWindow = new TypePopWindow(view, mContext, style, CreateDataUtils.createFilterEntity(style));
            sortPopWindow.setFilterListener(new TypePopWindow.FilterListener() {
                @Override
                public void filter(String style, String text) {
                    // Style "0" restores the literal "排序" label, which dismiss checks. Any other
                    // style shows the chosen option's text.
                    if (style.equals("0")) {
                        tvSort.setText("排序");
                        tvSort.setTextColor(getResources().getColor(R.color.colorTxt33));
                    } else {
                        tvSort.setText(text);
                        tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    // Unlike the area filter, a sort change shows a progress dialog; getHouseList
                    // dismisses it when results arrive.
                    searchRequestEntity.setStyle(style);
                    showProgressDialog();
                    loadData(false);
                }

                @Override
                public void dismiss() {
                    if (tvSort.getText().toString().equals("排序")) {
                        tvSort.setTextColor(getResources().getColor(R.color.colorTxt33));
                        imgSort.setImageResource(R.drawable.expand_default);
                    } else {
                        imgSort.setImageResource(R.drawable.expand_down);
                    }
                    // Message 105 makes the sort tab clickable again 100 ms after the popup
                    // closes.
                    handler.sendEmptyMessageDelayed(105, 100);
                }
            });
        } else {
            sortPopWindow.showPop();
        }
    }


    @Override
    public void createChat(CreateChat createChat, String userId) {
        ChatListMsg chatListMsg = new ChatListMsg();
        chatListMsg.setUser_avatar(createChat.getPrivate_avatar());
        chatListMsg.setUser_nickname(createChat.getPrivate_nickname());
        chatListMsg.setChat_id(createChat.getChat_id());
        chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(userId);
        ChatDawnMsgDao.insertChatList(chatListMsg, false);
        ChatActivity.start(mContext, createChat
                .getChat_id(), userId, createChat.getPrivate_nickname(), createChat.getPrivate_avatar(),"","");
    }

    @Override
    public void collectAdd(int msgId, String msg) {
        // Result code 1 marks the saved row as collected ("2"); any other code sets "1". Only that
        // row is redrawn, and the server's message is shown as a toast.
        if (msgId == 1) {
            houseAdapter.getItem(mPos).setIs_collection("2");
        } else {
            houseAdapter.getItem(mPos).setIs_collection("1");
        }
        houseAdapter.notifyItemChanged(mPos);
        HToastUtil.showShort(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending 101/105 messages are removed so they cannot touch views after destruction, and
        // unregistering matches the registration in initView.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(GetDataEvent event) {
        // Type "1" reloads the area list from UserManager; every other type reloads the subway
        // list.
        if (event.getType().equals("1")) {
            listArea = UserManager.getInstance().getListArea();
        } else {
            listSubway = UserManager.getInstance().getListSubway();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchAllEvent event) {
        // A global search replaces the title filter, keeps the other filters, and reloads from the
        // first page with a progress dialog.
        showProgressDialog();
        searchRequestEntity.setTitle(event.getText());
        loadData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent event) {
        // Only favourite changes with style "3" apply here. The loop updates the first row with a
        // matching id and stops; if no id matches, the list is left unchanged.
        if (!event.getStyle().equals("3")) {
            return;
        }
        for (int i = 0; i < houseAdapter.getData().size(); i++) {
            HouseListEntity modelEntity = houseAdapter.getItem(i);
            if (modelEntity.getId().equals(event.getId())) {
                modelEntity.setIs_collection(event.getIs_collection());
                houseAdapter.setData(i, modelEntity);
                houseAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Null until the corporateName callback runs, which is why the phone click checks it.
     */
    CorporateNameEntity corporateNameEntity;

    @Override
    public void corporateName(CorporateNameEntity corporateNameEntity) {
        this.corporateNameEntity = corporateNameEntity;
        tvPhone.setText(corporateNameEntity.getMobile());
    }

    @Override
    public void getHouseList(List<HouseListEntity> list) {
        // isMore false means a first-page load, so the app bar is expanded again to show the
        // header.
        if (!isMore) {
            appbar.setExpanded(true, false);
        }
        dismissLoadingProgress();
        for (int i = 0; i < list.size(); i++) {
            // Every returned item gets item type 3 before it reaches the adapter.
            list.get(i).setItemType(3);
        }
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        // 分页首次加载
        if (!isMore) {
            // A first page replaces the list, and a later page appends to it. A page shorter than
            // limit means no more data and shows the bottom footer. For example, with limit 10,
            // seven items disable load-more and show llHouseBottom, while exactly ten keep
            // load-more enabled.
            if (list == null || list.size() == 0) {
                mCommonList.clear();
                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(list);
                if (list.size() != limit) {
                    commonSrl.setNoMoreData(true);
                    llHouseBottom.setVisibility(View.VISIBLE);
                } else {
                    commonSrl.setNoMoreData(false);
                    llHouseBottom.setVisibility(View.GONE);
                }
                finishRefresh();
            }
        } else {
            mCommonList.addAll(list);
            if (list.size() != limit) {
                commonSrl.setNoMoreData(true);
                llHouseBottom.setVisibility(View.VISIBLE);
            } else {
                commonSrl.setNoMoreData(false);
                llHouseBottom.setVisibility(View.GONE);
            }
            commonSrl.finishLoadMore();
        }
        // An empty result hides the footer and shows the empty view. replaceData then pushes the
        // whole mCommonList into the adapter.
        if (baseQuickAdapter != null) {
            if (mCommonList.size() == 0) {
                llHouseBottom.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else llEmpty.setVisibility(View.GONE);
            ((HouseAdapter) baseQuickAdapter).replaceData(mCommonList);
        }
    }

    /**
     * Handles the delayed re-enable messages: 101 for the area tab and 105 for the sort tab.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    llArea.setClickable(true);
                    break;
                case 105:
                    llSort.setClickable(true);
                    break;
            }
        }
    }


    /**
     * Last vertical scroll offset of scrollView. The scroll listener writes it, and the
     * back-to-top animation starts from it.
     */
    private int mHeight;

    private void initListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mHeight = scrollY;
                // The back-to-top button shows only while the offset is above 1000 px; at 1000 or
                // less it is hidden.
                if (mHeight > 1000) {
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;
    @InjectPresenter
    CollectAddPresenter collectAddPresenter;

    @Override
    protected boolean isImmersionBarEnabled() {
        // Opts this fragment out of the base class's immersion-bar handling.
        return false;
    }
}
