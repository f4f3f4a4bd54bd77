/*
 * Shows an agent's home page with a profile header, a wrap-flow list of the agent's quarters that
 * collapses beyond a fixed height, and a paged list of customer evaluations handled by the
 * CommonXinListActivity base. The start overloads pack the agent's user_id, id, type and
 * optionally qid or a chat-entry flag into the Intent. getRecyclerView reads those extras into
 * fields and asks the profile presenter for the page, and the presenter callbacks salesManHome,
 * salesManHomeList, createChat and getBusinessMobile fill the views or navigate. Clicks go through
 * onClick, which reuses the same fields, so later list and click requests depend on
 * getRecyclerView having stored the extras first.
 */
package com.alribex.RealEstate.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.chat.CreateChatHandle;
import com.alribex.RealEstate.mvp.chat.CreateChatPresenter;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobileHandle;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobilePresenter;
import com.alribex.RealEstate.mvp.housing.SalesManHomeHandle;
import com.alribex.RealEstate.mvp.housing.SalesManHomeListHandle;
import com.alribex.RealEstate.mvp.housing.SalesManHomePresenter;
import com.alribex.RealEstate.mvp.housing.SalesmanHomeListPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.commonList.CommonXinListActivity;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.adapter.AgentQuartersAdapter;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.entity.GetBusinessMobileEntity;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.entity.SalesManHomeEntity;
import com.alribex.RealEstate.ui.home.entity.SalesManHomeListEntity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandCommunityActivity;
import com.alribex.RealEstate.ui.home.second_hand.adapter.CustomerEvaluationAdapter;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.RealEstate.view.TitleBarView;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AgentActivity extends CommonXinListActivity<SalesManHomeListEntity, CustomerEvaluationAdapter>
        implements SalesManHomeHandle, SalesManHomeListHandle, CreateChatHandle, GetBusinessMobileHandle {

    /**
     * Presenter fields are filled by the InjectPresenter annotation and are only called from here,
     * never constructed in this class.
     */
    @InjectPresenter
    SalesmanHomeListPresenter salesmanHomeListPresenter;
    @InjectPresenter
    SalesManHomePresenter salesManHomePresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.common_rv)
    RecyclerView rv;
    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_profile)
    TextView tvProfile;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.tv_quarters_num)
    TextView tvQuartersNum;
    @BindView(R.id.ll_evaluate_num)
    LinearLayout llEvaluateNum;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv_quarters)
    RecyclerView rvQuarters;
    @BindView(R.id.ll_quarters)
    LinearLayout llQuarters;
    @BindView(R.id.tv_expand_tip)
    TextView tvExpandTip;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.tv_no_quarters)
    TextView tvNoQuarters;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.btn_reserve)
    Button btnReserve;
    /**
     * Kept so the adapter built in getAdapter stays reachable, since the base class receives the
     * same instance.
     */
    private CustomerEvaluationAdapter customerEvaluationAdapter;
    /**
     * The agent's user id from the Intent, sent to the profile, evaluation-list, chat and
     * phone-number requests.
     */
    private String user_id;
    /**
     * Listing id from the Intent; when it is empty the reserve button is hidden and the plain
     * home-page title is used.
     */
    private String id;
    /**
     * Listing type from the Intent; it decides the title and reserve button, and it is mapped to a
     * user_type code before the phone request.
     */
    private String type;
    private HouseListEntity houseListEntity;
    /**
     * Last profile received in salesManHome; stays null until then, so an avatar tap before it
     * arrives does nothing.
     */
    private SalesManHomeEntity entity;
    private AgentQuartersAdapter agentQuartersAdapter;
    /**
     * Holds the quarters list from the latest profile, and it is handed to agentQuartersAdapter as
     * its data.
     */
    private List<SalesManHomeEntity.QuartersBean> listFollowUp;
    private List<SalesManHomeEntity.QuartersBean> listFollowUpFirst;
    /**
     * True means the quarters list is collapsed, or short enough that no toggle is shown, so the
     * next tap on ll_expand expands it.
     */
    private boolean isExpand = true;
    /**
     * Only the first start overload sets this extra, so it is null when the page is opened by the
     * other two.
     */
    private String qid;
    /**
     * Set from the Intent in createView; when true, the contact button closes this screen instead
     * of opening a new chat.
     */
    private boolean isChatEnter;

    /**
     * Variant that also passes a qid, which is forwarded later to the business-mobile request.
     */
    public static void start(Context context, String id, String type, String user_id, String qid) {
        context.startActivity(new Intent(context, AgentActivity.class)
                .putExtra(PreConst.id, id).putExtra("type", type)
                .putExtra("user_id", user_id)
                .putExtra(PreConst.qid, qid)
        );
    }


    /**
     * Variant used with the chat-entry flag and no qid.
     */
    public static void start(Context context, String id, String type, String user_id, boolean isChatEnter) {
        context.startActivity(new Intent(context, AgentActivity.class)
                .putExtra(PreConst.id, id).putExtra("type", type)
                .putExtra("user_id", user_id)
                .putExtra(PreConst.is_chat_enter, isChatEnter)
        );
    }

    /**
     * Variant with neither qid nor chat-entry flag, so both stay at their defaults (null and
     * false).
     */
    public static void start(Context context, String id, String type, String user_id) {
        context.startActivity(new Intent(context, AgentActivity.class)
                .putExtra(PreConst.id, id).putExtra("type", type)
                .putExtra("user_id", user_id)
        );
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent;
    }

    @Override
    protected void createView() {
        // Gives the status bar a fixed dark color and fits content below it, which lines up with
        // isSupportLightImmerse returning false.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor("#212121")
                .navigationBarEnable(false)
                .init();
        // Sets the evaluation list's empty-state image and hint text; the base class decides when
        // llEmpty is shown.
        imgEmpty.setImageResource(R.drawable.no_evaluate);
        hintTv.setText("暂无评价");
        initQuarterRv();
        isChatEnter = getIntent().getBooleanExtra(PreConst.is_chat_enter, false);

    }

    private void initQuarterRv() {
        rvQuarters.setNestedScrollingEnabled(false);
        // A Flexbox manager with row direction and wrapping lets quarter items sit side by side
        // and flow onto new lines, which is what makes the list's measured height grow with the
        // number of items.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        rvQuarters.setLayoutManager(manager);
        // The adapter starts without data; salesManHome supplies the items with setNewData.
        agentQuartersAdapter = new AgentQuartersAdapter(null);
        rvQuarters.setAdapter(agentQuartersAdapter);
        // This second manager is configured but never attached to a view.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        // Tapping a quarter opens its community page using the id of the item at the tapped
        // position.
        agentQuartersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SecondHandCommunityActivity.start(AgentActivity.this, agentQuartersAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected TitleBarView getTitleBar() {
        return titleTb;
    }

    @Override
    protected CustomerEvaluationAdapter getAdapter() {
        // A new adapter is created and stored on every call, so the field always points at the
        // most recently returned instance.
        customerEvaluationAdapter = new CustomerEvaluationAdapter(null);
        return customerEvaluationAdapter;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // The Intent is read here instead of in createView, so the ids are set in the same place
        // the profile request is started.
        rv.setLayoutManager(new LinearLayoutManager(this));
        houseListEntity = (HouseListEntity) getIntent().getSerializableExtra(PreConst.data);
        user_id = getIntent().getStringExtra("user_id");
        id = getIntent().getStringExtra(PreConst.id);
        type = getIntent().getStringExtra("type");
        qid = getIntent().getStringExtra(PreConst.qid);

        // Asks for the profile; the answer comes back through salesManHome.
        salesManHomePresenter.salesmanHomepage(user_id);
        // Empty id: plain agent home page with no reservation. With an id, type "5" gives the same
        // layout, while any other type keeps the reserve button and uses the reservation title.
        if (TextUtils.isEmpty(id)) {
            btnReserve.setVisibility(View.GONE);
            titleTb.setTitle("经纪人主页");
        } else {
            if (type.equals("5")) {
                btnReserve.setVisibility(View.GONE);
                titleTb.setTitle("经纪人主页");
            } else {
                titleTb.setTitle("预约经纪人");
            }
        }

        return rv;
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // The page offset from the base class's RefreshEntityBean is sent as a string together
        // with the agent's user id; results arrive in salesManHomeList.
        salesmanHomeListPresenter.salesmanHomepageList(user_id, String.valueOf(entity.getStart()));
    }


    @Override
    public void onLoadFail(String msg) {
        // Hides the progress indicator and shows the failure message as a toast.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @OnClick({R.id.btn_reserve, R.id.ll_contact, R.id.ll_call, R.id.cv_avatar, R.id.ll_expand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reserve:
                // Reserving needs a logged-in user; otherwise a toast is shown and the login
                // screen is opened.
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                } else {
                    finish();
                    ReserveActivity.start(this, id, type, user_id);
                }
                break;
            case R.id.ll_expand:
                // Expanding sets the list height to WRAP_CONTENT so every row shows; collapsing
                // sets it back to 3 * 32 + 30 = 126 dp, the same height the post-layout check in
                // salesManHome sets.
                if (isExpand) {
                    tvExpandTip.setText("收起");
                    ivExpand.setImageResource(R.drawable.icon_arrow_put_away);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvQuarters.getLayoutParams();
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    rvQuarters.setLayoutParams(layoutParams);
                    isExpand = false;
                } else {
                    isExpand = true;
                    tvExpandTip.setText("展开全部内容");
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvQuarters.getLayoutParams();
                    layoutParams.height = DensityUtil.dip2px(this, 3 * 32 + 30);
                    rvQuarters.setLayoutParams(layoutParams);
                    ivExpand.setImageResource(R.drawable.icon_arrow_see_more);
                }

                // Asks the adapter to rebind after the height change.
                agentQuartersAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_call:
                // Maps type to the user_type code for the phone request: empty gives "0", "1"
                // gives "2", "2" gives "1", and any other value is sent as it is, for example "5"
                // stays "5".
                String user_type = "2";
                if (TextUtils.isEmpty(type)) {
                    user_type = "0";
                } else if (type.equals("1")) {
                    user_type = "2";
                } else if (type.equals("2")) {
                    user_type = "1";
                } else {
                    user_type = type;
                }


                // The call itself starts only after getBusinessMobile receives the number.
                getBusinessMobilePresenter.getBusinessMobile(user_id, id, user_type, qid);


                break;
            case R.id.cv_avatar:
                // The profile has not arrived yet, so there is no avatar to preview.
                if (entity == null) {
                    break;
                }
                List<LocalMedia> selectListPic = new ArrayList<>();
                LocalMedia pic = new LocalMedia();
                // Builds a one-item media list from the full avatar URL and opens the picture
                // preview at index 0.
                pic.setPath(UrlConstants.API_URI + entity.getAvatar());
                selectListPic.add(pic);
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(0, selectListPic);

                break;
            case R.id.ll_contact:
                // A quick repeated tap returns early, so two chat requests are not started.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // When opened from a chat, finishing goes back to it rather than starting another
                // conversation.
                if (isChatEnter) {
                    finish();
                } else {
                    if (!UserManager.getInstance().isLogin()) {
                        HToastUtil.showShort("请先登录");
                        LoginActivity.start(this);
                    } else {
                        // The chat is created on the server; createChat then saves it locally and
                        // opens it.
                        createChatPresenter.createChat(user_id);
                    }
                }
                break;
        }
    }

    @Override
    public void salesManHome(SalesManHomeEntity entity) {
        this.entity = entity;
        // The avatar path from the server is prefixed with API_URI, and def_avatar is shown if
        // loading fails.
        ImageLoader.loadImageError(this, UrlConstants.API_URI + entity.getAvatar(), R.drawable.def_avatar, cvAvatar);
        tvName.setText(entity.getNickname());
        tvDay.setText(entity.getPractice() + "年");
        tvProfile.setText(entity.getBrief_introduction());
        // The count texts are set only when the count is above zero, so a zero leaves the text
        // from the layout in place.
        if (entity.getNum() > 0) {
            tvPeopleNum.setText(String.format(getString(R.string.people_num, entity.getNum())));
        }
        if (entity.getQuarters().size() > 0) {
            tvQuartersNum.setText(String.format(getString(R.string.quarter_num, entity.getQuarters().size())));
        }
        listFollowUp = entity.getQuarters();


        // With quarters, the list is filled and shown and the no-quarters text is hidden; with an
        // empty list only that text is shown.
        if (listFollowUp.size() > 0) {
            agentQuartersAdapter.setNewData(listFollowUp);
            llQuarters.setVisibility(View.VISIBLE);
            tvNoQuarters.setVisibility(View.GONE);

            // post runs after layout, so getMeasuredHeight holds the real height of the filled
            // list instead of zero.
            rvQuarters.post(new Runnable() {
                @Override
                public void run() {
                    int vHeight = rvQuarters.getMeasuredHeight();
                    LogUtil.e("vHeight"+DensityUtil.px2dip(AgentActivity.this, vHeight));
                    // The measured pixels are turned into dp before the check; for example 180 dp
                    // is more than 126, so the list is cut to 112 + 14 = 126 dp and the expand row
                    // appears, while 100 dp leaves the list as it is and hides the row.
                    if (DensityUtil.px2dip(AgentActivity.this, vHeight) > 126) {
                        //控件高度大于126dp时折叠
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvQuarters.getLayoutParams();
                        layoutParams.height = DensityUtil.dip2px(AgentActivity.this, 112 + 14);
                        rvQuarters.setLayoutParams(layoutParams);
                        llExpand.setVisibility(View.VISIBLE);
                    } else {
                        llExpand.setVisibility(View.GONE);
                    }

                }
            });
        } else {
            llQuarters.setVisibility(View.GONE);
            tvNoQuarters.setVisibility(View.VISIBLE);
        }




    }

    @Override
    public void salesManHomeList(List<SalesManHomeListEntity> list) {
        // Passes the evaluation page to the base class, which handles appending, refresh state and
        // the empty view.
        setCommonList(list);
    }


    @Override
    public void createChat(final CreateChat entity, String avatar) {
        // Writes a local chat-list row for the new conversation before opening it, with zero
        // unread messages and empty content, so the chat list already has an entry.
        ChatListMsg chat = new ChatListMsg();
        chat.setUser_avatar(entity.getPrivate_avatar());//单聊的时候是对方头像
        chat.setUser_nickname(entity.getPrivate_nickname());//单聊的时候是对方昵称
        chat.setChat_id(entity.getChat_id());
        // Seconds since the epoch, from dividing the current milliseconds by 1000.
        chat.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        chat.setNoreads(0);
        chat.setContent("");
        chat.setUid(UserManager.getInstance().getUserId());
        chat.setShop(false);
        // The avatar argument from the callback is stored as the Auser_id and is passed to
        // ChatActivity in the same second position.
        chat.setAuser_id(avatar);
        ChatDawnMsgDao.insertChatList(chat, false);
        ChatActivity.start(
                this,
                entity.getChat_id(),
                avatar,
                entity.getPrivate_nickname(),
                entity.getPrivate_avatar(),
                "",
                "");
    }

    @Override
    public void getBusinessMobile(GetBusinessMobileEntity entity, GetBusinessMobileEntity items, String msg) {
        // The message toast ends with the expire value from items, and the dialer then opens
        // prefilled with entity's middle number instead of calling directly.
        HToastUtil.showShort(msg + items.getExpire());

        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entity.getMiddleNumber())));
    }

}
