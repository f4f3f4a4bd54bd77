/*
 * Shows a paged list of rental houses with five filter tabs (location, rent, room type, more and
 * sort), an adviser card and contact actions. Each tab opens a popup whose callback writes into
 * the shared searchRequestEntity, updates the tab label and calls loadData(false). Page requests
 * reach getListData, which sends the page start and the current filters to the renting presenter,
 * and results come back through getHouseList. Setup in getRecyclerView requests the filter
 * options, the company contact and, when a search title was passed in, the adviser; the price,
 * type, more and phone actions wait on those results. EventBus delivers new search text and area
 * or subway list updates between registration in initView and unregistration in onDestroy.
 */
package com.alribex.RealEstate.ui.home;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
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
import com.alribex.RealEstate.entity.GetDataEvent;
import com.alribex.RealEstate.entity.SearchAllEvent;
import com.alribex.RealEstate.entity.SearchRequestEntity;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.chat.CreateChatHandle;
import com.alribex.RealEstate.mvp.chat.CreateChatPresenter;
import com.alribex.RealEstate.mvp.extend.CorporateNameHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNamePresenter;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobileHandle;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobilePresenter;
import com.alribex.RealEstate.mvp.housing.GetHouseListHandle;
import com.alribex.RealEstate.mvp.housing.QuartersAdviserHandle;
import com.alribex.RealEstate.mvp.housing.QuartersAdviserPresenter;
import com.alribex.RealEstate.mvp.housing.RentingListPresenter;
import com.alribex.RealEstate.mvp.housing.ScreenRentingHandle;
import com.alribex.RealEstate.mvp.housing.ScreenRentingPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.commonList.CommonXinListFragment;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.adapter.HouseAdapter;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.dialog.CallGoldDialog;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.home.entity.GetBusinessMobileEntity;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.entity.QuartersAdviserEntity;
import com.alribex.RealEstate.ui.home.entity.ScreenRentingEntity;
import com.alribex.RealEstate.ui.home.popwindow.HouseTypePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.RentAreaPopWindow;
import com.alribex.RealEstate.ui.home.popwindow.RentMorePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.RentTypePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.TypePopWindow;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.home.second_hand.RentCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.mine.WriteDemandActivity;
import com.alribex.RealEstate.ui.mine.dialog.JoinUsDialog;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RentHouseFragment extends CommonXinListFragment<HouseListEntity, HouseAdapter> implements GetHouseListHandle,
        ScreenRentingHandle, QuartersAdviserHandle, CreateChatHandle, CorporateNameHandle, GetBusinessMobileHandle {

    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.common_rv)
    RecyclerView mRecyclerView;


    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.txt_retry)
    TextView txtRetry;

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

    @BindView(R.id.ll_gold_medal)
    LinearLayout llGoldMedal;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.cv_user)
    CircleImageView cvUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_quarters)
    TextView tvQuartersName;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_house_bottom)
    LinearLayout llHouseBottom;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_commission_tip)
    TextView tvCommissionTip;
    @BindView(R.id.tv_commission_tip2)
    TextView tvCommissionTip2;
    @BindView(R.id.ll_join_us_body)
    LinearLayout llJoinUsBody;
    @BindView(R.id.ll_join_us_body2)
    LinearLayout llJoinUsBody2;

    /**
     * Filter options from screenRenting, or the set returned by the more popup. It stays null
     * until loaded, and the price, type and more tabs refuse to open while it is null.
     */
    private ScreenRentingEntity screenRentingEntity;
    /**
     * Adviser set by quartersAdviser. The sell-count, community, avatar, contact and call clicks
     * all read its ids.
     */
    private QuartersAdviserEntity quartersAdviserEntity;
    /**
     * Location choices cached from UserManager. They are re-read when a GetDataEvent arrives and
     * are used only when the next area popup is built.
     */
    private List<BusinessDistrictListEntity> listArea;
    private List<BusinessDistrictListEntity> listSubway;

    /**
     * The area, price, type and more popups are rebuilt on every open. The sort popup is built
     * once and reused.
     */
    private RentAreaPopWindow areaPopWindow;
    private RentTypePopWindow pricePopWindow;
    private HouseTypePopWindow houseTypePopWindow;
    private RentMorePopWindow morePopWindow;
    private TypePopWindow sortPopWindow;
    /**
     * Current query sent with every page request. Filter callbacks set single fields, while the
     * more popup replaces the whole object.
     */
    private SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
    private HouseAdapter rentHouseAdapter;

    /**
     * Last location selection, fed back into each new RentAreaPopWindow. It starts as type "1", an
     * empty area and q id 0, and changes only when the area filter fires.
     */
    private String this_type = "1";
    private String this_areaId = "";
    private String this_areaName = "";
    private int this_q_id = 0;
    /**
     * Last rent choice, passed back to the next rent popup. An id of "0" means no rent filter and
     * resets the tab label.
     */
    private String typeId = "0";
    private String typeName = "";

    private CallGoldDialog callDialog;

    /**
     * Each injected presenter reports back through the matching Handle method implemented below.
     */
    @InjectPresenter
    RentingListPresenter rentingListPresenter;
    @InjectPresenter
    ScreenRentingPresenter screenRentingPresenter;
    @InjectPresenter
    QuartersAdviserPresenter quartersAdviserPresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;

    /**
     * Latest vertical scroll offset of scrollView, recorded by the scroll listener. It is the
     * start value of the scroll-to-top animation.
     */
    private int mHeight;
    /**
     * Re-enables a filter tab after its popup closes. It is created in initView and its pending
     * messages are cleared in onDestroy.
     */
    private MyHandler handler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rent_house;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initView(View view) {

        // The handler is created here, on the main thread, so its messages run where the tab views
        // can be touched.
        handler = new MyHandler();
        // EventBus rejects registering the same subscriber twice, so registration happens only
        // when the fragment is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        listArea = UserManager.getInstance().getListArea();
        listSubway = UserManager.getInstance().getListSubway();

        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "font.ttf");
        hintTv.setTypeface(typeface);
        // The commission figure fills the hint and both tip texts only when UserManager holds a
        // commission entity. Otherwise those views keep their layout text.
        CommissionEntity commissionEntity = UserManager.getInstance().getCommissionEntity();
        if (commissionEntity != null) {
            hintTv.setText(getString(R.string.rent_find_tip, commissionEntity.getLease_user()));
            tvCommissionTip.setText(getString(R.string.rent_find_tip2, commissionEntity.getLease_user()));
            tvCommissionTip2.setText(getString(R.string.rent_find_tip2, commissionEntity.getLease_user()));
        }

        // Pull-to-refresh is off, so the list reloads only through filters, search events and
        // load-more.
        commonSrl.setEnableRefresh(false);
        initListener();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Besides returning the list, this method starts the first data requests. It reads the
        // search title from the arguments, so the fragment must be created with arguments; a
        // missing search value gives a null title.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        searchRequestEntity.setTitle(getArguments().getString(PreConst.search));

        // The adviser is requested only for a non-empty title. Without it, the adviser card and
        // join-us panels keep their layout state.
        if (!TextUtils.isEmpty(searchRequestEntity.getTitle())) {
            quartersAdviserPresenter.quartersAdviser("2", searchRequestEntity.getTitle());
        }

        corporateNamePresenter.corporateName();
        // The filter options must arrive before the price, type and more tabs can open; see
        // screenRenting.
        screenRentingPresenter.getOption();
        return mRecyclerView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected HouseAdapter getAdapter() {
        // The adapter starts with items from CreateDataUtils.createHouseList() until getHouseList
        // replaces its data.
        rentHouseAdapter = new HouseAdapter(CreateDataUtils.createHouseList());
        rentHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListEntity houseListEntity = rentHouseAdapter.getItem(position);
                int types = houseListEntity.getTypes();
                String houseId = houseListEntity.getId();
                // Only items of type 2 open the rent detail page; a tap on any other item type
                // does nothing.
                if (types == 2) {
                    RentHouseDetailActivity.start(mContext, houseId);
                }
            }
        });
        return rentHouseAdapter;
    }

    @Override
    protected LinearLayout getLlEmpty() {
        return llEmpty;
    }

    @Override
    protected RelativeLayout getRlNetwork() {
        return rlNoNetwork;
    }

    @Override
    protected void getListData(RefreshEntityBean entityBean) {
        // The whole searchRequestEntity goes with each page, so every active filter and the title
        // apply to every page, first or later.
        rentingListPresenter.rentingList(String.valueOf(entityBean.getStart()), searchRequestEntity);
    }

    @Override
    public void onLoadFail(String msg) {
        // A load failure is handed to the inherited onDataFail handling.
        onDataFail(msg);
    }

    @OnClick({R.id.ll_area, R.id.ll_price, R.id.ll_type, R.id.ll_sort, R.id.tv_sell_num, R.id.tv_quarters, R.id.ll_contact,
            R.id.cv_user, R.id.tv_phone, R.id.ll_more, R.id.ll_call, R.id.tv_gold_consultant, R.id.tv_gold_consultant2,
            R.id.ll_join_us, R.id.ll_join_us2, R.id.ll_write_demand, R.id.ll_write_demand2, R.id.iv_to_top})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tab case collapses the app bar without animation, disables the tab so it cannot
            // open a second popup, and marks it active with the up arrow and primary color before
            // showing its popup. The dismiss callback restores clickability 100 ms later through
            // the handler.
            case R.id.ll_area:
                appbar.setExpanded(false, false);
                llArea.setClickable(false);
                imgArea.setImageResource(R.drawable.expand_up);
                tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                showAreaPop(view);
                break;
            case R.id.ll_price:
                // Price, type and more build from screenRentingEntity, so they show a loading
                // toast and stay closed until screenRenting has run. Area and sort use cached or
                // local data and never wait.
                if (screenRentingEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                appbar.setExpanded(false, false);
                llPrice.setClickable(false);
                imgPrice.setImageResource(R.drawable.expand_up);
                tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                showPricePop(view);
                break;
            case R.id.ll_type:
                if (screenRentingEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                appbar.setExpanded(false, false);
                llType.setClickable(false);
                imgType.setImageResource(R.drawable.expand_up);
                tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                showTypePop(view, "2");
                break;
            case R.id.ll_more:
                if (screenRentingEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                appbar.setExpanded(false, false);
                llMore.setClickable(false);
                imgMore.setImageResource(R.drawable.expand_up);
                tvMore.setTextColor(getResources().getColor(R.color.colorPrimary));
                showMorePop(view);
                break;
            case R.id.ll_sort:
                appbar.setExpanded(false, false);
                llSort.setClickable(false);
                imgSort.setImageResource(R.drawable.expand_up);
                tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                showSortPop(view, "12");
                break;
            // This case and the community, avatar, contact and call cases read ids from
            // quartersAdviserEntity as set by quartersAdviser.
            case R.id.tv_sell_num:
                RentCommunityActivity.start(mContext,
                        quartersAdviserEntity.getQid(), quartersAdviserEntity.getName());
                break;
            case R.id.tv_phone: {
                // The company number comes from corporateName. ACTION_DIAL only opens the dialer
                // with the number filled in; it does not place the call.
                if (corporateNameEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + corporateNameEntity.getMobile()));
                startActivity(intent);
                break;
            }
            case R.id.tv_quarters:
                SecondHandCommunityActivity.start(mContext, quartersAdviserEntity.getQid());
                break;
            case R.id.cv_user:
                AgentActivity
                        .start(mContext,
                                "",
                                "2", quartersAdviserEntity.getId(), quartersAdviserEntity.getQid());

                break;
            case R.id.ll_contact:
                // A fast second tap is dropped. A user who is not logged in is sent to login.
                // Otherwise the chat request runs, and the chat opens later in the createChat
                // callback.
                if (ButtonUtils.isFastDoubleClick()) {
                    break;
                }

                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(mContext);
                    break;
                }

                createChatPresenter.createChat(quartersAdviserEntity.getId());
                break;
            case R.id.ll_call:
                // The number is not dialed here; the presenter's result arrives in
                // getBusinessMobile, which opens the dialer.
                getBusinessMobilePresenter.getBusinessMobile(quartersAdviserEntity.getId(), "", "1",
                quartersAdviserEntity.getQid());
                break;
            case R.id.tv_gold_consultant:
            case R.id.tv_gold_consultant2: {
                // Both consultant links open the same web page, built by appending "7" to
                // AGREEMENT_URL.
                AgreementActivity.startWeb(mContext, UrlConstants.AGREEMENT_URL + "7");

                break;
            }
            case R.id.iv_to_top:
                // Scrolls linearly from the last recorded offset to the top in 300 ms. For
                // example, from mHeight 1500 each frame calls scrollTo with a value falling toward
                // 0. Each scrollTo fires the scroll listener, which updates mHeight and hides the
                // button once the offset is 1000 or less.
                ValueAnimator animator = ValueAnimator.ofInt(mHeight, 0);
                animator.setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        scrollView.scrollTo(0, (Integer) animator.getAnimatedValue());
                    }
                });
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                break;
            case R.id.ll_join_us:
            case R.id.ll_join_us2:
                new JoinUsDialog(mContext, "2").show();
                break;
            case R.id.ll_write_demand:
            case R.id.ll_write_demand2:
                WriteDemandActivity.start(mContext, "2");
                break;
        }
    }

    public void showAreaPop(View view) {
        // A fresh popup is built on every open, seeded with the cached area and subway lists and
        // the last selection held in the this_ fields.
        areaPopWindow = new RentAreaPopWindow(view, mContext, listArea, listSubway, this_type, this_areaId, this_q_id, this_areaName);
        areaPopWindow.setFilterListener(new RentAreaPopWindow.FilterListener() {
            @Override
            public void filter(String type, String typeIds, String label, String areaId, int qId, String areaName) {
                // An empty label means the location filter was cleared, so the tab returns to its
                // default text and grey color.
                if (TextUtils.isEmpty(label)) {
                    tvArea.setText("位置");
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvArea.setText(label);
                    tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                // Only type and type_ids reach the query. The area id, q id and area name are
                // stored afterwards just to seed the next popup.
                searchRequestEntity.setType(type);
                searchRequestEntity.setType_ids(typeIds);
                showProgressDialog();
                loadData(false);
                this_type = type;
                this_areaId = areaId;
                this_q_id = qId;
                this_areaName = areaName;
            }

            @Override
            public void dismiss() {
                // The tab text decides the closed look. The default label goes grey with the
                // neutral arrow, while a chosen label keeps its highlight and shows the down
                // arrow.
                if (tvArea.getText().toString().equals("位置")) {
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgArea.setImageResource(R.drawable.expand_default);
                } else {
                    imgArea.setImageResource(R.drawable.expand_down);
                }
                // Message 101 re-enables the area tab 100 ms after the popup closes; until then,
                // taps on the tab are ignored.
                handler.sendEmptyMessageDelayed(101, 100);
            }
        });

        areaPopWindow.showPop();
    }

    public void showPricePop(View view) {
        // The rent options come from the loaded filter set, and the last chosen id and name are
        // passed back so the popup opens with that choice.
        pricePopWindow = new RentTypePopWindow(view, mContext, screenRentingEntity.getRent(), typeId, typeName);
        pricePopWindow.setFilterListener(new RentTypePopWindow.FilterListener() {
            @Override
            public void filter(String id, String name) {
                typeId = id;
                typeName = name;
                // An id of "0" means no rent limit, so the tab shows its default label. The id is
                // still sent as money, so "0" goes to the server as well.
                if (id.equals("0")) {
                    tvPrice.setText("租金");
                    tvPrice.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvPrice.setText(name);
                    tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                searchRequestEntity.setMoney(id);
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
                handler.sendEmptyMessageDelayed(102, 100);
            }
        });
        pricePopWindow.showPop();
    }

    public void showTypePop(View view, String style) {
        // The style argument "2" is passed straight to HouseTypePopWindow, and the room options
        // come from the loaded filter set.
        houseTypePopWindow = new HouseTypePopWindow(view, mContext, style, screenRentingEntity.getRoom_style());
        houseTypePopWindow.setFilterListener(new HouseTypePopWindow.FilterListener() {
            @Override
            public void filter(String id, String style) {
                // The callback's style parameter hides the method's own style argument. An empty
                // name means no room type was chosen.
                if (TextUtils.isEmpty(style)) {
                    tvType.setText("房型");
                    tvType.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvType.setText(style);
                    tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                // The selected id goes into room_style, and the first page reloads with it.
                searchRequestEntity.setRoom_style(id);
                showProgressDialog();
                loadData(false);
            }

            @Override
            public void dismiss() {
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

    public void showMorePop(View view) {
        // The popup receives the live request object and the current options, and its callback may
        // hand back different instances.
        morePopWindow = new RentMorePopWindow(view, mContext, searchRequestEntity, screenRentingEntity);
        morePopWindow.setFilterListener(new RentMorePopWindow.FilterListener() {
            @Override
            public void filter(SearchRequestEntity bean, String moreFilterTag, ScreenRentingEntity screenRentingEntity) {
                // The returned request replaces the field entirely, so later page requests and the
                // other filters work on the popup's object.
                searchRequestEntity = bean;
                if (TextUtils.isEmpty(moreFilterTag)) {
                    tvMore.setText("筛选");
                    tvMore.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvMore.setText(moreFilterTag);
                    tvMore.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                // The qualified this is needed because the callback parameter hides the field. The
                // price and type popups then build from the options returned here.
                RentHouseFragment.this.screenRentingEntity = screenRentingEntity;
                showProgressDialog();
                loadData(false);
            }

            @Override
            public void dismiss() {
                if (tvMore.getText().toString().equals("筛选")) {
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

    public void showSortPop(View view, String type) {
        // The sort popup is built only once, with the first anchor view and the options from
        // CreateDataUtils.createFilterEntity(type). Later calls reuse that window and its
        // listener, so a different type passed later has no effect.
        if (sortPopWindow == null) {
            sortPopWindow = new TypePopWindow(view, mContext, type, CreateDataUtils.createFilterEntity(type));
            sortPopWindow.setFilterListener(new TypePopWindow.FilterListener() {
                @Override
                public void filter(String id, String style) {
                    // A sort id of "0" restores the default label; the id is still written to
                    // style and sent.
                    if (id.equals("0")) {
                        tvSort.setText("排序");
                        tvSort.setTextColor(getResources().getColor(R.color.colorTxt33));
                    } else {
                        tvSort.setText(style);
                        tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    searchRequestEntity.setStyle(id);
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
            sortPopWindow.showPop();
        } else {
            sortPopWindow.showPop();
        }
    }


    @Override
    public void createChat(CreateChat createChat, String auser_id) {
        // Builds a local conversation entry before opening the chat. It has no unread messages,
        // empty content, is owned by the logged-in user and is not marked as a shop.
        ChatListMsg chatListMsg = new ChatListMsg();
        chatListMsg.setUser_avatar(createChat.getPrivate_avatar());
        chatListMsg.setUser_nickname(createChat.getPrivate_nickname());
        chatListMsg.setChat_id(createChat.getChat_id());
        // The create time is in whole seconds: a currentTimeMillis of 123456789012 becomes
        // "123456789".
        chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(auser_id);
        // The entry is stored before ChatActivity starts, so the local conversation list already
        // holds this chat when the screen opens.
        ChatDawnMsgDao.insertChatList(chatListMsg, false);
        ChatActivity.start(mContext,
                createChat.getChat_id(),
                auser_id,
                createChat.getPrivate_nickname(),
                createChat.getPrivate_avatar(),
                "", ""
        );
    }

    @Override
    public void quartersAdviser(QuartersAdviserEntity quartersAdviserEntity) {
        this.quartersAdviserEntity = quartersAdviserEntity;

        // A non-empty adviser id means an adviser exists for the searched community. Then the
        // adviser card is filled and both join-us panels are hidden; otherwise the card is hidden
        // and the panels are shown.
        if (!TextUtils.isEmpty(quartersAdviserEntity.getId())) {
            llGoldMedal.setVisibility(View.VISIBLE);
            // The avatar path is appended to API_URI, and def_avatar is shown if loading fails.
            ImageLoader.loadImageError(mContext, UrlConstants.API_URI + quartersAdviserEntity.getAvatar(),
                    R.drawable.def_avatar, cvUser);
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
        // Pending re-enable messages are dropped so none runs after the fragment is destroyed.
        // Unregistering pairs with the registration in initView.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(GetDataEvent event) {
        // A type of "1" refreshes the area list, and any other type refreshes the subway list. The
        // new list is used only when the next area popup is built.
        if (event.getType().equals("1")) {
            listArea = UserManager.getInstance().getListArea();
        } else {
            listSubway = UserManager.getInstance().getListSubway();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchAllEvent event) {
        // New search text replaces the title but keeps every other filter, then the first page
        // reloads. The adviser card is not requested again here.
        showProgressDialog();
        searchRequestEntity.setTitle(event.getText());
        loadData(false);
    }

    /**
     * Stays null until corporateName runs; the phone click shows a loading toast until then.
     */
    CorporateNameEntity corporateNameEntity;

    @Override
    public void corporateName(CorporateNameEntity bean) {
        this.corporateNameEntity = bean;
        tvPhone.setText(corporateNameEntity.getMobile());
    }

    @Override
    public void getHouseList(List<HouseListEntity> houseListEntityList) {
        // On a first page the app bar is expanded again without animation. isMore, limit and
        // mCommonList are inherited list state.
        if (!isMore) {
            appbar.setExpanded(true, false);
        }
        dismissLoadingProgress();

        // A null result is treated as an empty page.
        if (houseListEntityList == null) {
            houseListEntityList = Collections.emptyList();
        }
        for (int i = 0; i < houseListEntityList.size(); i++) {
            // Every incoming item is set to item type 2 before it reaches the adapter.
            houseListEntityList.get(i).setItemType(2);
        }

        if (rlNoNetwork.getVisibility() == View.VISIBLE)
            rlNoNetwork.setVisibility(View.GONE);

        // A first page replaces the list, and a later page is appended.
        if (!isMore) {
            if (null == houseListEntityList || houseListEntityList.size() == 0) {
                mCommonList.clear();
                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(houseListEntityList);

                // A page shorter than limit marks the end of the data and shows the bottom footer.
                // With limit 10, a page of 7 stops load-more, while a page of 10 keeps it open and
                // hides the footer.
                if (houseListEntityList.size() != limit) {
                    commonSrl.setNoMoreData(true);
                    llHouseBottom.setVisibility(View.VISIBLE);
                } else {
                    commonSrl.setNoMoreData(false);
                    llHouseBottom.setVisibility(View.GONE);
                }
                finishRefresh();
            }
        } else {
            mCommonList.addAll(houseListEntityList);

            if (houseListEntityList.size() != limit) {
                commonSrl.setNoMoreData(true);
                llHouseBottom.setVisibility(View.VISIBLE);
            } else {
                commonSrl.setNoMoreData(false);
                llHouseBottom.setVisibility(View.GONE);
            }

            commonSrl.finishLoadMore();
        }

        if (null != baseQuickAdapter) {
            // An empty list hides the footer and shows the empty view. The adapter is then given
            // the whole mCommonList, whether this was a first or later page.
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
    public void screenRenting(ScreenRentingEntity screenRentingEntity) {
        // Storing the options is what lets the price, type and more tabs open.
        this.screenRentingEntity = screenRentingEntity;
    }

    private void initListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Offsets are in pixels. The to-top button shows only past 1000; at exactly 1000
                // it stays hidden.
                mHeight = scrollY;
                if (mHeight > 1000) {
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void getBusinessMobile(GetBusinessMobileEntity getBusinessMobileEntity, GetBusinessMobileEntity
            getBusinessMobileExpireEntity, String values) {
        // The toast joins the presenter's message with the expiry from the second entity. The
        // first entity supplies the number that is dialed.
        HToastUtil.showShort(values + getBusinessMobileExpireEntity.getExpire());
        final String number = getBusinessMobileEntity.getMiddleNumber();// 对应的中间号
        Intent intent =
                new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + number));
        startActivity(intent);
    }


    /**
     * Re-enables one filter tab per message code: 101 area, 102 price, 103 type, 104 more and 105
     * sort. Any other code is ignored. As an inner class it reads the fragment's bound views
     * directly.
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
}
