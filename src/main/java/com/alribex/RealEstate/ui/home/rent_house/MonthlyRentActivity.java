/*
 * Shows a filterable, paged list of rental listings with a search bar, five dropdown filters
 * (location, rent, room style, more, sort), a community adviser card and an unread-message badge.
 * Presenter callbacks feed the screen: screenRenting supplies the filter options, getHouseList
 * fills or extends the shared mCommonList, quartersAdviser swaps the adviser card with the join-us
 * blocks, and corporateName sets the number to dial. Each filter popup writes its choice into the
 * single searchRequestEntity and reloads from the first page through loadData(false). While a
 * popup is open its header is unclickable; the popup's dismiss posts a delayed message to
 * MyHandler, which makes the header clickable again. The badge count is rebuilt from local chat
 * storage on every resume.
 */
package com.alribex.RealEstate.ui.home.rent_house;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.SearchRequestEntity;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.chat.CreateChatHandle;
import com.alribex.RealEstate.mvp.chat.CreateChatPresenter;
import com.alribex.RealEstate.mvp.chat.MsgUnreadNumHandle;
import com.alribex.RealEstate.mvp.chat.MsgUnreadNumPresenter;
import com.alribex.RealEstate.mvp.chat.SessionListNumHandle;
import com.alribex.RealEstate.mvp.chat.SessionListNumPresenter;
import com.alribex.RealEstate.mvp.extend.CorporateNameHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNamePresenter;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobileHandle;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobilePresenter;
import com.alribex.RealEstate.mvp.housing.GetHouseListHandle;
import com.alribex.RealEstate.mvp.housing.QuartersAdviserHandle;
import com.alribex.RealEstate.mvp.housing.QuartersAdviserPresenter;
import com.alribex.RealEstate.mvp.housing.RentingListPresenter;
import com.alribex.RealEstate.mvp.housing.ScreenRentingHandle;
import com.alribex.RealEstate.mvp.housing.ScreenRentingPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.home.SearchActivity;
import com.alribex.RealEstate.ui.home.adapter.HouseAdapter;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.ChatListActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.dialog.CallGoldDialog;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;
import com.alribex.RealEstate.ui.home.entity.GetBusinessMobileEntity;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.entity.QuartersAdviserEntity;
import com.alribex.RealEstate.ui.home.entity.ScreenRentingEntity;
import com.alribex.RealEstate.ui.home.popwindow.HouseTypePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.RentAreaPopWindow;
import com.alribex.RealEstate.ui.home.popwindow.RentMorePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.RentTypePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.TypePopWindow;
import com.alribex.RealEstate.ui.home.second_hand.RentCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.mine.WriteDemandActivity;
import com.alribex.RealEstate.ui.mine.dialog.JoinUsDialog;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.RealEstate.ui.msg.entity.MsgUnreadNumEntity;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.JsonUtil;
import com.alribex.RealEstate.view.TitleBarView;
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

/**
 * 月租房
 */
public class MonthlyRentActivity extends CommonXinListActivity<HouseListEntity, HouseAdapter>
        implements GetHouseListHandle, SessionListNumHandle, ScreenRentingHandle, MsgUnreadNumHandle,
        QuartersAdviserHandle, CreateChatHandle, CorporateNameHandle, GetBusinessMobileHandle {
    /**
     * Set in getAdapter and read back by the item click listener to map a tapped position to its
     * listing.
     */
    HouseAdapter monthlyRentAdapter;
    /**
     * Asked by getListData for each page, with the page start and the current filter object.
     */
    @InjectPresenter
    RentingListPresenter rentingListPresenter;
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;

    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @InjectPresenter
    SessionListNumPresenter sessionListNumPresenter;
    @InjectPresenter
    ScreenRentingPresenter screenRentingPresenter;
    @InjectPresenter
    MsgUnreadNumPresenter msgUnreadNumPresenter;
    /**
     * Scrolls the whole page; its scroll offset drives the top button and the scroll-to-top
     * animation.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.img_area)
    ImageView imgArea;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    /**
     * Collapsed without animation whenever a filter popup opens, and expanded again when a first
     * page of results arrives.
     */
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Preset from the "type" extra; the values "1" to "4" each preselect one option in
     * applyTypeFilter, and any other value presets nothing.
     */
    private String type;
    private RentAreaPopWindow areaPopWindow;
    private RentTypePopWindow pricePopWindow;
    private HouseTypePopWindow houseTypePopWindow;
    private RentMorePopWindow morePopWindow;
    private TypePopWindow sortPopWindow;
    /**
     * The one filter object that every popup and the search term write into and that every list
     * request sends; showMorePop may swap it for the instance its popup returns.
     */
    private SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
    /**
     * Running badge total, set by sessionListNum and then increased by getMsgUnread.
     */
    private int msgNum = 0;
    /**
     * Location choices from UserManager, read once in createView and handed to each new location
     * popup.
     */
    private List<BusinessDistrictListEntity> listArea;
    private List<BusinessDistrictListEntity> listSubway;
    /**
     * Filter options from screenRenting; null until they arrive, so the rent, room style and more
     * headers only request them instead of opening a popup.
     */
    private ScreenRentingEntity screenRentingEntity;
    /**
     * Makes filter headers clickable again after their popups close; its pending messages are
     * cleared in onDestroy.
     */
    private MyHandler handler;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cv_user)
    CircleImageView cvUser;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Community name being searched, from the intent extra; when empty there is no title filter
     * text and no adviser lookup.
     */
    private String search;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.ll_join_us_body)
    LinearLayout llJoinUsBody;
    @BindView(R.id.ll_join_us_body2)
    LinearLayout llJoinUsBody2;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_quarters)
    TextView tvQuartersName;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.ll_gold_medal)
    LinearLayout llGoldMedal;
    @InjectPresenter
    QuartersAdviserPresenter quartersAdviserPresenter;
    /**
     * Adviser for the searched community; the card's click targets read it, and the card is shown
     * only when its id is non-empty.
     */
    private QuartersAdviserEntity quartersAdviserEntity;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;
    /**
     * Company contact from corporateName; tapping tv_phone does nothing until it is set.
     */
    CorporateNameEntity corporateNameEntity;
    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;
    /**
     * Last location choice, passed into each new location popup so it reopens on the previous
     * selection; "1" is the starting type.
     */
    private String this_type = "1";
    private String this_areaId = "";
    private String this_areaName = "";
    private int this_q_id = 0;
    /**
     * Last rent choice, passed into each new rent popup; "0" stands for no rent filter.
     */
    private String typeId = "0";
    private String typeName = "";
    /**
     * Parts of the badge count, recomputed by getMsgNum on each resume.
     */
    private int sysMsgNum = 0;
    private int msgNumNew = 0;
    @BindView(R.id.tv_commission_tip)
    TextView tvCommissionTip;
    @BindView(R.id.tv_commission_tip2)
    TextView tvCommissionTip2;
    @BindView(R.id.ll_house_bottom)
    LinearLayout llHouseBottom;
    private CallGoldDialog callDialog;
    /**
     * Latest vertical scroll offset of scrollView, updated by the scroll listener and used as the
     * start of the scroll-to-top animation.
     */
    private int mHeight;

    /**
     * Opens the list with a preset type; createView reads the value and applyTypeFilter applies it
     * once filter options arrive.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, MonthlyRentActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens the list for a search term and finishes the calling activity, removing it from the
     * back stack.
     */
    public static void startSearch(Activity context, String s) {
        context.startActivity(new Intent(context, MonthlyRentActivity.class).putExtra(PreConst.search, s));
        context.finish();
    }

    /**
     * Runs when a new intent reaches this open instance: it updates the search bar and title
     * filter, refreshes the adviser card when a term is given, and reloads the first page.
     * Location, rent, room style, more and sort choices stay as they were.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        search = intent.getStringExtra(PreConst.search);
        // A non-empty term is shown in dark text; otherwise the prompt text is restored in light
        // text.
        if (!TextUtils.isEmpty(search)) {
            tvSearch.setText(search);
            tvSearch.setTextColor(getResources().getColor(R.color.colorTxt33));
        } else {
            tvSearch.setText("请输入小区名称查找房源");
            tvSearch.setTextColor(getResources().getColor(R.color.colorTxt99));
        }
        // Set on every intent, so an empty or missing term replaces the previous title.
        searchRequestEntity.setTitle(search);
        if (!TextUtils.isEmpty(search)) {
            // With no term, the adviser card from an earlier search is left as it is.
            quartersAdviserPresenter.quartersAdviser("2", search);
        }
        loadData(false);
    }

    /**
     * Sets up the static views, reads the intent extras and location lists, and fills in the
     * commission texts. Pull-to-refresh is turned off, so only loading more pages and filter
     * changes fetch data. applyTypeFilter is called here but returns early while the filter
     * options are still missing; screenRenting calls it again when they arrive.
     */
    @Override
    protected void createView() {
        commonSrl.setEnableRefresh(false);
        imgEmpty.setImageResource(R.drawable.no_property);
        hintTv.setText("暂未找到相关房源");
        handler = new MyHandler();
        type = getIntent().getStringExtra("type");
        listArea = UserManager.getInstance().getListArea();
        listSubway = UserManager.getInstance().getListSubway();
        search = getIntent().getStringExtra(PreConst.search);
        if (!TextUtils.isEmpty(search)) {
            tvSearch.setText(search);
            tvSearch.setTextColor(getResources().getColor(R.color.colorTxt33));
        } else {
            tvSearch.setText("请输入小区名称查找房源");
            tvSearch.setTextColor(getResources().getColor(R.color.colorTxt99));
        }
        searchRequestEntity.setTitle(search);
        // Loads the font from assets on each creation; if the asset is missing, createFromAsset
        // throws at this point.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "font.ttf");
        hintTv.setTypeface(typeFace);
        // Replaces the hint text set a few lines above, so the empty view shows the commission
        // line in the asset font; the same commission value fills both tip views.
        hintTv.setText(getString(R.string.rent_find_tip, UserManager.getInstance().getCommissionEntity().getLease_user()));
        tvCommissionTip.setText(getString(R.string.rent_find_tip2, UserManager.getInstance().getCommissionEntity().getLease_user()));
        tvCommissionTip2.setText(getString(R.string.rent_find_tip2, UserManager.getInstance().getCommissionEntity().getLease_user()));
        //初始化监听事件
        initListener();
        applyTypeFilter();
    }

    /**
     * Preselects one "more" option that matches the type extra: 1 near subway, 2 fine renovation,
     * 3 short lease, 4 move-in ready. It finds the option by its display text, stores the option's
     * id in the request, marks it selected so the more popup opens with it ticked, and labels the
     * header. The break keeps only the first match, and if nothing matches, nothing changes.
     */
    private void applyTypeFilter() {
        // Without a type extra or before the filter options arrive, no filter is preset.
        if (TextUtils.isEmpty(type) || screenRentingEntity == null) {
            return;
        }
        if (type.equals("1")) {
            List<FilterTypeEntity> renting_characteristic = screenRentingEntity.getRenting_characteristic();
            for (int i = 0; i < renting_characteristic.size(); i++) {
                FilterTypeEntity entity = renting_characteristic.get(i);
                if (entity.getType().equals("近地铁")) {
                    searchRequestEntity.setCharacteristic(entity.getId());
                    entity.setSelect(true);
                    tvMore.setText("近地铁");
                    tvMore.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                }
            }
        } else if (type.equals("2")) {
            List<FilterTypeEntity> renovation = screenRentingEntity.getRenovation();
            for (int i = 0; i < renovation.size(); i++) {
                FilterTypeEntity entity = renovation.get(i);
                if (entity.getType().equals("精装修")) {
                    searchRequestEntity.setRenovation(entity.getId());
                    entity.setSelect(true);
                    tvMore.setText("精装修");
                    tvMore.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                }
            }
        } else if (type.equals("3")) {
            List<FilterTypeEntity> lease_term = screenRentingEntity.getLease_term();
            for (int i = 0; i < lease_term.size(); i++) {
                FilterTypeEntity entity = lease_term.get(i);
                // For type 3 the option is found by its short-lease text, but the header is
                // labelled monthly rent.
                if (entity.getType().equals("可短租")) {
                    searchRequestEntity.setLease_term(entity.getId());
                    entity.setSelect(true);
                    tvMore.setText("月租");
                    tvMore.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                }
            }
        } else if (type.equals("4")) {
            List<FilterTypeEntity> renting_characteristic = screenRentingEntity.getRenting_characteristic();
            for (int i = 0; i < renting_characteristic.size(); i++) {
                FilterTypeEntity entity = renting_characteristic.get(i);
                if (entity.getType().equals("拎包入住")) {
                    searchRequestEntity.setCharacteristic(entity.getId());
                    entity.setSelect(true);
                    tvMore.setText("拎包入住");
                    tvMore.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                }
            }
        }
    }

    @Override
    protected HouseAdapter getAdapter() {
        // Starts with the rows from CreateDataUtils.createHouseList; getHouseList later replaces
        // them through replaceData.
        monthlyRentAdapter = new HouseAdapter(CreateDataUtils.createHouseList());
        monthlyRentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListEntity entity = monthlyRentAdapter.getItem(position);
                int itemType = entity.getTypes();
                String id = entity.getId();
                // Only listings whose types value is 2 open the rental detail screen; a tap on any
                // other row does nothing.
                if (itemType == 2) {
                    //月租房
                    RentHouseDetailActivity.start(MonthlyRentActivity.this, id);
                }

            }
        });
        return monthlyRentAdapter;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    /**
     * Besides handing the base class its list, this starts the company contact, filter option and
     * adviser requests. The adviser lookup only happens here if search has already been read from
     * the intent.
     */
    @Override
    protected RecyclerView getRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        corporateNamePresenter.corporateName();
        screenRentingPresenter.getOption();
        if (!TextUtils.isEmpty(search)) {
            quartersAdviserPresenter.quartersAdviser("2", search);
        }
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
    protected void getListData(RefreshEntityBean refreshEntity) {
        // The page start goes out as text together with the shared filter object, so every page
        // uses the filters as they are at the moment of the request.
        rentingListPresenter.rentingList(String.valueOf(refreshEntity.getStart()), searchRequestEntity);
    }

    /**
     * Failure callback: hides the loading dialog and shows the message as a toast.
     */
    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    /**
     * One handler for all bound views. The adviser card's targets read quartersAdviserEntity
     * directly, and that field is set once the adviser reply arrives. A filter header collapses
     * the app bar, turns unclickable and highlighted, then opens its popup; rent, room style and
     * more need the filter options first.
     */
    @OnClick({R.id.cv_user, R.id.iv_back, R.id.iv_to_top, R.id.ll_call, R.id.ll_contact, R.id.ll_join_us, R.id.ll_write_demand, R.id.ll_search, R.id.rl_msg, R.id.tv_phone, R.id.ll_area, R.id.ll_price, R.id.ll_type, R.id.ll_more, R.id.ll_sort, R.id.tv_quarters, R.id.tv_sell_num, R.id.tv_gold_consultant, R.id.tv_gold_consultant2, R.id.ll_join_us2, R.id.ll_write_demand2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_user:
                AgentActivity.start(this, "", "2", quartersAdviserEntity.getId(), quartersAdviserEntity.getQid());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_call:
                // Asks for the adviser's number; getBusinessMobile then opens the dialer with the
                // number it gets back.
                getBusinessMobilePresenter.getBusinessMobile(quartersAdviserEntity.getId(), "", "1", quartersAdviserEntity.getQid());
                break;
            case R.id.ll_contact:
                // Returns early when ButtonUtils reports a fast repeat tap, so one press starts
                // only one chat request.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                // The chat screen opens from createChat once the reply arrives.
                createChatPresenter.createChat(quartersAdviserEntity.getId());
                break;
            case R.id.ll_join_us:
            case R.id.ll_join_us2:
                JoinUsDialog joinUsDialog = new JoinUsDialog(this, "2");
                joinUsDialog.show();
                break;
            case R.id.ll_write_demand:
            case R.id.ll_write_demand2:
                WriteDemandActivity.start(this, "2");
                break;
            case R.id.ll_search:
                // Hides the keyboard before passing the current term to the search screen; the
                // zero transition switches screens without animation.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SearchActivity.start(this, "2", search);
                overridePendingTransition(0, 0);
                break;
            case R.id.rl_msg:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                ChatListActivity.start(MonthlyRentActivity.this);
                break;
            case R.id.tv_phone:
                //打电话
                if (corporateNameEntity == null) {
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + corporateNameEntity.getMobile()));
                startActivity(intent);
                break;
            case R.id.ll_area:
                // Disabling the header stops a second tap from opening another popup while this
                // one is shown; MyHandler turns it back on after dismiss.
                appbar.setExpanded(false, false);
                llArea.setClickable(false);
                imgArea.setImageResource(R.drawable.expand_up);
                tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                showAreaPop(view);
                break;
            case R.id.ll_price:
                // Without options there is nothing to show, so the tap only asks for them again;
                // the user has to tap once more after they arrive.
                if (screenRentingEntity == null) {
                    screenRentingPresenter.getOption();
                    break;
                }
                appbar.setExpanded(false, false);
                llPrice.setClickable(false);
                imgPrice.setImageResource(R.drawable.expand_up);
                tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                showPricePop(view);
                break;
            case R.id.ll_type:
                if (screenRentingEntity == null) {
                    screenRentingPresenter.getOption();
                    break;
                }
                appbar.setExpanded(false, false);
                llType.setClickable(false);
                imgType.setImageResource(R.drawable.expand_up);
                tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                showTypePop(view, "2");
                break;
            case R.id.ll_more:
                if (screenRentingEntity == null) {
                    screenRentingPresenter.getOption();
                    break;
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
                showSortPop(view, "12");
                break;
            case R.id.tv_quarters:
                SecondHandCommunityActivity.start(this, quartersAdviserEntity.getQid());
                break;
            case R.id.tv_sell_num:
                RentCommunityActivity.start(this, quartersAdviserEntity.getQid(), quartersAdviserEntity.getName());
                break;
            case R.id.tv_gold_consultant:
            case R.id.tv_gold_consultant2:
                //金牌顾问详情h5(中介)
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + "7");
                break;
            case R.id.iv_to_top:
                // Animates from the last scroll offset down to zero over 300 ms at constant speed
                // and scrolls the page on each frame; starting from 1500, it is at 750 after 150
                // ms.
                ValueAnimator va = ValueAnimator.ofInt(mHeight, 0);
                va.setDuration(300);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int scrolledY = (Integer) animation.getAnimatedValue();
                        scrollView.scrollTo(0, scrolledY);
                    }
                });
                va.setInterpolator(new LinearInterpolator());
                va.start();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new location popup each time, seeded with the previous choice. On a choice it
     * relabels the header (an empty name restores the default label), stores the type and ids in
     * the request, reloads the first page and remembers the choice for the next popup. On close it
     * sets the arrow by whether a location is chosen.
     */
    public void showAreaPop(View view) {
        areaPopWindow = new RentAreaPopWindow(view, this, listArea, listSubway, this_type, this_areaId, this_q_id, this_areaName);
        areaPopWindow.setFilterListener(new RentAreaPopWindow.FilterListener() {
            @Override
            public void filter(String type, String type_ids, String areaShowName, String areaId, int qid, String areaName) {
                if (TextUtils.isEmpty(areaShowName)) {
                    tvArea.setText("位置");
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvArea.setText(areaShowName);
                    tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                searchRequestEntity.setType(type);
                searchRequestEntity.setType_ids(type_ids);
                showProgressDialog();
                loadData(false);
                this_type = type;
                this_areaId = areaId;
                this_q_id = qid;
                this_areaName = areaName;
            }

            @Override
            public void dismiss() {
                if (tvArea.getText().toString().equals("位置")) {
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgArea.setImageResource(R.drawable.expand_default);
                } else {
                    imgArea.setImageResource(R.drawable.expand_down);
                }
                // Keeps the header disabled for another 100 ms after the popup closes; MyHandler
                // then turns it back on through message 101.
                handler.sendEmptyMessageDelayed(101, 100);
            }
        });
        areaPopWindow.showPop();
    }

    /**
     * Rent filter built from screenRentingEntity.getRent. The id "0" means no rent limit and
     * restores the default label; the id and name are kept so the next popup opens on them. On
     * close, message 102 makes the header clickable again.
     */
    public void showPricePop(View view) {
        pricePopWindow = new RentTypePopWindow(view, this, screenRentingEntity.getRent(), typeId, typeName);
        pricePopWindow.setFilterListener(new RentTypePopWindow.FilterListener() {
            @Override
            public void filter(String id, String name) {
                typeId = id;
                typeName = name;
                if (id.equals("0")) {
                    tvPrice.setText("租金");
                    tvPrice.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvPrice.setText(name);
                    tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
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
            }
        });
        pricePopWindow.showPop();
    }

    /**
     * Room style filter built from the options' room style list; an empty name means no choice and
     * restores the default label. The header label decides the arrow on close, and message 103
     * makes the header clickable again.
     */
    public void showTypePop(View view, String type) {
        houseTypePopWindow = new HouseTypePopWindow(view, this, type, screenRentingEntity.getRoom_style());
        houseTypePopWindow.setFilterListener(new HouseTypePopWindow.FilterListener() {
            @Override
            public void filter(String id, String name) {
                if (TextUtils.isEmpty(name)) {
                    tvType.setText("房型");
                    tvType.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvType.setText(name);
                    tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                searchRequestEntity.setRoom_style(id);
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
     * Hands the popup the current request and options. On a choice both are replaced by the
     * objects the popup returns, so option selections, including any made by applyTypeFilter,
     * carry over to the next opening. Empty text restores the default label, and message 104 makes
     * the header clickable again.
     */
    public void showMorePop(View view) {
        morePopWindow = new RentMorePopWindow(view, this, searchRequestEntity, screenRentingEntity);
        morePopWindow.setFilterListener(new RentMorePopWindow.FilterListener() {
            @Override
            public void filter(SearchRequestEntity entity, String text, ScreenRentingEntity entity1) {
                // From here on, later popups and list requests use the popup's object instead of
                // the earlier one.
                searchRequestEntity = entity;
                if (TextUtils.isEmpty(text)) {
                    tvMore.setText("筛选");
                    tvMore.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvMore.setText(text);
                    tvMore.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                screenRentingEntity = entity1;
                showProgressDialog();
                loadData(false);
            }

            @Override
            public void dismiss() {
                if (tvMore.getText().toString().equals("筛选")) {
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
     * Unlike the other popups, the sort popup is created once and reused, so its state stays
     * between openings and the type argument only matters on the first call. The id "0" means
     * default order. Message 105 makes the header clickable again.
     */
    public void showSortPop(View view, String type) {
        if (sortPopWindow == null) {
            sortPopWindow = new TypePopWindow(view, this, type, CreateDataUtils.createFilterEntity(type));
            sortPopWindow.setFilterListener(new TypePopWindow.FilterListener() {
                @Override
                public void filter(String id, String name) {
                    if (id.equals("0")) {
                        tvSort.setText("排序");
                        tvSort.setTextColor(getResources().getColor(R.color.colorTxt33));
                    } else {
                        tvSort.setText(name);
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
     * Stores the filter options. When a type preset exists, it applies the preset now and reloads
     * the first page with it; without a preset, nothing is reloaded.
     */
    @Override
    public void screenRenting(ScreenRentingEntity entity) {
        screenRentingEntity = entity;
        if (!TextUtils.isEmpty(type)) {
            applyTypeFilter();
            loadData(false);
        }
    }

    /**
     * Writes a local chat list row for the new chat before opening the chat screen, so getMsgNum's
     * findAllChatList includes it. The row has no unread messages and empty content, and s is
     * stored as the other party's user id and passed on to ChatActivity.
     */
    @Override
    public void createChat(CreateChat entity, String s) {
        ChatListMsg msg = new ChatListMsg();
        msg.setUser_avatar(entity.getPrivate_avatar());
        msg.setUser_nickname(entity.getPrivate_nickname());
        msg.setChat_id(entity.getChat_id());
        // Time in whole seconds: 1700000000123 ms becomes 1700000000.
        msg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        msg.setNoreads(0);
        msg.setContent("");
        msg.setUid(UserManager.getInstance().getUserId());
        msg.setShop(false);
        msg.setAuser_id(s);
        ChatDawnMsgDao.insertChatList(msg, false);
        ChatActivity.start(MonthlyRentActivity.this, entity.getChat_id(), s, entity.getPrivate_nickname(), entity.getPrivate_avatar(), "", "");
    }

    /**
     * A non-empty adviser id shows the adviser card and hides both join-us blocks; otherwise the
     * card is hidden and both join-us blocks are shown. The entity is stored in either case.
     */
    @Override
    public void quartersAdviser(QuartersAdviserEntity entity) {
        quartersAdviserEntity = entity;
        if (!TextUtils.isEmpty(entity.getId())) {
            llGoldMedal.setVisibility(View.VISIBLE);
            // The avatar path is appended to UrlConstants.API_URI, with def_avatar as the fallback
            // image.
            ImageLoader.loadImageError(MonthlyRentActivity.this, UrlConstants.API_URI + entity.getAvatar(), R.drawable.def_avatar, cvUser);
            tvName.setText(entity.getNickname());
            tvYear.setText("从业年限：" + entity.getPractice() + "年");
            tvQuartersName.setText(entity.getName());
            tvSellNum.setText("在租" + entity.getCount() + "套");
            llJoinUsBody.setVisibility(View.GONE);
            llJoinUsBody2.setVisibility(View.GONE);
        } else {
            llGoldMedal.setVisibility(View.GONE);
            llJoinUsBody.setVisibility(View.VISIBLE);
            llJoinUsBody2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes filter headers clickable again: 101 location, 102 rent, 103 room style, 104 more, 105
     * sort; other codes are ignored. It is created in createView and so runs on the main thread's
     * looper.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    llArea.setClickable(true);
                    break;
                case 102:
                    llPrice.setClickable(true);
                    break;
                case 103:
                    llType.setClickable(true);
                    break;
                case 104:
                    llMore.setClickable(true);
                    break;
                case 105:
                    llSort.setClickable(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Drops pending messages so none of them touches views after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Keeps the contact for the tv_phone dial action and shows its mobile number.
     */
    @Override
    public void corporateName(CorporateNameEntity entity) {
        corporateNameEntity = entity;
        tvPhone.setText(entity.getMobile());
    }

    /**
     * Handles one page of results. On a first page (isMore false) it expands the app bar and
     * replaces mCommonList. On a later page it drops rows whose JSON matches a row already listed
     * and appends the rest. Either way, fewer than 8 rows ends paging and shows the bottom block.
     * Finally it switches the empty view and pushes the list to the adapter.
     */
    @Override
    public void getHouseList(List<HouseListEntity> houseListEntities) {
        if (!isMore) {
            appbar.setExpanded(true, false);
        }
        dismissLoadingProgress();
        for (int i = 0; i < houseListEntities.size(); i++) {
            // Every row is tagged with item type 2 before it is displayed.
            houseListEntities.get(i).setItemType(2);
        }
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        if (!isMore) {
            if (houseListEntities == null || houseListEntities.size() == 0) {
                //没有更多数据
                mCommonList.clear();
                //完成刷新
                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(houseListEntities);
                // A page of 5 rows is below 8, so loading more is turned off and the bottom block
                // appears; 8 or more keeps paging on.
                if (houseListEntities.size() < 8) {
                    commonSrl.setNoMoreData(true);
                    llHouseBottom.setVisibility(View.VISIBLE);
                } else {
                    commonSrl.setNoMoreData(false);
                    llHouseBottom.setVisibility(View.GONE);
                }
                //完成刷新
                finishRefresh();
            }
        } else {
            if (houseListEntities == null) houseListEntities = new ArrayList<>();
            // The size is taken before duplicates are removed, so a full page of 8 rows that were
            // all already shown still allows another load.
            int pageSize = houseListEntities.size();
            //去重
            for (Iterator<HouseListEntity> it = houseListEntities.iterator(); it.hasNext(); ) {
                HouseListEntity entity = it.next();
                for (int i = 0; i < mCommonList.size(); i++) {
                    // Rows match only when their whole serialized JSON is equal; 8 new rows
                    // against 40 listed rows make up to 320 comparisons, each serializing two
                    // objects.
                    String entityStr = JsonUtil.toJson(entity);
                    String mCommonListStr = JsonUtil.toJson(mCommonList.get(i));
                    if (mCommonListStr.equals(entityStr)) {
                        it.remove();
                        break;
                    }
                }
            }
            mCommonList.addAll(houseListEntities);
            if (pageSize < 8) {
                commonSrl.setNoMoreData(true);
                llHouseBottom.setVisibility(View.VISIBLE);
            } else {
                commonSrl.setNoMoreData(false);
                llHouseBottom.setVisibility(View.GONE);
            }
            commonSrl.finishLoadMore();
        }
        // An empty list hides the bottom block and shows the empty view.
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
     * Starts the badge count from the session total and then asks for the unread total, which
     * getMsgUnread adds on top.
     */
    @Override
    public void sessionListNum(int num) {
        msgNum = num;
        msgUnreadNumPresenter.getMsgUnreadNum();
    }

    @Override
    public void getMsgUnread(MsgUnreadNumEntity entity) {
        // Badge rule: above 99 shows "99+" on the wide background, 1 to 99 shows the number on the
        // circle, and 0 or less hides the badge; 95 sessions plus 10 unread makes 105, which shows
        // 99+.
        msgNum = msgNum + entity.getNum();
        if (msgNum > 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            if (msgNum > 99) {
                tvMsgNum.setText("99+");
                tvMsgNum.setBackground(getDrawable(R.drawable.shape_red_long_num));
            } else {
                tvMsgNum.setText(msgNum + "");
                tvMsgNum.setBackground(getDrawable(R.drawable.shape_red_circle));
            }
        } else {
            tvMsgNum.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the badge from local storage each time the screen comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMsgNum();
    }

    /**
     * Tracks the scroll offset for the top button, which shows above 1000 px and hides at or below
     * it: 1200 shows the button, 1000 hides it.
     */
    private void initListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mHeight = scrollY;
                if(mHeight>1000){
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows a toast of the from text followed by the second entity's expiry, then opens the dialer
     * with the middle number from the first entity.
     */
    @Override
    public void getBusinessMobile(GetBusinessMobileEntity getBusinessMobileEntity, GetBusinessMobileEntity getBusinessTimeEntity, String from) {
        HToastUtil.showShort(from + getBusinessTimeEntity.getExpire());
        String mobile = getBusinessMobileEntity.getMiddleNumber();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        startActivity(intent);
    }

    /**
     * Uses the same badge rule as getMsgUnread, but takes the total saved in UserManager.
     */
    private void setTvMsgNum() {
        int msgNumUnread = UserManager.getInstance().getMsgNumUnread();
        if (msgNumUnread > 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            if (msgNumUnread > 99) {
                tvMsgNum.setText("99+");
                tvMsgNum.setBackground(getDrawable(R.drawable.shape_red_long_num));
            } else {
                tvMsgNum.setText(msgNumUnread + "");
                tvMsgNum.setBackground(getDrawable(R.drawable.shape_red_circle));
            }
        } else {
            tvMsgNum.setVisibility(View.GONE);
        }
    }

    /**
     * Adds up the unread counts of all locally stored chat rows for the current user, adds the
     * system message count, saves the total to UserManager and then refreshes the badge. Rows with
     * 2, 0 and 5 unread plus 3 system messages give 10.
     */
    private void getMsgNum() {
        //系统消息数量
        sysMsgNum = UserManager.getInstance().getSysMsgNum();
        // Reset first, because the sum is rebuilt from scratch on every call.
        msgNumNew = 0;
        List<ChatListMsg> list = ChatDawnMsgDao.findAllChatList(UserManager.getInstance().getUserId(), false);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                msgNumNew = msgNumNew + list.get(i).getNoreads();
            }
        }
        UserManager.getInstance().setMsgNumUnread(msgNumNew + sysMsgNum);
        setTvMsgNum();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monthly_rent;
    }

    /**
     * No title bar is supplied; the layout has its own back button (iv_back) and search bar.
     */
    @Override
    protected TitleBarView getTitleBar() {
        return null;
    }
}
