/*
 * Shows a paged list of second-hand houses for sale in one community, alongside a panel for that
 * community's adviser, or join-us and write-demand prompts when there is no adviser. Pages are
 * requested in getListData and arrive in getHouseList. On refresh a page replaces the list; on
 * load-more only rows not already shown are appended. getRecyclerView also requests the adviser,
 * the free flag, the commission and the company phone, and their callbacks fill views and store
 * the entities that onClick later reads. The nested scroll view's offset is kept in mHeight, which
 * drives the back-to-top button and its scroll animation.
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
import com.alribex.RealEstate.mvp.housing.HomeQuartersViewSecondPresenter;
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
import com.alribex.RealEstate.ui.mine.WriteDemandActivity;
import com.alribex.RealEstate.ui.mine.dialog.JoinUsDialog;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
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
 * Presenter results come back through the implemented handle methods below, such as getHouseList,
 * quartersAdviser and createChat, and each fills views or stores state for later clicks.
 */
public class SaleCommunityActivity extends CommonXinListActivity<HouseListEntity,HouseAdapter> implements GetHouseListHandle, IsFreeHandle, SellOwnerHandle, QuartersAdviserHandle, CreateChatHandle, CorporateNameHandle, GetBusinessMobileHandle {

    @BindView(R.id.cv_user)
    CircleImageView cvUser;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_quarters)
    TextView tvQuartersName;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;
    @BindView(R.id.ll_house_bottom)
    LinearLayout llHouseBottom;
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
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Community name from the "name" extra. It is set only in getTitleBar, and getRecyclerView
     * sends whatever value it holds at that moment with the adviser request.
     */
    private String name;
    @InjectPresenter
    HomeQuartersViewSecondPresenter homeQuartersViewSecondPresenter;
    @InjectPresenter
    IsFreePresenter isFreePresenter;
    @InjectPresenter
    LeaseSellownerCommissionPresenter sellOwnerCommissionPresenter;
    @InjectPresenter
    QuartersAdviserPresenter quartersAdviserPresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;
    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;
    /**
     * Same instance that getAdapter returns; getSellOwner uses it to redraw rows once the
     * commission is known.
     */
    HouseAdapter saleCommunityAdapter;
    /**
     * Read from the "id" extra again on every getListData call and sent with each page request.
     */
    private String id;
    /**
     * Stored by quartersAdviser; the adviser-related branches of onClick read its id, qid and
     * name.
     */
    private QuartersAdviserEntity quartersAdviserEntity;
    /**
     * Latest vertical scroll offset of scrollView. It decides the back-to-top button's visibility
     * and is the start value of its animation.
     */
    private int mHeight;
    private CallGoldDialog callDialog;
    /**
     * Stays null until the corporateName callback runs; the tv_phone click checks for that.
     */
    CorporateNameEntity corporateNameEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_community;
    }

    @Override
    protected void createView() {
        imgEmpty.setImageResource(R.drawable.no_property);
        // Loads "font.ttf" from the app assets and applies it only to the commission hint text.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font.ttf");
        hintTv.setTypeface(typeface);
        // The progress dialog stays up until getHouseList or onLoadFail dismisses it.
        showProgressDialog();
        initListener();
    }

    @Override
    protected TitleBarView getTitleBar() {
        name = getIntent().getStringExtra("name");
        titleTb.setTitle("在售房源");
        return titleTb;
    }

    @Override
    protected HouseAdapter getAdapter() {
        // The adapter starts with the rows from CreateDataUtils.createHouseList; getHouseList
        // later swaps them out through replaceData.
        saleCommunityAdapter = new HouseAdapter(CreateDataUtils.createHouseList());
        saleCommunityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListEntity houseListEntity = saleCommunityAdapter.getItem(position);
                int types = houseListEntity.getTypes();
                String id1 = houseListEntity.getId();
                // Only rows of type 1 open SecondHandHouseDetailActivity with the row id; taps on
                // any other type do nothing.
                if (types == 1) {
                    //二手房
                    SecondHandHouseDetailActivity.start(SaleCommunityActivity.this, id1);
                }
            }
        });
        return saleCommunityAdapter;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list moves with the enclosing NestedScrollView, whose
        // offset feeds mHeight and the back-to-top button.
        rv.setNestedScrollingEnabled(false);
        // Besides returning the list view, this fires four side requests whose results arrive in
        // quartersAdviser, isFree, getSellOwner and corporateName.
        quartersAdviserPresenter.quartersAdviser("1", name);
        isFreePresenter.isFree();
        sellOwnerCommissionPresenter.getSellOwner();
        corporateNamePresenter.corporateName();

        return rv;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh asks for the free flag again as well as reloading the list.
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
    protected void getListData(RefreshEntityBean startBean) {
        id = getIntent().getStringExtra("id");
        // The start value from startBean goes to the server as a string, together with the
        // community id.
        homeQuartersViewSecondPresenter.homeQuartersViewSecond(id, String.valueOf(startBean.getStart()));
    }

    public static void start(Context context, String id, String qid_name) {
        // "id" selects the community for page requests, and "name" is sent with the adviser
        // request.
        context.startActivity(new Intent(context, SaleCommunityActivity.class).putExtra("id", id).putExtra("name", qid_name));
    }


    @Override
    public void onLoadFail(String error) {
        // Dismisses the progress dialog and shows the error text; the list and its views are left
        // as they were.
        dismissLoadingProgress();
        HToastUtil.showShort(error);
    }

    @Override
    public void corporateName(CorporateNameEntity corporateNameEntity) {
        this.corporateNameEntity = corporateNameEntity;
        // The entity is kept so that a tap on tv_phone can dial the same number.
        tvPhone.setText(corporateNameEntity.getMobile());
    }

    @Override
    public void getHouseList(List<HouseListEntity> houseListEntity) {
        dismissLoadingProgress();
        for (int i = 0; i < houseListEntity.size(); i++) {
            // Every received row is forced to item type 1, so each one opens the detail screen on
            // tap and passes the type check in getSellOwner.
            houseListEntity.get(i).setItemType(1);
        }
        // Once data arrives, the no-network view is hidden.
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        // When isMore is false the page replaces mCommonList; otherwise it goes through the
        // de-duplicating append below.
        if (!isMore) {
            if (houseListEntity != null && houseListEntity.size() != 0) {
                mCommonList.clear();
                mCommonList.addAll(houseListEntity);
                // A first page with fewer than 8 rows counts as the last one. For example, 5 rows
                // turn load-more off and show the bottom panel, while 8 rows keep load-more on and
                // hide it.
                if (houseListEntity.size() < 8) {
                    commonSrl.setNoMoreData(true);
                    llHouseBottom.setVisibility(View.VISIBLE);
                } else {
                    commonSrl.setNoMoreData(false);
                    llHouseBottom.setVisibility(View.GONE);
                }
                finishRefresh();
            } else {
                // An empty first page clears the list, and the empty view is shown further down.
                mCommonList.clear();
                finishRefresh();
            }
        } else {
            // Captured before any duplicates are removed, so paging decisions follow what the
            // server sent.
            int pageSize = houseListEntity.size();
            Iterator<HouseListEntity> iterator = houseListEntity.iterator();
            //两个集合都有的部分，也就是要去掉的元素
            while (iterator.hasNext()) {
                HouseListEntity HouseList = iterator.next();
                for (int i = 0; i < mCommonList.size(); i++) {
                    // Two rows count as the same only if their whole JSON serializations match.
                    // Each incoming row is compared with every listed row until a match is found.
                    if (JsonUtil.toJson(mCommonList.get(i)).equals(JsonUtil.toJson(HouseList))) {
                        iterator.remove();
                        break;
                    }
                }
            }
            // Only rows not already listed are appended, and the page-size check below uses the
            // count received before trimming.
            mCommonList.addAll(houseListEntity);
            // Example: a page of 8 rows with 3 already listed appends 5, but pageSize is still 8,
            // so load-more stays on.
            if (pageSize < 8) {
                commonSrl.setNoMoreData(true);
                llHouseBottom.setVisibility(View.VISIBLE);
            } else {
                commonSrl.setNoMoreData(false);
                llHouseBottom.setVisibility(View.GONE);
            }
            commonSrl.finishLoadMore();
        }
        // When the merged list is empty, the empty view is shown and the bottom panel hidden,
        // overriding the earlier page-size branch.
        if (baseQuickAdapter != null) {
            if (mCommonList.size() == 0) {
                llHouseBottom.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
            // Pushes the merged mCommonList into the adapter in one call.
            baseQuickAdapter.replaceData(mCommonList);
        }
    }

    @Override
    public void isFree(String is_free) {
        // The free flag is stored app-wide in UserManager rather than in this screen.
        UserManager.getInstance().setIsFree(is_free);
    }

    @Override
    public void getSellOwner(CommissionEntity commissionEntity) {
        // The commission is stored in UserManager, and when the first row has an item type above
        // 0, all rows are redrawn after it arrives.
        UserManager.getInstance().setCommissionEntity(commissionEntity);
        if (saleCommunityAdapter.getData().size() > 0 && saleCommunityAdapter.getItem(0).getItemType() > 0) {
            saleCommunityAdapter.notifyDataSetChanged();
        }
        // The seller commission value fills one hint format and two copies of a second format, one
        // for each join-us panel.
        hintTv.setText(getString(R.string.second_find_tip, commissionEntity.getSell_user()));
        tvCommissionTip.setText(getString(R.string.second_find_tip2, commissionEntity.getSell_user()));
        tvCommissionTip2.setText(getString(R.string.second_find_tip2, commissionEntity.getSell_user()));
    }

    @Override
    public void createChat(CreateChat createChat, String auid) {
        // Builds a local chat list entry for the new chat, stores it through ChatDawnMsgDao, then
        // opens ChatActivity for the same chat id and peer.
        ChatListMsg chat = new ChatListMsg();
        chat.setUser_avatar(createChat.getPrivate_avatar());
        chat.setUser_nickname(createChat.getPrivate_nickname());
        chat.setChat_id(createChat.getChat_id());
        // Stored in whole seconds, so 1700000000123 ms becomes "1700000000".
        chat.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000L));
        chat.setNoreads(0);
        chat.setContent("");
        chat.setUid(UserManager.getInstance().getUserId());
        chat.setShop(false);
        chat.setAuser_id(auid);


        ChatDawnMsgDao.insertChatList(chat,false);
        ChatActivity.start(this, createChat.getChat_id(), auid, createChat.getPrivate_nickname(), createChat.getPrivate_avatar(), "", "");
    }

    @Override
    public void quartersAdviser(QuartersAdviserEntity quartersAdviserEntity) {
        this.quartersAdviserEntity = quartersAdviserEntity;
        // A non-empty adviser id shows the medal panel and hides both join-us panels. An empty id
        // does the reverse.
        if (!TextUtils.isEmpty(quartersAdviserEntity.getId())) {
            //有值
            llGoldMedal.setVisibility(View.VISIBLE);
            // The avatar path is appended to API_URI, and def_avatar is shown if the image fails
            // to load.
            ImageLoader.loadImageError(this, UrlConstants.API_URI +quartersAdviserEntity.getAvatar(), R.drawable.def_avatar, cvUser);
            tvName.setText(quartersAdviserEntity.getNickname());
            // The years of practice and the count of homes on sale are wrapped in fixed label
            // text.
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


    @OnClick({R.id.cv_user, R.id.ll_call, R.id.ll_join_us, R.id.tv_quarters, R.id.ll_join_us2, R.id.iv_to_top, R.id.tv_sell_num,
            R.id.tv_gold_consultant, R.id.tv_gold_consultant2, R.id.ll_contact, R.id.ll_write_demand, R.id.ll_write_demand2, R.id.tv_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_user:
                // Opens the adviser's agent page with the adviser id and community qid.
                AgentActivity.start(this, "", "1", quartersAdviserEntity.getId(), quartersAdviserEntity.getQid());
                break;
            case R.id.iv_to_top:
                // Animates the scroll offset linearly from mHeight down to 0 over 300 ms,
                // scrolling on each frame. An offset of 1500 runs from 1500 to 0.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(mHeight, 0);
                valueAnimator.setDuration(300);//设置时间
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        scrollView.scrollTo(0, (Integer) animation.getAnimatedValue());
                    }
                });
                valueAnimator.setInterpolator(new LinearInterpolator());//差值器
                valueAnimator.start();
                break;
            case R.id.tv_sell_num:
                //在售房源
                start(this, quartersAdviserEntity.getQid(), quartersAdviserEntity.getName());
                break;
            case R.id.ll_call:
                //点击拨号
                getBusinessMobilePresenter.getBusinessMobile(quartersAdviserEntity.getId(), "", "2", quartersAdviserEntity.getQid());
                break;
            case R.id.ll_join_us:
            case R.id.ll_join_us2:
                new JoinUsDialog(this, "2").show();
                break;
            case R.id.tv_gold_consultant:
            case R.id.tv_gold_consultant2:
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + 7);
                break;
            case R.id.ll_write_demand:
            case R.id.ll_write_demand2:
                WriteDemandActivity.start(this, "1");
                break;
            case R.id.ll_contact:
                //点击联系经纪人
                if (ButtonUtils.isFastDoubleClick()) return;
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                createChatPresenter.createChat(quartersAdviserEntity.getId());
                break;
            case R.id.tv_quarters:
                // Opens the community page for the adviser's qid.
                SecondHandCommunityActivity.start(this, quartersAdviserEntity.getQid());
                break;
            case R.id.tv_phone:
                // Taps are ignored until corporateName has delivered the company phone.
                if (corporateNameEntity == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + corporateNameEntity.getMobile())));
                break;
        }
    }


    /**
     * Registered once from createView. It keeps mHeight current and toggles the back-to-top
     * button.
     */
    private void initListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                /**********
                 * v:	发生滚动的view
                 * scrollX:滚动后，view的左上角x坐标
                 * scrollY:滚动后，view的左上角y坐标
                 * oldScrollX:滚动前，view的左上角x坐标
                 * oldScrollY:滚动前，view的左上角y坐标
                 */
                mHeight = scrollY;
                // The button appears only past 1000 px. An offset of 1200 shows it, and 800 hides
                // it.
                if (mHeight > 1000) {
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void getBusinessMobile(GetBusinessMobileEntity mGetBusinessMobileEntity, GetBusinessMobileEntity mGetCommonMobileEntity, String des) {
        // The toast joins des with the expiry from the common entity, while the dialer gets the
        // middle number from the business entity.
        HToastUtil.showShort(des + mGetCommonMobileEntity.getExpire());
        String middleNumber = mGetBusinessMobileEntity.getMiddleNumber();
        startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + middleNumber)));
    }


}
