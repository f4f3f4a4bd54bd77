/*
 * Shows the rental listings for one building, chosen by the id and name passed to start, together
 * with a card for the building's adviser, commission hints and a company phone number. The list is
 * paged through the inherited list activity, which calls getListData, and the presenter sends each
 * page back to getHouseList. getHouseList either replaces or appends to the inherited mCommonList
 * and then pushes it into the adapter. getRecyclerView also starts the adviser, free-status,
 * commission and company-name requests, and their callbacks fill the header views and UserManager.
 * Clicks on the adviser card use the stored quartersAdviserEntity, so they depend on the
 * quartersAdviser callback having arrived first.
 */
package com.alribex.RealEstate.ui.home.office;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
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
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.chat.CreateChatHandle;
import com.alribex.RealEstate.mvp.chat.CreateChatPresenter;
import com.alribex.RealEstate.mvp.extend.CorporateNameHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNamePresenter;
import com.alribex.RealEstate.mvp.extend.IsFreeHandle;
import com.alribex.RealEstate.mvp.extend.IsFreePresenter;
import com.alribex.RealEstate.mvp.extend.LeaseSellownerCommissionPresenter;
import com.alribex.RealEstate.mvp.extend.SellOwnerHandle;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobileHandle;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobilePresenter;
import com.alribex.RealEstate.mvp.housing.GetHouseListHandle;
import com.alribex.RealEstate.mvp.housing.HomeBuildingViewRentingPresenter;
import com.alribex.RealEstate.mvp.housing.QuartersAdviserHandle;
import com.alribex.RealEstate.mvp.housing.QuartersAdviserPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.home.adapter.HouseAdapter;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.dialog.CallGoldDialog;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.RealEstate.ui.home.entity.GetBusinessMobileEntity;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.entity.QuartersAdviserEntity;
import com.alribex.RealEstate.ui.mine.WriteOfficeDemandActivity;
import com.alribex.RealEstate.ui.mine.dialog.JoinUsDialog;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.JsonUtil;
import com.alribex.RealEstate.view.TitleBarView;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Iterator;
import java.util.List;

public class RentBuildingActivity extends CommonXinListActivity<HouseListEntity, HouseAdapter> implements GetHouseListHandle, IsFreeHandle, SellOwnerHandle, QuartersAdviserHandle, CreateChatHandle, CorporateNameHandle, GetBusinessMobileHandle {
    private CallGoldDialog callDialog;
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @InjectPresenter
    QuartersAdviserPresenter quartersAdviserPresenter;
    @InjectPresenter
    HomeBuildingViewRentingPresenter rentingPresenter;
    @InjectPresenter
    IsFreePresenter isFreePresenter;
    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    private HouseAdapter rentCommunityAdapter;
    private String id;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Last vertical scroll offset of the NestedScrollView, written by the scroll listener and used
     * as the start value of the scroll-to-top animation.
     */
    private int mHeight;
    @BindView(R.id.ll_house_bottom)
    LinearLayout llHouseBottom;
    private String name;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.cv_user)
    CircleImageView cvUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_quarters)
    TextView tvQuartersName;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;
    @BindView(R.id.ll_gold_medal)
    LinearLayout llGoldMedal;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.tv_commission_tip)
    TextView tvCommissionTip;
    @BindView(R.id.tv_commission_tip2)
    TextView tvCommissionTip2;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @BindView(R.id.ll_join_us_body)
    LinearLayout llJoinUsBody;
    @BindView(R.id.ll_join_us_body2)
    LinearLayout llJoinUsBody2;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;
    /**
     * 顾问
     */
    private QuartersAdviserEntity quartersAdviserEntity;
    CorporateNameEntity corporateNameEntity;

    /**
     * The two extras are read back under the keys "id" and "name": getListData reads the id for
     * each page request, and getTitleBar reads the name for the adviser lookup.
     */
    public static void start(Context context, String qid, String qidName) {
        Intent intent = new Intent(context, RentBuildingActivity.class);
        intent.putExtra("id", qid);
        intent.putExtra("name", qidName);
        context.startActivity(intent);
    }


    /**
     * showProgressDialog is balanced by dismissLoadingProgress in getHouseList or onLoadFail, so
     * one of those callbacks has to arrive to clear it.
     */
    @Override
    protected void createView() {
        imgEmpty.setImageResource(R.drawable.no_property);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font.ttf");
        hintTv.setTypeface(typeface);
        showProgressDialog();
        initListener();
    }

    @Override
    protected TitleBarView getTitleBar() {
        // name is cached here and later passed to the adviser request in getRecyclerView, so this
        // method has to run before that one, or null is sent.
        name = getIntent().getStringExtra("name");
        titleTb.setTitle("在租房源");
        return titleTb;
    }

    @Override
    protected HouseAdapter getAdapter() {
        // The adapter starts with null data; rows arrive later through replaceData in
        // getHouseList.
        rentCommunityAdapter = new HouseAdapter(null);
        rentCommunityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListEntity item = rentCommunityAdapter.getItem(position);
                int types = item.getTypes();
                String id = item.getId();
                // Only type 5 items open OfficeDetailActivity; a tap on a row of any other type
                // does nothing.
                if (types == 5) {
                    OfficeDetailActivity.start(RentBuildingActivity.this, id);
                }
            }
        });
        return rentCommunityAdapter;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling, which is
        // why scroll-to-top acts on scrollView and not on the RecyclerView.
        rv.setNestedScrollingEnabled(false);
        // These four header requests are sent once, when the list view is first obtained; on
        // refresh only isFree is asked for again.
        quartersAdviserPresenter.quartersAdviser("5", name);
        isFreePresenter.isFree();
        sellOwnerCommissionPresenter.getSellOwner();
        corporateNamePresenter.corporateName();
        return rv;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh renews the free-status flag and reloads the list; the adviser,
        // commission and company number are not fetched again.
        isFreePresenter.isFree();
        loadData(false);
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
    protected void getListData(RefreshEntityBean refreshEntity) {
        id = getIntent().getStringExtra("id");
        // The page offset comes from the inherited refresh bean and is sent as a string together
        // with the building id read from the intent.
        rentingPresenter.homeQuartersViewRenting(id, String.valueOf(refreshEntity.getStart()));
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @Override
    public void corporateName(CorporateNameEntity entity) {
        corporateNameEntity = entity;
        // The entity is kept so the tv_phone click can dial the same number that is shown; until
        // this callback arrives, that click does nothing.
        tvPhone.setText(entity.getMobile());
    }

    @Override
    public void getHouseList(List<HouseListEntity> houseListEntities) {
        dismissLoadingProgress();
        // Every row is set to item type 5 before it is stored; getSellOwner later checks this type
        // to tell that rows are present.
        for (int i = 0; i < houseListEntities.size(); i++) {
            houseListEntities.get(i).setItemType(5);
        }
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        // When isMore is false the page replaces the list, and when it is true the page is
        // appended. A page with fewer than 8 rows is taken as the last one, so load-more is turned
        // off and the bottom footer is shown.
        if (!isMore) {
            if (houseListEntities == null || houseListEntities.size() == 0) {
                mCommonList.clear();
                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(houseListEntities);
                if (houseListEntities.size() < 8) {
                    commonSrl.setNoMoreData(true);
                    llHouseBottom.setVisibility(View.VISIBLE);
                } else {
                    commonSrl.setNoMoreData(false);
                    llHouseBottom.setVisibility(View.GONE);
                }
                finishRefresh();
            }
        } else {
            // The size is taken before duplicates are removed, so a full page of 8 that held 2
            // repeats still counts as 8 and keeps load-more on.
            int pageSize = houseListEntities.size();
            //数据去重
            Iterator<HouseListEntity> iterator = houseListEntities.iterator();
            while (iterator.hasNext()) {
                HouseListEntity s = iterator.next();
                for (int i = 0; i < mCommonList.size(); i++) {
                    // Rows are equal when their JSON forms match, so each new row is compared
                    // against every row already held. An incoming row that matches an existing one
                    // is dropped.
                    if (JsonUtil.toJson(mCommonList.get(i)).equals(JsonUtil.toJson(s))) {
                        iterator.remove();
                        break;
                    }
                }
            }
            mCommonList.addAll(houseListEntities);
            if (pageSize < 8) {
                commonSrl.setNoMoreData(true);
                llHouseBottom.setVisibility(View.VISIBLE);
            } else {
                commonSrl.setNoMoreData(false);
                llHouseBottom.setVisibility(View.GONE);
            }
            commonSrl.finishLoadMore();
        }

        if (baseQuickAdapter != null) {
            // An empty result hides the footer and shows the empty view. This runs after both the
            // replace and the append branch, so the empty view also depends on what is already
            // held.
            if (mCommonList.size() == 0) {
                llHouseBottom.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
            baseQuickAdapter.replaceData(mCommonList);
        }
    }

    @Override
    public void isFree(String msg) {
        // The free-status string goes to the UserManager singleton, where other screens can read
        // it.
        UserManager.getInstance().setIsFree(msg);
    }

    @Override
    public void getSellOwner(CommissionEntity commissionEntity) {
        UserManager.getInstance().setCommissionEntity(commissionEntity);
        // The commission is stored before the redraw. Rows are redrawn only when data is present
        // and the first row already has its type set, which getHouseList does.
        if (rentCommunityAdapter.getData().size() > 0 && rentCommunityAdapter.getItem(0).getItemType() > 0) {
            rentCommunityAdapter.notifyDataSetChanged();
        }
        // All three hint texts are formatted with the same lease_user value from the commission
        // entity.
        hintTv.setText(getString(R.string.rent_find_tip, commissionEntity.getLease_user()));
        tvCommissionTip.setText(getString(R.string.rent_find_tip2, commissionEntity.getLease_user()));
        tvCommissionTip2.setText(getString(R.string.rent_find_tip2, commissionEntity.getLease_user()));
    }

    @Override
    public void createChat(CreateChat chatMsgBean, String userId) {
        ChatListMsg chatListMsgDao = new ChatListMsg();
        chatListMsgDao.setUser_avatar(chatMsgBean.getPrivate_avatar());
        chatListMsgDao.setUser_nickname(chatMsgBean.getPrivate_nickname());
        chatListMsgDao.setChat_id(chatMsgBean.getChat_id());
        // The time is stored in whole seconds as a string, for example 12345678 ms gives "12345".
        String sendTime = String.valueOf(System.currentTimeMillis() / 1000);
        chatListMsgDao.setCreate_time(sendTime);
        chatListMsgDao.setNoreads(0);
        chatListMsgDao.setContent("");
        chatListMsgDao.setUid(UserManager.getInstance().getUserId());
        chatListMsgDao.setShop(false);
        chatListMsgDao.setAuser_id(userId);

        // The chat is written to the local chat list first, with no unread messages and empty
        // content, and then ChatActivity is opened with the same chat id.
        ChatDawnMsgDao.insertChatList(chatListMsgDao, false);
        ChatActivity.start(this, chatMsgBean.getChat_id(), userId, chatMsgBean.getPrivate_nickname(), chatMsgBean.getPrivate_avatar(), "", "");
    }

    @Override
    public void quartersAdviser(QuartersAdviserEntity quartersAdviserEntity) {
        // The entity is kept even when its id is empty; the click handlers then read its id and
        // qid as they are.
        this.quartersAdviserEntity = quartersAdviserEntity;
        // A non-empty adviser id shows the adviser card and hides both join-us panels. An empty id
        // does the reverse, so exactly one of the two is visible.
        if (!TextUtils.isEmpty(quartersAdviserEntity.getId())) {
            llGoldMedal.setVisibility(View.VISIBLE);
            // The avatar path is appended to API_URI, and def_avatar is shown if the image fails
            // to load.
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

    @OnClick({R.id.cv_user, R.id.ll_join_us, R.id.ll_join_us2, R.id.ll_write_demand, R.id.ll_call, R.id.ll_contact, R.id.tv_quarters, R.id.iv_to_top, R.id.tv_gold_consultant, R.id.tv_gold_consultant2, R.id.ll_write_demand2, R.id.tv_phone, R.id.tv_sell_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_join_us:
            case R.id.ll_join_us2:
                JoinUsDialog joinUsDialog = new JoinUsDialog(this, "2");
                joinUsDialog.show();
                break;
            case R.id.ll_write_demand:
            case R.id.ll_write_demand2:
                WriteOfficeDemandActivity.start(this);
                break;
            case R.id.ll_contact:
                // Fast double taps are dropped so that one tap opens only one chat request.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (UserManager.getInstance().isLogin()) {

                    // The chat opens later, in the createChat callback, which receives the result
                    // of this request.
                    createChatPresenter.createChat(quartersAdviserEntity.getId());
                } else {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                }
                break;
            case R.id.tv_quarters:
                BuildingDetailActivity.start(this, quartersAdviserEntity.getQid());
                break;
            case R.id.iv_to_top:
                // The animation runs from the last recorded offset down to 0 over 300 ms at a
                // linear pace. For example, from 1500 each frame calls scrollTo with a smaller y
                // until it reaches 0.
                ValueAnimator toTopAnimator = ValueAnimator.ofInt(mHeight, 0);
                toTopAnimator.setDuration(300);
                toTopAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        scrollView.scrollTo(0, value);
                    }
                });
                toTopAnimator.setInterpolator(new LinearInterpolator());
                toTopAnimator.start();
                break;
            case R.id.tv_gold_consultant:
            case R.id.tv_gold_consultant2:
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + 7);
                break;
            case R.id.cv_user:
                // Opens the agent screen with the adviser's id and building qid, using the same
                // "5" category code as the adviser request.
                AgentActivity.start(this, "", "5", quartersAdviserEntity.getId(), quartersAdviserEntity.getQid());
                break;
            case R.id.ll_call:
                // The number to dial comes back asynchronously in getBusinessMobile; nothing is
                // dialed here.
                getBusinessMobilePresenter.getBusinessMobile(quartersAdviserEntity.getId(), "", "5",quartersAdviserEntity.getQid());
                break;
            case R.id.tv_phone:
                if (corporateNameEntity == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + corporateNameEntity.getMobile()));
                startActivity(intent);
                break;
            case R.id.tv_sell_num:
                // Starts another instance of this screen for the adviser's building, using its qid
                // and name as the id and name extras.
                RentBuildingActivity.start(this, quartersAdviserEntity.getQid(), quartersAdviserEntity.getName());
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_community;
    }

    private void initListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mHeight = scrollY;
                // The scroll-to-top button appears only once the scroll offset passes 1000 px; at
                // 1000 or less it stays hidden.
                if (mHeight > 1000) {
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void getBusinessMobile(GetBusinessMobileEntity getBusinessMobileEntity, GetBusinessMobileEntity getBusinessMobileEntity2,String msg) {
        // The toast joins the server message with the expiry taken from the second entity. The
        // number dialed is the middle number from the first entity.
        HToastUtil.showShort(msg+getBusinessMobileEntity2.getExpire());
        String middleNumber = getBusinessMobileEntity.getMiddleNumber();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + middleNumber));
        startActivity(intent);
    }
}
