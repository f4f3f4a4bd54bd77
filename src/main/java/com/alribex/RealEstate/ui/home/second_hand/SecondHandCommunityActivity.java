/*
 * Shows the detail screen for one second-hand housing community, identified by the "id" extra that
 * start() puts on the launching Intent. loadData asks HomeQuartersViewPresenter for the community,
 * and getQuartersView fills the text fields, the collection icon and finally the image/video
 * banner; onLoadFail handles errors instead. BannerVideoManager does not exist until that data
 * arrives, so every lifecycle hook checks it for null before passing the event on. The activity
 * registers on the default EventBus in createView and unregisters in onDestroy. It receives
 * BannerEvent page positions to update the video/image tabs and the "n/total" counter, and it
 * posts CollectEvent after a collect request succeeds.
 */
package com.alribex.RealEstate.ui.home.second_hand;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alribex.RealEstate.mvp.housing.HomeQuartersViewPresenter;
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
import com.alribex.RealEstate.utils.GetValueUtil;
import com.alribex.RealEstate.wxapi.WXShareUtils;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecondHandCommunityActivity extends BaseMvpActivity implements QuartersViewHandle, CollectAddHandle {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    ImmersionBar mImmersionBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.v_title)
    View vTitle;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_bd_name)
    TextView tvBdName;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_rent_num)
    TextView tvRentNum;
    @BindView(R.id.ll_sale)
    LinearLayout llSale;
    @BindView(R.id.ll_rent)
    LinearLayout llRent;
    @BindView(R.id.tv_completed)
    TextView tvCompleted;

    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.tv_enterprise)
    TextView tvEnterprise;
    @BindView(R.id.tv_transaction)
    TextView tvTransaction;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_electric)
    TextView tvElectric;


    @BindView(R.id.tv_parking)
    TextView tvParking;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_plot)
    TextView tvPlot;

    @BindView(R.id.tv_green)
    TextView tvGreen;
    @BindView(R.id.tv_property_company)
    TextView tvPropertyCompany;
    @BindView(R.id.tv_property_tel)
    TextView tvPropertyTel;
    @BindView(R.id.rl_img_video)
    RelativeLayout rlImgVideo;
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
    @BindView(R.id.ll_default)
    RelativeLayout vDefault;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    /**
     * Created in initBanner over dataList. The same list is also handed to BannerVideoManager, so
     * both work on one sequence of items.
     */
    private MediaVideoBannerAdapter mAdapter;

    @BindView(R.id.banner)
    ChangeBanner banner;

    /**
     * Banner items in display order. Entry 0 is the video (type 2) when one exists, followed by
     * the images (type 1) in server order.
     */
    private List<ResourceBean> dataList = new ArrayList<>();
    /**
     * Number of images, used as the denominator in the "n/total" counter. initBanner sets it equal
     * to imgNum.
     */
    private int totalImgNum;
    private int imgNum;
    private BannerVideoManager mBannerVideoManager;
    /**
     * Null until getQuartersView runs. The click handlers for sale, rent, collect and share read
     * it, so they depend on the community having loaded.
     */
    private QuartersViewEntity entity;
    /**
     * 1 when the community has both a video and at least one image. 2 otherwise, which covers
     * images only, video only, or neither. onClick and onMessage choose their page index and
     * counter format from this value.
     */
    private int bannerType;
    @InjectPresenter
    HomeQuartersViewPresenter homeQuartersViewPresenter;
    @InjectPresenter
    CollectAddPresenter collectAddPresenter;
    private String id;
    private ShareDialog mShareDialog;

    /**
     * Launches this screen. The id passed here is read back in loadData and reused for retry,
     * sharing and CollectEvent.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SecondHandCommunityActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_hand_community_detail;
    }

    @Override
    protected void createView() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .navigationBarEnable(false)
                .init();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Rebuilds dataList from the entity's relative image and video paths, prefixing each one with
     * UrlConstants.API_URI. The video is inserted at index 0 after the images are added. Example:
     * images a and b plus video v give [v, a, b], with imgNum = 2.
     */
    private void initBanner() {
        dataList = new ArrayList<>();
        List<String> list = entity.getImg();
        imgNum = list.size();
        for (int i = 0; i < list.size(); i++) {
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setType(1);
            resourceBean.setUrl(UrlConstants.API_URI + list.get(i));
            dataList.add(resourceBean);
        }
        if (!TextUtils.isEmpty(entity.getVideo())) {
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setType(2);
            resourceBean.setUrl(UrlConstants.API_URI + entity.getVideo());
            dataList.add(0, resourceBean);
        }
        totalImgNum = imgNum;
        // Auto-looping is turned off, so the banner moves only on user swipes or explicit
        // setCurrentItem calls.
        mAdapter = new MediaVideoBannerAdapter(this, dataList);
        banner.isAutoLoop(false);
        banner.setAdapter(mAdapter);
        mBannerVideoManager = new BannerVideoManager(this, banner, mAdapter, dataList);

        mBannerVideoManager.setPageChangeMillis(500000);
        mBannerVideoManager.setVideoPlayLoadWait(500);
        // Resumed straight away because the activity's own onResume ran before the data arrived,
        // when the manager was still null.
        mBannerVideoManager.onResume();
        // Both tabs and the counter start hidden and transparent. The branch below then shows only
        // what applies to this community.
        tvVideo.setVisibility(View.GONE);
        tvImg.setVisibility(View.GONE);

        tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvImgNum.setVisibility(View.GONE);

        // Video plus images: both tabs are shown and the video tab is highlighted, since the video
        // is page 0. Otherwise the counter appears only when there are at least two images. For
        // example, 4 images show "1/4", while a single image shows no counter.
        if (!TextUtils.isEmpty(entity.getVideo()) && imgNum > 0) {
            //两项
            bannerType = 1;
            setTab();
            tvVideo.setVisibility(View.VISIBLE);
            tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
        } else {
            bannerType = 2;
            if (totalImgNum > 1) {
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
            }
        }
    }

    /**
     * Shows the image tab when there is at least one image. The highlight is applied only when
     * bannerType is 3.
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
        id = getIntent().getStringExtra("id");
        homeQuartersViewPresenter.homeQuartersView(id);
    }

    @Override
    public void onLoadFail(String message) {
        if (getString(R.string.no_network).equals(message) ||
                getString(R.string.check_network).equals(message)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            rlNoNetwork.findViewById(R.id.txt_retry)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProgressDialog();
                            homeQuartersViewPresenter.homeQuartersView(id);
                        }
                    });
        }
        // Messages containing either of these substrings close the screen after 1.5 seconds, which
        // leaves the toast time to be read. Every failure path dismisses the loading progress and
        // toasts the message.
        if (message.contains("下架") || message.contains("不存在")) {
            new Handler().postDelayed(this::finish, 1500);
        }
        dismissLoadingProgress();
        HToastUtil.showShort(message);
    }


    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @OnClick({R.id.left_layout, R.id.tv_video, R.id.tv_img, R.id.ll_sale, R.id.ll_rent, R.id.ll_share, R.id.ll_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            // Jumps to banner index 1 without animation and hides the counter.
            case R.id.tv_video:
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                banner.setCurrentItem(1, false);
                tvImgNum.setVisibility(View.GONE);
                break;
            // Highlights the image tab and jumps to index 2 when a video page exists, or index 1
            // otherwise. The counter is reset to "1/total".
            case R.id.tv_img:
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                if (bannerType == 1) {
                    banner.setCurrentItem(2, false);
                } else {
                    banner.setCurrentItem(1, false);
                }
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText("1/" + totalImgNum);
                break;
            case R.id.ll_sale:
                SaleCommunityActivity.start(SecondHandCommunityActivity.this, entity.getId(), entity.getName());
                break;
            case R.id.ll_rent:
                RentCommunityActivity.start(SecondHandCommunityActivity.this, entity.getId(), entity.getName());
                break;
            case R.id.ll_share:
                showShareDialog();
                break;
            // Without a login, the user is sent to LoginActivity and no request is made. Otherwise
            // the presenter receives the "6" code with the community id, and the result arrives in
            // collectAdd.
            case R.id.ll_collect:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                collectAddPresenter.collectionAdd("6", entity.getId());
                break;
        }
    }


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

    /**
     * The forwarding methods below pass lifecycle, back-press and configuration changes on to the
     * banner video manager once it exists.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onDetachedFromWindow();
        }
    }

    /**
     * The dialog is created once and reused, but its listener is replaced on every call so it
     * always reads the current entity. The shared cover is the first image, or
     * "/default_cover.png" when there are none; either is prefixed with API_URI. The title is the
     * text already shown in tvHouseTitle.
     */
    private void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        mShareDialog.setDialogListener(type -> {
            String imgUrl = entity.getImg().size() > 0 ? entity.getImg().get(0) : "/default_cover.png";

            WXShareUtils.share("http://www.qq.com", "pagesHome/pages/houseDetails/index?id=" + id
                    + "&state=2", UrlConstants.API_URI + imgUrl, tvHouseTitle.getText().toString());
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
     * Pairs with the registration in createView, so the subscriber is not kept past destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes views. With bannerType 1, position 0 is the video
     * page, so the counter is hidden. Position p from 1 to imgNum shows "p/total": with [v, a, b],
     * position 2 shows "2/2". With bannerType 2 the counter is "(p+1)/total", so with two images
     * position 0 shows "1/2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BannerEvent event) {
        int position = event.getPosition();
        if (bannerType == 1) {
            if (position == 0) {
                tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvVideo.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                tvImgNum.setVisibility(View.GONE);

            } else {
                if (position <= imgNum) {
                    tvImg.setBackground(getResources().getDrawable(R.drawable.shape_theme10));
                } else {
                    tvImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                tvVideo.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText(position + "/" + totalImgNum);
            }
        } else if (bannerType == 2) {
            tvImgNum.setText((position + 1) + "/" + totalImgNum);
        }


    }

    /**
     * Hides the skeleton and the default and no-network layouts, stores the entity, and fills
     * every field. Empty enterprise, property company and telephone values show "无", as does a
     * parking value of "0". initBanner runs last because it reads this.entity.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getQuartersView(QuartersViewEntity entity) {
        dismissLoadingProgress();
        stopLoading();
        vDefault.setVisibility(View.GONE);
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        this.entity = entity;
        tvHouseTitle.setText(entity.getName());
        tvBdName.setText(entity.getBd_name());
        tvPrice.setText(entity.getAverage_price());
        tvMonth.setText(entity.getMonth());
        tvSaleNum.setText(entity.getHousing_second() + "套");
        tvRentNum.setText(entity.getHousing_renting() + "套");
        tvCompleted.setText(entity.getCompleted());
        // A comma-separated building value is split, and each part is mapped through
        // GetValueUtil.getBuilding. The parts are joined with commas, then the trailing comma is
        // removed. For example, "1,3" becomes getBuilding("1") + "," + getBuilding("3").
        if (!entity.getBuilding().contains(",")) {
            tvBuilding.setText(GetValueUtil.getBuilding(entity.getBuilding()));
        } else {
            StringBuilder builder = new StringBuilder();
            List<String> list = Arrays.asList(entity.getBuilding().split(","));
            for (int i = 0; i < list.size(); i++) {
                builder.append(GetValueUtil.getBuilding(list.get(i)) + ",");

            }
            String str = builder.toString();
            String s = str.substring(0, str.length() - 1);
            tvBuilding.setText(s);
        }
        tvEnterprise.setText(TextUtils.isEmpty(entity.getEnterprise()) ? "无" : entity.getEnterprise());
        tvTransaction.setText(GetValueUtil.getTransaction(entity.getTransaction()));
        tvWater.setText(GetValueUtil.getWater(entity.getWater()));
        tvElectric.setText(GetValueUtil.getElectric(entity.getElectric()));
        tvParking.setText(entity.getParking().equals("0") ? "无" : entity.getParking());
        tvLogistics.setText(entity.getLogistics());
        tvPlot.setText(entity.getPlot());

        tvGreen.setText(entity.getGreen());
        tvPropertyCompany.setText(TextUtils.isEmpty(entity.getProperty_company()) ? "无" : entity.getProperty_company());
        tvPropertyTel.setText(TextUtils.isEmpty(entity.getProperty_tel()) ? "无" : entity.getProperty_tel());
        // An is_collection value of "2" shows the filled icon (love2). Any other value shows
        // love1. collectAdd uses the same two codes.
        if (entity.getIs_collection().equals("2")) {
            ivCollect.setImageResource(R.drawable.icon_detail_love2);
        } else {
            ivCollect.setImageResource(R.drawable.icon_detail_love1);
        }
        // The image/video switcher area is hidden when the community has no video.
        if (TextUtils.isEmpty(entity.getVideo())) {
            rlImgVideo.setVisibility(View.GONE);
        }
        initBanner();
    }

    /**
     * type 1 marks the community as collected ("2"). Any other type marks it as not collected
     * ("1"). The entity and icon are updated locally, and a CollectEvent carrying the same code
     * and the "6" category is posted so other subscribers can sync without refetching.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void collectAdd(int type, String msg) {
        HToastUtil.showShort(msg);
        if (type == 1) {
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
     * Gives each of the fifteen LoaderTextView placeholders non-empty text, replacing their empty
     * loading state once real data has arrived.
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
