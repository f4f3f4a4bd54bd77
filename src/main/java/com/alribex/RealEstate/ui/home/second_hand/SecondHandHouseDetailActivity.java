/*
 * Shows one second-hand house listing: a media banner, price and property facts, owner follow-up
 * notes, agent contact, and three text tabs about the community. Loading runs as a chain of
 * presenter calls. loadData asks isFree, its callback asks for the sell-owner commission, and that
 * callback requests the listing by the intent's id. The result arrives in getSecondView, which
 * fills the views, requests the first follow-up page and builds the banner and tabs. The banner
 * list holds an optional video first, then real, floor-plan and community images, and the
 * per-category counts plus bannerType are shared by initBanner, the tab clicks and the BannerEvent
 * handler to map positions to tabs and to the n/total counter. Scrolling fades the toolbar in over
 * the banner's height, and the alpha it records decides the collect icon colour after a toggle.
 */
package com.alribex.RealEstate.ui.home.second_hand;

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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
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
import com.alribex.RealEstate.mvp.chat.CreateChatHandle;
import com.alribex.RealEstate.mvp.chat.CreateChatPresenter;
import com.alribex.RealEstate.mvp.extend.IsFreeHandle;
import com.alribex.RealEstate.mvp.extend.IsFreePresenter;
import com.alribex.RealEstate.mvp.extend.LeaseSellownerCommissionPresenter;
import com.alribex.RealEstate.mvp.extend.SellOwnerHandle;
import com.alribex.RealEstate.mvp.housing.FollowUpListHandle;
import com.alribex.RealEstate.mvp.housing.FollowUpListPresenter;
import com.alribex.RealEstate.mvp.housing.SecondViewHandle;
import com.alribex.RealEstate.mvp.housing.SecondViewPresenter;
import com.alribex.RealEstate.mvp.user.CollectAddHandle;
import com.alribex.RealEstate.mvp.user.CollectAddPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.home.ReserveActivity;
import com.alribex.RealEstate.ui.home.adapter.FollowUpAdapter;
import com.alribex.RealEstate.ui.home.banner.ChangeBanner;
import com.alribex.RealEstate.ui.home.banner.adapter.MediaVideoBannerAdapter;
import com.alribex.RealEstate.ui.home.banner.bean.ResourceBean;
import com.alribex.RealEstate.ui.home.banner.manager.BannerVideoManager;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.dialog.DetailTipDialog;
import com.alribex.RealEstate.ui.home.entity.CollectEvent;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.home.entity.FollowUpListEntity;
import com.alribex.RealEstate.ui.home.entity.SecondViewEntity;
import com.alribex.RealEstate.ui.home.rent_house.RentInformationFragment;
import com.alribex.RealEstate.ui.home.second_hand.adapter.SecondCharacteristicAdapter;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.RealEstate.view.MonitorScrollView;
import com.alribex.RealEstate.wxapi.WXShareUtils;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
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
 * @ClassName SecondHandHouseDetailActivity
 * @Description 二手房详情
 */
public class SecondHandHouseDetailActivity extends BaseMvpActivity implements MonitorScrollView.OnScrollChangedListener,
        SecondViewHandle, CollectAddHandle, CreateChatHandle,
        FollowUpListHandle, IsFreeHandle, SellOwnerHandle {
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.v_title)
    View vTitle;
    @BindView(R.id.ll_expand_follow_up)
    LinearLayout llExpandFollowUp;
    @BindView(R.id.tv_expand_tip)
    TextView tvExpandTip;
    @BindView(R.id.iv_expand_follow_up)
    ImageView ivExpandFollowUp;
    @BindView(R.id.cv_call)
    CircleImageView cvCall;
    @BindView(R.id.btn_online_consultation)
    Button btnOnlineConsultation;
    @BindView(R.id.toolbar)
    Toolbar mToolbarTb;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;

    /**
     * Kept so onScrollChanged can re-init the same bar with a light or dark status bar font as the
     * toolbar fades.
     */
    ImmersionBar mImmersionBar;

    /**
     * Fragments shown by tabLayout inside fl_change; initFragment removes the old ones before
     * refilling, so a second call does not leave stale fragments attached.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Banner items in a fixed order: optional video at index 0, then real images, floor plans,
     * community images. The position arithmetic in onClick and onMessage depends on this order.
     */
    private List<ResourceBean> dataList = new ArrayList<>();
    private MediaVideoBannerAdapter mAdapter;
    private BannerVideoManager mBannerVideoManager;
    /**
     * 1 = video plus at least one image, 2 = no video and a single image category, 3 = no video
     * and two or more categories. When none holds, e.g. no media at all or video only, it keeps
     * its previous value (0 at start) and onMessage then updates nothing.
     */
    private int bannerType;
    private int imgNum;
    private int roomImgNum;
    private int quarterImgNum;
    private int videoNum;
    /**
     * Sum of image counts only; the video is never counted, so every n/total counter excludes it.
     */
    private int totalImgNum;
    /**
     * Last toolbar background alpha set by onScrollChanged, 0 to 255; collectAdd compares it with
     * 255 to choose the dark or light outline icon.
     */
    private int alpha = 0;
    private ShareDialog mShareDialog;
    /**
     * true means the next click on the expand row fetches another page; false means the next click
     * collapses back to one item.
     */
    private boolean isExpandFollowUp = true; // 业主自述是否展开
    /**
     * Offset sent with each follow-up request; 0 marks the first page, which followUpList treats
     * as the initial load.
     */
    private int start = 0;
    private FollowUpAdapter followUpAdapter;
    private List<FollowUpListEntity> listFollowUpFirst;
    private DetailTipDialog tipDialog;
    @BindView(R.id.scrollView)
    MonitorScrollView scrollView;
    @BindView(R.id.banner)
    ChangeBanner banner;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.tv_unit_type)
    TextView tvUnitType;
    @BindView(R.id.tv_quarters)
    TextView tvQuarters;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    @BindView(R.id.iv_free)
    ImageView ivFree;
    @BindView(R.id.tv_owner_status)
    TextView tvOwnerStatus;
    @BindView(R.id.tv_real_estate)
    TextView tvRealEstate;
    @BindView(R.id.tv_is_entrust)
    TextView tvIsEntrust;
    @BindView(R.id.v_weight)
    View vWeight;
    @BindView(R.id.tv_estimated_discount)
    TextView tvEstimatedDiscount;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_descend_money)
    TextView tvDescendMoney;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_measure)
    TextView tvMeasure;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_f_name)
    TextView tvFName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_orientation)
    TextView tvOrientation;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_elevator)
    TextView tvElevator;
    @BindView(R.id.tv_completed)
    TextView tvCompleted;
    @BindView(R.id.tv_purpose)
    TextView tvPurpose;
    @BindView(R.id.tv_renovation)
    TextView tvRenovation;
    @BindView(R.id.tv_purchase_limit)
    TextView tvPurchaseLimit;
    @BindView(R.id.tv_characteristic)
    TextView tvCharacteristic;
    @BindView(R.id.rv_characteristic)
    RecyclerView rvCharacteristic;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_property_right)
    TextView tvPropertyRight;
    private SecondCharacteristicAdapter characteristicAdapter;
    @BindView(R.id.ll_descend)
    LinearLayout llDescend;
    @BindView(R.id.ll_guidance_money)
    LinearLayout llGuidanceMoney;
    @BindView(R.id.tv_guidance_money)
    TextView tvGuidanceMoney;
    @BindView(R.id.tv_guidance_price)
    TextView tvGuidancePrice;
    @BindView(R.id.tv_follow_up_total)
    TextView tvFollowUpTotal;
    @BindView(R.id.rv_follow_up)
    RecyclerView rvFollowUp;
    @BindView(R.id.tv_no_follow_up)
    TextView tvNoFollowUp;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_follow_up)
    LinearLayout llFollowUp;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.ll_default)
    RelativeLayout vDefault;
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
    @BindView(R.id.loaderTv7)
    LoaderTextView loaderTv7;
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
    @BindView(R.id.loaderTv15)
    LoaderTextView loaderTv15;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    private SecondViewEntity entity;
    private String id;
    private boolean isVideoPos = true;

    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    @InjectPresenter
    SecondViewPresenter secondViewPresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    FollowUpListPresenter followUpListPresenter;
    @InjectPresenter
    CollectAddPresenter collectAddPresenter;
    @InjectPresenter
    IsFreePresenter isFreePresenter;

    /**
     * Starts SecondHandHouseDetailNewActivity with the listing id in the PreConst.id extra, the
     * same key loadData reads.
     */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, SecondHandHouseDetailNewActivity.class)
                .putExtra(PreConst.id, id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_hand_house_detail;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * 初始化界面
     */
    @Override
    protected void createView() {
        // Draws content under a transparent status bar so the banner reaches the top of the
        // screen; onScrollChanged later calls init on this same builder to switch the font colour.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).navigationBarEnable(false).init();
        // mutate gives this toolbar its own copy of the drawable state, so making it fully clear
        // here does not change other views that share the same background resource.
        mToolbarTb.getBackground().mutate().setAlpha(0);
        initRv();
        initListener();
        // Guards against a second register call, which EventBus rejects; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initRv() {
        // 房源特征标签横向列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCharacteristic.setLayoutManager(manager);
        // Both adapters start with no data and are filled later through setNewData and addData
        // once the listing and follow-ups arrive.
        characteristicAdapter = new SecondCharacteristicAdapter(null);
        rvCharacteristic.setAdapter(characteristicAdapter);
        // 业主自述列表布局
        rvFollowUp.setLayoutManager(new LinearLayoutManager(this));
        followUpAdapter = new FollowUpAdapter(null);
        rvFollowUp.setAdapter(followUpAdapter);
        // The list sits inside the outer MonitorScrollView, so it hands all scrolling to that view
        // instead of scrolling on its own.
        rvFollowUp.setNestedScrollingEnabled(false);
    }


    /**
     * 轮播
     */
    private void initBanner() {
        // Rebuilt from scratch on each call. videoNum and roomImgNum are reset here because they
        // are only assigned when present, while imgNum and quarterImgNum are always overwritten
        // below.
        dataList = new ArrayList<>();
        videoNum = 0;
        roomImgNum = 0;
        // 添加视频
        if (!TextUtils.isEmpty(entity.getHome_video())) {
            ResourceBean rb1 = new ResourceBean();
            // Type 2 marks a video item and type 1 an image item for MediaVideoBannerAdapter.
            rb1.setType(2);
            rb1.setUrl(UrlConstants.API_URI + entity.getHome_video());
            // Inserting at index 0 keeps the video first, which onMessage relies on when it treats
            // position 0 as the video for bannerType 1.
            dataList.add(0, rb1);
            videoNum = 1;
        }

        // 添加实景图
        List<String> realList = entity.getHome_img();
        // The listing must supply a non-null list here; size is called on it directly.
        imgNum = realList.size();
        for (int i = 0; i < realList.size(); i++) {
            ResourceBean realData = new ResourceBean();
            realData.setType(1);
            realData.setUrl(UrlConstants.API_URI + realList.get(i));
            dataList.add(realData);
        }

        // 添加户型图
        String roomImgs = entity.getRoom_img();
        if (!TextUtils.isEmpty(roomImgs)) {
            // room_img is a single comma-separated string, not a list. When it is empty,
            // roomImgNum stays 0.
            List<String> roomList = Arrays.asList(roomImgs.split(","));
            for (int i = 0; i < roomList.size(); i++) {
                ResourceBean roomData = new ResourceBean();
                roomData.setType(1);
                roomData.setUrl(UrlConstants.API_URI + roomList.get(i));
                dataList.add(roomData);
            }
            // For example, a room_img holding three comma-separated paths adds three items and
            // sets roomImgNum to 3.
            roomImgNum = roomList.size();
        }

        List<String> quarterList = entity.getQuarters_img();
        quarterImgNum = quarterList.size();
        for (int i = 0; i < quarterList.size(); i++) {
            ResourceBean entranceData = new ResourceBean();
            entranceData.setType(1);
            entranceData.setUrl(UrlConstants.API_URI + quarterList.get(i));
            dataList.add(entranceData);
        }
        // 统计所有图片数量
        totalImgNum = imgNum + roomImgNum + quarterImgNum;
        mAdapter = new MediaVideoBannerAdapter(this, dataList);
        // Auto-looping is off, so pages change only by swiping or by the tab clicks below.
        banner.isAutoLoop(false);
        banner.setAdapter(mAdapter);
        mBannerVideoManager = new BannerVideoManager(this, banner, mAdapter, dataList);
        mBannerVideoManager.setPageChangeMillis(500000);
        mBannerVideoManager.setVideoPlayLoadWait(500);
        // Called directly because the activity's own onResume already ran while
        // mBannerVideoManager was still null and skipped it.
        mBannerVideoManager.onResume();

        // Video plus any image gives type 1: the video tab is highlighted and setTab shows the
        // image tabs. For example, a video with 3 real images yields 4 banner items but
        // totalImgNum 3.
        if (!TextUtils.isEmpty(entity.getHome_video()) && (imgNum > 0 || roomImgNum > 0 || quarterImgNum > 0)) {
            bannerType = 1;
            setTab();
            tvVideo.setVisibility(View.VISIBLE);
            tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
        } else if (TextUtils.isEmpty(entity.getHome_video()) && ((imgNum > 0 && roomImgNum == 0 && quarterImgNum == 0)
                || (roomImgNum > 0 && imgNum == 0 && quarterImgNum == 0)
                || (quarterImgNum > 0 && imgNum == 0 && roomImgNum == 0))) {
            bannerType = 2;
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
            }
        } else if (TextUtils.isEmpty(entity.getHome_video()) && (totalImgNum > imgNum
                && totalImgNum > roomImgNum && totalImgNum > quarterImgNum)) {
            bannerType = 3;
            setTab();
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
            }
        }
    }

    /**
     * 显示tab并设置初始颜色
     */
    private void setTab () {
        // Shows one tab per non-empty image category. Only for bannerType 3 does it highlight one,
        // the first non-empty category in banner order (real, floor plan, community), tracked by
        // isImgSel; for bannerType 1 the caller highlights the video tab instead. bannerType must
        // be assigned before this is called.
        boolean isImgSel = false;
        if (imgNum > 0) {
            tvImg.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                isImgSel = true;
            }
        }
        if (roomImgNum > 0) {
            tvUnitType.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                if (!isImgSel) {
                    tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                    isImgSel = true;
                }
            }
        }
        if (quarterImgNum > 0) {
            tvQuarters.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                if (!isImgSel) {
                    tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                }
            }
        }
    }

    /**
     * Builds three fragments for community introduction, transportation and surrounding
     * facilities. The number of tabs follows the length of the string array. The earlier
     * fragments are removed and both lists cleared first, so a repeated call rebuilds the tabs.
     */
    private void initFragment() {
        if (!fragmentList.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : fragmentList) transaction.remove(fragment);
            // Runs the removal at once, before setTabData adds the new set, and does not throw if
            // the activity state has already been saved.
            transaction.commitNowAllowingStateLoss();
        }
        fragmentList.clear();
        mTabEntities.clear();
        String[] mTitles = getResources().getStringArray(R.array.second_hand_house_tab);
        RentInformationFragment communityFragment = new RentInformationFragment();
        Bundle bundle = new Bundle();
        // Each fragment receives its text under PreConst.data; the three fragments differ only in
        // this argument.
        bundle.putString(PreConst.data, entity.getCommunity_introduction());
        communityFragment.setArguments(bundle);
        fragmentList.add(communityFragment);

        RentInformationFragment trafficFragment = new RentInformationFragment();
        Bundle trafficBundle = new Bundle();
        trafficBundle.putString(PreConst.data, entity.getTransportation());
        trafficFragment.setArguments(trafficBundle);
        fragmentList.add(trafficFragment);

        RentInformationFragment facilitieFragment = new RentInformationFragment();
        Bundle facilitieBundle = new Bundle();
        facilitieBundle.putString(PreConst.data, entity.getSurrounding_facilities());
        facilitieFragment.setArguments(facilitieBundle);
        fragmentList.add(facilitieFragment);

        for (int i = 0; i < mTitles.length; i++) {
            // Every tab uses the same pair of icons; only the title differs.
            mTabEntities.add(new TabEntity(mTitles[i], R.drawable.icon_mine1, R.drawable.icon_mine2));
        }
        // Handing a container id and the fragment list to setTabData lets the tab layout switch
        // the shown fragment inside fl_change when a tab is selected.
        tabLayout.setTabData(mTabEntities, this, R.id.fl_change, fragmentList);
    }

    private void initListener() {
        scrollView.setOnScrollChangedListener(this);
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // Only starts the chain isFree, then getSellOwner, then secondView(id). The id read here
        // is reused by the follow-up, agent, reserve, collect, chat and share actions.
        id = getIntent().getStringExtra(PreConst.id);
        isFreePresenter.isFree();
    }

    @Override
    public void onLoadFail(String msg) {
        // Only the two network-error texts reveal the retry layer; any other message is just shown
        // as a toast.
        if (getString(R.string.no_network).equals(msg) || getString(R.string.check_network).equals(msg)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            // Retry restarts the whole chain from isFree rather than only the step that failed.
            // The listener is set again on each failure, replacing the previous one.
            rlNoNetwork.findViewById(R.id.txt_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressDialog();
                    isFreePresenter.isFree();
                }
            });
        }
        // Matching messages from any presenter close the page: finish is posted 1500 ms later on
        // the current thread's looper, after the toast below has been shown.
        if (msg.contains("下架") || msg.contains("不存在房源")) {
            // 房源下架或不存在时延迟退出该页面
            Handler handler = new Handler();
            handler.postDelayed(() -> finish(), 1500);
        }
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    /**
     * 监听事件
     */
    @OnClick({R.id.left_layout, R.id.cv_call, R.id.ll_reserve, R.id.ll_share, R.id.ll_collect, R.id.tv_owner_status,
            R.id.tv_real_estate, R.id.tv_is_entrust, R.id.ll_expand_follow_up, R.id.cv_avatar,
            R.id.tv_img, R.id.tv_unit_type, R.id.tv_quarters, R.id.tv_video, R.id.btn_chat, R.id.btn_online_consultation,
            R.id.tv_copy, R.id.tv_community_name, R.id.tv_sale_num, R.id.tv_risk})
    public void onClick(View v) {
        // One handler for every bound view. The sale-count, community, copy and call cases read
        // entity without a null check, so they require getSecondView to have run first.
        switch (v.getId()) {
            // 交易风险说明
            case R.id.tv_risk:
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + "5");
                break;
            // 小区在售房源
            case R.id.tv_sale_num:
                SaleCommunityActivity.start(this, entity.getQid(), entity.getQ_name());
                break;
            // 小区详情
            case R.id.tv_community_name:
                SecondHandCommunityActivity.start(this, entity.getQid());
                break;
            case R.id.tv_copy:
                ClipboardManager clipBoard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the listing number to the system clipboard as plain text.
                ClipData mClipData = ClipData.newPlainText("Label", entity.getHome_number());
                clipBoard.setPrimaryClip(mClipData);
                HToastUtil.showShort("内容已复制");
                break;
            case R.id.tv_video:
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Selects the video tab and clears the other tab backgrounds. The counter is
                // hidden because it only counts images.
                banner.setCurrentItem(1, false);
                tvImgNum.setVisibility(View.GONE);
                break;
            case R.id.tv_img:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                // With a video in the banner (type 1) the first image is one item further on, item
                // 2 instead of item 1.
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
                    // For example, with a video, 3 real images and 2 floor plans, this jumps to
                    // item 1 + 3 + 1 = 5, and the counter reads "4/5".
                    banner.setCurrentItem(videoNum + imgNum + 1, false);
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
                    // For example, with a video, 3 real, 2 floor-plan and 2 community images, this
                    // jumps to item 1 + 3 + 2 + 1 = 7, and the counter reads "6/7".
                    banner.setCurrentItem(videoNum + imgNum + roomImgNum + 1, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText((imgNum + roomImgNum + 1) + "/" + totalImgNum);
                break;
            case R.id.ll_share:
                showShareDialog();
                break;
            // 在线联系
            case R.id.btn_chat:
            case R.id.btn_online_consultation:
                // Dropping a fast repeated tap keeps one press from sending two chat-creation
                // requests.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (entity == null) {
                    return;
                }
                // Asks the server for a chat with the listing's agent; the reply arrives in
                // createChat, which opens the chat screen.
                createChatPresenter.createChat(entity.getAuser_id());
                break;
            // 经纪人头像
            case R.id.cv_avatar:
                if (entity == null) {
                    return;
                }
                AgentActivity.start(this, id, "1", entity.getAuser_id());
                break;
            // 返回键
            case R.id.left_layout:
                finish();
                break;
            // 打电话
            case R.id.cv_call:
                // ACTION_DIAL only opens the dialer with the agent's number filled in; the user
                // still has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + entity.getAuser_mobile()));
                startActivity(intent);
                break;

            //收藏
            case R.id.ll_collect:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (entity == null) {
                    return;
                }
                // The outcome arrives in collectAdd, which flips the icon and the entity's
                // collection flag.
                collectAddPresenter.collectionAdd("1", entity.getId());
                break;
            // 点击后跳转预约页面
            case R.id.ll_reserve:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (entity == null) {
                    return;
                }
                ReserveActivity.start(this, id, "1", entity.getAuser_id());
                break;
            // 业主状态
            case R.id.tv_owner_status:
                showTipDialog("1");
                break;
            // 有无关系
            case R.id.tv_real_estate:
                showTipDialog("2");
                break;
            // 有无委托
            case R.id.tv_is_entrust:
                showTipDialog("3");
                break;
            // 展开或收起业主自述
            case R.id.ll_expand_follow_up:
                if (isExpandFollowUp) {
                    // 展开
                    start = followUpAdapter.getData().size();
                    followUpListPresenter.followUpList(id, "1", start + "");
                } else {
                    // 收起
                    isExpandFollowUp = true;
                    start = 0;
                    ivExpandFollowUp.setImageResource(R.drawable.icon_arrow_see_more);
                    tvExpandTip.setText("查看更多业主自述");
                    listFollowUpFirst = new ArrayList<>();
                    listFollowUpFirst.add(followUpAdapter.getItem(0));
                    followUpAdapter.setNewData(listFollowUpFirst);
                }
                followUpAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * A new dialog is built on every tap; the type is "1", "2" or "3" depending on which of the
     * three status tags was tapped.
     */
    private void showTipDialog(String type) {
        tipDialog = new DetailTipDialog(this, type);
        tipDialog.show();
    }

    /**
     * 监听垂直滑动的距离
     */
    @Override
    public void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {
        // The banner's height is the scroll distance over which the toolbar fades from clear to
        // opaque. Before the banner is measured the height is 0, so any scroll of 0 or more takes
        // the opaque branch.
        float height = banner.getHeight();
        LogUtil.e("height=" + height);
        LogUtil.e("l=" + l + "t=" + t + "oldl=" + oldl + "oldt=" + oldt);

        // Returns early until the listing has loaded, because both branches read its collection
        // flag.
        if (entity == null) {
            return;
        }
        if (t < height) {
            // For example, with a 600-pixel banner and t = 150: 150 / 600 * 255 = 63.75, which
            // intValue truncates to 63.
            int i = Float.valueOf(t / height * 255).intValue();
            LogUtil.e("i=" + i);
            alpha = Math.max(i, 0);

            mToolbarTb.getBackground().mutate().setAlpha(Math.max(i, alpha));
            tvTitle.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            ivBack.setImageResource(R.drawable.icon_white_back);
            // A collected listing always shows the filled icon. Only the not-collected outline
            // switches between its light form over the banner and its dark form on the opaque bar.
            if ("2".equals(entity.getIs_collection())) {
                ivCollect.setImageResource(R.drawable.icon_detail_love2);
            } else {
                ivCollect.setImageResource(R.drawable.icon_detail_love1);
            }
            ivShare.setImageResource(R.drawable.icon_detail_share);
            tvShare.setVisibility(View.VISIBLE);
            tvCollect.setVisibility(View.VISIBLE);
            mImmersionBar.statusBarDarkFont(false, 1.0f).init();
        } else {
            // Past the banner the bar is fully opaque, so the title appears, icons turn dark, the
            // text labels hide and the status bar font becomes dark.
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
    protected void onResume() {
        super.onResume();
        // mBannerVideoManager stays null until initBanner runs, so every lifecycle forward below
        // checks for null first.
        if (null != mBannerVideoManager) {
            mBannerVideoManager.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mBannerVideoManager) {
            mBannerVideoManager.onPause();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mBannerVideoManager) {
            mBannerVideoManager.onDetachedFromWindow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in createView so the activity stops receiving BannerEvent
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 分享弹窗
     */
    private void showShareDialog() {
        // The dialog is reused, but the listener is replaced on each call so it always reads the
        // current entity and id.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }

        mShareDialog.setDialogListener(v -> {
            if (entity == null) {
                return;
            }
            // Falls back to a fixed cover path when the listing has no real images.
            String roomCover = "default_cover.png";
            if (entity.getHome_img().size() > 0) {
                roomCover = entity.getHome_img().get(0);
            }
            // The shared data are the listing path carrying id and state=1, the cover image URL
            // and the title text, which getSecondView set to the community name.
            WXShareUtils.share("http://www.qq.com", "pagesHome/pages/houseDetails/index?id=" + id
                    + "&state=1", UrlConstants.API_URI + roomCover, tvHouseTitle.getText().toString());

        });
        mShareDialog.show();
    }

    @Override
    public void onBackPressedSupport() {
        // The video manager is notified before the default back handling runs.
        if (null != mBannerVideoManager) {
            mBannerVideoManager.onBack();
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != mBannerVideoManager) {
            mBannerVideoManager.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void getSecondView(SecondViewEntity entity) {
        dismissLoadingProgress();
        // A successful load after a retry hides the no-network layer.
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        cvCall.setVisibility(View.VISIBLE);
        // Stored before anything else reads it; from here on the click, scroll, share and
        // follow-up handlers can use the listing.
        this.entity = entity;


        // "2" means collected; equals is called on the value, so the flag must not be null.
        if (entity.getIs_collection().equals("2")) {//已收藏
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
        } else {
            ivCollect.setImageResource(R.drawable.icon_detail_love1);
        }

        String houseTitle = entity.getQ_name();
        tvHouseTitle.setText(houseTitle);

        // Uses the flag that the isFree callback stored earlier in the same chain. INVISIBLE
        // rather than GONE keeps its layout space.
        ivFree.setVisibility("1".equals(UserManager.getInstance().getIsFree()) ? View.VISIBLE : View.INVISIBLE);
        tvEstimatedDiscount.setText("优惠后预估看房费" + entity.getDiscount_service_harge_money());
        // 统计显示的标签数
        int weight = 0;
        // Counts how many of the three status tags are shown. Each flag equal to "2" shows its
        // tag.
        if (entity.getOwner_status().equals("2")) {
            tvOwnerStatus.setVisibility(View.VISIBLE);
            weight++;
        }
        if (entity.getReal_estate().equals("2")) {
            tvRealEstate.setVisibility(View.VISIBLE);
            weight++;
        }
        if (entity.getIs_entrust().equals("2")) {
            tvIsEntrust.setVisibility(View.VISIBLE);
            weight++;
        }
        // 设置占位宽度
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (3 - weight));
        vWeight.setLayoutParams(lp);

        //房源信息
        tvMoney.setText(entity.getMoney());
        tvRoom.setText(!TextUtils.isEmpty(entity.getRoom()) ? entity.getRoom() : "无");
        tvMeasure.setText(!TextUtils.isEmpty(entity.getMeasure()) ? entity.getMeasure() : "无");
        tvCommunityName.setText(entity.getQ_name());
        tvFName.setText(entity.getF_name());
        tvOrientation.setText(GetValueUtil.getOrientation(entity.getOrientation()));
        // A comma-separated value maps each code on its own and joins the results with commas. The
        // last character removed below is the trailing comma the loop always appends.
        if (!entity.getBuilding().contains(",")) {   //是否包含有“，”
            tvBuilding.setText(GetValueUtil.getBuilding(entity.getBuilding()));
        } else {
            StringBuilder stBuilder = new StringBuilder();
            List<String> strings = Arrays.asList(entity.getBuilding().split(","));
            for (int i = 0; i < strings.size(); i++) {
                stBuilder.append(GetValueUtil.getBuilding(strings.get(i)) + ",");
            }
            String buildingNew = stBuilder.toString();
            String buildingFinal = buildingNew.substring(0, buildingNew.length() - 1);
            tvBuilding.setText(buildingFinal);
        }
        tvElevator.setText(GetValueUtil.getElevator(entity.getElevator()));
        tvCompleted.setText(entity.getCompleted());
        tvPurpose.setText(GetValueUtil.getSecondPurpose(entity.getPurpose()));
        tvRenovation.setText(GetValueUtil.getRenovation(entity.getRenovation()));
        if (entity.getIs_limit().equals("2")) { // 是否限购
            tvPurchaseLimit.setText("是");
        } else {
            tvPurchaseLimit.setText("否");
        }
        // 房源特征：3满三，5满五
        String characteristic = entity.getCharacteristic();
        // "3" is tested first, so a value holding both "3" and "5" shows the three-to-five-year
        // text.
        if (characteristic.contains("3")) {
            tvCharacteristic.setText("满三年不满五年");
        } else if (characteristic.contains("5")) {
            tvCharacteristic.setText("满五年");
        } else {
            tvCharacteristic.setText("无");
        }
        // 房源特征标签
        List<String> items = Arrays.asList((!TextUtils.isEmpty(characteristic) ? ("0," + characteristic) : "0").split(","));
        characteristicAdapter.setNewData(items);

        //指导价
        if (Double.parseDouble(entity.getGovernment_unit_price()) <= 0) {
            llGuidanceMoney.setVisibility(View.GONE);
        } else {
            tvGuidancePrice.setText(entity.getGovernment_unit_price() + "元/平");
            tvGuidanceMoney.setText(entity.getGovernment_money() + "万");
        }
        // 经纪人信息
        tvName.setText(entity.getAuser_name());
        // Loads the agent avatar, showing def_avatar if loading fails.
        ImageLoader.loadImageError(SecondHandHouseDetailActivity.this, UrlConstants.API_URI + entity.getAuser_avatar(), R.drawable.def_avatar, cvAvatar);

        tvPropertyRight.setText(GetValueUtil.getProperty_right(entity.getProperty_right()));
        tvFollowUpTotal.setText("(共" + entity.getFollow_count() + "条)");
        String academic_degree = entity.getAcademic_degree();
        // "0" shows "--", "1" shows no degree, and any other value shows that there is one.
        if (academic_degree.equals("0")) {
            tvDegree.setText("--");
        } else if (academic_degree.equals("1")) {
            tvDegree.setText("没有");
        } else {
            tvDegree.setText("有");
        }
        // 业主自述
        followUpListPresenter.followUpList(id, "1", start + "");
        // 在售套数
        tvSaleNum.setText("在售" + entity.getSecond_count() + "套");
        // 房源编号
        tvNumber.setText(entity.getHome_number());

        String home_money_new = entity.getHome_money_new();
        // "0" hides the price-drop row; any other value is shown as given.
        if (!home_money_new.equals("0")) {
            llDescend.setVisibility(View.VISIBLE);
            tvDescendMoney.setText(home_money_new + "");
        } else {
            llDescend.setVisibility(View.GONE);
        }
        // Banner and tabs are built last, after entity is stored, because both read it.
        initBanner();
        initFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 收藏
     */
    @Override
    public void collectAdd(int status, String msg) {
        // The server message is shown whatever the status. Status 1 means the listing is now
        // collected; any other status means it is not.
        HToastUtil.showShort(msg);
        if (status == 1) {
            entity.setIs_collection("2");
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
            // Tells other EventBus subscribers that the listing with this id is now collected
            // ("2"), so they can refresh.
            EventBus.getDefault().post(new CollectEvent(id, "2", "1"));
        } else {
            entity.setIs_collection("1");
            // alpha 255 means the toolbar is opaque, so the dark outline is used; otherwise the
            // light one shown over the banner.
            if (alpha == 255) {
                ivCollect.setImageResource(R.drawable.icon_detail_love_black);
            } else {
                ivCollect.setImageResource(R.drawable.icon_detail_love1);
            }
            EventBus.getDefault().post(new CollectEvent(id, "1", "1"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler after the content view is set up by
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BannerEvent event) {
        int position = event.getPosition();
        // In type 1, position 0 is the video and position p ≥ 1 is the p-th image. For example,
        // with 3 real, 2 floor-plan and 1 community image, position 4 is a floor plan and the
        // counter shows "4/6".
        if (bannerType == 1) {
            if (position == 0) {
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImgNum.setVisibility(View.GONE);
            } else {
                if (position <= imgNum) {
                    tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                    tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else if (position <= imgNum + roomImgNum) {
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
            // Type 2 has no category tabs; positions start at 0, so 1 is added for the counter.
            tvImgNum.setText((position + 1) + "/" + totalImgNum);
        } else if (bannerType == 3) {
            // In type 3 positions start at 0 with no video, so position + 1 is compared with the
            // category bounds. For example, with 3 real and 2 floor-plan images, position 3 gives
            // 4, a floor plan, and the counter shows "4/5".
            if ((position + 1) <= imgNum) {
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else if ((position + 1) <= imgNum + roomImgNum) {
                tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else {
                tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
            tvImgNum.setVisibility(View.VISIBLE);
            tvImgNum.setText((position + 1) + "/" + totalImgNum);
        }
    }

    /**
     * 点击与经纪人沟通返回
     */
    @Override
    public void createChat(CreateChat entity, String userId) {
        // Builds a local chat-list entry for the new conversation: unread count 0, empty last
        // message, current user's id, and the agent id passed back with the reply.
        ChatListMsg chat = new ChatListMsg();
        chat.setUser_avatar(entity.getPrivate_avatar());
        chat.setUser_nickname(entity.getPrivate_nickname());
        chat.setChat_id(entity.getChat_id());
        // The creation time is stored in whole seconds, not milliseconds.
        chat.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        chat.setNoreads(0);
        chat.setContent("");
        chat.setUid(UserManager.getInstance().getUserId());
        chat.setShop(false);
        chat.setAuser_id(userId);
        // The entry is saved to the local chat list before ChatActivity opens.
        ChatDawnMsgDao.insertChatList(chat, false);
        ChatActivity.start(this, entity.getChat_id(), userId,
                entity.getPrivate_nickname(),
                entity.getPrivate_avatar(), id, "1");
    }

    private void stopLoading() {
        // Giving each LoaderTextView text ends its loading placeholder; followUpList calls this
        // only on the first page.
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

    /**
     * 业主自述
     */
    @Override
    public void followUpList(List<FollowUpListEntity> data) {
        // The first page, whether empty or not, ends the skeleton state by filling the
        // placeholders and hiding vDefault.
        if (start == 0) {
            stopLoading();
            vDefault.setVisibility(View.GONE);
        }
        if (data.size() > 0) {
            rvFollowUp.setVisibility(View.VISIBLE);
            tvNoFollowUp.setVisibility(View.GONE);
            if (start == 0) {
                // 第一次请求只展示一条业主自述
                listFollowUpFirst = new ArrayList<>();
                listFollowUpFirst.add(data.get(0));
                followUpAdapter.setNewData(listFollowUpFirst);
                // The server's total count decides whether an expand row is needed; a total of 1
                // means the single item shown is everything.
                if (entity.getFollow_count() == 1) {
                    llExpandFollowUp.setVisibility(View.GONE);
                } else {
                    llExpandFollowUp.setVisibility(View.VISIBLE);
                    tvExpandTip.setText("查看更多业主自述");
                    isExpandFollowUp = true;
                    ivExpandFollowUp.setImageResource(R.drawable.icon_arrow_see_more);
                }
            } else {
                followUpAdapter.addData(data);
                // For example, with a total of 5 and 3 now shown the row offers more; once 5 or
                // more are shown it switches to collapse.
                if (followUpAdapter.getData().size() < entity.getFollow_count()) {
                    tvExpandTip.setText("查看更多业主自述");
                    isExpandFollowUp = true;
                    ivExpandFollowUp.setImageResource(R.drawable.icon_arrow_see_more);
                } else {
                    tvExpandTip.setText("收起业主自述");
                    isExpandFollowUp = false;
                    ivExpandFollowUp.setImageResource(R.drawable.icon_arrow_put_away);
                }
            }
        } else {
            // An empty reply hides the list and the expand row and shows the no-follow-up text,
            // including when a later page comes back empty.
            rvFollowUp.setVisibility(View.GONE);
            llExpandFollowUp.setVisibility(View.GONE);
            tvNoFollowUp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void isFree(String status) {
        // Stored for getSecondView, which reads it to decide whether ivFree is shown; then the
        // chain continues to the commission request.
        UserManager.getInstance().setIsFree(status);
        sellOwnerCommissionPresenter.getSellOwner();
    }

    @Override
    public void getSellOwner(CommissionEntity entity) {
        // This parameter shadows the listing field of the same name. The commission is stored in
        // UserManager before the listing itself is requested.
        UserManager.getInstance().setCommissionEntity(entity);
        tvCommission.setText("(享佣金" + entity.getSell_user() + "元)");
        secondViewPresenter.secondView(id);
    }
}
