/*
 * Shows the detail page for one second-hand house listing and handles the user's actions on it.
 * loadData starts a chain of requests: isFree stores the free flag, getSellOwner stores the
 * commission, and getSecondView receives the listing. That last step fills the text fields, map,
 * media banner and info tabs, then requests the follow-up list. The offer list is loaded on its
 * own through offer pages, and the expand row switches between the first six offers and all of
 * them. Scrolling fades the toolbar in over the banner, and a BannerEvent keeps the banner's
 * category tabs and image counter in step with the current page. Clicks lead to chat, calling,
 * booking, sharing, favouriting and placing offers, and most of them require login.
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

import androidx.appcompat.widget.AppCompatTextView;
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
import com.alribex.RealEstate.mvp.housing.SecondViewHandle;
import com.alribex.RealEstate.mvp.housing.SecondViewPresenter;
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
import com.alribex.RealEstate.ui.home.entity.CollectEvent;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.home.entity.FollowUpListEntity;
import com.alribex.RealEstate.ui.home.entity.GetBusinessMobileEntity;
import com.alribex.RealEstate.ui.home.entity.SecondViewEntity;
import com.alribex.RealEstate.ui.home.entity.UserHomeOfferListEntity;
import com.alribex.RealEstate.ui.home.rent_house.RentInformationFragment;
import com.alribex.RealEstate.ui.home.second_hand.adapter.OfferAdapter;
import com.alribex.RealEstate.ui.home.second_hand.adapter.SecondCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.second_hand.dialog.FollowUpDetailDialog;
import com.alribex.RealEstate.ui.home.second_hand.dialog.OfferDialog;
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
 * Every *Handle interface implemented here is a presenter callback. Each presenter injected below
 * reports its result to one of these methods, so the screen is driven by those callbacks and not
 * by return values.
 */
public class SecondHandHouseDetailNewActivity extends BaseMvpActivity implements MonitorScrollView.OnScrollChangedListener, SecondViewHandle, CollectAddHandle, CreateChatHandle,
        FollowUpListHandle, IsFreeHandle, SellOwnerHandle, OfferListHandle, SucceedStringHandle, CreateChatGroupHandle, GetBusinessMobileHandle {

    @BindView(R.id.toolbar)
    Toolbar mToolbarTb;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.v_title)
    View vTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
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
    @BindView(R.id.tv_estimated_discount)
    TextView tvEstimatedDiscount;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.iv_free)
    ImageView ivFree;
    @BindView(R.id.tv_owner_status)
    TextView tvOwnerStatus;
    @BindView(R.id.tv_real_estate)
    TextView tvRealEstate;
    @BindView(R.id.tv_is_entrust)
    TextView tvIsEntrust;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_measure)
    TextView tvMeasure;
    @BindView(R.id.tv_descend_money)
    TextView tvDescendMoney;
    @BindView(R.id.ll_descend)
    LinearLayout llDescend;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_f_name)
    TextView tvFName;
    @BindView(R.id.tv_orientation)
    TextView tvOrientation;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_elevator)
    TextView tvElevator;
    @BindView(R.id.tv_completed)
    TextView tvCompleted;
    @BindView(R.id.tv_number)
    TextView tvNumber;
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
    @BindView(R.id.ll_guidance_money)
    LinearLayout llGuidanceMoney;
    @BindView(R.id.tv_guidance_price)
    AppCompatTextView tvGuidancePrice;
    @BindView(R.id.tv_guidance_money)
    AppCompatTextView tvGuidanceMoney;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_property_right)
    TextView tvPropertyRight;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.cv_call)
    CircleImageView cvCall;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.btn_online_consultation)
    Button btnOnlineConsultation;
    @BindView(R.id.scrollView)
    MonitorScrollView scrollView;
    @BindView(R.id.tv_no_offer)
    TextView tvNoOffer;
    @BindView(R.id.tv_no_follow_up)
    TextView tvNoFollowUp;
    @BindView(R.id.mapview)
    TextureMapView mapView;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.ll_talk_to_the_owner)
    LinearLayout llTalkToTheOwner;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.iv_follow_arrow)
    ImageView ivFollowArrow;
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
    @BindView(R.id.ll_expand_offer)
    LinearLayout llExpandOffer;
    @BindView(R.id.iv_expand_offer)
    ImageView ivExpandOffer;
    @BindView(R.id.tv_expand_tip_offer)
    TextView tvExpandTipOffer;
    @BindView(R.id.ll_offer)
    LinearLayout llOffer;
    @BindView(R.id.tv_offer_total)
    TextView tvOfferTotal;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.v_weight)
    View vWeight;

    /**
     * Stored so that anonymous classes, such as the map info-window adapter, can inflate views
     * without a qualified this.
     */
    private Context context = this;
    ImmersionBar mImmersionBar;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private BannerVideoManager mBannerVideoManager;
    private MediaVideoBannerAdapter mAdapter;
    private boolean isVideoPos = true;
    /**
     * Toolbar background alpha as last set by onScrollChanged. It is 255 once the page has
     * scrolled past the banner, and collectAdd reads it to choose between the dark and the light
     * heart icon.
     */
    private int alpha = 0;
    /**
     * Null until getSecondView runs, so click handlers and the scroll callback check it before
     * use.
     */
    private SecondViewEntity entity;
    protected TencentMap tencentMap;
    private LatLng centerPoint;
    private String id;
    private SecondCharacteristicAdapter characteristicAdapter;
    /**
     * True means the offer expand row currently offers to show more; false means it offers to
     * collapse back to the first page.
     */
    private boolean isExpandFollowUp = true;
    private boolean isExpandOffer = true;
    private FollowUpAdapter followUpAdapter;
    private OfferAdapter offerAdapter;
    @BindView(R.id.rv_offer)
    RecyclerView rvOffer;
    /**
     * Offset for the follow-up list request. Nothing here changes it, so it always asks for the
     * first page.
     */
    private int start = 0;
    /**
     * Offset of the offer page being requested. Zero means a fresh first page that replaces the
     * adapter data, and any other value means the next page is appended.
     */
    private int startOffer = 0;
    private DetailTipDialog tipDialog;
    /**
     * listOfferFirst holds the short first page of offers, and listOfferAll caches the full list
     * once every offer has been fetched.
     */
    private List<UserHomeOfferListEntity.ListBean> listOfferFirst;
    private List<UserHomeOfferListEntity.ListBean> listOfferAll;
    private List<FollowUpListEntity> listFollowUpFirst;
    /**
     * Set when the appended offers reach the server's total count. It lets a later expand click
     * reuse listOfferAll without another request.
     */
    private boolean isSeeAll;
    private OfferDialog offerDialog;
    private UserHomeOfferListEntity userHomeOfferListEntity;
    /**
     * Image counts per category, set in initBanner. Banner pages are ordered as the optional
     * video, then home images, then room images, then community images, and these counts map a
     * page index to its category tab.
     */
    private int totalImgNum;
    private int imgNum;
    private int quarterImgNum;
    private int roomImgNum;
    FollowUpDetailDialog followUpDetailDialog;
    private ShareDialog mShareDialog;
    /**
     * 1 when the banner starts with a video page, otherwise 0. It offsets the page indexes that
     * the tab clicks jump to.
     */
    private int videoNum;
    /**
     * Banner layout chosen in initBanner: 1 is video plus images, 2 is no video with a single
     * image category, and 3 is no video with two or more categories. It stays at its previous
     * value (initially 0) when none of these apply.
     */
    private int bannerType;
    private List<ResourceBean> dataList = new ArrayList<>();

    /**
     * Launches this screen. The listing id travels as the PreConst.id extra that loadData reads
     * back.
     */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, SecondHandHouseDetailNewActivity.class)
                .putExtra(PreConst.id, id)
        );
    }

    /**
     * Returns false, so the light immersive style of the base activity is not applied; createView
     * sets up the status bar itself.
     */
    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_hand_house_detail_new;
    }

    /**
     * The status bar is made transparent, so the banner can show through, and the toolbar
     * background starts fully clear. The isRegistered check keeps EventBus from registering this
     * activity twice if createView runs again.
     */
    @Override
    protected void createView() {
        mImmersionBar =  ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false).init();
        // mutate gives the toolbar its own copy of the drawable state, so changing the alpha here
        // and in onScrollChanged does not affect other views that share the same background
        // resource.
        mToolbarTb.getBackground().mutate().setAlpha(0);
        initRv();
        initListener();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @InjectPresenter
    SecondViewPresenter secondViewPresenter;
    @InjectPresenter
    CollectAddPresenter collectAddPresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    FollowUpListPresenter followUpListPresenter;
    @InjectPresenter
    OfferListPresenter offerListPresenter;
    @InjectPresenter
    OfferAddPresenter offerAddPresenter;
    @InjectPresenter
    CreateChatGroupPresenter createChatGroupPresenter;
    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    @InjectPresenter
    IsFreePresenter isFreePresenter;
    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;

    /**
     * Creates both adapters with no data; getSecondView and offerList later fill them with
     * setNewData and addData.
     */
    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCharacteristic.setLayoutManager(manager);
        characteristicAdapter = new SecondCharacteristicAdapter(null);
        rvCharacteristic.setAdapter(characteristicAdapter);

        // Offers are shown three per row, so the six-item first page fills two rows.
        GridLayoutManager gridManager = new GridLayoutManager(this, 3);
        rvOffer.setLayoutManager(gridManager);
        offerAdapter = new OfferAdapter(null, "1");
        rvOffer.setAdapter(offerAdapter);
    }

    /**
     * Rebuilds the banner pages from the current entity and resets the counters that tab clicks
     * and BannerEvent handling rely on. Because dataList is recreated, a second getSecondView call
     * (after a retry, for example) does not stack pages.
     */
    private void initBanner() {
        dataList = new ArrayList<>();
        videoNum = 0;
        roomImgNum = 0;
        // The video is inserted at index 0, so when it is present every image page index is
        // shifted by one.
        if (!TextUtils.isEmpty(entity.getHome_video())) {
            ResourceBean videoBean = new ResourceBean();
            videoBean.setType(2);
            videoBean.setUrl(UrlConstants.API_URI + entity.getHome_video());
            //如果要和别的条目交换视频，默认第一个视频
            dataList.add(0, videoBean);
            videoNum = 1;
        }

        // home_img and quarters_img must be non-null lists. room_img is a comma-separated string
        // and may be empty, which leaves roomImgNum at 0.
        List<String> home_img = entity.getHome_img();
        // home_img and quarters_img must be non-null here, because size() is called on them
        // directly.
        imgNum = home_img.size();
        for (int i = 0; i < home_img.size(); i++) {
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setType(1);
            resourceBean.setUrl(UrlConstants.API_URI + home_img.get(i));
            dataList.add(resourceBean);
        }
        String room_img = entity.getRoom_img();
        if (!TextUtils.isEmpty(room_img)) {
            // Splitting a string such as "a.jpg,b.jpg" gives two room pages and sets roomImgNum to
            // 2.
            List<String> room_img1 = Arrays.asList(room_img.split(","));
            for (int i = 0; i < room_img1.size(); i++) {
                ResourceBean resourceBean = new ResourceBean();
                resourceBean.setType(1);
                resourceBean.setUrl(UrlConstants.API_URI + room_img1.get(i));
                dataList.add(resourceBean);
            }
            roomImgNum = room_img1.size();
        }
        List<String> quarters_img = entity.getQuarters_img();
        quarterImgNum = quarters_img.size();
        for (int i = 0; i < quarters_img.size(); i++) {
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setType(1);
            resourceBean.setUrl(UrlConstants.API_URI + quarters_img.get(i));
            dataList.add(resourceBean);
        }

        // Example: 3 home, 2 room and 1 community image give totalImgNum 6. That is the
        // denominator of every counter label.
        this.totalImgNum = imgNum + roomImgNum + quarterImgNum;
        mAdapter = new MediaVideoBannerAdapter(this, dataList);
        // Auto-looping is off, and the video manager is given a page-change interval of 500000 ms,
        // so pages change only when the user swipes or taps a tab.
        banner.isAutoLoop(false);
        banner.setAdapter(mAdapter);

        // The manager drives video playback over the same adapter and list. Its lifecycle calls
        // are forwarded from onResume, onPause, onDetachedFromWindow, onBackPressedSupport and
        // onConfigurationChanged, each behind a null check, because it exists only after details
        // have loaded.
        mBannerVideoManager = new BannerVideoManager(this,
                banner, mAdapter, dataList);
        mBannerVideoManager.setPageChangeMillis(500000L);
        mBannerVideoManager.setVideoPlayLoadWait(500);
        mBannerVideoManager.onResume();

        // Picks bannerType. Type 1 needs a video and at least one image of any kind. Type 2 needs
        // no video and exactly one non-empty category; for example 4 home images and nothing else
        // shows the counter "1/4". Type 3 needs no video and a total greater than each single
        // count, meaning at least two categories. Only types 1 and 3 show category tabs.
        if (!TextUtils.isEmpty(entity.getHome_video()) && (imgNum > 0 || roomImgNum > 0 || quarterImgNum > 0)) {
            //有视频，有图片
            bannerType = 1;
            setTab();
            tvVideo.setVisibility(View.VISIBLE);
            tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
        } else if (TextUtils.isEmpty(entity.getHome_video()) && (imgNum > 0 && roomImgNum == 0 && quarterImgNum == 0 || roomImgNum > 0 && imgNum == 0 && quarterImgNum == 0 || quarterImgNum > 0 && imgNum == 0 && roomImgNum == 0)) {
            //没有视频，只有一种类型图片
            bannerType = 2;
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
            }
        } else if (TextUtils.isEmpty(entity.getHome_video()) && totalImgNum > imgNum && totalImgNum > roomImgNum && totalImgNum > quarterImgNum) {
            //没有视频，至少两种类型图片
            bannerType = 3;
            setTab();
            // The counter appears only with two or more images; a single image hides it.
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
            }
        }
    }

    /**
     * Shows the tab of each non-empty image category. For type 3, the flag makes sure only the
     * first non-empty category, checked in the order home, room, community, gets the highlight
     * background, since the banner opens on that category. For type 1 the video tab carries the
     * highlight instead.
     */
    private void setTab() {
        boolean flag =false;
        if (imgNum > 0) {
            tvImg.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                flag = true;
            }
        }
        if (roomImgNum > 0) {
            tvUnitType.setVisibility(View.VISIBLE);
            if (bannerType == 3&&!flag) {
                tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                flag = true;
            }
        }
        if (quarterImgNum > 0) {
            tvQuarters.setVisibility(View.VISIBLE);
            if (bannerType == 3&&!flag) {
                tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
            }
        }
    }

    /**
     * Builds the three info tabs, each a RentInformationFragment that receives one text field of
     * the entity under PreConst.data. Titles come from a string array and are paired with
     * fragments by position, so the array must list them in the same order.
     */
    private void initFragment() {
        String[] mTitles = context.getResources().getStringArray(R.array.second_hand_house_tab);
        // Fragments from an earlier load are removed synchronously before new ones are created, so
        // a reload does not leave stale fragments attached to the container.
        if (!fragmentList.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : fragmentList) transaction.remove(fragment);
            transaction.commitNowAllowingStateLoss();
        }
        fragmentList.clear();
        mTabEntities.clear();
        RentInformationFragment communityIntroduceFragment = new RentInformationFragment();
        Bundle bundleFist = new Bundle();
        bundleFist.putString(PreConst.data, entity.getCommunity_introduction());
        communityIntroduceFragment.setArguments(bundleFist);
        fragmentList.add(communityIntroduceFragment);

        RentInformationFragment transportFragment = new RentInformationFragment();
        Bundle bundleSecond = new Bundle();
        bundleSecond.putString(PreConst.data, entity.getTransportation());
        transportFragment.setArguments(bundleSecond);
        fragmentList.add(transportFragment);

        RentInformationFragment supportingFragment = new RentInformationFragment();
        Bundle bundleThird = new Bundle();
        bundleThird.putString(PreConst.data, entity.getSurrounding_facilities());
        supportingFragment.setArguments(bundleThird);
        fragmentList.add(supportingFragment);

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.drawable.icon_mine1, R.drawable.icon_mine2));
        }
        // CommonTabLayout switches the fragments inside the R.id.fl_change container as tabs are
        // selected.
        tabLayout.setTabData(mTabEntities, this, R.id.fl_change, fragmentList);
    }

    private void initListener() {
        scrollView.setOnScrollChangedListener(this);
    }

    /**
     * Only the first link of the detail chain and the first offer page are requested here. The
     * listing details arrive after isFree and getSellOwner have both returned.
     */
    @Override
    protected void loadData() {
        id = getIntent().getStringExtra(PreConst.id);
        isFreePresenter.isFree();
        offerListPresenter.offerList(id, "1", startOffer + "");
    }

    /**
     * Shared failure callback for the presenters. Network-type messages show a retry overlay whose
     * button restarts both request chains from offset 0. Messages containing either of the two
     * listed phrases close the page after 1.5 seconds, so the toast can be read first.
     */
    @Override
    public void onLoadFail(String message) {
        if (getString(R.string.no_network).equals(message) || getString(R.string.check_network).equals(message)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            rlNoNetwork.findViewById(R.id.txt_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog();
                    isFreePresenter.isFree();
                    startOffer = 0;
                    offerListPresenter.offerList(id, "1", startOffer + "");
                }
            });
        }

        // contains is called on message directly, so message must not be null.
        if (message.contains("下架") || message.contains("不存在房源")) {
            new Handler().postDelayed(() -> finish(), 1500);
        }
        dismissLoadingProgress();
        HToastUtil.showShort(message);
    }

    /**
     * Single handler for every bound click target. Actions that need an account send the user to
     * LoginActivity, and double-tap checks guard the actions that start requests.
     */
    @OnClick({R.id.btn_chat, R.id.tv_risk, R.id.ll_talk_to_the_owner,R.id.cv_call, R.id.cv_avatar, R.id.tv_community_name, R.id.tv_is_entrust, R.id.ll_share, R.id.ll_offer_price, R.id.tv_real_estate, R.id.tv_owner_status, R.id.ll_reserve, R.id.tv_sale_num, R.id.ll_collect, R.id.btn_online_consultation, R.id.tv_quarters, R.id.tv_unit_type, R.id.tv_video, R.id.tv_img,R.id.tv_copy, R.id.left_layout, R.id.ll_expand_offer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_chat:
            case R.id.btn_online_consultation:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                // Chat needs the agent id from the entity, so it is a no-op until details have
                // loaded.
                if (this.entity == null) {
                    return;
                }
                createChatPresenter.createChat(entity.getAuser_id());
                break;
            case R.id.cv_call:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // The "2" argument and the empty last argument are passed through to the presenter
                // as they are; the result arrives in getBusinessMobile.
                getBusinessMobilePresenter.getBusinessMobile(entity.getAuser_id(), id, "2", "");
                break;
            case R.id.ll_expand_offer:
                if (isExpandOffer) {
                    // When every offer is already fetched, the cached listOfferAll is shown again
                    // with no request; otherwise the next page starts at the current adapter size.
                    // For example, with 6 items shown, the request asks for offset 6.
                    if (isSeeAll) {
                        offerAdapter.setNewData(listOfferAll);
                        tvExpandTipOffer.setText("收起客户出价");
                        isExpandOffer = false;
                        ivExpandOffer.setImageResource(R.drawable.icon_arrow_put_away);
                    } else {
                        startOffer = offerAdapter.getData().size();
                        offerListPresenter.offerList(id, "1", startOffer + "");
                    }
                } else {
                    // Collapsing rebuilds the first six items from the adapter's current data,
                    // which holds at least that many while the row is in collapse mode.
                    isExpandOffer = true;
                    startOffer = 0;
                    ivExpandOffer.setImageResource(R.drawable.icon_arrow_see_more);
                    tvExpandTipOffer.setText("查看更多客户出价");
                    listOfferFirst = new ArrayList<>();
                    listOfferFirst.add(offerAdapter.getItem(0));
                    listOfferFirst.add(offerAdapter.getItem(1));
                    listOfferFirst.add(offerAdapter.getItem(2));
                    listOfferFirst.add(offerAdapter.getItem(3));
                    listOfferFirst.add(offerAdapter.getItem(4));
                    listOfferFirst.add(offerAdapter.getItem(5));
                    offerAdapter.setNewData(listOfferFirst);
                }
                // Runs after any of the branches above, so the grid redraws whichever list was
                // installed.
                offerAdapter.notifyDataSetChanged();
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
                // Opens a group chat about this listing; the result comes back through
                // createChatGroup.
                createChatGroupPresenter.createGroupChat("1", id);

                break;
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the listing number to the clipboard under a fixed label and confirms with
                // a toast.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", entity.getHome_number()));
                HToastUtil.showShort("内容已复制");
                break;
            case R.id.tv_risk:
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + "5");
                break;
            case R.id.tv_video:
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                // The tab handlers move the banner without animation and repaint the highlight on
                // the chosen tab. The video is always selected with item 1, and the home-image tab
                // uses item 2 when a video exists (type 1) and item 1 otherwise.
                banner.setCurrentItem(1, false);
                tvImgNum.setVisibility(View.GONE);
                break;
            case R.id.tv_img:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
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
                // With a single room image and no community images this branch selects item 0.
                // Otherwise it selects videoNum + imgNum + 1; for example video 1 and 3 home
                // images give item 5 and the label "4/total".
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
                tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                // One community image selects item 0. Otherwise the target is videoNum + imgNum +
                // roomImgNum + 1; for example 0, 3 and 2 give item 6 and the label "6/total".
                if (quarterImgNum == 1) {
                    banner.setCurrentItem(0, false);
                } else {
                    banner.setCurrentItem(videoNum + imgNum + roomImgNum + 1, false);
                }

                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText(imgNum + roomImgNum + 1 + "/" + totalImgNum);
                break;
            case R.id.ll_collect:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (entity == null) {
                    return;
                }
                // The response arrives in collectAdd, where the type decides whether the listing
                // is now favourited or not.
                collectAddPresenter.collectionAdd("1", entity.getId());
                break;
            case R.id.tv_community_name:
                SecondHandCommunityActivity.start(this, entity.getQid());
                break;
            case R.id.tv_sale_num:
                SaleCommunityActivity.start(this, entity.getQid(), entity.getQ_name());
                break;
            case R.id.ll_share:
                showShareDialog();
                break;
            // The three badge texts open the same tip dialog with type "1", "2" or "3".
            case R.id.tv_owner_status:
                showTipDialog("1");
                break;
            case R.id.tv_real_estate:
                showTipDialog("2");
                break;
            case R.id.tv_is_entrust:
                showTipDialog("3");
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
                ReserveActivity.start(this, id, "1", entity.getAuser_id());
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
            case R.id.cv_avatar:
                if (entity == null) {
                    return;
                }
                AgentActivity.start(this, id, "1", entity.getAuser_id());
                break;
            default:
                break;
        }
    }

    /**
     * A new dialog is built on every tap, so no state carries over between taps.
     */
    private void showTipDialog(String type) {
        tipDialog = new DetailTipDialog(this, type);
        tipDialog.show();
    }

    /**
     * Fades the toolbar in as the content scrolls over the banner. While t is below the banner
     * height, the header uses light icons; once the banner is passed, the toolbar becomes opaque
     * with dark icons and dark status-bar text.
     */
    @Override
    public void onScrollChanged(ScrollView view, int l, int t, int oldl, int oldt) {

        float height = banner.getHeight();
        LogUtil.e("height=" + height);
        LogUtil.e("l=" + l + "t=" + t + "oldl=" + oldl + "oldt=" + oldt);
        // Before details load, the toolbar keeps the transparent state from createView.
        if (entity == null) {
            return;
        }
        if (t < height) {
            // Example: a banner 600 px high and t = 150 give 0.25 × 255 = 63.75, which is
            // truncated to 63.
            float f = t / height;
            int i = Float.valueOf(f * 255).intValue();
            LogUtil.e("i=" + i);
            // Clamps a negative scroll offset to 0, so the value passed to setAlpha equals alpha.
            alpha = Math.max(i, 0);
            mToolbarTb.getBackground().mutate().setAlpha(Math.max(i, alpha));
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
            mImmersionBar.statusBarDarkFont(false, 1f).init();

        } else {
            // Past the banner the toolbar is fully opaque, and collectAdd checks for exactly this
            // 255 value.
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

    /**
     * The map view and the marquee follow the activity lifecycle: the map gets onStart, onResume,
     * onPause, onStop, onRestart and onDestroy, and the marquee flips only between onStart and
     * onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
        marqueeView.startFlipping();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    protected void onStop() {
        super.onStop();
        mapView.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onDetachedFromWindow();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }

    /**
     * The map is destroyed before super.onDestroy, and EventBus is unregistered so BannerEvents
     * stop reaching this finished activity.
     */
    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The dialog is created once and reused, but its listener is replaced on every call, so each
     * share uses the entity as it stands when the dialog opens.
     */
    private void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        mShareDialog.setDialogListener(type -> {
            if (entity == null) {
                return;
            }
            String path = "";
            String image;
            String title;
            // Uses the first home image as the share picture and falls back to a fixed default
            // file name when there are none.
            if (entity.getHome_img().size() > 0) {
                image = entity.getHome_img().get(0);
            } else {
                image = "default_cover.png";
            }
            // The page path carries the listing id and state=1. The title joins the community
            // name, room layout, guidance total in 10,000 units and area, separated by full-width
            // bars.
            path = "pagesHome/pages/houseDetails/index?id=" + id + "&state=1";
            title = entity.getQ_name() + "｜" + entity.getRoom() + "｜售价" + entity.getGovernment_money() + "万｜" + entity.getMeasure();
            WXShareUtils.share("http://www.qq.com", path, UrlConstants.API_URI + image, title);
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

    /**
     * Final step of the loading chain. It stores the entity, fills every field, requests the
     * follow-up list and then builds the banner and info tabs. The retry overlay is hidden here
     * because a successful load means the network is back.
     */
    @Override
    public void getSecondView(SecondViewEntity entity) {
        dismissLoadingProgress();
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        cvCall.setVisibility(View.VISIBLE);
        this.entity = entity;
        // Non-empty coordinates must be numeric strings, since Double.parseDouble throws on
        // anything else. The camera is set to zoom 16 with no tilt or rotation, centred on the
        // listing.
        if (!(TextUtils.isEmpty(entity.getLat())) & !(TextUtils.isEmpty(entity.getLng()))) {
            double lat = Double.parseDouble(entity.getLat());
            double lng = Double.parseDouble(entity.getLng());
            centerPoint = new LatLng(lat, lng);//位置坐标
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(centerPoint,
                    16, 0, 0));
            tencentMap.moveCamera(cameraUpdate);
            addMarker(centerPoint, entity.getAddress());
        }
        // Is_collection "2" means favourited, the same value that collectAdd writes.
        if (entity.getIs_collection().equals("2")) {
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
        } else {
            ivCollect.setImageResource(R.drawable.icon_detail_love1);
        }
        String qName = entity.getQ_name();
        tvHouseTitle.setText(qName);

        // The free flag was stored by isFree earlier in the same chain. INVISIBLE is used instead
        // of GONE, so the badge still keeps its space in the layout.
        if ("1".equals(UserManager.getInstance().getIsFree())) {
            ivFree.setVisibility(View.VISIBLE);
        } else {
            ivFree.setVisibility(View.INVISIBLE);
        }
        tvEstimatedDiscount.setText("优惠后预估看房费" + entity.getDiscount_service_harge_money());
        // Counts the visible badges so the spacer view takes the remaining weight out of 3. For
        // example, two badges give weight 1 and all three give weight 0.
        int width = 0;
        if (entity.getOwner_status().equals("2")) {
            tvOwnerStatus.setVisibility(View.VISIBLE);
            width += 1;
        }
        if (entity.getReal_estate().equals("2")) {
            tvRealEstate.setVisibility(View.VISIBLE);
            width += 1;
        }
        if (entity.getIs_entrust().equals("2")) {
            tvIsEntrust.setVisibility(View.VISIBLE);
            width += 1;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3-width);
        vWeight.setLayoutParams(layoutParams);

        tvMoney.setText(entity.getMoney());
        tvRoom.setText(!TextUtils.isEmpty(entity.getRoom()) ? entity.getRoom() : "无");
        tvMeasure.setText(!TextUtils.isEmpty(entity.getMeasure()) ? entity.getMeasure() : "无");

        tvCommunityName.setText(entity.getQ_name());
        tvFName.setText(entity.getF_name());
        tvOrientation.setText(GetValueUtil.getOrientation(entity.getOrientation()));
        // A comma list such as "1,2" is mapped item by item through GetValueUtil.getBuilding and
        // joined again with commas. The substring then drops the trailing comma.
        if (!entity.getBuilding().contains(",")) {
            tvBuilding.setText(GetValueUtil.getBuilding(entity.getBuilding()));
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            List<String> bList = Arrays.asList(entity.getBuilding().split(","));
            for (int j = 0; j < bList.size(); j++) {
                stringBuilder.append(GetValueUtil.getBuilding(bList.get(j)) + ",");
            }
            String buildingStr = stringBuilder.toString();
            String newBuildingStr = buildingStr.substring(0, buildingStr.length() - 1);
            tvBuilding.setText(newBuildingStr);
        }
        tvElevator.setText(GetValueUtil.getElevator(entity.getElevator()));
        tvCompleted.setText(entity.getCompleted());

        tvPurpose.setText(GetValueUtil.getSecondPurpose(entity.getPurpose()));
        tvRenovation.setText(GetValueUtil.getRenovation(entity.getRenovation()));
        tvPurchaseLimit.setText(GetValueUtil.getIsLimit(entity.getIs_limit()));

        // "3" is checked before "5", so a value holding both shows the first label. The adapter
        // list always starts with "0": "3,5" becomes ["0","3","5"], and an empty value becomes
        // ["0"].
        String characteristic1 = entity.getCharacteristic();
        if (characteristic1.contains("3")) {
            tvCharacteristic.setText("满三年不满五年");
        } else if (characteristic1.contains("5")) {
            tvCharacteristic.setText("满五年");
        } else {
            tvCharacteristic.setText("无");
        }
        String characteristic = !TextUtils.isEmpty(characteristic1) ? "0," + characteristic1 : "0";
        List<String> characteristicList = Arrays.asList(characteristic.split(","));
        characteristicAdapter.setNewData(characteristicList);

        // A guidance unit price of zero or less hides the guidance row; the value must parse as a
        // number.
        if (Double.parseDouble(entity.getGovernment_unit_price()) <= 0) {
            llGuidanceMoney.setVisibility(View.GONE);
        } else {
            tvGuidancePrice.setText(entity.getGovernment_unit_price() + "元/平");
            tvGuidanceMoney.setText(entity.getGovernment_money() + "万");
        }

        tvName.setText(entity.getAuser_name());
        ImageLoader.loadImageError(this, UrlConstants.API_URI + entity.getAuser_avatar(), R.drawable.def_avatar, cvAvatar);
        tvPropertyRight.setText(GetValueUtil.getProperty_right(entity.getProperty_right()));
        // "0" shows "--", "1" shows one label, and any other value shows the other label.
        String academic_degree = entity.getAcademic_degree();
        if (academic_degree.equals("0")) {
            tvDegree.setText("--");
        } else if (academic_degree.equals("1")) {
            tvDegree.setText("没有");
        } else {
            tvDegree.setText("有");
        }

        // Uses offset start, which stays 0, so the first follow-up page is requested once the
        // listing is known.
        followUpListPresenter.followUpList(id, "1", start + "");

        tvSaleNum.setText("在售" + entity.getSecond_count() + "套");

        tvNumber.setText(entity.getHome_number());
        // A value of "0" means there is no price-drop amount, and the drop row is hidden.
        String home_money_new = entity.getHome_money_new();
        if (!home_money_new.equals("0")) {
            llDescend.setVisibility(View.VISIBLE);
            tvDescendMoney.setText("" + home_money_new);
        } else {
            llDescend.setVisibility(View.GONE);
        }

        // The banner and tabs are built last because both read fields of the entity assigned
        // above.
        initBanner();
        initFragment();
    }

    /**
     * Type 1 means the listing is now favourited ("2"); any other type means it was removed ("1").
     * A CollectEvent is posted in both cases so other screens can update. The un-favourited icon
     * depends on the toolbar state: dark when alpha is 255, light otherwise.
     */
    @Override
    public void collectAdd(int type, String message) {
        HToastUtil.showShort(message);
        if (type == 1) {
            entity.setIs_collection("2");
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
            EventBus.getDefault().post(new CollectEvent(id, "2", "1"));
        } else {
            entity.setIs_collection("1");
            if (alpha == 255) {
                ivCollect.setImageResource(R.drawable.icon_detail_love_black);
            } else {
                ivCollect.setImageResource(R.drawable.icon_detail_love1);
            }
            EventBus.getDefault().post(new CollectEvent(id, "1", "1"));
        }
    }

    /**
     * Binds the views and sets up the map before the listing loads. The map is a static preview
     * with zoom, scroll and tilt gestures off. A tap opens the full map screen, but only after
     * details with coordinates have arrived.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mapView.setOpaque(false);
        tencentMap = mapView.getMap();
        UiSettings settings = tencentMap.getUiSettings();
        //设置地图手势
        settings.setZoomGesturesEnabled(false);
        settings.setScrollGesturesEnabled(false);
        settings.setTiltGesturesEnabled(false);
        tencentMap.setOnMapClickListener(latLng -> {
            if (entity == null) {
                return;
            }
            if (!(TextUtils.isEmpty(entity.getLat())) & !(TextUtils.isEmpty(entity.getLng()))) {
                MapTecentActivity.start(this, entity.getLng(), entity.getLat(), entity.getAddress());
            }
        });
    }

    /**
     * The single marker currently on the map; addMarker removes it before adding the next, so a
     * reload leaves one pin.
     */
    private Marker locationMarker;

    /**
     * The custom info window inflates a layout that shows the address captured from this call.
     * Both adapter methods return the same view, and showInfoWindow opens it straight away.
     */
    private void addMarker(LatLng centerPoint, String address) {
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

            private View createCustomInfoView(Marker marker) {
                RelativeLayout rlView = (RelativeLayout) View.inflate(context, R.layout.custom_view_tencent, null);
                tvTitle = rlView.findViewById(R.id.title);
                tvTitle.setText(address);
                return rlView;
            }
        });

        MarkerOptions markerOptions = new MarkerOptions(centerPoint);
        markerOptions.infoWindowEnable(true);
        markerOptions.title(address).icon(BitmapDescriptorFactory.fromResource(R.drawable.img_location_circle));
        if (locationMarker != null) locationMarker.remove();
        Marker marker = tencentMap.addMarker(markerOptions);
        locationMarker = marker;
        marker.setInfoWindowEnable(true);
        marker.showInfoWindow();
    }

    /**
     * Syncs the tabs and counter with the banner page. In type 1, position 0 is the video, and
     * image positions count from 1. For example, with 3 home and 2 room images, position 4
     * highlights the room tab and shows "4/5". Types 2 and 3 have no video, so position + 1 is the
     * image number, and type 2 only updates the counter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BannerEvent event) {
        int position = event.getPosition();
        if (bannerType == 1) {
            if (position == 0) {
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImgNum.setVisibility(View.GONE);
            } else {
                // The position bounds follow the page order from initBanner: home images first,
                // then room images, then community images.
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
            tvImgNum.setText((position + 1) + "/" + totalImgNum);
        } else if (bannerType == 3) {
            // Example: with 2 home and 3 room images, position 2 gives number 3, which is above 2
            // but within 5, so the room tab is highlighted.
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
     * Saves a local chat-list entry before opening the chat, so the conversation shows up in the
     * chat list even before any message is sent. The creation time is in seconds and the unread
     * count starts at 0.
     */
    @Override
    public void createChat(CreateChat createChat, String auserId) {
        ChatListMsg listMsg = new ChatListMsg();
        listMsg.setUser_avatar(createChat.getPrivate_avatar());
        listMsg.setUser_nickname(createChat.getPrivate_nickname());
        listMsg.setChat_id(createChat.getChat_id());
        listMsg.setCreate_time(System.currentTimeMillis() / 1000 + "");
        listMsg.setNoreads(0);
        listMsg.setContent("");
        listMsg.setUid(UserManager.getInstance().getUserId());
        listMsg.setShop(false);
        listMsg.setAuser_id(auserId);
        ChatDawnMsgDao.insertChatList(listMsg, false);
        ChatActivity.start(this, createChat.getChat_id(), auserId, createChat.getPrivate_nickname(), createChat.getPrivate_avatar(), id, "1");
    }

    /**
     * Same as createChat, but the entry is marked with chat type "1" and the group screen is
     * opened without the agent id.
     */
    @Override
    public void createChatGroup(CreateChat createChat, String auserId) {
        ChatListMsg listMsg = new ChatListMsg();
        listMsg.setUser_avatar(createChat.getPrivate_avatar());
        listMsg.setUser_nickname(createChat.getPrivate_nickname());
        listMsg.setChat_id(createChat.getChat_id());
        listMsg.setCreate_time(System.currentTimeMillis() / 1000 + "");
        listMsg.setNoreads(0);
        listMsg.setContent("");
        listMsg.setUid(UserManager.getInstance().getUserId());
        listMsg.setShop(false);
        listMsg.setAuser_id(auserId);
        listMsg.setChat_type("1");
        ChatDawnMsgDao.insertChatList(listMsg, false);
        ChatGroupActivity.start(this, createChat.getChat_id(), createChat.getPrivate_nickname(), createChat.getPrivate_avatar(), id, "1");
    }

    /**
     * Giving each LoaderTextView text removes its loading placeholder; this runs when the
     * follow-up list arrives.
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
     * An empty list shows the no-follow-up text instead of the marquee; otherwise the entries
     * scroll in the marquee and the arrow is shown.
     */
    @Override
    public void followUpList(List<FollowUpListEntity> list) {
        stopLoading();
        vDefault.setVisibility(View.GONE);
        if (list.size() > 0) {
            ivFollowArrow.setVisibility(View.VISIBLE);
            loadMarqueeData(list);
            tvNoFollowUp.setVisibility(View.GONE);
            marqueeView.setVisibility(View.VISIBLE);
        } else {
            ivFollowArrow.setVisibility(View.GONE);
            tvNoFollowUp.setVisibility(View.VISIBLE);
            marqueeView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles every offer page. The total count and the direct-talk row are updated on each
     * response. A first page (startOffer 0) replaces the data, and the expand row appears only if
     * there are more than 6 offers. A later page is appended, and the row flips to collapse once
     * the adapter holds count items.
     */
    @Override
    public void offerList(UserHomeOfferListEntity userHomeOfferListEntity) {
        this.userHomeOfferListEntity = userHomeOfferListEntity;
        tvOfferTotal.setText("(共" + userHomeOfferListEntity.getCount() + "条)");
        if (userHomeOfferListEntity.getIs_straight_talk() == 1) {
            llTalkToTheOwner.setVisibility(View.VISIBLE);
        } else {
            llTalkToTheOwner.setVisibility(View.GONE);
        }
        if (userHomeOfferListEntity.getList().size() > 0) {
            rvOffer.setVisibility(View.VISIBLE);
            tvNoOffer.setVisibility(View.GONE);
            // listOfferFirst ends up referencing the response's own list; the empty list created
            // on the line before is discarded.
            if (startOffer == 0) {
                listOfferFirst = new ArrayList<>();
                listOfferFirst = userHomeOfferListEntity.getList();
                offerAdapter.setNewData(listOfferFirst);
                if (userHomeOfferListEntity.getCount() <= 6) {
                    llExpandOffer.setVisibility(View.GONE);
                } else {
                    llExpandOffer.setVisibility(View.VISIBLE);
                    tvExpandTipOffer.setText("查看更多客户出价");
                    isExpandOffer = true;
                    ivExpandOffer.setImageResource(R.drawable.icon_arrow_see_more);
                }
            } else {
                offerAdapter.addData(userHomeOfferListEntity.getList());
                // Example: a count of 10 with 6 shown, then 4 appended, gives 10, which is not
                // below the count, so all are cached and the row switches to collapse.
                if (offerAdapter.getData().size() < userHomeOfferListEntity.getCount()) {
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
            rvOffer.setVisibility(View.GONE);
            llExpandOffer.setVisibility(View.GONE);
            tvNoOffer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called after an offer is added. The shown total is raised by one at once, then the first
     * offer page is reloaded. isSeeAll is cleared so the next expand fetches pages again, because
     * the cached full list is out of date. This needs a prior offerList response, since it reads
     * userHomeOfferListEntity.
     */
    @Override
    public void succeedStr(String s) {
        HToastUtil.showShort(s);
        startOffer = 0;
        isSeeAll = false;
        int count = userHomeOfferListEntity.getCount();
        tvOfferTotal.setText("(共" + (count + 1) + "条)");
        offerListPresenter.offerList(id, "1", startOffer + "");
    }

    /**
     * First link of the detail chain: the free flag is stored in UserManager before getSecondView
     * reads it.
     */
    @Override
    public void isFree(String is_free) {
        UserManager.getInstance().setIsFree(is_free);
        sellOwnerCommissionPresenter.getSellOwner();
    }

    /**
     * Second link: the commission is stored, its amount is shown next to the offer section, and
     * the listing details are requested.
     */
    @Override
    public void getSellOwner(CommissionEntity entity) {
        UserManager.getInstance().setCommissionEntity(entity);
        tvCommission.setText("(享佣金" + entity.getSell_user() + "元)");
        secondViewPresenter.secondView(id);
    }

    /**
     * The dialog's own id argument is forwarded as the last parameter, while the listing id comes
     * from the activity's field through the qualified this.
     */
    private void showOfferDialog() {
        offerDialog = new OfferDialog(this, "1");
        offerDialog.setOnConfirmListener(new OfferDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String money, String time, String id) {
                offerAddPresenter.offerAdd("1", SecondHandHouseDetailNewActivity.this.id, money, time, id);
            }
        });
        offerDialog.show();
    }

    /**
     * The first entity supplies the number to dial and the second the expiry text shown in the
     * toast. ACTION_DIAL opens the dialer with the number filled in, leaving the user to place the
     * call.
     */
    @Override
    public void getBusinessMobile(GetBusinessMobileEntity getBusinessMobileEntity, GetBusinessMobileEntity getBusinessMobileEntity1, String businessType) {
        HToastUtil.showShort(businessType + getBusinessMobileEntity1.getExpire());
        String middleNumber = getBusinessMobileEntity.getMiddleNumber();
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + middleNumber)));
    }

    /**
     * Any marquee item opens the same follow-up dialog, whatever position was tapped.
     */
    private void loadMarqueeData(List<FollowUpListEntity> list) {
        marqueeView.startWithList(list);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                showFollowUpDialog();
            }
        });
    }

    /**
     * The dialog is created only once, so the follow count it receives is the one at the first
     * tap; later taps show the same instance.
     */
    private void showFollowUpDialog() {
        if (followUpDetailDialog == null) {
            followUpDetailDialog = new FollowUpDetailDialog(this, id, "1", entity.getFollow_count() + "");
        }
        followUpDetailDialog.show();
    }

}
