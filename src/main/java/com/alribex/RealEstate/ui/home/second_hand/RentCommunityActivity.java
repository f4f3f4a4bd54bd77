/*
 * Shows the rental listings of one residential community as a paged list, with a header card for
 * its assigned consultant, commission tips and contact shortcuts. The screen is opened through
 * start with an id, which selects the listings, and a name, which is used to look up the
 * consultant. getRecyclerView sends the one-time requests to the injected presenters, and each
 * presenter answers through one of the handle interfaces this class implements, which fill the
 * views and store the returned entities in fields. getHouseList merges every returned page into
 * the shared mCommonList, and the click handlers later rely on the entities stored by the
 * quartersAdviser and corporateName callbacks.
 */
package com.alribex.RealEstate.ui.home.second_hand;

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
import com.alribex.RealEstate.mvp.housing.HomeQuartersViewRentingPresenter;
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
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.mine.WriteDemandActivity;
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

/**
 * Reuses the list base class for paging and refresh, with HouseListEntity rows drawn by
 * HouseAdapter; each implemented handle interface is the callback target of one of the injected
 * presenters below.
 */
public class RentCommunityActivity extends CommonXinListActivity<HouseListEntity, HouseAdapter>
        implements GetHouseListHandle, IsFreeHandle, SellOwnerHandle, QuartersAdviserHandle, CreateChatHandle,
        CorporateNameHandle, GetBusinessMobileHandle {

    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Presenters are injected rather than built here; their results come back through the matching
     * handle methods of this activity.
     */
    @InjectPresenter
    QuartersAdviserPresenter quartersAdviserPresenter;
    @InjectPresenter
    HomeQuartersViewRentingPresenter rentingPresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    @InjectPresenter
    IsFreePresenter isFreePresenter;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;
    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;
    @BindView(R.id.tv_quarters)
    TextView tvQuartersName;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;
    @BindView(R.id.ll_gold_medal)
    LinearLayout llGoldMedal;
    @BindView(R.id.cv_user)
    CircleImageView cvUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.ll_house_bottom)
    LinearLayout llHouseBottom;
    @BindView(R.id.tv_commission_tip)
    TextView tvCommissionTip;
    @BindView(R.id.tv_commission_tip2)
    TextView tvCommissionTip2;
    @BindView(R.id.ll_join_us_body)
    LinearLayout llJoinUsBody;
    @BindView(R.id.ll_join_us_body2)
    LinearLayout llJoinUsBody2;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Same adapter instance the base class receives from getAdapter; kept so callbacks can read
     * rows and force a redraw.
     */
    private HouseAdapter rentCommunityAdapter;
    /**
     * Set by the quartersAdviser callback; the consultant-related click branches read its id, qid
     * and name.
     */
    private QuartersAdviserEntity quartersAdviserEntity;
    /**
     * Both come from the launch extras: name is read in getTitleBar and id in getListData.
     */
    private String id, name;
    private CallGoldDialog callDialog;
    /**
     * Latest vertical scroll offset of scrollView, updated by the listener from initListener and
     * used as the start value of the back-to-top animation.
     */
    private int mHeight;
    /**
     * Null until the corporateName callback arrives, which is why the phone click checks it first.
     */
    CorporateNameEntity corporateNameEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_community;
    }

    /**
     * Both extras are read back by key, so "id" and "name" must match the getStringExtra calls in
     * getListData and getTitleBar.
     */
    public static void start(Context context, String id, String name) {
        context.startActivity(new Intent(context, RentCommunityActivity.class)
                .putExtra("id", id)
                .putExtra("name", name));
    }

    @Override
    protected void createView() {
        imgEmpty.setImageResource(R.drawable.no_property);
        // The font is loaded from the app's assets and applied only to the empty-state hint text.
        Typeface fontType = Typeface.createFromAsset(getAssets(), "font.ttf");
        hintTv.setTypeface(fontType);
        // The progress dialog stays up until getHouseList or onLoadFail dismisses it.
        showProgressDialog();
        initListener();
    }

    @Override
    protected TitleBarView getTitleBar() {
        // name is stored here and later passed to quartersAdviser in getRecyclerView, so that
        // request relies on this method having run first.
        name = getIntent().getStringExtra("name");
        titleTb.setTitle("在租房源");
        return titleTb;
    }

    @Override
    protected HouseAdapter getAdapter() {
        // Created with no data; rows arrive later through replaceData in getHouseList.
        rentCommunityAdapter = new HouseAdapter(null);
        rentCommunityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListEntity houseListEntity = rentCommunityAdapter.getItem(position);
                int itemType = houseListEntity.getTypes();
                String id = houseListEntity.getId();
                // Only rows whose types value is 2 open the rental detail screen; taps on any
                // other type do nothing.
                if (itemType == 2) {
                    RentHouseDetailActivity.start(RentCommunityActivity.this, id);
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
        // Nested scrolling is turned off because the list sits inside scrollView, which then does
        // all of the scrolling that the to-top button and its scroll listener track.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        // The four header requests are sent once while the list is being set up; a pull-to-refresh
        // repeats only isFree.
        quartersAdviserPresenter.quartersAdviser("2", name);
        isFreePresenter.isFree();
        sellOwnerCommissionPresenter.getSellOwner();
        corporateNamePresenter.corporateName();
        return rv;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refreshing checks the free status again before reloading the list, while the consultant,
        // commission and company requests are not repeated.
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
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        id = getIntent().getStringExtra("id");
        // The page start offset from the base class is sent as a string together with the
        // community id.
        rentingPresenter.homeQuartersViewRenting(id,
                String.valueOf(refreshEntityBean.getStart()));
    }

    @Override
    public void onLoadFail(String msg) {
        // Failures only close the progress dialog and show the message; the list and the refresh
        // state are not changed here.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @Override
    public void corporateName(CorporateNameEntity corporateNameEntity) {
        this.corporateNameEntity = corporateNameEntity;
        // The number is shown right away; the same entity is kept so the tv_phone click can dial
        // it.
        tvPhone.setText(corporateNameEntity.getMobile());
    }

    @Override
    public void getHouseList(List<HouseListEntity> notices) {
        dismissLoadingProgress();
        // Every row is tagged with item type 2 before the list is merged, so the adapter always
        // receives rows of a single type.
        for (int i = 0; i <= notices.size() - 1; i++) {
            notices.get(i).setItemType(2);
        }
        // Any successful response hides the no-network panel.
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        // When isMore is false, the response replaces the list as a first page; when it is true,
        // it is appended as a further page.
        if (!isMore) {
            if (null == notices || notices.size() == 0) {
                mCommonList.clear();
                finishRefresh();
            } else {
                mCommonList.clear();
                mCommonList.addAll(notices);
                // A page with fewer than 8 rows is treated as the last page. For example, 5 rows
                // stop further loading and show the bottom footer, while 8 rows leave load-more
                // enabled and hide the footer.
                if (notices.size() < 8) {
                    commonSrl.setNoMoreData(true);
                    llHouseBottom.setVisibility(View.VISIBLE);
                } else {
                    commonSrl.setNoMoreData(false);
                    llHouseBottom.setVisibility(View.GONE);
                }
                finishRefresh();
            }
        } else {
            int pageSize = notices.size();
            // Drop items of the new page that are already in the list
            Iterator<HouseListEntity> iterator = notices.iterator();
            while (iterator.hasNext()) {
                HouseListEntity houseListEntity = iterator.next();
                for (int i = 0; i < mCommonList.size(); i++) {
                    // Rows are compared by their JSON form, so a row counts as a duplicate only
                    // when every serialized field matches; each new row is checked against the
                    // whole current list.
                    String d = JsonUtil.toJson(mCommonList.get(i));
                    String d1 = JsonUtil.toJson(houseListEntity);
                    if (d.equals(d1)) {
                        iterator.remove();
                        break;
                    }
                }
            }
            mCommonList.addAll(notices);
            // The count is taken before duplicates are removed, so a full page keeps paging.
            if (pageSize < 8) {
                commonSrl.setNoMoreData(true);
                llHouseBottom.setVisibility(View.VISIBLE);
            } else {
                commonSrl.setNoMoreData(false);
                llHouseBottom.setVisibility(View.GONE);
            }
            commonSrl.finishLoadMore();
        }
        // The empty panel depends on the merged list, not on the last page, so an empty load-more
        // page keeps the existing rows visible.
        if (null != baseQuickAdapter) {
            if (mCommonList.size() == 0) {
                llHouseBottom.setVisibility(View.GONE);
                // The bottom footer is hidden when nothing is listed, so only the empty panel
                // shows.
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
            baseQuickAdapter.replaceData(mCommonList);
        }
    }

    @Override
    public void isFree(String isFree) {
        // The free status is only stored globally; nothing on this screen changes directly.
        UserManager.getInstance().setIsFree(isFree);
    }

    @Override
    public void getSellOwner(CommissionEntity sellOwner) {
        // The commission entity is stored globally before the list is redrawn.
        UserManager.getInstance().setCommissionEntity(sellOwner);
        if (rentCommunityAdapter.getData().size() > 0) {
            // The redraw happens only when there is at least one row and the first row already has
            // a positive item type, which getHouseList sets to 2.
            if (rentCommunityAdapter.getItem(0).getItemType() > 0) {
                rentCommunityAdapter.notifyDataSetChanged();
            }
        }
        // All three tip texts take the lease_user value from the commission entity as their format
        // argument.
        hintTv.setText(getString(R.string.rent_find_tip, sellOwner.getLease_user()));
        tvCommissionTip.setText(getString(R.string.rent_find_tip2, sellOwner.getLease_user()));
        tvCommissionTip2.setText(getString(R.string.rent_find_tip2, sellOwner.getLease_user()));
    }

    @Override
    public void createChat(CreateChat createChat, String id) {
        // A local chat-list entry is written before the chat screen opens, starting with no unread
        // messages and empty content.
        ChatListMsg chatList = new ChatListMsg();
        chatList.setUser_avatar(createChat.getPrivate_avatar());
        chatList.setUser_nickname(createChat.getPrivate_nickname());
        chatList.setChat_id(createChat.getChat_id());
        // The creation time is stored in whole seconds. For example, 1234567 ms becomes "1234".
        chatList.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000L));
        chatList.setNoreads(0);
        chatList.setContent("");
        chatList.setUid(UserManager.getInstance().getUserId());
        chatList.setShop(false);
        // id is the consultant id that was passed to createChat, stored as the other participant
        // of the chat.
        chatList.setAuser_id(id);
        ChatDawnMsgDao.insertChatList(chatList, false);
        ChatActivity.start(RentCommunityActivity.this, createChat.getChat_id(), id, createChat.getPrivate_nickname(),
                createChat.getPrivate_avatar(), "", "");
    }

    @Override
    public void quartersAdviser(QuartersAdviserEntity quartersAdviserEntity) {
        this.quartersAdviserEntity = quartersAdviserEntity;
        // An empty consultant id means the community has no consultant: the consultant card is
        // hidden and both join-us blocks are shown instead.
        if (!TextUtils.isEmpty(quartersAdviserEntity.getId())) {
            llGoldMedal.setVisibility(View.VISIBLE);
            // The avatar path is joined to the API base address, and the default avatar is shown
            // if loading fails.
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

    @OnClick({R.id.tv_phone, R.id.tv_quarters, R.id.tv_sell_num, R.id.cv_user, R.id.ll_write_demand, R.id.ll_contact,
            R.id.iv_to_top, R.id.ll_call, R.id.ll_join_us, R.id.ll_join_us2, R.id.ll_write_demand2,
            R.id.tv_gold_consultant, R.id.tv_gold_consultant2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone://查看电话
                // Tapping the number before the company info has loaded does nothing.
                if (corporateNameEntity == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + corporateNameEntity.getMobile())));
                break;
            case R.id.tv_quarters:
                SecondHandCommunityActivity.start(RentCommunityActivity.this, quartersAdviserEntity.getQid());
                break;
            case R.id.tv_sell_num:
                // Opens another instance of this screen for the consultant's community, using qid
                // as the id and the entity's name as the name.
                start(RentCommunityActivity.this, quartersAdviserEntity.getQid(), quartersAdviserEntity.getName());
                break;
            case R.id.cv_user:
                AgentActivity.start(RentCommunityActivity.this, "", "2", quartersAdviserEntity.getId(), quartersAdviserEntity.getQid());
                break;
            case R.id.ll_call:
                // This click does not dial right away; the dialer opens later in the
                // getBusinessMobile callback.
                getBusinessMobilePresenter.getBusinessMobile(quartersAdviserEntity.getId(), "", "1", quartersAdviserEntity.getQid());
                break;
            case R.id.ll_contact:
                // Repeated fast taps are ignored, and guests are sent to login before a chat is
                // created.
                if (ButtonUtils.isFastDoubleClick()) return;
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(RentCommunityActivity.this);
                    return;
                }
                createChatPresenter.createChat(quartersAdviserEntity.getId());
                break;
            // Both demand entries open the same form with type "2"; the second pair of join-us ids
            // and the second pair of consultant links work the same way.
            case R.id.ll_write_demand://找顾问
            case R.id.ll_write_demand2:
                WriteDemandActivity.start(RentCommunityActivity.this, "2");
                break;
            case R.id.ll_join_us:
            case R.id.ll_join_us2:
                new JoinUsDialog(this, "2").show();
                break;
            case R.id.tv_gold_consultant:
            case R.id.tv_gold_consultant2:
                // Opens a web page at the agreement base URL with "7" appended.
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + "7");
                break;
            case R.id.iv_to_top:
                // Scrolls linearly from the last known offset to the top over 300 ms by calling
                // scrollTo on every animation frame.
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

    private void initListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // i1 is the new vertical scroll position. The to-top button appears only once the
                // view has scrolled past 1000 pixels, for example at 1200 but not at 800.
                mHeight = i1;
                if (mHeight > 1000) {
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void getBusinessMobile(GetBusinessMobileEntity data, GetBusinessMobileEntity businessMobileEntity, String expire) {
        // The toast joins the expire text passed in with the expiry value from the second entity;
        // the dialer is then filled with the middle number taken from the first entity.
        HToastUtil.showShort(expire + businessMobileEntity.getExpire());
        String middleNumber = data.getMiddleNumber();
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + middleNumber)));
    }
}
