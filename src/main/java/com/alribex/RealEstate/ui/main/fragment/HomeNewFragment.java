/*
 * Builds the home screen: a collapsing app bar with a banner carousel, a city label, shortcut
 * buttons and three HomeHouseFragment tabs inside a pull-to-refresh layout. Injected presenters
 * fetch district, metro, option, carousel, commission, home-count, discount and polish data, and
 * the replies come back through the Handle methods this fragment implements, which store data on
 * UserManager, show dialogs or rebuild the banner. A city change, from a location event or from
 * the city picker, updates UserManager and searchRequestEntity and then posts a RefreshHouseEvent
 * on EventBus for other subscribers. The flags isRequestHome, canRequest and isRequest decide when
 * the polish check is sent, so the order of isHomeNum, dialog dismissal, onResume and
 * onHiddenChanged matters.
 */
package com.alribex.RealEstate.ui.main.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cretin.tools.cityselect.model.CityModel;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.CarouselEntity;
import com.alribex.RealEstate.entity.LocationEvent;
import com.alribex.RealEstate.entity.SearchRequestEntity;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.carouse.CarouselListHandle;
import com.alribex.RealEstate.mvp.carouse.CarouselListPresenter;
import com.alribex.RealEstate.mvp.coupon.IsFirstDiscountHandle;
import com.alribex.RealEstate.mvp.coupon.IsFirstDiscountPresenter;
import com.alribex.RealEstate.mvp.extend.GetBusinessDistrictListHandle;
import com.alribex.RealEstate.mvp.extend.GetBusinessDistrictListPresenter;
import com.alribex.RealEstate.mvp.extend.GetMetroListPresenter;
import com.alribex.RealEstate.mvp.extend.LeaseSellownerCommissionPresenter;
import com.alribex.RealEstate.mvp.extend.PositioningCityHandle;
import com.alribex.RealEstate.mvp.extend.PositioningCityPresenter;
import com.alribex.RealEstate.mvp.extend.SellOwnerHandle;
import com.alribex.RealEstate.mvp.release.GetOptionHandle;
import com.alribex.RealEstate.mvp.release.GetOptionPresenter;
import com.alribex.RealEstate.mvp.user.IsHomeNumHandle;
import com.alribex.RealEstate.mvp.user.IsHomeNumPresenter;
import com.alribex.RealEstate.mvp.user.IsPolishHandle;
import com.alribex.RealEstate.mvp.user.IsPolishPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.HomeHouseFragment;
import com.alribex.RealEstate.ui.home.HomeSearchActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ChooseCityActivity;
import com.alribex.RealEstate.ui.home.RealEstateAgencyActivity;
import com.alribex.RealEstate.ui.home.city_village.CityVillageActivity;
import com.alribex.RealEstate.ui.home.dialog.NewCouponDialog;
import com.alribex.RealEstate.ui.home.dialog.NewCouponTwoDialog;
import com.alribex.RealEstate.ui.home.dialog.PerfectHouseDialog;
import com.alribex.RealEstate.ui.home.dialog.PolishDialog;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.home.entity.FirstDiscountEntity;
import com.alribex.RealEstate.ui.home.entity.IsHomeNumEntity;
import com.alribex.RealEstate.ui.home.entity.PolishEntity;
import com.alribex.RealEstate.ui.home.entity.PositioningCityEntity;
import com.alribex.RealEstate.ui.home.entity.RefreshHouseEvent;
import com.alribex.RealEstate.ui.home.new_house.NewHouseActivity;
import com.alribex.RealEstate.ui.home.new_house.NewHouseDetailActivity;
import com.alribex.RealEstate.ui.home.office.OfficeActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseNewActivity;
import com.alribex.RealEstate.ui.home.second_hand.FindCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseNewActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseOfficeActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseRentActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseSellActivity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionEntity;
import com.alribex.RealEstate.ui.mine.MyCouponActivity;
import com.alribex.RealEstate.ui.mine.adapter.TabPagerAdapter;
import com.alribex.RealEstate.ui.mine.dialog.DemandTypeDialog;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.JsonUtil;
import com.alribex.RealEstate.utils.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.sellano.common_sdk.base.BaseMvpFragment;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 首页
 */
public class HomeNewFragment extends BaseMvpFragment implements CarouselListHandle, IsFirstDiscountHandle, GetBusinessDistrictListHandle,
        PositioningCityHandle, IsHomeNumHandle, IsPolishHandle, SellOwnerHandle, OnRefreshListener, GetOptionHandle {

    /**
     * Request code for the city picker started from tv_city; onActivityResult applies a result
     * only when its request code equals this value.
     */
    private static final int SELECT_REQUEST = 1;
    /**
     * Last app bar position seen by the offset listener, which compares against it so view changes
     * run only when the position changes, not on every scroll frame.
     */
    private State mCurrentState = State.IDLE;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Shown in place of commonSrl when onLoadFail receives a network message, and hidden again by
     * getSellOwner.
     */
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.txt_retry)
    TextView txtRetry;
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    /**
     * Placeholder text view that stays until a banner image has loaded; the Glide target in
     * initBanner hides it.
     */
    @BindView(R.id.loader)
    LoaderTextView loader;
    /**
     * Visible only while the app bar is fully collapsed, as set by the offset listener.
     */
    @BindView(R.id.v_suspension)
    View vSuspension;
    /**
     * Holds the three tab pages in display order, with type arguments 2, 1 and 5, and must line up
     * with the home_housing_type titles.
     */
    private List<Fragment> fragmentList;
    private TabPagerAdapter pagerAdapter;
    /**
     * Each injected presenter reports back through the matching Handle method below, such as
     * carouselList or isHomeNum.
     */
    @InjectPresenter
    CarouselListPresenter mCarouselListPresenter;
    @InjectPresenter
    GetBusinessDistrictListPresenter getBusinessDistrictListPresenter;
    @InjectPresenter
    GetMetroListPresenter getMetroListPresenter;
    @InjectPresenter
    PositioningCityPresenter positioningCityPresenter;
    @InjectPresenter
    IsFirstDiscountPresenter isFirstDiscountPresenter;
    @InjectPresenter
    IsHomeNumPresenter isHomeNumPresenter;
    @InjectPresenter
    IsPolishPresenter isPolishPresenter;
    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    @InjectPresenter
    GetOptionPresenter getOptionPresenter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }
    /**
     * Tab index selected and styled by initFragment; nothing in this class assigns it, so the
     * first page, type 2, starts selected.
     */
    private int mPos;
    private int mHeight;
    /**
     * Current city id, set either by positioningCity or by the picker result, and copied into
     * UserManager and searchRequestEntity each time.
     */
    private String cid;
    private int start = 0;
    /**
     * Carousel list currently shown; carouselList compares it with each new reply so an unchanged
     * list does not rebuild the banner.
     */
    private List<CarouselEntity> listBanner;
    private boolean netState = false;
    /**
     * Set once isHomeNum replies, after which loadData no longer asks for the home count or the
     * first discount.
     */
    private boolean isRequestHome;
    /**
     * Set once a polish check has been sent; onResume and onHiddenChanged send one only while it
     * is false.
     */
    private boolean isRequest;
    private PerfectHouseDialog perfectHouseDialog;
    private PolishDialog polishDialog;
    private int screenHeight;
    private int type =2;
    private SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
    /**
     * Whether a polish check may be sent. It stays false while the perfect-house dialog is pending
     * and becomes true when that dialog is dismissed or when the home count is zero.
     */
    private boolean canRequest = false;
    private DemandTypeDialog demandTypeDialog;
    /**
     * Sets up the tabs, the scroll and refresh listeners, and EventBus. Load-more is turned off,
     * so the refresh layout only handles pull-down.
     */
    @Override
    public void initView(View v) {
        transparentStatusBar(R.id.v_title);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initFragment();
        initListener();
        commonSrl.setOnRefreshListener(this);
        commonSrl.setEnableLoadMore(false);
        screenHeight =  DensityUtil.getScreenHeight(mContext);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the shared lists and banners. It also posts
        // RefreshHouseEvent("1") so listeners reload their data too. The spinner is stopped in
        // getSellOwner or onLoadFail.
        getBusinessDistrictListPresenter.getBusinessDistrictList();
        getMetroListPresenter.getMetroList();
        mCarouselListPresenter.carouselList("1");
        sellOwnerCommissionPresenter.getSellOwner();
        EventBus.getDefault().post(new RefreshHouseEvent("1"));
    }

    /**
     * Caches the option data on UserManager; nothing else is done with it here.
     */
    @Override
    public void getOption(OptionEntity entity) {
        UserManager.getInstance().setOptionEntity(entity);
    }


    /**
     * The three app bar positions the offset listener tells apart.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private void initListener() {
        // An offset of 0 means fully expanded, and an absolute offset at or past
        // getTotalScrollRange means fully collapsed. Any other offset is IDLE, so with a range of
        // 300, an offset of -150 gives IDLE and -300 gives COLLAPSED.
        appbar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            if (verticalOffset == 0) {
                // The inner check runs the view updates only on entering a state; mCurrentState is
                // then set every time.
                if (mCurrentState != State.EXPANDED) {
                    LogUtil.e("1111");
                    ivToTop.setVisibility(View.GONE);
                    rlTop.setBackgroundResource(R.color.transparent);
                    vSuspension.setVisibility(View.GONE);
                }
                mCurrentState = State.EXPANDED;
            }
            else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                // Only the collapsed state shows the back-to-top button and the suspension view
                // over the primary-colored top bar.
                if (mCurrentState != State.COLLAPSED) {
                    ivToTop.setVisibility(View.VISIBLE);
                    rlTop.setBackgroundResource(R.color.colorPrimary);
                    vSuspension.setVisibility(View.VISIBLE);
                    LogUtil.e("2222");
                }
                mCurrentState = State.COLLAPSED;
            }
            else {
                if (mCurrentState != State.IDLE) {
                    LogUtil.e("3333");
                    ivToTop.setVisibility(View.GONE);
                    rlTop.setBackgroundResource(R.color.colorPrimary);
                    vSuspension.setVisibility(View.GONE);
                }
                mCurrentState = State.IDLE;
            }
        });

        commonSrl.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Hides the top bar while the refresh header is pulled down past zero and shows it
                // again once the header is back at rest.
                if (offset>0){
                    rlTop.setVisibility(View.GONE);
                }else {
                    rlTop.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });
    }

    /**
     * Also called by the retry button from onLoadFail. The district and metro lists and the
     * options are requested every time, but the home count and first discount only for a logged-in
     * user until isHomeNum has replied.
     */
    @Override
    protected void loadData() {
        getBusinessDistrictListPresenter.getBusinessDistrictList();
        getMetroListPresenter.getMetroList();
        getOptionPresenter.getOption();
        if (!isRequestHome&& UserManager.getInstance().isLogin()) {
            isHomeNumPresenter.isHomeNum();
            isFirstDiscountPresenter.isFirstDiscount();
        }
    }

    private void initFragment() {
        // Tab titles come from this array by position, so its order has to match the fragments
        // added below: types 2, 1, then 5.
        String[] channels = getResources().getStringArray(R.array.home_housing_type);
        fragmentList = new ArrayList<>();
        HomeHouseFragment two = new HomeHouseFragment();
        Bundle bundleTwo = new Bundle();
        bundleTwo.putInt("type",2);
        two.setArguments(bundleTwo);
        fragmentList.add(two);
        HomeHouseFragment one = new HomeHouseFragment();
        Bundle bundleOne = new Bundle();
        bundleOne.putInt("type",1);
        one.setArguments(bundleOne);
        fragmentList.add(one);
        HomeHouseFragment five = new HomeHouseFragment();
        Bundle bundleFive = new Bundle();
        bundleFive.putInt("type",5);
        five.setArguments(bundleFive);
        fragmentList.add(five);

        // The child fragment manager keeps the tab pages owned by this fragment rather than by the
        // activity.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), channels,fragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // With three pages and a limit of 2, every page stays within range of any selected page,
        // so none of them is destroyed when swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(mPos);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTextSize(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Styles the starting tab at once, because onPageSelected fires only on later page
        // changes.
        setTextSize(mPos);
    }

    /**
     * Loops over every title so the previously selected tab is reset: the selected one becomes
     * 18dip bold and the rest 16dip regular.
     */
    private void setTextSize(int position) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView textView = tabLayout.getTitleView(i);
            if (position == i) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    /**
     * 加载轮播图
     */
    private void initBanner(List<CarouselEntity> listBanner) {
        // Autoplay is turned on only when there are at least two banners; a single banner stays
        // still.
        xBanner.setAutoPlayAble(listBanner.size() > 1);
        xBanner.setPageTransformer(Transformer.Default);
        xBanner.setBannerData(R.layout.item_home_banner_new, listBanner);
        // Each page loads API_URI plus the entity's cover path. When an image is ready, the
        // placeholder is hidden, the top bar is shown and the loading progress is dismissed before
        // the image is set.
        xBanner.loadImage((banner, obj, view, position) -> {
            CarouselEntity entity = (CarouselEntity) obj;
            ImageView imageView = view.findViewById(R.id.img_item_banner);
            Glide.with(mContext).load(UrlConstants.API_URI + entity.getCover()).centerCrop().into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    loader.setText("1");
                    loader.setVisibility(View.GONE);
                    rlTop.setVisibility(View.VISIBLE);
                    dismissLoadingProgress();
                    imageView.setImageDrawable(resource);
                }
            });
        });
        // Routes a banner tap by its type, passing getData unchanged: 3 opens a web page, 6, 7 and
        // 8 open second-hand, rent and new-house details, and 9 opens a community page. Any other
        // type does nothing.
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                CarouselEntity entity = (CarouselEntity) model;
                int type = entity.getType();
                String data = entity.getData();
                switch (type) {
                    case 3:
                        AgreementActivity.startWeb(mContext, data);
                        break;
                    case 6:
                        SecondHandHouseDetailActivity.start(mContext,data);
                        break;
                    case 7:
                        RentHouseDetailActivity.start(mContext,data);
                        break;
                    case 8:
                        NewHouseDetailActivity.start(mContext,data);
                        break;
                        case 9:
                            SecondHandCommunityActivity.start(mContext,data);
                            break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Failure callback shared by the presenters. It always shows the message and ends the loading
     * and refresh indicators; only the no_network or check_network strings switch to the
     * no-network panel.
     */
    @Override
    public void onLoadFail(String msg) {
        HToastUtil.showShort(msg);
        dismissLoadingProgress();
        if (commonSrl!=null){
            commonSrl.finishRefresh();
        }
        if (getString(R.string.no_network).equals(msg)||getString(R.string.check_network).equals(msg)){
            rlNoNetwork.setVisibility(View.VISIBLE);
            commonSrl.setVisibility(View.GONE);
            // Retry repeats loadData plus the carousel and commission requests and posts
            // RefreshHouseEvent("1"); the panel is hidden only when getSellOwner later succeeds.
            txtRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                    mCarouselListPresenter.carouselList("1");
                    sellOwnerCommissionPresenter.getSellOwner();
                    EventBus.getDefault().post(new RefreshHouseEvent("1"));
                }
            });
        }
    }

    @OnClick({R.id.tv_city, R.id.ll_new_house, R.id.ll_rent, R.id.ll_second_hand_housing,
            R.id.ll_want_rent, R.id.ll_office,R.id.ll_want_sell,R.id.ll_agency,R.id.ll_city_village,
            R.id.ll_rent_office,R.id.ll_search,R.id.ll_help_find,R.id.iv_to_top,R.id.ll_find_community})
    public void onClick(View view) {
        // Most buttons just open a screen. ll_want_sell and ll_want_rent first require login and
        // otherwise show a toast, open LoginActivity and return without opening the release
        // screen.
        switch (view.getId()) {
            case R.id.ll_find_community:
                FindCommunityActivity.start(mContext);
                break;
            case R.id.ll_help_find:
                // The dialog is created on the first tap and reused for every later tap.
                if (demandTypeDialog==null){
                    demandTypeDialog = new DemandTypeDialog(mContext);
                }
                demandTypeDialog.show();
                break;
            case R.id.ll_agency://机构
                RealEstateAgencyActivity.start(mContext);
                break;
            case R.id.ll_city_village://城乡
                CityVillageActivity.start(mContext);
                break;
            case R.id.ll_want_sell:
                if (!UserManager.getInstance().isLogin()){
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(mContext);
                    return;
                }
                ReleaseSellActivity.start(mContext);
                break;
            case R.id.ll_new_house://新房
                NewHouseActivity.start(mContext);
                break;
            case R.id.ll_second_hand_housing://二手房
                SecondHandHouseNewActivity.start(mContext);
                break;
            case R.id.iv_to_top:
                // Expands the app bar with animation, which moves the offset listener back to
                // EXPANDED, and posts RefreshHouseEvent("3").
                appbar.setExpanded(true, true);
                EventBus.getDefault().post(new RefreshHouseEvent("3"));
                break;
            case R.id.ll_want_rent:
                if (!UserManager.getInstance().isLogin()){
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(mContext);
                    return;
                }
                ReleaseRentActivity.start(mContext);
                break;
            case R.id.ll_rent_office://租写字楼
                ReleaseOfficeActivity.start(mContext);
                break;
            case R.id.ll_search://搜索
                HomeSearchActivity.start(mContext);
                break;
            case R.id.ll_office://写字楼
                OfficeActivity.start(mContext);
                break;
            case R.id.ll_rent://租房
                RentHouseNewActivity.start(mContext);
                break;
            case R.id.tv_city://选择城市
                // The picked city comes back through onActivityResult with SELECT_REQUEST.
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class), SELECT_REQUEST);
                break;
        }
    }


    /**
     * Created on the first call only, so it keeps the list it was first built with even if
     * showCouponDialog is called again.
     */
    NewCouponDialog couponDialog;

    /**
     * 新人特惠一张券
     */
    private void showCouponDialog(List<FirstDiscountEntity> allEntity) {
        if (couponDialog==null){
            couponDialog = new NewCouponDialog(mContext,allEntity);
        }
        couponDialog.show();
        // The confirm listener is set again on every call; confirming opens MyCouponActivity.
        couponDialog.setDialogClick(new NewCouponDialog.DialogClick() {
            @Override
            public void doConfirm() {
                MyCouponActivity.start(mContext);
            }
        });
    }
    NewCouponTwoDialog couponTwoDialog;

    /**
     * 新人特惠二张券
     */
    private void showCouponTwoDialog(List<FirstDiscountEntity> allEntity) {
        // Same lazy reuse as couponDialog: later calls show the dialog built with the first list.
        if (couponTwoDialog==null){
            couponTwoDialog = new NewCouponTwoDialog(mContext,allEntity);
        }
        couponTwoDialog.show();
        couponTwoDialog.setDialogClick(new NewCouponTwoDialog.DialogClick() {
            @Override
            public void doConfirm() {
                MyCouponActivity.start(mContext);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a city picked in ChooseCityActivity with RESULT_OK is applied. The result intent is
        // expected to carry a CityModel under PreConst.data.
        if (requestCode == SELECT_REQUEST & resultCode == Activity.RESULT_OK) {
            // The city id is taken from the model's extra value and turned into a string with
            // String.valueOf.
            CityModel model = (CityModel) data.getSerializableExtra(PreConst.data);
            tvCity.setText(model.getCityName());
            cid = String.valueOf(model.getExtra());
            UserManager.getInstance().setCid(cid);
            UserManager.getInstance().setCity_name(model.getCityName());

            // Uses the same update order as positioningCity: label, cid, UserManager, search
            // request, then the refresh event.
            searchRequestEntity.setCity(cid);
            EventBus.getDefault().post(new RefreshHouseEvent("1"));

        }
    }

    /**
     * Called on every resume, unhide, refresh and retry. Comparing the JSON of the old and new
     * lists means an identical reply leaves the running banner alone, while any difference, or the
     * first reply, rebuilds it.
     */
    @Override
    public void carouselList(List<CarouselEntity> data) {
        if (listBanner != null) {
            String string1 = JsonUtil.toJson(listBanner);
            String string2 = JsonUtil.toJson(data);
            if (!string1.equals(string2)) {
                this.listBanner = data;
                initBanner(listBanner);//更新轮播图
            }
        } else {
            this.listBanner = data;
            initBanner(listBanner);//首次加载轮播图
        }
    }

    /**
     * One coupon shows the single-coupon dialog and two show the two-coupon dialog; an empty list
     * or three or more show nothing.
     */
    @Override
    public void isFirstDiscount(List<FirstDiscountEntity> allEntity) {
        if (allEntity.size() == 1) {//一张券
            showCouponDialog(allEntity);
        } else if (allEntity.size() == 2) {//二张券
            showCouponTwoDialog(allEntity);
        }
    }

    /**
     * Unregisters the subscriber registered in initView so EventBus stops delivering to a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only a LocationEvent of type "1" starts the city lookup, using the latitude and longitude
     * stored on UserManager; the reply arrives in positioningCity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LocationEvent event) {
        if (event.getType().equals("1")){
            String lng = UserManager.getInstance().getLng();
            String lat = UserManager.getInstance().getLat();
            positioningCityPresenter.positioningCity(lng,lat);
        }
    }
    @Override
    public void positioningCity(PositioningCityEntity entity) {
        String city = entity.getName();
        // If the name ends with 市, its last character is dropped, so a three-character name
        // ending in 市 is shown as two characters.
        if (city.endsWith("市")) {
            city = city.substring(0, city.length() - 1);
        }

        tvCity.setText(city);
        // The id comes from the entity as is, while the picker path builds it from CityModel's
        // extra value.
        cid = entity.getId();
        UserManager.getInstance().setCid(cid);
        UserManager.getInstance().setCity_name(city);

        searchRequestEntity.setCity(cid);
        // Posted after UserManager and searchRequestEntity hold the new city, so subscribers
        // handling the event already see the new cid.
        EventBus.getDefault().post(new RefreshHouseEvent("1"));
    }
    @Override
    public void getBusinessDistrictList(List<BusinessDistrictListEntity> data) {
        // Caches the area list on UserManager; it is fetched again on load, on refresh and on
        // retry.
        UserManager.getInstance().setListArea(data);
    }
    @Override
    public void getSubwayList(List<BusinessDistrictListEntity> data) {
        // Caches the subway list on UserManager in the same way as the area list.
        UserManager.getInstance().setListSubway(data);
    }
    /**
     * Marks the home check as answered. A positive count shows the perfect-house dialog and holds
     * the polish check until it is dismissed; a count of zero sends the polish check at once and
     * sets isRequest so resume and unhide do not repeat it.
     */
    @Override
    public void isHomeNum(IsHomeNumEntity entity) {
        isRequestHome = true;
        if (entity.getCount()>0){
            canRequest = false;
            showPerfectHouseDialog(entity);
        }else {
            canRequest = true;
            isRequest = true;
            isPolishPresenter.isPolish();//第一次可以直接打开打磨

        }
    }
    /**
     * The polish check is sent here only for a logged-in user, after canRequest is set, before any
     * check has been sent, and while the fragment is visible. Carousel and commission data are
     * refreshed on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserManager.getInstance().isLogin()&&canRequest&&!isRequest&&isVisible()){
            isPolishPresenter.isPolish();
            isRequest = true;
        }
        mCarouselListPresenter.carouselList("1");
        sellOwnerCommissionPresenter.getSellOwner();
    }
    /**
     * Applies the same polish gate when the fragment is shown again. The carousel and commission
     * are reloaded only when the fragment is not hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden&&canRequest&&!isRequest&&UserManager.getInstance().isLogin()){
            isPolishPresenter.isPolish();
            isRequest = true;
        }
        if (!isHidden()){
            mCarouselListPresenter.carouselList("1");
            sellOwnerCommissionPresenter.getSellOwner();
        }
    }
    /**
     * Only type 1 shows the polish dialog; any other type does nothing.
     */
    @Override
    public void isPolish(PolishEntity entity) {
        if (entity.getType() == 1) {//未打磨
            showPolishDialog(entity);
        }
    }

    /**
     * 完善房源弹框
     */
    private void showPerfectHouseDialog(IsHomeNumEntity entity) {
        // For example, a count of 3 shows this dialog with canRequest false. Dismissing it sets
        // canRequest true, so the next onResume or unhide with isRequest still false sends the
        // polish check and sets isRequest.
        if (perfectHouseDialog==null){
            perfectHouseDialog = new PerfectHouseDialog(mContext,entity);
        }
        perfectHouseDialog.show();
        perfectHouseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                canRequest = true;
            }
        });
    }

    /**
     * 打磨弹框
     */
    private void showPolishDialog(PolishEntity entity) {
        // Created once with the first entity and shown again as is on later calls.
        if (polishDialog==null){
            polishDialog = new PolishDialog(mContext,entity);
        }
        polishDialog.show();
    }

    /**
     * Successful commission reply. If the no-network panel is up it is swapped back to the
     * content, the refresh is finished, the data is cached on UserManager and
     * RefreshHouseEvent("2") is posted.
     */
    @Override
    public void getSellOwner(CommissionEntity entity) {
        if (rlNoNetwork.getVisibility()==View.VISIBLE){
            rlNoNetwork.setVisibility(View.GONE);
            commonSrl.setVisibility(View.VISIBLE);
        }
        if (commonSrl!=null){
            commonSrl.finishRefresh();
        }
        UserManager.getInstance().setCommissionEntity(entity);
        EventBus.getDefault().post(new RefreshHouseEvent("2"));
    }

}
