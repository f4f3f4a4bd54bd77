/*
 * Shows a searchable, filterable list of residential communities inside a nested scroll view, on
 * top of the shared list fragment that calls getRecyclerView, getAdapter and getListData. Five
 * filter buttons each open a popup, and each popup writes its choice into one shared
 * SearchRequestEntity. The fragment then calls loadData(false), and the results arrive through
 * getHomeQuarters. Filter options arrive through screenQuarters, and until they do the price, type
 * and building-age buttons only show a toast. EventBus events refresh the cached area and subway
 * lists, replace the search title and sync favourite flags changed elsewhere, while a Handler
 * re-enables each filter button shortly after its popup closes.
 */
package com.alribex.RealEstate.ui.home;

import android.animation.ValueAnimator;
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.GetDataEvent;
import com.alribex.RealEstate.entity.SearchAllEvent;
import com.alribex.RealEstate.entity.SearchRequestEntity;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.housing.HomeQuartersHandle;
import com.alribex.RealEstate.mvp.housing.HomeQuartersPresenter;
import com.alribex.RealEstate.mvp.housing.ScreenQuartersHandle;
import com.alribex.RealEstate.mvp.housing.ScreenQuartersPresenter;
import com.alribex.RealEstate.mvp.user.CollectAddHandle;
import com.alribex.RealEstate.mvp.user.CollectAddPresenter;
import com.alribex.RealEstate.ui.commonList.CommonXinListFragment;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.entity.CollectEvent;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.entity.ScreenQuartersEntity;
import com.alribex.RealEstate.ui.home.popwindow.AveragePriceWindow;
import com.alribex.RealEstate.ui.home.popwindow.CommunityAreaPopWindow;
import com.alribex.RealEstate.ui.home.popwindow.TypePopWindow;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.adapter.FindCommunityAdapter;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback target for three presenters: the community list page, the filter options
 * and the favourite toggle.
 */
public class CommunityFragment extends CommonXinListFragment<HouseListEntity, FindCommunityAdapter> implements HomeQuartersHandle, CollectAddHandle, ScreenQuartersHandle {

    @InjectPresenter
    ScreenQuartersPresenter screenQuartersPresenter;

    @InjectPresenter
    HomeQuartersPresenter homeQuartersPresenter;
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
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.common_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.txt_retry)
    TextView txtRetry;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_building_age)
    LinearLayout llBuildingAge;
    @BindView(R.id.tv_building_age)
    TextView tvBuildingAge;
    @BindView(R.id.img_building_age)
    ImageView imgBuildingAge;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.img_sort)
    ImageView imgSort;

    @InjectPresenter
    CollectAddPresenter collectAddPresenter;

    /**
     * One query object shared by every filter, the search title and paging. Each filter callback
     * changes only its own field, so earlier selections stay in force when another filter changes.
     */
    private SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
    private FindCommunityAdapter findCommunityAdapter;
    private MyHandler handler;
    /**
     * Adapter position of the last tapped favourite button, read back in collectAdd once the
     * presenter answers. A second tap before that answer overwrites it.
     */
    private int mPos;

    private List<BusinessDistrictListEntity> listArea;
    private List<BusinessDistrictListEntity> listSubway;
    private ScreenQuartersEntity screenQuartersEntity;
    /**
     * Latest vertical scroll offset of scrollView, written by the scroll listener and used as the
     * start value of the back-to-top animation.
     */
    private int mHeight;
    private CommunityAreaPopWindow areaPopWindow;
    private TypePopWindow typePopWindow;
    private TypePopWindow buildingAgePopWindow;
    private TypePopWindow sortPopWindow;
    private AveragePriceWindow pricePopWindow;
    /**
     * Custom price bounds returned by the price popup and passed into the next one, so a freshly
     * built AveragePriceWindow reopens with the previous range.
     */
    private String lowPrice;
    private String highPrice;

    // 记录筛选条件
    private String this_type = "1";
    /**
     * These values, with this_type, mirror the area popup's last choice and are fed into each new
     * CommunityAreaPopWindow. They start as "1", empty strings and zero until an area filter is
     * applied.
     */
    private String this_areaId = "";
    private String this_areaName = "";
    private int this_q_id = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initView(View mView) {
        // Created before any popup can open, because every popup's dismiss callback posts to this
        // handler.
        handler = new MyHandler();
        // The guard keeps a second pass through initView from registering the same instance twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Lists are read once here, then replaced by onMessage when a GetDataEvent arrives; each
        // area popup receives whichever lists are current when it is built.
        listArea = UserManager.getInstance().getListArea();
        listSubway = UserManager.getInstance().getListSubway();
        imgEmpty.setImageResource(R.drawable.no_search);
        hintTv.setText("未搜索到相关内容");
        // Pull-to-refresh is off, so reloads here are triggered by filter choices and search
        // events.
        commonSrl.setEnableRefresh(false);
        initListener();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Seeds the query title from the argument stored under PreConst.search; getArguments()
        // must not be null at this point.
        searchRequestEntity.setTitle(getArguments().getString(PreConst.search));
        // Requests the filter options; the result is stored by screenQuarters.
        screenQuartersPresenter.getOption();
        return mRecyclerView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected FindCommunityAdapter getAdapter() {
        findCommunityAdapter = new FindCommunityAdapter(null);
        // Tapping a row opens the community detail screen with that row's id.
        findCommunityAdapter.setOnItemClickListener((adapter, view, position) -> {
            String community_id = findCommunityAdapter.getItem(position).getId();
            SecondHandCommunityActivity.start(mContext, community_id);
        });
        // A child tap, the favourite control, stores the position and sends category "6". The
        // CollectEvent handler below filters on the same code.
        findCommunityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPos = position;
            collectAddPresenter.collectionAdd("6", findCommunityAdapter.getItem(position).getId());
        });
        return findCommunityAdapter;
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
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        // The base class supplies the paging start; it is sent as a string together with the
        // shared query, so every filter and the title apply to every page.
        homeQuartersPresenter.homeQuarters(String.valueOf(refreshEntityBean.getStart()), searchRequestEntity);
    }

    @Override
    public void onLoadFail(String s) {
        // Failures go to the base class's onDataFail.
        onDataFail(s);
    }

    @OnClick({R.id.ll_area, R.id.ll_price, R.id.ll_type, R.id.ll_building_age, R.id.ll_sort, R.id.iv_to_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_area:
                // The button is made unclickable before the popup opens so repeated taps cannot
                // stack popups. MyHandler makes it clickable again 100 ms after dismiss, using
                // codes 101 to 105.
                llArea.setClickable(false);
                imgArea.setImageResource(R.drawable.expand_up);
                tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                showAreaPop(view);
                break;
            //均价
            case R.id.ll_price:
                // The price popup reads its options from screenQuartersEntity, so it cannot be
                // built before screenQuarters has run.
                if (screenQuartersEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                llPrice.setClickable(false);
                imgPrice.setImageResource(R.drawable.expand_up);
                tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                showPricePop(view, "4");
                break;
            case R.id.ll_type:
                if (screenQuartersEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                llType.setClickable(false);
                imgType.setImageResource(R.drawable.expand_up);
                tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                showTypePop(view, "3");
                break;
            case R.id.ll_building_age:
                if (screenQuartersEntity == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                llBuildingAge.setClickable(false);
                imgBuildingAge.setImageResource(R.drawable.expand_up);
                tvBuildingAge.setTextColor(getResources().getColor(R.color.colorPrimary));
                showBuildAgePop(view, "2");
                break;
            case R.id.ll_sort:
                // Sort options are built locally by CreateDataUtils, so this button needs no
                // screenQuartersEntity check.
                llSort.setClickable(false);
                imgSort.setImageResource(R.drawable.expand_up);
                tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                showSortPop(view, "1");
                break;
            case R.id.iv_to_top:
                // Animates the scroll position from the current offset down to 0 over 300 ms at
                // constant speed. For example, from 1500 px the view moves 5 px per millisecond.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(mHeight, 0);
                valueAnimator.setDuration(300);
                valueAnimator.addUpdateListener(animation -> scrollView.scrollTo(0, (int) animation.getAnimatedValue()));
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.start();
                break;
            default:
                break;
        }
    }

    public void showAreaPop(View view) {
        // A new area popup on every tap, seeded with the saved selection and the current area and
        // subway lists.
        areaPopWindow = new CommunityAreaPopWindow(view, mContext, listArea, listSubway, this_type, this_areaId, this_q_id, this_areaName);
        areaPopWindow.setFilterListener(new CommunityAreaPopWindow.FilterListener() {

            @Override
            public void filter(String type, String type_ids, String name, String area_id, int q_id, String area_name) {
                // An empty name means no area was chosen, so the label returns to its default text
                // and grey colour.
                if (TextUtils.isEmpty(name)) {
                    tvArea.setText("区域");
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvArea.setText(name);
                    tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                // Only type and type_ids go into the query. The area id, q_id and area name are
                // kept locally just to restore the popup next time.
                searchRequestEntity.setType(type);
                searchRequestEntity.setType_ids(type_ids);
                showProgressDialog();
                loadData(false);

                // 存筛选选中的值
                this_type = type;
                this_areaId = area_id;
                this_q_id = q_id;
                this_areaName = area_name;

            }

            @Override
            public void dismiss() {
                // On dismiss the arrow is reset. It stays default while the label still shows its
                // placeholder; otherwise the down arrow marks an active filter.
                imgArea.setImageResource(R.drawable.expand_default);
                if (tvArea.getText().toString().equals("区域")) {
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                    imgArea.setImageResource(R.drawable.expand_default);
                } else {
                    imgArea.setImageResource(R.drawable.expand_down);
                }
                // Code 101 makes llArea clickable again after a 100 ms delay.
                handler.sendEmptyMessageDelayed(101, 100);
            }
        });
        areaPopWindow.showPop();
    }

    public void showPricePop(View view, String price) {
        // Also rebuilt on each tap, with the server's average-price options and the last custom
        // low and high bounds.
        pricePopWindow = new AveragePriceWindow(view, mContext, price, screenQuartersEntity.getAverage_price(), lowPrice, highPrice);
        pricePopWindow.setFilterListener(new AveragePriceWindow.FilterListener() {
            @Override
            public void filter(String value, String text, String low, String high) {
                // Empty text means no price chosen, so the label returns to its placeholder.
                if (TextUtils.isEmpty(text)) {
                    tvPrice.setText("均价");
                    tvPrice.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvPrice.setText(text);
                    tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                lowPrice = low;
                highPrice = high;
                searchRequestEntity.setAverage_price(value);
                showProgressDialog();
                loadData(false);
            }

            @Override
            public void dismiss() {
                imgPrice.setImageResource(R.drawable.expand_default);
                if (tvPrice.getText().toString().equals("均价")) {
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

    public void showTypePop(View view, String type) {
        // Created on the first tap only; later taps call showPop on the same instance, so its
        // listener and state persist.
        if (typePopWindow == null) {
            typePopWindow = new TypePopWindow(view, mContext, type, screenQuartersEntity.getBuilding());
            typePopWindow.setFilterListener(new TypePopWindow.FilterListener() {
                @Override
                public void filter(String value, String text) {
                    // A value of "0" means no restriction. The label resets, but "0" is still
                    // written into the query.
                    if (value.equals("0")) {
                        tvType.setText("类型");
                        tvType.setTextColor(getResources().getColor(R.color.colorTxt33));
                    } else {
                        tvType.setText(text);
                        tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }

                    searchRequestEntity.setBuilding(value);
                    showProgressDialog();
                    loadData(false);
                }

                @Override
                public void dismiss() {
                    imgType.setImageResource(R.drawable.expand_default);
                    if (tvType.getText().toString().equals("类型")) {
                        tvType.setTextColor(getResources().getColor(R.color.colorTxt33));
                        imgType.setImageResource(R.drawable.expand_default);
                    } else {
                        imgType.setImageResource(R.drawable.expand_down);
                    }
                    handler.sendEmptyMessageDelayed(103, 100);

                }
            });
        } else {
            typePopWindow.showPop();
        }
    }

    public void showBuildAgePop(View view, String type) {
        if (buildingAgePopWindow == null) {
            // Same pattern as the type popup, using the completion-date options from the server.
            buildingAgePopWindow = new TypePopWindow(view, mContext, type, screenQuartersEntity.getCompleted());
            buildingAgePopWindow.setFilterListener(new TypePopWindow.FilterListener() {
                @Override
                public void filter(String value, String text) {
                    if (value.equals("0")) {
                        tvBuildingAge.setText("楼龄");
                        tvBuildingAge.setTextColor(getResources().getColor(R.color.colorTxt33));
                    } else {
                        tvBuildingAge.setText(text);
                        tvBuildingAge.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    // Stored as the completed field; "0" again stands for no restriction.
                    searchRequestEntity.setCompleted(value);
                    showProgressDialog();
                    loadData(false);
                }

                @Override
                public void dismiss() {
                    imgBuildingAge.setImageResource(R.drawable.expand_default);
                    if (tvBuildingAge.getText().toString().equals("楼龄")) {
                        tvBuildingAge.setTextColor(getResources().getColor(R.color.colorTxt33));
                        imgBuildingAge.setImageResource(R.drawable.expand_default);
                    } else {
                        imgBuildingAge.setImageResource(R.drawable.expand_down);
                    }
                    handler.sendEmptyMessageDelayed(104, 100);

                }
            });
        } else {
            buildingAgePopWindow.showPop();
        }
    }

    public void showSortPop(View view, String type) {
        if (sortPopWindow == null) {
            // Built from locally created filter data for type "1" rather than from
            // screenQuartersEntity.
            sortPopWindow = new TypePopWindow(view, mContext, type, CreateDataUtils.createFilterEntity(type));
            sortPopWindow.setFilterListener(new TypePopWindow.FilterListener() {
                @Override
                public void filter(String value, String text) {
                    if (value.equals("0")) {
                        tvSort.setText("排序");
                        tvSort.setTextColor(getResources().getColor(R.color.colorTxt33));
                    } else {
                        tvSort.setText(text);
                        tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    // The chosen sort value goes into the style field of the query.
                    searchRequestEntity.setStyle(value);
                    showProgressDialog();
                    loadData(false);
                }

                @Override
                public void dismiss() {
                    imgSort.setImageResource(R.drawable.expand_default);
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
    public void collectAdd(int type, String msg) {
        // A result type of 1 sets the flag to "2"; any other result sets "1". This depends on mPos
        // still pointing at the tapped row.
        if (type == 1) {
            findCommunityAdapter.getItem(mPos).setIs_collection("2");
        } else {
            findCommunityAdapter.getItem(mPos).setIs_collection("1");
        }
        // Only the one row is redrawn, and with change animations off it updates without flashing.
        findCommunityAdapter.notifyItemChanged(mPos);
        HToastUtil.showShort(msg);
    }

    @Override
    public void getHomeQuarters(List<HouseListEntity> houseListEntities) {
        // Hides the progress dialog shown by whichever filter or search started this load.
        dismissLoadingProgress();
        // Each entity is tagged with item type 6 before setCommonList receives the page; an empty
        // list skips the loop.
        for (int i = 0; i < houseListEntities.size(); i++) {
            houseListEntities.get(i).setItemType(6);
        }
        setCommonList(houseListEntities);

    }

    @Override
    public void screenQuarters(ScreenQuartersEntity screenQuartersEntity) {
        // Cached options that the price, type and building-age popups read when they are built.
        this.screenQuartersEntity = screenQuartersEntity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing messages with a null token drops any queued re-enable posts, so none touch the
        // views after destruction.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(GetDataEvent getDataEvent) {
        // Type "1" reloads the area list; any other type reloads the subway list.
        if (getDataEvent.getType().equals("1")) {
            listArea = UserManager.getInstance().getListArea();
        } else {
            listSubway = UserManager.getInstance().getListSubway();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchAllEvent event) {
        // A new search text replaces the title and reloads, keeping all filter choices.
        showProgressDialog();
        searchRequestEntity.setTitle(event.getText());
        loadData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent event) {
        // Only favourites of category "6" apply here. The loop updates the first row whose id
        // matches; if no row matches, nothing changes.
        if (!event.getStyle().equals("6")) return;
        for (int i = 0; i < findCommunityAdapter.getData().size(); i++) {
            HouseListEntity houseListEntity = findCommunityAdapter.getItem(i);
            if (houseListEntity.getId().equals(event.getId())) {
                houseListEntity.setIs_collection(event.getIs_collection());
                findCommunityAdapter.setData(i, houseListEntity);
                findCommunityAdapter.notifyItemChanged(i);
                break;
            }
        }
    }


    // 弹窗关闭后延迟恢复对应筛选项的点击
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 101 to 105 map to the area, price, type, building-age and sort buttons; any
            // other code is ignored.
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

    private void initListener() {
        // View.setOnScrollChangeListener needs API level 23 or higher.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The offset is saved for the back-to-top animation.
                mHeight = scrollY;
                // The button shows only past 1000 px. For example, a scrollY of 1001 shows it and
                // 1000 hides it.
                if (mHeight > 1000) {
                    ivToTop.setVisibility(View.VISIBLE);

                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }
        });

    }
}
