package com.alribex.RealEstate.ui.home.office;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.SearchRequestEntity;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.chat.CreateChatHandle;
import com.alribex.RealEstate.mvp.chat.CreateChatPresenter;
import com.alribex.RealEstate.mvp.chat.MsgUnreadNumHandle;
import com.alribex.RealEstate.mvp.chat.MsgUnreadNumPresenter;
import com.alribex.RealEstate.mvp.chat.SessionListNumHandle;
import com.alribex.RealEstate.mvp.chat.SessionListNumPresenter;
import com.alribex.RealEstate.mvp.extend.CorporateNameHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNamePresenter;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobileHandle;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobilePresenter;
import com.alribex.RealEstate.mvp.housing.GetHouseListHandle;
import com.alribex.RealEstate.mvp.housing.OfficeListPresenter;
import com.alribex.RealEstate.mvp.housing.QuartersAdviserHandle;
import com.alribex.RealEstate.mvp.housing.QuartersAdviserPresenter;
import com.alribex.RealEstate.mvp.housing.ScreenOfficeHandle;
import com.alribex.RealEstate.mvp.housing.ScreenOfficePresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.home.SearchActivity;
import com.alribex.RealEstate.ui.home.adapter.HouseAdapter;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.ChatListActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.dialog.CallGoldDialog;
import com.alribex.RealEstate.ui.home.entity.GetBusinessMobileEntity;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.entity.QuartersAdviserEntity;
import com.alribex.RealEstate.ui.home.entity.ScreenOfficeEntity;
import com.alribex.RealEstate.ui.home.popwindow.OfficePricePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.PricePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.RentAreaPopWindow;
import com.alribex.RealEstate.ui.home.popwindow.TypePopWindow;
import com.alribex.RealEstate.ui.mine.WriteOfficeDemandActivity;
import com.alribex.RealEstate.ui.mine.dialog.JoinUsDialog;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.RealEstate.ui.msg.entity.MsgUnreadNumEntity;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.JsonUtil;
import com.alribex.RealEstate.view.TitleBarView;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Iterator;
import java.util.List;

public class OfficeSearchActivity extends CommonXinListActivity<HouseListEntity, HouseAdapter> implements GetHouseListHandle
        , SessionListNumHandle, ScreenOfficeHandle, MsgUnreadNumHandle, QuartersAdviserHandle, CreateChatHandle, CorporateNameHandle
        , GetBusinessMobileHandle {
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.cv_user)
    CircleImageView cvUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.ll_gold_medal)
    LinearLayout llGoldMedal;
    @BindView(R.id.tv_quarters)
    TextView tvQuartersName;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_measure)
    LinearLayout llMeasure;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_measure)
    TextView tvMeasure;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.img_area)
    ImageView imgArea;
    @BindView(R.id.img_measure)
    ImageView imgMeasure;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.ll_join_us_body)
    LinearLayout llJoinUsBody;
    @BindView(R.id.ll_house_bottom)
    LinearLayout llHouseBottom;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_join_us_body2)
    LinearLayout llJoinUsBody2;
    @BindView(R.id.tv_commission_tip)
    TextView tvCommissionTip;
    @BindView(R.id.tv_commission_tip2)
    TextView tvCommissionTip2;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @InjectPresenter
    OfficeListPresenter officeListPresenter;
    @InjectPresenter
    SessionListNumPresenter sessionListNumPresenter;
    @InjectPresenter
    ScreenOfficePresenter screenOfficePresenter;
    @InjectPresenter
    MsgUnreadNumPresenter msgUnreadNumPresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    QuartersAdviserPresenter quartersAdviserPresenter;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;
    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;

    HouseAdapter monthlyRentAdapter;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    /**
     * Holds every active filter: title, area type and ids, measure, price fields and sort style.
     * Each filter callback updates its field and reloads from the first page with loadData(false).
     */
    private SearchRequestEntity searchRequestEntity = new SearchRequestEntity();

    private int msgNum = 0;
    private MyHandler handler;
    private RentAreaPopWindow areaPopWindow;
    private List<BusinessDistrictListEntity> listSubway;
    private List<BusinessDistrictListEntity> listArea;
    private PricePopWindow measurePopWindow;
    private OfficePricePopWindow officePricePopWindow;
    private TypePopWindow sortPopWindow;
    private String search;
    private String type;
    private CallGoldDialog callDialog;
    private int mHeight;
    private QuartersAdviserEntity quartersAdviserEntity;
    private ScreenOfficeEntity screenOfficeEntity;
    private String lowMeasure;
    private String highMeasure;
    private String lowPrice;
    private String highPrice;
    CorporateNameEntity corporateNameEntity;

    /**
     * Opens with only the "type" extra and no search term, so the title filter starts null.
     */
    public static void start(Context context, String type) {
        context.startActivity(new Intent(context, OfficeSearchActivity.class)
                .putExtra("type", type)
        );
    }

    /**
     * Finishes the calling activity, so the launching screen is not left under the results.
     */
    public static void startSearch(Activity activity, String key) {
        activity.startActivity(new Intent(activity, OfficeSearchActivity.class)
                .putExtra(PreConst.search, key)
        );
        activity.finish();
    }

    /**
     * Handles a search term delivered to an existing instance. It updates the search label, resets
     * the title filter and reloads the first page. An empty term skips the adviser request, so
     * quartersAdviserEntity and the card keep their earlier values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        search = intent.getStringExtra(PreConst.search);
        if (!TextUtils.isEmpty(search)) {
            tvSearch.setText(search);
            tvSearch.setTextColor(getResources().getColor(R.color.colorTxt33));
        } else {
            tvSearch.setText("请输入小区名称查找房源");
            tvSearch.setTextColor(getResources().getColor(R.color.colorTxt99));
        }
        searchRequestEntity.setTitle(search);
        if (!TextUtils.isEmpty(search)) {
            // The same "5" is sent to AgentActivity, SearchActivity and the phone request, and is
            // set as the item type on list rows.
            quartersAdviserPresenter.quartersAdviser("5", search);
        }
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_office;
    }

    @Override
    protected TitleBarView getTitleBar() {
        return null;
    }

    @Override
    protected void createView() {

        // Pull-to-refresh is off. New results come only from loadData calls and load-more paging.
        commonSrl.setEnableRefresh(false);
        imgEmpty.setImageResource(R.drawable.no_property);
        hintTv.setText("暂未找到相关房源");
        handler = new MyHandler();
        type = getIntent().getStringExtra("type");
        listArea = UserManager.getInstance().getListArea();
        listSubway = UserManager.getInstance().getListSubway();
        search = getIntent().getStringExtra(PreConst.search);
        if (!TextUtils.isEmpty(search)) {
            tvSearch.setText(search);
            tvSearch.setTextColor(getResources().getColor(R.color.colorTxt33));
        } else {
            tvSearch.setText("请输入小区名称查找房源");
            tvSearch.setTextColor(getResources().getColor(R.color.colorTxt99));
        }
        searchRequestEntity.setTitle(search);
        // createFromAsset throws if "font.ttf" is not in the assets.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font.ttf");
        hintTv.setTypeface(typeface);
        // This replaces the empty-view hint set above with the lease commission text.
        hintTv.setText(getString(R.string.rent_find_tip, UserManager.getInstance().getCommissionEntity().getLease_user()));
        tvCommissionTip.setText(getString(R.string.rent_find_tip2, UserManager.getInstance().getCommissionEntity().getLease_user()));
        tvCommissionTip2.setText(getString(R.string.rent_find_tip2, UserManager.getInstance().getCommissionEntity().getLease_user()));
        initListener();
    }

    @Override
    protected HouseAdapter getAdapter() {
        // The adapter starts with CreateDataUtils.createHouseList(). getHouseList() later swaps it
        // for mCommonList through replaceData.
        monthlyRentAdapter = new HouseAdapter(CreateDataUtils.createHouseList());
        monthlyRentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListEntity entity = monthlyRentAdapter.getItem(position);
                int types = entity.getTypes();
                String id = entity.getId();
                // Only items of type 5 open a detail page. Taps on other types do nothing.
                if (types == 5) {
                    OfficeDetailActivity.start(OfficeSearchActivity.this, id);
                }
            }
        });
        return monthlyRentAdapter;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Besides setting the layout manager, this sends the company-name, filter-option and
        // adviser requests each time the base class asks for the RecyclerView.
        rv.setLayoutManager(new LinearLayoutManager(this));
        corporateNamePresenter.corporateName();
        screenOfficePresenter.getOption();
        if (!TextUtils.isEmpty(search)) {
            quartersAdviserPresenter.quartersAdviser("5", search);
        }
        return rv;
    }

    @Override
    protected RelativeLayout getRlNetwork() {
        return rlNoNetwork;
    }

    @Override
    protected LinearLayout getLlEmpty() {
        return llEmpty;
    }

    @Override
    protected void getListData(RefreshEntityBean bean) {
        // The page start offset from the base class is sent as a string, together with the current
        // filters.
        officeListPresenter.officeList(String.valueOf(bean.getStart()), searchRequestEntity);
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @OnClick({R.id.iv_back, R.id.tv_quarters, R.id.tv_sell_num, R.id.ll_area, R.id.ll_measure, R.id.ll_price, R.id.ll_sort
            , R.id.ll_write_demand, R.id.ll_call, R.id.ll_contact, R.id.rl_msg, R.id.cv_user, R.id.iv_to_top, R.id.ll_join_us
            , R.id.ll_join_us2, R.id.ll_write_demand2, R.id.tv_gold_consultant, R.id.tv_gold_consultant2, R.id.tv_phone, R.id.ll_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cv_user:
                AgentActivity.start(this, "", "5", quartersAdviserEntity.getId(), quartersAdviserEntity.getQid());
                break;
            case R.id.tv_quarters:
                BuildingDetailActivity.start(this, quartersAdviserEntity.getQid());
                break;
            case R.id.tv_sell_num:
                RentBuildingActivity.start(this, quartersAdviserEntity.getQid(), quartersAdviserEntity.getName());
                break;
            case R.id.ll_area:
                // The filter button stays unclickable while its popup is open. MyHandler only
                // re-enables it 100 ms after the popup's dismiss callback, using message 101, 102,
                // 103 or 105 for area, measure, price and sort.
                llArea.setClickable(false);
                imgArea.setImageResource(R.drawable.expand_up);
                tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                showAreaPop(v);
                break;
            case R.id.ll_measure:
                // Measure and price options come from screenOfficePresenter.getOption(). Until
                // screenOffice() stores them, the tap only shows a toast. This return comes before
                // setClickable(false), so the button stays usable.
                if (screenOfficeEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                llMeasure.setClickable(false);
                imgMeasure.setImageResource(R.drawable.expand_up);
                tvMeasure.setTextColor(getResources().getColor(R.color.colorPrimary));
                showMeasurePop(v, "25");
                break;
            case R.id.ll_price:
                if (screenOfficeEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                llPrice.setClickable(false);
                imgPrice.setImageResource(R.drawable.expand_up);
                tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                showPricePop(v);
                break;
            case R.id.ll_sort:
                llSort.setClickable(false);
                imgSort.setImageResource(R.drawable.expand_up);
                tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                showSortPop(v, "23");
                break;
            case R.id.ll_search:
                // The soft keyboard is hidden before leaving. overridePendingTransition(0, 0)
                // removes the switch animation.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SearchActivity.start(OfficeSearchActivity.this, "5", search);
                overridePendingTransition(0, 0);
                break;
            case R.id.ll_write_demand:
            case R.id.ll_write_demand2:
                WriteOfficeDemandActivity.start(this);
                break;
            case R.id.ll_call:
                // The number dialled comes from the getBusinessMobile() reply, not from the
                // adviser entity.
                getBusinessMobilePresenter.getBusinessMobile(quartersAdviserEntity.getId(), "", "5", quartersAdviserEntity.getQid());
                break;
            case R.id.ll_contact:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                createChatPresenter.createChat(quartersAdviserEntity.getId());
                break;
            case R.id.rl_msg:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                ChatListActivity.start(this);
                break;
            case R.id.iv_to_top:
                // Scrolls linearly from the last recorded offset to 0 in 300 ms. Each frame fires
                // the scroll listener, which hides this button once the offset is 1000 or less.
                ValueAnimator animator = ValueAnimator.ofInt(mHeight, 0);
                animator.setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        scrollView.scrollTo(0, (int) animation.getAnimatedValue());
                    }
                });
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                break;
            case R.id.ll_join_us:
            case R.id.ll_join_us2:
                new JoinUsDialog(this, "2").show();
                break;
            case R.id.tv_gold_consultant:
            case R.id.tv_gold_consultant2:
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + "7");
                break;
            case R.id.tv_phone:
                // corporateNameEntity is only set once corporateName() has run. ACTION_DIAL opens
                // the dialer with the number filled in and does not place the call.
                if (corporateNameEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + corporateNameEntity.getMobile())));
                break;
        }
    }

    public void showAreaPop(View view) {
        // A new area popup is built on every open. The previous choice is restored from the this_
        // fields, which filter() writes back after each selection.
        areaPopWindow = new RentAreaPopWindow(view, this, listArea, listSubway, this_type, this_areaId, this_q_id, this_areaName);
        areaPopWindow.setFilterListener(new RentAreaPopWindow.FilterListener() {
            @Override
            public void filter(String type, String type_ids, String areaLabel, String this_areaId, int this_q_id, String this_areaName) {
                if (TextUtils.isEmpty(areaLabel)) {
                    tvArea.setText("位置");
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvArea.setText(areaLabel);
                    tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                searchRequestEntity.setType(type);
                searchRequestEntity.setType_ids(type_ids);
                showProgressDialog();
                loadData(false);
                OfficeSearchActivity.this.this_type = type;
                OfficeSearchActivity.this.this_areaId = this_areaId;
                OfficeSearchActivity.this.this_q_id = this_q_id;
                OfficeSearchActivity.this.this_areaName = this_areaName;
            }

            @Override
            public void dismiss() {
                // The label text is the only record of whether a filter is active. The default
                // text here must match the text set in filter(), or the arrow icon will be wrong.
                if (tvArea.getText().toString().equals("位置")) {
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgArea.setImageResource(R.drawable.expand_default);
                } else {
                    imgArea.setImageResource(R.drawable.expand_down);
                }
                handler.sendEmptyMessageDelayed(101, 100);
            }
        });
        areaPopWindow.showPop();
    }

    public void showMeasurePop(View view, String type) {
        // lowMeasure and highMeasure hold the last custom range so the new popup can show it
        // again.
        measurePopWindow = new PricePopWindow(view, this, type, screenOfficeEntity.getMeasure(), lowMeasure, highMeasure);
        measurePopWindow.setFilterListener(new PricePopWindow.FilterListener() {
            @Override
            public void filter(String typeIds, String areaName, String low, String high) {
                if (TextUtils.isEmpty(areaName)) {
                    tvMeasure.setText("面积");
                    tvMeasure.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvMeasure.setText(areaName);
                    tvMeasure.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                lowMeasure = low;
                highMeasure = high;
                searchRequestEntity.setMeasure(typeIds);
                showProgressDialog();
                loadData(false);
            }

            @Override
            public void dismiss() {
                if (tvMeasure.getText().toString().equals("面积")) {
                    tvMeasure.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgMeasure.setImageResource(R.drawable.expand_default);
                } else {
                    imgMeasure.setImageResource(R.drawable.expand_down);
                }
                handler.sendEmptyMessageDelayed(102, 100);
            }
        });
        measurePopWindow.showPop();
    }

    private String priceType = "1";

    public void showPricePop(View view) {
        officePricePopWindow = new OfficePricePopWindow(view, this, priceType, screenOfficeEntity.getUnit_price(), screenOfficeEntity.getNum_price(), lowPrice, highPrice);
        officePricePopWindow.setFilterListener(new OfficePricePopWindow.FilterListener() {
            @Override
            public void filter(String price, String areaName, String type, String low, String high) {
                if (TextUtils.isEmpty(areaName)) {
                    tvPrice.setText("租金");
                    tvPrice.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvPrice.setText(areaName);
                    tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                lowPrice = low;
                highPrice = high;
                priceType = type;
                // Only one price field is sent at a time. Type "1" fills u_money and clears money,
                // and any other type does the reverse. priceType is kept so the next popup opens
                // on the same type.
                if (priceType.equals("1")) {
                    searchRequestEntity.setU_money(price);
                    searchRequestEntity.setMoney("");
                } else {
                    searchRequestEntity.setMoney(price);
                    searchRequestEntity.setU_money("");
                }
                showProgressDialog();
                loadData(false);
            }

            @Override
            public void dismiss() {
                if (tvPrice.getText().toString().equals("租金")) {
                    tvPrice.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgPrice.setImageResource(R.drawable.expand_default);
                } else {
                    imgPrice.setImageResource(R.drawable.expand_down);
                }
                handler.sendEmptyMessageDelayed(103, 100);
            }
        });
        officePricePopWindow.showPop();
    }


    public void showSortPop(View view, String type) {
        // The sort popup is built once and reused on later calls, so its listener and state last
        // for the life of the activity.
        if (null == sortPopWindow) {
            sortPopWindow = new TypePopWindow(view, this, type, CreateDataUtils.createFilterEntity(type));
            sortPopWindow.setFilterListener(new TypePopWindow.FilterListener() {
                @Override
                public void filter(String typeIds, String areaName) {
                    // A sort id of "0" resets the label to its default text. Any other id shows
                    // the chosen name.
                    if (typeIds.equals("0")) {
                        tvSort.setText("排序");
                        tvSort.setTextColor(getResources().getColor(R.color.colorTxt33));
                    } else {
                        tvSort.setText(areaName);
                        tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    searchRequestEntity.setStyle(typeIds);
                    showProgressDialog();
                    loadData(false);
                }

                @Override
                public void dismiss() {
                    if (tvSort.getText().toString().equals("排序")) {
                        tvSort.setTextColor(getResources().getColor(R.color.colorTxt33));
                        imgSort.setImageResource(R.drawable.expand_default);
                    } else {
                        imgSort.setImageResource(R.drawable.expand_down);
                    }
                    handler.sendEmptyMessageDelayed(105, 100);
                }
            });
        } else {
            sortPopWindow.showPop();
        }
    }

    @Override
    public void screenOffice(ScreenOfficeEntity screenOfficeEntity) {
        this.screenOfficeEntity = screenOfficeEntity;
    }

    @Override
    public void createChat(CreateChat createChat, String user_id) {
        ChatListMsg chatListMsg = new ChatListMsg();
        chatListMsg.setUser_avatar(createChat.getPrivate_avatar());
        chatListMsg.setUser_nickname(createChat.getPrivate_nickname());
        chatListMsg.setChat_id(createChat.getChat_id());
        // The time is stored in whole seconds, for example 12,345,678 ms becomes "12345".
        chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000L));
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(user_id);
        ChatDawnMsgDao.insertChatList(chatListMsg, false);
        ChatActivity.start(this, createChat.getChat_id(), user_id, createChat.getPrivate_nickname(), createChat.getPrivate_avatar(), "", "");
    }

    @Override
    public void quartersAdviser(QuartersAdviserEntity quartersAdviserEntity) {
        this.quartersAdviserEntity = quartersAdviserEntity;
        // An empty adviser id means no adviser. The card is hidden and both join-us blocks are
        // shown instead.
        if (!TextUtils.isEmpty(quartersAdviserEntity.getId())) {
            llGoldMedal.setVisibility(View.VISIBLE);
            // The avatar is a path joined to API_URI. def_avatar is shown if it fails to load.
            ImageLoader.loadImageError(this, UrlConstants.API_URI + quartersAdviserEntity.getAvatar(), R.drawable.def_avatar, cvUser);
            tvName.setText(quartersAdviserEntity.getNickname());
            tvYear.setText("从业年限：" + quartersAdviserEntity.getPractice() + "年");
            tvQuartersName.setText(quartersAdviserEntity.getName());
            tvSellNum.setText("在租" + quartersAdviserEntity.getCount() + "套");
            llJoinUsBody.setVisibility(View.GONE);
            llJoinUsBody2.setVisibility(View.GONE);
        } else {
            llGoldMedal.setVisibility(View.GONE);
            llJoinUsBody.setVisibility(View.VISIBLE);
            llJoinUsBody2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping every pending message stops a delayed re-enable from touching views after
        // destroy. It also releases the queued references to this inner handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void corporateName(CorporateNameEntity corporateNameEntity) {
        this.corporateNameEntity = corporateNameEntity;
        tvPhone.setText(corporateNameEntity.getMobile());
    }

    /**
     * Re-enables one filter button per message code, matching the codes sent from each popup's
     * dismiss callback. It is built in createView() with the no-argument Handler constructor, so
     * it runs on that thread's Looper.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    llArea.setClickable(true);
                    break;
                case 102:
                    llMeasure.setClickable(true);
                    break;
                case 103:
                    llPrice.setClickable(true);
                    break;
                case 105:
                    llSort.setClickable(true);
                    break;
            }
        }
    }

    @Override
    public void getHouseList(List<HouseListEntity> houseList) {
        // Only a fresh load, not a load-more, snaps the app bar open without animation, so new
        // filter results start from the top.
        if (!isMore) {
            appbar.setExpanded(true, false);
        }
        dismissLoadingProgress();
        for (int i = 0; i < houseList.size(); i++) {
            // Every received item is given item type 5 before it reaches mCommonList.
            houseList.get(i).setItemType(5);
        }
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        if (!isMore) {
            if (houseList != null) {
                if (houseList.size() == 0) {
                    mCommonList.clear();
                    finishRefresh();
                } else {
                    mCommonList.clear();
                    mCommonList.addAll(houseList);
                    // A first page shorter than 8 items is taken as the last page. For example, 5
                    // items turns load-more off and shows the bottom footer, while 8 items keeps
                    // load-more on.
                    if (houseList.size() < 8) {
                        commonSrl.setNoMoreData(true);
                        llHouseBottom.setVisibility(View.VISIBLE);
                    } else {
                        commonSrl.setNoMoreData(false);
                        llHouseBottom.setVisibility(View.GONE);
                    }
                    finishRefresh();
                }
            } else {
                mCommonList.clear();
                finishRefresh();
            }
        } else {
            // On a later page, each incoming item is dropped if its JSON form equals the JSON form
            // of any item already listed. Each check serialises both objects, so cost grows with
            // current size times page size.
            int pageSize = houseList.size();
            Iterator<HouseListEntity> it = houseList.iterator();
            while (it.hasNext()) {
                HouseListEntity x = it.next();
                for (int i = 0; i < mCommonList.size(); i++) {
                    String e1 = JsonUtil.toJson(mCommonList.get(i));
                    String e2 = JsonUtil.toJson(x);
                    if (e1.equals(e2)) {
                        it.remove();
                        break;
                    }
                }
            }
            mCommonList.addAll(houseList);
            // This check uses the page size as received, before duplicates are removed.
            if (pageSize < 8) {
                commonSrl.setNoMoreData(true);
                llHouseBottom.setVisibility(View.VISIBLE);
            } else {
                commonSrl.setNoMoreData(false);
                llHouseBottom.setVisibility(View.GONE);
            }
            commonSrl.finishLoadMore();
        }
        if (null != baseQuickAdapter) {
            // An empty list shows the empty view and hides the bottom footer, even if the size
            // check above made the footer visible.
            if (mCommonList.size() == 0) {
                llHouseBottom.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
            ((HouseAdapter) baseQuickAdapter).replaceData(mCommonList);
        }
    }

    @Override
    public void sessionListNum(int number) {
        msgNum = number;
        msgUnreadNumPresenter.getMsgUnreadNum();
    }

    @Override
    public void getMsgUnread(MsgUnreadNumEntity entity) {
        msgNum += entity.getNum();
        if (msgNum > 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            // Counts over 99 show "99+" on the wider background. For example, 150 shows "99+" and
            // 7 shows "7".
            if (msgNum > 99) {
                tvMsgNum.setText("99+");
                tvMsgNum.setBackground(getDrawable(R.drawable.shape_red_long_num));
            } else {
                tvMsgNum.setText(msgNum + "");
                tvMsgNum.setBackground(getDrawable(R.drawable.shape_red_circle));
            }
        } else {
            tvMsgNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // The badge is rebuilt from local chat rows and the system count each time the screen
        // returns to the foreground.
        super.onResume();
        getMsgNum();
    }

    private void initListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mHeight = scrollY;
                // The back-to-top button shows only past 1000 px of scroll. mHeight is also the
                // start value for the scroll-to-top animation.
                if (mHeight > 1000) {
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void getBusinessMobile(GetBusinessMobileEntity getBusinessMobileEntity, GetBusinessMobileEntity getBusinessMobile, String date) {
        HToastUtil.showShort(date + getBusinessMobile.getExpire());
        String middleNumber = getBusinessMobileEntity.getMiddleNumber();
        // Dials middleNumber from the first entity. The toast joins the date text with the expiry
        // from the second entity.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + middleNumber));
        startActivity(phoneIntent);
    }

    private void setTvMsgNum() {
        int msgNumUnRead = UserManager.getInstance().getMsgNumUnread();
        if (msgNumUnRead > 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            if (msgNumUnRead > 99) {
                tvMsgNum.setText("99+");
                tvMsgNum.setBackground(getDrawable(R.drawable.shape_red_long_num));
            } else {
                tvMsgNum.setText(msgNumUnRead + "");
                tvMsgNum.setBackground(getDrawable(R.drawable.shape_red_circle));
            }
        } else {
            tvMsgNum.setVisibility(View.GONE);
        }
    }

    private int sysMsgNum = 0;
    private int msgNumNew = 0;

    private void getMsgNum() {
        sysMsgNum = UserManager.getInstance().getSysMsgNum();
        // Reset before summing, so repeated onResume calls do not add up old totals.
        msgNumNew = 0;
        List<ChatListMsg> chatLists = ChatDawnMsgDao.findAllChatList(UserManager.getInstance().getUserId(), false);
        if (chatLists.size() > 0) {
            for (int i = 0; i < chatLists.size(); i++) {
                msgNumNew += chatLists.get(i).getNoreads();
            }
        }
        // The total is stored in UserManager, and setTvMsgNum() reads it back from there to draw
        // the badge.
        UserManager.getInstance().setMsgNumUnread(msgNumNew + sysMsgNum);
        setTvMsgNum();
    }

    /**
     * Last selection of the area popup, fed into the next RentAreaPopWindow. These defaults are
     * what the first popup receives.
     */
    private String this_type = "1";
    private String this_areaId = "";
    private String this_areaName = "";
    private int this_q_id = 0;
}
