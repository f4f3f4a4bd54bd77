/*
 * Shows the detail page of one rental post, either a whole-unit rental when the `type` extra is
 * "1" or a shared rental for any other value, and lets visitors contact, collect, share or report
 * it while the owner can edit, take down or delete it. `loadData` reads the id and type extras and
 * calls one of two presenters. The result comes back to `getWholeRentDetail`, which stores the
 * entity and fills every section. Most click handlers read that stored entity, so they assume a
 * load has already succeeded. Delete and take-down share the `succeedStr` callback and are told
 * apart by `successType`. EventBus is registered in `createView`, unregistered in `onDestroy`, and
 * a refresh event reloads the post.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.chat.CreateChatHandle;
import com.alribex.RealEstate.mvp.chat.CreateChatPresenter;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.user.CollectAddHandle;
import com.alribex.RealEstate.mvp.village.DirectRentDelPresenter;
import com.alribex.RealEstate.mvp.village.DirectRentOffPresenter;
import com.alribex.RealEstate.mvp.village.SeeJoinRentPresenter;
import com.alribex.RealEstate.mvp.village.SeeWholeRentPresenter;
import com.alribex.RealEstate.mvp.village.VillageCollectAddPresenter;
import com.alribex.RealEstate.mvp.village.WholeRentDetailHandle;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.banner.bean.ResourceBean;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.city_village.adapter.CityVillageCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.city_village.adapter.DialogExpectAdapter;
import com.alribex.RealEstate.ui.home.city_village.adapter.ShowPeopleAdapter;
import com.alribex.RealEstate.ui.home.city_village.adapter.VillageDetailImgAdapter;
import com.alribex.RealEstate.ui.home.city_village.dialog.CommissionerDialog;
import com.alribex.RealEstate.ui.home.city_village.dialog.WechatCallDialog;
import com.alribex.RealEstate.ui.home.city_village.entity.CommissonerInfoEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentDetailEntity;
import com.alribex.RealEstate.ui.home.entity.CollectEvent;
import com.alribex.RealEstate.ui.home.rent_house.adapter.ConfigurationAdapter;
import com.alribex.RealEstate.ui.home.rent_house.entity.HouseConfigurationEntity;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.alribex.RealEstate.ui.mine.VillageComplaintActivity;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CreateDataUtils;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.alribex.RealEstate.view.ExpandTextView;
import com.alribex.RealEstate.wxapi.WXShareUtils;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the callback interfaces the injected presenters report to: detail load, chat
 * creation, collect toggle, and the plain success message used by delete and take-down.
 */
public class WholeRentDetailActivity extends BaseMvpActivity implements WholeRentDetailHandle, CreateChatHandle, CollectAddHandle, SucceedStringHandle {

    @BindView(R.id.txt_retry)
    TextView txtRetry;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pledge_type)
    TextView tvPledgeType;
    @BindView(R.id.tv_current_residence)
    TextView tvCurrentResidence;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.ll_measure)
    LinearLayout llMeasure;
    @BindView(R.id.tv_measure)
    TextView tvMeasure;
    @BindView(R.id.ll_current_residence)
    LinearLayout llCurrentResidence;
    @BindView(R.id.tv_rent_type)
    TextView tvRentType;
    @BindView(R.id.ll_rent_type)
    LinearLayout llRentType;
    @BindView(R.id.tv_elevator)
    TextView tvElevator;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_subway)
    TextView tvSubway;
    @BindView(R.id.ll_show_people)
    LinearLayout llShowPeople;
    @BindView(R.id.rv_show_people)
    RecyclerView rvShowPeople;
    @BindView(R.id.ll_no_config)
    LinearLayout llNoConfig;
    @BindView(R.id.rv_configuration)
    RecyclerView rvConfiguration;
    @BindView(R.id.tv_rental_description)
    ExpandTextView tvRentalDescription;
    @BindView(R.id.rv_characteristic)
    RecyclerView rvCharacteristic;
    @BindView(R.id.rv_expect)
    RecyclerView rvExpect;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.v_bottom)
    View vBottom;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @BindView(R.id.ll_expect)
    LinearLayout llExpect;

    @InjectPresenter
    VillageCollectAddPresenter collectAddPresenter;
    @InjectPresenter
    SeeWholeRentPresenter seeWholeRentPresenter;
    @InjectPresenter
    SeeJoinRentPresenter seeJoinRentPresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    DirectRentDelPresenter delPresenter;
    @InjectPresenter
    DirectRentOffPresenter offPresenter;


    /**
     * `type` picks the whole-rent presenter only when it equals "1". It is also passed on to
     * collect, delete, take-down, report, edit and share. `id` is the post id from the intent.
     */
    private String type, id;
    /**
     * Stays null until the first detail load succeeds. The collect, contact, call, share and
     * image-preview handlers dereference it.
     */
    private WholeRentDetailEntity entity;
    private WechatCallDialog wechatCallDialog;
    private CommissionerDialog commissionerDialog;
    private Context mContext = this;
    SingleDialog deleteDialog;
    SingleDialog undercarriageDialog;
    /**
     * True only when a user is logged in and the server marks the post with is_own "2". It drives
     * the owner-only bottom bar.
     */
    private boolean isMy;
    /**
     * Set to 1 by the take-down confirm and 2 by the delete confirm before the request is sent,
     * then read by `succeedStr`. Any value other than 1, including the initial 0, takes the delete
     * branch there.
     */
    private int successType;

    private CityVillageCharacteristicAdapter characteristicAdapter;
    private ShowPeopleAdapter showPeopleAdapter;
    private ConfigurationAdapter configurationAdapter;
    private DialogExpectAdapter expectAdapter;
    private VillageDetailImgAdapter imgAdapter;
    private ShareDialog mShareDialog;

    /**
     * Both extras are read back in `loadData`. `type` must be non-null, because `loadData` calls
     * `type.equals` on it.
     */
    public static void start(Context context, String id, String type) {
        context.startActivity(new Intent(context, WholeRentDetailActivity.class)
                .putExtra(PreConst.id, id)
                .putExtra("type", type)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_rent_detail;
    }

    @Override
    protected void createView() {
        // The isRegistered guard is needed because EventBus throws if the same subscriber is
        // registered twice.
        transparentStatusBar(R.id.title_tb);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRv();
    }

    /**
     * Creates every list adapter with no data so the views exist before the detail arrives.
     * `getWholeRentDetail` later fills them with `setNewData`, so this must run first, which
     * `createView` does.
     */
    private void initRv() {
        //灵活的布局
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //是否换行 换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // Rows wrap and pack from the start edge, so short labels flow like tags rather than one
        // per line.
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvCharacteristic.setLayoutManager(flexboxLayoutManager);
        characteristicAdapter = new CityVillageCharacteristicAdapter(null);
        rvCharacteristic.setAdapter(characteristicAdapter);
        rvCharacteristic.setNestedScrollingEnabled(false);

        //到场人员
        showPeopleAdapter = new ShowPeopleAdapter(null);
        rvShowPeople.setLayoutManager(new LinearLayoutManager(this));
        rvShowPeople.setAdapter(showPeopleAdapter);
        rvShowPeople.setNestedScrollingEnabled(false);
        showPeopleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the attendant list set in `getWholeRentDetail`. Each child
                // view of a row routes to a different action for that person.
                String user_id = showPeopleAdapter.getItem(position).getUser_id();
                switch (view.getId()) {
                    case R.id.cv_avatar:
                        showCommissionerDialog(user_id);
                        break;
                    case R.id.iv_contact:
                        // Drops rapid repeat taps so one tap does not create two chats.
                        if (ButtonUtils.isFastDoubleClick()) return;
                        if (!UserManager.getInstance().isLogin()) {
                            HToastUtil.showShort("请先登录");
                            LoginActivity.start(mContext);
                            return;
                        }
                        // Comparing with the logged-in user id blocks starting a chat with
                        // oneself. The chat result arrives in `createChat(CreateChat, String)`.
                        if (user_id.equals(UserManager.getInstance().getUserId())) {
                            HToastUtil.showShort("不能联系自己");
                            return;
                        }
                        createChatPresenter.createChat(user_id + "");
                        break;
                    case R.id.iv_call:
                        String mobile = showPeopleAdapter.getItem(position).getMobile();
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call itself.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                        startActivity(dialIntent);
                        break;
                }
            }
        });

        //业主期望
        GridLayoutManager expectManager = new GridLayoutManager(mContext, 4);
        rvExpect.setLayoutManager(expectManager);
        expectAdapter = new DialogExpectAdapter(null);
        rvExpect.setAdapter(expectAdapter);

        //轮播图
        LinearLayoutManager imgLayoutManager = new LinearLayoutManager(this);
        imgLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(imgLayoutManager);
        imgAdapter = new VillageDetailImgAdapter(null);
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<LocalMedia> list = new ArrayList<>();
                for (int i = 0; i < entity.getHome_img().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Each preview path is the API base URI, then the stored relative image path,
                    // then the watermark suffix.
                    localMedia.setPath(UrlConstants.API_URI + entity.getHome_img().get(i) + UrlConstants.watermark);
                    list.add(localMedia);
                }
                if (TextUtils.isEmpty(entity.getHome_video())) {
                    PictureSelector.create(((Activity) mContext))
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, list);
                } else {
                    PictureSelector.create(((Activity) mContext))
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position - 1, list);
                }

            }
        });
        // Snaps the horizontal strip so one item settles in place after a fling.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(rvImg);
        // Tracks the visible range while scrolling so a playing video is stopped once it scrolls
        // out of view.
        rvImg.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int firstVisibleItem;
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //第一个可见的item的position
                firstVisibleItem = imgLayoutManager.findFirstVisibleItemPosition();
                //最后一个可见的item的position
                lastVisibleItem = imgLayoutManager.findLastVisibleItemPosition();

                // A negative play position means no tracked playback, so nothing is checked.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int mPosition = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("RecyclerBaseAdapter")
                            && (mPosition < firstVisibleItem || mPosition > lastVisibleItem)) {
                        //是否全屏
                        if (!GSYVideoManager.isFullState(WholeRentDetailActivity.this)) {
                            GSYVideoManager.releaseAllVideos();
                            // Rebinding the item lets the adapter redraw it in its stopped state
                            // after the release.
                            imgAdapter.notifyItemChanged(mPosition);
                        }
                    }
                }
            }
        });
    }

    /**
     * Marks with status 1 each configuration item whose id appears in the comma-separated
     * facilities string. For example, facilities "1,3" flags the items with ids "1" and "3", and
     * all other items keep the status `CreateDataUtils` gave them. The local `entity` here shadows
     * the field.
     */
    private void initConfigRv() {
        List<HouseConfigurationEntity> list = CreateDataUtils.createHouseConfigurationEntity();
        List<String> strings = Arrays.asList(entity.getFacilities().split(","));
        for (int i = 0; i < strings.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                HouseConfigurationEntity entity = list.get(j);
                String id = entity.getId();
                if (strings.get(i).equals(id)) {
                    entity.setStatus(1);
                    // Assigning `list.size()` ends the inner loop, because each id matches at most
                    // one item.
                    j = list.size();//当前的id与选中器相同，跳出循环
                }
            }
        }

        // Builds a fresh five-column adapter on every call, so a reload replaces the previous grid
        // instead of adding to it.
        rvConfiguration.setLayoutManager(new GridLayoutManager(this, 5));
        configurationAdapter = new ConfigurationAdapter(list);
        rvConfiguration.setAdapter(configurationAdapter);
        rvConfiguration.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadData() {
        // The progress dialog shown here is dismissed by either `getWholeRentDetail` or
        // `onLoadFail`.
        id = getIntent().getStringExtra(PreConst.id);
        type = getIntent().getStringExtra("type");

        showProgressDialog();
        if (type.equals("1")) {
            seeWholeRentPresenter.seeWholeRent(id);
        } else {
            seeJoinRentPresenter.seeJoinRent(id);
        }
    }

    /**
     * Network-failure messages reveal the retry overlay, and its button repeats the same presenter
     * choice as `loadData`. A later successful load hides the overlay again.
     */
    @Override
    public void onLoadFail(String message) {
        //没有网络
        if (getString(R.string.no_network).equals(message) ||
                getString(R.string.check_network).equals(message)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            rlNoNetwork.findViewById(R.id.txt_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //重新请求数据
                    showProgressDialog();
                    if (type.equals("1")) {
                        seeWholeRentPresenter.seeWholeRent(id);
                    } else {
                        seeJoinRentPresenter.seeJoinRent(id);
                    }
                }
            });
        }
        dismissLoadingProgress();
        // The message text decides what happens next. A deleted or taken-down post closes after
        // 1500 ms. A post that is not yet listed closes at once. Any other message, including the
        // network ones, is shown as a toast.
        if (message.contains("已删除") || message.contains("已下架")) {
            new Handler().postDelayed(() -> finish(), 1500);
        } else if (message.contains("未上架")) {
            finish();
        } else {
            HToastUtil.showShort(message);
        }
    }

    /**
     * The collect, contact and call cases read `entity`, so they expect a detail load to have
     * completed.
     */
    @OnClick({R.id.btn_edit, R.id.btn_delete, R.id.btn_undercarriage, R.id.btn_contact, R.id.ll_collect, R.id.ll_share,
            R.id.btn_call, R.id.tv_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share:
                showShareDialog();
                break;
            case R.id.ll_collect:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                // The presenter toggles the collection. The new state arrives in `collectAdd`.
                collectAddPresenter.collectionAdd(type, entity.getId());
                break;
            case R.id.btn_contact:
                if (ButtonUtils.isFastDoubleClick()) return;
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (entity.getUser_id().equals(UserManager.getInstance().getUserId())) {
                    HToastUtil.showShort("不能联系自己");
                    return;
                }
                createChatPresenter.createChat(entity.getUser_id() + "");
                break;
            case R.id.btn_call:
                // The button label was chosen in `getWholeRentDetail` from the is_mobile and is_wx
                // flags, so the label itself selects the action. If no label matched there, the
                // layout's text remains and none of these branches runs.
                String buttonText = btnCall.getText().toString();
                if (buttonText.equals("微信联系")) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", entity.getWx());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    HToastUtil.showShort("微信号已复制");
                } else if (buttonText.equals("电话联系")) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entity.getMobile()));
                    startActivity(dialIntent);
                } else if (buttonText.equals("微信/电话联系")) {
                    wechatCallDialog = new WechatCallDialog(mContext, entity.getWx(), entity.getMobile());
                    wechatCallDialog.show();
                }
                break;
            case R.id.btn_edit:
                // Opens the matching release screen for this post, passing the id and "1", and
                // chooses the screen with the same type rule as loading.
                if (type.equals("1")) {
                    ReleaseWholeRentActivity.start(mContext, id, "1");
                } else {
                    ReleaseJoinRentActivity.start(mContext, id, "1");
                }
                break;
            case R.id.btn_undercarriage:
                if (ButtonUtils.isFastDoubleClick()) return;
                showUndercarriageDialog();
                break;
            case R.id.btn_delete:
                if (ButtonUtils.isFastDoubleClick()) return;
                showDeleteDialog();
                break;
            case R.id.tv_report:
                VillageComplaintActivity.start(mContext, id, type);
                break;
        }
    }

    /**
     * The dialog is created once and reused. Its listener is replaced on every call, so it always
     * reads the current entity, id and type.
     */
    private void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        mShareDialog.setDialogListener(platform -> {
            String home_img;
            // The cover image is the first post image, or "default_cover.png" when the post has
            // none, prefixed with the API base URI.
            if (entity.getHome_img().size() > 0) {
                home_img = entity.getHome_img().get(0);
            } else {
                home_img = "default_cover.png";
            }
            // The shared path carries the post id and type, and the shared title is the text
            // currently shown in `tvTitle`.
            WXShareUtils.share("http://www.qq.com",
                    "pagesDirectRent/pages/postDetails/index?id=" + id + "&type=" + type,
                    UrlConstants.API_URI + home_img,
                    tvTitle.getText().toString());
        });
        mShareDialog.show();
    }

    /**
     * Reuses one confirm dialog. It is shown before the title is set, and the confirm listener is
     * reattached each time.
     */
    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new SingleDialog(this);
        }
        deleteDialog.show();
        deleteDialog.setTitle("确定删除此帖子吗？");
        deleteDialog.setOnConfirmListener(() -> {
            showRequestDialog();
            // `successType` must be set before the request so that `succeedStr` posts the delete
            // refresh code.
            successType = 2;
            delPresenter.directRentDel(type, id);
        });
    }

    private void showUndercarriageDialog() {
        if (undercarriageDialog == null) {
            undercarriageDialog = new SingleDialog(this);
        }
        undercarriageDialog.show();
        undercarriageDialog.setTitle("确定下架此帖子吗？");
        undercarriageDialog.setOnConfirmListener(() -> {
            // Marks the pending request as a take-down for `succeedStr`.
            successType = 1;
            offPresenter.directRentOff(type, id);
        });
    }

    @Override
    public void getWholeRentDetail(WholeRentDetailEntity entity) {
        dismissLoadingProgress();
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        this.entity = entity;
        if (UserManager.getInstance().isLogin()) {
            // Ownership counts only when logged in, and is_own "2" means the viewer owns the post.
            if (entity.getIs_own().equals("2")) {
                isMy = true;
            } else {
                isMy = false;
            }
        } else {
            isMy = false;
        }

        llBottom.setVisibility(View.VISIBLE);
        vBottom.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        // Owners lose the collect, contact and call controls and get the edit bar. For non-owners
        // these views keep their layout visibility.
        if (isMy) {
            llCollect.setVisibility(View.GONE);
            btnContact.setVisibility(View.GONE);
            btnCall.setVisibility(View.GONE);
            llEdit.setVisibility(View.VISIBLE);
        }
        String rentType = GetValueUtil.getRentType(type);
        // The title is the rent-type name, a full-width bar, then the post title.
        tvTitle.setText(rentType + "｜" + entity.getTitle());

        // Falls back to the default avatar drawable if the image fails to load.
        ImageLoader.loadImageError(this, UrlConstants.API_URI + entity.getAvatar(), R.drawable.def_avatar, cvAvatar);
        tvUserName.setText(entity.getNickname());
        tvIdentity.setText(GetValueUtil.getIdentity(entity.getStyle()));
        tvAge.setVisibility(TextUtils.isEmpty(entity.getGrade()) ? View.GONE : View.VISIBLE);
        tvAge.setText(entity.getGrade());
        tvConstellation.setVisibility(TextUtils.isEmpty(entity.getConstellation()) ? View.GONE : View.VISIBLE);
        tvConstellation.setText(entity.getConstellation());


        // Images become type-1 items. A video becomes a type-2 item inserted at index 0, which is
        // why image clicks subtract one when a video exists.
        List<String> home_img = entity.getHome_img();
        List<ResourceBean> imgList = new ArrayList<>();
        for (int i = 0; i < home_img.size(); i++) {
            ResourceBean bean = new ResourceBean();
            bean.setType(1);
            bean.setUrl(home_img.get(i));
            imgList.add(bean);
        }
        if (!TextUtils.isEmpty(entity.getHome_video())) {
            ResourceBean bean = new ResourceBean();
            bean.setType(2);
            bean.setUrl(entity.getHome_video());
            imgList.add(0, bean);
        }
        if (imgList.size() > 0) {
            rvImg.setVisibility(View.VISIBLE);
            imgAdapter.setNewData(imgList);
        } else {
            rvImg.setVisibility(View.GONE);
        }
        tvPrice.setText(entity.getMoney());
        tvPledgeType.setText(entity.getDeposit());
        tvHouseType.setText(entity.getRoom());
        // Whole rentals show the area with a ㎡ suffix. Shared rentals instead show the current
        // residence and the room being rented.
        if (type.equals("1")) {
            llMeasure.setVisibility(View.VISIBLE);
            tvMeasure.setText(entity.getMeasure() + "㎡");
        } else {
            llCurrentResidence.setVisibility(View.VISIBLE);
            tvCurrentResidence.setText(entity.getCurrent_residence());
            llRentType.setVisibility(View.VISIBLE);
            tvRentType.setText(entity.getRooms());
        }
        tvElevator.setText(GetValueUtil.getElevator(entity.getElevator()));
        tvAddress.setText(entity.getPosition());
        tvSubway.setText(entity.getMetro());
        List<WholeRentDetailEntity.AttendantBean> attendant = entity.getAttendant();
        // The attendant section is shown only when the list has entries. Its child clicks are
        // handled by the listener set in `initRv`.
        if (attendant.size() > 0) {
            llShowPeople.setVisibility(View.VISIBLE);
            showPeopleAdapter.setNewData(attendant);
        } else {
            llShowPeople.setVisibility(View.GONE);
        }
        String facilities = entity.getFacilities();
        // A facilities string containing "20" shows the no-configuration placeholder. Otherwise
        // `initConfigRv` builds the checked grid.
        if (facilities.contains("20")) {
            llNoConfig.setVisibility(View.VISIBLE);
            rvConfiguration.setVisibility(View.GONE);
        } else {
            llNoConfig.setVisibility(View.GONE);
            rvConfiguration.setVisibility(View.VISIBLE);
            initConfigRv();
        }
        if (!TextUtils.isEmpty(entity.getIntroduce())) {
            llIntroduce.setVisibility(View.VISIBLE);
            // The expandable text is given the window width before its text is set, and it
            // collapses to four lines.
            tvRentalDescription.initWidth(getWindowManager().getDefaultDisplay().getWidth());
            tvRentalDescription.setMaxLines(4);
            tvRentalDescription.setCloseText(entity.getIntroduce());
        } else {
            llIntroduce.setVisibility(View.GONE);
        }
        List<String> label = entity.getLabel();
        // An agency fee value of 1 inserts "有中介费" at the front of the label list returned by the
        // entity, so that tag shows first.
        if (entity.getAgency_fee() == 1){
            label.add(0, "有中介费");
        }
        if (label.size() > 0) {
            characteristicAdapter.setNewData(label);
            rvCharacteristic.setVisibility(View.VISIBLE);
        } else {
            rvCharacteristic.setVisibility(View.GONE);
        }

        List<String> expectation = entity.getExpectation();
        List<OptionsItemEntity> itemChooseList = new ArrayList<>();
        // Each expectation string is wrapped with its index as the item id. An empty list hides
        // the whole section.
        if (expectation.size() == 0) {
            llExpect.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < expectation.size(); i++) {
                itemChooseList.add(new OptionsItemEntity(i, expectation.get(i)));
            }
            llExpect.setVisibility(View.VISIBLE);
            expectAdapter.setNewData(itemChooseList);
        }

        String is_mobile = entity.getIs_mobile();
        String is_wx = entity.getIs_wx();
        // A flag value of "1" means the contact method is offered and "2" means it is not. If both
        // are "2", the button text is left unchanged.
        if (is_mobile.equals("1") && is_wx.equals("1")) {
            //微信电话联系
            btnCall.setText("微信/电话联系");
        } else if (is_mobile.equals("1") && is_wx.equals("2")) {
            //电话联系
            btnCall.setText("电话联系");
        } else if (is_mobile.equals("2") && is_wx.equals("1")) {
            //微信联系
            btnCall.setText("微信联系");
        }


        // is_collection "2" means already collected, which is the same value `collectAdd` writes
        // after a successful add.
        if (entity.getIs_collection().equals("2")) {
            ivCollect.setImageResource(R.drawable.icon_village_collect2);
        } else {
            ivCollect.setImageResource(R.drawable.icon_village_collect1);
        }
    }


    @Override
    public void succeedStr(String message) {
        finish();
        dismissLoadingProgress();
        HToastUtil.showShort(message);
        if (successType == 1) {
            //下架
            EventBus.getDefault().post(new RefreshCommissionEvent(null, "2"));
        } else {
            //删除
            EventBus.getDefault().post(new RefreshCommissionEvent(null, "8"));
        }
    }

    @Override
    public void createChat(CreateChat entity, String user_id) {
        ChatListMsg chatListMsg = new ChatListMsg();
        chatListMsg.setUser_avatar(entity.getPrivate_avatar());
        chatListMsg.setUser_nickname(entity.getPrivate_nickname());
        chatListMsg.setChat_id(entity.getChat_id());
        chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(user_id);
        ChatDawnMsgDao.insertChatList(chatListMsg, false);

        ChatActivity.start(this, entity.getChat_id(), user_id, entity.getPrivate_nickname(), entity.getPrivate_avatar(), "", "");
    }


    /**
     * The `type` parameter shadows the field, which is why the event uses `this.type`. Result 1
     * means the post is now collected. Any other result means it was removed, and a CollectEvent
     * is posted for the post id.
     */
    @Override
    public void collectAdd(int type, String message) {
        HToastUtil.showShort(message);
        if (type == 1) {
            entity.setIs_collection("2");
            ivCollect.setImageResource(R.drawable.icon_village_collect2);
        } else {
            entity.setIs_collection("1");
            ivCollect.setImageResource(R.drawable.icon_village_collect1);
            EventBus.getDefault().post(new CollectEvent(id, "1", this.type));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Runs on the main thread. Only code "3" reloads the post, using the same presenter rule as
     * `loadData` but without the progress dialog. The codes this page posts itself are "2" and
     * "8".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCommissionEvent event) {
        //3：请求数据刷新
        if (event.getType().equals("3")) {
            if (type.equals("1")) {
                seeWholeRentPresenter.seeWholeRent(id);
            } else {
                seeJoinRentPresenter.seeJoinRent(id);
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // If the player leaves full screen, that consumes the back press, so the page stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback along with the activity. `onResume` resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    /**
     * Builds a new dialog for each avatar tap. Its confirm type "1" starts a chat under the same
     * login and self-contact checks as the contact button, and any other type opens the dialer
     * with that person's number.
     */
    private void showCommissionerDialog(String userId) {
        //现场 或者 专员
        commissionerDialog = new CommissionerDialog(this, userId);
        commissionerDialog.setOnConfirmListener(new CommissionerDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String type, CommissonerInfoEntity entity) {
                if (type.equals("1")) {
                    //私信
                    String user_id = entity.getUser_id();
                    if (!UserManager.getInstance().isLogin()) {
                        HToastUtil.showShort("请先登录");
                        LoginActivity.start(mContext);
                        return;
                    }
                    if (user_id.equals(UserManager.getInstance().getUserId())) {
                        HToastUtil.showShort("不能联系自己");
                        return;
                    }
                    createChatPresenter.createChat(user_id + "");
                } else {
                    String mobile = entity.getMobile();
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                    startActivity(dialIntent);
                }
            }
        });
        commissionerDialog.show();
    }
}
