/*
 * Shows a paged list of the user's city's communities, filtered by area, average price, building
 * type, building age and sort order, plus a title keyword that comes back from the search page.
 * Each filter button opens a popup. A choice writes one field of searchRequestEntity, relabels the
 * button and reloads the list, and getListData sends the page start with that entity to
 * homeQuartersPresenter. The price, type and age options come from
 * screenQuartersPresenter.getOption, started in getRecyclerView; until screenQuarters stores them,
 * those three buttons only show a toast. Opening a popup disables its button, and closing it
 * re-enables the button 100 ms later through MyHandler.
 */
package com.alribex.RealEstate.ui.home.second_hand;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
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

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.SearchAllEvent;
import com.alribex.RealEstate.entity.SearchRequestEntity;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.housing.HomeQuartersHandle;
import com.alribex.RealEstate.mvp.housing.HomeQuartersPresenter;
import com.alribex.RealEstate.mvp.housing.ScreenQuartersHandle;
import com.alribex.RealEstate.mvp.housing.ScreenQuartersPresenter;
import com.alribex.RealEstate.mvp.user.CollectAddHandle;
import com.alribex.RealEstate.mvp.user.CollectAddPresenter;
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.SearchActivity;
import com.alribex.RealEstate.ui.home.chat.ChatListActivity;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.entity.ScreenQuartersEntity;
import com.alribex.RealEstate.ui.home.popwindow.AveragePriceWindow;
import com.alribex.RealEstate.ui.home.popwindow.CommunityAreaPopWindow;
import com.alribex.RealEstate.ui.home.popwindow.TypePopWindow;
import com.alribex.RealEstate.ui.home.second_hand.adapter.FindCommunityAdapter;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 找小区: the city's communities with area, average price, type, building age and sort filters;
 * every choice goes into searchRequestEntity and the list reloads. A row opens the community.
 */
public class FindCommunityActivity extends CommonXinListActivity<HouseListEntity, FindCommunityAdapter>
        implements HomeQuartersHandle, ScreenQuartersHandle, CollectAddHandle {
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.img_area)
    ImageView imgArea;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_building_age)
    TextView tvBuildingAge;
    @BindView(R.id.img_building_age)
    ImageView imgBuildingAge;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_building_age)
    LinearLayout llBuildingAge;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @InjectPresenter
    HomeQuartersPresenter homeQuartersPresenter;
    @InjectPresenter
    ScreenQuartersPresenter screenQuartersPresenter;
    @InjectPresenter
    CollectAddPresenter collectAddPresenter;

    /**
     * This is the single filter state sent with every page request. createView sets the city, and
     * each popup callback writes its own field.
     */
    private SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
    private FindCommunityAdapter findCommunityAdapter;
    /**
     * Null until screenQuarters delivers the filter options; the price, type and building-age
     * buttons check it before opening.
     */
    private ScreenQuartersEntity screenQuartersEntity;
    /**
     * Created along with the activity, so it runs on the looper of the thread that builds the
     * activity. Its only job is to re-enable filter buttons after close().
     */
    private MyHandler handler = new MyHandler();
    /**
     * A new area popup and a new price popup are built on every open, so these fields always hold
     * the latest instance.
     */
    private CommunityAreaPopWindow areaPopWindow;
    private AveragePriceWindow pricePopWindow;
    /**
     * The type, building-age and sort popups are built on their first open and only reshown after
     * that, so each keeps its own highlighted choice.
     */
    private TypePopWindow typePopWindow;
    private TypePopWindow buildingAgePopWindow;
    private TypePopWindow sortPopWindow;
    /**
     * The last price bounds chosen, handed to the next AveragePriceWindow so it reopens on them;
     * both are null until the first price choice.
     */
    private String lowPrice;
    private String highPrice;
    /**
     * The last area selection: type, area id, q_id and area name. Each is handed to the next
     * CommunityAreaPopWindow so it reopens on that selection. type starts at "1", the strings
     * start empty and q_id starts at 0.
     */
    private String this_type = "1";
    private String this_areaId = "";
    private String this_areaName = "";
    private int this_q_id = 0;
    /**
     * Position of the row whose collect button was tapped last; collectAdd updates this row when
     * the presenter answers.
     */
    private int mPos;
    /**
     * The latest vertical offset of scrollView. It drives the to-top button's threshold and is the
     * start point of its scroll animation.
     */
    private int mHeight;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FindCommunityActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_community;
    }

    @Override
    protected void createView() {
        // Pull-to-refresh is off, so the list reloads only through the loadData calls made by the
        // filters and the search event.
        commonSrl.setEnableRefresh(false);
        imgEmpty.setImageResource(R.drawable.no_search);
        hintTv.setText("未搜索到相关内容");
        // Every request carries this city. It is set once here and nowhere else in this class.
        searchRequestEntity.setCity(UserManager.getInstance().getCid());
        // Registration lets onMessageEvent receive search results; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            mHeight = scrollY;
            // For example, at scrollY 1200 the to-top button shows, and at 800 it hides.
            ivToTop.setVisibility(mHeight > 1000 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected TitleBarView getTitleBar() {
        return null;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Besides preparing the list, this starts the filter-option request, whose result arrives
        // in screenQuarters.
        screenQuartersPresenter.getOption();
        return rv;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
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
    protected FindCommunityAdapter getAdapter() {
        // The adapter starts with no data; pages are added through setCommonList in
        // getHomeQuarters.
        findCommunityAdapter = new FindCommunityAdapter(null);
        findCommunityAdapter.setOnItemClickListener((adapter, view, position) ->
                SecondHandCommunityActivity.start(this, findCommunityAdapter.getItem(position).getId()));
        // Child clicks are the collect action. A guest gets a toast and the login screen. A
        // logged-in user has the position stored for collectAdd, and the request goes out with "6"
        // and the community id.
        findCommunityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!UserManager.getInstance().isLogin()) {
                HToastUtil.showShort("请先登录");
                LoginActivity.start(this);
                return;
            }
            mPos = position;
            collectAddPresenter.collectionAdd("6", findCommunityAdapter.getItem(position).getId());
        });
        return findCommunityAdapter;
    }

    @Override
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        // Sends the page start together with every filter chosen so far. For example, after a sort
        // choice only style differs, and the area, price and title filters stay as they were.
        homeQuartersPresenter.homeQuarters(String.valueOf(refreshEntityBean.getStart()), searchRequestEntity);
    }

    @Override
    public void onLoadFail(String msg) {
        // Failures go to the base list's onDataFail.
        onDataFail(msg);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:
                SearchActivity.start(this, "6", searchRequestEntity.getTitle());
                break;
            case R.id.rl_msg:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                ChatListActivity.start(this);
                break;
            // Area and sort do not wait for screenQuartersEntity: the area lists come from
            // UserManager, and the sort options come from CreateDataUtils.
            case R.id.ll_area:
                open(llArea, tvArea, imgArea);
                showAreaPop(view);
                break;
            case R.id.ll_price:
                // The price, type and age options come from the server. Before screenQuarters
                // runs, the button only shows a toast and stays clickable, because open() is never
                // reached.
                if (screenQuartersEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                open(llPrice, tvPrice, imgPrice);
                showPricePop(view);
                break;
            case R.id.ll_type:
                if (screenQuartersEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                open(llType, tvType, imgType);
                // The first open builds the popup, and its constructor already shows it. Later
                // opens just reshow it with its last choice.
                if (typePopWindow == null) {
                    typePopWindow = typePop(view, "3", screenQuartersEntity.getBuilding(), tvType, imgType, "类型", 103);
                } else {
                    typePopWindow.showPop();
                }
                break;
            case R.id.ll_building_age:
                if (screenQuartersEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                open(llBuildingAge, tvBuildingAge, imgBuildingAge);
                if (buildingAgePopWindow == null) {
                    buildingAgePopWindow = typePop(view, "2", screenQuartersEntity.getCompleted(), tvBuildingAge, imgBuildingAge, "楼龄", 104);
                } else {
                    buildingAgePopWindow.showPop();
                }
                break;
            case R.id.ll_sort:
                open(llSort, tvSort, imgSort);
                if (sortPopWindow == null) {
                    sortPopWindow = typePop(view, "1", CreateDataUtils.createFilterEntity("1"), tvSort, imgSort, "排序", 105);
                } else {
                    sortPopWindow.showPop();
                }
                break;
            case R.id.iv_to_top:
                // Scrolls back from the last offset to 0 in 300 ms at a constant rate. For
                // example, from 1500 that is 5 px per millisecond.
                ValueAnimator animator = ValueAnimator.ofInt(mHeight, 0);
                animator.setDuration(300);
                animator.addUpdateListener(animation -> scrollView.scrollTo(0, (int) animation.getAnimatedValue()));
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                break;
        }
    }

    /* 筛选项打开时高亮，关闭前不可再点 */
    private void open(LinearLayout ll, TextView tv, ImageView img) {
        // The button is disabled while its popup is open; close() re-enables it after a delay.
        ll.setClickable(false);
        img.setImageResource(R.drawable.expand_up);
        tv.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /* 关闭时：默认文字恢复灰色，已选的保持高亮；100ms后恢复可点 */
    private void close(TextView tv, ImageView img, String label, int what) {
        if (tv.getText().toString().equals(label)) {
            tv.setTextColor(getResources().getColor(R.color.colorTxt33));
            img.setImageResource(R.drawable.expand_default);
        } else {
            img.setImageResource(R.drawable.expand_down);
        }
        // what must be one of 101 to 105, so that MyHandler re-enables the matching button.
        handler.sendEmptyMessageDelayed(what, 100);
    }

    /**
     * When none is true, the default label returns in grey; otherwise the chosen text shows in the
     * primary color. The progress dialog shown here is closed in getHomeQuarters.
     */
    private void choose(TextView tv, String label, String text, boolean none) {
        tv.setText(none ? label : text);
        tv.setTextColor(getResources().getColor(none ? R.color.colorTxt33 : R.color.colorPrimary));
        showProgressDialog();
    }

    private void showAreaPop(View view) {
        // Built anew on each open, seeded with the last area selection so it reopens on it.
        areaPopWindow = new CommunityAreaPopWindow(view, this, UserManager.getInstance().getListArea(),
                UserManager.getInstance().getListSubway(), this_type, this_areaId, this_q_id, this_areaName);
        areaPopWindow.setFilterListener(new CommunityAreaPopWindow.FilterListener() {
            @Override
            public void filter(String type, String type_ids, String name, String area_id, int q_id, String area_name) {
                // An empty name counts as no area chosen.
                choose(tvArea, "区域", name, TextUtils.isEmpty(name));
                searchRequestEntity.setType(type);
                searchRequestEntity.setType_ids(type_ids);
                loadData(false);
                // The this_* fields only seed the next popup, so saving them after loadData does
                // not affect the current request.
                this_type = type;
                this_areaId = area_id;
                this_q_id = q_id;
                this_areaName = area_name;
            }

            @Override
            public void dismiss() {
                close(tvArea, imgArea, "区域", 101);
            }
        });
        areaPopWindow.showPop();
    }

    private void showPricePop(View view) {
        // The price options come from screenQuartersEntity, and lowPrice and highPrice restore the
        // last chosen range.
        pricePopWindow = new AveragePriceWindow(view, this, "4", screenQuartersEntity.getAverage_price(), lowPrice, highPrice);
        pricePopWindow.setFilterListener(new AveragePriceWindow.FilterListener() {
            @Override
            public void filter(String value, String text, String low, String high) {
                // Empty text counts as no price. The request gets value, not the displayed text.
                choose(tvPrice, "均价", text, TextUtils.isEmpty(text));
                lowPrice = low;
                highPrice = high;
                searchRequestEntity.setAverage_price(value);
                loadData(false);
            }

            @Override
            public void dismiss() {
                close(tvPrice, imgPrice, "均价", 102);
            }
        });
        pricePopWindow.showPop();
    }

    private TypePopWindow typePop(View view, String style, List<FilterTypeEntity> list,
                                  TextView tv, ImageView img, String label, int what) {
        // style is passed straight through to TypePopWindow.
        TypePopWindow popWindow = new TypePopWindow(view, this, style, list);
        popWindow.setFilterListener(new TypePopWindow.FilterListener() {
            @Override
            public void filter(String value, String text) {
                // A value of "0" counts as no choice. For example, picking the sort option with id
                // "0" brings back 排序 in grey, while style is still set to "0".
                choose(tv, label, text, value.equals("0"));
                // what chooses both the request field (103 for building, 104 for completed,
                // anything else for style) and the message that close() sends.
                if (what == 103) {
                    searchRequestEntity.setBuilding(value);
                } else if (what == 104) {
                    searchRequestEntity.setCompleted(value);
                } else {
                    searchRequestEntity.setStyle(value);
                }
                loadData(false);
            }

            @Override
            public void dismiss() {
                close(tv, img, label, what);
            }
        });
        return popWindow;
    }

    @Override
    public void getHomeQuarters(List<HouseListEntity> list) {
        // Closes the dialog opened by choose() or onMessageEvent.
        dismissLoadingProgress();
        setCommonList(list);
    }

    @Override
    public void screenQuarters(ScreenQuartersEntity screenQuartersEntity) {
        // Only stores the options; the buttons read them on their next tap.
        this.screenQuartersEntity = screenQuartersEntity;
    }

    @Override
    public void collectAdd(int type, String msg) {
        // Type 1 marks the row as "2", and any other type marks it as "1". Only row mPos is
        // redrawn.
        findCommunityAdapter.getItem(mPos).setIs_collection(type == 1 ? "2" : "1");
        findCommunityAdapter.notifyItemChanged(mPos);
        HToastUtil.showShort(msg);
    }

    /* 搜索页带回的小区名 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchAllEvent event) {
        // An empty keyword shows the placeholder text and clears the title filter in the request.
        tvSearch.setText(TextUtils.isEmpty(event.getText()) ? "请输入小区名称" : event.getText());
        searchRequestEntity.setTitle(event.getText());
        showProgressDialog();
        loadData(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending re-enable messages, so none of them reaches the views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * A non-static inner class, so it can reach the filter buttons. Each what value from 101 to
     * 105 maps to exactly one button, and any other value is ignored.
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
                    llBuildingAge.setClickable(true);
                    break;
                case 105:
                    llSort.setClickable(true);
                    break;
            }
        }
    }
}
