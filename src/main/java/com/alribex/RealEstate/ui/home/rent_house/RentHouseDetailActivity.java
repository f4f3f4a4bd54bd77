/*
 * Shows one rental listing and its agent. The screen data loads in a fixed chain: loadData asks
 * isFreePresenter, isFree stores the flag and requests the owner commission, getSellOwner shows
 * the commission and requests the listing, and getRentingView fills the views. getRentingView also
 * requests the first follow-up page and builds the facility grid, the media banner and the four
 * description tabs. The entity field is the shared state that later clicks, scroll updates and
 * callbacks read, and most of them return early while it is still null. Banner pages report their
 * position over EventBus, which keeps the category tabs and the "n/total" counter in step.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.alribex.RealEstate.mvp.chat.CreateChatHandle;
import com.alribex.RealEstate.mvp.chat.CreateChatPresenter;
import com.alribex.RealEstate.mvp.extend.IsFreeHandle;
import com.alribex.RealEstate.mvp.extend.IsFreePresenter;
import com.alribex.RealEstate.mvp.extend.LeaseSellownerCommissionPresenter;
import com.alribex.RealEstate.mvp.extend.SellOwnerHandle;
import com.alribex.RealEstate.mvp.housing.FollowUpListHandle;
import com.alribex.RealEstate.mvp.housing.FollowUpListPresenter;
import com.alribex.RealEstate.mvp.housing.RentingViewHandle;
import com.alribex.RealEstate.mvp.housing.RentingViewPresenter;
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
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.home.entity.FollowUpListEntity;
import com.alribex.RealEstate.ui.home.entity.RentingViewEntity;
import com.alribex.RealEstate.ui.home.rent_house.adapter.ConfigurationAdapter;
import com.alribex.RealEstate.ui.home.rent_house.adapter.RentCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.rent_house.entity.HouseConfigurationEntity;
import com.alribex.RealEstate.ui.home.second_hand.RentCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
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
 * Implements one callback interface per presenter it drives, plus the scroll listener that fades
 * the toolbar in and out.
 */
public class RentHouseDetailActivity extends BaseMvpActivity implements MonitorScrollView.OnScrollChangedListener, RentingViewHandle, CollectAddHandle, CreateChatHandle, FollowUpListHandle, IsFreeHandle, SellOwnerHandle {
    @BindView(R.id.toolbar)
    Toolbar mToolbarTb;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.v_title)
    View vTitle;
    @BindView(R.id.scrollView)
    MonitorScrollView scrollView;
    @BindView(R.id.banner)
    ChangeBanner banner;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rv_configuration)
    RecyclerView rvConfiguration;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_rent_num)
    TextView tvRentNum;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rv_follow_up)
    RecyclerView rvFollowUp;
    @BindView(R.id.ll_follow_up)
    LinearLayout llFollowUp;
    @BindView(R.id.tv_follow_up_total)
    TextView tvFollowUpTotal;
    @BindView(R.id.tv_no_follow_up)
    TextView tvNoFollowUp;
    @BindView(R.id.btn_online_consultation)
    Button btnOnlineConsultation;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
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
    @BindView(R.id.rv_characteristic)
    RecyclerView rvCharacteristic;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_estimated_discount)
    TextView tvEstimatedDiscount;
    @BindView(R.id.iv_free)
    ImageView ivFree;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_owner_status)
    TextView tvOwnerStatus;
    @BindView(R.id.tv_real_estate)
    TextView tvRealEstate;
    @BindView(R.id.tv_is_entrust)
    TextView tvIsEntrust;
    @BindView(R.id.v_weight)
    View vWeight;
    @BindView(R.id.tv_orientation)
    TextView tvOrientation;
    @BindView(R.id.tv_measure)
    TextView tvMeasure;
    @BindView(R.id.tv_f_name)
    TextView tvFName;
    @BindView(R.id.tv_check_in)
    TextView tvCheckIn;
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
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cv_call)
    CircleImageView cvCall;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.iv_expand_follow_up)
    ImageView ivExpandFollowUp;
    @BindView(R.id.tv_expand_tip)
    TextView tvExpandTip;
    @BindView(R.id.ll_expand_follow_up)
    LinearLayout llExpandFollowUp;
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


    /**
     * Built in initRv from the fixed configuration list, with an entry's status set to 1 when the
     * listing's facilities include its id.
     */
    private ConfigurationAdapter configurationAdapter;
    private RentCharacteristicAdapter characteristicAdapter;
    private FollowUpAdapter followUpAdapter;
    private TabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ShareDialog mShareDialog;
    private String id;
    /**
     * Null until getRentingView runs; click handlers and onScrollChanged return early while it is
     * null.
     */
    private RentingViewEntity entity;
    /**
     * Last toolbar background alpha set by onScrollChanged, from 0 to 255; collectAdd uses 255 to
     * choose the dark collect icon for the opaque toolbar.
     */
    private int alpha = 0;
    /**
     * True while the follow-up toggle loads more entries on click; false once every entry is shown
     * and the next click collapses the list to one.
     */
    private boolean isExpandFollowUp = true;
    ImmersionBar mImmersionBar;
    @InjectPresenter
    RentingViewPresenter rentingViewPresenter;

    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    FollowUpListPresenter followUpListPresenter;
    /**
     * Holds the single follow-up entry shown in the collapsed state.
     */
    private List<FollowUpListEntity> listFollowUpFirst;
    /**
     * Offset sent with each follow-up request; 0 marks the first page, and followUpList treats
     * that page differently.
     */
    private int start = 0;
    private BannerVideoManager mBannerVideoManager;
    /**
     * Media counts from initBanner: videoNum is 0 or 1, and the three image counts give the page
     * offset of each category inside dataList.
     */
    private int videoNum;
    private int imgNum;
    private int roomImgNum;
    private int quarterImgNum;
    private int totalImgNum;
    private MediaVideoBannerAdapter mAdapter;
    /**
     * 1 means a video followed by images, 2 means no video and a single image category, 3 means no
     * video and at least two image categories; onMessage and the photo tab handler branch on it.
     */
    private int bannerType;
    private DetailTipDialog tipDialog;
    /**
     * Banner items in display order: the optional video, then listing photos, floor plans and
     * community photos.
     */
    private List<ResourceBean> dataList = new ArrayList<>();

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * Opens RentHouseDetailNewActivity with the listing id stored under PreConst.id, the same key
     * loadData reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, RentHouseDetailNewActivity.class);
        intent.putExtra(PreConst.id, id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // FLAG_SECURE has to be on the window before the layout is shown, and it keeps screenshots
        // and non-secure displays from capturing the page.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_rent_house_detail;
    }

    @Override
    protected void createView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .init();
        // The toolbar starts fully transparent over the banner; mutate() gives this view its own
        // drawable so the alpha change does not reach other users of the same background.
        mToolbarTb.getBackground().mutate().setAlpha(0);
        initListener();

        // The guard stops a second registration if createView runs again; onDestroy does the
        // matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Needs entity to be set, because it reads the comma-separated facility ids, and
     * getRentingView calls it before initBanner.
     */
    private void initRv() {
        List<HouseConfigurationEntity> list = CreateDataUtils.createHouseConfigurationEntity();
        // A blank facilities string splits to one empty token, which matches no configuration id.
        List<String> check = Arrays.asList(entity.getFacilities().split(","));
        for (int i = 0; i < check.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                HouseConfigurationEntity houseConfigurationEntity = list.get(j);
                String id = houseConfigurationEntity.getId();
                if (check.get(i).equals(id)) {
                    houseConfigurationEntity.setStatus(1);
                    // Setting j to the list size ends the inner loop after the first match, so
                    // each facility id marks at most one entry.
                    j = list.size();
                }
            }
        }

        LinearLayoutManager characteristic = new LinearLayoutManager(this);
        characteristic.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCharacteristic.setLayoutManager(characteristic);
        characteristicAdapter = new RentCharacteristicAdapter(null);
        rvCharacteristic.setAdapter(characteristicAdapter);

        // Five columns; with nested scrolling off, the outer MonitorScrollView scrolls this grid
        // and the follow-up list together with the page.
        GridLayoutManager configuration = new GridLayoutManager(this, 5);
        rvConfiguration.setLayoutManager(configuration);
        configurationAdapter = new ConfigurationAdapter(list);
        rvConfiguration.setAdapter(configurationAdapter);
        rvConfiguration.setNestedScrollingEnabled(false);

        LinearLayoutManager followUp = new LinearLayoutManager(this);
        rvFollowUp.setLayoutManager(followUp);
        followUpAdapter = new FollowUpAdapter(null);
        rvFollowUp.setAdapter(followUpAdapter);
        rvFollowUp.setNestedScrollingEnabled(false);
    }

    /**
     * Rebuilds dataList and the counts each time it runs, so a reload does not add to the old
     * media list.
     */
    private void initBanner() {
        //视频
        dataList = new ArrayList<>();
        videoNum = 0;
        roomImgNum = 0;
        // The video is inserted at index 0, so when it is present it is always the first banner
        // page.
        if (!TextUtils.isEmpty(entity.getHome_video())) {
            ResourceBean bean = new ResourceBean();
            bean.setType(2);
            bean.setUrl(UrlConstants.API_URI + entity.getHome_video());
            dataList.add(0, bean);
            videoNum = 1;
        }
        //整租图片
        List<String> images = entity.getHome_img();
        imgNum = images.size();
        for (int i = 0; i < images.size(); i++) {
            ResourceBean bean = new ResourceBean();
            bean.setType(1);
            bean.setUrl(UrlConstants.API_URI + images.get(i));
            dataList.add(bean);
        }
        //户型图
        String videoPic = entity.getRoom_img();
        if (!TextUtils.isEmpty(videoPic)) {
            // Floor-plan paths come as one comma-separated string. For example "a.png,b.png" adds
            // two items and sets roomImgNum to 2.
            List<String> video = Arrays.asList(videoPic.split(","));
            for (int i = 0; i < video.size(); i++) {
                ResourceBean bean = new ResourceBean();
                bean.setType(1);
                bean.setUrl(UrlConstants.API_URI + video.get(i));
                dataList.add(bean);
            }
            roomImgNum = video.size();
        }
        //小区图
        List<String> pics = entity.getQuarters_img();
        quarterImgNum = pics.size();
        for (int i = 0; i < pics.size(); i++) {
            ResourceBean bean = new ResourceBean();
            bean.setType(1);
            bean.setUrl(UrlConstants.API_URI + pics.get(i));
            dataList.add(bean);
        }

        // Example: listing photos 3, floor plans 2 and community photos 1 give a total of 6; the
        // video is not counted.
        totalImgNum = imgNum + roomImgNum + quarterImgNum;
        mAdapter = new MediaVideoBannerAdapter(this, dataList);
        // Auto-loop is off, so pages change only by swipe or by a tab click that calls
        // setCurrentItem.
        banner.isAutoLoop(false);
        banner.setAdapter(mAdapter);
        mBannerVideoManager = new BannerVideoManager(this, banner, mAdapter, dataList);
        mBannerVideoManager.setPageChangeMillis(500000);
        mBannerVideoManager.setVideoPlayLoadWait(500);
        mBannerVideoManager.onResume();
        // If there is a video but no images, none of the three branches runs and bannerType keeps
        // its previous value, which is 0 the first time.
        if (!TextUtils.isEmpty(entity.getHome_video()) && (imgNum > 0 || roomImgNum > 0 || quarterImgNum > 0)) {
            bannerType = 1;
            setTab();
            tvVideo.setVisibility(View.VISIBLE);
            tvVideo.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
        } else if (TextUtils.isEmpty(entity.getHome_video()) && (imgNum > 0 && roomImgNum == 0 && quarterImgNum == 0 || roomImgNum > 0 && imgNum == 0 && quarterImgNum == 0 || quarterImgNum > 0 && imgNum == 0 && roomImgNum == 0)) {
            bannerType = 2;
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
            }
        } else if (TextUtils.isEmpty(entity.getHome_video()) && (totalImgNum > imgNum && totalImgNum > roomImgNum && totalImgNum > quarterImgNum)) {
            bannerType = 3;
            setTab();
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
            }
        }

    }

    /**
     * Shows a tab for each non-empty category. For bannerType 3, mark ensures only the first
     * non-empty one in the order photos, floor plans, community gets the highlight; for bannerType
     * 1 the video tab was already highlighted.
     */
    private void setTab() {
        boolean mark = false;
        if (imgNum > 0) {
            tvImg.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                tvImg.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
                mark = true;
            }
        }

        if (roomImgNum > 0) {
            tvUnitType.setVisibility(View.VISIBLE);
            if (bannerType == 3 && !mark) {
                tvUnitType.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
                mark = true;
            }
        }

        if (quarterImgNum > 0) {
            tvQuarters.setVisibility(View.VISIBLE);
            if (bannerType == 3 && !mark) {
                tvQuarters.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
            }
        }

    }

    /**
     * Removes the fragments of an earlier load before adding new ones, so a retry does not stack a
     * second set of tab fragments into the container.
     */
    private void initFragment() {
        // commitNowAllowingStateLoss runs the removal at once, before the new fragments are handed
        // to the tab layout, and does not throw if the state has already been saved.
        if (!fragmentList.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : fragmentList) transaction.remove(fragment);
            transaction.commitNowAllowingStateLoss();
        }
        fragmentList.clear();
        mTabEntities.clear();
        // One TabEntity is built per title in this array, paired by index with the four fragments
        // that carry the introduction, community introduction, surrounding facilities and
        // transportation texts.
        String[] mTitles = getResources().getStringArray(R.array.rent_house_tab);
        RentInformationFragment hostFragment = new RentInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PreConst.data, entity.getIntroduce());
        hostFragment.setArguments(bundle);
        fragmentList.add(hostFragment);
        RentInformationFragment materialFragment = new RentInformationFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString(PreConst.data, entity.getCommunity_introduction());
        materialFragment.setArguments(bundle1);
        fragmentList.add(materialFragment);
        RentInformationFragment teachFragment = new RentInformationFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString(PreConst.data, entity.getSurrounding_facilities());
        teachFragment.setArguments(bundle2);
        fragmentList.add(teachFragment);
        RentInformationFragment solveFragment = new RentInformationFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString(PreConst.data, entity.getTransportation());
        solveFragment.setArguments(bundle3);
        fragmentList.add(solveFragment);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.drawable.icon_mine1, R.drawable.icon_mine2));
        }
        // The tab layout swaps the fragments inside the fl_change container as tabs are selected.
        tabLayout.setTabData(mTabEntities, this, R.id.fl_change, fragmentList);
    }

    private void initListener() {
        scrollView.setOnScrollChangedListener(this);
    }

    @Override
    protected void loadData() {
        // Only starts the load chain; the listing request itself is sent later, from getSellOwner,
        // once the free flag and the commission have arrived.
        id = getIntent().getStringExtra(PreConst.id);
        isFreePresenter.isFree();

    }

    @Override
    public void onLoadFail(String error) {
        // Only the two network-error strings show the retry overlay, and its retry button restarts
        // the whole chain from isFree.
        if (getString(R.string.no_network).equals(error)||getString(R.string.check_network).equals(error)){
            rlNoNetwork.setVisibility(View.VISIBLE);
            rlNoNetwork.findViewById(R.id.txt_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog();
                    isFreePresenter.isFree();
                }
            });
        }

        // A message containing either phrase (listing taken down, or no such listing) closes the
        // screen after 1.5 s, giving the toast below time to show.
        if (error.contains("下架")||error.contains("不存在房源")){
            new Handler().postDelayed(()->finish(), 1500);
        }

        dismissLoadingProgress();
        HToastUtil.showShort(error);

    }

    @OnClick({R.id.btn_online_consultation, R.id.cv_avatar, R.id.cv_call, R.id.left_layout, R.id.ll_collect, R.id.ll_reserve, R.id.tv_risk, R.id.tv_unit_type, R.id.ll_share, R.id.tv_img, R.id.tv_video, R.id.tv_quarters, R.id.tv_community_name, R.id.tv_rent_num, R.id.tv_is_entrust, R.id.tv_owner_status, R.id.tv_real_estate, R.id.tv_copy, R.id.ll_expand_follow_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_avatar:
                if (entity == null) {
                    return;
                }
                // The "2" passed here and to the reserve, chat and follow-up calls is the house
                // type this screen uses for rentals.
                AgentActivity.start(this, this.id, "2", entity.getAuser_id());
                break;
            case R.id.left_layout:
                finish();
                break;
            case R.id.ll_collect:
                // Collecting, reserving and online consultation all send a user who is not logged
                // in to the login screen before anything else is checked.
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (entity == null) {
                    return;
                }
                collectAddPresenter.collectionAdd("2", this.entity.getId());
                break;
            case R.id.ll_reserve:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (entity == null) {
                    return;
                }
                ReserveActivity.start(this, this.id, "2", entity.getAuser_id());
                break;
            case R.id.ll_share:
                showShareDialog();
                break;
            case R.id.tv_community_name:
                SecondHandCommunityActivity.start(this, this.entity.getQid());
                break;
            case R.id.btn_online_consultation:
                // Fast repeated taps are dropped so only one chat-creation request goes out.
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
                createChatPresenter.createChat(entity.getAuser_id());

                break;
            case R.id.cv_call:
                // ACTION_DIAL only opens the dialer with the agent's number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entity.getAuser_mobile()));
                startActivity(intent);
                break;
            case R.id.tv_copy:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", entity.getHome_number()));
                HToastUtil.showShort("内容已复制");
                break;
            case R.id.tv_risk:
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + "5");
                break;
            case R.id.tv_img:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Index 1 is treated as the first banner page. When a video takes that page, the
                // first listing photo is at index 2.
                if (bannerType == 1) {
                    banner.setCurrentItem(2, false);
                } else {
                    banner.setCurrentItem(1, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
                break;
            case R.id.tv_video:
                tvVideo.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                banner.setCurrentItem(1, false);
                tvImgNum.setVisibility(View.GONE);
                break;
            case R.id.tv_unit_type:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Example: video 1, photos 3 and floor plans 2 jump to index 1 + 3 + 1 = 5 and
                // show "4/total". With one floor plan and no community photos, the code jumps to
                // index 0 instead.
                if (roomImgNum == 1 && quarterImgNum == 0) {
                    banner.setCurrentItem(0, false);
                } else {
                    banner.setCurrentItem(videoNum + imgNum + 1, false);
                }

                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText(imgNum + 1 + "/" + totalImgNum);
                break;
            case R.id.tv_quarters:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
                // The counter's first community photo number is imgNum + roomImgNum + 1. For
                // example 3 photos and 2 floor plans show "6/total".
                if (quarterImgNum == 1) {
                    banner.setCurrentItem(0, false);
                } else {
                    banner.setCurrentItem(videoNum + imgNum + roomImgNum + 1, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText(imgNum + roomImgNum + 1 + "/" + totalImgNum);
                break;

            case R.id.tv_owner_status:
                showTipDialog("1");
                break;
            case R.id.tv_real_estate:
                showTipDialog("2");
                break;
            case R.id.tv_is_entrust:
                showTipDialog("3");
                break;
            case R.id.tv_rent_num:
                RentCommunityActivity.start(this, this.entity.getQid(), entity.getQ_name());
                break;
            case R.id.ll_expand_follow_up:
                // Expanding asks for the next page at an offset equal to the number of entries
                // shown, and followUpList appends the result.
                if (isExpandFollowUp) {
                    start = followUpAdapter.getData().size();
                    followUpListPresenter.followUpList(id, "2", start + "");
                } else {
                    isExpandFollowUp = true;
                    start = 0;
                    ivExpandFollowUp.setImageResource(R.drawable.icon_arrow_see_more);
                    tvExpandTip.setText("查看更多业主自述");
                    // Collapsing keeps only the first entry already in the adapter and resets the
                    // offset so the next expansion starts again from 1.
                    listFollowUpFirst = new ArrayList<>();
                    listFollowUpFirst.add(followUpAdapter.getItem(0));
                    followUpAdapter.setNewData(listFollowUpFirst);
                }

                followUpAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void showTipDialog(String type) {
        tipDialog = new DetailTipDialog(this, type);
        tipDialog.show();
    }


    @Override
    public void onScrollChanged(ScrollView who, int l, int t, int oldl,
                                int oldt) {
        float height = banner.getHeight();
        LogUtil.e("height=" + height);
        LogUtil.e("l=" + l + "t=" + t + "oldl=" + oldl + "oldt=" + oldt);
        if (entity == null) {
            return;
        }

        // Below the banner height the toolbar fades. For example a height of 600 and t = 300 give
        // 127. A banner height of 0 always takes the opaque branch.
        if (t < height) {
            int i = Float.valueOf(((float) t / (float) height) * 255).intValue();
            LogUtil.e("i=" + i);
            alpha = i;
            // Overscroll can make t negative, which would give a negative alpha, so it is clamped
            // to 0.
            alpha = Math.max(alpha, 0);
            mToolbarTb.getBackground().mutate().setAlpha(alpha);
            tvTitle.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            ivBack.setImageResource(R.drawable.icon_white_back);
            if (("2").equals(entity.getIs_collection())) {
                ivCollect.setImageResource(R.drawable.icon_detail_love2);
            } else {
                ivCollect.setImageResource(R.drawable.icon_detail_love1);
            }
            ivShare.setImageResource(R.drawable.icon_detail_share);
            tvShare.setVisibility(View.VISIBLE);
            tvCollect.setVisibility(View.VISIBLE);
            // White icons and light status-bar text stay readable over the banner image while the
            // toolbar is still mostly transparent.
            mImmersionBar.statusBarDarkFont(false, 1).init();

        } else {
            // Once scrolled past the banner, the toolbar becomes fully opaque with the title
            // shown, dark icons and dark status-bar text.
            alpha = 255;
            mToolbarTb.getBackground().mutate().setAlpha(alpha);
            tvTitle.setVisibility(View.VISIBLE);
            v.setVisibility(View.VISIBLE);
            ivBack.setImageResource(R.drawable.icon_back);
            if (("2").equals(entity.getIs_collection())) {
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
        // The manager exists only after initBanner, so every lifecycle forward below checks it for
        // null first.
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onPause();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onDetachedFromWindow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in createView; otherwise EventBus would keep this activity as a
        // banner-event subscriber.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 分享
     */
    private void showShareDialog() {
        // The dialog is created once and reused, but its listener is set again on every show so it
        // reads the current entity and title.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        mShareDialog.setDialogListener((dialog) -> {
            if (entity == null) {
                return;
            }
            // Uses the first listing photo as the share image, or the default cover path when
            // there are none.
            String img = entity.getHome_img().size() > 0 ? entity.getHome_img().get(0) : "/default_cover.png";
            WXShareUtils.share("http://www.qq.com", "pagesHome/pages/houseDetails/index?id=" + id + "&state=4", UrlConstants.API_URI + img, tvHouseTitle.getText().toString());
        });
        mShareDialog.show();
    }

    @Override
    public void onBackPressedSupport() {
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onBack();
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void getRentingView(RentingViewEntity entity) {
        // Also the success path after a retry, so it hides the no-network overlay that onLoadFail
        // may have shown.
        dismissLoadingProgress();
        if (rlNoNetwork.getVisibility()==View.VISIBLE){
            rlNoNetwork.setVisibility(View.GONE);
        }

        cvCall.setVisibility(View.VISIBLE);

        // Must be stored before initRv, initBanner and initFragment, since all three read this
        // field.
        this.entity = entity;
        if (entity.getIs_collection().equals("2")) {
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
        } else {
            ivCollect.setImageResource(R.drawable.icon_detail_love1);
        }
        tvPrice.setText(entity.getMoney());
        String info = entity.getQ_name();
        tvHouseTitle.setText(info);
        // Shows the free badge from the flag that isFree saved earlier in the load chain.
        ivFree.setVisibility("1".equals(UserManager.getInstance().getIsFree()) ? View.VISIBLE : View.INVISIBLE);
        tvEstimatedDiscount.setText("优惠后预估看房费" + entity.getDiscount_service_harge_money());
        tvRoom.setText(TextUtils.isEmpty(entity.getRoom()) ? "无" : entity.getRoom());

        // num counts the shown tags. The spacer gets weight 3 - num, so for example two tags leave
        // a spacer of weight 1 and the tag row keeps the same overall width.
        int num = 0;
        if (entity.getOwner_status().equals("2")) {
            tvOwnerStatus.setVisibility(View.VISIBLE);
            num++;
        }
        if (entity.getReal_estate().equals("2")) {
            tvRealEstate.setVisibility(View.VISIBLE);
            num++;
        }
        if (entity.getIs_entrust().equals("2")) {
            tvIsEntrust.setVisibility(View.VISIBLE);
            num++;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3 - num);
        vWeight.setLayoutParams(params);
        tvOrientation.setText(GetValueUtil.getOrientation(entity.getOrientation()));
        tvMeasure.setText(TextUtils.isEmpty(entity.getMeasure()) ? "无" : entity.getMeasure());
        tvFName.setText(entity.getF_name());
        tvCheckIn.setText(GetValueUtil.getCheckIn(entity.getCheck_in()));
        tvCommunityName.setText(entity.getQ_name());
        tvRenovation.setText(GetValueUtil.getRenovation(entity.getRenovation()));
        tvHouseStatus.setText(GetValueUtil.getHouseStatus(entity.getHousing_status()));
        tvLeaseTerm.setText(GetValueUtil.getLeaseTerm(entity.getLease_term()));
        tvIsPets.setText(GetValueUtil.getIsPets(entity.getIs_pets()));
        // Several building codes arrive comma-separated. Each is mapped on its own and the
        // trailing comma is cut, so for example "1,2" becomes the two mapped names joined by one
        // comma.
        if (!entity.getBuilding().contains(",")) {
            tvBuilding.setText(GetValueUtil.getBuilding(entity.getBuilding()));
        } else {
            StringBuilder building = new StringBuilder();
            List<String> buildings = Arrays.asList(entity.getBuilding().split(","));
            for (int i = 0; i < buildings.size(); i++) {
                building.append(GetValueUtil.getBuilding(buildings.get(i)) + ",");
            }
            String name = building.toString();
            String finalName = name.substring(0, name.length() - 1);
            tvBuilding.setText(finalName);
        }

        tvElevator.setText(GetValueUtil.getElevator(entity.getElevator()));
        tvCompleted.setText(entity.getCompleted());
        tvPurpose.setText(GetValueUtil.getSecondPurpose(entity.getPurpose()));
        tvName.setText(entity.getAuser_name());
        ImageLoader.loadImageError(this, UrlConstants.API_URI + entity.getAuser_avatar(), R.drawable.def_avatar, cvAvatar);
        tvFollowUpTotal.setText("(共" + entity.getFollow_count() + "条)");
        // start is 0 on the first load, so this request fetches the first follow-up page, and its
        // reply hides the loading skeleton.
        followUpListPresenter.followUpList(id, "2", start + "");
        tvRentNum.setText("在租" + entity.getRenting_count() + "套");
        tvNumber.setText(entity.getHome_number());
        initRv();
        initBanner();
        initFragment();

        // "0" is always put first, so the characteristic list has at least one item. For example
        // "3,5" becomes ["0", "3", "5"].
        String characteristic = entity.getCharacteristic();
        if (!TextUtils.isEmpty(characteristic)) {
            characteristic = "0," + characteristic;
        } else {
            characteristic = "0";
        }
        List<String> characteristics = Arrays.asList(characteristic.split(","));
        characteristicAdapter.setNewData(characteristics);
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Status 1 marks the listing as collected ("2"); any other status marks it as not collected
     * ("1") and picks the icon that suits the current toolbar alpha.
     */
    @Override
    public void collectAdd(int status, String info) {
        HToastUtil.showShort(info);
        if (status == 1) {
            entity.setIs_collection("2");
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
        } else {
            entity.setIs_collection("1");
            if (alpha == 255) {
                ivCollect.setImageResource(R.drawable.icon_detail_love_black);
            } else {
                ivCollect.setImageResource(R.drawable.icon_detail_love1);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread because it changes views; position comes from the banner's
     * page-change event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BannerEvent event) {
        int position = event.getPosition();
        // With a video, position 0 is the video and image positions start at 1, so the position is
        // also the image number. For example photos 3 and floor plans 2 make position 4 a floor
        // plan, shown as "4/6".
        if (bannerType == 1) {
            if (position == 0) {
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvVideo.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
                tvImgNum.setVisibility(View.GONE);

            } else {
                if (position <= imgNum) {
                    tvImg.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
                    tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else if (position <= imgNum + roomImgNum) {
                    tvUnitType.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
                    tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    tvQuarters.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
                    tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText(position + "/" + totalImgNum);
            }


        } else if (bannerType == 2) {
            // Without a video the positions start at 0, so 1 is added for the counter.
            tvImgNum.setText(position + 1 + "/" + totalImgNum);
        } else if (bannerType == 3) {
            // With positionTmp = position + 1 the category bounds are the same as in the video
            // case. For example photos 3 make position 3 (tmp 4) the first floor plan.
            int positionTmp = position + 1;
            if (positionTmp <= imgNum) {
                tvImg.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));

            } else if (positionTmp <= imgNum + roomImgNum) {
                tvUnitType.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else {
                tvQuarters.setBackground(this.getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
            tvImgNum.setVisibility(View.VISIBLE);
            tvImgNum.setText(positionTmp + "/" + totalImgNum);
        }
    }

    /**
     * Adds a local chat-list row with no unread messages and empty content before opening the
     * chat, using agentID as the agent id.
     */
    @Override
    public void createChat(CreateChat entity, String agentID) {
        ChatListMsg chatListMsg = new ChatListMsg();
        chatListMsg.setUser_avatar(entity.getPrivate_avatar());
        chatListMsg.setUser_nickname(entity.getPrivate_nickname());
        chatListMsg.setChat_id(entity.getChat_id());
        // The chat list stores creation time in seconds, so the millisecond clock is divided by
        // 1000.
        chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(agentID);
        ChatDawnMsgDao.insertChatList(chatListMsg, false);
        ChatActivity.start(this, entity.getChat_id(), agentID, entity.getPrivate_nickname(), entity.getPrivate_avatar(), this.id, "2");
    }

    /**
     * Setting text on each LoaderTextView ends its loading placeholder. Called once, when the
     * first follow-up page arrives.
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

    /**
     * On the first page only the first entry is shown; later pages are appended in full.
     */
    @Override
    public void followUpList(List<FollowUpListEntity> list) {
        if (list.size() > 0) {
            rvFollowUp.setVisibility(View.VISIBLE);
            tvNoFollowUp.setVisibility(View.GONE);
            if (start == 0) {
                listFollowUpFirst = new ArrayList<>();
                listFollowUpFirst.add(list.get(0));
                followUpAdapter.setNewData(listFollowUpFirst);
                // The expand toggle is hidden when the listing has only one follow-up entry.
                if (entity.getFollow_count() == 1) {
                    llExpandFollowUp.setVisibility(View.GONE);
                } else {
                    llExpandFollowUp.setVisibility(View.VISIBLE);
                    tvExpandTip.setText("查看更多业主自述");
                    isExpandFollowUp = true;
                    ivExpandFollowUp.setImageResource(R.drawable.icon_arrow_see_more);
                }
            } else {
                followUpAdapter.addData(list);
                // Example: 5 follow-ups in total with 1 shown; the next page adds 4, the size
                // reaches 5, and the toggle switches to collapse.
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
            rvFollowUp.setVisibility(View.GONE);
            llExpandFollowUp.setVisibility(View.GONE);
            tvNoFollowUp.setVisibility(View.VISIBLE);
        }

        // The skeleton is removed only after the first page, even an empty one, so loading more
        // never brings it back or hides it again.
        if (start == 0) {
            stopLoading();
            vDefault.setVisibility(View.GONE);
        }
    }

    /**
     * Second step of the load chain: saves the free flag for getRentingView, then requests the
     * owner commission.
     */
    @Override
    public void isFree(String type) {
        UserManager.getInstance().setIsFree(type);
        sellOwnerCommissionPresenter.getSellOwner();
    }

    @InjectPresenter
    CollectAddPresenter collectAddPresenter;
    @InjectPresenter
    IsFreePresenter isFreePresenter;
    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    /**
     * Third step: saves the commission, shows the tenant commission amount, then requests the
     * listing, which arrives in getRentingView.
     */
    @Override
    public void getSellOwner(CommissionEntity entity) {

        UserManager.getInstance().setCommissionEntity(entity);
        tvCommission.setText("(享佣金" + entity.getLease_user() + "元)");
        rentingViewPresenter.rentingView(id);

    }
}
