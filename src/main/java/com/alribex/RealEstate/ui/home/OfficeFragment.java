/*
 * Shows a filterable, paged list of office listings in a scrolling screen, with an adviser card
 * for the searched building and a company phone number above it. initView and getRecyclerView read
 * the cached area and subway lists from UserManager, register with EventBus, and send the adviser,
 * company-name and filter-option requests. The base list fragment then calls getListData, and the
 * pages come back through getHouseList. The area, measure, price and sort headers each open a
 * popup that writes into the shared searchRequestEntity and reloads with loadData(false). Each
 * header is disabled while its popup is open and re-enabled by MyHandler 100 ms after the popup is
 * dismissed. Presenter callbacks store their results in fields that click handlers read later, so
 * the measure, price and phone taps show a toast until their data has arrived.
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
import com.alribex.RealEstate.mvp.housing.OfficeListPresenter;
import com.alribex.RealEstate.mvp.housing.QuartersAdviserHandle;
import com.alribex.RealEstate.mvp.housing.QuartersAdviserPresenter;
import com.alribex.RealEstate.mvp.housing.ScreenOfficeHandle;
import com.alribex.RealEstate.mvp.housing.ScreenOfficePresenter;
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
import com.alribex.RealEstate.ui.home.entity.ScreenOfficeEntity;
import com.alribex.RealEstate.ui.home.office.BuildingDetailActivity;
import com.alribex.RealEstate.ui.home.office.OfficeDetailActivity;
import com.alribex.RealEstate.ui.home.office.RentBuildingActivity;
import com.alribex.RealEstate.ui.home.popwindow.OfficePricePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.PricePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.RentAreaPopWindow;
import com.alribex.RealEstate.ui.home.popwindow.TypePopWindow;
import com.alribex.RealEstate.ui.mine.WriteOfficeDemandActivity;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the common list fragment with HouseListEntity rows in a HouseAdapter, and implements six
 * presenter callback interfaces. Each injected presenter below reports back into the matching
 * method of this class.
 */
public class OfficeFragment extends CommonXinListFragment<HouseListEntity, HouseAdapter>
        implements GetHouseListHandle, ScreenOfficeHandle, QuartersAdviserHandle, CreateChatHandle, CorporateNameHandle, GetBusinessMobileHandle {

    /**
     * Shown only while the scroll view is more than 1000 px down; tapping it animates the scroll
     * back to 0.
     */
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    /**
     * Collapsed without animation whenever a filter popup opens, and expanded again, also without
     * animation, when a fresh first page arrives in getHouseList.
     */
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Filled with the company mobile by corporateName; tapping it opens the dialer with that
     * number.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Each of the four filter headers (area, measure, price, sort) is made unclickable while its
     * popup is open; MyHandler restores it with message 101, 102, 103 or 105 respectively.
     */
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.img_area)
    ImageView imgArea;
    @BindView(R.id.ll_measure)
    LinearLayout llMeasure;
    @BindView(R.id.tv_measure)
    TextView tvMeasure;
    @BindView(R.id.img_measure)
    ImageView imgMeasure;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.img_price)
    ImageView imgPrice;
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
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_quarters)
    TextView tvQuartersName;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;
    /**
     * Pull-to-refresh is switched off in initView, so this layout is used only for load-more
     * paging and the no-more-data state.
     */
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.common_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.txt_retry)
    TextView txtRetry;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    /**
     * Footer that getHouseList shows once a page shorter than the page limit marks the end of the
     * list, and hides again when the list is empty.
     */
    @BindView(R.id.ll_house_bottom)
    LinearLayout llHouseBottom;
    /**
     * Its scroll offset is tracked in mHeight and drives both the back-to-top button and its
     * animation.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Drawn with the font loaded from the asset "font.ttf" in initView.
     */
    @BindView(R.id.hint_tv)
    TextView hintTv;
    /**
     * Adviser card, shown only when quartersAdviser receives an entity with a non-empty id;
     * otherwise the two join-us bodies are shown in its place.
     */
    @BindView(R.id.ll_gold_medal)
    LinearLayout llGoldMedal;
    @BindView(R.id.tv_commission_tip)
    TextView tvCommissionTip;
    @BindView(R.id.tv_commission_tip2)
    TextView tvCommissionTip2;
    @BindView(R.id.ll_join_us_body)
    LinearLayout llJoinUsBody;
    @BindView(R.id.ll_join_us_body2)
    LinearLayout llJoinUsBody2;
    @InjectPresenter
    OfficeListPresenter officeListPresenter;
    @InjectPresenter
    ScreenOfficePresenter screenOfficePresenter;
    @InjectPresenter
    QuartersAdviserPresenter quartersAdviserPresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;
    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;

    private HouseAdapter rentHouseAdapter;
    /**
     * The single query object shared by every filter callback and the search event; getListData
     * sends it unchanged with each page offset, so a filter stays active until its own popup
     * resets it.
     */
    private SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
    /**
     * Set only by quartersAdviser; the avatar, call, contact, building-name and count taps all
     * read their ids from it.
     */
    private QuartersAdviserEntity quartersAdviserEntity;
    /**
     * Filter options from screenOffice; the measure and price headers refuse to open while this is
     * null.
     */
    private ScreenOfficeEntity screenOfficeEntity;
    /**
     * Last selection from the area popup, kept so the next popup is built already showing it;
     * these four are updated only inside the popup's filter callback.
     */
    private String this_type = "1";
    private String this_areaId = "";
    private String this_areaName = "";
    private int this_q_id = 0;
    private RentAreaPopWindow areaPopWindow;
    private PricePopWindow measurePopWindow;
    private OfficePricePopWindow officePricePopWindow;
    private TypePopWindow sortPopWindow;
    /**
     * Last custom price bounds, fed back into the next price popup so it reopens showing them.
     */
    private String lowPrice;
    private String highPrice;
    /**
     * Chooses which price field is filled: "1" sets u_money and clears money, and any other value
     * does the reverse.
     */
    private String priceType = "1";
    /**
     * Last custom measure bounds, fed back into the next measure popup.
     */
    private String lowMeasure;
    private String highMeasure;
    /**
     * Cached district and subway lists for the area popup; onMessage reloads them from UserManager
     * when a GetDataEvent arrives.
     */
    private List<BusinessDistrictListEntity> listArea;
    private List<BusinessDistrictListEntity> listSubway;
    /**
     * Latest vertical scroll offset, written by the scroll listener and used as the starting value
     * of the back-to-top animation.
     */
    private int mHeight;
    /**
     * Null until corporateName runs; the phone tap shows a toast instead of dialing while it is
     * null.
     */
    CorporateNameEntity corporateNameEntity;
    /**
     * Created in initView before any popup can post to it; onDestroy drops its pending messages.
     */
    private MyHandler handler;
    private CallGoldDialog callDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_office;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initView(View view) {
        // The handler must exist before any popup dismisses, because every dismiss callback posts
        // its re-enable message to it.
        handler = new MyHandler();
        // EventBus throws if the same subscriber registers twice, so a recreated view skips
        // registration when this instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        listArea = UserManager.getInstance().getListArea();
        listSubway = UserManager.getInstance().getListSubway();
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "font.ttf");
        hintTv.setTypeface(font);
        // When no commission data is cached, the three tip texts keep the text set in the layout.
        CommissionEntity commissionEntity = UserManager.getInstance().getCommissionEntity();
        if (commissionEntity != null) {
            hintTv.setText(getString(R.string.rent_find_tip, commissionEntity.getLease_user()));
            tvCommissionTip.setText(getString(R.string.rent_find_tip2, commissionEntity.getLease_user()));
            tvCommissionTip2.setText(getString(R.string.rent_find_tip2, commissionEntity.getLease_user()));
        }
        // With refresh disabled, the list reloads only through the filter popups and
        // SearchAllEvent.
        commonSrl.setEnableRefresh(false);
        initListener();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Besides returning the list, this method sends the first requests: the search text from
        // the arguments becomes the title filter, and the adviser lookup is sent only when that
        // text is non-empty.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        searchRequestEntity.setTitle(getArguments().getString(PreConst.search));
        if (!TextUtils.isEmpty(searchRequestEntity.getTitle())) {
            quartersAdviserPresenter.quartersAdviser("5", searchRequestEntity.getTitle());
        }
        corporateNamePresenter.corporateName();
        screenOfficePresenter.getOption();
        return mRecyclerView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected HouseAdapter getAdapter() {
        // Starts with the rows from CreateDataUtils.createHouseList(); getHouseList later replaces
        // them through replaceData.
        rentHouseAdapter = new HouseAdapter(CreateDataUtils.createHouseList());
        rentHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListEntity item = rentHouseAdapter.getItem(position);
                int types = item.getTypes();
                String id = item.getId();
                // Only rows whose type is 5 open the office detail screen; taps on rows of any
                // other type do nothing.
                if (types == 5) {
                    OfficeDetailActivity.start(mContext, id);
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
    protected void getListData(RefreshEntityBean refreshEntity) {
        // The base fragment supplies the page start offset, sent as a string together with every
        // filter held in searchRequestEntity.
        officeListPresenter.officeList(String.valueOf(refreshEntity.getStart()), searchRequestEntity);
    }

    @Override
    public void onLoadFail(String msg) {
        // Failures are passed to the base fragment's onDataFail.
        onDataFail(msg);
    }

    @OnClick({R.id.ll_call, R.id.ll_contact, R.id.ll_area, R.id.ll_measure,
            R.id.iv_to_top, R.id.ll_price, R.id.ll_sort, R.id.tv_quarters, R.id.tv_sell_num, R.id.tv_gold_consultant,
            R.id.ll_join_us, R.id.ll_join_us2, R.id.ll_write_demand, R.id.ll_write_demand2, R.id.cv_user, R.id.tv_gold_consultant2, R.id.tv_phone})
    public void onClick(View view) {
        // Each filter header follows the same steps: disable the header, turn its arrow up,
        // highlight its label, collapse the app bar and open the popup. The popup's dismiss
        // callback undoes the arrow and colour and schedules the re-enable.
        switch (view.getId()) {
            case R.id.ll_area:
                llArea.setClickable(false);
                imgArea.setImageResource(R.drawable.expand_up);
                tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                appbar.setExpanded(false, false);
                showAreaPop(view);
                break;
            case R.id.ll_measure:
                // The measure and price popups are built from screenOfficeEntity's option lists,
                // so until it arrives the tap returns early and leaves the header clickable and
                // unchanged.
                if (screenOfficeEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                appbar.setExpanded(false, false);
                llMeasure.setClickable(false);
                imgMeasure.setImageResource(R.drawable.expand_up);
                tvMeasure.setTextColor(getResources().getColor(R.color.colorPrimary));
                showMeasurePop(view, "25");
                break;
            case R.id.ll_price:
                if (screenOfficeEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                appbar.setExpanded(false, false);
                llPrice.setClickable(false);
                imgPrice.setImageResource(R.drawable.expand_up);
                tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                showPricePop(view);
                break;
            case R.id.ll_sort:
                appbar.setExpanded(false, false);
                llSort.setClickable(false);
                imgSort.setImageResource(R.drawable.expand_up);
                tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                showSortPop(view, "23");
                break;
            case R.id.iv_to_top:
                // Animates linearly from the current offset to 0 over 300 ms; from mHeight = 1500,
                // for example, each frame calls scrollTo with a smaller value. Each scrollTo fires
                // the scroll listener, which updates mHeight and hides this button once the offset
                // is 1000 or less.
                ValueAnimator animator = ValueAnimator.ofInt(mHeight, 0);
                animator.setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        scrollView.scrollTo(0, (int) valueAnimator.getAnimatedValue());
                    }
                });
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                break;
            case R.id.cv_user:
                AgentActivity.start(mContext, "", "5",
                        quartersAdviserEntity.getId(), quartersAdviserEntity.getQid());
                break;
            case R.id.ll_call:
                // Only requests the number here; getBusinessMobile opens the dialer once the
                // response arrives.
                getBusinessMobilePresenter.getBusinessMobile(
                        quartersAdviserEntity.getId(),
                        "", "5",
                        quartersAdviserEntity.getQid());
                break;
            case R.id.ll_contact:
                // The double-tap guard keeps one burst of taps from sending two create-chat
                // requests.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // A user who is not logged in is sent to the login screen, and no chat request is
                // made.
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(mContext);
                    return;
                }
                createChatPresenter.createChat(quartersAdviserEntity.getId());
                break;
            case R.id.tv_quarters:
                BuildingDetailActivity.start(mContext, quartersAdviserEntity.getQid());
                break;
            case R.id.tv_sell_num:
                RentBuildingActivity.start(mContext, quartersAdviserEntity.getQid(),quartersAdviserEntity.getName());
                break;
            case R.id.ll_join_us:
            case R.id.ll_join_us2:
                JoinUsDialog dialog = new JoinUsDialog(mContext, "2");
                dialog.show();
                break;
            case R.id.tv_gold_consultant:
            case R.id.tv_gold_consultant2:
                AgreementActivity.startWeb(mContext, UrlConstants.AGREEMENT_URL + "7");
                break;
            case R.id.ll_write_demand:
            case R.id.ll_write_demand2:
                WriteOfficeDemandActivity.start(mContext);
                break;
            case R.id.tv_phone:
                if (corporateNameEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call, so no call permission is involved.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + corporateNameEntity.getMobile()));
                startActivity(dialIntent);
                break;
        }
    }

    public void showAreaPop(View view) {
        // A new popup is built on every tap, seeded with the cached area and subway lists and with
        // the last selection held in the this_* fields.
        areaPopWindow = new RentAreaPopWindow(view, mContext, listArea, listSubway, this_type, this_areaId, this_q_id, this_areaName);
        areaPopWindow.setFilterListener(new RentAreaPopWindow.FilterListener() {
            @Override
            public void filter(String type, String typeIds, String areaText, String areaId, int q_id, String areaName) {
                // An empty areaText means the selection was cleared, so the label goes back to the
                // default text and colour.
                if (TextUtils.isEmpty(areaText)) {
                    tvArea.setText("区域");
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvArea.setText(areaText);
                    tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                // The filter is written and the reload started before the this_* fields are
                // updated; those fields only seed the next popup and play no part in the request.
                searchRequestEntity.setType(type);
                searchRequestEntity.setType_ids(typeIds);
                showProgressDialog();
                loadData(false);
                this_type = type;
                this_areaId = areaId;
                this_q_id = q_id;
                this_areaName = areaName;
            }

            @Override
            public void dismiss() {
                // The label text decides the arrow: the default label gets the neutral arrow, and
                // anything else gets the down arrow to mark an active filter.
                if (tvArea.getText().toString().equals("区域")) {
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgArea.setImageResource(R.drawable.expand_default);

                } else {
                    imgArea.setImageResource(R.drawable.expand_down);
                }
                // The header is re-enabled 100 ms later through MyHandler message 101, not
                // directly inside this callback.
                handler.sendEmptyMessageDelayed(101, 100);
            }
        });
        areaPopWindow.showPop();
    }

    public void showMeasurePop(View view, String style) {
        // Seeded with the measure options and the last custom bounds, so the popup reopens with
        // the previous range filled in.
        measurePopWindow = new PricePopWindow(view, mContext, style,
                screenOfficeEntity.getMeasure(), lowMeasure, highMeasure);
        measurePopWindow.setFilterListener(new PricePopWindow.FilterListener() {
            @Override
            public void filter(String measure, String measureText, String low, String high) {
                if (TextUtils.isEmpty(measureText)) {
                    tvMeasure.setText("面积");
                    tvMeasure.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvMeasure.setText(measureText);
                    tvMeasure.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                // The bounds are saved for the next popup, while only the measure value goes into
                // the request.
                lowMeasure = low;
                highMeasure = high;
                searchRequestEntity.setMeasure(measure);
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

    public void showPricePop(View view) {
        // Gets both the unit-price and the total-price option lists, plus the last mode and
        // bounds, so the user can switch between the two modes inside the popup.
        officePricePopWindow = new OfficePricePopWindow(view, mContext, priceType,
                screenOfficeEntity.getUnit_price(),
                screenOfficeEntity.getNum_price(), lowPrice, highPrice);
        officePricePopWindow.setFilterListener(new OfficePricePopWindow.FilterListener() {
            @Override
            public void filter(String money, String priceText, String newPriceType, String low, String high) {
                if (TextUtils.isEmpty(priceText)) {
                    tvPrice.setText("租金");
                    tvPrice.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvPrice.setText(priceText);
                    tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                lowPrice = low;
                highPrice = high;
                priceType = newPriceType;
                // With newPriceType "1" the money value goes into u_money and money is cleared;
                // with any other type it goes into money and u_money is cleared, so at most one of
                // the two fields holds a value.
                if (priceType.equals("1")) {
                    searchRequestEntity.setU_money(money);
                    searchRequestEntity.setMoney("");
                } else {
                    searchRequestEntity.setMoney(money);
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

    public void showSortPop(View view, String style) {
        // The sort popup is built once and kept: the first call only constructs it and attaches
        // the listener, and later calls reopen the same instance with showPop.
        if (sortPopWindow == null) {
            sortPopWindow = new TypePopWindow(view, mContext,
                    style, CreateDataUtils.createFilterEntity(style));
            sortPopWindow.setFilterListener(new TypePopWindow.FilterListener() {
                @Override
                public void filter(String newStyle, String typeText) {
                    // Style "0" means no sort is selected, so the label goes back to its default.
                    if (newStyle.equals("0")) {
                        tvSort.setText("排序");
                        tvSort.setTextColor(getResources().getColor(R.color.colorTxt33));
                    } else {
                        tvSort.setText(typeText);
                        tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    searchRequestEntity.setStyle(newStyle);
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
    public void createChat(CreateChat createChat, String auserId) {
        // Inserts a local chat-list row for the new chat before opening ChatActivity, starting it
        // with no unread messages and empty content.
        ChatListMsg chatListMsg = new ChatListMsg();
        chatListMsg.setUser_avatar(createChat.getPrivate_avatar());
        chatListMsg.setUser_nickname(createChat.getPrivate_nickname());
        chatListMsg.setChat_id(createChat.getChat_id());
        // The creation time is stored in seconds, not milliseconds.
        chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(auserId);
        ChatDawnMsgDao.insertChatList(chatListMsg, false);
        ChatActivity.start(mContext, createChat.getChat_id(),
                auserId, createChat.getPrivate_nickname(),
                createChat.getPrivate_avatar(), "", "");
    }

    @Override
    public void quartersAdviser(QuartersAdviserEntity quartersAdviserEntity) {
        // The entity is stored even when its id is empty, so later adviser taps still read the
        // fields of this instance.
        this.quartersAdviserEntity = quartersAdviserEntity;
        // An empty id means the building has no adviser: the card is hidden and both join-us
        // sections are shown.
        if (!TextUtils.isEmpty(quartersAdviserEntity.getId())) {
            llGoldMedal.setVisibility(View.VISIBLE);
            // The avatar path is relative, so it is prefixed with API_URI; def_avatar is shown if
            // loading fails.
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
        // Dropping the pending re-enable messages keeps MyHandler from touching the headers after
        // the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(GetDataEvent event) {
        // Type "1" reloads the district list and any other type reloads the subway list; the
        // change shows the next time showAreaPop builds a popup.
        if (event.getType().equals("1")) {
            listArea = UserManager.getInstance().getListArea();
        } else {
            listSubway = UserManager.getInstance().getListSubway();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchAllEvent event) {
        showProgressDialog();
        // A new search text replaces the title filter and keeps every other filter; the adviser
        // card is not requested again here.
        searchRequestEntity.setTitle(event.getText());
        loadData(false);
    }

    @Override
    public void corporateName(CorporateNameEntity corporateNameEntity) {
        this.corporateNameEntity = corporateNameEntity;
        tvPhone.setText(corporateNameEntity.getMobile());
    }

    @Override
    public void getHouseList(List<HouseListEntity> houseList) {
        // A first page, when isMore is false, re-expands the app bar that the filter headers
        // collapsed.
        if (!isMore) {
            appbar.setExpanded(true, false);
        }
        dismissLoadingProgress();
        for (int i = 0; i < houseList.size(); i++) {
            // Every row is given item type 5 before it is stored, matching the type the row click
            // handler checks for.
            houseList.get(i).setItemType(5);
        }
        // Any successful response hides the no-network view.
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        if (!isMore) {
            if (houseList == null || houseList.size() == 0) {
                mCommonList.clear();

                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(houseList);
                // A page shorter than the limit ends paging: with limit 10, a page of 7 sets
                // no-more-data and shows the footer, while a full page of 10 allows another load.
                // If that next page is empty, 0 is not 10, so paging ends there.
                if (houseList.size() != limit) {
                    commonSrl.setNoMoreData(true);
                    llHouseBottom.setVisibility(View.VISIBLE);
                } else {
                    commonSrl.setNoMoreData(false);
                    llHouseBottom.setVisibility(View.GONE);
                }
                finishRefresh();
            }
        } else {
            mCommonList.addAll(houseList);
            if (houseList.size() != limit) {
                commonSrl.setNoMoreData(true);
                llHouseBottom.setVisibility(View.VISIBLE);
            } else {
                commonSrl.setNoMoreData(false);
                llHouseBottom.setVisibility(View.GONE);
            }
            commonSrl.finishLoadMore();
        }

        if (baseQuickAdapter != null) {
            // This check runs after either branch: whenever the combined list is empty, the footer
            // is hidden and the empty view is shown.
            if (mCommonList.size() == 0) {
                llHouseBottom.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
            // The adapter always receives the whole accumulated list, not only the new page.
            baseQuickAdapter.replaceData(mCommonList);
        }

    }

    @Override
    public void screenOffice(ScreenOfficeEntity screenOfficeEntity) {
        // Once this is set, the measure and price headers can open their popups.
        this.screenOfficeEntity = screenOfficeEntity;
    }

    private void initListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mHeight = scrollY;
                // The back-to-top button is shown only when the offset is above 1000 px; it is
                // recalculated on every scroll change, including the ones caused by the animation.
                if (mHeight > 1000) {
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void getBusinessMobile(GetBusinessMobileEntity entity, GetBusinessMobileEntity expireEntity, String useId) {
        // The toast joins useId with the expiry value from the second entity.
        HToastUtil.showShort(useId+expireEntity.getExpire());
        String middleNumber = entity.getMiddleNumber();
        // Opens the dialer with the middle number from the response, not with the adviser's own
        // number.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + middleNumber)));
    }

    /**
     * Created in initView without an explicit Looper, so it runs on the thread that called
     * initView. Each message code re-enables one filter header: 101 area, 102 measure, 103 price
     * and 105 sort; any other code is ignored.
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
}
