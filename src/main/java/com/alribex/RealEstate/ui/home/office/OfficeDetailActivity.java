/*
 * Shows the detail screen for one office listing, whose id arrives in the launch intent, and wires
 * its controls to collect, chat, call, share, offer and follow-up actions. Loading is a chain of
 * presenter callbacks: isFree stores the free flag and requests commission data, getSellOwner
 * stores that and requests the listing, and getOfficeView fills the page, centres the map, builds
 * the media banner and the tabs, then asks for follow-ups. The offer list is requested alongside
 * that chain and paged with startOffer. The banner's media order (optional video, then listing
 * images, unit-type images and quarters images) and the per-category counts are shared state that
 * the label clicks, the EventBus page events and the page counter all index against. Scrolling
 * past the banner height turns the toolbar from transparent to opaque, and that alpha also decides
 * which collect icon is drawn.
 */
package com.alribex.RealEstate.ui.home.office;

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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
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
import com.alribex.RealEstate.mvp.housing.OfficeViewHandle;
import com.alribex.RealEstate.mvp.housing.OfficeViewPresenter;
import com.alribex.RealEstate.mvp.user.CollectAddHandle;
import com.alribex.RealEstate.mvp.user.CollectAddPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.home.MapTecentActivity;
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
import com.alribex.RealEstate.ui.home.entity.OfficeViewEntity;
import com.alribex.RealEstate.ui.home.entity.UserHomeOfferListEntity;
import com.alribex.RealEstate.ui.home.office.adapter.OfficeCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.rent_house.RentInformationFragment;
import com.alribex.RealEstate.ui.home.second_hand.adapter.OfferAdapter;
import com.alribex.RealEstate.ui.home.second_hand.dialog.FollowUpDetailDialog;
import com.alribex.RealEstate.ui.home.second_hand.dialog.OfferDialog;
import com.alribex.RealEstate.ui.mine.adapter.TabPagerAdapter;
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
 * Implements one callback interface per injected presenter. Each presenter reports its result
 * through the matching method below (getOfficeView, collectAdd, offerList and so on), and shared
 * failures arrive in onLoadFail.
 */
public class OfficeDetailActivity extends BaseMvpActivity implements MonitorScrollView.OnScrollChangedListener
        , OfficeViewHandle, CollectAddHandle, CreateChatHandle, FollowUpListHandle,
        IsFreeHandle, SellOwnerHandle, SucceedStringHandle, OfferListHandle, CreateChatGroupHandle,GetBusinessMobileHandle {

    /**
     * Held so the map info-window adapter in addMarker can inflate its view from inside an
     * anonymous class.
     */
    private Context context = OfficeDetailActivity.this;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    ImmersionBar mImmersionBar;
    private OfficeCharacteristicAdapter characteristicAdapter;
    /**
     * Mirrors the toolbar background alpha set in onScrollChanged, from 0 (transparent) to 255
     * (opaque). collectAdd reads it to pick the icon that matches the current toolbar colour.
     */
    private int alpha = 0;
    private ShareDialog mShareDialog;
    private OfferAdapter offerAdapter;
    /**
     * True while the offer expand row means "load or show more". False once every offer is shown
     * and the row means "collapse".
     */
    private boolean isExpandOffer = true;
    private OfferDialog offerDialog;
    /**
     * Offset sent with the follow-up request. followUpList only updates the view when this is 0.
     */
    private int start = 0;
    /**
     * Offset of the next offer page. It is 0 for a fresh first page, and the current adapter size
     * when loading more.
     */
    private int startOffer = 0;
    FollowUpDetailDialog followUpDetailDialog;

    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.iv_free)
    ImageView ivFree;
    @BindView(R.id.tv_owner_status)
    TextView tvOwnerStatus;
    @BindView(R.id.tv_real_estate)
    TextView tvRealEstate;
    @BindView(R.id.tv_is_entrust)
    TextView tvIsEntrust;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.loaderTv1)
    LoaderTextView loaderTv1;
    @BindView(R.id.loaderTv2)
    LoaderTextView loaderTv2;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.loaderTv3)
    LoaderTextView loaderTv3;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.loaderTv4)
    LoaderTextView loaderTv4;
    @BindView(R.id.tv_measure)
    TextView tvMeasure;
    @BindView(R.id.loaderTv5)
    LoaderTextView loaderTv5;
    @BindView(R.id.tv_office_type)
    TextView tvOfficeType;
    @BindView(R.id.tv_type_tip)
    TextView tvTypeTip;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.loaderTv6)
    LoaderTextView loaderTv6;
    @BindView(R.id.tv_orientation)
    TextView tvOrientation;
    @BindView(R.id.loaderTv7)
    LoaderTextView loaderTv7;
    @BindView(R.id.tv_f_name)
    TextView tvFName;
    @BindView(R.id.loaderTv8)
    LoaderTextView loaderTv8;
    @BindView(R.id.tv_renovation)
    TextView tvRenovation;
    @BindView(R.id.loaderTv9)
    LoaderTextView loaderTv9;
    @BindView(R.id.tv_elevator)
    TextView tvElevator;
    @BindView(R.id.loaderTv10)
    LoaderTextView loaderTv10;
    @BindView(R.id.tv_air_conditioning_fee)
    TextView tvAirConditioningFee;
    @BindView(R.id.loaderTv11)
    LoaderTextView loaderTv11;
    @BindView(R.id.tv_overtime_air_conditioning)
    TextView tvOvertimeAirConditioning;
    @BindView(R.id.loaderTv12)
    LoaderTextView loaderTv12;
    @BindView(R.id.tv_property_fee)
    TextView tvPropertyFee;
    @BindView(R.id.loaderTv13)
    LoaderTextView loaderTv13;
    @BindView(R.id.tv_parking_fee)
    TextView tvParkingFee;
    @BindView(R.id.loaderTv14)
    LoaderTextView loaderTv14;
    @BindView(R.id.rv_characteristic)
    RecyclerView rvCharacteristic;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.scrollView)
    MonitorScrollView scrollView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.v_title)
    View vTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbarTb;
    @BindView(R.id.rv_offer)
    RecyclerView rvOffer;
    @BindView(R.id.tv_no_offer)
    TextView tvNoOffer;
    @BindView(R.id.ll_expand_offer)
    LinearLayout llExpandOffer;
    @BindView(R.id.tv_expand_tip_offer)
    TextView tvExpandTipOffer;
    @BindView(R.id.iv_expand_offer)
    ImageView ivExpandOffer;
    @BindView(R.id.tv_offer_total)
    TextView tvOfferTotal;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.iv_follow_arrow)
    ImageView ivFollowArrow;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_rent_num)
    TextView tvRentNum;
    @BindView(R.id.loaderTv15)
    LoaderTextView loaderTv15;
    @BindView(R.id.tv_no_follow_up)
    TextView tvNoFollowUp;
    @BindView(R.id.btn_online_consultation)
    Button btnOnlineConsultation;
    @BindView(R.id.ll_default)
    RelativeLayout vDefault;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    @BindView(R.id.ll_talk_to_the_owner)
    LinearLayout llTalkToTheOwner;
    @BindView(R.id.ll_offer)
    LinearLayout llOffer;
    @BindView(R.id.banner)
    ChangeBanner banner;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.tv_quarters)
    TextView tvQuarters;
    @BindView(R.id.tv_unit_type)
    TextView tvUnitType;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.v_weight)
    View vWeight;
    @InjectPresenter
    OfficeViewPresenter officeViewPresenter;
    @InjectPresenter
    CollectAddPresenter collectAddPresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    FollowUpListPresenter followUpListPresenter;
    @InjectPresenter
    IsFreePresenter isFreePresenter;
    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    @InjectPresenter
    OfferAddPresenter offerAddPresenter;
    @InjectPresenter
    OfferListPresenter offerListPresenter;
    @InjectPresenter
    CreateChatGroupPresenter createChatGroupPresenter;
    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;
    @BindView(R.id.mapview)
    TextureMapView mapView;
    @BindView(R.id.v)
    View v;
    /**
     * Per-category media counts filled by initBanner. Banner positions and counter text are
     * computed from their sums, so each count must match the number of items added to dataList for
     * its category.
     */
    private int imgNum;
    private int roomImgNum;
    private int quarterImgNum;
    private String id;
    /**
     * Null until the first getOfficeView response. Handlers that read it before then either guard
     * against null or depend on that response having arrived.
     */
    private OfficeViewEntity entity;
    /**
     * Collapsed view of the offers. It is the first page after a fresh load, and the first four
     * items after a collapse.
     */
    private List<UserHomeOfferListEntity.ListBean> listOfferFirst;
    /**
     * Snapshot of every loaded offer, taken when the last page arrives. While isSeeAll stays true,
     * expanding reuses it without a request.
     */
    private List<UserHomeOfferListEntity.ListBean> listOfferAll;
    /**
     * Last offer-list response, kept so succeedStr can show the old total plus one before the
     * reload finishes.
     */
    UserHomeOfferListEntity userHomeOfferListEntity;
    private boolean isSeeAll;
    private int bannerType;//横条由大类型分 1=视频 2=图片1/N,3=图片+类型
    private int totalImgNum;//总的照片数量
    /**
     * 1 when a video leads the banner, otherwise 0. It shifts the image positions used by the
     * label clicks.
     */
    private int videoNum;

    /**
     * Launches this screen with the listing id stored under PreConst.id, the key loadData reads
     * back.
     */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, OfficeDetailActivity.class)
                .putExtra(PreConst.id, id));
    }

    @Override
    protected int getLayoutId() {
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays for the life
        // of the activity.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_office_detail;
    }

    @Override
    protected void createView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent)
                .navigationBarEnable(false).init();
        // mutate gives the toolbar its own copy of the background drawable state, so the alpha
        // changes here and in onScrollChanged do not leak to other views that share the drawable.
        // Starting at 0 leaves the toolbar see-through over the banner.
        mToolbarTb.getBackground().mutate().setAlpha(0);
        initOfferRv();
        initListener();
        //检测是否有注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard matters because EventBus throws if the same subscriber
            // registers twice. onMessage is the subscriber for banner page changes, and onDestroy
            // unregisters.
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on every getOfficeView call and replaces the adapter, so it must run before
     * characteristicAdapter is used at the end of that method.
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvCharacteristic.setLayoutManager(layoutManager);
        characteristicAdapter = new OfficeCharacteristicAdapter(null);
        rvCharacteristic.setAdapter(characteristicAdapter);

    }

    /**
     * Two-column grid for offer cards. It starts empty and is filled by offerList through
     * setNewData and addData.
     */
    private void initOfferRv() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvOffer.setLayoutManager(layoutManager);
        offerAdapter = new OfferAdapter(null, "5");
        rvOffer.setAdapter(offerAdapter);
    }

    private List<ResourceBean> dataList = new ArrayList<>(); //放网络图片和视频
    private BannerVideoManager mBannerVideoManager;//横幅视频和图片播放管理器
    private MediaVideoBannerAdapter mAdapter;//横幅Adapter
    /**
     * Needs entity to be set, so it is only called from getOfficeView. dataList is rebuilt from
     * scratch, and its order (video, listing images, unit-type images, quarters images) is what
     * the position arithmetic in onClick and onMessage assumes.
     */
    private void initBanner() {
        //网络视频和图片
        dataList = new ArrayList<>();
        // The video goes in at index 0, so with a video every image position is shifted by one.
        // That is why onMessage treats position 0 as the video for bannerType 1.
        if (!TextUtils.isEmpty(entity.getHome_video())) {
            ResourceBean video = new ResourceBean();
            video.setType(2);//类型为视频
            video.setUrl(UrlConstants.API_URI + entity.getHome_video());//网络视频uri
            dataList.add(0, video);
            // videoNum is only ever set to 1 here. Without a video it keeps its earlier value,
            // which is 0 on a first load.
            videoNum = 1;
        }
        //图片
        List<String> home_img = entity.getHome_img();
        // The listing image list is used without a null check, so the response must always carry a
        // list, even an empty one.
        imgNum = home_img.size();
        for (int i = 0; i < home_img.size(); i++) {
            ResourceBean image2 = new ResourceBean();
            image2.setType(1);//类型为图片
            image2.setUrl(UrlConstants.API_URI + home_img.get(i));//网络图片url
            dataList.add(image2);
        }

        //户型图片--特殊处理
        String room_img = entity.getRoom_img();
        if (!TextUtils.isEmpty(room_img)) {
            // Unit-type images come as one comma-separated string. For example "a.png,b.png"
            // yields two banner items and roomImgNum 2.
            List<String> roomImgList = Arrays.asList(room_img.split(","));
            for (int i = 0; i < roomImgList.size(); i++) {
                ResourceBean image3 = new ResourceBean();
                image3.setType(1);//类型为图片
                image3.setUrl(UrlConstants.API_URI + roomImgList.get(i));//网络图片url
                dataList.add(image3);
            }
            // Only assigned when the string is non-empty. An empty value leaves roomImgNum at its
            // previous value, which is 0 on a first load.
            roomImgNum = roomImgList.size();
        }
        //小区图片
        List<String> quarters_img = entity.getQuarters_img();
        quarterImgNum = quarters_img.size();
        for (int i = 0; i < quarters_img.size(); i++) {
            ResourceBean image4 = new ResourceBean();
            image4.setType(1);//类型为图片
            image4.setUrl(UrlConstants.API_URI + quarters_img.get(i));//网络图片url
            dataList.add(image4);
        }

        // The video is not counted, so counters such as "3/7" number images only. For example, 3
        // listing, 2 unit-type and 2 quarters images give 7.
        totalImgNum = imgNum + roomImgNum + quarterImgNum;

        //1.初始化适配器
        mAdapter = new MediaVideoBannerAdapter(this, dataList);

        // Auto-looping is off so pages change only by swipe or label click. The manager below then
        // decides when to advance.
        banner.isAutoLoop(false);
        banner.setAdapter(mAdapter);

        //2.初始化视频和图片播放管理器
        mBannerVideoManager = new BannerVideoManager(this, banner, mAdapter, dataList);
        //3.设置图片轮播时间
        mBannerVideoManager.setPageChangeMillis(500000L);
        //4.设置视频播放暂停菜单等待时间
        mBannerVideoManager.setVideoPlayLoadWait(500L);
        //初始化管理器才开始播放
        mBannerVideoManager.onResume();
        // Type 1 means a video plus at least one image. setTab shows the labels for the non-empty
        // image categories, and the video label starts highlighted because page 0 is the video. No
        // counter is shown until an image page is reached.
        if (!TextUtils.isEmpty(entity.getHome_video()) && (imgNum > 0 || roomImgNum > 0 || quarterImgNum > 0)) {
            bannerType = 1;//1=视频 2=图片1/N,3=图片
            setTab();
            tvVideo.setVisibility(View.VISIBLE);
            tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
        } else if (TextUtils.isEmpty(entity.getHome_video())
                && ((imgNum > 0 && roomImgNum == 0 && quarterImgNum == 0)
                || (roomImgNum > 0 && imgNum == 0 && quarterImgNum == 0)
                || (quarterImgNum > 0 && imgNum == 0 && roomImgNum == 0))) {
            // Type 2 means no video and exactly one non-empty image category. No category labels
            // are shown, only the "1/N" counter, and only when there is more than one image.
            bannerType = 2;//1=视频 2=图片1/N,3=图片
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1" + "/" + totalImgNum);
            }
        } else if (TextUtils.isEmpty(entity.getHome_video()) && totalImgNum > imgNum && totalImgNum > roomImgNum && totalImgNum > quarterImgNum) {
            // Type 3 means no video and at least two non-empty categories, because the total then
            // exceeds each single count. For example, 3 listing and 2 quarters images give a total
            // of 5. If no branch matches (a video with no images, or nothing at all), bannerType
            // keeps its old value and no labels appear.
            bannerType = 3;//1=视频 2=图片1/N,3=图片
            setTab();
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1" + "/" + totalImgNum);
            }
        }

    }

    /**
     * Shows one label per non-empty image category. For type 3 it also highlights the first
     * non-empty one in the order listing, unit type, quarters, which matches the first banner
     * page. isSetBig stops a later category from also being highlighted.
     */
    private void setTab() {
        boolean isSetBig = false;//是否设置过
        if (imgNum > 0) {
            tvImg.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                isSetBig = true;
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
            }
        }
        if (roomImgNum > 0) {
            tvUnitType.setVisibility(View.VISIBLE);
            if (bannerType == 3 && !isSetBig) {
                isSetBig = true;
                tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
            }
        }
        if (quarterImgNum > 0) {
            tvQuarters.setVisibility(View.VISIBLE);
            if (bannerType == 3 && !isSetBig) {
                isSetBig = true;
                tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
            }
        }
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // Rebuilds the four description tabs from the current entity. Each tab is a
        // RentInformationFragment that receives its text under PreConst.data.
        String[] rentTabName = getResources().getStringArray(R.array.office_tab);
        // Removes fragments left by an earlier getOfficeView call, for example after a retry, so
        // that repeated loads do not stack old pages under the new ones.
        for (Fragment fragment : fragmentList) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        fragmentList.clear();
        mTabEntities.clear();

        RentInformationFragment informationFragment = new RentInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PreConst.data, entity.getIntroduce());
        informationFragment.setArguments(bundle);
        fragmentList.add(informationFragment);

        RentInformationFragment buildingFragment = new RentInformationFragment();
        Bundle bundleBuild = new Bundle();
        bundleBuild.putString(PreConst.data, entity.getCommunity_introduction());
        buildingFragment.setArguments(bundleBuild);
        fragmentList.add(buildingFragment);

        RentInformationFragment facilitiesFragment = new RentInformationFragment();
        Bundle bundleFacilities = new Bundle();
        bundleFacilities.putString(PreConst.data, entity.getSurrounding_facilities());
        facilitiesFragment.setArguments(bundleFacilities);
        fragmentList.add(facilitiesFragment);
        RentInformationFragment transportFragment = new RentInformationFragment();
        Bundle bundleTransport = new Bundle();
        bundleTransport.putString(PreConst.data, entity.getTransportation());
        transportFragment.setArguments(bundleTransport);
        fragmentList.add(transportFragment);
        // Tab titles come from the string array and are paired by position with the four fragments
        // added above. Every entry uses the same two icons.
        for (int i = 0; i < rentTabName.length; i++) {
            mTabEntities.add(new TabEntity(rentTabName[i], R.drawable.icon_mine1, R.drawable.icon_mine2));
        }
        // Hands the tab layout both lists, with R.id.fl_change as the container the selected
        // fragment is shown in.
        tabLayout.setTabData(mTabEntities, this, R.id.fl_change, fragmentList);
    }

    private void initListener() {
        scrollView.setOnScrollChangedListener(this);
    }

    @Override
    protected void loadData() {
        // The id is read here, before any request, because every presenter call below and in the
        // callbacks sends it.
        id = getIntent().getStringExtra(PreConst.id);
        // Starts the load chain (isFree, then getSellOwner, then getOfficeView, then
        // followUpList). The offer list is requested in parallel from offset 0.
        isFreePresenter.isFree();
        offerListPresenter.offerList(id, "5", startOffer + "");
    }

    @Override
    public void onLoadFail(String msg) {
        // Only the two network-error strings show the retry overlay. Any other message just shows
        // as a toast.
        if (getString(R.string.no_network).equals(msg) ||
                getString(R.string.check_network).equals(msg)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            rlNoNetwork.findViewById(R.id.txt_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry restarts the whole load chain and resets the offer offset, so the
                    // offer list is fetched again as a fresh first page.
                    showProgressDialog();
                    isFreePresenter.isFree();
                    startOffer = 0;
                    offerListPresenter.offerList(id, "5", startOffer + "");
                }
            });
        }
        // A message containing either of these phrases closes the screen after a 1.5 second delay,
        // which leaves the toast below visible first.
        if (msg.contains("下架") || msg.contains("不存在")) {
            new Handler().postDelayed(() -> {
                finish();
            }, 1500);
        }
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @OnClick({R.id.left_layout, R.id.tv_video, R.id.tv_quarters, R.id.btn_online_consultation,
            R.id.tv_risk, R.id.tv_unit_type, R.id.ll_share,
            R.id.tv_owner_status, R.id.tv_real_estate, R.id.ll_collect,
            R.id.tv_is_entrust, R.id.ll_expand_offer,
            R.id.cv_avatar, R.id.tv_community_name, R.id.tv_copy,
            R.id.btn_call, R.id.ll_talk_to_the_owner, R.id.ll_offer_price,
            R.id.tv_img, R.id.tv_rent_num})
    public void onClick(View view) {
        // Single handler for every view listed in the OnClick annotation, dispatched by view id.
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.ll_expand_offer:
                // With every offer already loaded, the stored full list is shown locally.
                // Otherwise the next page is requested, and offerList appends it and updates the
                // row.
                if (isExpandOffer) {
                    if (isSeeAll) {
                        offerAdapter.setNewData(listOfferAll);
                        tvExpandTipOffer.setText("收起客户出价");
                        isExpandOffer = false;
                        ivExpandOffer.setImageResource(R.drawable.icon_arrow_put_away);
                    } else {
                        // The offset equals the number of offers already shown. For example, with
                        // 4 shown the request asks for offers starting at 4.
                        startOffer = offerAdapter.getData().size();
                        offerListPresenter.offerList(id, "5", startOffer + "");
                    }
                } else {
                    // Collapses back to the first four items. isSeeAll stays true, so the next
                    // expand restores listOfferAll without a network request.
                    isExpandOffer = true;
                    startOffer = 0;
                    //设置数据
                    ivExpandOffer.setImageResource(R.drawable.icon_arrow_see_more);
                    tvExpandTipOffer.setText("查看更多客户出价");
                    listOfferFirst = new ArrayList<>();
                    listOfferFirst.add(offerAdapter.getItem(0));
                    listOfferFirst.add(offerAdapter.getItem(1));
                    listOfferFirst.add(offerAdapter.getItem(2));
                    listOfferFirst.add(offerAdapter.getItem(3));
                    offerAdapter.setNewData(listOfferFirst);
                }
                // A full refresh after either branch, so the grid redraws whatever setNewData
                // installed.
                offerAdapter.notifyDataSetChanged();
                break;
            case R.id.cv_avatar:
                if (entity == null) {
                    return;
                }
                // Opens the agent screen for this listing's agent, passing the listing id and the
                // same type code "5" used by every request here.
                AgentActivity.start(OfficeDetailActivity.this, entity.getId(), "5", entity.getAuser_id());
                break;
            case R.id.tv_owner_status:
                // Each of the three badges opens the same tip dialog with its own state code: "1"
                // for owner status, "2" for real estate, "3" for entrust.
                showTipDialog("1");
                break;
            case R.id.tv_real_estate:
                showTipDialog("2");
                break;
            case R.id.tv_is_entrust:
                showTipDialog("3");
                break;
            case R.id.tv_quarters:
                // Highlights only the quarters label, then jumps without animation. A lone
                // quarters image goes to item 0. Otherwise the target is
                // videoNum+imgNum+roomImgNum+1: with 1, 3 and 2 that is item 7, while the counter
                // reads 6/7 with a total of 7.
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                if (quarterImgNum == 1) {
                    banner.setCurrentItem(0, false);
                } else {
                    banner.setCurrentItem(videoNum + imgNum + roomImgNum + 1, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText((imgNum + roomImgNum + 1) + "/" + totalImgNum);
                break;
            case R.id.tv_unit_type:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                // A single unit-type image with no quarters images jumps to item 0. Otherwise the
                // target is videoNum+imgNum+1: with a video and 3 listing images that is item 5,
                // and the counter shows 4/total.
                if (roomImgNum == 1 && quarterImgNum == 0) {
                    banner.setCurrentItem(0, false);
                } else {
                    banner.setCurrentItem(videoNum + imgNum + 1, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText((imgNum + 1) + "/" + totalImgNum);
                break;
            case R.id.tv_video:
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                // The video label jumps to item 1 and hides the counter, since the counter numbers
                // images only.
                banner.setCurrentItem(1, false);
                tvImgNum.setVisibility(View.GONE);
                break;
            case R.id.tv_img:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                // The first listing image is item 2 when a video leads (bannerType 1) and item 1
                // otherwise. Either way the counter restarts at 1.
                if (bannerType == 1) {
                    banner.setCurrentItem(2, false);
                } else {
                    banner.setCurrentItem(1, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1" + "/" + totalImgNum);
                break;
            case R.id.tv_rent_num:
                // Uses entity without a null check, so it expects the listing to have loaded.
                RentBuildingActivity.start(this, entity.getQid(), entity.getQ_name());
                break;
            case R.id.tv_copy:
                // Copies the listing number to the system clipboard as plain text and confirms
                // with a toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", entity.getHome_number()));
                HToastUtil.showShort("内容已复制");
                break;
            case R.id.tv_community_name:
                BuildingDetailActivity.start(this, entity.getQid());
                break;
            case R.id.btn_call:
                // The fast-double-click guard keeps a quick second tap from sending a second
                // number request.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Asks for a contact number for the listing's agent. The result arrives in
                // getBusinessMobile, which opens the dialer.
                getBusinessMobilePresenter.getBusinessMobile(entity.getAuser_id(),id,"5","");
                break;
            case R.id.ll_talk_to_the_owner:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Logged-out users get a toast and the login screen, and nothing else happens. The
                // same gate protects offers, collecting and online consultation.
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                // Creates or fetches a group chat for this listing. createChatGroup then records
                // it locally and opens it.
                createChatGroupPresenter.createGroupChat("5", id);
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
            case R.id.ll_share:
                showShareDialog();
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
                // Toggles the collected state on the server. collectAdd receives a flag telling
                // which way it went and updates the icon.
                collectAddPresenter.collectionAdd("5", entity.getId());
                break;
            case R.id.btn_online_consultation:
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
                // Starts a private chat with the listing's agent. createChat opens the chat screen
                // once the server returns the chat id.
                createChatPresenter.createChat(entity.getAuser_id());
                break;
            case R.id.tv_risk:
                // Opens the agreement page built from the base agreement URL plus this screen's
                // type code.
                AgreementActivity.startWeb(this,UrlConstants.AGREEMENT_URL+"5");
                break;

            default:
                break;
        }
    }

    private void showTipDialog(String state) {
        // A new dialog is created on every tap, so each one shows the state it was opened with.
        tipDialog = new DetailTipDialog(this, state);
        tipDialog.show();
    }

    //滚动监听
    @Override
    public void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {
        // Fades the toolbar in as the page scrolls over the banner. While the listing is unloaded
        // it only logs, so icons are not switched before entity exists.
        float height = banner.getHeight();
        LogUtil.e("height=" + height);
        LogUtil.e("l=" + l + "t=" + t + "oldl=" + oldl + "oldt=" + oldt);
        if (entity == null) {
            return;
        }
        // Alpha scales linearly with the scroll offset. For example, a banner 600 px high scrolled
        // by t = 300 gives 300/600*255 = 127.5, truncated to 127. height is a float, so the
        // division does not truncate to 0.
        if (t < height) {
            int i = Float.valueOf(t / height * 255).intValue();
            LogUtil.e("i=" + i);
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
            // Over the banner the icons are white and the status-bar text is light. Past the
            // banner the toolbar is opaque, the title and divider show, and the dark icon set and
            // dark status-bar text are used.
            mImmersionBar.statusBarDarkFont(false, 1f).init();
        } else {
            // Fully opaque past the banner. collectAdd checks this exact value to choose the black
            // collect icon.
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
    protected void onStart() {
        super.onStart();
        // The map view needs each activity lifecycle call forwarded to it. The marquee flips only
        // between onStart and onStop.
        mapView.onStart();
        marqueeView.startFlipping();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置恢复
        if (mBannerVideoManager != null) {
            // The null check covers the time before getOfficeView has built the banner manager.
            mBannerVideoManager.onResume();
        }
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //设置暂停
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onPause();
        }
        mapView.onPause();
    }

    /**
     * 停止播放，释放播放器资源
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //销毁视频播放器，释放资源
        if (mBannerVideoManager != null) {
            // Releases the video player when the window goes away. The manager exists only if the
            // listing loaded.
            mBannerVideoManager.onDetachedFromWindow();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed first, then the activity, then the EventBus subscriber added in
        // createView is removed.
        mapView.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Assigned in onCreate. getOfficeView and addMarker use it to move the camera and place the
     * marker.
     */
    protected TencentMap tencentMap;

    /**
     * The dialog is created once and reused, but its listener is set again on each open so the
     * share picks up the current entity.
     */
    private void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        mShareDialog.setDialogListener(type -> {
            String imgUrl = "/default_cover.png";
            List<String> imgAll = entity.getHome_img();
            // Shares the first listing image, or a default cover path when the listing has none.
            // The relative path is prefixed with the API base URI below.
            if (imgAll.size() > 0) {
                imgUrl = imgAll.get(0);
            }
            // The share title joins the community name, the layout text and separator shown on
            // screen, and the area, using full-width bars.
            String path = "pagesHome/pages/houseDetails/index?id=" + id + "&state=" + 5;
            String title = entity.getQ_name() + "｜" + tvOfficeType.getText().toString() + tvTypeTip.getText().toString()
                    + "｜" + entity.getMeasure();
            WXShareUtils.share("http://www.qq.com", path, UrlConstants.API_URI + imgUrl, title);
        });
        mShareDialog.show();
    }

    /**
     * The banner manager gets the back event first, then the normal back handling runs.
     */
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
        // Forwards rotation and other configuration changes to the banner manager when it exists.
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void getOfficeView(OfficeViewEntity entity) {
        dismissLoadingProgress();
        // Hides the retry overlay once a response succeeds after an earlier network failure.
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        this.entity = entity;
        // The camera and marker are set only when both coordinates are present. A non-numeric
        // value would make parseDouble throw.
        if (!TextUtils.isEmpty(entity.getLat()) & !TextUtils.isEmpty(entity.getLng())) {
            double lat = Double.parseDouble(entity.getLat());
            double lng = Double.parseDouble(entity.getLng());
            centerPoint = new LatLng(lat, lng);
            // Zoom 16 with no tilt and no rotation, looking straight down at the listing.
            CameraPosition cameraSourcePosition =
                    new CameraPosition(centerPoint,
                            16, //目标可视区域的缩放级别
                            0f, //目标可视区域的倾斜度，以角度为单位。
                            0f //可视区域指向的方向，以角度为单位，从正北向顺时针方向计算，从0到360度
                    );
            CameraUpdate cameraUpdateSource = CameraUpdateFactory.newCameraPosition(cameraSourcePosition);
            tencentMap.moveCamera(cameraUpdateSource);
            addMarker(centerPoint, entity.getAddress());
        }
        // "2" marks the listing as collected, the same value collectAdd writes. These getters are
        // compared without a null check, so the response must carry them.
        if (entity.getIs_collection().equals("2")) {
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
        } else {
            ivCollect.setImageResource(R.drawable.icon_detail_love1);
        }
        // Counts the visible badges so the spacer can take up the weight they leave.
        int weightNum = 0;
        if (entity.getOwner_status().equals("2")) {
            tvOwnerStatus.setVisibility(View.VISIBLE);
            weightNum++;
        }
        if (entity.getReal_estate().equals("2")) {
            tvRealEstate.setVisibility(View.VISIBLE);
            weightNum++;
        }
        if (entity.getIs_entrust().equals("2")) {
            tvIsEntrust.setVisibility(View.VISIBLE);
            weightNum++;
        }
        // The badges and the spacer share three weight units. With two badges shown the spacer
        // gets weight 1, and with none it gets 3.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 3 - weightNum);
        vWeight.setLayoutParams(lp);
        tvPrice.setText(entity.getMoney() + entity.getMoney_company());
        tvUnitPrice.setText("单价 " + entity.getU_money());
        tvPeopleNum.setText(entity.getStation());
        tvMeasure.setText(TextUtils.isEmpty(entity.getMeasure()) ? "无" : entity.getMeasure());
        // Room "0" shows a fixed label in place of a room count. Any other value is shown as it
        // is.
        if (entity.getRoom().equals("0")) {
            tvOfficeType.setText("大平层");
        } else {
            tvOfficeType.setText(entity.getRoom());
        }
        tvTypeTip.setText(GetValueUtil.getSeparate(entity.getRoom_separate()));
        String title = entity.getQ_name();
        tvHouseTitle.setText(title);
        // The free icon follows the flag stored by the isFree callback, which always runs before
        // this method in the load chain.
        ivFree.setVisibility("1".equals(UserManager.getInstance().getIsFree()) ? View.VISIBLE : View.INVISIBLE);
        tvOrientation.setText(GetValueUtil.getOrientation(entity.getOrientation()));
        tvFName.setText(entity.getF_name());
        tvRenovation.setText(GetValueUtil.getRenovation(entity.getRenovation()));
        tvElevator.setText(TextUtils.isEmpty(entity.getElevator_num()) ? "无" : entity.getElevator_num());
        tvAirConditioningFee.setText(TextUtils.isEmpty(entity.getAir_conditioning_fee()) ? "无" : entity.getAir_conditioning_fee());
        tvOvertimeAirConditioning.setText(TextUtils.isEmpty(entity.getOvertime_air_conditioning()) ? "无" : entity.getOvertime_air_conditioning());
        tvPropertyFee.setText(entity.getLogistics() + "元/㎡/月");
        tvParkingFee.setText(TextUtils.isEmpty(entity.getParking_rate()) ? "无" : entity.getParking_rate());
        tvName.setText(entity.getAuser_name());
        ImageLoader.loadImageError(this, UrlConstants.API_URI + entity.getAuser_avatar(), R.drawable.def_avatar, cvAvatar);
        //获取跟进
        followUpListPresenter.followUpList(id, "5", start + "");
        tvNumber.setText(entity.getHome_number());
        tvCommunityName.setText(entity.getQ_name());
        tvRentNum.setText("在租" + entity.getRenting_count() + "套");
        // Order matters: initRv creates characteristicAdapter before it receives data two lines
        // below, and initBanner and initFragment both read the entity stored above.
        initRv();
        initBanner();
        initFragment();
        List<String> featuresList = Arrays.asList("0".split(","));
        characteristicAdapter.setNewData(featuresList);
    }

    /**
     * Flag 1 means the listing is now collected. Any other flag means it was removed, and the icon
     * is then chosen by toolbar state: black on the opaque toolbar (alpha 255), light over the
     * banner.
     */
    @Override
    public void collectAdd(int flag, String msg) {
        HToastUtil.showShort(msg);
        if (flag == 1) {//收藏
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

    private LatLng centerPoint;

    /**
     * Binds views and configures the map after super.onCreate. tencentMap must be ready before
     * getOfficeView arrives asynchronously.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mapView.setOpaque(false);
        tencentMap = mapView.getMap();
        UiSettings uiSettings = tencentMap.getUiSettings();
        // With zoom, scroll and tilt gestures off, the embedded map works as a static preview, and
        // a tap opens the full map screen instead.
        uiSettings.setZoomGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        // A tap opens the full map only once the listing and both coordinates are known.
        tencentMap.setOnMapClickListener(lng -> {
            if (entity != null && !TextUtils.isEmpty(entity.getLat()) & !TextUtils.isEmpty(entity.getLng())) {
                MapTecentActivity.start(this, entity.getLng(), entity.getLat(), entity.getAddress());
            }
        });

    }

    /**
     * Shows one marker at the listing with its address in a custom info window, opened straight
     * away.
     */
    private void addMarker(LatLng latLng, String markerTitle) {
        // Both adapter methods return the same inflated view, so the custom layout replaces the
        // default window frame as well as its contents.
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
                RelativeLayout view = (RelativeLayout) View.inflate(context, R.layout.custom_view_tencent, null);
                tvTitle = view.findViewById(R.id.title);
                tvTitle.setText(markerTitle);
                return view;
            }
        });
        MarkerOptions markerOptions = new MarkerOptions(latLng);
        markerOptions.infoWindowEnable(true);
        markerOptions.title(markerTitle)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.img_location_circle));
        Marker marker = tencentMap.addMarker(markerOptions);
        marker.setInfoWindowEnable(true);
        // Opens the info window at once instead of waiting for a marker tap.
        marker.showInfoWindow();
    }

    /**
     * 横幅翻页时更新标签和页码
     *
     * @param bannerEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BannerEvent bannerEvent) {
        // Receives page changes from the banner and keeps the labels and counter in step, using
        // the same category order as dataList.
        int position = bannerEvent.getPosition();
        // With a video, position 0 is the video. Positions 1 to imgNum are listing images, the
        // next roomImgNum are unit types, and the rest are quarters. For example, with imgNum 3
        // and roomImgNum 2, position 5 highlights the unit-type label.
        if (bannerType == 1) {//1=视频 2=图片1/N,3=图片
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
                // Because the video occupies position 0, the position itself is already the
                // 1-based image number. For example, position 4 out of 7 images shows "4/7".
                tvImgNum.setText(position + "/" + totalImgNum);
            }

        } else if (bannerType == 2) {
            // Without a video, positions start at 0, so one is added for display. No labels need
            // updating because type 2 shows none.
            tvImgNum.setText((position + 1) + "/" + totalImgNum);
        } else if (bannerType == 3) {
            // The same category split as type 1, but 0-based. For example, with imgNum 3 and
            // roomImgNum 2, position 3 gives 4, which is at most 5, so the unit-type label is
            // highlighted.
            if (position + 1 <= imgNum) {
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else if (position + 1 <= imgNum + roomImgNum) {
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
     * The id parameter is the other party's id, while this.id is the listing id. It writes a local
     * chat-list row before opening the chat, so the conversation appears in the list at once.
     */
    @Override
    public void createChat(CreateChat entity, String id) {
        ChatListMsg localDb = new ChatListMsg();
        localDb.setUser_avatar(entity.getPrivate_avatar());
        localDb.setUser_nickname(entity.getPrivate_nickname());
        localDb.setChat_id(entity.getChat_id());
        // The timestamp is stored in seconds: milliseconds divided by 1000.
        localDb.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        localDb.setNoreads(0);
        localDb.setContent("");
        localDb.setUid(UserManager.getInstance().getUserId());
        localDb.setShop(false);
        // The new row starts with no unread messages and empty content, and belongs to the
        // logged-in user.
        localDb.setAuser_id(id);
        ChatDawnMsgDao.insertChatList(localDb, false);
        ChatActivity.start(this, entity.getChat_id(), id, entity.getPrivate_nickname(),
                entity.getPrivate_avatar(), this.id, "5");
    }

    @Override
    public void createChatGroup(CreateChat entity, String id) {
        ChatListMsg localDb = new ChatListMsg();
        localDb.setUser_avatar(entity.getPrivate_avatar());
        localDb.setUser_nickname(entity.getPrivate_nickname());
        localDb.setChat_id(entity.getChat_id());
        localDb.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        localDb.setNoreads(0);
        localDb.setContent("");
        localDb.setUid(UserManager.getInstance().getUserId());
        localDb.setShop(false);
        localDb.setAuser_id(id);
        // Same as createChat, except this row is marked with chat type "1" and the group chat
        // screen is opened.
        localDb.setChat_type("1");
        ChatDawnMsgDao.insertChatList(localDb, false);
        ChatGroupActivity.start(this, entity.getChat_id(), entity.getPrivate_nickname(),
                entity.getPrivate_avatar(), this.id, "5");
    }

    /**
     * Setting text on each LoaderTextView ends its loading placeholder. The real values are in the
     * separate TextViews, so any text works here.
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

    @Override
    public void followUpList(List<FollowUpListEntity> entityList) {
        // Only a response for offset 0 clears the skeleton loaders and the default overlay, then
        // shows either the marquee of follow-ups or the empty message.
        if (start == 0) {
            stopLoading();
            vDefault.setVisibility(View.GONE);
            // The arrow and marquee show only when there is at least one follow-up.
            if (entityList.size() > 0) {
                ivFollowArrow.setVisibility(View.VISIBLE);
                loadMarqueeData(entityList);
                tvNoFollowUp.setVisibility(View.GONE);
                marqueeView.setVisibility(View.VISIBLE);
            } else {
                ivFollowArrow.setVisibility(View.GONE);
                tvNoFollowUp.setVisibility(View.VISIBLE);
                marqueeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles both first pages and later pages. Which one applies is decided by startOffer at the
     * time the response arrives.
     */
    @Override
    public void offerList(UserHomeOfferListEntity entity) {
        userHomeOfferListEntity = entity;
        tvOfferTotal.setText("(共" + entity.getCount() + "条)");
        // The owner-talk button shows only when the response sets is_straight_talk to 1.
        if (entity.getIs_straight_talk() == 1) {
            llTalkToTheOwner.setVisibility(View.VISIBLE);
        } else {
            llTalkToTheOwner.setVisibility(View.GONE);
        }
        if (entity.getList().size() > 0) {
            rvOffer.setVisibility(View.VISIBLE);
            tvNoOffer.setVisibility(View.GONE);
            // A first page replaces the grid. With 4 or fewer offers in total the expand row is
            // hidden, because everything already fits on the first page.
            if (startOffer == 0) {
                listOfferFirst = new ArrayList<>();
                listOfferFirst = entity.getList();
                offerAdapter.setNewData(listOfferFirst);
                if (entity.getCount() <= 4) {
                    llExpandOffer.setVisibility(View.GONE);
                } else {
                    llExpandOffer.setVisibility(View.VISIBLE);
                    tvExpandTipOffer.setText("查看更多客户出价");
                    isExpandOffer = true;
                    ivExpandOffer.setImageResource(R.drawable.icon_arrow_see_more);
                }
            } else {
                // A later page is appended. Once the adapter holds as many items as the reported
                // count, the row switches to collapse and the full list is kept for quick
                // re-expansion.
                offerAdapter.addData(entity.getList());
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
            // An empty list hides the grid and the expand row, and shows the no-offers text.
            rvOffer.setVisibility(View.GONE);
            llExpandOffer.setVisibility(View.GONE);
            tvNoOffer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the success message, bumps the displayed total by one at once, then reloads the first
     * offer page. It reads the previous offer response, so that response must have arrived first.
     */
    @Override
    public void succeedStr(String msg) {
        HToastUtil.showShort(msg);
        startOffer = 0;
        isSeeAll = false;
        int count = userHomeOfferListEntity.getCount();
        tvOfferTotal.setText("(共" + (count + 1) + "条)");
        offerListPresenter.offerList(id, "5", startOffer + "");
    }

    /**
     * The first link of the load chain. It stores the free flag, which getOfficeView later reads,
     * before requesting commission data.
     */
    @Override
    public void isFree(String is_free) {
        UserManager.getInstance().setIsFree(is_free);
        sellOwnerCommissionPresenter.getSellOwner();
    }

    private DetailTipDialog tipDialog;

    /**
     * Stores the commission data, then requests the listing itself, so getOfficeView always runs
     * after both flags are saved.
     */
    @Override
    public void getSellOwner(CommissionEntity entity) {
        UserManager.getInstance().setCommissionEntity(entity);
        officeViewPresenter.officeView(id);
    }

    /**
     * Builds a new dialog each time. Confirming sends the entered values with this listing id, and
     * the success result comes back through succeedStr.
     */
    private void showOfferDialog() {
        offerDialog = new OfferDialog(this, "5");
        offerDialog.setOnConfirmListener(new OfferDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String quarters, String room, String money) {
                offerAddPresenter.offerAdd("5", id,
                        quarters, room, money);

            }
        });
        offerDialog.show();
    }

    /**
     * Shows a toast made from the id and the expiry value, then opens the dialer with the middle
     * number from the first entity.
     */
    @Override
    public void getBusinessMobile(GetBusinessMobileEntity expiresEntity,GetBusinessMobileEntity expireEntity,String id) {

        HToastUtil.showShort(id + expireEntity.getExpire());
        String number = expiresEntity.getMiddleNumber();
        // ACTION_DIAL only pre-fills the dialer, and the user still places the call, so no call
        // permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        startActivity(dialIntent);
    }
    /**
     * Every marquee item opens the same follow-up dialog, whatever position was tapped.
     */
    private void loadMarqueeData(List<FollowUpListEntity> entityList) {
        marqueeView.startWithList(entityList);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                showFollowUpDialog();
            }

        });
    }

    /**
     * The dialog is created on first use and then reused, so it keeps the follow-up count that was
     * current when it was first opened.
     */
    private void showFollowUpDialog() {
        if (followUpDetailDialog == null) {
            followUpDetailDialog = new FollowUpDetailDialog(this, id, "5", entity.getFollow_count() + "");
        }
        followUpDetailDialog.show();
    }

    /**
     * Returns false. The status bar is styled through mImmersionBar in createView and
     * onScrollChanged.
     */
    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }
}
