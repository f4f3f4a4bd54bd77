/*
 * Shows the detail page of one office building whose id arrives as an intent extra. loadData asks
 * the presenter for the record, and getQuartersView fills the text fields and builds a banner of
 * images plus an optional leading video; onLoadFail shows a retry panel or closes the page. Page
 * changes come back as BannerEvent messages on the EventBus and keep the video/image tabs and the
 * "n/N" counter in step; registration happens in createView and ends in onDestroy. entity,
 * bannerType and the image counts are set only by a successful load, so earlier handlers either
 * check for null or do nothing.
 */
package com.alribex.RealEstate.ui.home.office;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.BannerEvent;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.housing.HomeQuartersBuildingViewPresenter;
import com.alribex.RealEstate.mvp.housing.QuartersViewHandle;
import com.alribex.RealEstate.mvp.user.CollectAddHandle;
import com.alribex.RealEstate.mvp.user.CollectAddPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.banner.ChangeBanner;
import com.alribex.RealEstate.ui.home.banner.adapter.MediaVideoBannerAdapter;
import com.alribex.RealEstate.ui.home.banner.bean.ResourceBean;
import com.alribex.RealEstate.ui.home.banner.manager.BannerVideoManager;
import com.alribex.RealEstate.ui.home.entity.CollectEvent;
import com.alribex.RealEstate.ui.home.entity.QuartersViewEntity;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.wxapi.WXShareUtils;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 楼栋详情
 */
public class BuildingDetailActivity extends BaseMvpActivity implements QuartersViewHandle, CollectAddHandle {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_collect)
    ImageView ivCollect;

    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;

    @BindView(R.id.v_title)
    View vTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.v)
    View v;

    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;


    @BindView(R.id.tv_bd_name)
    TextView tvBdName;

    @BindView(R.id.tv_rent_num)
    TextView tvRentNum;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.tv_measure)
    TextView tvMeasure;

    @BindView(R.id.tv_completed)
    TextView tvCompleted;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_enterprise)
    TextView tvEnterprise;


    @BindView(R.id.tv_parking)
    TextView tvParking;

    @BindView(R.id.tv_property_company)
    TextView tvPropertyCompany;

    @BindView(R.id.tv_property_tel)
    TextView tvPropertyTel;

    @BindView(R.id.tv_elevator_num)
    TextView tvElevatorNum;

    @BindView(R.id.tv_air_conditioning_fee)
    TextView tvAirConditioningFee;

    @BindView(R.id.tv_overtime_air_conditioning)
    TextView tvOvertimeAirConditioning;

    @BindView(R.id.tv_logistics)
    TextView tvLogistics;

    @BindView(R.id.tv_parking_rate)
    TextView tvParkingRate;

    @BindView(R.id.tv_video)
    TextView tvVideo;

    @BindView(R.id.tv_img)
    TextView tvImg;

    @BindView(R.id.banner)
    ChangeBanner banner;

    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    @BindView(R.id.rl_img_video)
    RelativeLayout rlImgVideo;

    /**
     * Banner pages in display order, rebuilt on each successful load: image pages have type 1, and
     * the video page, when present, has type 2 and sits at index 0 ahead of them.
     */
    private List<ResourceBean> dataList = new ArrayList<>();
    private MediaVideoBannerAdapter mAdapter;

    /**
     * 1 when both a video and at least one image exist, 2 for any other loaded record, and 0
     * before the first load, which makes onMessage ignore events.
     */
    private int bannerType;
    /**
     * Count of image pages only, excluding the video; onMessage uses it to tell image positions
     * from the video position.
     */
    private int imgNum;
    /**
     * Denominator of the "n/N" counter, set equal to imgNum in initBanner.
     */
    private int totalImgNum;

    /**
     * Null until getQuartersView runs; the collect and share paths check for that before reading
     * it.
     */
    private QuartersViewEntity entity;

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

    @InjectPresenter
    HomeQuartersBuildingViewPresenter homeQuartersViewPresenter;

    @InjectPresenter
    CollectAddPresenter collectAddPresenter;

    /**
     * Read from the launch intent in loadData and reused by retry, sharing and the CollectEvent
     * broadcast.
     */
    private String id;

    private ShareDialog mShareDialog;

    ImmersionBar mImmersionBar;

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
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;

    public static void start(Context context, String id) {
        // The extra key "id" must match the one read back in loadData.
        Intent intent = new Intent(context, BuildingDetailActivity.class)
                .putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_building_detail;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void createView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .init();
        // EventBus throws if the same subscriber registers twice, so the check guards a repeated
        // createView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Builds the banner pages from the loaded entity and chooses the tab mode. For example, three
     * images plus a video give dataList [video, img0, img1, img2], imgNum 3, totalImgNum 3 and
     * bannerType 1.
     */
    private void initBanner() {
        dataList = new ArrayList<>();

        List<String> img = entity.getImg();
        imgNum = img.size();
        for (int i = 0; i < img.size(); i++) {
            ResourceBean bannerBean = new ResourceBean();
            bannerBean.setType(1);
            bannerBean.setUrl(UrlConstants.API_URI + img.get(i));
            dataList.add(bannerBean);
        }

        // the video, if any, is always the first page
        if (!TextUtils.isEmpty(entity.getVideo())) {
            ResourceBean bannerBean = new ResourceBean();
            bannerBean.setType(2);
            bannerBean.setUrl(UrlConstants.API_URI + entity.getVideo());
            // Inserting at index 0 after the image loop shifts every image one place later, which
            // the tab jumps and onMessage both rely on.
            dataList.add(0, bannerBean);
        }
        totalImgNum = imgNum;
        mAdapter = new MediaVideoBannerAdapter(this, dataList);

        // Auto-loop is off, so the banner moves only by swipes and tab taps.
        banner.isAutoLoop(false);
        banner.setAdapter(mAdapter);
        mBannerVideoManager = new BannerVideoManager(this, banner, mAdapter, dataList);

        mBannerVideoManager.setPageChangeMillis(500000);
        mBannerVideoManager.setVideoPlayLoadWait(500);

        // Called here because the activity's own onResume ran before the data arrived, when the
        // manager was still null.
        mBannerVideoManager.onResume();
        // Tabs and counter are first hidden and cleared, then only the ones that apply to this
        // record are shown again below.
        tvVideo.setVisibility(View.GONE);
        tvImg.setVisibility(View.GONE);
        tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvImgNum.setVisibility(View.GONE);

        // Tabs appear only when there is something to switch between, a video and at least one
        // image; the video tab starts highlighted since the video is page 0.
        if (!TextUtils.isEmpty(entity.getVideo()) && imgNum > 0) {
            bannerType = 1;
            setTab();
            tvVideo.setVisibility(View.VISIBLE);
            tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
        } else {
            bannerType = 2;
            // With a video but no images, or exactly one image, no counter is shown; two images
            // show "1/2".
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1" + "/" + totalImgNum);
            }
        }


    }

    private BannerVideoManager mBannerVideoManager;

    /**
     * Shows the image tab whenever there are images; it is highlighted only when bannerType is 3.
     */
    private void setTab() {
        if (imgNum > 0) {
            tvImg.setVisibility(View.VISIBLE);
            if (bannerType == 3) {
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
            }
        }
    }


    @Override
    protected void loadData() {
        // The fetched record returns through getQuartersView or onLoadFail.
        id = getIntent().getStringExtra("id");
        homeQuartersViewPresenter.homeQuartersView(id);
    }

    @Override
    public void onLoadFail(String msg) {
        // Only the two network-error messages reveal the retry panel; the retry repeats the
        // request with the same id, and a later success hides the panel again.
        if (getString(R.string.no_network).equals(msg) ||
                getString(R.string.check_network).equals(msg)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            rlNoNetwork.findViewById(R.id.txt_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog();
                    homeQuartersViewPresenter.homeQuartersView(id);
                }
            });
        }
        // A delisted or non-existent building closes the page after 1.5 seconds, leaving the toast
        // below time to show.
        if (msg.contains("下架") || msg.contains("不存在")) {
            new Handler().postDelayed(this::finish, 1500);
        }
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @OnClick({R.id.left_layout, R.id.tv_img, R.id.tv_rent_num, R.id.tv_video, R.id.ll_share, R.id.ll_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_video:
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Jumps without animation to the video page and hides the counter, which counts
                // images only.
                banner.setCurrentItem(1, false);
                tvImgNum.setVisibility(View.GONE);
                break;
            case R.id.tv_img:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                // When the video precedes the images the first image sits one index later, so the
                // jump target is 2 instead of 1; the counter restarts at 1/N.
                if (bannerType == 1) {
                    banner.setCurrentItem(2, false);

                } else {
                    banner.setCurrentItem(1, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1" + "/" + totalImgNum);

                break;
            case R.id.tv_rent_num:
                // Opens the list of units for rent in this building, by the entity's id and name.
                RentBuildingActivity.start(this, entity.getId(), entity.getName());
                break;
            case R.id.ll_collect:
                // The login check comes before the entity check, so a logged-out user is always
                // sent to login, even before data loads.
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (entity == null) {
                    break;
                }
                // Uses the same type code "6" as the share path and the CollectEvent; the outcome
                // arrives in collectAdd.
                collectAddPresenter.collectionAdd("6", entity.getId());
                break;
            case R.id.ll_share:
                showShareDialog();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The manager is null until the first successful load, so each lifecycle forwarder checks
        // it.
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


    private void showShareDialog() {
        // The dialog is created once; its listener is replaced on every call so that it reads the
        // current entity and title at share time.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        mShareDialog.setDialogListener(position -> {
            String image = "/default_cover.png";
            // The cover falls back to a default image path when no data or no images are loaded.
            if (entity != null && entity.getImg().size() > 0) {
                image = entity.getImg().get(0);
            }
            WXShareUtils.share("http://www.qq.com",
                    "pagesHome/pages/houseDetails/index?id=" + id + "&state=6",
                    UrlConstants.API_URI + image,
                    tvHouseTitle.getText().toString());
        });
        mShareDialog.show();
    }

    @Override
    public void onBackPressedSupport() {
        if (mBannerVideoManager != null) {
            // The video manager sees the back press before super finishes the activity.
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
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Keeps the tabs and counter in step with the banner page. In mode 1, with three images,
     * position 0 is the video and hides the counter, and position 2 (the second image) highlights
     * the image tab and shows "2/3". In mode 2, positions are shown one higher, so position 0
     * reads "1/3".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BannerEvent event) {
        int position = event.getPosition();
        if (bannerType == 1) {
            if (position == 0) {
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImgNum.setVisibility(View.GONE);
            } else if (position > imgNum) {
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText(position + "/" + totalImgNum);
            }else{
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText(position + "/" + totalImgNum);
            }
        } else if (bannerType == 2) {
            // Mode 2 only updates the counter text; its visibility was settled in initBanner.
            tvImgNum.setText((position + 1) + "/" + totalImgNum);
        }

    }

    @Override
    public void getQuartersView(QuartersViewEntity entity) {
        // Clears every loading state first: the progress dialog, the skeleton placeholders, the
        // default layout and any retry panel left from an earlier failure.
        dismissLoadingProgress();
        stopLoading();
        vDefault.setVisibility(View.GONE);
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        this.entity = entity;

        tvHouseTitle.setText(entity.getName());
        tvBdName.setText(entity.getBd_name());
        // Shows the number of units for rent, wrapped in the Chinese phrase "X units for rent".
        tvRentNum.setText("在租" + entity.getHousing_office_building() + "套");
        tvPrice.setText(entity.getMoney_section());

        tvMeasure.setText(entity.getMeasure_section());
        tvCompleted.setText(entity.getCompleted());
        tvAddress.setText(entity.getNumber());
        // Empty optional fields show "无" (none); parking does the same when its value is "0".
        tvEnterprise.setText(!TextUtils.isEmpty(entity.getEnterprise()) ? entity.getEnterprise() : "无");
        tvParking.setText(!entity.getParking().equals("0") ? entity.getParking() : "无");
        tvPropertyCompany.setText(!TextUtils.isEmpty(entity.getProperty_company()) ? entity.getProperty_company() : "无");
        tvPropertyTel.setText(!TextUtils.isEmpty(entity.getProperty_tel()) ? entity.getProperty_tel() : "无");
        tvElevatorNum.setText(entity.getElevator_num());
        tvAirConditioningFee.setText(entity.getAir_conditioning_fee());
        tvOvertimeAirConditioning.setText(entity.getOvertime_air_conditioning());
        tvLogistics.setText(entity.getLogistics());
        tvParkingRate.setText(entity.getParking_rate());
        // "2" means already collected, the same code collectAdd stores when an add succeeds.
        if (entity.getIs_collection().equals("2")) {
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
        } else {
            ivCollect.setImageResource(R.drawable.icon_detail_love1);
        }
        // Without a video, the whole tab strip is hidden.
        if (TextUtils.isEmpty(entity.getVideo())) {
            rlImgVideo.setVisibility(View.GONE);
        }
        // Runs last because initBanner reads this.entity, which is assigned just above.
        initBanner();
    }

    @Override
    public void collectAdd(int orderId, String msg) {
        HToastUtil.showShort(msg);
        if (orderId == 1) {
            entity.setIs_collection("2");
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
            EventBus.getDefault().post(new CollectEvent(id, "2", "6"));
        } else {
            entity.setIs_collection("1");
            ivCollect.setImageResource(R.drawable.icon_detail_love1);
            EventBus.getDefault().post(new CollectEvent(id, "1", "6"));
        }
    }


    /**
     * Gives each skeleton text view some text, which ends its loading placeholder; the text itself
     * is never meant to be read.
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
}
