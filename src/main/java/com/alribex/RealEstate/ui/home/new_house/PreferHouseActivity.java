package com.alribex.RealEstate.ui.home.new_house;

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
import com.alribex.RealEstate.mvp.housing.GetHouseListHandle;
import com.alribex.RealEstate.mvp.housing.HousingNewListPresenter;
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
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.entity.QuartersAdviserEntity;
import com.alribex.RealEstate.ui.home.new_house.dialog.WantSeeHouseDialog;
import com.alribex.RealEstate.ui.home.popwindow.HouseTypePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.PricePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.SecondAreaPopWindow;
import com.alribex.RealEstate.ui.home.popwindow.SecondHandMorePopWindow;
import com.alribex.RealEstate.ui.home.popwindow.TypePopWindow;
import com.alribex.RealEstate.ui.home.second_hand.SaleCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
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
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 **优房**
 */
public class PreferHouseActivity extends CommonXinListActivity<HouseListEntity, HouseAdapter> implements
        GetHouseListHandle,SessionListNumHandle, MsgUnreadNumHandle, CreateChatHandle, CorporateNameHandle {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.cv_user)
    CircleImageView cvUser;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.img_area)
    ImageView imgArea;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_gold_medal)
    LinearLayout llGoldMedal;
    @BindView(R.id.ll_house_bottom)
    LinearLayout llHouseBottom;
    @BindView(R.id.ll_join_us_body)
    LinearLayout llJoinUsBody;
    @BindView(R.id.ll_join_us_body2)
    LinearLayout llJoinUsBody2;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_commission_tip)
    TextView tvCommissionTip;
    @BindView(R.id.tv_commission_tip2)
    TextView tvCommissionTip2;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_quarters)
    TextView tvQuartersName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_year)
    TextView tvYear;

    private String search;
    private TypePopWindow sortPopWindow;
    private MyHandler handler;
    private CallGoldDialog callDialog;
    private List<BusinessDistrictListEntity> listArea;
    private List<BusinessDistrictListEntity> listSubway;
    private QuartersAdviserEntity quartersAdviserEntity;
    private SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
    private SecondAreaPopWindow areaPopWindow;
    private HouseTypePopWindow houseTypePopWindow;
    private PricePopWindow pricePopWindow;
    private SecondHandMorePopWindow morePopWindow;
    private HouseAdapter fiveYearsAdapter;
    private int msgNum = 0;
    private int mHeight;//记录nestedScrollview滑动高度
    private String this_type = "1";
    private String this_areaId = "";
    private String this_areaName = "";
    private int this_q_id = 0;
    private int sysMsgNum = 0;
    private int msgNumNew = 0;
    CorporateNameEntity corporateNameEntity;


    @InjectPresenter
    MsgUnreadNumPresenter msgUnreadNumPresenter;
    @InjectPresenter
    HousingNewListPresenter newListPresenter;
    @InjectPresenter
    SessionListNumPresenter sessionListNumPresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;


    public static void start(Context mContext, String type) {
        mContext.startActivity(new Intent(mContext, PreferHouseActivity.class)
                .putExtra("type", type));
    }

    public static void startSearch(Activity mContext, String search) {
        mContext.startActivity(new Intent(mContext, PreferHouseActivity.class)
                .putExtra(PreConst.search, search));
        mContext.finish();
    }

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
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_house;
    }

    @Override
    protected TitleBarView getTitleBar() {
        return null;
    }

    @Override
    protected void createView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        commonSrl.setEnableRefresh(false);
        imgEmpty.setImageResource(R.drawable.no_search);
        handler = new MyHandler();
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


        Typeface typeface = Typeface.createFromAsset(getAssets(), "font.ttf");
        hintTv.setTypeface(typeface);
        hintTv.setText("全城帮您找\n买房将返佣金");
        tvCommissionTip.setText("(全城帮您找，买房将返佣金)");
        tvCommissionTip2.setText("(全城帮您找，买房将返佣金)");

        llJoinUsBody.setVisibility(View.VISIBLE);
        llJoinUsBody2.setVisibility(View.VISIBLE);

        initListener();
    }

    @Override
    protected HouseAdapter getAdapter() {
        fiveYearsAdapter = new HouseAdapter(CreateDataUtils.createHouseList());
        fiveYearsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListEntity houseListEntity = fiveYearsAdapter.getItem(position);
                int itemType = houseListEntity.getTypes();
                String id = houseListEntity.getId();
                if (itemType == 3) {
                    NewHouseDetailActivity.start(PreferHouseActivity.this, id);
                }
            }
        });
        return fiveYearsAdapter;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        showProgressDialog();
        corporateNamePresenter.corporateName();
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
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        newListPresenter.housingNewList(String.valueOf(refreshEntityBean.getStart()), searchRequestEntity);
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }


    @OnClick({R.id.iv_back, R.id.ll_sort, R.id.ll_call, R.id.ll_contact,
            R.id.tv_gold_consultant, R.id.ll_search, R.id.tv_quarters, R.id.ll_join_us, R.id.ll_join_us2, R.id.tv_phone,
            R.id.tv_gold_consultant2, R.id.ll_write_demand, R.id.ll_write_demand2, R.id.ll_area, R.id.cv_user, R.id.rl_msg, R.id.tv_sell_num, R.id.iv_to_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_area:
                appbar.setExpanded(false, false);
                llArea.setClickable(false);
                imgArea.setImageResource(R.drawable.expand_up);
                tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                showAreaPop(view);
                break;
            case R.id.ll_sort:
                appbar.setExpanded(false, false);
                llSort.setClickable(false);
                imgSort.setImageResource(R.drawable.expand_up);
                tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                showSortPop(view, "22");
                break;
            
            case R.id.ll_call:
                //金牌顾问
                if (quartersAdviserEntity == null) {
                    break;
                }
                callDialog = new CallGoldDialog(this, quartersAdviserEntity.getNickname(),
                        quartersAdviserEntity.getMobile());
                callDialog.show();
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
                if (quartersAdviserEntity == null) {
                    break;
                }
                createChatPresenter.createChat(quartersAdviserEntity.getId());
                break;
            case R.id.cv_user:
                //个人主页
                if (quartersAdviserEntity == null) {
                    break;
                }
                AgentActivity.start(this, "", "", quartersAdviserEntity.getId(), quartersAdviserEntity.getQid());
                break;
            case R.id.tv_gold_consultant:
            case R.id.tv_gold_consultant2:
                //跳服务协议
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + "7");
                break;
            case R.id.ll_join_us:
            case R.id.ll_join_us2:
                new JoinUsDialog(this, "2").show();
                break;
            case R.id.tv_phone:
                if (corporateNameEntity == null) {
                    break;
                }
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + corporateNameEntity.getMobile())));
                break;
            case R.id.ll_write_demand:
            case R.id.ll_write_demand2:
                new WantSeeHouseDialog(this, "", "").show();
                break;
            case R.id.ll_search:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SearchActivity.start(this, "3", search);
                overridePendingTransition(0, 0);

                break;
            case R.id.tv_quarters:
                if (quartersAdviserEntity == null) {
                    break;
                }
                SecondHandCommunityActivity.start(this, quartersAdviserEntity.getQid());
                break;
            case R.id.tv_sell_num:
                if (quartersAdviserEntity == null) {
                    break;
                }
                SaleCommunityActivity.start(this, quartersAdviserEntity.getQid(),quartersAdviserEntity.getName());
                break;
            case R.id.rl_msg:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                ChatListActivity.start(this);
                break;
            //回到顶部
            case R.id.iv_to_top:
                ValueAnimator animator = ValueAnimator.ofInt(mHeight, 0);
                animator.setDuration(300);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        scrollView.scrollTo(0, (Integer) valueAnimator.getAnimatedValue());
                    }
                });
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                break;
        }
    }

    public void showAreaPop(View view) {
        areaPopWindow = new SecondAreaPopWindow(view, this,
                listArea, listSubway, this_type, this_areaId, this_q_id, this_areaName);
        areaPopWindow.setFilterListener(new SecondAreaPopWindow.FilterListener() {
            @Override
            public void filter(String type, String typeIds, String areaText,
                               String areaId, int qId, String areaName) {
                if (TextUtils.isEmpty(areaText)) {
                    tvArea.setText("区域");
                    tvArea.setTextColor(getResources().getColor(R.color.colorTxt33));
                } else {
                    tvArea.setText(areaText);
                    tvArea.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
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
                if (tvArea.getText().toString().equals("区域")) {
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


    public void showSortPop(View view, String style) {
        if (sortPopWindow == null) {
            sortPopWindow = new TypePopWindow(
                    view, this, style, CreateDataUtils.createFilterEntity(style)
            );
            sortPopWindow.setFilterListener(new TypePopWindow.FilterListener() {
                @Override
                public void filter(String style, String styleName) {
                    if (style.equals("0")) {
                        tvSort.setText("排序");
                        tvSort.setTextColor(getResources().getColor(R.color.colorTxt33));
                    } else {
                        tvSort.setText(styleName);
                        tvSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                    }
                    searchRequestEntity.setStyle(style);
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
        //添加到聊天列表
        ChatListMsg chatListMsg = new ChatListMsg();
        chatListMsg.setUser_avatar(createChat.getPrivate_avatar());
        chatListMsg.setUser_nickname(createChat.getPrivate_nickname());
        chatListMsg.setChat_id(createChat.getChat_id());
        chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(auserId);
        ChatDawnMsgDao.insertChatList(chatListMsg, false);
        ChatActivity.start(this, createChat.getChat_id(), auserId,
                createChat.getPrivate_nickname(), createChat.getPrivate_avatar(), "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void corporateName(CorporateNameEntity entity) {
        corporateNameEntity = entity;
        tvPhone.setText(entity.getMobile());
    }

    /**
     * 新房列表
     */
    @Override
    public void getHouseList(List<HouseListEntity> list) {
        // 如果是刷新列表那么就把appbar展开
        if (!isMore) {
            appbar.setExpanded(true, false);
        }

        dismissLoadingProgress();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setItemType(3);
        }
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        if (!isMore) {
            if (list == null || list.size() == 0) {
                mCommonList.clear();
                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(list);
                if (list.size() < 8) {
                    commonSrl.setNoMoreData(true); // 没有更多了
                    llHouseBottom.setVisibility(View.VISIBLE);
                } else {
                    commonSrl.setNoMoreData(false);
                    llHouseBottom.setVisibility(View.GONE);
                }
                finishRefresh();
            }
        } else {
            int pageSize = list.size();
            for (Iterator<HouseListEntity> iter = list.iterator(); iter.hasNext(); ) {
                HouseListEntity item = iter.next();
                for (int i = 0; i < mCommonList.size(); i++) {
                    if (JsonUtil.toJson(mCommonList.get(i)).equals(
                            JsonUtil.toJson(item))) {
                        iter.remove();
                        break;
                    }
                }
            }
            mCommonList.addAll(list);
            if (pageSize < 8) {
                commonSrl.setNoMoreData(true); // 没有更多了
                llHouseBottom.setVisibility(View.VISIBLE);
            } else {
                commonSrl.setNoMoreData(false);
                llHouseBottom.setVisibility(View.GONE);
            }
            commonSrl.finishLoadMore();
        }
        if (baseQuickAdapter != null) {
            if (mCommonList.size() == 0) {
                llHouseBottom.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
            baseQuickAdapter.replaceData(mCommonList);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent collectEvent) {
        String style = collectEvent.getStyle();
        if (!style.equals("3"))
            return;
        for (int i = 0; i < fiveYearsAdapter.getData().size(); i++) {
            HouseListEntity houseListEntity = fiveYearsAdapter.getItem(i);
            String id = houseListEntity.getId();
            if (id.equals(collectEvent.getId())) {
                houseListEntity.setIs_collection(collectEvent.getIs_collection());
                fiveYearsAdapter.setData(i, houseListEntity);
                fiveYearsAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public void sessionListNum(int num) {
        msgNum = num;
        msgUnreadNumPresenter.getMsgUnreadNum();
    }

    @Override
    public void getMsgUnread(MsgUnreadNumEntity data) {
        msgNum += data.getNum();
        if (msgNum > 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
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
        super.onResume();
        getMsgNum();
    }

    /**
     * 监听
     */
    private void initListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //回到顶部按钮
                mHeight = scrollY;
                if (mHeight > 1000) {
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置消息数量
     */
    private void setTvMsgNum() {
        int msgNum = UserManager.getInstance().getMsgNumUnread();
        if (msgNum == 0) {
            tvMsgNum.setVisibility(View.GONE);
        } else {
            tvMsgNum.setVisibility(View.VISIBLE);
        }
        if (msgNum > 99) {
            tvMsgNum.setText("...");
        } else {
            tvMsgNum.setText(msgNum + "");
        }
    }

    private void getMsgNum() {
        sysMsgNum = UserManager.getInstance().getSysMsgNum();
        msgNumNew = 0;
        List<ChatListMsg> list = ChatDawnMsgDao.findAllChatList(UserManager.getInstance().getUserId(), false);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                msgNumNew += list.get(i).getNoreads();
            }
        }
        UserManager.getInstance().setMsgNumUnread(msgNumNew + sysMsgNum);
        setTvMsgNum();
    }

    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    llArea.setClickable(true);
                    break;
                case 105:
                    llSort.setClickable(true);
                    break;
            }
        }
    }

}
