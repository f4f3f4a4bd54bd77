/*
 * Shows the detail screen for one new-housing listing: an id arrives in the start intent, loadData
 * asks NewHousingViewPresenter for it, and getNewHousingView (or onLoadFail) receives the reply. A
 * successful reply fills the info fields, the map marker, the media banner, the unit list and
 * three text tabs, and is kept in entity, which every later action reads and guards against being
 * null. The banner counters (videoNum, imgNum, roomImgNum, quarterImgNum) and bannerType are fixed
 * in initBanner. The tab clicks in onClick and the BannerEvent handler both use them to turn a
 * page position into a highlighted tab and an "n/total" label. Scrolling fades the toolbar from
 * transparent to opaque and swaps its icons, and collecting or sharing goes through
 * CollectAddPresenter, WeChat helpers and EventBus.
 */
package com.alribex.RealEstate.ui.home.new_house;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.BannerEvent;
import com.alribex.RealEstate.entity.ShareToastEvent;
import com.alribex.RealEstate.entity.TabEntity;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.housing.NewHousingViewHandle;
import com.alribex.RealEstate.mvp.housing.NewHousingViewPresenter;
import com.alribex.RealEstate.mvp.user.CollectAddHandle;
import com.alribex.RealEstate.mvp.user.CollectAddPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.MapTecentActivity;
import com.alribex.RealEstate.ui.home.banner.ChangeBanner;
import com.alribex.RealEstate.ui.home.banner.adapter.MediaVideoBannerAdapter;
import com.alribex.RealEstate.ui.home.banner.bean.ResourceBean;
import com.alribex.RealEstate.ui.home.banner.manager.BannerVideoManager;
import com.alribex.RealEstate.ui.home.entity.CollectEvent;
import com.alribex.RealEstate.ui.home.entity.NewHousingViewEntity;
import com.alribex.RealEstate.ui.home.new_house.adapter.NewHouseDetailCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.new_house.adapter.NewHouseTipAdapter;
import com.alribex.RealEstate.ui.home.new_house.adapter.NewHouseTypeAdapter;
import com.alribex.RealEstate.ui.home.new_house.dialog.WantSeeHouseDialog;
import com.alribex.RealEstate.ui.home.rent_house.RentInformationFragment;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.RealEstate.view.MonitorScrollView;
import com.alribex.RealEstate.wxapi.WXShareUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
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
 * Acts as its own scroll listener and as the view side of two presenters, so the scroll, data and
 * collect callbacks all arrive here and share the fields below.
 */
public class NewHouseDetailNewActivity extends BaseMvpActivity
        implements MonitorScrollView.OnScrollChangedListener, NewHousingViewHandle, CollectAddHandle {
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

    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.toolbar)
    Toolbar mToolbarTb;
    @BindView(R.id.v_title)
    View vTitle;

    @BindView(R.id.scrollView)
    MonitorScrollView scrollView;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_selling_point)
    RecyclerView rvSellingPoint;
    @BindView(R.id.rv_house_type)
    RecyclerView rvHouseType;
    @BindView(R.id.tv_house_type_num)
    TextView tvHouseTypeNum;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    @BindView(R.id.v)
    View v;
    //占位图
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
    @BindView(R.id.rv_characteristic)
    RecyclerView rvCharacteristic;
    @BindView(R.id.tv_return_commission)
    TextView tvReturnCommission;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_greening_rate)
    TextView tvGreeningRate;
    @BindView(R.id.tv_plot_ratio)
    TextView tvPlotRatio;
    @BindView(R.id.tv_parking)
    TextView tvParking;
    @BindView(R.id.tv_sale_status)
    TextView tvSaleStatus;
    @BindView(R.id.tv_developer)
    TextView tvDeveloper;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_property_type)
    TextView tvPropertyType;
    @BindView(R.id.tv_property_right)
    TextView tvPropertyRight;
    @BindView(R.id.tv_measure)
    TextView tvMeasure;
    @BindView(R.id.tv_property_fee)
    TextView tvPropertyFee;
    @BindView(R.id.ll_sell_point)
    LinearLayout llSellPoint;
    @BindView(R.id.mapview)
    TextureMapView mapView;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;

    /**
     * Kept as a field so the info-window adapter in addMarker can inflate views without reaching
     * back to the outer instance.
     */
    private Context context = this;
    private ShareDialog mShareDialog;
    private MediaVideoBannerAdapter mAdapter;
    private BannerVideoManager mBannerVideoManager;
    private NewHouseDetailCharacteristicAdapter characteristicAdapter;
    private NewHouseTipAdapter houseTipAdapter;
    private NewHouseTypeAdapter newHouseTypeAdapter;
    /**
     * Null until the first successful load; every click action, the scroll handler and the
     * map-click listener check it before use.
     */
    private NewHousingViewEntity entity;
    @InjectPresenter
    NewHousingViewPresenter newHousingViewPresenter;
    @InjectPresenter
    CollectAddPresenter collectAddPresenter;
    private String id;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Current toolbar background alpha, 0 (transparent) to 255 (opaque); collectAdd compares it
     * with 255 to pick the black or the light heart icon.
     */
    private int alpha = 0;
    private int bannerType;//1 有视频 2 只有一类图片 3 多类图片
    /**
     * Rebuilt in initBanner: the video entry (if any) goes at index 0, then one entry per main
     * image, each URL prefixed with UrlConstants.API_URI.
     */
    private List<ResourceBean> dataList = new ArrayList<>();
    /**
     * Sum of the three image counts; it is the denominator of every "n/total" counter label.
     */
    private int totalImgNum;
    private int imgNum;
    private int roomImgNum;
    private int quarterImgNum;
    /**
     * 1 when the listing has a video, otherwise it keeps its initial 0; added into the banner
     * index the unit-type and quarters tabs jump to.
     */
    private int videoNum;
    /**
     * Taken from mapView in onCreate; getNewHousingView and addMarker need it, so they depend on
     * onCreate having run first.
     */
    protected TencentMap tencentMap;
    private LatLng centerPoint;
    ImmersionBar mImmersionBar;


    /**
     * Entry point for other screens: the listing id travels under PreConst.id and is read back in
     * loadData.
     */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, NewHouseDetailNewActivity.class)
                .putExtra(PreConst.id, id));
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * Makes the status bar transparent and lets content draw under it, then starts the toolbar
     * background at alpha 0 so the banner shows through until the user scrolls.
     */
    @Override
    protected void createView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .init();
        // mutate() gives this toolbar its own drawable state, so changing alpha here does not
        // affect other views sharing the same background drawable.
        mToolbarTb.getBackground().mutate().setAlpha(alpha);
        initRv();
        initListener();
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initRv() {
        //特色
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // Feature tags flow left to right and wrap onto new rows, so tags of different widths pack
        // without a fixed column count.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvCharacteristic.setLayoutManager(layoutManager);
        characteristicAdapter = new NewHouseDetailCharacteristicAdapter(null);
        rvCharacteristic.setAdapter(characteristicAdapter);
        //户型图
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Unit layouts scroll horizontally in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHouseType.setLayoutManager(linearLayoutManager);
        newHouseTypeAdapter = new NewHouseTypeAdapter(null);
        rvHouseType.setAdapter(newHouseTypeAdapter);
        newHouseTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each unit row has two clickable children: the contact area opens the phone
                // dialer with the agent number from the loaded entity (ACTION_DIAL only fills the
                // number, it does not place the call), and the image opens a full-screen preview.
                switch (view.getId()) {
                    case R.id.ll_contact:
                        //联系经纪人
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + entity.getMobile()));
                        startActivity(intent);
                        break;
                    case R.id.iv:
                        //看图
                        List<LocalMedia> list = new ArrayList<>();
                        // The preview gets a one-item list holding only the tapped unit's image,
                        // and opens it at index 0.
                        LocalMedia localMedia = new LocalMedia();
                        NewHousingViewEntity.UnitBean item = newHouseTypeAdapter.getItem(position);
                        localMedia.setPath(UrlConstants.API_URI + item.getImg());
                        list.add(localMedia);
                        PictureSelector.create(NewHouseDetailNewActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .openExternalPreview(0, list);
                        break;
                }
            }
        });
        //卖点
        rvSellingPoint.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off below so this list moves with the outer MonitorScrollView
        // instead of scrolling on its own.
        houseTipAdapter = new NewHouseTipAdapter(null);
        rvSellingPoint.setAdapter(houseTipAdapter);
        rvSellingPoint.setNestedScrollingEnabled(false);

    }

    private void initBanner() {
        // A new list is created on each load so a reload through the retry button does not append
        // to the old media.
        dataList = new ArrayList<>();
        //视频
        if (!TextUtils.isEmpty(entity.getVideo())) {
            // Type 2 marks a video entry and type 1 an image, and the adapter and video manager
            // read these types; the video is inserted at index 0 so it is always the first page.
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setType(2);
            resourceBean.setUrl(UrlConstants.API_URI + entity.getVideo());
            dataList.add(0, resourceBean);
            videoNum = 1;
        }
        //图片
        List<String> img = entity.getImg();
        // entity.getImg() is used without a null check, so a reply without an image list fails
        // here.
        imgNum = img.size();
        for (int i = 0; i < img.size(); i++) {
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setType(1);
            resourceBean.setUrl(UrlConstants.API_URI + img.get(i));
            dataList.add(resourceBean);
        }

        // Example: 3 main images, 2 unit images and 1 quarter image give totalImgNum 6.
        totalImgNum = imgNum + roomImgNum + quarterImgNum;
        mAdapter = new MediaVideoBannerAdapter(this, dataList);
        // Auto-looping is off and the page-change delay is set very long, so pages change only
        // when the user swipes or taps a tab, and the manager gets 500 ms before starting video
        // playback.
        banner.isAutoLoop(false);
        banner.setAdapter(mAdapter);
        mBannerVideoManager = new BannerVideoManager(this, banner, mAdapter, dataList);
        mBannerVideoManager.setPageChangeMillis(500000);
        mBannerVideoManager.setVideoPlayLoadWait(500);
        mBannerVideoManager.onResume();
        // Selects the banner mode. With a video and at least one image of any kind the mode is 1.
        // With no video and images in exactly one category it is 2. With no video and images in
        // two or more categories it is 3, because the total then exceeds every single count. A
        // video with no images, or no media at all, matches none of these, and bannerType keeps
        // its earlier value.
        if (!TextUtils.isEmpty(entity.getVideo()) && ((imgNum > 0) || (roomImgNum > 0) || (quarterImgNum > 0))) {
            //有视频
            bannerType = 1;
            // For mode 1 setTab only makes the category labels visible; the video label gets the
            // highlight right after.
            setTab();
            tvVideo.setVisibility(View.VISIBLE);
            tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
        } else if (TextUtils.isEmpty(entity.getVideo()) && ((imgNum > 0 && roomImgNum == 0 && quarterImgNum == 0)
                || (roomImgNum > 0 && imgNum == 0 && quarterImgNum == 0)
                || (quarterImgNum > 0 && imgNum == 0 && roomImgNum == 0))) {
            //只有其中一个
            bannerType = 2;
            // The counter starts at "1/total" and is shown only when there is more than one image;
            // with a single image it stays hidden.
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
            }
        } else if (TextUtils.isEmpty(entity.getVideo()) && (totalImgNum > imgNum)
                && (totalImgNum > roomImgNum) && (totalImgNum > quarterImgNum)) {
            //都有
            bannerType = 3;
            // For mode 3 setTab also highlights the first non-empty category, checking image, then
            // unit type, then quarters.
            setTab();
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
            }
        }
    }

    private void setTab() {
        // num records whether a highlight has already been given, so in mode 3 only the first
        // visible category is highlighted. Example: with no main images but some unit and quarter
        // images, the unit label gets the highlight and the quarters label stays plain.
        int num = 0;
        if (imgNum > 0) {
            tvImg.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                num = 1;
            }
        }
        if (roomImgNum > 0) {
            tvUnitType.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                if (num == 0) {
                    tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                    num = 1;
                }
            }
        }
        if (quarterImgNum > 0) {
            tvQuarters.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                if (num == 0) {
                    tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                }
            }
        }
    }

    /**
     * Builds the three text tabs beneath the details. Each tab is a RentInformationFragment whose
     * PreConst.data argument holds one text: community introduction, transportation, then
     * surrounding facilities. Tab titles come from the second_hand_house_tab string array and pair
     * with the fragments by index.
     */
    private void initFragment() {
        String[] share_second_hand_house_tab = getResources().getStringArray(R.array.second_hand_house_tab);
        // A reload calls this again, so the earlier fragments are removed from the FragmentManager
        // first; otherwise stale copies would stay attached to the fl_change container.
        for (Fragment fragment : fragmentList) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        fragmentList.clear();
        mTabEntities.clear();
        RentInformationFragment rentInformationFragment1 = new RentInformationFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString(PreConst.data, entity.getCommunity_introduction());
        rentInformationFragment1.setArguments(bundle1);
        fragmentList.add(rentInformationFragment1);

        RentInformationFragment rentInformationFragment2 = new RentInformationFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString(PreConst.data, entity.getTransportation());
        rentInformationFragment2.setArguments(bundle2);
        fragmentList.add(rentInformationFragment2);

        RentInformationFragment rentInformationFragment3 = new RentInformationFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString(PreConst.data, entity.getSurrounding_facilities());
        rentInformationFragment3.setArguments(bundle3);
        fragmentList.add(rentInformationFragment3);

        for (int i = 0; i < share_second_hand_house_tab.length; i++) {
            mTabEntities.add(new TabEntity(share_second_hand_house_tab[i], R.drawable.icon_mine1, R.drawable.icon_mine2));
        }
        // CommonTabLayout swaps the fragments inside fl_change as tabs are selected; it needs this
        // activity to reach the support FragmentManager.
        tabLayout.setTabData(mTabEntities, this, R.id.fl_change, fragmentList);
    }

    private void initListener() {
        scrollView.setOnScrollChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_house_detail_new;
    }

    /**
     * The id is read here rather than in createView because the retry handler in onLoadFail reuses
     * this field.
     */
    @Override
    protected void loadData() {
        id = getIntent().getStringExtra(PreConst.id);
        newHousingViewPresenter.newHousingNewView(id);
    }

    @Override
    public void onLoadFail(String msg) {
        // Only the two network error messages show the no-network overlay. Its retry button shows
        // a progress dialog and asks for the same id again, and a later success hides the overlay
        // in getNewHousingView.
        if (getString(R.string.no_network).equals(msg) || getString(R.string.check_network).equals(msg)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            rlNoNetwork.findViewById(R.id.txt_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressDialog();
                    newHousingViewPresenter.newHousingNewView(id);
                }
            });
        }
        // When the message contains either listing-gone phrase, the screen closes after 1500 ms,
        // which leaves the toast shown below on screen during that delay.
        if (msg.contains("下架") || msg.contains("不存在房源")) {
            new Handler().postDelayed(() -> {
                finish();
            }, 1500);
        }
        // Runs for every failure, network or not, so the loading indicator is always cleared and
        // the message is always shown.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    /**
     * One handler for all bound clicks. The four media labels move the banner and update the
     * highlight and counter, and the other cases open detail, unit-list, booking or share screens,
     * or toggle collection. Every case that reads entity first checks it for null, because the
     * user may tap before the data arrives.
     */
    @OnClick({R.id.tv_detail, R.id.left_layout, R.id.btn_call, R.id.tv_all_unit,
            R.id.tv_img, R.id.tv_unit_type, R.id.tv_quarters, R.id.tv_video, R.id.ll_share,
            R.id.ll_want_see, R.id.ll_collect, R.id.ll_reserve})
    public void onClick(View v) {
        switch (v.getId()) {
            // Jumps to the first main image. In mode 1 the video takes the first page, so the
            // target index is one higher (2 instead of 1); the counter resets to "1/total".
            case R.id.tv_img:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                // The banner targets in these cases are one more than where the group starts when
                // the video, main, unit and quarter images are laid end to end, in the same way
                // the video label uses 1 for the first page.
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
                // A single unit image with no quarter images goes to item 0; otherwise the target
                // is 1 + videoNum + imgNum. Example: a video and 3 main images give item 5.
                if (roomImgNum == 1 && quarterImgNum == 0) {
                    banner.setCurrentItem(0, false);
                } else {
                    banner.setCurrentItem(1 + videoNum + imgNum, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                // Counter for the first unit image: with imgNum 3 and totalImgNum 6 it reads
                // "4/6".
                tvImgNum.setText((1 + imgNum) + "/" + totalImgNum);
                break;
            case R.id.tv_quarters:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                // A single quarter image goes to item 0; otherwise the target skips the video,
                // main and unit images. Example: no video, 2 main and 2 unit images give item 5
                // and the label "5/total".
                if (quarterImgNum == 1) {
                    banner.setCurrentItem(0, false);
                } else {
                    banner.setCurrentItem(1 + videoNum + imgNum + roomImgNum, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText((1 + imgNum + roomImgNum) + "/" + totalImgNum);
                break;
            case R.id.tv_video:
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                // The video is the first page, so item 1 under the same one-based indexing; the
                // image counter is hidden while it shows.
                banner.setCurrentItem(1, false);
                tvImgNum.setVisibility(View.GONE);
                break;
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_detail:
                //基本信息
                if (entity == null) {
                    break;
                }
                // Passes the whole loaded entity to the basic-info screen, so that screen needs no
                // extra request.
                NewBasicInfoActivity.start(this, entity);
                break;
            case R.id.btn_call:
                if (entity == null) {
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + entity.getMobile()));
                startActivity(intent);
                break;
            case R.id.tv_all_unit:
                if (entity == null) {
                    break;
                }
                //全部户型
                NewHouseTypeActivity.start(this, entity.getId());
                break;

            // Both the "want to see" and "reserve" buttons open the same booking dialog, built
            // with the listing id and the entity's auser_id.
            case R.id.ll_want_see:
            case R.id.ll_reserve:
                //约看房
                if (entity == null) {
                    break;
                }
                WantSeeHouseDialog wantSeeHouseDialog =
                        new WantSeeHouseDialog(this, id, entity.getAuser_id());
                wantSeeHouseDialog.show();
                break;
            case R.id.ll_share:
                //分享
                if (entity == null) {
                    break;
                }
                showShareDialog();
                break;
            case R.id.ll_collect:
                // Login is checked before entity, so a logged-out user is sent to LoginActivity
                // even if the data has not loaded yet. The presenter's answer arrives in
                // collectAdd.
                if (UserManager.getInstance().isLogin()) {
                    if (entity == null) {
                        break;
                    }
                    // "3" is the same value collectAdd sends as the last argument of CollectEvent.
                    collectAddPresenter.collectionAdd("3", entity.getId());
                } else {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(NewHouseDetailNewActivity.this);
                }
                break;

        }
    }

    /**
     * Fades the toolbar in as the content scrolls over the banner and switches between two icon
     * sets: light icons with labels while the banner is in view, dark icons with the title once it
     * has scrolled past.
     */
    @Override
    public void onScrollChanged(ScrollView view, int l, int t, int oldl, int oldt) {
        float height = (float) banner.getHeight();
        LogUtil.e("height=" + height);
        LogUtil.e("l=" + l + "t=" + t + "oldl=" + oldl + "oldt=" + oldt);
        // The collect icon depends on entity's collection flag, so nothing changes until data has
        // loaded, although the logging above still runs.
        if (entity == null) {
            return;
        }
        if (t < height) {
            // Alpha grows linearly with the scroll offset. Example: banner height 600 and t 300
            // give 127.5, truncated by intValue to 127; a negative offset clamps to 0.
            int i = Float.valueOf(((float) t / height) * 255).intValue();
            LogUtil.e("i=" + i);
            alpha = Math.max(i, 0);
            mToolbarTb.getBackground().mutate().setAlpha(Math.max(i, alpha));
            tvTitle.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            ivBack.setImageResource(R.drawable.icon_white_back);
            // "2" is the flag value collectAdd stores after a successful collect, so it selects
            // the collected heart in both branches.
            if ("2".equals(entity.getIs_collection())) {
                ivCollect.setImageResource(R.drawable.icon_detail_love2);
            } else {
                ivCollect.setImageResource(R.drawable.icon_detail_love1);
            }
            ivShare.setImageResource(R.drawable.icon_detail_share);
            tvShare.setVisibility(View.VISIBLE);
            tvCollect.setVisibility(View.VISIBLE);
            // Light status-bar icons suit the see-through toolbar over the banner. The else branch
            // switches to dark icons once the toolbar is opaque.
            mImmersionBar
                    .statusBarDarkFont(false, 1.0f)
                    .init();
        } else {
            // Past the banner the toolbar is fully opaque; collectAdd relies on alpha being
            // exactly 255 here to choose the black heart.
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
            mImmersionBar
                    .statusBarDarkFont(true, .2f)
                    .init();
        }
    }

    /**
     * The map view gets each lifecycle call from its host activity; the banner manager exists only
     * after the first successful load, hence the null checks.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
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

    /**
     * Lets the banner's video manager release its playback when the window goes away.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onDetachedFromWindow();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();//暂停渲染，配对onStart()
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();//将App化到后台，然后重新进入，恢复渲染，配对onStart()
    }

    /**
     * The map is destroyed before super.onDestroy, and the EventBus subscription registered in
     * createView is removed afterwards.
     */
    @Override
    protected void onDestroy() {
        mapView.onDestroy();//销毁地图；配对onCreate()
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //分享
    private void showShareDialog() {
        // The dialog is created once and reused, but its listener is reset on each call so the
        // lambda always reads the current entity and id.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this, "1");
        }
        mShareDialog.setDialogListener(type -> {
            String img;
            // The first listing image is the cover; with no images the file name default_cover.png
            // is used instead, and either one is prefixed with UrlConstants.API_URI.
            if (entity.getImg().size() > 0) {
                img = entity.getImg().get(0);
            } else {
                img = "default_cover.png";
            }
            // Type 2 shares through WXShareUtils.share with a page path carrying the listing id
            // and the current user's id; any other type shares the entity's H5 URL through
            // shareWechat.
            if (type == 2) {
                WXShareUtils.share("http://www.qq.com",
                        "pagesNewHouse/pages/houseDetails/index?id="
                                + id + "&auser_id=" + UserManager.getInstance().getUserId(), UrlConstants.API_URI + img, entity.getShare_title());
            } else {
                WXShareUtils.shareWechat("1",
                        entity.getShare_h5_url(),
                        entity.getShare_title(), UrlConstants.API_URI + img);
            }
        });
        mShareDialog.show();
    }

    /**
     * The banner's video manager handles back first, then normal back handling runs.
     */
    @Override
    public void onBackPressedSupport() {
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onBack();
        }
        super.onBackPressedSupport();
    }

    /**
     * Forwards configuration changes such as rotation to the video manager so playback can adapt.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Success callback: clears the loading state, stores the entity, then fills the map, collect
     * icon, tags, figures, selling points, agent, banner, units and tabs in that order. The banner
     * and tabs come last because they read entity.
     */
    @Override
    public void getNewHousingView(NewHousingViewEntity entity) {
        dismissLoadingProgress();
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        // Each LoaderTextView placeholder gets text, which ends its loading look, and then the
        // whole default overlay is hidden.
        stopLoading();
        vDefault.setVisibility(View.GONE);
        this.entity = entity;
        //加载地图
        if (!TextUtils.isEmpty(entity.getLat()) & !TextUtils.isEmpty(entity.getLng())) {
            // The non-short-circuit & still requires both coordinates to be non-empty;
            // Double.parseDouble throws NumberFormatException if either is not numeric. The camera
            // centres on the point at zoom 16 with no tilt or rotation.
            double lat = Double.parseDouble(entity.getLat());
            double lng = Double.parseDouble(entity.getLng());
            centerPoint = new LatLng(lat, lng);
            CameraUpdate cameraSigma = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(centerPoint,
                            16, 0, 0));
            tencentMap.moveCamera(cameraSigma);
            addMarker(centerPoint, entity.getAddress());
        }
        // getIs_collection() is compared without a null check, unlike the "2".equals form used in
        // onScrollChanged.
        if (entity.getIs_collection().equals("2")) {
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
        } else {
            ivCollect.setImageResource(R.drawable.icon_detail_love1);
        }
        //特色
        String characteristic = entity.getCharacteristic();
        // The sale status always becomes the first tag. Example: status "On sale" and
        // characteristic "A;B" give the tags ["On sale", "A", "B"]; an empty characteristic leaves
        // only the status tag.
        String str = "";
        if (!TextUtils.isEmpty(characteristic)) {
            str = entity.getSale_status_str() + ";" + characteristic;
        } else {
            str = entity.getSale_status_str();
        }
        List<String> stringList = Arrays.asList(str.split(";"));
        characteristicAdapter.setNewData(stringList);
        tvReturnCommission.setText(entity.getMax_user_rebate());
        tvUnit.setText(entity.getMax_user_rebate_unit() + "，看房专员全程为您服务!");
        tvHouseTitle.setText(entity.getName());
        tvMoney.setText(entity.getAverage_price());
        // Removes every 万 character from the price range, e.g. "300-500万" becomes "300-500".
        tvTotalMoney.setText(entity.getPrice_range_str().replaceAll("万", ""));
        tvRoom.setText(entity.getMain_type());
        tvPropertyType.setText(entity.getProperty_type());
        tvPropertyRight.setText(entity.getProperty_year());
        tvMeasure.setText(entity.getBuilding_area());
        tvPropertyFee.setText(entity.getProperty_fee());
        tvGreeningRate.setText(entity.getGreen());
        tvPlotRatio.setText(entity.getVolume());
        tvParking.setText(entity.getParking_rate());
        tvSaleStatus.setText(entity.getSale_status_str());
        tvDeveloper.setText(entity.getDeveloper());
        //去掉回车 \r \n
        String sell_point = entity.getSell_point();
        // Line breaks are removed first so that only the <br> markers split the text. Example:
        // "A<br>\nB" becomes "A<br>B" and then ["A", "B"]; if nothing is left, the selling-point
        // section is hidden.
        sell_point = sell_point.replaceAll("\r|\n", "");
        //卖点
        if (!TextUtils.isEmpty(sell_point)) {
            List<String> point = Arrays.asList(sell_point.split("<br>"));
            houseTipAdapter.setNewData(point);
            llSellPoint.setVisibility(View.VISIBLE);
        } else {
            llSellPoint.setVisibility(View.GONE);
        }
        tvName.setText(entity.getNickname());
        ImageLoader.loadImageError(this, UrlConstants.API_URI
                + entity.getAvatar(), R.drawable.def_avatar, cvAvatar);
        //轮播图
        initBanner();
        //户型图
        newHouseTypeAdapter.setNewData(entity.getUnit());
        // The unit count is shown in parentheses, e.g. "(4)"; getUnit() must not be null because
        // its size is read directly.
        tvHouseTypeNum.setText("(" + entity.getUnit().size() + ")");
        // Rebuilds the three info tabs from this entity, removing any fragments left from an
        // earlier load.
        initFragment();
    }

    /**
     * Presenter reply to a collect request: the message is always shown, and the stored flag, the
     * icon and a CollectEvent for other screens are updated to match the returned status.
     */
    @Override
    public void collectAdd(int status, String msg) {
        HToastUtil.showShort(msg);
        // Status 1 means collected and stores "2"; any other status stores "1". The heart for the
        // uncollected state follows the toolbar: black once it is opaque (alpha 255), light while
        // it is see-through.
        if (status == 1) {
            NewHouseDetailNewActivity.this.entity.setIs_collection("2");
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
            EventBus.getDefault().post(new CollectEvent(id, "2", "3"));
        } else {
            NewHouseDetailNewActivity.this.entity.setIs_collection("1");
            if (alpha == 255) {
                ivCollect.setImageResource(R.drawable.icon_detail_love_black);
            } else {
                ivCollect.setImageResource(R.drawable.icon_detail_love1);
            }
            EventBus.getDefault().post(new CollectEvent(id, "1", "3"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化 Butter Knife
        ButterKnife.bind(this);
        // 修改透明背景
        mapView.setOpaque(false);
        // ButterKnife must bind first because mapView comes from the binding. The map is fixed in
        // place: zoom, pan and tilt gestures are all disabled.
        tencentMap = mapView.getMap();
        UiSettings mapSettings = tencentMap.getUiSettings();// 实例化地图设置
        mapSettings.setZoomGesturesEnabled(false);  // 设置地图是否可缩放
        mapSettings.setScrollGesturesEnabled(false);    // 设置地图是否可平移
        mapSettings.setTiltGesturesEnabled(false);    // 设置地图是否可倾斜
        // Tapping the map opens the full map screen only when data and both coordinates are
        // present; note that longitude is passed before latitude.
        tencentMap.setOnMapClickListener(latLng -> {
            if (entity != null && !TextUtils.isEmpty(entity.getLat()) & !TextUtils.isEmpty(entity.getLng())) {
                MapTecentActivity.start(NewHouseDetailNewActivity.this,
                        entity.getLng(), entity.getLat(), entity.getAddress());
            }
        });
    }

    /**
     * 添加标记
     */
    private void addMarker(LatLng point, String title) {
        // 设置自定义窗口
        tencentMap.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
            // Holds the title view of the window inflated most recently; each window inflates a
            // new layout.
            TextView tvTitle;

            @Override
            // 返回null则为默认弹窗
            public View getInfoWindow(Marker marker) {
                // Both the whole window and its contents return the same custom view, so the map
                // SDK's default frame and text are not used.
                return createCustomInfoView(marker);
            }

            @Override
            // 返回null则为默认文本内容
            public View getInfoContents(Marker marker) {
                return createCustomInfoView(marker);
            }

            // Titles longer than 20 characters use a different layout and are split onto two
            // lines. Example: a 25-character address shows its first 20 characters, a line break,
            // then the last 5.
            private View createCustomInfoView(Marker marker) {
                View view;
                if (title.length() > 20) {
                    view = View.inflate(context,
                            R.layout.custom_view_new_house_tencent, null);
                    tvTitle = view.findViewById(R.id.title);
                    tvTitle.setText(title.substring(0, 20) + "\n" + title.substring(20, title.length()));
                } else {
                    view = View.inflate(context,
                            R.layout.custom_view_tencent, null);
                    tvTitle = view.findViewById(R.id.title);
                    tvTitle.setText(title);
                }
                return view;
            }
        });
        // The marker gets the title and a circle icon, and its info window is opened right away so
        // the address shows without a tap.
        MarkerOptions options = new MarkerOptions(point);// 创建点标记的位置
        options.infoWindowEnable(true);// 允许弹窗
        options.title(title).icon(BitmapDescriptorFactory.fromResource(R.drawable.img_location_circle));// 设置标题和图标
        Marker marker = tencentMap.addMarker(options);// 在地图上添加点标记
        marker.setInfoWindowEnable(true);// 允许弹窗
        marker.showInfoWindow();// 显示弹窗
    }

    /**
     * Follows banner page changes and keeps the category highlight and "n/total" counter in step
     * with the page shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BannerEvent event) {
        int position = event.getPosition();
        // In mode 1 page 0 is the video, so image pages 1..imgNum already match one-based counts.
        // Example: imgNum 3, totalImgNum 3, page 2 highlights the image label and shows "2/3".
        // Higher pages fall into the unit range, then the quarters range.
        if (bannerType == 1) {
            if (position == 0) {
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImgNum.setVisibility(View.GONE);
            } else if (position <= imgNum) {
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText(position + "/" + totalImgNum);
            } else if (position <= imgNum + roomImgNum) {
                tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText(position + "/" + totalImgNum);
            } else {
                tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText(position + "/" + totalImgNum);
            }
        } else if (bannerType == 2) {
            // Mode 2 has no video and a single category, so only the counter changes: page 0 shows
            // "1/total".
            tvImgNum.setText((position + 1) + "/" + totalImgNum);
        } else if (bannerType == 3) {
            // Mode 3 has no video, so the page becomes one-based first and is matched against the
            // cumulative counts. Example: imgNum 2, roomImgNum 3, page 4 gives num 5, which is
            // within 2 + 3, so the unit label is highlighted and "5/total" is shown.
            int num = position + 1;
            if (num <= imgNum) {
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else if (num <= imgNum + roomImgNum) {
                tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else {
                tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
            tvImgNum.setVisibility(View.VISIBLE);
            tvImgNum.setText((num) + "/" + totalImgNum);
        }
    }

    /**
     * Giving text to each of the 15 LoaderTextView placeholders ends their loading look once data
     * has arrived.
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
     * Posted elsewhere when a share finishes; shows a confirmation toast on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ShareToastEvent event) {
        HToastUtil.showShort("分享成功");
    }
}
