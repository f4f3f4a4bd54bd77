/*
 * Shows the detail screen for one new-housing listing. loadData sends the intent's id to the
 * listing presenter, and getNewHousingView fills the header, prices, property fields, tag and tip
 * lists, unit types, media banner and information tabs from the returned entity. The entity field
 * stays null until that callback, so click and scroll handlers check it first. The banner puts an
 * optional video first and images after it. bannerType and the per-category image counts set in
 * initBanner decide which category tab onClick highlights and how BannerEvent positions become the
 * "n/total" counter. Scrolling fades the toolbar in over the banner height, and the saved alpha
 * later picks the heart icon after a favourite toggle through the collect presenter.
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
 * Serves as the scroll listener of the monitor scroll view and as the view side of both the
 * listing presenter and the favourite presenter; the presenters are injected into the annotated
 * fields.
 */
public class NewHouseDetailActivity extends BaseMvpActivity implements MonitorScrollView.OnScrollChangedListener, NewHousingViewHandle, CollectAddHandle {

    /**
     * Kept so onScrollChanged can switch the status-bar text colour on the same bar that
     * createView set up.
     */
    ImmersionBar mImmersionBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.v_title)
    View vTitle;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.tv_quarters)
    TextView tvQuarters;
    /**
     * Placeholder layout, hidden as soon as a listing loads successfully.
     */
    @BindView(R.id.ll_default)
    RelativeLayout vDefault;
    @BindView(R.id.scrollView)
    MonitorScrollView scrollView;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.ll_sell_point)
    LinearLayout llSellPoint;
    @BindView(R.id.toolbar)
    Toolbar mToolbarTb;
    @BindView(R.id.rv_characteristic)
    RecyclerView rvCharacteristic;
    @BindView(R.id.rv_house_type)
    RecyclerView rvHouseType;
    @BindView(R.id.rv_selling_point)
    RecyclerView rvSellingPoint;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    @BindView(R.id.tv_return_commission)
    TextView tvReturnCommission;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_property_type)
    TextView tvPropertyType;
    @BindView(R.id.tv_property_fee)
    TextView tvPropertyFee;
    @BindView(R.id.tv_property_right)
    TextView tvPropertyRight;
    @BindView(R.id.tv_parking)
    TextView tvParking;
    @BindView(R.id.tv_greening_rate)
    TextView tvGreeningRate;
    @BindView(R.id.tv_plot_ratio)
    TextView tvPlotRatio;
    @BindView(R.id.tv_measure)
    TextView tvMeasure;
    @BindView(R.id.tv_developer)
    TextView tvDeveloper;
    @BindView(R.id.tv_sale_status)
    TextView tvSaleStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_house_type_num)
    TextView tvHouseTypeNum;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.banner)
    ChangeBanner banner;
    @BindView(R.id.tv_unit_type)
    TextView tvUnitType;
    /**
     * Loader text views that show a placeholder until stopLoading gives them text after the data
     * arrives.
     */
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
    @BindView(R.id.loaderTv15)
    LoaderTextView loaderTv15;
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
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * Overlay shown by onLoadFail for network errors and hidden again by the next successful load.
     */
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;

    /**
     * Created on the first share and reused; showShareDialog replaces its listener on every call.
     */
    private ShareDialog mShareDialog;

    @InjectPresenter
    NewHousingViewPresenter newHousingViewPresenter;
    @InjectPresenter
    CollectAddPresenter collectAddPresenter;

    private NewHouseDetailCharacteristicAdapter characteristicAdapter;
    private NewHouseTypeAdapter newHouseTypeAdapter;
    private NewHouseTipAdapter houseTipAdapter;

    /**
     * Listing id from the start intent, reused by the retry button, the share path and posted
     * collect events.
     */
    private String id;
    /**
     * Null until getNewHousingView stores the loaded listing; click handlers that need it check
     * for null first.
     */
    private NewHousingViewEntity entity;

    /**
     * Layout chosen in initBanner: 1 means a video plus images, 2 means images from only one
     * category, 3 means images from more than one category and no video. It keeps its previous
     * value (0 at first) when no case matches, for example a video with no images.
     */
    private int bannerType;
    /**
     * videoNum is 1 when a video leads dataList. The three image counts split the images into
     * listing, unit and quarters categories, in that order after the video. totalImgNum is their
     * sum and serves as the counter's denominator.
     */
    private int videoNum;
    private int imgNum;
    private int roomImgNum;
    private int quarterImgNum;
    private int totalImgNum;

    /**
     * Both are created in initBanner. The lifecycle overrides null-check the manager because it
     * does not exist before the first load.
     */
    private MediaVideoBannerAdapter mAdapter;
    private BannerVideoManager mBannerVideoManager;
    /**
     * Current tab fragments, kept so initFragment can remove them before it builds a new set.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    // 最后一次滚动透明度
    private int alpha = 0;
    /**
     * Banner items in display order: the optional video at index 0, then the images. The same list
     * is handed to the adapter and the video manager.
     */
    private List<ResourceBean> dataList = new ArrayList<>();

    /**
     * Builds an intent for NewHouseDetailNewActivity that carries the listing id under
     * PreConst.id, and starts it from the given context.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, NewHouseDetailNewActivity.class)
                .putExtra(PreConst.id, id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_house_detail;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * Sets up a transparent status bar and a fully transparent toolbar, the lists and the scroll
     * listener, then subscribes to the event bus for banner and share events.
     */
    @Override
    protected void createView() {
        mImmersionBar = ImmersionBar.with(this);
        // Content is drawn under a transparent status bar so the banner reaches the top edge of
        // the screen.
        mImmersionBar.fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .init();
        // mutate gives this toolbar its own drawable state, so changing its alpha does not alter
        // other views that share the background. Starting at 0 keeps the toolbar invisible until
        // the user scrolls.
        mToolbarTb.getBackground().mutate().setAlpha(0);

        initRv();
        initListener();

        // EventBus throws when an already registered subscriber registers again, so the check
        // guards repeated calls; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Creates the three lists with null data; getNewHousingView fills them later through
     * setNewData.
     */
    private void initRv() {
        // Wrapping rows let the characteristic tags flow left to right and break onto new lines
        // when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //方向 主轴为横向
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //是否换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvCharacteristic.setLayoutManager(flexboxLayoutManager);
        characteristicAdapter = new NewHouseDetailCharacteristicAdapter(null);
        rvCharacteristic.setAdapter(characteristicAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHouseType.setLayoutManager(linearLayoutManager);
        newHouseTypeAdapter = new NewHouseTypeAdapter(null);
        rvHouseType.setAdapter(newHouseTypeAdapter);
        // Child clicks inside a unit-type card: the image opens a full-screen preview and the
        // contact area opens the dialer.
        newHouseTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.iv:
                        List<LocalMedia> selectList = new ArrayList<>();
                        LocalMedia localMedia = new LocalMedia();
                        // Unit image paths are relative, so the API base URI is put in front. The
                        // preview list holds a single item and opens at index 0.
                        localMedia.setPath(UrlConstants.API_URI + newHouseTypeAdapter.getItem(position).getImg());
                        selectList.add(localMedia);
                        // 预览图片
                        PictureSelector.create(NewHouseDetailActivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .openExternalPreview(0, selectList);
                        break;
                    case R.id.ll_contact:
                        // ACTION_DIAL only fills the dialer with the number, so no call permission
                        // is needed. entity is already set here because unit items exist only
                        // after a load.
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + entity.getMobile()));
                        startActivity(intent);
                        break;
                }
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        rvSellingPoint.setLayoutManager(linearLayoutManager2);
        houseTipAdapter = new NewHouseTipAdapter(null);
        rvSellingPoint.setAdapter(houseTipAdapter);
        // Turned off so the tip list scrolls together with the outer scroll view instead of on its
        // own.
        rvSellingPoint.setNestedScrollingEnabled(false);
    }

    /**
     * Rebuilds dataList from the entity and creates a fresh adapter and video manager for it. It
     * then sorts the media into a bannerType and shows the matching category tabs and counter.
     */
    private void initBanner() {
        dataList = new ArrayList<>();
        // A video, when present, is inserted at index 0, so every image position moves up by one.
        if (!TextUtils.isEmpty(entity.getVideo())) {
            ResourceBean resourceBean = new ResourceBean();
            // 2: video
            resourceBean.setType(2);
            resourceBean.setUrl(UrlConstants.API_URI+entity.getVideo());
            dataList.add(0, resourceBean);
            videoNum = 1;
        }

        List<String> img = entity.getImg();
        imgNum = img.size();
        for (int i = 0; i < img.size(); i++) {
            ResourceBean resourceBean = new ResourceBean();
            // 1: image
            resourceBean.setType(1);
            resourceBean.setUrl(UrlConstants.API_URI+img.get(i));
            dataList.add(resourceBean);
        }

        // Example: 3 listing images, 2 unit images and 0 quarters images give a totalImgNum of 5.
        totalImgNum = imgNum + roomImgNum +quarterImgNum;
        mAdapter = new MediaVideoBannerAdapter(this, dataList);
        banner.isAutoLoop(false);
        banner.setAdapter(mAdapter);
        mBannerVideoManager = new BannerVideoManager(this, banner, mAdapter, dataList);

        mBannerVideoManager.setPageChangeMillis(500000);
        mBannerVideoManager.setVideoPlayLoadWait(500);

        // Resumed at once because the activity's onResume may already have run while
        // mBannerVideoManager was still null.
        mBannerVideoManager.onResume();

        // Type 1 needs a video and at least one image count above zero. The video tab starts
        // highlighted because the video is the first page.
        if (!TextUtils.isEmpty(entity.getVideo())
                && (imgNum > 0 || roomImgNum > 0 || quarterImgNum > 0)) {
            //包含视频又包含图片
            bannerType = 1;
            setTab();
            tvVideo.setVisibility(View.VISIBLE);
            tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
        } else if (TextUtils.isEmpty(entity.getVideo())
                && ((imgNum > 0 && roomImgNum == 0 && quarterImgNum == 0)
                || (roomImgNum > 0 && imgNum == 0 && quarterImgNum == 0)
                || (quarterImgNum > 0 && imgNum == 0 && roomImgNum == 0))) {
            //只包含图片
            bannerType = 2;
            // Type 2: no video, and exactly one category has images. The counter starts at 1 and
            // is shown only when there is more than one image, so 4 images show 1/4.
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
            }
        } else if (TextUtils.isEmpty(entity.getVideo()) && totalImgNum > imgNum
                && totalImgNum > roomImgNum && totalImgNum > quarterImgNum) {
            //无视频，并且多于一种图片
            bannerType = 3;
            // Type 3: no video, and the total is larger than each single count, so at least two
            // categories have images. For example, counts 3, 2 and 0 give a total of 5, which is
            // larger than each.
            setTab();
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
            }
        }
    }

    /**
     * Shows a tab for each image category whose count is above zero. In type 3 it highlights only
     * the first visible tab in the order listing, unit, quarters, tracked by current. In type 1 it
     * highlights none, because the video tab already carries the highlight.
     */
    private void setTab() {
        boolean current = false;
        if (imgNum > 0) {
            tvImg.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                current = true;
            }
        }
        if (roomImgNum > 0) {
            tvUnitType.setVisibility(View.VISIBLE);
            if (bannerType == 3 && !current) {
                tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                current = true;
            }
        }
        if (quarterImgNum > 0) {
            tvQuarters.setVisibility(View.VISIBLE);
            if (bannerType == 3 && !current) {
                tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
            }
        }
    }

    /**
     * Removes the fragments of any earlier load, then builds three information fragments from the
     * community, transport and surroundings text and binds them to the tab layout inside the
     * fl_change container.
     */
    private void initFragment() {
        String[] mTitles = getResources().getStringArray(R.array.second_hand_house_tab);
        // Without this removal, a second load would leave the earlier fragments attached to the
        // container.
        for (Fragment fragment : fragmentList) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        fragmentList.clear();
        mTabEntities.clear();

        RentInformationFragment mainFragment1 = new RentInformationFragment();
        Bundle buHh = new Bundle();
        buHh.putString(PreConst.data, entity.getCommunity_introduction());
        mainFragment1.setArguments(buHh);
        fragmentList.add(mainFragment1);

        RentInformationFragment mainFragment2 = new RentInformationFragment();
        Bundle buHh1 = new Bundle();
        buHh1.putString(PreConst.data, entity.getTransportation());
        mainFragment2.setArguments(buHh1);
        fragmentList.add(mainFragment2);

        RentInformationFragment mainFragment3 = new RentInformationFragment();
        Bundle buHh2 = new Bundle();
        buHh2.putString(PreConst.data, entity.getSurrounding_facilities());
        mainFragment3.setArguments(buHh2);
        fragmentList.add(mainFragment3);

        // Titles come from a string array and are paired by index with fragmentList, so the first
        // three titles label these fragments in order.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.drawable.icon_mine1, R.drawable.icon_mine2));
        }

        tabLayout.setTabData(mTabEntities, this, R.id.fl_change, fragmentList);
    }

    private void initListener() {
        scrollView.setOnScrollChangedListener(this);
    }

    /**
     * Reads the id from the intent and requests the listing; the result arrives in
     * getNewHousingView or onLoadFail.
     */
    @Override
    protected void loadData() {
        id = getIntent().getStringExtra(PreConst.id);
        newHousingViewPresenter.newHousingNewView(id);
    }

    @Override
    public void onLoadFail(String error) {
        // Only the two network messages show the retry overlay. Retry shows progress and requests
        // the same id again.
        if (getString(R.string.no_network).equals(error)
                || getString(R.string.check_network).equals(error)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            rlNoNetwork.findViewById(R.id.txt_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showProgressDialog();
                    newHousingViewPresenter.newHousingNewView(id);
                }
            });
        }

        // An error containing either marker text closes the screen after 1500 ms, which leaves
        // time for the toast below to appear.
        if (error.contains("下架") || error.contains("不存在房源")) {
            new Handler().postDelayed(() -> finish(), 1500);
        }

        // Runs for every error, including failures of retries started from the overlay.
        dismissLoadingProgress();
        HToastUtil.showShort(error);
    }

    /**
     * Handles the bar, action and media-tab clicks. Actions that need listing data do nothing
     * until entity is loaded.
     */
    @OnClick({R.id.left_layout, R.id.ll_want_see, R.id.ll_collect, R.id.tv_all_unit,
            R.id.tv_detail, R.id.ll_share, R.id.tv_img, R.id.tv_unit_type, R.id.tv_video,
            R.id.tv_quarters, R.id.btn_call, R.id.ll_reserve})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.left_layout:
                finish();
                break;
            //一键预约
            case R.id.ll_want_see:
            case R.id.ll_reserve:
                if (entity == null) {
                    break;
                }
                new WantSeeHouseDialog(this, id, entity.getAuser_id()).show();
                break;
            //收藏/取消收藏
            case R.id.ll_collect:
                // The login check runs before the entity check, so a guest is sent to login even
                // before the listing loads. The toggle result comes back in collectAdd.
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (entity == null) {
                    break;
                }
                collectAddPresenter.collectionAdd("3", entity.getId());
                break;
            //查看更多户型
            case R.id.tv_all_unit:
                if (entity == null) {
                    break;
                }
                NewHouseTypeActivity.start(this, entity.getId());
                break;
            case R.id.tv_detail:
                if (entity == null) {
                    break;
                }
                NewBasicInfoActivity.start(this, entity);
                break;
            //分享
            case R.id.ll_share:
                if (entity == null) {
                    break;
                }
                showShareDialog();
                break;
            // In type 1 the first listing image sits at dataList index 1, behind the video, so
            // item 2 is chosen; otherwise item 1 is chosen. Item numbers here run one above the
            // dataList index, and the video tab's item 1 for index 0 follows the same pattern.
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
            case R.id.tv_quarters:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                // With a video, 3 listing images and 2 unit images, the first quarters image is at
                // dataList index 6, so item 7 is chosen. The counter then reads (3+2+1)/total,
                // that is 6/total, because it does not count the video.
                if (quarterImgNum == 1) {
                    banner.setCurrentItem(0, false);
                } else {
                    banner.setCurrentItem(videoNum + imgNum + roomImgNum + 1, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText((imgNum + roomImgNum + 1) + "/" + totalImgNum);
                break;
            // With a video and 3 listing images, item 1+3+1 = 5 is chosen and the counter reads
            // 4/total.
            case R.id.tv_unit_type:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                if (roomImgNum == 1 && quarterImgNum == 0) {
                    banner.setCurrentItem(0, false);
                } else {
                    banner.setCurrentItem(videoNum + imgNum + 1, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText((imgNum + 1) + "/" + totalImgNum);
                break;
            // The video page has no image number, so the counter is hidden.
            case R.id.tv_video:
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvUnitType.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvQuarters.setBackgroundColor(getResources().getColor(R.color.transparent));
                banner.setCurrentItem(1, false);
                tvImgNum.setVisibility(View.GONE);
                break;
            case R.id.btn_call:
                if (entity == null) {
                    break;
                }
                startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + entity.getMobile())));
                break;
            default:
                break;
        }
    }

    /**
     * Fades the toolbar in while the scroll offset t is within the banner height. Past that, it
     * switches to the opaque style with the title shown and dark icons.
     */
    @Override
    public void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {
        float height = banner.getHeight();
        LogUtil.e("height=" + height);
        LogUtil.e("l=" + l + "t=" + t + "oldl=" + oldl + "oldt=" + oldt);

        // Before data loads, the collect state is unknown, so the toolbar stays as createView left
        // it.
        if (entity == null) {
            return;
        }

        // Example: a banner height of 600 and t of 300 give 300/600*255 = 127.5, truncated to 127.
        // The field alpha keeps the last value, clamped at 0 for negative offsets.
        if (t < height) {
            float alpha = t / height * 255;
            int i = Float.valueOf(alpha).intValue();
            LogUtil.e("i=" + i);

            this.alpha = Math.max(i, 0);
            mToolbarTb.getBackground().mutate().setAlpha(Math.max(i, this.alpha));
            tvTitle.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            ivBack.setImageResource(R.drawable.icon_white_back);
            // "2" is the collected state that collectAdd writes for type 1, so the filled heart is
            // kept in both styles; only the unfilled heart and the share icon change colour.
            if ("2".equals(entity.getIs_collection())) {
                ivCollect.setImageResource(R.drawable.icon_detail_love2);
            } else {
                ivCollect.setImageResource(R.drawable.icon_detail_love1);
            }
            ivShare.setImageResource(R.drawable.icon_detail_share);
            tvShare.setVisibility(View.VISIBLE);
            tvCollect.setVisibility(View.VISIBLE);

            // Light status-bar text over the banner; the branch below switches to dark text once
            // the toolbar is opaque.
            mImmersionBar.statusBarDarkFont(false, 1f).init();
        } else {
            // An alpha of 255 marks the opaque state, which collectAdd checks when it chooses the
            // unfilled heart.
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
     * Lifecycle calls reach the banner video manager only after initBanner has created it; before
     * the first load it is null.
     */
    @Override
    protected void onResume() {
        super.onResume();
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

    /**
     * Undoes the event-bus registration made in createView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 分享
     */
    private void showShareDialog() {
        // The dialog is built once with argument "1". The listener is set again on every call so
        // that it reads the current entity and id.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this, "1");
        }
        mShareDialog.setDialogListener((shareType) -> {
            String pic;
            // The first listing image serves as the cover. With no images, a fixed default file
            // name is used instead; either way the API base URI is put in front below.
            if (entity.getImg().size() > 0) {
                pic = entity.getImg().get(0);
            } else {
                pic = "default_cover.png";
            }

            // Share type 2 sends a page path built from the listing id and the current user's id,
            // together with the cover and the share title. Other types share the listing's web
            // URL.
            if (shareType == 2) {
                WXShareUtils.share("http://www.qq.com",
                        "pagesNewHouse/pages/houseDetails/index?id=" + id + "&auser_id="
                                + UserManager.getInstance().getUserId(),
                        UrlConstants.API_URI + pic, entity.getShare_title());
            } else {
                WXShareUtils.shareWechat("1", entity.getShare_h5_url(),
                        entity.getShare_title(), UrlConstants.API_URI + pic);
            }
        });
        mShareDialog.show();
    }

    /**
     * The video manager is told about the back press before the default handling runs.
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
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Success callback. It clears the error overlay and placeholders, stores the entity, then
     * fills each section. initBanner and initFragment read the stored entity, so the assignment
     * must come before them.
     */
    @Override
    public void getNewHousingView(NewHousingViewEntity entity) {
        dismissLoadingProgress();
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }

        stopLoading();
        vDefault.setVisibility(View.GONE);

        this.entity = entity;
        if (entity.getIs_collection().equals("2")) {
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
        } else {
            ivCollect.setImageResource(R.drawable.icon_detail_love1);
        }

        // The tags start with the sale status, followed by the semicolon-separated
        // characteristics. For example, status S with characteristics A;B gives S;A;B, which makes
        // three tags.
        String characteristic = entity.getCharacteristic();
        String sellPoint = TextUtils.isEmpty(characteristic) ? entity.getSale_status_str() :
                entity.getSale_status_str() + ";" + characteristic;
        List<String> stringList = Arrays.asList(sellPoint.split(";"));
        characteristicAdapter.setNewData(stringList);
        tvReturnCommission.setText(entity.getMax_user_rebate());
        tvUnit.setText(entity.getMax_user_rebate_unit() + "，看房专员全程为您服务!");
        tvHouseTitle.setText(entity.getName());
        tvMoney.setText(entity.getAverage_price());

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

        // Line breaks are dropped before splitting on <br>, so a<br>\r\nb yields a and b. An empty
        // result hides the whole section.
        String tip = entity.getSell_point().replaceAll("\r|\n", "");
        if (!TextUtils.isEmpty(tip)) {
            List<String> stringList1 = Arrays.asList(tip.split("<br>"));
            houseTipAdapter.setNewData(stringList1);
            llSellPoint.setVisibility(View.VISIBLE);
        } else {
            llSellPoint.setVisibility(View.GONE);
        }

        tvName.setText(entity.getNickname());
        ImageLoader.loadImageError(this, UrlConstants.API_URI + entity.getAvatar(),
                R.drawable.def_avatar, cvAvatar);

        initBanner();

        // The count in brackets comes from the same unit list that is handed to the adapter.
        newHouseTypeAdapter.setNewData(entity.getUnit());
        tvHouseTypeNum.setText("(" + entity.getUnit().size() + ")");

        initFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Binds the annotated views and click handlers to this activity after the base class's
     * onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Result of a favourite toggle. Type 1 marks the listing as collected with "2"; any other type
     * marks it "1". The new state is posted on the event bus with the listing id and "3", the same
     * value sent with the request.
     */
    @Override
    public void collectAdd(int type, String message) {
        HToastUtil.showShort(message);
        if (type == 1) {
            entity.setIs_collection("2");
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
            EventBus.getDefault().post(new CollectEvent(id, "2", "3"));
        } else {
            entity.setIs_collection("1");
            // Picks the unfilled heart that matches the toolbar style onScrollChanged last set.
            if (alpha == 255) {
                ivCollect.setImageResource(R.drawable.icon_detail_love_black);
            } else {
                ivCollect.setImageResource(R.drawable.icon_detail_love1);
            }
            EventBus.getDefault().post(new CollectEvent(id, "1", "3"));
        }
    }

    /**
     * Keeps the category tabs and the counter in step with the banner page position; the three
     * cases follow the layouts built in initBanner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BannerEvent event) {
        int position = event.getPosition();
        // In type 1, position 0 is the video and image p sits at position p, so positions 1 to
        // imgNum are listing images. For example, imgNum 3 and roomImgNum 2 make position 4 a unit
        // image, shown as 4/5.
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
            // Type 2 has no video, so the 0-based position plus one is the image number.
            tvImgNum.setText((position + 1) + "/" + totalImgNum);
        } else if (bannerType == 3) {
            // Type 3 has no leading video either. For example, counts 3 and 2 put position 3,
            // which is image 4, in the unit category.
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
     * Gives each loader text view some text so it leaves its loading placeholder once the listing
     * has loaded.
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
     * Confirms a finished share with a toast when a ShareToastEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ShareToastEvent event) {
        HToastUtil.showShort("分享成功");
    }

}
