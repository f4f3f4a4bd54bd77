/*
 * Shows a filterable, paged list of rental listings, together with a carousel and a horizontal
 * strip of recommended agents that takes the carousel's place when it has entries. Every filter
 * (type tabs, area, price, room type, more, sort, search text) writes into the one shared
 * searchRequestEntity and then calls loadData(false). getListData sends that entity with the page
 * start to villageZzbListPresenter, and the rows arrive in villageZzbList. The option data the
 * filters need is fetched once by requestData and cached, either in fields or in the UserManager
 * singleton, and each filter refuses to open until its data is there. EventBus events reload the
 * list, or patch or remove the row at the last tapped position mPos.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cretin.tools.cityselect.model.CityModel;
import com.google.android.material.appbar.AppBarLayout;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.CarouselEntity;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.entity.SearchAllEvent;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.carouse.CarouselListHandle;
import com.alribex.RealEstate.mvp.carouse.CarouselListPresenter;
import com.alribex.RealEstate.mvp.chat.CreateChatHandle;
import com.alribex.RealEstate.mvp.chat.CreateChatPresenter;
import com.alribex.RealEstate.mvp.extend.GetBusinessDistrictListHandle;
import com.alribex.RealEstate.mvp.village.ConfigJoinRentHandle;
import com.alribex.RealEstate.mvp.village.ConfigJoinRentPresenter;
import com.alribex.RealEstate.mvp.village.ConfigRentSeekingHandle;
import com.alribex.RealEstate.mvp.village.ConfigRentSeekingPresenter;
import com.alribex.RealEstate.mvp.village.ConfigWholeRentHandle;
import com.alribex.RealEstate.mvp.village.ConfigWholeRentPresenter;
import com.alribex.RealEstate.mvp.village.ScreenVillageHandle;
import com.alribex.RealEstate.mvp.village.ScreenVillagePresenter;
import com.alribex.RealEstate.mvp.village.VillageAttendantListHandle;
import com.alribex.RealEstate.mvp.village.VillageAttendantListPresenter;
import com.alribex.RealEstate.mvp.village.VillageGetBusinessDistrictListPresenter;
import com.alribex.RealEstate.mvp.village.VillageZzbListHandle;
import com.alribex.RealEstate.mvp.village.VillageZzbListPresenter;
import com.alribex.RealEstate.mvp.village.VillageZzbListSingleHandle;
import com.alribex.RealEstate.mvp.village.VillageZzbListSinglePresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.commonList.CommonXinListFragment;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.sell_rent.ChooseCityActivity;
import com.alribex.RealEstate.ui.home.SearchActivity;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.city_village.adapter.RecommendCommissionerAdapter;
import com.alribex.RealEstate.ui.home.city_village.adapter.WholeRentAdapter;
import com.alribex.RealEstate.ui.home.city_village.dialog.CommissionerDialog;
import com.alribex.RealEstate.ui.home.city_village.entity.CityVillageRequestEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.CommissonerInfoEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.ConfigJoinRentEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.ConfigRentSeekingEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.ConfigWholeRentEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.ScreenVillageEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.VillageAttendantListEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.alribex.RealEstate.ui.home.city_village.popwindow.VillageMorePopWindow;
import com.alribex.RealEstate.ui.home.new_house.NewHouseDetailActivity;
import com.alribex.RealEstate.ui.home.popwindow.HouseTypePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.PricePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.RentAreaPopWindow;
import com.alribex.RealEstate.ui.home.popwindow.TypePopWindow;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailActivity;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.mine.order.entity.RefreshEvent;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback target for every injected presenter. Each *Handle interface method below
 * receives one presenter's result, and the list plumbing (refresh, paging, empty and no-network
 * views) comes from the generic list base class through the overridden getters.
 */
public class CityVillageFragment extends CommonXinListFragment<WholeRentListEntity, WholeRentAdapter>
        implements CarouselListHandle, CreateChatHandle, ScreenVillageHandle, VillageZzbListHandle, ConfigWholeRentHandle, ConfigJoinRentHandle, ConfigRentSeekingHandle, VillageAttendantListHandle, VillageZzbListSingleHandle, GetBusinessDistrictListHandle {
    /**
     * Request code for the city chooser. onActivityResult only handles results that carry this
     * code.
     */
    private static final int SELECT_REQUEST = 1;

    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.txt_retry)
    TextView txtRetry;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    /**
     * The main listing list. getRecyclerView hands it to the base class after giving it a vertical
     * layout manager.
     */
    @BindView(R.id.common_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_city)
    TextView tvCity;

    @InjectPresenter
    CarouselListPresenter mCarouselListPresenter;
    /**
     * Shown only while the recommended-agent strip is hidden; villageAttendantList switches
     * between the two.
     */
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.tv_whole_rent)
    TextView tvWholeRent;
    @BindView(R.id.tv_join_rent)
    TextView tvJoinRent;
    @BindView(R.id.tv_rent_seeking)
    TextView tvRentSeeking;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.img_area)
    ImageView imgArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    /**
     * Container of the recommended-agent strip. It becomes visible only when villageAttendantList
     * receives a non-empty list.
     */
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    /**
     * Scrolled back to (0, 0) by the to-top button, alongside re-expanding the app bar.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Declared as a TextView, so it only displays the current search text. The text itself is
     * entered in SearchActivity and comes back through SearchAllEvent.
     */
    @BindView(R.id.et_search)
    TextView etSearch;
    /**
     * Its offset listener in initListener decides whether ivToTop is visible.
     */
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;

    @InjectPresenter
    ConfigWholeRentPresenter configWholeRentPresenter;
    @InjectPresenter
    ConfigJoinRentPresenter configJoinRentPresenter;
    @InjectPresenter
    ConfigRentSeekingPresenter configRentSeekingPresenter;
    @InjectPresenter
    ScreenVillagePresenter screenVillagePresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    VillageZzbListPresenter villageZzbListPresenter;
    /**
     * Its results arrive in getBusinessDistrictList, which fills listArea.
     */
    @InjectPresenter
    VillageGetBusinessDistrictListPresenter getBusinessDistrictListPresenter;
    @InjectPresenter
    VillageAttendantListPresenter villageAttendantListPresenter;
    /**
     * Fetches one refreshed row. The answer is merged into the list by villageZzbListSingle.
     */
    @InjectPresenter
    VillageZzbListSinglePresenter villageZzbListSinglePresenter;

    /**
     * Created in getAdapter and used afterwards by the click, single-row and event handlers, so it
     * must exist before any of them run.
     */
    private WholeRentAdapter wholeRentAdapter;
    /**
     * Index of the last tapped listing row. It is set even for rows of type 0, and
     * RefreshCommissionEvent uses it to patch or remove that row.
     */
    private int mPos;
    private List<CarouselEntity> listBanner;
    /**
     * Set when a city is picked and copied into UserManager together with the city name.
     */
    private String cid;
    private RecommendCommissionerAdapter recommendCommissionerAdapter;
    /**
     * A new dialog is built on each avatar tap and replaces the previous reference.
     */
    private CommissionerDialog commissionerDialog;

    /**
     * Wiring order matters here. EventBus registration and the handler must be in place before any
     * event arrives or any popup posts its re-enable message, and listSubway must be loaded before
     * the area filter can open.
     */
    @Override
    public void initView(View rootView) {
        mImmersionBar
                .transparentStatusBar()
                .keyboardEnable(false)
                .titleBarMarginTop(R.id.ll_top)
                .statusBarDarkFont(true, 0.2f)  //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarEnable(false)
                .init();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // initView runs on an already registered instance.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // MyHandler is created here on the main thread, so its messages run on the main looper,
        // where views may be touched.
        handler = new MyHandler();
        // The subway list only ever comes from UserManager; getSubwayList below does nothing. If
        // it is null here, the area filter keeps answering with its loading toast.
        listSubway = UserManager.getInstance().getListSubway();
        // Sets the empty view to its no-search-results image and hint, which the base class shows
        // when a load yields no rows.
        imgEmpty.setImageResource(R.drawable.no_search);
        hintTv.setText("未搜索到相关内容");
        initRv();
        initListener();
    }

    /**
     * Sets up the horizontal agent strip. It starts with null data and is filled later by
     * villageAttendantList.
     */
    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(manager);
        recommendCommissionerAdapter = new RecommendCommissionerAdapter(null);
        rvRecommend.setAdapter(recommendCommissionerAdapter);
        // Dispatches child taps by view id: the avatar opens the agent dialog, call opens the
        // dialer, and contact starts a chat. Taps on any other child are ignored.
        recommendCommissionerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VillageAttendantListEntity item = recommendCommissionerAdapter.getItem(position);
                String agentId = item.getUser_id();
                switch (view.getId()) {
                    case R.id.cv_avatar:
                        showCommissionerDialog(agentId);
                        break;
                    case R.id.ll_call:
                        String mobile = recommendCommissionerAdapter.getItem(position).getMobile();
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call by itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                        startActivity(intent);
                        break;
                    case R.id.ll_contact:
                        // Drops a second tap that comes too quickly, so one gesture cannot create
                        // two chats.
                        if (ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                        // Chatting needs a logged-in user; otherwise the login screen opens and no
                        // request is sent.
                        if (!UserManager.getInstance().isLogin()) {
                            HToastUtil.showShort("请先登录");
                            LoginActivity.start(mContext);
                            return;
                        }
                        // Stops the user from opening a chat with their own agent id.
                        if (agentId.equals(UserManager.getInstance().getUserId())) {
                            HToastUtil.showShort("不能联系自己");
                            return;
                        }
                        // The created chat comes back in createChat(CreateChat, String), which
                        // records it locally and opens the chat screen.
                        createChatPresenter.createChat(agentId + "");
                        break;
                }
            }
        });
    }


    /**
     * App bar positions, tracked so that ivToTop visibility is only touched on a change of
     * position.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts at IDLE, so the first callback at offset 0 counts as a change to EXPANDED and hides
     * the button.
     */
    private State mCurrentState = State.IDLE;

    private void initListener() {
        // The offset is 0 when the bar is fully expanded and grows negative as it collapses. For
        // example, with a total scroll range of 300, an offset of -300 gives COLLAPSED and shows
        // the button, while -150 gives IDLE and hides it.
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                // The button is hidden only when the state changes, not on every offset callback
                // at the same state. COLLAPSED shows it, again only on a state change.
                if (mCurrentState != State.EXPANDED) {
                    ivToTop.setVisibility(View.GONE);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    ivToTop.setVisibility(View.VISIBLE);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                // Any partly collapsed position hides the button, just as the fully expanded one
                // does.
                if (mCurrentState != State.IDLE) {
                    ivToTop.setVisibility(View.GONE);
                }
                mCurrentState = State.IDLE;
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_village;
    }


    /**
     * Besides returning the list, this sets the initial style type on the request and starts the
     * option and carousel loads. The first data requests therefore begin when the base class asks
     * for the recycler view.
     */
    @Override
    protected RecyclerView getRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        searchRequestEntity.setStyle_type(style_type);
        requestData();
        return mRecyclerView;
    }

    /**
     * Runs on first setup, on pull-to-refresh and on retry. The carousel is always fetched again,
     * but each option source is fetched only while its cache is still empty, so failed loads get
     * retried and loaded ones are not repeated.
     */
    private void requestData() {

        //轮播图
        mCarouselListPresenter.carouselList("4");
        // Price, room type and more filters all depend on this entity, and each refuses to open
        // while it is null.
        if (screenVillageEntity == null) {
            screenVillagePresenter.getOption();
        }
        // These three configs are cached in the UserManager singleton rather than in this
        // fragment, so once stored they are not fetched again here.
        if (UserManager.getInstance().getConfigWholeRentEntity() == null) {
            configWholeRentPresenter.getOption();
        }
        if (UserManager.getInstance().getConfigJoinRentEntity() == null) {
            configJoinRentPresenter.getOption();
        }
        if (UserManager.getInstance().getConfigRentSeekingEntity() == null) {
            configRentSeekingPresenter.getOption();
        }
        // Once getBusinessDistrictList has stored the list, it is kept, and a refresh does not
        // fetch it again.
        if (listArea == null) {
            getBusinessDistrictListPresenter.getBusinessDistrictList();
        }
    }


    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    /**
     * Builds the listing adapter with its initial rows from CreateDataUtils and routes row taps to
     * the detail screens by the row's type.
     */
    @Override
    protected WholeRentAdapter getAdapter() {
        wholeRentAdapter = new WholeRentAdapter(CreateDataUtils.createWholeRentList());
        wholeRentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is recorded before the type check, so mPos follows every tap,
                // including taps on type-0 rows, which open nothing.
                mPos = position;
                WholeRentListEntity entity = wholeRentAdapter.getItem(position);
                int type = entity.getTypes();
                if (type == 0) {
                    return;
                }
                // Rows of types 1 to 3 must carry a non-null data object, because its id is read
                // before dispatch.
                String id = entity.getData().getId();
                switch (type) {
                    // Types 1 and 2 open the same detail screen, which gets the type as a string
                    // so it can tell them apart. Type 3 opens the rent-seeking detail, and any
                    // other type opens nothing.
                    case 1://统一去整租详情
                    case 2:
                        WholeRentDetailActivity.start(mContext, id, "" + type);
                        break;
                    case 3:
                        RentSeekingDetailActivity.start(mContext, id);
                        break;
                }
            }
        });
        return wholeRentAdapter;
    }

    @Override
    protected LinearLayout getLlEmpty() {
        return llEmpty;
    }

    @Override
    protected RelativeLayout getRlNetwork() {
        return rlNoNetwork;
    }

    /**
     * Each page request sends the start value from the base class, as a string, together with the
     * shared filter entity. Every active filter therefore applies to every page.
     */
    @Override
    protected void getListData(RefreshEntityBean bean) {
        villageZzbListPresenter.villageZzbList(String.valueOf(bean.getStart()), searchRequestEntity);
    }


    /**
     * Along with the base class refresh of the list, this re-runs requestData so the carousel
     * reloads and any option data still missing is tried again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestData();
    }

    /**
     * Only the two network-error messages switch to the no-network view. Any other error just
     * shows a toast. In both cases the progress dialog is dismissed and the refresh is ended as
     * failed.
     */
    @Override
    public void onLoadFail(String errorMsg) {
        if (getString(R.string.no_network).equals(errorMsg) || getString(R.string.check_network).equals(errorMsg)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            commonSrl.setVisibility(View.GONE);
            // A new retry listener is set on every network failure, replacing the previous one.
            // Retry reloads both the list and the option data.
            rlNoNetwork.findViewById(R.id.txt_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressDialog();
                    loadData(false);
                    requestData();
                }
            });
        }
        dismissLoadingProgress();
        HToastUtil.showShort(errorMsg);
        finishRefreshErr();
    }


    /**
     * Stores the config in UserManager so that requestData skips this fetch from then on.
     */
    @Override
    public void getConfigWholeRent(ConfigWholeRentEntity configWholeRentEntity) {
        UserManager.getInstance().setConfigWholeRentEntity(configWholeRentEntity);
    }

    @Override
    public void getConfigJoinRent(ConfigJoinRentEntity configJoinRentEntity) {
        UserManager.getInstance().setConfigJoinRentEntity(configJoinRentEntity);
    }

    @Override
    public void getConfigRentSeeking(ConfigRentSeekingEntity configRentSeekingEntity) {
        UserManager.getInstance().setConfigRentSeekingEntity(configRentSeekingEntity);
    }

    /**
     * On a first-page load (isMore false) the app bar snaps open without animation so the new
     * results start at the top. A load-more leaves the scroll position as it is.
     */
    @Override
    public void villageZzbList(List<WholeRentListEntity> list) {
        dismissLoadingProgress();
        setCommonList(list);
        if (!isMore)
            appbar.setExpanded(true, false);
    }

    /**
     * Patches refreshed data into the list in place. Only the first returned entity is used, and a
     * row is replaced only when both its id and its type match. Every matching row is replaced and
     * redrawn on its own, so the list does not reload.
     */
    @Override
    public void villageZzbListSingle(List<WholeRentListEntity> entityList) {
        dismissLoadingProgress();
        String houseId = entityList.get(0).getId();
        int types = entityList.get(0).getTypes();
        for (int i = 0; i < wholeRentAdapter.getData().size(); i++) {
            if (houseId.equals(wholeRentAdapter.getItem(i).getId())
                    && types == wholeRentAdapter.getItem(i).getTypes()) {
                wholeRentAdapter.getData().set(i, entityList.get(0));
                wholeRentAdapter.notifyItemChanged(i);
            }
        }
    }


    /**
     * The agent strip and the carousel are never shown together. For example, three agents show
     * the strip and hide the carousel, while an empty list brings the carousel back.
     */
    @Override
    public void villageAttendantList(List<VillageAttendantListEntity> list) {
        recommendCommissionerAdapter.setNewData(list);
        if (list.size() > 0) {
            llRecommend.setVisibility(View.VISIBLE);
            xBanner.setVisibility(View.GONE);
        } else {
            llRecommend.setVisibility(View.GONE);
            xBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes a local chat-list entry before opening the chat, so the conversation already appears
     * in the local chat list. The entry has no unread messages, empty content and the current user
     * as owner. Its creation time is in seconds: 12345678 ms gives "12345".
     */
    @Override
    public void createChat(CreateChat createChat, String agentId) {
        ChatListMsg chatListMsg = new ChatListMsg();
        chatListMsg.setUser_avatar(createChat.getPrivate_avatar());
        chatListMsg.setUser_nickname(createChat.getPrivate_nickname());
        chatListMsg.setChat_id(createChat.getChat_id());
        chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(agentId);
        ChatDawnMsgDao.insertChatList(chatListMsg, false);
        ChatActivity.start(mContext, createChat.getChat_id(), agentId, createChat.getPrivate_nickname(),
                createChat.getPrivate_avatar(), "", "");
    }

    /**
     * One handler serves every bound clickable id. The five filter buttons each turn unclickable
     * when their popup opens, and MyHandler turns them back on.
     */
    @OnClick({R.id.iv_back, R.id.tv_city, R.id.ll_search, R.id.tv_whole_rent, R.id.tv_join_rent, R.id.tv_rent_seeking, R.id.ll_area, R.id.ll_price, R.id.ll_type, R.id.ll_more, R.id.ll_sort, R.id.iv_to_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_city:
                Intent intent = new Intent(mContext, ChooseCityActivity.class);
                // The chosen city comes back in onActivityResult under SELECT_REQUEST.
                startActivityForResult(intent, SELECT_REQUEST);
                break;
            case R.id.ll_search:
                //搜索
                SearchActivity.start(mContext, "10", searchRequestEntity.getTitle());
                break;
            case R.id.tv_whole_rent:
                //整租
                if (style_type.equals("1")) {
                    style_type = "0";
                    tvWholeRent.setSelected(false);
                } else {
                    style_type = "1";
                    tvWholeRent.setSelected(true);

                }
                searchRequestEntity.setStyle_type(style_type);
                tvJoinRent.setSelected(false);
                tvRentSeeking.setSelected(false);
                // The tab toggles reload the list without showing the progress dialog, unlike the
                // popup filters.
                loadData(false);
                break;
            case R.id.tv_join_rent:
                //合租
                if (style_type.equals("2")) {
                    style_type = "0";
                    tvJoinRent.setSelected(false);
                } else {
                    style_type = "2";
                    tvJoinRent.setSelected(true);
                }
                searchRequestEntity.setStyle_type(style_type);
                tvWholeRent.setSelected(false);
                tvRentSeeking.setSelected(false);
                loadData(false);
                break;
            case R.id.tv_rent_seeking:
                //求租
                if (style_type.equals("3")) {
                    style_type = "0";
                    tvRentSeeking.setSelected(false);
                } else {
                    style_type = "3";
                    tvRentSeeking.setSelected(true);

                }
                searchRequestEntity.setStyle_type(style_type);
                tvJoinRent.setSelected(false);
                tvWholeRent.setSelected(false);
                loadData(false);
                break;
            case R.id.ll_area:
                //位置/地铁
                if (listArea == null || listSubway == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                // Snaps the app bar closed without animation before the popup is anchored to the
                // tapped view.
                appbar.setExpanded(false, false);
                // The button stays unclickable from the moment its popup opens until 100 ms after
                // the popup's dismiss callback, when MyHandler receives 101.
                llArea.setClickable(false);
                imgArea.setImageResource(R.drawable.expand_up);
                tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                showAreaPop(view);
                break;
            case R.id.ll_price:
                if (screenVillageEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                appbar.setExpanded(false, false);
                llPrice.setClickable(false);
                imgPrice.setImageResource(R.drawable.expand_up);
                tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                // "24" is passed through as the popup's default id.
                showPricePop(view, "24");
                break;
            case R.id.ll_type:
                if (screenVillageEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                appbar.setExpanded(false, false);
                llType.setClickable(false);
                imgType.setImageResource(R.drawable.expand_up);
                tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                showTypePop(view, "24");
                break;
            case R.id.ll_more:
                if (screenVillageEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                appbar.setExpanded(false, false);
                llMore.setClickable(false);
                imgMore.setImageResource(R.drawable.expand_up);
                tvMore.setTextColor(getResources().getColor(R.color.colorPrimary));
                showMorePop(view);
                break;
            case R.id.ll_sort:
                appbar.setExpanded(false, false);
                llSort.setClickable(false);
                imgSort.setImageResource(R.drawable.expand_up);
                tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                // "23" is both the sort popup's default id and the key that CreateDataUtils uses
                // to build its options.
                showSortPop(view, "23");
                break;
            case R.id.iv_to_top:
                // Going to the top needs both steps: the app bar is re-expanded with animation and
                // the nested scroll view is reset to the origin.
                appbar.setExpanded(true, true);
                scrollView.scrollTo(0, 0);
                break;
        }
    }

    /**
     * The last area choice is kept in the fields below and handed to each newly built area popup,
     * so it reopens on the previous choice.
     */
    private RentAreaPopWindow areaPopWindow;
    private String this_type = "1";
    private String this_areaId = "";
    private String this_areaName = "";
    private int this_q_id = 0;

    /**
     * Builds a new area popup on every open. The selection callback updates the label, writes the
     * type and area id into the request and reloads, then remembers the choice for the next popup.
     */
    public void showAreaPop(View widgetLayout) {
        areaPopWindow = new RentAreaPopWindow(widgetLayout, mContext,
                listArea, listSubway, this_type, this_areaId, this_q_id, this_areaName, true);
        areaPopWindow.setFilterListener(new RentAreaPopWindow.FilterListener() {
            @Override
            public void filter(String type, String areaId, String areaName, String area_id, int qId, String cityName) {
                if (TextUtils.isEmpty(areaName)) {
                    tvArea.setText("位置");
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvArea.setText(areaName);
                    tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                // The request takes areaId, while the remembered this_areaId takes the separate
                // area_id value and this_areaName takes cityName, exactly as the popup reports
                // them.
                searchRequestEntity.setType(type);
                searchRequestEntity.setType_ids(areaId);
                showProgressDialog();
                loadData(false);
                this_type = type;
                this_areaId = area_id;
                this_q_id = qId;
                this_areaName = cityName;
                // With no search title, recommended agents are looked up by the chosen area. With
                // a title, SearchAllEvent decides the agent query instead.
                if (TextUtils.isEmpty(searchRequestEntity.getTitle())) {
                    //查推荐经纪人
                    villageAttendantListPresenter.villageAttendantIdList(areaId);
                }
            }

            @Override
            public void dismiss() {
                // A label still equal to the placeholder means nothing is selected, so the arrow
                // and colour go back to their defaults. Otherwise a down arrow marks an active
                // filter.
                if (tvArea.getText().toString().equals("位置")) {
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgArea.setImageResource(R.drawable.expand_default);
                } else {
                    imgArea.setImageResource(R.drawable.expand_down);
                }
                handler.sendEmptyMessageDelayed(101, 100);
            }
        });
        areaPopWindow.showPop();
    }

    /**
     * The last low and high price, handed back to each new price popup.
     */
    private String lowPrice;
    private String highPrice;
    private PricePopWindow pricePopWindow;

    public void showPricePop(View widgetLayout, String defaultId) {
        // Depends on screenVillageEntity being non-null, which the guard in onClick ensures before
        // this is called.
        pricePopWindow = new PricePopWindow(widgetLayout, mContext, defaultId, screenVillageEntity.getMoney(), lowPrice, highPrice);
        pricePopWindow.setFilterListener(new PricePopWindow.FilterListener() {
            @Override
            public void filter(String id, String typeName, String priceLow, String priceHigh) {
                if (TextUtils.isEmpty(typeName)) {
                    tvPrice.setText("租金");
                    tvPrice.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvPrice.setText(typeName);
                    tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                lowPrice = priceLow;
                highPrice = priceHigh;
                // Only the option id goes into the request. The low and high values are kept
                // solely to prefill the next price popup.
                searchRequestEntity.setMoney(id);
                showProgressDialog();
                loadData(false);

            }

            @Override
            public void dismiss() {
                if (tvPrice.getText().toString().equals("租金")) {
                    tvPrice.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgPrice.setImageResource(R.drawable.expand_default);
                } else {
                    imgPrice.setImageResource(R.drawable.expand_down);
                }
                handler.sendEmptyMessageDelayed(102, 100);
                // Hides the soft keyboard using the anchor's window token, then sets the activity
                // window to keep it hidden. That window setting stays in place after the popup is
                // gone.
                InputMethodManager imm =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(widgetLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });
        pricePopWindow.showPop();
    }

    private HouseTypePopWindow houseTypePopWindow;

    public void showTypePop(View widgetLayout, String defaultId) {
        // Room type options come from the cached screen options.
        houseTypePopWindow = new HouseTypePopWindow(widgetLayout, mContext, defaultId, screenVillageEntity.getRoom_style());
        houseTypePopWindow.setFilterListener(new HouseTypePopWindow.FilterListener() {
            @Override
            public void filter(String id, String typeName) {
                if (TextUtils.isEmpty(typeName)) {
                    tvType.setText("户型");
                    tvType.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvType.setText(typeName);
                    tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                searchRequestEntity.setRoom_style(id);
                showProgressDialog();
                loadData(false);
            }

            @Override
            public void dismiss() {
                if (tvType.getText().toString().equals("户型")) {
                    tvType.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgType.setImageResource(R.drawable.expand_default);
                } else {
                    imgType.setImageResource(R.drawable.expand_down);
                }
                handler.sendEmptyMessageDelayed(103, 100);
            }
        });
        houseTypePopWindow.showPop();
    }

    private VillageMorePopWindow morePopWindow;

    /**
     * The more popup receives the live request and option entities. Its callback replaces both
     * fields with what the popup returns, so every later filter writes into the returned request
     * object.
     */
    public void showMorePop(View widgetLayout) {
        morePopWindow = new VillageMorePopWindow(widgetLayout, mContext, searchRequestEntity, screenVillageEntity);
        morePopWindow.setFilterListener(new VillageMorePopWindow.FilterListener() {
            @Override
            public void filter(CityVillageRequestEntity requestEntity, String moreType, ScreenVillageEntity screenVillageEntity1) {
                searchRequestEntity = requestEntity;
                if (TextUtils.isEmpty(moreType)) {
                    tvMore.setText("更多");
                    tvMore.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvMore.setText(moreType);
                    tvMore.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                // Later price and room type popups are built from this returned option entity.
                screenVillageEntity = screenVillageEntity1;
                showProgressDialog();
                loadData(false);
            }

            @Override
            public void dismiss() {
                if (tvMore.getText().toString().equals("更多")) {
                    tvMore.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgMore.setImageResource(R.drawable.expand_default);
                } else {
                    imgMore.setImageResource(R.drawable.expand_down);
                }
                handler.sendEmptyMessageDelayed(104, 100);
            }
        });
        morePopWindow.showPop();
    }

    private TypePopWindow sortPopWindow;


    /**
     * Unlike the other popups, the sort popup is built once and then reused. Its options, listener
     * and default id are therefore fixed at the first open, and defaultId has no effect on later
     * calls.
     */
    public void showSortPop(View widgetLayout, String defaultId) {
        if (sortPopWindow == null) {
            sortPopWindow = new TypePopWindow(widgetLayout, mContext, defaultId, CreateDataUtils.createFilterEntity(defaultId));
            sortPopWindow.setFilterListener(new TypePopWindow.FilterListener() {
                @Override
                public void filter(String id, String typeName) {
                    // Id "0" puts back the sort placeholder label; any other id shows the chosen
                    // option's name.
                    if (id.equals("0")) {
                        tvSort.setText("排序");
                        tvSort.setTextColor(getResources().getColor(R.color.colorTxt33));
                    } else {
                        tvSort.setText(typeName);
                        tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    searchRequestEntity.setStyle(id);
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
                    handler.sendEmptyMessageDelayed(105, 100);
                }
            });
        }
        sortPopWindow.showPop();
    }


    /**
     * Handles only a successful city pick. The city comes from the PreConst.data extra; its name
     * is shown and stored, and its extra value is saved as the city id in string form. This method
     * does not reload the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_REQUEST & resultCode == Activity.RESULT_OK) {
            CityModel cityModel = (CityModel) data.getSerializableExtra(PreConst.data);
            tvCity.setText(cityModel.getCityName());
            cid = String.valueOf(cityModel.getExtra());
            UserManager.getInstance().setCid(cid);
            UserManager.getInstance().setCity_name(cityModel.getCityName());
        }
    }

    @Override
    public void carouselList(List<CarouselEntity> carouselEntities) {
        // The carousel result also ends the pull-to-refresh animation. The null check covers the
        // case where the views are not bound.
        if (commonSrl != null)
            commonSrl.finishRefresh();
        listBanner = carouselEntities;
        initBanner(listBanner);
    }

    /**
     * Autoplay runs only with more than one slide, so a single slide stays still. Each slide image
     * is loaded with Glide from UrlConstants.API_URI plus the slide's cover path.
     */
    private void initBanner(List<CarouselEntity> list) {
        xBanner.setAutoPlayAble(list.size() > 1);
        xBanner.setPageTransformer(Transformer.Default);
        xBanner.setBannerData(R.layout.item_home_banner, list);
        xBanner.loadImage((banner, model, view, position) -> {
            CarouselEntity entity = (CarouselEntity) model;
            Glide.with(mContext).asDrawable().load(UrlConstants.API_URI + entity.getCover()).centerCrop().into((ImageView) view.findViewById(R.id.img_item_banner));

        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                CarouselEntity entity = (CarouselEntity) model;
                int type = entity.getType();
                String data = entity.getData();
                // A banner tap passes the slide's data string to the screen picked by its type
                // code: 6, 7, 8 and 9 open detail or community screens, and 3 opens a web page.
                // Any other code does nothing.
                switch (type) {
                    case 6:
                        SecondHandHouseDetailActivity.start(mContext, data);
                        break;
                    case 7:
                        RentHouseDetailActivity.start(mContext, data);
                        break;
                    case 8:
                        NewHouseDetailActivity.start(mContext, data);
                        break;
                    case 9:
                        SecondHandCommunityActivity.start(mContext, data);
                        break;
                    case 3:
                        AgreementActivity.startWeb(mContext, data);
                        break;
                }
            }
        });
    }

    /**
     * Stores the district list and inserts a 不限 entry with id 0 at the top level and at index 0 of
     * every district's sub-list, including the new top entry. For example, [A(a1, a2)] becomes
     * [不限(不限), A(不限, a1, a2)]. The received list is modified in place.
     */
    @Override
    public void getBusinessDistrictList(List<BusinessDistrictListEntity> list) {
        listArea = list;
        listArea.add(0, new BusinessDistrictListEntity(0, "不限", new ArrayList<>()));
        for (int i = 0; i < listArea.size(); i++) {
            listArea.get(i).getList().add(0, new BusinessDistrictListEntity.ListBean(0, "不限", true));
        }
    }

    /**
     * Does nothing here; listSubway is filled from UserManager in initView.
     */
    @Override
    public void getSubwayList(List<BusinessDistrictListEntity> list) {

    }

    /**
     * Caching this entity unlocks the price, room type and more filters in onClick.
     */
    @Override
    public void screenVillage(ScreenVillageEntity screenVillageEntity) {
        this.screenVillageEntity = screenVillageEntity;

    }

    /**
     * Filter state lives in the fields below. searchRequestEntity is the one request object that
     * every filter writes into and every page load sends, until the more popup replaces it.
     */
    private ScreenVillageEntity screenVillageEntity;
    private List<BusinessDistrictListEntity> listArea;
    private List<BusinessDistrictListEntity> listSubway;
    /**
     * "0" is the starting style type and the value every type tab goes back to when deselected.
     */
    private String style_type = "0";
    private CityVillageRequestEntity searchRequestEntity = new CityVillageRequestEntity();
    private MyHandler handler;

    /**
     * Pairs with the registration in initView so that events stop reaching this fragment once it
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any RefreshEvent reloads the list with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        loadData(false);
    }

    /**
     * Type "3" asks for the row at mPos to be refetched, with the current filters; the result is
     * merged in by villageZzbListSingle. Types "2" and "8" remove that row, and the empty view
     * appears once no rows remain. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCommissionEvent event) {
        if (event.getType().equals("3")) {
            villageZzbListSinglePresenter.villageZzbListSingle(String.valueOf(mPos), searchRequestEntity);
        } else if (event.getType().equals("2") || event.getType().equals("8")) {
            wholeRentAdapter.remove(mPos);
            if (wholeRentAdapter.getData().size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The dialog's type "1" starts a chat, with the same login and self-contact checks as the
     * agent strip but without the double-tap guard. Any other type opens the dialer with the
     * agent's number.
     */
    private void showCommissionerDialog(String agentId) {
        commissionerDialog = new CommissionerDialog(mContext, agentId);
        commissionerDialog.setOnConfirmListener(new CommissionerDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String type, CommissonerInfoEntity entity) {
                if (type.equals("1")) {
                    String agentId = entity.getUser_id();
                    if (!UserManager.getInstance().isLogin()) {
                        HToastUtil.showShort("请先登录");
                        LoginActivity.start(mContext);
                        return;
                    }
                    if (agentId.equals(UserManager.getInstance().getUserId())) {
                        HToastUtil.showShort("不能联系自己");
                        return;
                    }
                    createChatPresenter.createChat(agentId + "");
                } else {
                    String mobile = entity.getMobile();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                    startActivity(intent);
                }
            }
        });
        commissionerDialog.show();
    }

    /**
     * Shows the search text, or the grey placeholder when it is empty, stores it as the request
     * title and reloads. The agent query then goes by the remembered area id only when the area
     * type is "2" and the search was cleared. Otherwise it goes by the text, even an empty one:
     * with this_type "1" and empty text it calls villageAttendantList("").
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchAllEvent event) {
        String searchText = event.getText();
        if (TextUtils.isEmpty(searchText)) {
            etSearch.setText("输入城中村名称，精准找房");
            etSearch.setTextColor(getResources().getColor(R.color.colorTxt99));
        } else {
            etSearch.setText(searchText);
            etSearch.setTextColor(getResources().getColor(R.color.colorTxt33));

        }
        searchRequestEntity.setTitle(searchText);
        loadData(false);
        //查推荐经纪人
        if (this_type.equals("2") && TextUtils.isEmpty(searchText))
            villageAttendantListPresenter.villageAttendantIdList(this_areaId);
        else villageAttendantListPresenter.villageAttendantList(searchText);

    }

    /**
     * Re-enables the filter buttons. The dismiss callbacks post 101 to 105 with a 100 ms delay,
     * one code for each of the area, price, room type, more and sort buttons.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101://位置/地铁
                    llArea.setClickable(true);
                    break;
                case 102://租金
                    llPrice.setClickable(true);
                    break;
                case 103://户型
                    llType.setClickable(true);
                    break;
                case 104://更多
                    llMore.setClickable(true);
                    break;
                case 105://排序
                    llSort.setClickable(true);
                    break;
            }
        }
    }

}
