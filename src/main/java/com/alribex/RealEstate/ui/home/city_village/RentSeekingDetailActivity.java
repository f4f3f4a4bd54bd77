/*
 * Shows one rent-seeking post, loaded by the id passed in the launch intent, and lets the viewer
 * act on it. loadData asks SeeRentSeekingPresenter for the post, and getWholeRentDetail fills
 * every view and caches the result in entity, which the click handlers, share dialog and image
 * preview read afterwards. The viewer can contact the poster, start a chat, collect, share or
 * report the post, while the owner gets edit, take-down and delete instead. Presenter callbacks
 * come back through the implemented handle interfaces. EventBus is registered in createView and
 * released in onDestroy, so RefreshCommissionEvent type "3" reloads the post. Lifecycle overrides
 * forward pause, resume and back presses to GSYVideoManager for the optional video at the head of
 * the media strip.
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
import com.alribex.RealEstate.mvp.village.SeeRentSeekingPresenter;
import com.alribex.RealEstate.mvp.village.VillageCollectAddPresenter;
import com.alribex.RealEstate.mvp.village.WholeRentDetailHandle;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.banner.bean.ResourceBean;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.city_village.adapter.RentSeekingTypeAdapter;
import com.alribex.RealEstate.ui.home.city_village.adapter.VillageDetailImgAdapter;
import com.alribex.RealEstate.ui.home.city_village.dialog.WechatCallDialog;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentDetailEntity;
import com.alribex.RealEstate.ui.home.entity.CollectEvent;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;
import com.alribex.RealEstate.ui.mine.VillageComplaintActivity;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.view.ExpandTextView;
import com.alribex.RealEstate.wxapi.WXShareUtils;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RentSeekingDetailActivity extends BaseMvpActivity implements WholeRentDetailHandle, CreateChatHandle, CollectAddHandle, SucceedStringHandle {
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.rv_house_requirements)
    RecyclerView rvHouseRequirements;
    @BindView(R.id.txt_retry)
    TextView txtRetry;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_intention_area)
    TextView tvIntentionArea;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;
    @BindView(R.id.tv_rental_description)
    ExpandTextView tvRentalDescription;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.ll_house_requirements)
    LinearLayout llHouseRequirements;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.sl)
    ShadowLayout sl;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.v_bottom)
    View vBottom;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.btn_undercarriage)
    Button btnUndercarriage;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Remembers which owner action is in flight so succeedStr can post the matching refresh event:
     * 1 is set by the take-down confirm and 2 by the delete confirm.
     */
    private int successType;
    /**
     * Entry point for other screens; the id extra stored under PreConst.id is the only input
     * loadData reads.
     */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, RentSeekingDetailActivity.class)
                .putExtra(PreConst.id, id));
    }

    /**
     * Post id taken from the intent in loadData and reused for reload, retry, report, edit, share,
     * delete and take-down requests.
     */
    private String id;
    private RentSeekingTypeAdapter rentSeekingTypeAdapter;
    private VillageDetailImgAdapter imgAdapter;
    /**
     * True only when a user is logged in and the server marks the post as theirs; it decides
     * whether the owner edit bar replaces the contact and collect controls.
     */
    private boolean isMy;
    private ShareDialog mShareDialog;
    @InjectPresenter
    DirectRentDelPresenter delPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_seeking_detail;
    }

    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    VillageCollectAddPresenter collectAddPresenter;
    @InjectPresenter
    SeeRentSeekingPresenter seeRentSeekingPresenter;
    @InjectPresenter
    DirectRentOffPresenter offPresenter;

    /**
     * Registration is guarded so that a second createView call does not register the same
     * subscriber twice, which EventBus would reject.
     */
    @Override
    protected void createView() {
        transparentStatusBar(R.id.title_tb);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRv();
    }

    /**
     * Null until getWholeRentDetail runs; the click handlers, image preview and share dialog all
     * dereference it, so they depend on the detail having loaded first.
     */
    private WholeRentDetailEntity entity;
    private Context mContext = this;

    /**
     * Sets up both lists with empty adapters; getWholeRentDetail later supplies their data through
     * setNewData.
     */
    private void initRv() {
        // Wrapping row flex layout lets the requirement tags flow left to right and break onto new
        // lines instead of scrolling.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvHouseRequirements.setLayoutManager(flexboxLayoutManager);
        rentSeekingTypeAdapter = new RentSeekingTypeAdapter(null);
        rvHouseRequirements.setAdapter(rentSeekingTypeAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(layoutManager);
        imgAdapter = new VillageDetailImgAdapter(null);
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<LocalMedia> listMedia = new ArrayList<>();
                for (int i = 0; i < entity.getHome_img().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(UrlConstants.API_URI + entity.getHome_img().get(i) + UrlConstants.watermark);
                    listMedia.add(localMedia);
                }
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, listMedia);
            }
        });
        // This listener maps a strip position to an image index. When the post has a video, the
        // video is inserted at position 0, so images are shifted by one. Example: a video plus
        // three images gives positions 0 to 3, and tapping position 2 opens image index 1 of the
        // watermarked preview list.
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the full preview list from the raw image paths, prefixing the API host
                // and appending the watermark suffix so the preview shows the same images as the
                // strip.
                List<LocalMedia> listMedia = new ArrayList<>();
                for (int i = 0; i < entity.getHome_img().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(UrlConstants.API_URI + entity.getHome_img().get(i) + UrlConstants.watermark);
                    listMedia.add(localMedia);
                }
                if (TextUtils.isEmpty(entity.getHome_video())) {
                    PictureSelector.create((Activity) mContext)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, listMedia);
                } else {
                    PictureSelector.create((Activity) mContext)
                            .themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position - 1, listMedia);
                }
            }
        });
        // Snapping makes a horizontal fling settle on a single media item instead of stopping
        // between items.
        new LinearSnapHelper().attachToRecyclerView(rvImg);
        rvImg.addOnScrollListener(new RecyclerView.OnScrollListener() {    //监听recyclerView滚动事件
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //查找当前最后一个可见位置以及第一个可见位置
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // A negative play position means no video is playing, so the visibility check is
                // skipped.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("RecyclerBaseAdapter")) {
                        //当前播放的位置 position 不在 firstVisibleItem 与 lastVisibleItem 之间的话，释放掉视频
                        if ((position < firstVisibleItem || position > lastVisibleItem) && !GSYVideoManager.isFullState(RentSeekingDetailActivity.this)) {
                            GSYVideoManager.releaseAllVideos();
                            imgAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Reads the id here rather than in createView so that it is available to the retry handler
        // and to event-driven reloads.
        id = getIntent().getStringExtra(PreConst.id);
        showProgressDialog();
        seeRentSeekingPresenter.seeRentSeeking(id);
    }

    /**
     * Error handling works on the message text. A network error string reveals the retry overlay,
     * and other messages are matched on substrings.
     */
    @Override
    public void onLoadFail(String errorMsg) {
        if (getString(R.string.no_network).equals(errorMsg) || getString(R.string.check_network).equals(errorMsg)) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            // Retry repeats the same request with the stored id; getWholeRentDetail hides the
            // overlay again when data arrives.
            rlNoNetwork.findViewById(R.id.txt_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog();
                    seeRentSeekingPresenter.seeRentSeeking(id);
                }
            });
        }
        dismissLoadingProgress();
        // A deleted or taken-down post closes the screen after 1.5 seconds, leaving time for the
        // server message to be read, whereas an unlisted post closes at once; any other error is
        // shown as a toast.
        if (errorMsg.contains("已删除") || errorMsg.contains("已下架")) {
            new Handler().postDelayed(() -> finish(), 1500);
        } else if (errorMsg.contains("未上架")) {
            finish();
        } else {
            HToastUtil.showShort(errorMsg);
        }
    }

    /**
     * One handler serves all bound buttons; delete, take-down and chat ignore fast repeated taps
     * through ButtonUtils so that a request is not sent twice.
     */
    @OnClick({R.id.tv_report, R.id.btn_edit, R.id.btn_delete, R.id.btn_undercarriage, R.id.btn_call, R.id.btn_contact, R.id.ll_collect, R.id.ll_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_report:
                // Report type "3" and edit mode "1" are passed as given; the target screens
                // interpret them.
                VillageComplaintActivity.start(mContext, id, "3");
                break;
            case R.id.btn_edit:
                ReleaseRentSeekingActivity.start(mContext, id, "1");
                break;
            case R.id.ll_share:
                showShareDialog();
                break;
            case R.id.btn_delete:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                showDeleteDialog();
                break;
            case R.id.btn_undercarriage:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                showUndercarriageDialog();
                break;
            case R.id.btn_call:
                // The action is chosen from the label that getWholeRentDetail set, so any change
                // to those label strings must be made in both places.
                String btn_name = btnCall.getText().toString();
                if (btn_name.equals("微信联系")) {
                    // WeChat only: the WeChat id is copied to the clipboard and a toast confirms
                    // it, since no WeChat chat is opened directly.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Label", entity.getWx()));
                    HToastUtil.showShort("微信号已复制");
                } else if (btn_name.equals("电话联系")) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call, so no call permission is needed.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entity.getMobile())));
                } else if (btn_name.equals("微信/电话联系")) {
                    // When both channels are allowed, the dialog is stored in a field so that it
                    // stays referenced while it is shown.
                    wechatCallDialog = new WechatCallDialog(mContext, entity.getWx(), entity.getMobile());
                    wechatCallDialog.show();
                }
                break;
            case R.id.btn_contact:
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Chatting requires a login; an anonymous user is sent to LoginActivity and
                // nothing else happens.
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                // Compares the poster id with the current user id so that a user cannot open a
                // chat with themselves; createChat then receives the chat data.
                if (entity.getUser_id().equals(UserManager.getInstance().getUserId())) {
                    HToastUtil.showShort("不能联系自己");
                    return;
                }
                createChatPresenter.createChat(entity.getUser_id() + "");
                break;
            case R.id.ll_collect:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                // Collection type "3" matches the type used in the share path and in the
                // CollectEvent posted from collectAdd; the same call toggles, as collectAdd's
                // status shows.
                collectAddPresenter.collectionAdd("3", entity.getId());
                break;
            default:
                break;
        }
    }

    /**
     * The share dialog is created once and reused, but its listener is set again on each open, so
     * it always reads the current entity and title.
     */
    private void showShareDialog() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        mShareDialog.setDialogListener(position -> {
            String coverImage;
            // Uses the first image as the share thumbnail and a fixed default cover when the post
            // has no images, so that the thumbnail URL always has a path.
            if (entity.getHome_img().size() > 0) {
                coverImage = entity.getHome_img().get(0);
            } else {
                coverImage = "default_cover.png";
            }
            // The mini-program path carries the post id and type 3 so that the shared card can
            // open this same post.
            WXShareUtils.share("http://www.qq.com", "pagesDirectRent/pages/postDetails/index" + "?id=" + id + "&type=" + 3, UrlConstants.API_URI + coverImage, tvTitle.getText().toString());
        });
        mShareDialog.show();
    }

    SingleDialog deleteDialog;

    /**
     * The confirm dialog is created lazily and reused; the title and listener are set after show
     * on every call.
     */
    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new SingleDialog(this);
        }
        deleteDialog.show();
        deleteDialog.setTitle("确定删除此帖子吗？");
        // Setting successType before the request lets succeedStr tell a completed delete from a
        // completed take-down.
        deleteDialog.setOnConfirmListener(() -> {
            showRequestDialog();
            successType=2;
            delPresenter.directRentDel("3", id);
        });
    }

    SingleDialog undercarriageDialog;

    private void showUndercarriageDialog() {
        if (undercarriageDialog == null) {
            undercarriageDialog = new SingleDialog(this);
        }
        undercarriageDialog.show();
        undercarriageDialog.setTitle("确定下架此帖子吗？");
        // Take-down confirm marks successType 1, so succeedStr posts refresh type "2" after the
        // server confirms.
        undercarriageDialog.setOnConfirmListener(() -> {
            successType=1;
            offPresenter.directRentOff("3", id);
        });
    }

    /**
     * Applies the loaded post to the screen; it is also called again after a retry or a type "3"
     * refresh event, so each view is set explicitly rather than assumed from its earlier state.
     */
    @Override
    public void getWholeRentDetail(WholeRentDetailEntity entity) {
        dismissLoadingProgress();
        if (rlNoNetwork.getVisibility() == View.VISIBLE) {
            rlNoNetwork.setVisibility(View.GONE);
        }
        this.entity = entity;
        if (UserManager.getInstance().isLogin()) {
            // Ownership counts only for a logged-in user; an is_own value of "2" marks the post as
            // the viewer's own.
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
        // For the owner, collect and both contact buttons are hidden and the edit bar is shown;
        // there is no else branch to reverse this.
        if (isMy) {
            llCollect.setVisibility(View.GONE);
            btnContact.setVisibility(View.GONE);
            btnCall.setVisibility(View.GONE);
            llEdit.setVisibility(View.VISIBLE);
        }
        tvTitle.setText("求租｜" + entity.getTitle());
        ImageLoader.loadImageError(this, UrlConstants.API_URI + entity.getAvatar(), R.drawable.def_avatar, cvAvatar);
        tvUserName.setText(entity.getNickname());
        // Grade and constellation are hidden when empty, so that no blank badge is shown.
        tvAge.setVisibility(TextUtils.isEmpty(entity.getGrade()) ? View.GONE : View.VISIBLE);
        tvAge.setText(entity.getGrade());
        tvConstellation.setVisibility(TextUtils.isEmpty(entity.getConstellation()) ? View.GONE : View.VISIBLE);
        tvConstellation.setText(entity.getConstellation());
        tvPrice.setText(entity.getMoney_min() + "~" + entity.getMoney_max());
        tvHouseType.setText(entity.getRoom_style());
        tvCheckInTime.setText(entity.getTime_start() + "-" + entity.getTime_end());
        tvPeopleNum.setText(entity.getCurrent_residence_num() + "人");
        tvIntentionArea.setText(entity.getPosition());
        // Wraps each expectation string with its index as an OptionsItemEntity, the item type the
        // tag adapter expects.
        List<OptionsItemEntity> useData = new ArrayList<>();
        List<String> requireStringData = entity.getExpectation();
        for (int i = 0; i < requireStringData.size(); i++) {
            useData.add(new OptionsItemEntity(i, requireStringData.get(i)));
        }
        rentSeekingTypeAdapter.setNewData(useData);
        if (!TextUtils.isEmpty(entity.getIntroduce())) {
            llIntroduce.setVisibility(View.VISIBLE);
            // ExpandTextView is given the screen width and a four-line limit before the text, so
            // that it can measure where to collapse the introduction.
            tvRentalDescription.initWidth(getWindowManager().getDefaultDisplay().getWidth());
            tvRentalDescription.setMaxLines(4);
            tvRentalDescription.setCloseText(entity.getIntroduce());
        } else {
            llIntroduce.setVisibility(View.GONE);
        }
        List<String> imgStringData = entity.getHome_img();
        List<ResourceBean> useImgData = new ArrayList<>();
        // Image entries use resource type 1; the optional video is type 2 and is inserted at index
        // 0, which is the offset the image click listener subtracts.
        for (int i = 0; i < imgStringData.size(); i++) {
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setType(1);
            resourceBean.setUrl(imgStringData.get(i));
            useImgData.add(resourceBean);
        }
        if (!TextUtils.isEmpty(entity.getHome_video())) {
            ResourceBean resourceBean = new ResourceBean();
            resourceBean.setType(2);
            resourceBean.setUrl(entity.getHome_video());
            useImgData.add(0, resourceBean);
        }
        // Hides the strip entirely when there is neither an image nor a video.
        if (useImgData.size() > 0) {
            rvImg.setVisibility(View.VISIBLE);
            imgAdapter.setNewData(useImgData);
        } else {
            rvImg.setVisibility(View.GONE);
        }
        String is_Mobile = entity.getIs_mobile();
        String is_Wx = entity.getIs_wx();
        // Flags use "1" for allowed and "2" for not allowed. Example: mobile "1" with wx "2" gives
        // the phone-only label. When both are "2", no branch matches and the label stays as set in
        // the layout.
        if (is_Mobile.equals("1") && is_Wx.equals("1")) {
            btnCall.setText("微信/电话联系");
        } else if (is_Mobile.equals("1") && is_Wx.equals("2")) {
            btnCall.setText("电话联系");
        } else if (is_Mobile.equals("2") && is_Wx.equals("1")) {
            btnCall.setText("微信联系");
        }
        // An is_collection value of "2" means already collected, and it selects the filled icon;
        // collectAdd keeps this field in step after each toggle.
        if (entity.getIs_collection().equals("2")) {
            ivCollect.setImageResource(R.drawable.icon_village_collect2);
        } else {
            ivCollect.setImageResource(R.drawable.icon_village_collect1);
        }
    }

    /**
     * Shared success callback for delete and take-down. It closes the screen and posts a refresh
     * event so that list screens can update: type "2" after a take-down and "8" after a delete.
     */
    @Override
    public void succeedStr(String succeedStr) {
        finish();
        dismissLoadingProgress();
        HToastUtil.showShort(succeedStr);
        if (successType == 1) {
            EventBus.getDefault().post(new RefreshCommissionEvent(null, "2"));
        } else {
            EventBus.getDefault().post(new RefreshCommissionEvent(null, "8"));
        }
    }

    /**
     * Writes a local chat list row before opening ChatActivity, so that the conversation already
     * appears in the chat list. It has zero unread messages, empty content and the current time in
     * seconds.
     */
    @Override
    public void createChat(CreateChat entity, String uid) {
        ChatListMsg chatListMsg = new ChatListMsg();
        chatListMsg.setUser_avatar(entity.getPrivate_avatar());
        chatListMsg.setUser_nickname(entity.getPrivate_nickname());
        chatListMsg.setChat_id(entity.getChat_id());
        chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(uid);
        ChatDawnMsgDao.insertChatList(chatListMsg, false);
        ChatActivity.start(this, entity.getChat_id(), uid, entity.getPrivate_nickname(), entity.getPrivate_avatar(), "", "");
    }

    /**
     * Status 1 means the post is now collected. Any other status means it was removed, and only
     * then is a CollectEvent posted so that collection lists can drop the post.
     */
    @Override
    public void collectAdd(int status, String message) {
        HToastUtil.showShort(message);
        if (status == 1) {
            entity.setIs_collection("2");
            ivCollect.setImageResource(R.drawable.icon_village_collect2);
        } else {
            entity.setIs_collection("1");
            ivCollect.setImageResource(R.drawable.icon_village_collect1);
            EventBus.getDefault().post(new CollectEvent(id, "1", "3"));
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
     * Delivered on the main thread because the reload ends in view updates; only type "3" triggers
     * a reload with the stored id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCommissionEvent event) {
        if (event.getType().equals("3")) {
            seeRentSeekingPresenter.seeRentSeeking(id);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // When a video is in full screen, the first back press only leaves full screen and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded so that playback stops while the screen is hidden; the
        // false argument is passed to GSYVideoManager as given.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    /**
     * Created only on the combined WeChat-and-phone path of the call button; otherwise it stays
     * null.
     */
    private WechatCallDialog wechatCallDialog;
}
