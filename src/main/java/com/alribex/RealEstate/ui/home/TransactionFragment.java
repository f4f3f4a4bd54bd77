/*
 * Shows a paged list of house listings filtered by a SearchRequestEntity that five drop-down tabs
 * (area, price, room type, sort, more) edit, with a consultant card and contact actions above the
 * list. getRecyclerView sends the start-up requests for filter options, free status, company
 * contact and, when the arguments carry a search title, the consultant; their callbacks fill the
 * fields that gate the tabs and click actions. A tab click locks the tab and opens a pop-up. The
 * pop-up's filter callback writes into searchRequestEntity and calls loadData(false), which leads
 * through getListData to getHouseList, and its dismiss callback posts a MyHandler message that
 * unlocks the tab 100 ms later. EventBus events refresh the area or subway list, or replace the
 * search title and reload.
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
import com.alribex.RealEstate.mvp.chat.CreateChatPresenter;
import com.alribex.RealEstate.mvp.extend.CorporateNameHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNamePresenter;
import com.alribex.RealEstate.mvp.extend.IsFreeHandle;
import com.alribex.RealEstate.mvp.extend.IsFreePresenter;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobileHandle;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobilePresenter;
import com.alribex.RealEstate.mvp.housing.GetHouseListHandle;
import com.alribex.RealEstate.mvp.housing.QuartersAdviserHandle;
import com.alribex.RealEstate.mvp.housing.QuartersAdviserPresenter;
import com.alribex.RealEstate.mvp.housing.ScreenSecondHandle;
import com.alribex.RealEstate.mvp.housing.ScreenSecondPresenter;
import com.alribex.RealEstate.mvp.housing.SecondListPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.commonList.CommonXinListFragment;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.adapter.HouseAdapter;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.dialog.CallGoldDialog;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.home.entity.GetBusinessMobileEntity;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.entity.QuartersAdviserEntity;
import com.alribex.RealEstate.ui.home.entity.ScreenSecondEntity;
import com.alribex.RealEstate.ui.home.popwindow.HouseTypePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.PricePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.SecondAreaPopWindow;
import com.alribex.RealEstate.ui.home.popwindow.SecondHandMorePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.TypePopWindow;
import com.alribex.RealEstate.ui.home.second_hand.SaleCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailActivity;
import com.alribex.RealEstate.ui.mine.WriteDemandActivity;
import com.alribex.RealEstate.ui.mine.dialog.JoinUsDialog;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.JsonUtil;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements one callback interface per presenter below; the paging members used here (isMore,
 * limit, mCommonList, baseQuickAdapter, loadData, finishRefresh) are inherited, not declared in
 * this class.
 */
public class TransactionFragment extends CommonXinListFragment<HouseListEntity, HouseAdapter> implements
        GetHouseListHandle, ScreenSecondHandle, IsFreeHandle, QuartersAdviserHandle, CreateChatHandle,
        CorporateNameHandle, GetBusinessMobileHandle {
    /**
     * Pull-down refresh is switched off in initView; this layout still carries the load-more state
     * set in getHouseList through setNoMoreData and finishLoadMore.
     */
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.common_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.img_area)
    ImageView imgArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    /**
     * Footer shown once a page shorter than limit arrives, and hidden again whenever the merged
     * list is empty.
     */
    @BindView(R.id.ll_house_bottom)
    LinearLayout llHouseBottom;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.txt_retry)
    TextView txtRetry;
    @BindView(R.id.cv_user)
    CircleImageView cvUser;
    /**
     * Consultant card, visible only when quartersAdviser returns a non-empty id; otherwise the two
     * join-us blocks are shown instead.
     */
    @BindView(R.id.ll_gold_medal)
    LinearLayout llGoldMedal;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_quarters)
    TextView tvQuartersName;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_commission_tip)
    TextView tvCommissionTip;
    @BindView(R.id.ll_join_us_body)
    LinearLayout llJoinUsBody;
    @BindView(R.id.tv_commission_tip2)
    TextView tvCommissionTip2;
    @BindView(R.id.ll_join_us_body2)
    LinearLayout llJoinUsBody2;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Visible only while the scroll offset is over 1000 px; tapping it animates the scroll view
     * back to the top.
     */
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private HouseAdapter secondHandHouseAdapter;
    private MyHandler handler;
    /**
     * Every filter tab and the search event write into this object, and getListData sends it with
     * each page request; the more pop-up may replace it with another instance.
     */
    private SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
    private SecondAreaPopWindow areaPopWindow;
    private PricePopWindow pricePopWindow;
    private HouseTypePopWindow houseTypePopWindow;
    private TypePopWindow sortPopWindow;
    private SecondHandMorePopWindow morePopWindow;
    /**
     * Filter options from getOption; null until screenSecond arrives, and while null the price,
     * type and more tabs only show a loading toast.
     */
    private ScreenSecondEntity screenSecondEntity;
    /**
     * Set only by quartersAdviser, which is requested only when the arguments carry a non-empty
     * search title; the consultant click cases read it.
     */
    private QuartersAdviserEntity quartersAdviserEntity;
    private CallGoldDialog callDialog;
    /**
     * Last applied area selection, passed into each new area pop-up so it opens on the previous
     * choice; updated only after a filter is applied.
     */
    private String this_type = "1";
    private String this_areaId = "";
    private String this_areaName = "";
    private int this_q_id = 0;

    /**
     * Taken from UserManager in initView and again on GetDataEvent. The area tab stays blocked until
     * at least one of the two lists has arrived.
     */
    private List<BusinessDistrictListEntity> listArea;
    private List<BusinessDistrictListEntity> listSubway;
    /**
     * Custom price bounds from the last price filter, handed back to the next price pop-up; they
     * are not sent in the request.
     */
    private String highPrice;
    private String lowPrice;
    /**
     * Latest vertical scroll offset of scrollView in pixels; the back-to-top animation starts from
     * this value.
     */
    private int mHeight;
    /**
     * The presenters are never assigned in this class; they are filled through the InjectPresenter
     * annotation and must be ready by the time getRecyclerView calls them.
     */
    @InjectPresenter
    SecondListPresenter secondListPresenter;
    @InjectPresenter
    ScreenSecondPresenter screenSecondPresenter;
    @InjectPresenter
    QuartersAdviserPresenter quartersAdviserPresenter;
    @InjectPresenter
    IsFreePresenter isFreePresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;
    /**
     * Null until corporateName arrives; the phone click checks it before dialing.
     */
    CorporateNameEntity corporateNameEntity;
    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transaction;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Creates the handler before any pop-up can post to it, registers with EventBus only if not
     * already registered, caches the area and subway lists and fills the commission tips.
     */
    @Override
    public void initView(View view) {
        // Handler() binds to the current thread's looper, so the delayed tab messages are handled
        // on the thread that set up these views.
        handler = new MyHandler();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Either list can still be null here; onMessage fills it later when a GetDataEvent
        // arrives.
        listArea = UserManager.getInstance().getListArea();
        listSubway = UserManager.getInstance().getListSubway();
        // The hint text uses a custom font loaded from the app assets each time initView runs.
        Typeface iconFont = Typeface.createFromAsset(mContext.getAssets(), "font.ttf");
        hintTv.setTypeface(iconFont);
        CommissionEntity commissionEntity = UserManager.getInstance().getCommissionEntity();
        // Without commission data the three tip views keep the text from the layout.
        if (commissionEntity != null) {
            hintTv.setText(getString(R.string.second_find_tip, commissionEntity.getSell_user()));
            tvCommissionTip.setText(getString(R.string.second_find_tip2, commissionEntity.getSell_user()));
            tvCommissionTip2.setText(getString(R.string.second_find_tip2, commissionEntity.getSell_user()));

        }
        // Only pull-down refresh is disabled; paging by load-more is still driven through
        // commonSrl in getHouseList.
        commonSrl.setEnableRefresh(false);

        initListener();
    }

    /**
     * Besides returning the list view, this fires the start-up requests: it reads the search title
     * from the fragment arguments (so arguments must be set, since getArguments() is
     * dereferenced), looks up the consultant when that title is non-empty, and requests free
     * status, company contact and filter options.
     */
    @Override
    protected RecyclerView getRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        searchRequestEntity.setTitle(getArguments().getString(PreConst.search));
        if (!TextUtils.isEmpty(searchRequestEntity.getTitle())) {
            // The consultant is looked up only here, so a later SearchAllEvent changes the list
            // title but leaves the consultant card as it was.
            quartersAdviserPresenter.quartersAdviser("1", searchRequestEntity.getTitle());

        }
        isFreePresenter.isFree();
        corporateNamePresenter.corporateName();
        screenSecondPresenter.getOption();
        return mRecyclerView;
    }

    /**
     * 滚动刷新区
     */
    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    /**
     * The adapter starts with the list from CreateDataUtils.createHouseList() until the first page
     * replaces it through replaceData.
     */
    @Override
    protected HouseAdapter getAdapter() {
        secondHandHouseAdapter = new HouseAdapter(CreateDataUtils.createHouseList());
        secondHandHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListEntity quartersHouseEntity = secondHandHouseAdapter.getItem(position);
                int types = quartersHouseEntity.getTypes();
                String id = quartersHouseEntity.getId();
                // Only items whose types is 1 open a detail page; any other value does nothing on
                // click.
                if (types == 1) {
                    SecondHandHouseDetailActivity.start(mContext, id);
                }


            }
        });
        return secondHandHouseAdapter;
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
     * The inherited paging offset is sent as a string together with the whole current filter, so
     * each page uses whatever searchRequestEntity holds at that moment.
     */
    @Override
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        secondListPresenter.secondList(refreshEntityBean.getStart() + "", searchRequestEntity);
    }


    /**
     * Failures go to the inherited onDataFail; no paging state is touched here.
     */
    @Override
    public void onLoadFail(String response) {
        onDataFail(response);
    }


    /**
     * Merges one page into mCommonList: a first page replaces the list, a later page is appended
     * after dropping entries already shown, and in both cases load-more and the footer follow the
     * page size compared with limit.
     */
    @Override
    public void getHouseList(List<HouseListEntity> list) {


        // Only a first page re-expands the app bar, without animation, so the header is visible
        // again after a new filter.
        if (!isMore) {
            appbar.setExpanded(true, false);
        }
        dismissLoadingProgress();

        // A null page is treated as empty, so the size checks below see zero.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Every received item gets item type 1; isFree only refreshes the rows when the first row
        // has a positive item type, which holds for any row set here.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setItemType(1);
        }
        // Any successful page hides the no-network view.
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }

        if (!isMore) {
            // An empty first page only clears the list; the check after the branch then shows the
            // empty view and hides the footer.
            if (list == null || list.size() == 0) {
                mCommonList.clear();
                finishRefresh();

            } else {
                mCommonList.clear();
                mCommonList.addAll(list);

                // Example with limit 10: a first page of 4 items sets no-more-data and shows the
                // footer; a full page of 10 keeps load-more on, even if nothing is left on the
                // server.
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
            // 去掉list中mCommonList相同的item
            int pageSize = list.size();
            // pageSize is taken before duplicates are removed, so the no-more decision uses the
            // server's page size: with limit 10, a page of 10 with 3 already shown appends 7 and
            // keeps load-more on. Duplicates are found by comparing the JSON text of each new item
            // with every listed item, so two items match only if all serialized fields match, and
            // the cost grows with page size times list size.
            for (Iterator<HouseListEntity> it = list.iterator(); it.hasNext(); ) {
                HouseListEntity next = it.next();
                for (int j = 0; j < mCommonList.size(); j++) {
                    if (JsonUtil.toJson(mCommonList.get(j)).equals(JsonUtil.toJson(next))) {
                        // Removing through the iterator is what allows deleting from the page
                        // while looping over it.
                        it.remove();
                        break;
                    }
                }
            }
            mCommonList.addAll(list);

            if (pageSize != limit) {
                commonSrl.setNoMoreData(true);
                llHouseBottom.setVisibility(View.VISIBLE);
            } else {
                commonSrl.setNoMoreData(false);
                llHouseBottom.setVisibility(View.GONE);
            }
            // Ends the load-more spinner; the first-page branch calls the inherited finishRefresh
            // instead.
            commonSrl.finishLoadMore();
        }

        // Views change only if the inherited adapter exists; the whole mCommonList goes to
        // replaceData, so the adapter shows exactly the merged list.
        if (baseQuickAdapter != null) {
            if (mCommonList.size() == 0) {
                llHouseBottom.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
            ((HouseAdapter) baseQuickAdapter).replaceData(mCommonList);
        }


    }

    /**
     * Stored only; the price, type and more tabs read it when they open.
     */
    @Override
    public void screenSecond(ScreenSecondEntity screenSecondEntity) {
        this.screenSecondEntity = screenSecondEntity;

    }

    /**
     * Pending tab unlock messages are removed so none runs after the fragment is destroyed, and
     * the EventBus subscription made in initView is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * The filter tabs follow one pattern: check the data they need, collapse the app bar, make the
     * tab unclickable so it cannot open a second pop-up, switch arrow and colour, then open the
     * pop-up; its dismiss callback unlocks the tab after 100 ms.
     */
    @OnClick({R.id.ll_area, R.id.ll_price, R.id.ll_type, R.id.ll_sort, R.id.ll_more, R.id.iv_to_top, R.id.cv_user,
            R.id.ll_contact, R.id.tv_phone, R.id.tv_quarters, R.id.tv_sell_num, R.id.ll_call,
            R.id.ll_write_demand, R.id.tv_gold_consultant, R.id.ll_write_demand2, R.id.tv_gold_consultant2,
            R.id.ll_join_us, R.id.ll_join_us2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_area:
                // The area tab needs at least one of the area or subway lists; either may arrive
                // later through GetDataEvent.
                if (listArea == null && listSubway == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                appbar.setExpanded(false, false);
                llArea.setClickable(false);
                imgArea.setImageResource(R.drawable.expand_up);
                tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                showAreaPop(llArea);
                break;
            case R.id.ll_price:
                if (screenSecondEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                appbar.setExpanded(false, false);
                llPrice.setClickable(false);
                imgPrice.setImageResource(R.drawable.expand_up);
                tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                showPricePop(view, "4");
                break;
            case R.id.ll_type:
                if (screenSecondEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                appbar.setExpanded(false, false);
                llType.setClickable(false);
                imgType.setImageResource(R.drawable.expand_up);
                tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                showTypePop(view, "1");
                break;
            // Sort needs no server options, because its pop-up list is built locally by
            // CreateDataUtils from the type id.
            case R.id.ll_sort:

                appbar.setExpanded(false, false);
                llSort.setClickable(false);
                imgSort.setImageResource(R.drawable.expand_up);
                tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                showSortPop(view, "22");

                break;
            case R.id.ll_more:
                if (screenSecondEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                appbar.setExpanded(false, false);
                llMore.setClickable(false);
                imgMore.setImageResource(R.drawable.expand_up);
                tvMore.setTextColor(getResources().getColor(R.color.colorPrimary));
                showMorePop(view);
                break;
            // The consultant cases (avatar, chat, call, listing count, community name) read
            // quartersAdviserEntity, which is non-null only after quartersAdviser has run.
            case R.id.cv_user:
                AgentActivity.start(mContext, "", "1", quartersAdviserEntity.getId(), quartersAdviserEntity.getQid());

                break;
            case R.id.ll_contact:
                // Taps in quick succession are ignored before any request is sent, and a user who
                // is not logged in goes to the login screen instead of creating a chat.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(mContext);
                    return;
                }
                // The chat screen opens from the createChat callback once the request comes back.
                createChatPresenter.createChat(quartersAdviserEntity.getId());

                break;
            case R.id.tv_gold_consultant2:
            case R.id.tv_gold_consultant:
                AgreementActivity.startWeb(mContext, UrlConstants.AGREEMENT_URL + "7");
                break;
            case R.id.ll_call:
                // The number to dial comes back in getBusinessMobile; nothing is dialed here.
                getBusinessMobilePresenter.getBusinessMobile(quartersAdviserEntity.getId(), "", "2", quartersAdviserEntity.getQid());
                break;
            case R.id.tv_sell_num:
                SaleCommunityActivity.start(mContext, quartersAdviserEntity.getQid(), quartersAdviserEntity.getName());
                break;
            case R.id.tv_quarters:
                SecondHandCommunityActivity.start(mContext, quartersAdviserEntity.getQid());
                break;
            case R.id.ll_join_us2:
            case R.id.ll_join_us:
                JoinUsDialog joinUsDialog = new JoinUsDialog(mContext, "2");
                joinUsDialog.show();
                break;
            case R.id.ll_write_demand2:
            case R.id.ll_write_demand:
                WriteDemandActivity.start(mContext, "1");
                break;
            case R.id.tv_phone:
                if (corporateNameEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + corporateNameEntity.getMobile())));

                break;
            case R.id.iv_to_top:
                // 回到顶部
                ValueAnimator valueAnimator = ValueAnimator.ofInt(mHeight, 0);
                // Animates the scroll offset from its last recorded value to 0 over 300 ms at
                // constant speed, calling scrollTo on every frame; from 2000 px that is about 6.7
                // px per ms.
                valueAnimator.setDuration(300);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        scrollView.scrollTo(0, (Integer) animation.getAnimatedValue());
                    }
                });
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.start();
                break;
            default:

        }
    }

    /**
     * Builds a new area pop-up on every open, seeded with the last applied area selection so it
     * reopens on that choice.
     */
    public void showAreaPop(View view) {
        areaPopWindow = new SecondAreaPopWindow(view, mContext, listArea, listSubway, this_type, this_areaId, this_q_id, this_areaName);
        areaPopWindow.setFilterListener(new SecondAreaPopWindow.FilterListener() {
            @Override
            public void filter(String type, String typeIds, String title, String areaId, int qId, String areaName) {

                // An empty title means no area is chosen, so the label goes back to its default
                // text and colour; dismiss later compares against that same default text.
                if (TextUtils.isEmpty(title)) {
                    tvArea.setText("区域");
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvArea.setText(title);
                    tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));

                }

                // The request gets the type and ids first, the reload runs next, and only then are
                // the selection fields saved for the next open; unlike the price, type and sort
                // filters, no progress dialog is shown.
                searchRequestEntity.setType(type);
                searchRequestEntity.setType_ids(typeIds);
                loadData(false);
                this_type = type;
                this_areaId = areaId;
                this_q_id = qId;
                this_areaName = areaName;

            }

            @Override
            public void dismiss() {
                // Dismiss picks the arrow from the label text: the default text gives the plain
                // arrow and grey colour, any chosen title keeps its colour and shows the down
                // arrow.
                if (tvArea.getText().toString().equals("区域")) {
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgArea.setImageResource(R.drawable.expand_default);
                } else {
                    imgArea.setImageResource(R.drawable.expand_down);
                }
                // Unlocks the area tab through MyHandler with code 101 after 100 ms; until then
                // taps on the tab are ignored.
                handler.sendEmptyMessageDelayed(101, 100);
            }
        });
        areaPopWindow.showPop();
    }

    /**
     * Opens a new price pop-up with the money options from screenSecondEntity and the last custom
     * bounds, so screenSecondEntity must be non-null, which onClick checks first.
     */
    public void showPricePop(View view, String typeId) {
        pricePopWindow = new PricePopWindow(view, mContext, typeId, screenSecondEntity.getMoney(), lowPrice, highPrice);
        pricePopWindow.setFilterListener(new PricePopWindow.FilterListener() {
            @Override
            public void filter(String money, String title, String low, String high) {
                if (TextUtils.isEmpty(title)) {
                    tvPrice.setText("价格");
                    tvPrice.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvPrice.setText(title);
                    tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));

                }
                // The bounds are kept for the next open; only the money value goes into the
                // request.
                lowPrice = low;
                highPrice = high;
                searchRequestEntity.setMoney(money);
                showProgressDialog();
                loadData(false);
            }

            @Override
            public void dismiss() {
                if (tvPrice.getText().toString().equals("价格")) {
                    tvPrice.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgPrice.setImageResource(R.drawable.expand_default);
                } else {
                    imgPrice.setImageResource(R.drawable.expand_down);
                }
                handler.sendEmptyMessageDelayed(102, 100);

            }
        });
        pricePopWindow.showPop();
    }

    /**
     * Same flow as the price tab, with room styles from screenSecondEntity written to room_style;
     * message 103 unlocks the tab.
     */
    public void showTypePop(View view, String typeId) {
        houseTypePopWindow = new HouseTypePopWindow(view, mContext, typeId, screenSecondEntity.getRoom_style());
        houseTypePopWindow.setFilterListener(new HouseTypePopWindow.FilterListener() {
            @Override
            public void filter(String roomStyle, String title) {
                if (TextUtils.isEmpty(title)) {
                    tvType.setText("房型");
                    tvType.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvType.setText(title);
                    tvType.setTextColor(getResources().getColor(R.color.colorPrimary));

                }
                searchRequestEntity.setRoom_style(roomStyle);
                showProgressDialog();
                loadData(false);
            }

            @Override
            public void dismiss() {
                if (tvType.getText().toString().equals("房型")) {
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

    /**
     * Hands the current request and options to the pop-up, which returns both; the returned
     * request replaces searchRequestEntity, so title, money, room style and sort survive only if
     * that object carries them.
     */
    public void showMorePop(View view) {
        morePopWindow = new SecondHandMorePopWindow(view, mContext, searchRequestEntity, screenSecondEntity);
        morePopWindow.setFilterListener(new SecondHandMorePopWindow.FilterListener() {
            @Override
            public void filter(SearchRequestEntity entity, String title, ScreenSecondEntity entity1) {
                searchRequestEntity = entity;
                if (TextUtils.isEmpty(title)) {
                    tvMore.setText("更多");
                    tvMore.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvMore.setText(title);
                    tvMore.setTextColor(getResources().getColor(R.color.colorPrimary));

                }
                // The returned options replace the stored ones, so later price and type pop-ups
                // read their lists from this object.
                screenSecondEntity = entity1;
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

    /**
     * The sort pop-up and its listener are built once and then reused, so its selection persists
     * between opens; showPop is called here only when the window already exists.
     */
    public void showSortPop(View view, String typeId) {
        if (sortPopWindow == null) {
            sortPopWindow = new TypePopWindow(view, mContext, typeId, CreateDataUtils.createFilterEntity(typeId));
            sortPopWindow.setFilterListener(new TypePopWindow.FilterListener() {
                @Override
                public void filter(String type, String title) {
                    // Type "0" restores the default label and colour; any other type shows the
                    // chosen title in the primary colour.
                    if (type.equals("0")) {
                        tvSort.setText("排序");
                        tvSort.setTextColor(getResources().getColor(R.color.colorTxt33));
                    } else {
                        tvSort.setText(title);
                        tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));

                    }
                    searchRequestEntity.setStyle(type);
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
        } else {
            sortPopWindow.showPop();

        }
    }

    /**
     * Each message code maps to one tab and only makes that tab clickable again; the dismiss
     * callbacks post the codes and onDestroy clears the queue.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    // 区域
                    llArea.setClickable(true);
                    break;
                case 102:
                    // 价格
                    llPrice.setClickable(true);
                    break;
                case 103:
                    // 房型
                    llType.setClickable(true);
                    break;
                case 104:
                    // 更多
                    llMore.setClickable(true);
                    break;
                case 105:
                    // 排序
                    llSort.setClickable(true);
                    break;
                default:
            }
        }

    }

    /**
     * Stores the number in UserManager, then rebinds all rows only when the first row has a
     * positive item type, which rows from getHouseList always have; an empty adapter skips the
     * refresh.
     */
    @Override
    public void isFree(String number) {
        UserManager.getInstance().setIsFree(number);
        if (secondHandHouseAdapter.getData().size() > 0 && secondHandHouseAdapter.getItem(0).getItemType() > 0) {
            secondHandHouseAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Inserts a local chat list entry for the new chat before opening the chat screen: no unread
     * messages, empty content, the creation time in seconds as text (currentTimeMillis / 1000, so
     * 5000 ms gives "5"), and the other user's id stored as auser_id.
     */
    @Override
    public void createChat(CreateChat createChat, String id) {
        //插入本地聊天列表
        ChatListMsg chatListMsg = new ChatListMsg();
        chatListMsg.setUser_avatar(createChat.getPrivate_avatar());
        chatListMsg.setUser_nickname(createChat.getPrivate_nickname());
        chatListMsg.setChat_id(createChat.getChat_id());
        chatListMsg.setCreate_time(System.currentTimeMillis() / 1000 + "");
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(id);

        ChatDawnMsgDao.insertChatList(chatListMsg, false);

        ChatActivity.start(mContext, createChat.getChat_id(), id, createChat.getPrivate_nickname(), createChat.getPrivate_avatar(), "", "");

    }

    /**
     * A non-empty id shows the consultant card with avatar, name, years, community and listing
     * count and hides both join-us blocks; an empty id does the reverse. The entity is stored in
     * both cases, so the consultant clicks can still read it.
     */
    @Override
    public void quartersAdviser(QuartersAdviserEntity quartersAdviserEntity) {

        this.quartersAdviserEntity = quartersAdviserEntity;
        if (!TextUtils.isEmpty(quartersAdviserEntity.getId())) {
            //代表是有金牌顾问的
            llGoldMedal.setVisibility(View.VISIBLE);
            // The avatar path is appended to API_URI, and def_avatar is shown if loading fails.
            ImageLoader.loadImageError(mContext, UrlConstants.API_URI + quartersAdviserEntity.getAvatar(), R.drawable.def_avatar, cvUser);
            tvName.setText(quartersAdviserEntity.getNickname());
            tvYear.setText("从业年限：" + quartersAdviserEntity.getPractice() + "年");
            tvQuartersName.setText(quartersAdviserEntity.getName());
            tvSellNum.setText("在售" + quartersAdviserEntity.getCount() + "套");
            llJoinUsBody.setVisibility(View.GONE);
            llJoinUsBody2.setVisibility(View.GONE);

        } else {
            llGoldMedal.setVisibility(View.GONE);
            llJoinUsBody.setVisibility(View.VISIBLE);
            llJoinUsBody2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs on the main thread; type "1" reloads the area list from UserManager and any other type
     * reloads the subway list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(GetDataEvent getDataEvent) {
        if (getDataEvent.getType().equals("1")) {
            listArea = UserManager.getInstance().getListArea();
        } else {
            listSubway = UserManager.getInstance().getListSubway();
        }
    }

    /**
     * A new search text replaces only the title in the current filter, keeps all other filters,
     * and reloads with loadData(false) behind a progress dialog, as the filter tabs do.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final SearchAllEvent event) {
        showProgressDialog();
        searchRequestEntity.setTitle(event.getText());
        loadData(false);
    }

    /**
     * Keeps the entity for the phone click and shows its number in tvPhone.
     */
    @Override
    public void corporateName(CorporateNameEntity corporateNameEntity) {

        this.corporateNameEntity = corporateNameEntity;
        tvPhone.setText(corporateNameEntity.getMobile());
    }


    /**
     * Records the scroll offset for the back-to-top button, which shows above 1000 px and hides at
     * or below it: scrollY 1200 shows the button, 1000 hides it.
     */
    private void initListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mHeight = scrollY;
                if (mHeight > 1000) {
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Shows a toast of typeIds followed by entity1's expire value, then opens the dialer with
     * entity's middle number.
     */
    @Override
    public void getBusinessMobile(GetBusinessMobileEntity entity, GetBusinessMobileEntity entity1, String typeIds) {
        HToastUtil.showShort(typeIds + entity1.getExpire());
        String mobileNumber = entity.getMiddleNumber();
        startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + mobileNumber)));

    }
}
