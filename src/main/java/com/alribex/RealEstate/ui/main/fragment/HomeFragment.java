/*
 * Runs the app's home screen: a banner, a two-page house list, a city label, commission labels and
 * a strip of up to three avatars, all filled from injected presenters whose results come back
 * through the Handle callbacks this class implements. Data is requested from loadData, onResume,
 * onHiddenChanged, pull-to-refresh and a retry button, and several results are stored in the
 * UserManager singleton for other screens. A city chosen in the picker or found from a location
 * event is saved in UserManager and announced with a RefreshHouseEvent, which the house-list pages
 * receive. Three flags (isRequestHome, canRequest, isRequest) make sure the house-count dialog
 * comes before the polish check. EventBus registration in initView is paired with unregistration
 * in onDestroy.
 */
package com.alribex.RealEstate.ui.main.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cretin.tools.cityselect.model.CityModel;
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
import com.alribex.RealEstate.mvp.village.CountMsgHandle;
import com.alribex.RealEstate.mvp.village.CountMsgPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.HomeHouseFragment;
import com.alribex.RealEstate.ui.home.HomeSearchActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ChooseCityActivity;
import com.alribex.RealEstate.ui.home.RealEstateAgencyActivity;
import com.alribex.RealEstate.ui.home.city_village.CityVillageActivity;
import com.alribex.RealEstate.ui.home.city_village.entity.CountMsgEntity;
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
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseNewActivity;
import com.alribex.RealEstate.ui.home.second_hand.FindCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseNewActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseRentActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseSellActivity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionEntity;
import com.alribex.RealEstate.ui.mine.MyCouponActivity;
import com.alribex.RealEstate.ui.mine.adapter.TabPagerAdapter;
import com.alribex.RealEstate.ui.mine.dialog.DemandTypeDialog;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.JsonUtil;
import com.alribex.RealEstate.utils.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;
import com.sellano.common_sdk.base.BaseMvpFragment;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements one callback interface per presenter so that each injected presenter can hand its
 * result straight to this fragment. OnRefreshListener routes pull-to-refresh to onRefresh.
 */
public class HomeFragment extends BaseMvpFragment
        implements CarouselListHandle,
        IsFirstDiscountHandle, GetBusinessDistrictListHandle, PositioningCityHandle,
        IsHomeNumHandle, IsPolishHandle, SellOwnerHandle, OnRefreshListener, GetOptionHandle, CountMsgHandle {

    /**
     * App bar positions tracked by the offset listener in initListener; IDLE is the starting value
     * and stands for partly scrolled.
     */
    public enum State {EXPANDED, COLLAPSED, IDLE}

    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_sell_commission)
    TextView tvSellCommission;
    @BindView(R.id.tv_rent_commission)
    TextView tvRentCommission;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.txt_retry)
    TextView txtRetry;
    @BindView(R.id.tv_city_village_tip)
    TextView tvCityVillageTip;
    @BindView(R.id.cv1)
    CircleImageView cv1;
    @BindView(R.id.cv2)
    CircleImageView cv2;
    @BindView(R.id.cv3)
    CircleImageView cv3;
    private List<Fragment> fragmentList;
    private TabPagerAdapter pagerAdapter;
    /**
     * Last state seen; comparing against it means ivToTop visibility only changes on a transition,
     * not on every offset callback.
     */
    private State mCurrentState = State.IDLE;
    private int mHeight;

    @InjectPresenter
    CarouselListPresenter mCarouselListPresenter;
    @InjectPresenter
    IsFirstDiscountPresenter isFirstDiscountPresenter;
    @InjectPresenter
    GetBusinessDistrictListPresenter getBusinessDistrictListPresenter;
    @InjectPresenter
    GetMetroListPresenter getMetroListPresenter;
    @InjectPresenter
    PositioningCityPresenter positioningCityPresenter;
    @InjectPresenter
    IsHomeNumPresenter isHomeNumPresenter;
    @InjectPresenter
    IsPolishPresenter isPolishPresenter;
    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    @InjectPresenter
    CountMsgPresenter countMsgPresenter;
    @InjectPresenter
    GetOptionPresenter getOptionPresenter;

    NewCouponDialog couponDialog;
    NewCouponTwoDialog couponTwoDialog;
    private List<CarouselEntity> listBanner;
    private DemandTypeDialog demandTypeDialog;
    private int start = 0;
    private boolean netState = false;
    private int type = 2;
    /**
     * Receives the selected city id in onActivityResult and positioningCity.
     */
    private SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
    /**
     * Id of the current city, taken from the picker's extra or from the positioning result, and
     * mirrored into UserManager.
     */
    private String cid;
    /**
     * True once the polish check may run: set when the house count is zero or when the
     * perfect-house dialog is dismissed, and false while that dialog is pending.
     */
    private boolean canRequest = false;
    /**
     * Set once isPolish has been requested. Nothing here resets it, so the polish check runs at
     * most once per fragment instance.
     */
    private boolean isRequest;
    /**
     * Set by the first isHomeNum result so that later loadData calls skip that request.
     */
    private boolean isRequestHome;
    private PerfectHouseDialog perfectHouseDialog;
    /**
     * Starting tab index. It is never assigned in this class, so it stays 0 and the first page
     * (type 2) opens selected.
     */
    private int mPos;
    private PolishDialog polishDialog;

    /**
     * Binds one handler to all the listed views. Any id without a case in the switch, including
     * the numeric literal, does nothing when clicked.
     */
    @OnClick({R.id.iv_to_top, R.id.sl_sell, R.id.sl_rent, R.id.sl_agency, R.id.tv_city,
            R.id.sl_city_village, R.id.ll_search, R.id.ll_new_house,
            R.id.ll_second_hand_housing, R.id.ll_find_community, R.id.ll_rent, R.id.sl_help_find, 2131296966})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_to_top:
                // Expands the app bar with animation, then posts a RefreshHouseEvent tagged "3"
                // for the house-list pages.
                appbar.setExpanded(true, true);
                EventBus.getDefault().post(new RefreshHouseEvent("3"));
                break;
            case R.id.sl_sell:
                // Publishing a listing requires login. Otherwise a toast is shown and login opens,
                // and the return stops the publish screen from starting.
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(mContext);
                    return;
                }
                ReleaseSellActivity.start(mContext);
                break;
            case R.id.sl_rent:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(mContext);
                    return;
                }
                ReleaseRentActivity.start(mContext);
                break;
            case R.id.sl_agency:
                RealEstateAgencyActivity.start(mContext);
                break;
            case R.id.tv_city:
                // The picker's answer comes back in onActivityResult under SELECT_REQUEST.
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class), SELECT_REQUEST);
                break;
            case R.id.sl_city_village:
                CityVillageActivity.start(mContext);
                break;
            case R.id.ll_search:
                HomeSearchActivity.start(mContext);
                break;
            case R.id.ll_new_house:
                NewHouseActivity.start(mContext);
                break;
            case R.id.ll_second_hand_housing:
                SecondHandHouseNewActivity.start(mContext);
                break;
            case R.id.ll_find_community:
                FindCommunityActivity.start(mContext);
                break;
            case R.id.ll_rent:
                RentHouseNewActivity.start(mContext);
                break;
            case R.id.sl_help_find:
                // The dialog is built on first use and reused on later clicks.
                if (demandTypeDialog == null) {
                    demandTypeDialog = new DemandTypeDialog(mContext);
                }
                demandTypeDialog.show();
                break;
        }
    }

    @Override
    public void initView(View view) {
        // Makes the status bar transparent and pushes rl_top below it.
        mImmersionBar.transparentStatusBar()
                .titleBarMarginTop(R.id.rl_top)
                .statusBarColor("#E21126")
                .navigationBarEnable(false)
                .init();
        // The guard is needed because EventBus throws if a subscriber that is already registered
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Pages must be built before listeners and refresh are wired, because setTextSize reads
        // tab title views that exist only once the pager is bound.
        initFragment();
        initListener();
        commonSrl.setOnRefreshListener(this);
        // Only pull-to-refresh is used; load-more is turned off.
        commonSrl.setEnableLoadMore(false);

    }

    /**
     * The spinner started by a pull is stopped in getSellOwner, not here. If a request fails,
     * onLoadFail stops the refresh indicator.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //网络请求数据
        getBusinessDistrictListPresenter.getBusinessDistrictList();
        getMetroListPresenter.getMetroList();
        mCarouselListPresenter.carouselList("1");
        sellOwnerCommissionPresenter.getSellOwner();
        countMsgPresenter.countMsg();
        // Tagged "1", the same tag that is posted after a city change, so the house pages reload
        // together with the header data.
        EventBus.getDefault().post(new RefreshHouseEvent("1"));
    }

    @Override
    public void getOption(OptionEntity optionEntity) {
        // Cached for other screens. It is requested only from loadData.
        UserManager.getInstance().setOptionEntity(optionEntity);
    }


    /**
     * Sorts the app bar's vertical offset into three states. Example with a total scroll range of
     * 300: offset 0 gives EXPANDED, -300 gives COLLAPSED and shows the back-to-top button, and
     * -120 gives IDLE and hides it. The button is therefore visible only when the bar is fully
     * collapsed.
     */
    private void initListener() {
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            if (offset == 0) {
                if (mCurrentState != State.EXPANDED) {
                    LogUtil.e("1111");
                    ivToTop.setVisibility(View.GONE);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    ivToTop.setVisibility(View.VISIBLE);
                    LogUtil.e("2222");
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    LogUtil.e("3333");
                    ivToTop.setVisibility(View.GONE);
                }
                mCurrentState = State.IDLE;
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void loadData() {
        getBusinessDistrictListPresenter.getBusinessDistrictList();
        getMetroListPresenter.getMetroList();
        getOptionPresenter.getOption();
        if (!isRequestHome && UserManager.getInstance().isLogin()) {
            isHomeNumPresenter.isHomeNum();
        }
        countMsgPresenter.countMsg();
    }

    /**
     * Builds two pages from the same HomeHouseFragment class, told apart by the "type" argument:
     * page 0 gets 2 and page 1 gets 1. Titles come from the home_housing_type array.
     */
    private void initFragment() {
        String[] titles = getResources().getStringArray(R.array.home_housing_type);
        fragmentList = new ArrayList<>();

        HomeHouseFragment homeHouseFragment = new HomeHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        homeHouseFragment.setArguments(bundle);
        fragmentList.add(homeHouseFragment);

        HomeHouseFragment sellHouseFragment = new HomeHouseFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        sellHouseFragment.setArguments(bundle1);
        fragmentList.add(sellHouseFragment);

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), titles, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // A limit of 2 keeps both pages alive while switching, so neither one is recreated.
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
        // Applied once by hand, because onPageSelected does not fire for the starting page.
        setTextSize(mPos);
    }

    /**
     * Highlights the selected tab title. Example with selectPos 1: tab 0 gets 16dp normal and tab
     * 1 gets 18dp bold.
     */
    private void setTextSize(int selectPos) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView tv = tabLayout.getTitleView(i);
            if (selectPos == i) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    private void initBanner(List<CarouselEntity> list) {
        // Autoplay is enabled only when there is more than one slide; a single slide stays still.
        xBanner.setAutoPlayAble(list.size() > 1);
        xBanner.setPageTransformer(Transformer.Default);
        xBanner.setBannerData(R.layout.item_home_banner, list);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                CarouselEntity carouselEntity = (CarouselEntity) model;
                // The image URL is the API base joined with the entity's cover path.
                Glide.with(mContext)
                        .asDrawable()
                        .load(UrlConstants.API_URI + carouselEntity.getCover())
                        .centerCrop()
                        .into((ImageView) view.findViewById(R.id.img_item_banner));
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                CarouselEntity carouselEntity = (CarouselEntity) model;
                // Routes a tapped slide by its type, passing data through: 3 opens a web page, 6
                // second-hand house detail, 7 rent detail, 8 new house detail and 9 community.
                // Other types do nothing.
                int type = carouselEntity.getType();
                String data = carouselEntity.getData();
                switch (type) {
                    case 3:
                        AgreementActivity.startWeb(mContext, data);
                        break;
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
                }
            }
        });


    }

    @Override
    public void onLoadFail(String errorMsg) {
        HToastUtil.showShort(errorMsg);
        dismissLoadingProgress();
        if (commonSrl != null) {
            commonSrl.finishRefresh();
        }
        // Only the two network error strings swap in the no-network layout. Other errors leave the
        // content visible.
        if (getString(R.string.no_network).equals(errorMsg)
                || getString(R.string.check_network).equals(errorMsg)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            commonSrl.setVisibility(View.GONE);
            txtRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry re-runs loadData and also the banner, commission and house-list
                    // requests that loadData leaves out. A successful getSellOwner swaps the
                    // layout back.
                    loadData();
                    mCarouselListPresenter.carouselList("1");
                    sellOwnerCommissionPresenter.getSellOwner();
                    EventBus.getDefault().post(new RefreshHouseEvent("1"));
                }
            });
        }
    }


    /**
     * Request code that pairs the city picker launch with its result.
     */
    private static final int SELECT_REQUEST = 1;


    /**
     * The list is passed only when the dialog is first built; later calls reshow the same
     * instance. Confirming opens the coupon list.
     */
    private void showCouponDialog(List<FirstDiscountEntity> discountEntityList) {
        if (couponDialog == null)
            couponDialog = new NewCouponDialog(mContext, discountEntityList);
        couponDialog.show();
        couponDialog.setDialogClick(new NewCouponDialog.DialogClick() {
            @Override
            public void doConfirm() {
                MyCouponActivity.start(mContext);
            }
        });
    }

    /**
     * Same pattern as showCouponDialog, used when there are two coupons.
     */
    private void showCouponTwoDialog(List<FirstDiscountEntity> discountEntityList) {
        if (couponTwoDialog == null)
            couponTwoDialog = new NewCouponTwoDialog(mContext, discountEntityList);
        couponTwoDialog.show();
        couponTwoDialog.setDialogClick(new NewCouponTwoDialog.DialogClick() {
            @Override
            public void doConfirm() {
                MyCouponActivity.start(mContext);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for the city picker's OK result. Its extra carries the city id, which is
        // converted to a string.
        if (requestCode == SELECT_REQUEST & resultCode == Activity.RESULT_OK) {
            CityModel cityModel = (CityModel) data.getSerializableExtra(PreConst.data);
            tvCity.setText(cityModel.getCityName());
            cid = String.valueOf(cityModel.getExtra());
            UserManager.getInstance().setCid(cid);
            UserManager.getInstance().setCity_name(cityModel.getCityName());
            searchRequestEntity.setCity(cid);
            // Tells the house pages to reload for the new city.
            EventBus.getDefault().post(new RefreshHouseEvent("1"));
        }
    }


    @Override
    public void carouselList(List<CarouselEntity> list) {
        // Compares the old and new lists as JSON and rebuilds the banner only when they differ.
        // Example: onResume returns the same list, both strings match, and the running banner is
        // left alone.
        if (listBanner != null) {
            String s1 = JsonUtil.toJson(listBanner);
            String s2 = JsonUtil.toJson(list);
            if (!s1.equals(s2)) {
                listBanner = list;
                initBanner(listBanner);
            }
        } else {
            listBanner = list;
            initBanner(listBanner);
        }
    }

    @Override
    public void isFirstDiscount(List<FirstDiscountEntity> list) {
        // One coupon shows the one-coupon dialog and two show the two-coupon dialog. Any other
        // size, including empty, shows nothing.
        if (list.size() == 1) {
            showCouponDialog(list);
        } else if (list.size() == 2) {
            showCouponTwoDialog(list);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LocationEvent event) {
        // Only type "1" triggers a city lookup, using the longitude and latitude stored in
        // UserManager; other types are ignored.
        if (event.getType().equals("1")) {
            String lon = UserManager.getInstance().getLng();
            String lat = UserManager.getInstance().getLat();
            positioningCityPresenter.positioningCity(lon, lat);
        }
    }

    @Override
    public void positioningCity(PositioningCityEntity entity) {
        String city_name = entity.getName();
        // If the name ends with that character, the last character is dropped. For
        // example, a three-character name ending in it becomes two characters.
        if (city_name.endsWith("市")) {
            city_name = city_name.substring(0, city_name.length() - 1);
        }
        tvCity.setText(city_name);
        // Unlike the picker path, the id is used as returned, with no conversion.
        cid = entity.getId();
        UserManager.getInstance().setCid(cid);
        UserManager.getInstance().setCity_name(city_name);
        searchRequestEntity.setCity(cid);
        // Same follow-up as after a picker choice: save the city, update the search request and
        // reload the house pages.
        EventBus.getDefault().post(new RefreshHouseEvent("1"));
    }


    @Override
    public void getBusinessDistrictList(List<BusinessDistrictListEntity> list) {
        // Stored in UserManager for other screens.
        UserManager.getInstance().setListArea(list);
    }

    @Override
    public void getSubwayList(List<BusinessDistrictListEntity> list) {
        // Stored in UserManager for other screens.
        UserManager.getInstance().setListSubway(list);
    }

    @Override
    public void isHomeNum(IsHomeNumEntity isHomeNumEntity) {
        // With a positive count the polish check waits until the perfect-house dialog is
        // dismissed. Example: count 3 shows the dialog; dismissing it sets canRequest, and the
        // next onResume or unhide then requests isPolish because isRequest is still false. With
        // count 0 the check runs at once.
        isRequestHome = true;
        if (isHomeNumEntity.getCount() > 0) {
            canRequest = false;
            showPerfectHouseDialog(isHomeNumEntity);
        } else {
            canRequest = true;
            isRequest = true;
            isPolishPresenter.isPolish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible stops the check from running while this fragment is hidden behind another tab.
        if (UserManager.getInstance().isLogin() && canRequest && !isRequest && isVisible()) {
            isPolishPresenter.isPolish();
            isRequest = true;
        }
        // Requested on every resume. carouselList skips rebuilding when nothing changed.
        mCarouselListPresenter.carouselList("1");
        sellOwnerCommissionPresenter.getSellOwner();
        countMsgPresenter.countMsg();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same gate as onResume, checked when the fragment is shown again through show/hide.
        if (!hidden && canRequest && !isRequest && UserManager.getInstance().isLogin()) {
            isPolishPresenter.isPolish();
            isRequest = true;
        }
        // Reloads header data each time the fragment becomes visible.
        if (!isHidden()) {
            mCarouselListPresenter.carouselList("1");
            sellOwnerCommissionPresenter.getSellOwner();
            countMsgPresenter.countMsg();
        }
    }

    @Override
    public void isPolish(PolishEntity polishEntity) {
        // Only type 1 shows the polish dialog.
        if (polishEntity.getType() == 1) {
            showPolishDialog(polishEntity);
        }
    }

    private void showPerfectHouseDialog(IsHomeNumEntity isHomeNumEntity) {
        // The entity is passed only when the dialog is first built. Its dismiss listener is what
        // later unlocks the polish check.
        if (perfectHouseDialog == null)
            perfectHouseDialog = new PerfectHouseDialog(mContext, isHomeNumEntity);
        perfectHouseDialog.show();
        perfectHouseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                canRequest = true;
            }
        });
    }

    private void showPolishDialog(PolishEntity entity) {
        if (polishDialog == null) {
            polishDialog = new PolishDialog(mContext, entity);
        }
        polishDialog.show();
    }

    @Override
    public void getSellOwner(CommissionEntity entity) {
        // Success on this request is the signal that the network is back, so the no-network layout
        // is swapped out here.
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
            commonSrl.setVisibility(View.VISIBLE);
        }
        if (commonSrl != null) {
            // This is what stops the pull-to-refresh spinner on success.
            commonSrl.finishRefresh();
        }
        UserManager.getInstance().setCommissionEntity(entity);
        // Posted after the commission is cached so the house pages can read it from UserManager.
        EventBus.getDefault().post(new RefreshHouseEvent("2"));
        tvSellCommission.setText("佣金 " + entity.getSell() + "元");
        tvRentCommission.setText("佣金 " + entity.getLease() + "折");
    }

    @Override
    public void countMsg(CountMsgEntity entity) {
        tvCityVillageTip.setText(entity.getStr());
        // Fills at most three avatar views, in order. Extra entries are ignored, and views with no
        // matching entry keep their previous image. Failed loads show def_avatar.
        List<String> list = entity.getAvatar();
        if (list.size() > 0)
            ImageLoader.loadImageError(mContext, UrlConstants.API_URI + list.get(0), R.drawable.def_avatar, cv1);
        if (list.size() > 1)
            ImageLoader.loadImageError(mContext, UrlConstants.API_URI + list.get(1), R.drawable.def_avatar, cv2);
        if (list.size() > 2)
            ImageLoader.loadImageError(mContext, UrlConstants.API_URI + list.get(2), R.drawable.def_avatar, cv3);
    }
}
