package com.alribex.RealEstate.ui.home.second_hand;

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
import com.alribex.RealEstate.mvp.housing.QuartersAdviserHandle;
import com.alribex.RealEstate.mvp.housing.QuartersAdviserPresenter;
import com.alribex.RealEstate.mvp.housing.ScreenSecondHandle;
import com.alribex.RealEstate.mvp.housing.ScreenSecondPresenter;
import com.alribex.RealEstate.mvp.housing.SecondListPresenter;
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
import com.alribex.RealEstate.ui.home.entity.CollectEvent;
import com.alribex.RealEstate.ui.home.entity.GetBusinessMobileEntity;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.entity.QuartersAdviserEntity;
import com.alribex.RealEstate.ui.home.entity.ScreenSecondEntity;
import com.alribex.RealEstate.ui.home.popwindow.HouseTypePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.PricePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.SecondAreaPopWindow;
import com.alribex.RealEstate.ui.home.popwindow.SecondHandMorePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.TypePopWindow;
import com.alribex.RealEstate.ui.mine.WriteDemandActivity;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二手房
 */

public class FiveYearsActivity extends CommonXinListActivity<HouseListEntity, HouseAdapter> implements GetHouseListHandle
        , SessionListNumHandle, ScreenSecondHandle, MsgUnreadNumHandle, QuartersAdviserHandle, CreateChatHandle
        , CorporateNameHandle, GetBusinessMobileHandle {
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.hint_tv)
    TextView hintTv;

    @BindView(R.id.ll_area)
    LinearLayout llArea;

    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.img_area)
    ImageView imgArea;

    @BindView(R.id.ll_price)
    LinearLayout llPrice;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.img_price)
    ImageView imgPrice;

    @BindView(R.id.ll_type)
    LinearLayout llType;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.img_type)
    ImageView imgType;

    @BindView(R.id.ll_more)
    LinearLayout llMore;

    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.img_more)
    ImageView imgMore;

    @BindView(R.id.ll_sort)
    LinearLayout llSort;

    @BindView(R.id.tv_sort)
    TextView tvSort;

    @BindView(R.id.img_sort)
    ImageView imgSort;

    @BindView(R.id.cv_user)
    CircleImageView cvUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private MyHandler handler;
    private SecondAreaPopWindow areaPopWindow;
    private PricePopWindow pricePopWindow;
    private HouseTypePopWindow houseTypePopWindow;
    private SecondHandMorePopWindow morePopWindow;
    private TypePopWindow sortPopWindow;
    private List<BusinessDistrictListEntity> listArea, listSubway;
    private SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
    private ScreenSecondEntity screenSecondEntity;
    private String search;//搜索内容
    private String lowPrice, highPrice;
    private int mHeight;
    private int msgNum = 0;
    private String this_type = "1";//区域选择类型
    private String this_areaId = "";//区域选中 id
    private String this_areaName = "";//区域选中 名称
    private int this_q_id = 0;
    @InjectPresenter
    SecondListPresenter secondListPresenter;
    @InjectPresenter
    ScreenSecondPresenter screenSecondPresenter;
    @InjectPresenter
    MsgUnreadNumPresenter msgUnreadNumPresenter;
    @InjectPresenter
    SessionListNumPresenter sessionListNumPresenter;
    @InjectPresenter
    QuartersAdviserPresenter quartersAdviserPresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;

    @BindView(R.id.tv_commission_tip)
    TextView tvCommissionTip;
    @BindView(R.id.ll_join_us_body2)
    LinearLayout llJoinUsBody2;
    @BindView(R.id.tv_commission_tip2)
    TextView tvCommissionTip2;
    @BindView(R.id.ll_house_bottom)
    LinearLayout llHouseBottom;
    //签约分销商
    @BindView(R.id.ll_join_us_body)
    LinearLayout llJoinUsBody;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;
    //打电话
    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_quarters)
    TextView tvQuartersName;
    private int msgNumNew = 0;
    private int sysMsgNum = 0;

    private String type;
    private HouseAdapter fiveYearsAdapter;

    private CallGoldDialog callDialog;
    @BindView(R.id.ll_gold_medal)
    LinearLayout llGoldMedal;

    CorporateNameEntity corporateNameEntity;

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, FiveYearsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Finishes the calling activity after starting this one, so the caller is not kept under it.
     */
    public static void startSearch(Activity context, String search) {
        Intent intent = new Intent(context, FiveYearsActivity.class);
        intent.putExtra(PreConst.search, search);
        context.startActivity(intent);
        context.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_five_years;
    }

    @Override
    protected TitleBarView getTitleBar() {
        return null;
    }

    /**
     * Reached when a new search is delivered to a running instance. The search label is updated,
     * the title filter is set, and the list reloads from the first page. The adviser is asked for
     * again only when the search is not empty.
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
        // A null or empty search is written as the title too, which clears the title filter.
        searchRequestEntity.setTitle(search);
        if (!TextUtils.isEmpty(search))
            quartersAdviserPresenter.quartersAdviser("1", search);
        loadData(false);
    }

    @Override
    protected void createView() {
        // Registration is guarded because registering the same subscriber twice is rejected by
        // EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Pull-to-refresh is off. New data comes only from load-more or from the filters and
        // searches that call loadData(false).
        commonSrl.setEnableRefresh(false);
        imgEmpty.setImageResource(R.drawable.no_property);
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
        // The hint text is drawn with a font from the app assets.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font.ttf");
        hintTv.setTypeface(typeface);

        // All three tips are built from the same sell_user commission value.
        hintTv.setText(getString(R.string.second_find_tip, UserManager.getInstance().getCommissionEntity().getSell_user()));
        tvCommissionTip.setText(getString(R.string.second_find_tip2, UserManager.getInstance().getCommissionEntity().getSell_user()));
        tvCommissionTip2.setText(getString(R.string.second_find_tip2, UserManager.getInstance().getCommissionEntity().getSell_user()));
        initListener();
    }

    @Override
    protected HouseAdapter getAdapter() {
        fiveYearsAdapter = new HouseAdapter(CreateDataUtils.createHouseList());
        fiveYearsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListEntity entity = fiveYearsAdapter.getItem(position);
                int types = entity.getTypes();//房源类型 1二手房
                String id = entity.getId();//房源ID
                // Only items of type 1, which are second-hand houses, open a detail screen. Taps
                // on any other type do nothing.
                if (types == 1) {
                    SecondHandHouseDetailActivity.start(FiveYearsActivity.this, id);
                }
            }
        });
        return fiveYearsAdapter;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    /**
     * Besides returning the list, this sets the layout manager and starts the corporate name,
     * filter option and adviser requests under a progress dialog.
     */
    @Override
    protected RecyclerView getRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        showProgressDialog();
        corporateNamePresenter.corporateName();
        screenSecondPresenter.getOption();
        if (!TextUtils.isEmpty(search))
            quartersAdviserPresenter.quartersAdviser("1", search);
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
    protected void getListData(RefreshEntityBean entity) {
        // The start offset from the paging bean is sent as a string, together with the shared
        // request object that the filters edit.
        secondListPresenter.secondList(String.valueOf(entity.getStart()), searchRequestEntity);
    }

    @Override
    public void onLoadFail(String msg) {
        // Closes the progress dialog opened by a filter or by the initial load before showing the
        // error.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @OnClick({R.id.rl_msg, R.id.ll_search, R.id.ll_area, R.id.ll_price, R.id.ll_type, R.id.ll_more, R.id.ll_sort, R.id.iv_back,
            R.id.cv_user, R.id.tv_phone, R.id.iv_to_top, R.id.tv_gold_consultant, R.id.tv_gold_consultant2,
            R.id.ll_contact, R.id.tv_quarters, R.id.ll_write_demand, R.id.ll_write_demand2, R.id.tv_sell_num, R.id.ll_join_us, R.id.ll_join_us2,
            R.id.ll_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_area://区域
                // Each filter tab collapses the app bar at once, without animation, before it
                // opens its pop. It also makes itself unclickable until its pop is dismissed.
                appbar.setExpanded(false, false);
                llArea.setClickable(false);
                imgArea.setImageResource(R.drawable.expand_up);
                tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                showAreaPop(view);
                break;
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.ll_search://搜索
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                // The keyboard is hidden first, and the search screen opens with the current text
                // and no transition animation.
                SearchActivity.start(this, "1", search);
                overridePendingTransition(0, 0);
                break;
            case R.id.ll_more://更多
                if (screenSecondEntity == null) {
                    screenSecondPresenter.getOption();
                    break;
                }
                appbar.setExpanded(false, false);
                llMore.setClickable(false);
                imgMore.setImageResource(R.drawable.expand_up);
                tvMore.setTextColor(getResources().getColor(R.color.colorPrimary));
                showMorePop(view);
                break;
            case R.id.ll_price://价格
                if (screenSecondEntity == null) {
                    screenSecondPresenter.getOption();
                    break;
                }
                appbar.setExpanded(false, false);
                llPrice.setClickable(false);
                imgPrice.setImageResource(R.drawable.expand_up);
                tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                showPricePop(view, "4");
                break;
            case R.id.ll_sort://排序
                appbar.setExpanded(false, false);
                llSort.setClickable(false);
                imgSort.setImageResource(R.drawable.expand_up);
                tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                showSortPop(view, "22");
                break;
            case R.id.ll_type://房型
                if (screenSecondEntity == null) {
                    screenSecondPresenter.getOption();
                    break;
                }
                appbar.setExpanded(false, false);
                llType.setClickable(false);
                imgType.setImageResource(R.drawable.expand_up);
                tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                showTypePop(view, "1");
                break;
            case R.id.cv_user://个人信息
                // quartersAdviserEntity is set only by quartersAdviser(). The avatar, quarters,
                // sell count, contact and call views read it.
                AgentActivity.start(this, "", "1", quartersAdviserEntity.getId(), quartersAdviserEntity.getQid());
                break;
            case R.id.rl_msg://消息列表
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                ChatListActivity.start(this);
                break;
            case R.id.tv_phone:
                // corporateNameEntity is set only by corporateName(), which also writes the number
                // shown in this view.
                if (corporateNameEntity == null) {
                    break;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + corporateNameEntity.getMobile()));
                startActivity(intent);
                break;
            case R.id.iv_to_top://回到顶部
                // Scrolls from the last scrollY recorded by the scroll listener back to 0 over 300
                // ms at even speed. From 1500 px that is 5 px per ms.
                ValueAnimator animator = ValueAnimator.ofInt(mHeight, 0);
                animator.setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int currentHeight = (int) valueAnimator.getAnimatedValue();
                        scrollView.scrollTo(0, currentHeight);
                    }
                });
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                break;
            case R.id.ll_contact://点击 联系顾问
                // Taps that come too fast are dropped before the login check, so a double tap
                // cannot create two chats.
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
            case R.id.tv_quarters://点击 小区
                SecondHandCommunityActivity.start(this, quartersAdviserEntity.getQid());
                break;
            case R.id.tv_gold_consultant://点击 为什么需要找顾问
            case R.id.tv_gold_consultant2://点击 为什么需要找顾问
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + "7");
                break;
            case R.id.ll_write_demand://写需求
            case R.id.ll_write_demand2://写需求
                WriteDemandActivity.start(this, "1");
                break;
            case R.id.tv_sell_num://点击 在售多少套
                SaleCommunityActivity.start(this, quartersAdviserEntity.getQid(), quartersAdviserEntity.getName());
                break;
            case R.id.ll_join_us://签约分销商
            case R.id.ll_join_us2://签约分销商
                new JoinUsDialog(this, "2").show();
                break;
            case R.id.ll_call://打电话
                getBusinessMobilePresenter.getBusinessMobile(quartersAdviserEntity.getId(), "", "2", quartersAdviserEntity.getQid());
                break;
        }
    }

    /**
     * 区域选择
     *
     * @param view
     */
    public void showAreaPop(View view) {
        // A new pop is built on every opening. The last type, area id, q id and area name are
        // passed in so it can show the previous selection again.
        areaPopWindow = new SecondAreaPopWindow(view, this, listArea, listSubway, this_type, this_areaId, this_q_id, this_areaName);
        areaPopWindow.setFilterListener(new SecondAreaPopWindow.FilterListener() {
            @Override
            public void filter(String type, String type_ids, String name, String areaId, int qId, String areaName) {
                if (TextUtils.isEmpty(name)) {
                    tvArea.setText("区域");
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvArea.setText(name);
                    tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                searchRequestEntity.setType(type);
                searchRequestEntity.setType_ids(type_ids);
                showProgressDialog();
                loadData(false);
                // The selection is saved after loadData() starts. This only matters for the next
                // opening of the pop, not for the request already sent.
                this_type = type;
                this_areaId = areaId;
                this_q_id = qId;
                this_areaName = areaName;
            }

            @Override
            public void dismiss() {
                // The label text is the only record of whether an area filter is active. "区域" must
                // match the default written by filter().
                if (tvArea.getText().toString().equals("区域")) {
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgArea.setImageResource(R.drawable.expand_default);
                }else{
                    imgArea.setImageResource(R.drawable.expand_down);
                }
                handler.sendEmptyMessageDelayed(101, 100);
            }
        });
        areaPopWindow.showPop();
    }

    /**
     * 价格选择
     *
     * @param view
     */
    public void showPricePop(View view, String type) {
        // screenSecondEntity is filled by screenSecond() when the getOption request answers, or
        // replaced by the "more" pop. Low and high are passed back so custom bounds reappear.
        pricePopWindow = new PricePopWindow(view, this, type, screenSecondEntity.getMoney(), lowPrice, highPrice);
        pricePopWindow.setFilterListener(new PricePopWindow.FilterListener() {
            @Override
            public void filter(String value, String name, String low, String high) {
                if (TextUtils.isEmpty(name)) {
                    tvPrice.setText("价格");
                    tvPrice.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvPrice.setText(name);
                    tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                lowPrice = low;
                highPrice = high;
                searchRequestEntity.setMoney(value);
                showProgressDialog();
                loadData(false);
            }

            @Override
            public void dismiss() {
                // "价格" must match the default label written by filter() for the default arrow to
                // come back.
                if (tvPrice.getText().toString().equals("价格")) {
                    tvPrice.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgPrice.setImageResource(R.drawable.expand_default);
                } else {
                    imgPrice.setImageResource(R.drawable.expand_down);
                }
                handler.sendEmptyMessageDelayed(102, 100);
            }
        });
        pricePopWindow.showPop();
    }

    /**
     * 房屋类型选择
     *
     * @param view
     */
    public void showTypePop(View view, String type) {
        // Room style options come from screenSecondEntity, which is set the same way as for the
        // price pop.
        houseTypePopWindow = new HouseTypePopWindow(view, this, type, screenSecondEntity.getRoom_style());
        houseTypePopWindow.setFilterListener(new HouseTypePopWindow.FilterListener() {
            @Override
            public void filter(String roomStyle, String roomStyleName) {
                if (TextUtils.isEmpty(roomStyleName)) {
                    tvType.setText("房型");
                    tvType.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvType.setText(roomStyleName);
                    tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                searchRequestEntity.setRoom_style(roomStyle);
                showProgressDialog();
                loadData(false);
            }

            @Override
            public void dismiss() {
                // "房型" must match the default label written by filter().
                if (tvType.getText().toString().equals("房型")) {
                    tvType.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgType.setImageResource(R.drawable.expand_default);
                } else {
                    imgType.setImageResource(R.drawable.expand_down);
                }
                handler.sendEmptyMessageDelayed(103, 100);
            }
        });
        houseTypePopWindow.showPop();
    }

    /**
     * 更多
     *
     * @param view
     */
    public void showMorePop(View view) {
        // The "more" pop gets the live request object and the option data, and hands back both
        // through filter().
        morePopWindow = new SecondHandMorePopWindow(view, this, searchRequestEntity, screenSecondEntity);
        morePopWindow.setFilterListener(new SecondHandMorePopWindow.FilterListener() {
            @Override
            public void filter(SearchRequestEntity entity, String name, ScreenSecondEntity screenSecondEntity) {
                // The whole request object is replaced, not merged. Title, area, price, room style
                // and sort now survive only if the returned entity still carries them.
                searchRequestEntity = entity;
                if (TextUtils.isEmpty(name)) {
                    tvMore.setText("更多");
                    tvMore.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvMore.setText(name);
                    tvMore.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                // Replaces the option data that the price and type pops read on their next
                // opening.
                FiveYearsActivity.this.screenSecondEntity = screenSecondEntity;
                showProgressDialog();
                loadData(false);
            }

            @Override
            public void dismiss() {
                // "更多" must match the default label written by filter().
                if (tvMore.getText().toString().equals("更多")) {
                    tvMore.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgMore.setImageResource(R.drawable.expand_default);
                } else {
                    imgMore.setImageResource(R.drawable.expand_down);
                }
                handler.sendEmptyMessageDelayed(104, 100);
            }
        });
        morePopWindow.showPop();
    }

    /**
     * Unlike the other filters, the sort pop is built once and then kept, so it holds its own
     * selection between openings. showPop() is called only from the else branch, on the calls
     * after the first.
     */
    public void showSortPop(View view, String type) {
        if (sortPopWindow == null) {
            sortPopWindow = new TypePopWindow(view, this, type, CreateDataUtils.createFilterEntity(type));
            sortPopWindow.setFilterListener(new TypePopWindow.FilterListener() {
                @Override
                public void filter(String value, String name) {
                    // A value of "0" means no sort order, so the tab falls back to its default
                    // label.
                    if (value.equals("0")) {
                        tvSort.setText("排序");
                        tvSort.setTextColor(getResources().getColor(R.color.colorTxt33));
                    } else {
                        tvSort.setText(name);
                        tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    searchRequestEntity.setStyle(value);
                    showProgressDialog();
                    loadData(false);
                }

                @Override
                public void dismiss() {
                    // dismiss() decides between the default and the down arrow by comparing the
                    // label text. It relies on filter() writing exactly "排序" for the unsorted
                    // state.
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

    /**
     * @param screenSecondEntity 赛选基础数据
     */
    @Override
    public void screenSecond(ScreenSecondEntity screenSecondEntity) {
        this.screenSecondEntity = screenSecondEntity;
    }

    private QuartersAdviserEntity quartersAdviserEntity;

    @Override
    public void quartersAdviser(QuartersAdviserEntity quartersAdviserEntity) {
        this.quartersAdviserEntity = quartersAdviserEntity;
        // An empty adviser id means no adviser for this search. In that case the adviser panel is
        // hidden and both join-us panels are shown. Otherwise it is the reverse.
        if (!TextUtils.isEmpty(quartersAdviserEntity.getId())) {//有房源顾问
            llGoldMedal.setVisibility(View.VISIBLE);
            // The avatar value is a path that is appended to the API base URI.
            ImageLoader.loadImageError(this, UrlConstants.API_URI + quartersAdviserEntity.getAvatar(), R.drawable.def_avatar, cvUser);
            tvName.setText(quartersAdviserEntity.getNickname());
            tvYear.setText("从业年限：" + quartersAdviserEntity.getPractice() + "年");
            tvQuartersName.setText(quartersAdviserEntity.getName());
            tvSellNum.setText("在售" + quartersAdviserEntity.getCount() + "套");
            llJoinUsBody.setVisibility(View.GONE);
            llJoinUsBody2.setVisibility(View.GONE);
        } else {
            llGoldMedal.setVisibility(View.GONE);
            llJoinUsBody.setVisibility(View.VISIBLE);
            llJoinUsBody2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the new chat locally before opening it, with zero unread and no content. A row is
     * then present in the stored chat list while the chat is open.
     */
    @Override
    public void createChat(CreateChat createChat, String auid) {
        ChatListMsg model = new ChatListMsg();
        model.setUser_avatar(createChat.getPrivate_avatar());
        model.setUser_nickname(createChat.getPrivate_nickname());
        model.setChat_id(createChat.getChat_id());
        // The stored time is in seconds, so 1,234,567 ms is stored as "1234".
        model.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        model.setNoreads(0);
        model.setContent("");
        model.setUid(UserManager.getInstance().getUserId());
        model.setShop(false);
        model.setAuser_id(auid);
        ChatDawnMsgDao.insertChatList(model, false);
        ChatActivity.start(this, createChat.getChat_id(), auid, createChat.getPrivate_nickname(), createChat.getPrivate_avatar(), "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending tab re-enable messages so none of them runs against views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void corporateName(CorporateNameEntity entity) {
        this.corporateNameEntity = entity;
        tvPhone.setText(entity.getMobile());
    }

    /**
     * 拿到房源数据
     *
     * @param images
     */
    @Override
    public void getHouseList(List<HouseListEntity> images) {
        // isMore is false for a first page, which comes from a new filter, a new search or the
        // initial load. In that case the app bar is reopened and the list replaced. Otherwise the
        // page is appended.
        if (!isMore) {
            appbar.setExpanded(true, false);
        }
        dismissLoadingProgress();

        for (int i = 0; i < images.size(); i++) {
            images.get(i).setItemType(1);
        }
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        if (!isMore) {
            if (images == null || images.size() == 0) {
                mCommonList.clear();
                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(images);
                // Pages are taken to hold 8 items. A shorter page ends load-more and shows the
                // bottom block. A full page of exactly 8 keeps load-more on, even if the server
                // has nothing further.
                if (images.size() < 8) {
                    commonSrl.setNoMoreData(true);
                    llHouseBottom.setVisibility(View.VISIBLE);
                } else {
                    commonSrl.setNoMoreData(false);
                    llHouseBottom.setVisibility(View.GONE);
                }
                finishRefresh();
            }
        } else {
            // Drops incoming items whose JSON form equals an item already listed. This edits the
            // list passed in, and costs one JSON encoding pair per old and new item, so 8 new
            // against 40 old means 320 comparisons.
            if (images == null) images = new ArrayList<>();
            int pageSize = images.size();
            Iterator<HouseListEntity> iter = images.iterator();
            while (iter.hasNext()) {
                HouseListEntity entity = iter.next();
                for (int i = 0; i < mCommonList.size(); i++) {
                    if (JsonUtil.toJson(mCommonList.get(i)).equals(JsonUtil.toJson(entity))) {
                        iter.remove();
                        break;
                    }
                }
            }
            // If every item was a duplicate, nothing is added; the size check below uses the page
            // as received.
            mCommonList.addAll(images);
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
            // An empty result hides the bottom block and shows the empty view, whichever branch
            // ran above.
            if (mCommonList.size() == 0) {
                llHouseBottom.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
            // The adapter is given the shared list again, so it reflects the clear and addAll done
            // above.
            baseQuickAdapter.replaceData(mCommonList);
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly. Only style "1" events
     * are handled, and only the first item with the same id is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent event) {
        if (event.getStyle().equals("1")) {//二手房
            for (int i = 0; i < fiveYearsAdapter.getData().size(); i++) {
                HouseListEntity entity = fiveYearsAdapter.getItem(i);
                if (entity.getId().equals(event.getId())) {
                    entity.setIs_collection(event.getIs_collection());
                    fiveYearsAdapter.setData(i, entity);
                    fiveYearsAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void sessionListNum(int num) {
        // The session count is stored first and the unread request started second. getMsgUnread()
        // adds to this value, so the badge shows sessions plus unread messages.
        msgNum = num;
        msgUnreadNumPresenter.getMsgUnreadNum();
    }

    @Override
    public void getMsgUnread(MsgUnreadNumEntity entity) {
        msgNum += entity.getNum();
        // Counts above 99 show "99+" on the wider background. For example, 60 sessions plus 45
        // unread gives "99+", and 3 plus 4 gives "7".
        if (msgNum > 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            if (msgNum > 99) {
                tvMsgNum.setText("99+");
                tvMsgNum.setBackground(getDrawable(R.drawable.shape_red_long_num));
            } else {
                tvMsgNum.setText("" + msgNum);
                tvMsgNum.setBackground(getDrawable(R.drawable.shape_red_circle));
            }
        } else {
            tvMsgNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the badge reflects chats read on other screens.
        getMsgNum();
    }

    /**
     * Turns each filter tab back on after its pop closes. Each tab makes itself unclickable when
     * its pop opens, and its pop's dismiss() posts the matching code here 100 ms later: 101 area,
     * 102 price, 103 type, 104 more, 105 sort. A code that is not posted leaves its tab disabled.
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
                    llPrice.setClickable(true);
                    break;
                case 103:
                    llType.setClickable(true);
                    break;
                case 104:
                    llMore.setClickable(true);
                    break;
                case 105:
                    llSort.setClickable(true);
                    break;
            }
        }
    }

    private void initListener() {
        //滑动监听
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mHeight = scrollY;
                // The back-to-top button appears only after the list has been scrolled more than
                // 1000 px.
                if (mHeight > 1000) {
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void getBusinessMobile(GetBusinessMobileEntity entity, GetBusinessMobileEntity entity2, String toast) {
        // The toast text is the given message with the expiry of the second entity appended. The
        // number dialed is the middle number from the first entity.
        HToastUtil.showShort(toast + entity2.getExpire());
        String middle_number = entity.getMiddleNumber();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + middle_number));
        startActivity(intent);
    }

    /**
     * 显示未读消息数
     */
    private void setTvMsgNum() {
        int num = UserManager.getInstance().getMsgNumUnread();
        if (num > 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            if (num > 99) {
                tvMsgNum.setText("99+");
                tvMsgNum.setBackground(getDrawable(R.drawable.shape_red_long_num));
            } else {
                tvMsgNum.setText("" + num);
                tvMsgNum.setBackground(getDrawable(R.drawable.shape_red_circle));
            }
        } else {
            tvMsgNum.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the badge from local data. It sums the unread counts of this user's stored chats,
     * adds the system message count, stores the total in UserManager, and then setTvMsgNum() reads
     * that total back.
     */
    private void getMsgNum() {
        sysMsgNum = UserManager.getInstance().getSysMsgNum();
        msgNumNew = 0;
        List<ChatListMsg> allExist = ChatDawnMsgDao.findAllChatList(UserManager.getInstance().getUserId(), false);
        if (allExist.size() > 0) {
            for (int i = 0; i < allExist.size(); i++) {
                msgNumNew = msgNumNew + allExist.get(i).getNoreads();
            }
        }
        // For example, chats with 2, 0 and 5 unread plus 3 system messages store 10.
        UserManager.getInstance().setMsgNumUnread((msgNumNew + sysMsgNum));

        setTvMsgNum();
    }
}
