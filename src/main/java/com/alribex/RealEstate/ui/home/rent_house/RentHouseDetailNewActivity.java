/*
 * Shows the detail page for one rental listing. It loads the listing through a chain of presenter
 * callbacks, then fills the text fields, a static map preview, a media banner with per-group tabs,
 * four information tabs, facility and feature lists, follow-up records and customer offers.
 * loadData starts two independent requests: the first page of offers, and the free-status check,
 * whose callback requests commission data, whose callback in turn requests the listing itself. The
 * listing arrives in getRentingView, which stores it in entity and builds the rest of the page;
 * until then entity is null, and the scroll listener and several click handlers return early.
 * initBanner, the tab clicks in onClick and the BannerEvent subscriber share banner state through
 * the group counts and bannerType, while map, marquee and banner video follow the activity
 * lifecycle.
 */
package com.alribex.RealEstate.ui.home.rent_house;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.BannerEvent;
import com.alribex.RealEstate.entity.TabEntity;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.chat.CreateChatGroupHandle;
import com.alribex.RealEstate.mvp.chat.CreateChatGroupPresenter;
import com.alribex.RealEstate.mvp.chat.CreateChatHandle;
import com.alribex.RealEstate.mvp.chat.CreateChatPresenter;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.extend.IsFreeHandle;
import com.alribex.RealEstate.mvp.extend.IsFreePresenter;
import com.alribex.RealEstate.mvp.extend.LeaseSellownerCommissionPresenter;
import com.alribex.RealEstate.mvp.extend.SellOwnerHandle;
import com.alribex.RealEstate.mvp.housing.FollowUpListHandle;
import com.alribex.RealEstate.mvp.housing.FollowUpListPresenter;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobileHandle;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobilePresenter;
import com.alribex.RealEstate.mvp.housing.OfferAddPresenter;
import com.alribex.RealEstate.mvp.housing.OfferListHandle;
import com.alribex.RealEstate.mvp.housing.OfferListPresenter;
import com.alribex.RealEstate.mvp.housing.RentingViewHandle;
import com.alribex.RealEstate.mvp.housing.RentingViewPresenter;
import com.alribex.RealEstate.mvp.user.CollectAddHandle;
import com.alribex.RealEstate.mvp.user.CollectAddPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.home.MapTecentActivity;
import com.alribex.RealEstate.ui.home.ReserveActivity;
import com.alribex.RealEstate.ui.home.adapter.FollowUpAdapter;
import com.alribex.RealEstate.ui.home.banner.ChangeBanner;
import com.alribex.RealEstate.ui.home.banner.adapter.MediaVideoBannerAdapter;
import com.alribex.RealEstate.ui.home.banner.bean.ResourceBean;
import com.alribex.RealEstate.ui.home.banner.manager.BannerVideoManager;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.ChatGroupActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.dialog.DetailTipDialog;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.home.entity.FollowUpListEntity;
import com.alribex.RealEstate.ui.home.entity.GetBusinessMobileEntity;
import com.alribex.RealEstate.ui.home.entity.RentingViewEntity;
import com.alribex.RealEstate.ui.home.entity.UserHomeOfferListEntity;
import com.alribex.RealEstate.ui.home.rent_house.adapter.ConfigurationAdapter;
import com.alribex.RealEstate.ui.home.rent_house.adapter.RentCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.rent_house.entity.HouseConfigurationEntity;
import com.alribex.RealEstate.ui.home.second_hand.RentCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.adapter.OfferAdapter;
import com.alribex.RealEstate.ui.home.second_hand.dialog.FollowUpDetailDialog;
import com.alribex.RealEstate.ui.home.second_hand.dialog.OfferDialog;
import com.alribex.RealEstate.ui.mine.adapter.TabPagerAdapter;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.RealEstate.view.MonitorScrollView;
import com.alribex.RealEstate.wxapi.WXShareUtils;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The handle interfaces are the callbacks the injected presenters report to; the page builds up as
 * these callbacks arrive, and some of them start the next request.
 */
public class RentHouseDetailNewActivity extends BaseMvpActivity implements MonitorScrollView.OnScrollChangedListener,
        RentingViewHandle, CollectAddHandle, CreateChatHandle, FollowUpListHandle, IsFreeHandle, SellOwnerHandle,
        SucceedStringHandle, OfferListHandle, CreateChatGroupHandle, GetBusinessMobileHandle {

    /**
     * Kept as a field so the anonymous info-window adapter in addMarker can inflate views, where
     * this would refer to the adapter instead of the activity.
     */
    private Context context = this;
    ImmersionBar mImmersionBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbarTb;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_online_consultation)
    Button btnOnlineConsultation;
    @BindView(R.id.tv_check_in)
    TextView tvCheckIn;
    @BindView(R.id.banner)
    ChangeBanner banner;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.tv_unit_type)
    TextView tvUnitType;
    @BindView(R.id.tv_quarters)
    TextView tvQuarters;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_real_estate)
    TextView tvRealEstate;
    @BindView(R.id.tv_owner_status)
    TextView tvOwnerStatus;
    @BindView(R.id.tv_is_entrust)
    TextView tvIsEntrust;
    @BindView(R.id.v_weight)
    View vWeight;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_orientation)
    TextView tvOrientation;
    @BindView(R.id.tv_measure)
    TextView tvMeasure;
    @BindView(R.id.tv_f_name)
    TextView tvFName;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_renovation)
    TextView tvRenovation;
    @BindView(R.id.tv_house_status)
    TextView tvHouseStatus;
    @BindView(R.id.tv_lease_term)
    TextView tvLeaseTerm;
    @BindView(R.id.tv_is_pets)
    TextView tvIsPets;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_elevator)
    TextView tvElevator;
    @BindView(R.id.tv_completed)
    TextView tvCompleted;
    @BindView(R.id.tv_purpose)
    TextView tvPurpose;

    @BindView(R.id.ll_talk_to_the_owner)
    LinearLayout llTalkToTheOwner;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rent_num)
    TextView tvRentNum;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.iv_follow_arrow)
    ImageView ivFollowArrow;
    @BindView(R.id.tv_no_follow_up)
    TextView tvNoFollowUp;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    /**
     * Holds the information fragments currently handed to tabLayout; initFragment removes and
     * clears them before building new ones, so a reload does not stack duplicates.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    /**
     * The listing from getRentingView; null until the first response and replaced on every later
     * load, for example after a retry.
     */
    private RentingViewEntity entity;


    /**
     * Launch entry point; the id extra is the only value loadData reads to request the listing,
     * offers and follow-ups.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, RentHouseDetailNewActivity.class);
        intent.putExtra(PreConst.id, id);
        context.startActivity(intent);
    }

    @InjectPresenter
    RentingViewPresenter rentingViewPresenter;

    @Override
    protected int getLayoutId() {
        // FLAG_SECURE treats the window content as secure, so the system blocks screenshots and
        // display on non-secure screens; it is set before the layout id is returned, ahead of any
        // content being shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_rent_house_detail_new;
    }

    @Override
    protected void createView() {
         /*沉浸式状态栏*/
        mImmersionBar = ImmersionBar.with(this);
        // The status bar is made transparent and content is drawn under it, so the banner sits at
        // the very top of the screen.
        mImmersionBar.fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .init();
        // The toolbar starts fully transparent over the banner; onScrollChanged raises this alpha
        // as the page scrolls.
        mToolbarTb.getBackground().mutate().setAlpha(0);
        // offerAdapter must exist before the offerList callback calls setNewData or addData on it,
        // so it is created during view setup.
        initOfferRv();
        initListener();
        // EventBus throws when the same subscriber registers twice, hence the check; onDestroy
        // unregisters to match.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    private String id;
    /**
     * 1 means a video plus at least one image, 2 means no video and a single non-empty image
     * group, 3 means no video and two or more non-empty groups; it stays at its previous value (0
     * at first) when none of these hold.
     */
    private int bannerType;
    private MediaVideoBannerAdapter mAdapter;
    private BannerVideoManager mBannerVideoManager;
    private RentCharacteristicAdapter characteristicAdapter;

    private ConfigurationAdapter configurationAdapter;

    /**
     * Marks the configuration entries whose ids appear in the listing's facilities and sets up the
     * feature and configuration lists; it must run before getRentingView passes data to
     * characteristicAdapter.
     */
    private void initRv() {
        List<HouseConfigurationEntity> list = CreateDataUtils.createHouseConfigurationEntity();
        // getFacilities must not be null, because split is called on it directly; an empty string
        // yields one empty id that matches no entry.
        List<String> stringList = Arrays.asList(entity.getFacilities().split(","));
        for (int i = 0; i < stringList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                // These locals shadow the entity and id fields: here they are a configuration
                // entry and its id, not the listing.
                HouseConfigurationEntity entity = list.get(j);
                String id = entity.getId();
                if (stringList.get(i).equals(id)) {
                    entity.setStatus(1);
                    // Setting j to the list size ends the inner loop at the first match, so each
                    // facility id marks at most one entry; for facilities "3,7" only the entries
                    // with ids "3" and "7" get status 1.
                    j = list.size();
                }
            }
        }
        //特点
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCharacteristic.setLayoutManager(layoutManager);
        // Starts with no data; getRentingView fills it with the characteristic codes right after
        // initRv returns.
        characteristicAdapter = new RentCharacteristicAdapter(null);
        rvCharacteristic.setAdapter(characteristicAdapter);

        //配置
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rvConfiguration.setLayoutManager(gridLayoutManager);
        configurationAdapter = new ConfigurationAdapter(list);
        rvConfiguration.setAdapter(configurationAdapter);
        rvConfiguration.setNestedScrollingEnabled(false);

    }

    private OfferAdapter offerAdapter;

    private void initOfferRv() {
        // Offers are shown two per row; the "2" passed to the adapter is the same type code sent
        // with the offer list and offer add requests.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvOffer.setLayoutManager(gridLayoutManager);
        offerAdapter = new OfferAdapter(null, "2");
        rvOffer.setAdapter(offerAdapter);
    }

    /**
     * Sizes of the home, floor-plan and community image groups plus the video flag; totalImgNum
     * counts images only. initBanner sets them, and the tab clicks and onMessage use them to map
     * banner positions to groups.
     */
    private int imgNum, roomImgNum, quarterImgNum, videoNum, totalImgNum;

    private void initBanner() {
        // A fresh list on every call keeps a reload from appending to the previous pages.
        dataList = new ArrayList<>();
        // Only these two are set conditionally below, so they are reset first; imgNum and
        // quarterImgNum are always reassigned.
        videoNum = 0;
        roomImgNum = 0;
        if (!TextUtils.isEmpty(entity.getHome_video())) {//视频
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setType(2);
            resourceBean.setUrl(UrlConstants.API_URI + entity.getHome_video());
            // The video goes in at index 0, which shifts every image index up by videoNum.
            dataList.add(0, resourceBean);
            videoNum = 1;
        }
        //图片
        List<String> home_img = entity.getHome_img();
        // getHome_img must return a list, not null; its size is read without a check.
        imgNum = home_img.size();
        for (int i = 0; i < home_img.size(); i++) {
            ResourceBean bean = new ResourceBean();
            bean.setType(1);
            bean.setUrl(UrlConstants.API_URI + home_img.get(i));
            dataList.add(bean);
        }
        //户型
        String room_img = entity.getRoom_img();
        if (!TextUtils.isEmpty(room_img)) {
            // Floor-plan images arrive as one comma-separated string, unlike the other two groups,
            // which arrive as lists.
            List<String> strings = Arrays.asList(room_img.split(","));
            for (int i = 0; i < strings.size(); i++) {
                ResourceBean bean = new ResourceBean();
                bean.setType(1);
                bean.setUrl(UrlConstants.API_URI + strings.get(i));
                dataList.add(bean);
            }
            roomImgNum = strings.size();
        }
        //小区
        List<String> quarters_img = entity.getQuarters_img();
        quarterImgNum = quarters_img.size();
        for (int i = 0; i < quarters_img.size(); i++) {
            ResourceBean bean = new ResourceBean();
            bean.setType(1);
            bean.setUrl(UrlConstants.API_URI + quarters_img.get(i));
            dataList.add(bean);
        }

        // Example: 3 home images, 2 floor-plan images and no community images give totalImgNum 5,
        // whatever the video.
        totalImgNum = imgNum + roomImgNum + quarterImgNum;

        mAdapter = new MediaVideoBannerAdapter(this, dataList);
        banner.isAutoLoop(false);

        banner.setAdapter(mAdapter);
        mBannerVideoManager = new BannerVideoManager(this, banner, mAdapter, dataList);
        // A 500000 ms page interval together with auto-loop off leaves paging to the user in
        // practice.
        mBannerVideoManager.setPageChangeMillis(500000);
        mBannerVideoManager.setVideoPlayLoadWait(500);

        // The activity's onResume skips the manager while it is null, and the listing normally
        // arrives after resume, so the manager is resumed here once it exists.
        mBannerVideoManager.onResume();

        // Type 1: a video plus any images. The video tab is highlighted, and the image counter
        // stays hidden until a page other than the video is shown.
        if (!TextUtils.isEmpty(entity.getHome_video()) && (imgNum > 0 || roomImgNum > 0 || quarterImgNum > 0)) {
            bannerType = 1;
            setTab();
            tvVideo.setVisibility(View.VISIBLE);
            tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
        } else if (TextUtils.isEmpty(entity.getHome_video()) && ((imgNum > 0 && roomImgNum == 0 && quarterImgNum == 0)
                || (roomImgNum > 0 && imgNum == 0 && quarterImgNum == 0) || (quarterImgNum > 0 && imgNum == 0 && roomImgNum == 0))) {
            // Type 2: no video and exactly one non-empty group, so no group tabs are needed; the
            // counter appears only when there is more than one image.
            bannerType = 2;
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
            }
        } else if (TextUtils.isEmpty(entity.getHome_video()) && totalImgNum > imgNum && totalImgNum > roomImgNum && totalImgNum > quarterImgNum) {
            // Type 3: with no video, totalImgNum exceeds every single group's count only when at
            // least two groups are non-empty; with 3, 2 and 0 images the total 5 is larger than
            // each group count, so this branch is taken.
            bannerType = 3;
            setTab();
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
            }
        }

    }

    /**
     * Shows one tab for each non-empty image group; in type 3 it also highlights the first
     * non-empty group, in the order home, floor plan, community.
     */
    private void setTab() {
        boolean isBg = false;
        if (imgNum > 0) {
            tvImg.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                isBg = true;
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
            }
        }
        if (roomImgNum > 0) {
            tvUnitType.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                // isBg records that an earlier tab already took the highlight, so only one tab
                // gets the background.
                if (!isBg) {
                    isBg = true;
                    tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                }
            }
        }
        if (quarterImgNum > 0) {
            tvQuarters.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                if (!isBg)
                    tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
            }
        }
    }

    /**
     * Rebuilds the four text tabs from the listing; it can run more than once, since every
     * successful load calls it.
     */
    private void initFragment() {
        String[] mTitles = getResources().getStringArray(R.array.rent_house_tab);
        // commitNowAllowingStateLoss removes the old fragments synchronously, before the new ones
        // go to the tab layout, and does not fail if the state was already saved when the data
        // callback arrives.
        if (!fragmentList.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : fragmentList) transaction.remove(fragment);
            transaction.commitNowAllowingStateLoss();
        }
        fragmentList.clear();
        mTabEntities.clear();
        // In order: the listing introduction, the community introduction, the surrounding
        // facilities and the transportation, each passed as the single string argument under
        // PreConst.data.
        RentInformationFragment informationFragment = new RentInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PreConst.data, entity.getIntroduce());
        informationFragment.setArguments(bundle);
        fragmentList.add(informationFragment);
        RentInformationFragment informationFragment2 = new RentInformationFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString(PreConst.data, entity.getCommunity_introduction());
        informationFragment2.setArguments(bundle2);
        fragmentList.add(informationFragment2);
        RentInformationFragment informationFragment3 = new RentInformationFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString(PreConst.data, entity.getSurrounding_facilities());
        informationFragment3.setArguments(bundle3);
        fragmentList.add(informationFragment3);
        RentInformationFragment informationFragment4 = new RentInformationFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString(PreConst.data, entity.getTransportation());
        informationFragment4.setArguments(bundle4);
        fragmentList.add(informationFragment4);

        // setTabData pairs the titles with fragmentList by position, so the title array order has
        // to follow the fragment order above.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.drawable.icon_mine1, R.drawable.icon_mine2));
        }
        tabLayout.setTabData(mTabEntities, this, R.id.fl_change, fragmentList);
    }

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Only the scroll listener is attached here; the click handlers are bound through the OnClick
     * annotation.
     */
    private void initListener() {
        scrollView.setOnScrollChangedListener(this);
    }

    @Override
    protected void loadData() {
        // id must be read before any request, because every presenter call on this page passes it.
        id = getIntent().getStringExtra(PreConst.id);
        // Starts the chain isFree, then getSellOwner, then rentingView; the offer list request
        // runs alongside it with startOffer at 0.
        isFreePresenter.isFree();
        offerListPresenter.offerList(id, "2", startOffer + "");
    }

    @Override
    public void onLoadFail(String msg) {
        // Only the two network-error messages show the retry layout; any other failure just shows
        // a toast.
        if (getString(R.string.no_network).equals(msg) || getString(R.string.check_network).equals(msg)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            // The retry listener is set again on each network failure and repeats both loadData
            // requests, resetting startOffer so offerList treats the response as a first load.
            rlNoNetwork.findViewById(R.id.txt_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog();
                    isFreePresenter.isFree();
                    startOffer = 0;
                    offerListPresenter.offerList(id, "2", startOffer + "");
                }
            });
        }
        // When the message contains either of two specific phrases, the page closes after 1500 ms
        // so the toast below can still be seen.
        if (msg.contains("下架") || msg.contains("不存在房源")) {
            new Handler().postDelayed(() -> {
                finish();
            }, 1500);
        }
        // Runs for every failure: the progress indicator is dismissed and the message is shown as
        // a toast.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    /**
     * One handler for all bound clicks; login-gated actions show a toast and open LoginActivity
     * instead of proceeding.
     */
    @OnClick({R.id.btn_online_consultation, R.id.cv_avatar, R.id.tv_real_estate,
            R.id.tv_owner_status, R.id.tv_is_entrust, R.id.tv_risk, R.id.left_layout, R.id.tv_community_name,
            R.id.tv_img, R.id.tv_unit_type, R.id.ll_share, R.id.tv_quarters, R.id.ll_collect, R.id.tv_video,
            R.id.ll_reserve, R.id.tv_rent_num, R.id.cv_call, R.id.tv_copy, R.id.ll_offer_price,
            R.id.ll_talk_to_the_owner, R.id.ll_expand_offer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share:
                showShareDialog();
                break;
            case R.id.btn_online_consultation:
                // Drops rapid repeat taps so that double taps do not create two chats.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                // The listing may still be loading; the agent id comes from it.
                if (entity == null) return;
                createChatPresenter.createChat(entity.getAuser_id());
                break;
            case R.id.ll_collect:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (entity == null) return;
                collectAddPresenter.collectionAdd("2", entity.getId());
                break;
            case R.id.left_layout:
                finish();
                break;
            case R.id.cv_avatar:
                if (entity == null) return;
                // Opens the agent page with the house id, the type code and the agent id from the
                // listing.
                AgentActivity.start(this, id, "2", entity.getAuser_id());
                break;
            case R.id.tv_real_estate:
                showTipDialog("2");
                break;
            case R.id.tv_owner_status:
                showTipDialog("1");
                break;
            case R.id.tv_is_entrust:
                showTipDialog("3");
                break;
            case R.id.tv_risk:
                // Opens the in-app web page built from the agreement URL with the suffix "5".
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + "5");
                break;
            case R.id.tv_community_name:
                SecondHandCommunityActivity.start(this, entity.getQid());
                break;
            case R.id.tv_img:
                // Each group tab click clears the other tab backgrounds, highlights itself, jumps
                // the banner without animation and updates the counter.
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Banner item positions here run one ahead of the dataList index, as the video
                // tab's setCurrentItem(1) for the video at index 0 shows; with a video, the first
                // home image is item 2, otherwise item 1.
                if (bannerType == 1) {
                    banner.setCurrentItem(2, false);
                } else {
                    banner.setCurrentItem(1, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
                break;
            case R.id.tv_unit_type:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                if (roomImgNum == 1 && quarterImgNum == 0) {
                    banner.setCurrentItem(0, false);
                } else {
                    // Example: video, 3 home images and 2 floor-plan images give item 3 + 1 + 1 =
                    // 5, which is dataList index 4, the first floor-plan image; the counter reads
                    // 4/5.
                    banner.setCurrentItem(imgNum + 1 + videoNum, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText((imgNum + 1) + "/" + totalImgNum);
                break;
            case R.id.tv_quarters:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                if (quarterImgNum == 1) {
                    banner.setCurrentItem(0, false);
                } else {
                    // Example: no video, 3 home, 2 floor-plan and 4 community images give item 3 +
                    // 2 + 1 + 0 = 6, dataList index 5, the first community image; the counter
                    // reads 6/9.
                    banner.setCurrentItem(imgNum + roomImgNum + 1 + videoNum, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText((imgNum + roomImgNum + 1) + "/" + totalImgNum);
                break;
            case R.id.tv_video:
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                // The video is at dataList index 0, which is banner item 1; the counter is hidden
                // while the video page is shown.
                banner.setCurrentItem(1, false);
                tvImgNum.setVisibility(View.GONE);
                break;
            case R.id.ll_reserve:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (entity == null) return;
                // Booking needs both a login and the loaded listing, since the agent id comes from
                // entity.
                ReserveActivity.start(this, id, "2", entity.getAuser_id());
                break;
            case R.id.tv_rent_num:
                RentCommunityActivity.start(this, entity.getQid(), entity.getQ_name());
                break;
            case R.id.cv_call:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Requests a number for the listing's agent; the response is handled in
                // getBusinessMobile, which opens the dialer.
                getBusinessMobilePresenter.getBusinessMobile(entity.getAuser_id(), id, "1", "");
                break;
            case R.id.tv_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the listing's house number shown in tvNumber to the clipboard.
                ClipData clip = ClipData.newPlainText("Label", entity.getHome_number());
                clipboard.setPrimaryClip(clip);
                HToastUtil.showShort("内容已复制");
                break;
            case R.id.ll_offer_price:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                showOfferDialog();
                break;
            case R.id.ll_talk_to_the_owner:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                // Asks for a group chat about this house; the response is handled in
                // createChatGroup.
                createChatGroupPresenter.createGroupChat("2", id);
                break;
            case R.id.ll_expand_offer:
                // isExpandOffer true means the list is collapsed and the row offers to show more;
                // false means the full list is shown and the row offers to collapse it.
                if (isExpandOffer) {
                    // Once every page has been loaded, expanding again reuses listOfferAll without
                    // another request.
                    if (isSeeAll) {
                        offerAdapter.setNewData(listOfferAll);
                        tvExpandTipOffer.setText("收起客户出价");
                        isExpandOffer = false;
                        ivExpandOffer.setImageResource(R.drawable.icon_arrow_put_away);
                    } else {
                        // The next page starts after the offers already shown; with 4 visible, the
                        // request asks for offset 4, and offerList appends the result.
                        startOffer = offerAdapter.getData().size();
                        offerListPresenter.offerList(id, "2", startOffer + "");
                    }
                } else {
                    // Collapsing keeps the first four offers; the expand row is only made visible
                    // when the total count exceeds four.
                    isExpandOffer = true;
                    startOffer = 0;
                    ivExpandOffer.setImageResource(R.drawable.icon_arrow_see_more);
                    tvExpandTipOffer.setText("查看更多客户出价");
                    listOfferFirst = new ArrayList<>();
                    listOfferFirst.add(offerAdapter.getItem(0));
                    listOfferFirst.add(offerAdapter.getItem(1));
                    listOfferFirst.add(offerAdapter.getItem(2));
                    listOfferFirst.add(offerAdapter.getItem(3));
                    offerAdapter.setNewData(listOfferFirst);
                }
                // Refreshes the grid after any of the three branches above; when a page is being
                // requested, the list changes later in offerList.
                offerAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * A new dialog is built on each tap; the badge clicks above pass "1", "2" and "3" as the type.
     */
    private void showTipDialog(String type) {
        tipDialog = new DetailTipDialog(this, type);
        tipDialog.show();
    }

    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.v_title)
    View vTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The toolbar background alpha from the last scroll, from 0 to 255; collectAdd reads it to
     * pick the matching collect icon.
     */
    private int alpha = 0;
    private DetailTipDialog tipDialog;

    /**
     * Fades the toolbar in over the banner's height and switches between the light icons used over
     * the banner and the dark icons used on an opaque bar.
     */
    @Override
    public void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {
        float height = banner.getHeight();
        LogUtil.e("height=" + height);
        LogUtil.e("l=" + l + "t=" + t + "oldl=" + oldl + "oldt=" + oldt);
        // Returns early before the listing loads, because the collect icon depends on entity.
        if (entity == null) return;
        if (t < height) {
            // Example: a 600 px banner scrolled by t = 300 gives 300 / 600 * 255 = 127.5,
            // truncated to alpha 127.
            int i = Float.valueOf((float) t / height * 255).intValue();
            LogUtil.e("i=" + i);
            // Clamps negative offsets, such as an overscroll at the top, to 0.
            alpha = Math.max(i, 0);
            mToolbarTb.getBackground().mutate().setAlpha(alpha);
            tvTitle.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            ivBack.setImageResource(R.drawable.icon_white_back);
            if ("2".equals(entity.getIs_collection())) {
                ivCollect.setImageResource(R.drawable.icon_detail_love2);
            } else {
                ivCollect.setImageResource(R.drawable.icon_detail_love1);
            }
            ivShare.setImageResource(R.drawable.icon_detail_share);
            tvShare.setVisibility(View.VISIBLE);
            tvCollect.setVisibility(View.VISIBLE);
            // Light status-bar text while the toolbar is translucent over the banner; once the
            // toolbar is opaque, the else branch switches to dark text.
            mImmersionBar.statusBarDarkFont(false, 1.0f).init();
        } else {
            // Past the banner the toolbar is fully opaque and the title shows; a banner height of
            // 0 before layout also lands here for any non-negative t.
            alpha = 255;
            mToolbarTb.getBackground().mutate().setAlpha(alpha);
            tvTitle.setVisibility(View.VISIBLE);
            v.setVisibility(View.VISIBLE);
            ivBack.setImageResource(R.drawable.icon_back);
            if ("2".equals(entity.getIs_collection())) {
                ivCollect.setImageResource(R.drawable.icon_detail_love2);
            } else {
                ivCollect.setImageResource(R.drawable.icon_detail_love_black);
            }
            ivShare.setImageResource(R.drawable.icon_detail_share_black);
            tvShare.setVisibility(View.GONE);
            tvCollect.setVisibility(View.GONE);
            mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        }
    }

    @Override
    protected boolean isSupportLightImmerse() {
        // Status-bar styling on this page is done through mImmersionBar in createView and
        // onScrollChanged.
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The map view needs each lifecycle event passed on; the marquee scrolls only while the
        // page is visible.
        mapView.onStart();
        marqueeView.startFlipping();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner manager exists only after initBanner has run, so every lifecycle forward
        // checks it for null.
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onResume();
        }
        mapView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onPause();
        }
        mapView.onPause();
    }

    @Override
    public void onDetachedFromWindow() {
        // Passes the detach on to the banner manager as well.
        super.onDetachedFromWindow();
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onDetachedFromWindow();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onStart: the map stops and the marquee stops flipping.
        mapView.onStop();
        marqueeView.stopFlipping();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Forwards the restart to the map view.
        mapView.onRestart();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown; unregistering pairs with
        // the register call in createView.
        mapView.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private ShareDialog mShareDialog;

    /**
     * The dialog is created once and reused, but its listener is set again before each show so it
     * reads the current entity.
     */
    private void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        mShareDialog.setDialogListener((position) -> {
            if (entity == null) return;
            // The share uses a fixed web URL, a page path carrying the house id with state=4, a
            // cover image and a title built from the listing.
            String url = "http://www.qq.com";
            String path = "pagesHome/pages/houseDetails/index?id=" + id + "&state=4";
            // With no home images, a default cover path is used; either way the path is prefixed
            // with API_URI.
            String img = entity.getHome_img().size() > 0 ? entity.getHome_img().get(0) : "/default_cover.png";
            img = UrlConstants.API_URI + img;
            // Example title shape: community name, room layout, rent and area, joined by
            // full-width bars.
            String title = entity.getQ_name() + "｜" + entity.getRoom() + "｜租金" + entity.getMoney() + "｜" + entity.getMeasure();
            WXShareUtils.share(url, path, img, title);
        });
        mShareDialog.show();
    }

    @Override
    public void onBackPressedSupport() {
        // The banner video manager receives the back event before the activity's default back
        // handling runs.
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onBack();
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mBannerVideoManager != null) {
            // Passes the configuration change on to the banner video manager.
            mBannerVideoManager.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Builds the page from the listing; it runs again on every later successful load, so each init
     * step below replaces the earlier state instead of adding to it.
     */
    @Override
    public void getRentingView(RentingViewEntity entity) {
        dismissLoadingProgress();
        // A successful load after a retry hides the no-network layout.
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        cvCall.setVisibility(View.VISIBLE);
        this.entity = entity;
        // Both coordinates are required, and Double.parseDouble throws if either string is not
        // numeric; the camera centers at zoom 16 with no tilt or rotation.
        if (!TextUtils.isEmpty(entity.getLat()) & !TextUtils.isEmpty(entity.getLng())) {//经纬度
            double latitude = Double.parseDouble(entity.getLat());
            double longitude = Double.parseDouble(entity.getLng());
            centerPoint = new LatLng(latitude, longitude);
            CameraUpdate center = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(centerPoint, 16, 0f, 0f));
            tencentMap.moveCamera(center);
            addMarker(centerPoint, entity.getAddress());
        }
        // Collection state "2" means collected, the same value collectAdd writes after a
        // successful collect.
        if (entity.getIs_collection().equals("2")) {
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
        } else {
            ivCollect.setImageResource(R.drawable.icon_detail_love1);
        }
        tvPrice.setText(entity.getMoney());
        String q_name = entity.getQ_name();
        tvHouseTitle.setText(q_name);
        // The free badge depends on the value that the isFree callback stored in UserManager
        // earlier in the load chain.
        ivFree.setVisibility("1".equals(UserManager.getInstance().getIsFree()) ? View.VISIBLE : View.INVISIBLE);
        tvEstimatedDiscount.setText("优惠后预估看房费" + entity.getDiscount_service_harge_money());
        tvRoom.setText(TextUtils.isEmpty(entity.getRoom()) ? "无" : entity.getRoom());
        // Counts the visible badges among owner status, real estate and entrust.
        int i = 0;
        if (entity.getOwner_status().equals("2")) {
            tvOwnerStatus.setVisibility(View.VISIBLE);
            i = i + 1;
        }
        if (entity.getReal_estate().equals("2")) {
            tvRealEstate.setVisibility(View.VISIBLE);
            i = i + 1;
        }
        if (entity.getIs_entrust().equals("2")) {
            tvIsEntrust.setVisibility(View.VISIBLE);
            i = i + 1;
        }
        // The spacer takes the weight the badges leave free: with two badges shown it gets weight
        // 3 - 2 = 1, and with none it gets 3; -2 is WRAP_CONTENT.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, -2, 3 - i);
        vWeight.setLayoutParams(param);
        tvOrientation.setText(GetValueUtil.getOrientation(entity.getOrientation()));
        tvMeasure.setText(TextUtils.isEmpty(entity.getMeasure()) ? "无" : entity.getMeasure());
        tvFName.setText(entity.getF_name());
        tvCheckIn.setText(GetValueUtil.getCheckIn(entity.getCheck_in()));
        tvCommunityName.setText(entity.getQ_name());
        tvRenovation.setText(GetValueUtil.getRenovation(entity.getRenovation()));
        tvHouseStatus.setText(GetValueUtil.getHouseStatus(entity.getHousing_status()));
        tvLeaseTerm.setText(GetValueUtil.getLeaseTerm(entity.getLease_term()));
        tvIsPets.setText(GetValueUtil.getIsPets(entity.getIs_pets()));
        // A single building code is mapped directly; a comma-separated list maps each code and
        // joins the results with commas.
        if (!entity.getBuilding().contains(",")) {
            tvBuilding.setText(GetValueUtil.getBuilding(entity.getBuilding()));
        } else {
            StringBuilder builder = new StringBuilder();
            List<String> building = Arrays.asList(entity.getBuilding().split(","));
            for (int j = 0; j < building.size(); j++) {
                builder.append(GetValueUtil.getBuilding(building.get(j)) + ",");
            }
            String floor = builder.toString();
            // Removes the trailing comma that the loop leaves after the last mapped code.
            floor = floor.substring(0, floor.length() - 1);
            tvBuilding.setText(floor);
        }
        tvElevator.setText(GetValueUtil.getElevator(entity.getElevator()));
        tvCompleted.setText(entity.getCompleted());
        tvPurpose.setText(GetValueUtil.getSecondPurpose(entity.getPurpose()));
        tvName.setText(entity.getAuser_name());
        ImageLoader.loadImageError(this, UrlConstants.API_URI + entity.getAuser_avatar(), R.drawable.def_avatar, cvAvatar);
        // Asks for follow-up records at offset start; the response is handled in followUpList.
        followUpListPresenter.followUpList(id, "2", start + "");
        tvRentNum.setText("在租" + entity.getRenting_count() + "套");
        tvNumber.setText(entity.getHome_number());
        // Order matters: initRv creates characteristicAdapter, which is used just below,
        // initBanner sets the counts that the tabs and onMessage read, and initFragment replaces
        // the tab fragments.
        initRv();
        initBanner();
        initFragment();

        String characteristic = entity.getCharacteristic();
        if (!TextUtils.isEmpty(characteristic)) {
            // A "0" entry is always first in the feature list: "5,6" becomes [0, 5, 6], and an
            // empty value becomes [0].
            characteristic = "0," + characteristic;
        } else {
            characteristic = "0";
        }
        List<String> characteristicList = Arrays.asList(characteristic.split(","));
        characteristicAdapter.setNewData(characteristicList);
    }

    /**
     * Keeps entity's collection state in step with the server result, so that later scroll updates
     * pick the right icon.
     */
    @Override
    public void collectAdd(int isCollect, String msg) {//收藏
        HToastUtil.showShort(msg);
        if (isCollect == 1) {
            entity.setIs_collection("2");
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
        } else {
            entity.setIs_collection("1");
            // Alpha 255 means the toolbar is opaque, so the dark outline icon is used; otherwise
            // the light one matches the banner behind it.
            if (alpha == 255) {
                ivCollect.setImageResource(R.drawable.icon_detail_love_black);
            } else {
                ivCollect.setImageResource(R.drawable.icon_detail_love1);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, before the map view is used below.
        ButterKnife.bind(this);
        mapView.setOpaque(false);
        tencentMap = mapView.getMap();
        UiSettings uiSettings = tencentMap.getUiSettings();
        // Zoom, scroll and tilt gestures are all disabled, making the map a static preview; a tap
        // opens the full map page instead.
        uiSettings.setZoomGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // Taps are ignored until the listing has coordinates; note that the full map page is given
        // longitude before latitude.
        tencentMap.setOnMapClickListener((lng) -> {
            if (entity == null) return;
            if (!TextUtils.isEmpty(entity.getLat()) & !TextUtils.isEmpty(entity.getLng())) {//经纬度
                MapTecentActivity.start(this, entity.getLng(), entity.getLat(), entity.getAddress());
            }
        });
    }

    private LatLng centerPoint;
    private Marker locationMarker;

    /**
     * Replaces the page's single location marker and opens its info window showing the title.
     */
    private void addMarker(LatLng latLng, String title) {
        // A new adapter is set on each call, capturing the current title for the info window.
        tencentMap.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
            TextView tvTitle;

            @Override
            public View getInfoWindow(Marker marker) {
                return createCustomInfoView(marker);
            }

            @Override
            public View getInfoContents(Marker marker) {
                return createCustomInfoView(marker);
            }

            // Both adapter methods inflate a fresh custom view with the title text.
            private View createCustomInfoView(Marker marker) {
                RelativeLayout relativeLayout = (RelativeLayout) View.inflate(context, R.layout.custom_view_tencent, null);
                tvTitle = relativeLayout.findViewById(R.id.title);
                tvTitle.setText(title);
                return relativeLayout;
            }

        });
        // The marker is placed at the centerPoint field; the only caller passes centerPoint as
        // latLng as well.
        MarkerOptions markerOptions = new MarkerOptions(centerPoint);
        markerOptions.infoWindowEnable(true);
        markerOptions.title(title)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.img_location_circle));
        // Removing the previous marker keeps a single marker across reloads.
        if (locationMarker != null) locationMarker.remove();
        Marker marker = tencentMap.addMarker(markerOptions);
        locationMarker = marker;
        marker.setInfoWindowEnable(true);
        // The info window opens right away, without waiting for a tap.
        marker.showInfoWindow();
    }

    /**
     * The banner's media in display order: the optional video, then home, floor-plan and community
     * images.
     */
    private List<ResourceBean> dataList = new ArrayList<>();

    /**
     * Receives the banner page on the main thread; unlike setCurrentItem, this position is the
     * dataList index, with the video at 0 in type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BannerEvent bannerEvent) {
        int position = bannerEvent.getPosition();
        // Type 1: position 0 is the video; positions 1 to imgNum are home images, the next
        // roomImgNum are floor plans, and the rest are community images.
        if (bannerType == 1) {
            if (position == 0) {
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImgNum.setVisibility(View.GONE);
            } else {
                // Example: video, 2 home and 3 floor-plan images; position 3 is past imgNum 2 but
                // within 5, so the floor-plan tab lights up and the counter reads 3/5.
                if (position <= imgNum) {
                    tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                    tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else if (position <= (roomImgNum + imgNum)) {
                    tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                    tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                    tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText(position + "/" + totalImgNum);
            }
        } else if (bannerType == 2) {
            // Type 2 has no tabs; only the 1-based counter changes.
            tvImgNum.setText((position + 1) + "/" + totalImgNum);
        } else if (bannerType == 3) {
            // Type 3 has no video, so the index is made 1-based and then checked against the same
            // cumulative group limits as in type 1.
            int i = position + 1;
            if (i <= imgNum) {
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else if (i <= (roomImgNum + imgNum)) {
                tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else {
                tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
            tvImgNum.setVisibility(View.VISIBLE);
            tvImgNum.setText(i + "/" + totalImgNum);
        }
    }

    @InjectPresenter
    CreateChatPresenter createChatPresenter;

    /**
     * Saves a local chat-list row for the new one-to-one chat, then opens it with the house id and
     * type code.
     */
    @Override
    public void createChat(CreateChat createChat, String auterId) {//创建单聊
        ChatListMsg chatListMsg = new ChatListMsg();
        chatListMsg.setUser_avatar(createChat.getPrivate_avatar());
        chatListMsg.setUser_nickname(createChat.getPrivate_nickname());
        chatListMsg.setChat_id(createChat.getChat_id());
        // The creation time is stored in whole seconds, with zero unread messages and empty
        // content.
        chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(auterId);
        // The row is inserted before the chat opens, so the chat list already holds it.
        ChatDawnMsgDao.insertChatList(chatListMsg, false);
        ChatActivity.start(this, createChat.getChat_id(), auterId, createChat.getPrivate_nickname(), createChat.getPrivate_avatar(), id, "2");
    }

    @Override
    public void createChatGroup(CreateChat createChat, String auterId) {//创建群聊
        ChatListMsg chatListMsg = new ChatListMsg();
        chatListMsg.setUser_avatar(createChat.getPrivate_avatar());
        chatListMsg.setUser_nickname(createChat.getPrivate_nickname());
        chatListMsg.setChat_id(createChat.getChat_id());
        chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(auterId);
        // Apart from the target activity, the only difference from createChat is chat type "1" on
        // the stored row.
        chatListMsg.setChat_type("1");
        ChatDawnMsgDao.insertChatList(chatListMsg, false);
        ChatGroupActivity.start(this, createChat.getChat_id(), createChat.getPrivate_nickname(), createChat.getPrivate_avatar(), id, "2");
    }

    /**
     * Obtained from mapView in onCreate and used for the camera, markers and click handling.
     */
    protected TencentMap tencentMap;

    @BindView(R.id.iv_free)
    ImageView ivFree;
    @BindView(R.id.tv_estimated_discount)
    TextView tvEstimatedDiscount;
    @BindView(R.id.scrollView)
    MonitorScrollView scrollView;
    @BindView(R.id.rv_characteristic)
    RecyclerView rvCharacteristic;
    @BindView(R.id.rv_configuration)
    RecyclerView rvConfiguration;
    @BindView(R.id.cv_call)
    CircleImageView cvCall;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.loaderTv1)
    LoaderTextView loaderTv1;
    @BindView(R.id.loaderTv2)
    LoaderTextView loaderTv2;
    @BindView(R.id.loaderTv3)
    LoaderTextView loaderTv3;
    @BindView(R.id.loaderTv4)
    LoaderTextView loaderTv4;
    @BindView(R.id.loaderTv5)
    LoaderTextView loaderTv5;
    @BindView(R.id.loaderTv6)
    LoaderTextView loaderTv6;
    @BindView(R.id.loaderTv8)
    LoaderTextView loaderTv8;
    @BindView(R.id.loaderTv9)
    LoaderTextView loaderTv9;
    @BindView(R.id.loaderTv10)
    LoaderTextView loaderTv10;
    @BindView(R.id.loaderTv11)
    LoaderTextView loaderTv11;
    @BindView(R.id.loaderTv12)
    LoaderTextView loaderTv12;
    @BindView(R.id.loaderTv13)
    LoaderTextView loaderTv13;
    @BindView(R.id.loaderTv14)
    LoaderTextView loaderTv14;
    @BindView(R.id.loaderTv7)
    LoaderTextView loaderTv7;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.loaderTv15)
    LoaderTextView loaderTv15;
    @BindView(R.id.ll_default)
    RelativeLayout vDefault;
    @BindView(R.id.mapview)
    TextureMapView mapView;

    /**
     * Gives each of the fifteen LoaderTextViews a text value, which ends its loading placeholder
     * once real data has arrived.
     */
    private void stopLoading() {
        loaderTv1.setText("1");
        loaderTv2.setText("1");
        loaderTv3.setText("1");
        loaderTv4.setText("1");
        loaderTv5.setText("1");
        loaderTv6.setText("1");
        loaderTv7.setText("1");
        loaderTv8.setText("1");
        loaderTv9.setText("1");
        loaderTv10.setText("1");
        loaderTv11.setText("1");
        loaderTv12.setText("1");
        loaderTv13.setText("1");
        loaderTv14.setText("1");
        loaderTv15.setText("1");
    }

    @InjectPresenter
    FollowUpListPresenter followUpListPresenter;

    private FollowUpAdapter followUpAdapter;

    /**
     * Offset for follow-up requests; followUpList updates the view only when it is 0.
     */
    private int start = 0;

    /**
     * On the first page the placeholders and default layout are removed; the records then go to
     * the marquee, or the no-follow-up text is shown when the list is empty.
     */
    @Override
    public void followUpList(List<FollowUpListEntity> data) {
        if (start == 0) {
            stopLoading();
            vDefault.setVisibility(View.GONE);
            if (data.size() > 0) {
                ivFollowArrow.setVisibility(View.VISIBLE);
                loadMarqueeData(data);
                tvNoFollowUp.setVisibility(View.GONE);
                marqueeView.setVisibility(View.VISIBLE);
            } else {
                ivFollowArrow.setVisibility(View.GONE);
                tvNoFollowUp.setVisibility(View.VISIBLE);
                marqueeView.setVisibility(View.GONE);
            }
        }
    }

    @BindView(R.id.tv_offer_total)
    TextView tvOfferTotal;
    @BindView(R.id.rv_offer)
    RecyclerView rvOffer;
    @BindView(R.id.iv_expand_offer)
    ImageView ivExpandOffer;
    @BindView(R.id.tv_expand_tip_offer)
    TextView tvExpandTipOffer;
    @BindView(R.id.ll_expand_offer)
    LinearLayout llExpandOffer;
    @BindView(R.id.ll_offer)
    LinearLayout llOffer;
    @BindView(R.id.tv_no_offer)
    TextView tvNoOffer;

    /**
     * Offset of the next offer request; 0 makes offerList treat the response as a first load and
     * replace the list.
     */
    private int startOffer = 0;
    /**
     * The collapsed offers and, once every page is loaded, the full list reused when expanding
     * again.
     */
    private List<UserHomeOfferListEntity.ListBean> listOfferFirst;
    private List<UserHomeOfferListEntity.ListBean> listOfferAll;
    /**
     * The last offer response; succeedStr reads its count, so it must arrive before an offer is
     * added.
     */
    UserHomeOfferListEntity userHomeOfferListEntity;

    @InjectPresenter
    OfferListPresenter offerListPresenter;

    @InjectPresenter
    OfferAddPresenter offerAddPresenter;

    /**
     * Updates the total, the talk-to-owner row and the offer grid, and sets the expand row state
     * for first loads and for appended pages.
     */
    @Override
    public void offerList(UserHomeOfferListEntity entity) {
        userHomeOfferListEntity = entity;
        tvOfferTotal.setText("(共" + entity.getCount() + "条)");
        // The talk-to-owner entry is shown only when the response flag equals 1.
        if (entity.getIs_straight_talk() == 1) {
            llTalkToTheOwner.setVisibility(View.VISIBLE);
        } else {
            llTalkToTheOwner.setVisibility(View.GONE);
        }
        if (entity.getList().size() > 0) {
            rvOffer.setVisibility(View.VISIBLE);
            tvNoOffer.setVisibility(View.GONE);
            if (startOffer == 0) {
                //第一次加载
                listOfferFirst = new ArrayList<>();
                listOfferFirst = entity.getList();
                offerAdapter.setNewData(listOfferFirst);
                // Example: with a count of 7 the expand row appears in its see-more state; with 4
                // or fewer it stays hidden.
                if (entity.getCount() <= 4) {
                    llExpandOffer.setVisibility(View.GONE);
                } else {
                    llExpandOffer.setVisibility(View.VISIBLE);
                    tvExpandTipOffer.setText("查看更多客户出价");
                    isExpandOffer = true;
                    ivExpandOffer.setImageResource(R.drawable.icon_arrow_see_more);
                }
            } else {
                //加载更多
                offerAdapter.addData(entity.getList());
                // Example: with a count of 7 and 4 shown, another page keeps the see-more state;
                // once 7 are shown, isSeeAll is set and the row switches to collapse.
                if (offerAdapter.getData().size() < entity.getCount()) {
                    tvExpandTipOffer.setText("查看更多客户出价");
                    isExpandOffer = true;
                    ivExpandOffer.setImageResource(R.drawable.icon_arrow_see_more);
                } else {
                    isSeeAll = true;
                    listOfferAll = offerAdapter.getData();
                    tvExpandTipOffer.setText("收起客户出价");
                    isExpandOffer = false;
                    ivExpandOffer.setImageResource(R.drawable.icon_arrow_put_away);
                }
            }
        } else {
            // No offers: the grid and expand row are hidden and the empty text is shown.
            rvOffer.setVisibility(View.GONE);
            llExpandOffer.setVisibility(View.GONE);
            tvNoOffer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Success callback: the total shown is raised by one at once (7 becomes 8), and the offers are
     * reloaded from the start with isSeeAll cleared.
     */
    @Override
    public void succeedStr(String msg) {
        HToastUtil.showShort(msg);
        startOffer = 0;
        isSeeAll = false;
        int count = userHomeOfferListEntity.getCount();
        tvOfferTotal.setText("(共" + (count + 1) + "条)");
        offerListPresenter.offerList(id, "2", startOffer + "");
    }

    private boolean isExpandFollowUp = true;
    /**
     * True while the offer list is collapsed, meaning the next tap expands or loads more.
     */
    private boolean isExpandOffer = true;
    /**
     * Set once the adapter holds every offer; cleared when offers reload from the start after a
     * successful add.
     */
    private boolean isSeeAll;

    @InjectPresenter
    IsFreePresenter isFreePresenter;

    /**
     * First link of the load chain: stores the free status used later by getRentingView, then
     * requests the commission data.
     */
    @Override
    public void isFree(String isFree) {
        UserManager.getInstance().setIsFree(isFree);
        sellOwnerCommissionPresenter.getSellOwner();
    }

    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;

    /**
     * Second link: stores the commission data, shows the lease commission amount and then requests
     * the listing itself.
     */
    @Override
    public void getSellOwner(CommissionEntity entity) {
        UserManager.getInstance().setCommissionEntity(entity);
        tvCommission.setText("(享佣金" + entity.getLease_user() + "元)");
        rentingViewPresenter.rentingView(id);
    }

    private OfferDialog offerDialog;

    /**
     * A new dialog is built each time; confirming sends the type code, the house id and the
     * entered values to offerAddPresenter.
     */
    private void showOfferDialog() {
        offerDialog = new OfferDialog(this, "2");
        offerDialog.setOnConfirmListener(new OfferDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String st, String money, String remark) {
                offerAddPresenter.offerAdd("2", id, st, money, remark);

            }
        });
        offerDialog.show();
    }

    @InjectPresenter
    CollectAddPresenter collectAddPresenter;

    @InjectPresenter
    CreateChatGroupPresenter createChatGroupPresenter;

    /**
     * Shows the message with the expiry from the second entity, then opens the dialer with the
     * middle number; ACTION_DIAL fills in the number without placing the call.
     */
    @Override
    public void getBusinessMobile(GetBusinessMobileEntity getBusinessMobileEntity, GetBusinessMobileEntity getBusinessMobileEntity2, String msg) {
        HToastUtil.showShort(msg + getBusinessMobileEntity2.getExpire());
        String number = getBusinessMobileEntity.getMiddleNumber();
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;

    /**
     * Starts the marquee with the records; tapping any item opens the same follow-up detail
     * dialog.
     */
    private void loadMarqueeData(List<FollowUpListEntity> data) {
        marqueeView.startWithList(data);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                showFollowUpDialog();
            }
        });
    }

    FollowUpDetailDialog followUpDetailDialog;

    /**
     * The dialog is created once, so the follow count it receives comes from the listing as loaded
     * at its first opening.
     */
    private void showFollowUpDialog() {
        if (followUpDetailDialog == null) {
            followUpDetailDialog = new FollowUpDetailDialog(this, id, "2", entity.getFollow_count() + "");
        }
        followUpDetailDialog.show();
    }

}
