/*
 * Runs a group chat screen tied to one house listing: it fetches the room's unread messages from
 * the server, saves them in the local ChatDawnMsgDao store and rebuilds the visible list from that
 * store. Each onResume resets paging, installs the live message listener, tells HheClient which
 * room is active and requests unread messages. The undoMessageList callback then fills the house
 * card, requests group info once and starts a sync; the sync callback reloads the list, joins the
 * room and sends the pending house LINK message. Text is sent directly through HheClient, while
 * images, voice and video are first uploaded by OssUploadUtil and then sent with the returned URL.
 * The header panel lets the user rename, browse members or quit the group, and destroyAll releases
 * the room, listener, EventBus and file state once when the screen ends.
 */
package com.alribex.RealEstate.ui.home.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.chat.GroupInfoHandle;
import com.alribex.RealEstate.mvp.chat.GroupInfoPresenter;
import com.alribex.RealEstate.mvp.chat.GroupQuitHandle;
import com.alribex.RealEstate.mvp.chat.GroupQuitPresenter;
import com.alribex.RealEstate.mvp.chat.GroupUpdatePresenter;
import com.alribex.RealEstate.mvp.chat.SynchronizationMessageListHandle;
import com.alribex.RealEstate.mvp.chat.SynchronizationMessagePresenter;
import com.alribex.RealEstate.mvp.chat.UndoMessageListHandle;
import com.alribex.RealEstate.mvp.chat.UndoMessageListPresenter;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.housing.SalesManHomeHandle;
import com.alribex.RealEstate.mvp.housing.SalesManHomePresenter;
import com.alribex.RealEstate.oss.OssUploadUtil;
import com.alribex.RealEstate.oss.UploadCallback;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.home.chat.adapter.ChatCacheMsgAdapter;
import com.alribex.RealEstate.ui.home.chat.adapter.GroupUserAdapter;
import com.alribex.RealEstate.ui.home.chat.entity.GroupInfoEntity;
import com.alribex.RealEstate.ui.home.chat.entity.GroupUpdateEvent;
import com.alribex.RealEstate.ui.home.chat.entity.MsgChatListEntity;
import com.alribex.RealEstate.ui.home.chat.entity.UnreadMsgEntity;
import com.alribex.RealEstate.ui.home.chat.entity.UnreadMsgListEntity;
import com.alribex.RealEstate.ui.home.chat.view.ChatInputView;
import com.alribex.RealEstate.ui.home.chat.voice.VoicePlayClickListener;
import com.alribex.RealEstate.ui.home.chat.voice.VoiceRecorderView;
import com.alribex.RealEstate.ui.home.entity.SalesManHomeEntity;
import com.alribex.RealEstate.ui.home.office.OfficeDetailActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailNewActivity;
import com.alribex.RealEstate.ui.home.rent_house.adapter.RentCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailNewActivity;
import com.alribex.RealEstate.ui.home.second_hand.adapter.SecondCharacteristicAdapter;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.msg.entity.ChatListEvent;
import com.alribex.RealEstate.utils.AppInfo;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.DateUtils;
import com.alribex.RealEstate.utils.FileSizeUtil;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.fenretra.im_lib.CarpImService;
import com.fenretra.im_lib.HheClient;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.fenretra.im_lib.box.chat_msg.ChatMsg;
import com.fenretra.im_lib.entity.ChatMsgEntity;
import com.fenretra.im_lib.http.HttpUtil;
import com.fenretra.im_lib.utils.LogUtil;
import com.fenretra.im_lib.utils.NetWorkUtils;
import com.fenretra.im_lib.utils.ToastUtil;
import com.hjq.permissions.XXPermissions;
import com.iceteck.silicompressorr.videocompressor.VideoCompress;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.FileUtil;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each implemented *Handle interface is the callback side of one of the injected presenters below,
 * so server responses re-enter the activity through the matching override.
 */
public class ChatGroupActivity extends BaseMvpActivity implements UndoMessageListHandle, SynchronizationMessageListHandle,
        GroupInfoHandle, SucceedStringHandle, GroupQuitHandle, SalesManHomeHandle {
    /**
     * The views below are injected by ButterKnife.bind in onCreate, after super.onCreate returns.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_house)
    LinearLayout llHouse;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.inputView)
    ChatInputView mInputView;
    @BindView(R.id.cv_call)
    CircleImageView cvCall;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.tv_msg_num2)
    TextView tvMsgNum2;
    /**
     * Pull-to-refresh container used to page older messages out of the local store; it is also
     * handed to the input view in createView.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Receives press-to-speak touches forwarded from the input view and reports the recorded file
     * path and length when recording ends.
     */
    @BindView(R.id.voice_recorder)
    VoiceRecorderView voiceRecorderView;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    /**
     * Expandable panel with the member row and the remark field; the title row toggles it, and the
     * house card is hidden while it is open.
     */
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;
    @BindView(R.id.tv_quarter_name)
    TextView tvQuarterName;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.rv_characteristic)
    RecyclerView rvCharacteristic;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_office_info)
    TextView tvOfficeInfo;

    @InjectPresenter
    UndoMessageListPresenter mUndoMessageListPresenter;
    @InjectPresenter
    SynchronizationMessagePresenter synchronizationMessagePresenter;
    @InjectPresenter
    GroupInfoPresenter groupInfoPresenter;
    @InjectPresenter
    GroupUpdatePresenter groupUpdatePresenter;
    @InjectPresenter
    GroupQuitPresenter groupQuitPresenter;
    @InjectPresenter
    SalesManHomePresenter salesManHomePresenter;

    private String TAG = "ChatGroupActivity.class";
    private Context mContext = this;
    private ChatCacheMsgAdapter mAdapter;
    /**
     * Room id from the launch intent. getHistory parses it with Integer.valueOf, so a non-numeric
     * id throws NumberFormatException there.
     */
    private String chatNo; //聊天室id
    /**
     * Chat kind handed to the message adapter; it is not changed anywhere on this screen.
     */
    private String chat_type = "2";
    private String avatar;
    /**
     * Name shown in the title bar; groupInfo replaces it with the group's remark when the server
     * returns one.
     */
    private String title;//聊天室主题
    /**
     * Name the screen was opened with; groupInfo compares it with the remark to decide whether the
     * stored remark must be updated.
     */
    private String enterTitle;
    private String shop_id;
    /**
     * Running compression task, kept so destroyAll can cancel it if it has not finished.
     */
    VideoCompress.VideoCompressTask task;

    private final int REQUEST_PIC = 1005;
    private final int REQUEST_VIDEO = 1006;
    /**
     * Queue of picked images. upFile removes the head after each upload attempt and sends the next
     * one until the list is empty.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListv = new ArrayList<>();
    /**
     * Offset into the locally stored messages. It is 0 for the first page, reset by every
     * onResume, and set to the current item count by pull-to-refresh.
     */
    private int start = 0;
    /**
     * Never changed on this screen; passed to every HheClient and ChatDawnMsgDao call so they all
     * address the same store.
     */
    private Boolean isShop = false;
    /**
     * Hint text for the remark row; initRemarkTip colors characters at indexes 16 and 17 of it.
     */
    private String remark_tip = "为了方便您后续查找，给群聊添加个备注吧，备注后的 群聊名称仅自己可见";
    List<ChatMsg> chatMsgEntity = new ArrayList<>();
    private final int GET_PERMISSION_WRITE_EXTERNAL = 101;
    private final int GET_PERMISSION_RECORD_AUDIO = 102;
    private final int GET_PERMISSION_CAMERA = 103;
    private final int REQUEST_EXTERNAL_STORAGE = 1;
    private String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Attachment menu labels and icons for the input view; entries pair up by index, so both
     * arrays must keep the same length and order.
     */
    private static int[] itemNamesSingle = {R.string.attach_xiangce, R.string.attach_paishe};
    private static int[] itemIconsSingle = {R.drawable.album, R.drawable.camera};
    /**
     * Listing to share in the room. It is cleared right after its LINK message is sent, so a later
     * sync on the same screen does not send it again.
     */
    private String houseId;
    private String houseType;
    /**
     * Output file of the last compression; upFile deletes it after the video message is sent.
     */
    private String outPath;
    /**
     * Phone number used by the call buttons; only assigned when the server reports is_mobile as
     * "1".
     */
    private String mobile;
    File f;
    /**
     * Set once the user closes the house card, so expanding and collapsing the group panel never
     * shows it again.
     */
    private boolean isHide;
    private boolean isExpand;
    private boolean isSendJoinRoom;
    private boolean isDestroyed = false;
    /**
     * Makes groupInfo requested only for the first undoMessageList response, although onResume
     * fetches that list on every resume.
     */
    private boolean isRequestGroup;
    private GroupUserAdapter groupUserAdapter;
    /**
     * House data from the latest undoMessageList response; used for the member count in the title
     * and for the house detail click.
     */
    private UnreadMsgListEntity.HouseBean houseBean;
    SingleDialog deleteDialog;

    /**
     * Launches the screen; every value travels as an intent extra, with houseType stored under the
     * plain key "type".
     */
    public static void start(Context context, String chatNo, String title, String avatar, String houseId, String houseType) {
        context.startActivity(new Intent(context, ChatGroupActivity.class)
                .putExtra(PreConst.chat_no, chatNo)
                .putExtra(PreConst.nickname, title)
                .putExtra(PreConst.avatar, avatar)
                .putExtra(PreConst.house_id, houseId)
                .putExtra("type", houseType));
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void createView() {
        // titleBar pads the top bar below the status bar, and keyboardEnable lets ImmersionBar
        // adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this)
                .titleBar(llTop)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarEnable(false)
                .init();
        // Intent extras are read before the input view is set up because initView needs chatNo.
        chatNo = getIntent().getStringExtra(PreConst.chat_no);
        avatar = getIntent().getStringExtra(PreConst.avatar);
        title = getIntent().getStringExtra(PreConst.nickname);
        tvTitle.setText(title);
        enterTitle = title;
        houseId = getIntent().getStringExtra(PreConst.house_id);
        houseType = getIntent().getStringExtra("type");

        mInputView.initView(this, mRefreshLayout, itemNamesSingle, itemIconsSingle, chatNo, true, "1");
        mInputView.setInputViewLisenter(new MyInputViewLisenter());
        // Remark input keeps SpaceInputFilter's rule and is capped at 20 characters.
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(20)});

        // The isRegistered check keeps EventBus from throwing if this subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void loadData() {
        // Sets up refresh, list and unread badge, then posts a ChatListEvent with code 100
        // carrying this room id on the default EventBus.
        initMatters();
        initRemarkTip();
        ChatListEvent chatListEvent = new ChatListEvent(100);
        chatListEvent.setChatId(chatNo);
        EventBus.getDefault().post(chatListEvent);
    }

    /**
     * Builds the remark hint with characters 16 and 17 in the primary color; the range must stay
     * inside remark_tip's length or setSpan throws.
     */
    private void initRemarkTip() {
        SpannableString spannableString = new SpannableString(remark_tip);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        spannableString.setSpan(colorSpan1, 16, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRemark.setText(spannableString);
    }

    /**
     * Each resume restarts from page 0 and refetches. The listener is installed before the fetch
     * starts, so pushes that arrive during the fetch already reach the adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();

        LogUtil.i("onResume");
        start = 0;
        initMsg();
        HheClient.initData(chatNo, isShop);
        getHistory();
    }

    /**
     * 进入聊天室
     */
    public void inRoom() {
        // Joins the IM room; called only from synchronizationMessage once the message list has
        // been reloaded.
        HheClient.joinRoom(chatNo, isShop);
    }

    /**
     * 退出聊天页
     */
    public void outRoom() {
        // Leaves the IM room; called from destroyAll.
        HheClient.outRoom(chatNo, isShop);
    }

    /**
     * initRv creates mAdapter. The refresh listener reads it only when a refresh fires, so the two
     * calls may run in this order.
     */
    private void initMatters() {
        initRefresh();
        initRv();
        getUnReadNum();
    }

    /**
     * Bound to the listed resource ids; the switch below dispatches on the clicked view's id.
     */
    @OnClick({2131296844, 2131296745, 2131296503, 2131296748, 2131296978, 2131297550, 2131297734, 2131296407,
            2131296908, 2131296904, 2131297223})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.iv_call:
            case R.id.cv_call:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
                break;
            case R.id.iv_close:
                isHide = true;
                llHouse.setVisibility(View.GONE);
                break;
            case R.id.btn_complete: {
                // ButtonUtils debounces the save button so a double tap sends one update request.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                String s = etRemark.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    HToastUtil.showShort("请填写备注名");
                } else {
                    // On success the presenter calls succeedStr, which stores the new name and
                    // collapses the panel.
                    groupUpdatePresenter.groupUpdate(chatNo, s);
                }
                break;
            }

            case R.id.ll_title:
                // Each toggle clears the remark input. The house card is hidden while the panel is
                // open and shown again on collapse, unless isHide is set.
                isExpand = !isExpand;
                etRemark.setText("");
                if (isExpand) {
                    llGroup.setVisibility(View.VISIBLE);
                    if (!isHide) {
                        llHouse.setVisibility(View.GONE);
                    }
                    ivArrow.setImageResource(R.drawable.icon_chat_up);
                } else {
                    llGroup.setVisibility(View.GONE);
                    if (!isHide) {
                        llHouse.setVisibility(View.VISIBLE);
                    }
                    ivArrow.setImageResource(R.drawable.icon_chat_down);
                }
                break;
            case R.id.tv_remark:
                AddRemarksActivity.start(this, chatNo);
                break;
            case R.id.rl_house:
                // houseBean is null until the first undoMessageList response, so taps before that
                // are ignored.
                if (houseBean == null) {
                    return;
                }
                String type = houseBean.getType();
                String id = houseBean.getId();
                // Type "1" opens the second-hand detail, "2" the rental detail and "5" the office
                // detail; any other type does nothing.
                if (type.equals("1")) {
                    SecondHandHouseDetailNewActivity.start(mContext, id);
                } else if (type.equals("2")) {
                    RentHouseDetailNewActivity.start(mContext, id);
                } else if (type.equals("5")) {
                    OfficeDetailActivity.start(mContext, id);
                }
                break;

            case R.id.tv_delete_group:
                showDeleteDialog();
                break;
        }
    }

    /**
     * Pull-down loads older messages from the local store. With 20 items shown, start becomes 20,
     * findAllMsg reads from offset 20 and the results are appended. The indicator closes after 200
     * ms whether or not anything was found.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            mRefreshLayout.finishRefresh(200);
            start = mAdapter.getDataList().size();
            chatMsgEntity = ChatDawnMsgDao.findAllMsg(chatNo, UserManager.getInstance().getUserId(), start, isShop);
            if (chatMsgEntity.size() > 0) {
                mAdapter.addData(chatMsgEntity);
            }
        });
        mRefreshLayout.setEnableRefresh(true);
    }

    private void initRv() {

        //关闭软键盘
        rv.setOnTouchListener((v, event) -> {
            if (mInputView != null) {
                mInputView.hideSoftInput();
                mInputView.interceptBackPress();
            }
            return false;
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Reverse layout puts item 0 at the bottom, so index 0 of the adapter's list is the newest
        // message and appended pages show above it.
        layoutManager.setReverseLayout(true);//设置RecyclerView反转数据
        layoutManager.setStackFromEnd(true);//设置RecyclerView布局显示置底
        rv.setLayoutManager(layoutManager);
        mAdapter = new ChatCacheMsgAdapter(TAG, mContext, new ArrayList<>(), chat_type, avatar, chatNo);
        rv.setAdapter(mAdapter);
        // With nested scrolling off, the outer NestedScrollView does the scrolling, which is why
        // scrollBottom scrolls that view instead of the list.
        rv.setNestedScrollingEnabled(false);

        scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                // A smaller bottom means the scroll view shrank, for example when the keyboard
                // opened; posting to the list lets the scroll run after that layout pass.
                if (bottom < oldBottom) {
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter.getItemCount() > 0) {
                                scrollBottom();
                            }
                        }
                    });
                }
            }
        });

        mAdapter.setVoiceViewLisenter(new ChatCacheMsgAdapter.VoiceViewLisenter() {
            @Override
            public void onPressToSpeakBtnTouch(String msg_id) {
                // Playing a voice message marks it read in the local store by its id.
                ChatDawnMsgDao.updateNoreads(chatNo, UserManager.getInstance().getUserId(), msg_id);
            }

            @Override
            public void onClickUser(String userId) {
                // Tapping an avatar asks for that user's salesman page; salesManHome opens it when
                // the response arrives.
                salesManHomePresenter.salesmanHomepage(userId);
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGroup.setLayoutManager(layoutManager2);
        // Member row starts empty; groupInfo fills it with setNewData.
        groupUserAdapter = new GroupUserAdapter(null);
        rvGroup.setAdapter(groupUserAdapter);
        groupUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupInfoEntity.ListBean item = groupUserAdapter.getItem(position);
                String user_id = item.getUser_id();
                // Tapping a member follows the same salesman-page path as tapping an avatar in the
                // chat list.
                salesManHomePresenter.salesmanHomepage(user_id);
            }
        });
    }

    private void getHistory() {
        // Asks the server for this room's unread messages; the response arrives in
        // undoMessageList, or onLoadFail on failure.
        mUndoMessageListPresenter.undoMessageList(Integer.valueOf(chatNo));
    }

    private void initMsg() {
        // Replaces any earlier listener on the shared HheClient instance. Messages for other rooms
        // are dropped here.
        HheClient.getInstance().setMsgListener((msg, type) -> {
            if (msg != null) {
                if (!chatNo.equals(msg.getChat_id())) {
                    return;
                }
                // Writes a chat-list row for this room with zero unread, empty content and the
                // time in whole seconds (1,234,567 ms becomes 1,234).
                ChatListMsg chatListMsg = new ChatListMsg();
                chatListMsg.setUser_avatar(avatar);
                chatListMsg.setUser_nickname(title);
                chatListMsg.setChat_id(chatNo);
                chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
                chatListMsg.setNoreads(0);
                chatListMsg.setContent("");
                chatListMsg.setUid(UserManager.getInstance().getUserId());
                ChatDawnMsgDao.insertChatList(chatListMsg, false);
                // Messages from anyone but the current user are flagged as incoming so the adapter
                // lays them out on the other side.
                if (!msg.getUser_id().equals(UserManager.getInstance().getUserId())) {
                    msg.setComMeg(true);
                } else {
                    msg.setComMeg(false);
                }
                // Index 0 is the bottom under the reversed layout, so a live message lands below
                // the older ones.
                if (mAdapter.getDataList().size() > 0) {
                    mAdapter.addDatatofirst(msg, 0);
                } else {
                    mAdapter.addData(msg);
                }
                scrollBottom();
            }
        });
    }

    private void scrollBottom() {
        // The 200 ms delay lets the new item lay out first. The scroll is skipped when already at
        // the bottom; otherwise it scrolls down and gives the input view focus.
        scrollView.postDelayed(() -> {
            if (scrollView != null && !isSlideToBottom(scrollView)) {
                scrollView.fullScroll(View.FOCUS_DOWN);
                mInputView.setFocus();
            }
        }, 200);
    }

    private boolean isSlideToBottom(NestedScrollView scrollView) {
        if (scrollView == null) {
            return false;
        }
        // At the bottom when visible height plus offset reaches the full range: extent 800, offset
        // 1200 and range 2000 gives true, while offset 1100 gives false.
        if (scrollView.computeVerticalScrollExtent() + scrollView.computeVerticalScrollOffset() >= scrollView.computeVerticalScrollRange()) {
            return true;
        }
        return false;
    }

    /**
     * Routes input-panel actions to this screen; callbacks with empty bodies do nothing here.
     */
    private class MyInputViewLisenter implements ChatInputView.InputViewLisenter {
        @Override
        public void onHongbaoItemClicked() {

        }

        @Override
        public void onTransferItemClicked() {

        }

        @Override
        public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
            // When recording ends the recorder passes the file path and its length; the network is
            // checked then, and the clip is uploaded as type 6, which upFile sends as MIC.
            return voiceRecorderView.onPressToSpeakBtnTouch(v, event, (s, i) -> {
                //录音完成之后
                if (!NetWorkUtils.isNetworkConnected(mContext)) {
                    ToastUtil.showShort(mContext, getString(R.string.net_err));
                    return;
                }
                upFile(s, 6, "", i + "");
            });
        }

        @Override
        public void onGiftItemClicked() {

        }

        /**
         * 点击按钮
         *
         * @param text
         */
        @Override
        public void onSendButtonClicked(String text) {
            //发送信息
            if (!NetWorkUtils.isNetworkConnected(ChatGroupActivity.this)) {
                ToastUtil.showShort(ChatGroupActivity.this, R.string.net_err);
                return;
            }
            // Text needs no upload and goes straight to HheClient as a TEXT message for this room.
            HheClient.sendTextMsg(chatNo, "TEXT", text, "", "", "", "", "0", isShop);
        }

        @Override
        public void onCameraItemClicked(String type) {

        }

        @Override
        public void onEmojiClicked() {
        }

        @Override
        public void onEditTextUp() {
        }

        //点击加号 相册
        @Override
        public void onAlbumItemClicked() {
            // Opens the picture-or-video chooser; its result comes back in onActivityResult.
            showSelectVideoPicDialog();
        }

        @Override
        public boolean onEditTextLongClick() {
            return false;
        }

        @Override
        public void onCameraItemClicked() {
            // Requests storage, audio and camera permissions before opening CameraActivity.
            getPermissions(PreConst.both);
        }

        @Override
        public void onAudioCallItemClicked() {

        }

        @Override
        public void onVideoCallItemClicked() {

        }

        @Override
        public void onLocationItemClicked() {

        }

        @Override
        public void onLiveItemClicked() {

        }

        @Override
        public void onPicClicked() {

        }

        @Override
        public void msgBomb(boolean isOn) {

        }

        @Override
        public void msgReward() {

        }

        @Override
        public void msgProblem() {

        }
    }

    //请求同步消息成功
    @Override
    public void undoMessageList(UnreadMsgListEntity unreadMsgListEntity) {
        // houseBean is replaced on every response and its type decides the price and tag layout
        // below.
        houseBean = unreadMsgListEntity.getHouse();
        String type = houseBean.getType();
        if (!isRequestGroup) {
            groupInfoPresenter.groupInfo(chatNo);
        }
        isRequestGroup = true;
        List<UnreadMsgEntity> list = unreadMsgListEntity.getList();
        // Also closes the refresh indicator when this response arrives while a pull is showing.
        mRefreshLayout.finishRefresh();
        //可拨打电话时显示电话图标
        String is_mobile = unreadMsgListEntity.getIs_mobile();
        if (is_mobile.equals("1")) {
            cvCall.setVisibility(View.VISIBLE);
            mobile = unreadMsgListEntity.getMobile();
        }
        // Messages are saved before the sync starts, so the reload in synchronizationMessage finds
        // them in the store.
        getData(list);

        synchronizationMessagePresenter.synchronizationMessage();

        UnreadMsgListEntity.HouseBean house = unreadMsgListEntity.getHouse();
        // Office listings (type "5") add GetValueUtil's separation label after the room value;
        // other types show name, room and area only.
        if (type.equals("5")) {
            tvQuarterName.setText(house.getQ_name() + " " + house.getRoom() +
                    GetValueUtil.getSeparate(house.getRoom_separate()) + " " + house.getMeasure() + "㎡");
        } else {
            tvQuarterName.setText(house.getQ_name() + " " + house.getRoom() + " " + house.getMeasure() + "㎡");
        }
        String renovation = house.getRenovation();//装修
        String orientation = house.getOrientation();//朝向
        String area_name = house.getArea_name();//区域名

        // Orientation and renovation labels are joined with "｜" and any label equal to "无" is
        // skipped: orientation label A, renovation "无" and area B give "A｜B".
        String renovation1 = GetValueUtil.getRenovation(renovation);
        String orientation1 = GetValueUtil.getOrientation(orientation);
        String s = "";
        if (!orientation1.equals("无")) {
            s = orientation1 + "｜";
        }
        if (!renovation1.equals("无")) {
            s = s + renovation1 + "｜";
        }
        tvArea.setText(s + area_name);

        //特色标签
        String characteristic = house.getCharacteristic();
        String format;
        if (!TextUtils.isEmpty(characteristic)) {
            // A "0" is put in front of the tag ids, so "3,7" becomes the list 0, 3, 7 and an empty
            // value becomes the single entry 0; the list is never empty.
            format = "0," + characteristic;
        } else {
            format = "0";
        }

        // Flexbox layout wraps tags onto new rows, starting from the left edge.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴方向
        layoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置对齐方式
        rvCharacteristic.setLayoutManager(layoutManager);

        List<String> characteristicList = Arrays.asList(format.split(","));
        // Type "1" shows the reference price with the second-hand tag adapter; types "2" and "5"
        // use the rental tag adapter, and "5" also fills the office info line.
        if (type.equals("1")) {
            //参考价
            tvPrice.setText("参考价:" + house.getTotal_price() + "万");
            SecondCharacteristicAdapter secondCharacteristicAdapter = new SecondCharacteristicAdapter(characteristicList);
            rvCharacteristic.setAdapter(secondCharacteristicAdapter);
        } else if (type.equals("2")) {
            //租金
            tvPrice.setText("租金:" + house.getMoney() + "元/月");
            RentCharacteristicAdapter rentCharacteristicAdapter = new RentCharacteristicAdapter(characteristicList);
            rvCharacteristic.setAdapter(rentCharacteristicAdapter);
        } else if (type.equals("5")) {
            //租金
            RentCharacteristicAdapter rentCharacteristicAdapter = new RentCharacteristicAdapter(characteristicList);
            rvCharacteristic.setAdapter(rentCharacteristicAdapter);
            tvPrice.setText("租金:" + house.getMoney() + house.getMoney_company());
            tvOfficeInfo.setVisibility(View.VISIBLE);
            String station = house.getStation();
            // Office line is the station alone, or station plus renovation label when that label
            // is not "无".
            String s2 = station;
            if (!renovation1.equals("无")) {
                s2 = station + "｜" + renovation1;
            }
            tvOfficeInfo.setText(s2);
        }
    }

    /**
     * Copies each server message into a ChatMsg row in the local store; rows keep the server's
     * order.
     */
    private void getData(List<UnreadMsgEntity> entities) {
        //保存数据到数据库
        for (int i = 0; i < entities.size(); i++) {
            ChatMsg chatMsg = new ChatMsg();

            chatMsg.setMsg_id("" + entities.get(i).getMsg_id());
            chatMsg.setChat_id("" + entities.get(i).getChat_id());
            chatMsg.setType(entities.get(i).getType());
            chatMsg.setContent(entities.get(i).getContent());
            chatMsg.setUri(entities.get(i).getUri());
            // LINK payloads are converted through fastjson into Extras and stored as Gson JSON in
            // extras; a msg_code of "0" stores the row as LINK_FAILURE instead.
            if (entities.get(i).getType().equals("LINK")) {
                Object data = entities.get(i).getData();
                String s = JSONObject.toJSONString(data);
                JSONObject parseObject = JSONObject.parseObject(s);
                ChatMsgEntity.Extras extras = JSONObject.toJavaObject(parseObject, ChatMsgEntity.Extras.class);
                if (extras.getMsg_code().equals("0")) {
                    chatMsg.setType("LINK_FAILURE");
                }
                String data1 = new Gson().toJson(extras);
                chatMsg.setExtras(data1);
            } else {
                // Other types keep data as its String.valueOf text.
                chatMsg.setData(String.valueOf(entities.get(i).getData()));
            }

            chatMsg.setCreate_time("" + entities.get(i).getCreate_time());
            chatMsg.setUser_id("" + entities.get(i).getUser_id());
            chatMsg.setEven_user_id("");
            chatMsg.setUser_nickname(entities.get(i).getUser_nickname());
            chatMsg.setUser_avatar(entities.get(i).getUser_avatar());
            chatMsg.setEvent_user_nickname(entities.get(i).getEvent_user_nickname());
            chatMsg.setAuth(entities.get(i).getAuth());
            if (!UserManager.getInstance().getUserId().equals(entities.get(i).getUser_id())) {
                chatMsg.setComMeg(true);
            } else {
                chatMsg.setComMeg(false);
            }
            chatMsg.setUid(UserManager.getInstance().getUserId());
            // The last stored time is read before each insert, so each message's time label is
            // decided against the one inserted just before it.
            String lastTime = ChatDawnMsgDao.findLastTime(chatNo, UserManager.getInstance().getUserId(), false);
            String create_time = entities.get(i).getCreate_time();
            boolean timeIsShow = DateUtils.isShowTime(lastTime, create_time);
            chatMsg.setShowTime(timeIsShow);
            chatMsg.setAuth(entities.get(i).getAuth());
            ChatDawnMsgDao.insertMsg(chatMsg);
        }
    }

    @Override
    public void onLoadFail(String msg) {
        // A failure text about a missing salesman is ignored without a toast, which covers the
        // salesman-page lookup.
        if (msg.contains("不存在业务员")) {
            return;
        }
        // When the room no longer exists, its local data is removed and the screen closes after
        // 1.5 seconds so the toast can be read.
        if (msg.contains("聊天室不存在")) {
            HToastUtil.showShort("聊天室已被删除");
            ChatDawnMsgDao.remove(chatNo, UserManager.getInstance().getUserId());
            new Handler().postDelayed(() -> {
                finish();
            }, 1500);
            return;
        }
        HToastUtil.showShort(msg);
        //如果失败，显示缓存里面的消息
        chatMsgEntity = ChatDawnMsgDao.findAllMsg(chatNo, UserManager.getInstance().getUserId(), start, isShop);
        if (chatMsgEntity.size() > 0) {
            if (start == 0) {
                mAdapter.getDataList().clear();
            }
            mAdapter.addData(chatMsgEntity);
        }
        if (start == 0) {
            rv.smoothScrollToPosition(0);
        }
    }

    //消息体
    @Override
    public void synchronizationMessage(List<MsgChatListEntity> list) {
        // Only the entry for this room is saved; the loop stops at the first match.
        for (int i = 0; i < list.size(); i++) {
            String chat_id = list.get(i).getChat_id();
            if (chat_id.equals(chatNo)) {
                List<UnreadMsgEntity> entities = list.get(i).getList();
                getData(entities);
                break;
            }
        }
        // Reloads the current page from the store and replaces the adapter's list, so rows saved
        // by undoMessageList and by this sync both appear.
        chatMsgEntity = ChatDawnMsgDao.findAllMsg(chatNo, UserManager.getInstance().getUserId(), start, isShop);
        if (chatMsgEntity.size() > 0) {
            mAdapter.getDataList().clear();
            mAdapter.addData(chatMsgEntity);
        }
        if (start == 0) {
            scrollBottom();
        }
        // Without a token the room is joined at once and any pending house LINK is sent, then the
        // method returns.
        if (!UserManager.getInstance().hasToken()) {
            inRoom();
            if (!TextUtils.isEmpty(houseId)) {
                HheClient.sendTextMsg(chatNo, "LINK", "", houseId, houseType, "", "", "0",
                        isShop);
                houseId = "";
            }
            return;
        }

        // If the IM service is not running, it is only connected here; the room join and LINK send
        // happen only in the branch where the service is already running.
        if (!CarpImService.isServiceRunning(mContext)) {
            HheClient.connectIMServer(UserManager.getInstance().getUserId());
        } else {
            inRoom();
            if (!TextUtils.isEmpty(houseId)) {
                HheClient.sendTextMsg(chatNo, "LINK", "", houseId, houseType, "", "",
                        "0", isShop);
                houseId = "";
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_group;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the injected views once the base onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * 选择照片/视频
     */
    private void showSelectVideoPicDialog() {
        String[] items = {getString(R.string.pic), getString(R.string.video)};
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Index 0 opens the image picker and index 1 the video picker; the dialog is dismissed
        // either way.
        builder.setItems(items, (dialogInterface, i) -> {
            switch (i) {
                case 0:  //图片
                    chooseImage();
                    break;
                case 1://视频
                    chooseVideo();
                    break;
                default:
                    break;
            }
            dialogInterface.dismiss();
        });
        builder.show();
    }

    public void chooseImage() {
        // Allows 1 to 9 images from the gallery only, compressed, because upload uses each item's
        // compressed path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)//视频预览
                .enablePreviewAudio(false)
                .isCamera(false)//是否摄像机
                .isZoomAnim(true)

                .enableCrop(false)//是否剪切
                .compress(true)//压缩
                .minimumCompressSize(10)
                .cropCompressQuality(10)
                .glideOverride(160, 160)
                .withAspectRatio(16, 9)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .forResult(REQUEST_PIC);
    }

    public void chooseVideo() {
        // Single video from the gallery, limited by videoMaxSecond(61).
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .glideOverride(160, 160)
                .openClickSound(false)
                .videoMaxSecond(61)
                .forResult(REQUEST_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results arrive with RESULT_OK. The result codes compared further down are matched
        // against resultCode itself, not requestCode.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PIC:
                    if (selectList.size() > 0) selectList.clear();
                    // The picked list becomes the upload queue; only the first item is sent here,
                    // and upFile's callbacks send the rest one by one.
                    selectList = PictureSelector.obtainMultipleResult(data);

                    if (!NetWorkUtils.isNetworkConnected(mContext)) {
                        HToastUtil.showShort(getString(R.string.net_err));
                        return;
                    }
                    upFile(selectList.get(0).getCompressPath(), 5, "", "");
                    break;
                case REQUEST_VIDEO:
                    selectListv = PictureSelector.obtainMultipleResult(data);
                    String path = selectListv.get(0).getPath();
                    // Content URIs are turned into a file path because compression and upload take
                    // plain paths.
                    if (path.contains("content://")) {
                        path = AppInfo.getRealPathFromUri(ChatGroupActivity.this, path);
                    }
                    String stampToDate = DateUtils.stampToDate("" + selectListv.get(0).getDuration());
                    // The first two colon-separated fields are read as minutes and seconds, so
                    // "01:05" becomes 1 × 60 + 5 = 65.
                    List<String> list = Arrays.asList(stampToDate.split(":"));
                    int i = Integer.parseInt(list.get(0));
                    int j = Integer.parseInt(list.get(1));
                    int time = i * 60 + j;
                    LogUtil.e("视频时长=" + time);
                    if (!NetWorkUtils.isNetworkConnected(mContext)) {
                        HToastUtil.showShort(R.string.net_err);
                        return;
                    }
                    double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(path, 3);
                    LogUtil.e("视频大小" + fileOrFilesSize);
                    // Videos whose FileSizeUtil size value is above 10 are compressed before
                    // upload; smaller ones are uploaded as they are.
                    if (fileOrFilesSize > 10) {
                        //压缩后上传文件
                        compression(path, "VIDEO", time + "");
                    } else {
                        upFile(path, 7, "", time + "");
                    }
                    selectList.clear();
                    break;
                default:
                    break;
            }
        } else if (resultCode == GET_PERMISSION_WRITE_EXTERNAL) {
            if (!NetWorkUtils.isNetworkConnected(mContext)) {
                HToastUtil.showShort(R.string.net_err);
                return;
            }
            upFile(data.getStringExtra("path"), 5, "", "");
        } else if (resultCode == GET_PERMISSION_RECORD_AUDIO) {
            if (!NetWorkUtils.isNetworkConnected(mContext)) {
                HToastUtil.showShort(R.string.net_err);
                return;
            }
            String path = data.getStringExtra("path");
            int videoDuration = getVideoDuration(path);
            upFile(path, 7, "", videoDuration + "");
        } else if (resultCode == 33) {
            finish();
        }
    }

    /**
     * Compresses a video into a videos folder under the public Movies directory, then uploads the
     * result as type 7. The progress dialog stays up until the upload starts or compression fails.
     */
    private void compression(String path, String type, String voiceTimeLength) {
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            File fileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/hhe/RealEstate/videos");
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            // The name keeps its leading slash: "/storage/a/clip.mp4" gives "/clip.mp4", which is
            // appended to the folder path.
            String name = path.substring(path.lastIndexOf("/"));
            outPath = fileDir.getPath() + name;
            // The returned task is kept so destroyAll can cancel it if it is still running.
            task = VideoCompress.compressVideoMedium(path, outPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess() {
                    double fileOrFilesSize2 = FileSizeUtil.getFileOrFilesSize(outPath, 3);
                    LogUtil.e("压缩后视频大小" + fileOrFilesSize2);
                    upFile(outPath, 7, "", voiceTimeLength);
                }

                @Override
                public void onFail() {
                    HToastUtil.showShort("视频压缩失败");
                    dismissLoadingProgress();
                }

                @Override
                public void onProgress(float percent) {
                    System.out.println("onProgress" + percent);
                    // The percentage is only updated while the dialog is still showing, so a
                    // dismissed dialog is not reopened.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        showProgressDialog("压缩视频中" + ((int) percent) + "%，请稍候...");
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("compression exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Uploads a file and sends the matching message: i = 5 sends IMAGES, 6 sends MIC and 7 sends
     * VIDEO. s becomes the content field and voiceTimeLength carries the length for voice and
     * video.
     */
    private void upFile(String path, int i, String s, String voiceTimeLength) {
        dismissLoadingProgress();
        showProgressDialog("发送中，请稍候...");
        OssUploadUtil.upLoadFile(path, i, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                dismissLoadingProgress();
                // The send and queue handling run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (i == 5) {
                            HheClient.sendTextMsg(chatNo, "IMAGES", s, url, voiceTimeLength, "", "", "0", isShop);
                            // Images go one at a time: with three picked, each success removes the
                            // head and the next upload starts 200 ms later, until the queue is
                            // empty.
                            if (selectList.size() > 0) {
                                selectList.remove(0);
                            }
                            if (selectList.size() == 0) {
                                return;
                            } else {
                                new Handler().postDelayed(() -> {
                                    upFile(selectList.get(0).getCompressPath(), 5, "", "");
                                }, 200);
                            }
                        } else if (i == 6) {
                            HheClient.sendTextMsg(chatNo, "MIC", s, url, voiceTimeLength, "", "", "0", isShop);
                        } else if (i == 7) {
                            // After a video is sent, its compressed copy is deleted if outPath is
                            // set.
                            if (!TextUtils.isEmpty(outPath)) {
                                File file = new File(outPath);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                            HheClient.sendTextMsg(chatNo, "VIDEO", s, url, voiceTimeLength, "", "", "0", isShop);
                        }
                    }
                });
            }

            @Override
            public void onUploadFileFail(String reason) {
                super.onUploadFileFail(reason);
                runOnUiThread(() -> {
                    dismissLoadingProgress();
                    // A failed image is dropped from the queue and the next one starts at once, so
                    // one failure does not stop the rest.
                    if (i == 5) {
                        HToastUtil.showShort("图片上传失败");
                        if (selectList.size() > 0) {
                            selectList.remove(0);
                        }
                        if (selectList.size() > 0) {
                            upFile(selectList.get(0).getCompressPath(), 5, "", "");
                        }
                    } else if (i == 6) {
                        HToastUtil.showShort("语音上传失败");
                    } else if (i == 7) {
                        HToastUtil.showShort("视频上传失败");
                    }
                });
            }
        });
    }

    private void getAudioPermissions() {
        // Asks for microphone access on API 23 and above; it is only called when the first result
        // for a REQUEST_EXTERNAL_STORAGE request is a denial.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                        GET_PERMISSION_RECORD_AUDIO);
            }
        }
    }

    private void getPermissions(String type) {
        if (Build.VERSION.SDK_INT >= 23) {
            // XXPermissions requests all three permissions, and CameraActivity opens only if every
            // one is granted. Below API 23 permissions are granted at install time, so it opens
            // directly.
            XXPermissions.with(this)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .permission(Manifest.permission.CAMERA)
                    .request((permissions, all) -> {
                        if (all) {
                            startActivityForResult(new Intent(mContext, CameraActivity.class).putExtra("type", type), 100);
                        }
                    });

        } else {
            startActivityForResult(new Intent(mContext, CameraActivity.class).putExtra("type", type), 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                getAudioPermissions();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyAll();
    }

    private void destroyAll() {
        // The flag makes cleanup run once, since both onPause (when finishing) and onDestroy call
        // it.
        if (isDestroyed) {
            return;
        }
        isDestroyed = true;
        outRoom();
        // Clears HheClient's active room and listener so later pushes do not touch this finished
        // screen.
        HheClient.initData("", false);
        HheClient.getInstance().setMsgListener(null);
        // Marks the room's stored messages as read.
        ChatDawnMsgDao.updateNoreads(chatNo, UserManager.getInstance().getUserId(), isShop);
        // Cancels HTTP requests tagged with TAG, the same tag given to the message adapter.
        HttpUtil.cancel(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //删除缓存
        if (f != null) {
            FileUtil.clearFolder(f);
        }
        // A compression still running is cancelled so its callback cannot start an upload after
        // the screen is gone.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
        // Stops any voice clip that is still playing.
        if (VoicePlayClickListener.isPlaying) {
            VoicePlayClickListener.currentPlayListener.stopPlayVoice();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the screen is finishing, cleanup runs at pause time instead of waiting for
        // onDestroy.
        if (isFinishing()) {
            destroyAll();
        }
    }

    private int getVideoDuration(String path) {
        // Reads the duration metadata in milliseconds and divides it to whole seconds (65,432 ms
        // gives 65); the retriever is released in every case.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            return Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取未读消息数量
     */
    private void getUnReadNum() {

        // Adds up the unread counts of every other chat in the local list and then the system
        // message count; this room is left out.
        List<ChatListMsg> chatListMsg = ChatDawnMsgDao.findAllChatList(UserManager.getInstance().getUserId(), false);
        int unReadNum = 0;
        for (int i = 0; i < chatListMsg.size(); i++) {
            if (!chatNo.equals(chatListMsg.get(i).getChat_id())) {
                unReadNum += chatListMsg.get(i).getNoreads();
            }
        }

        unReadNum = unReadNum + UserManager.getInstance().getSysMsgNum();

        // Counts 1 to 9 use the small badge; 10 to 99 use the wide badge with the number, and
        // anything above 99 shows "99+". For example 5 + 7 + 3 system messages = 15 goes to the
        // wide badge.
        if (unReadNum > 9) {
            tvMsgNum2.setVisibility(View.VISIBLE);
            tvMsgNum2.setText(unReadNum + "");
            tvMsgNum.setVisibility(View.GONE);
            if (unReadNum > 99) {
                tvMsgNum2.setText("99+");
            }
        } else if (unReadNum > 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(unReadNum + "");
            tvMsgNum2.setVisibility(View.GONE);
        } else {
            tvMsgNum.setVisibility(View.GONE);
            tvMsgNum2.setVisibility(View.GONE);
        }
    }

    @Override
    public void groupInfo(GroupInfoEntity groupInfoEntity) {
        // A non-empty remark replaces the title, and the member count from the house data is shown
        // in brackets.
        if (!TextUtils.isEmpty(groupInfoEntity.getRemark())) {
            title = groupInfoEntity.getRemark();
        }
        tvTitle.setText(title + "(" + houseBean.getUsers() + ")");
        groupUserAdapter.setNewData(groupInfoEntity.getList());
        // The stored chat name is updated only when the resulting title differs from the one the
        // screen opened with.
        if (!title.equals(enterTitle)) {
            ChatDawnMsgDao.updateRemark(chatNo, UserManager.getInstance().getUserId(), isShop, title);
        }
    }

    @Override
    public void succeedStr(String title) {
        // Runs after a successful rename: it saves the name locally and collapses the group panel
        // the same way the title toggle does.
        dismissLoadingProgress();
        HToastUtil.showShort("修改成功");
        this.title = title;
        if (houseBean != null) {
            tvTitle.setText(title + "(" + houseBean.getUsers() + ")");
        }
        ChatDawnMsgDao.updateRemark(chatNo, UserManager.getInstance().getUserId(), isShop, title);
        isExpand = false;
        llGroup.setVisibility(View.GONE);
        if (!isHide) {
            llHouse.setVisibility(View.VISIBLE);
        }
        ivArrow.setImageResource(R.drawable.icon_chat_down);
    }

    @Override
    public void groupQuit(String s) {
        // After leaving the group, the room's local data is removed and the screen closes.
        dismissLoadingProgress();
        HToastUtil.showShort("已退出群聊");
        ChatDawnMsgDao.remove(chatNo, UserManager.getInstance().getUserId());
        finish();
    }

    private void showDeleteDialog() {
        // One dialog is created and reused; confirming shows a wait dialog and asks the server to
        // remove the user from this room.
        if (deleteDialog == null) {
            deleteDialog = new SingleDialog(this);
        }
        deleteDialog.show();
        deleteDialog.setTitle("确定退出本群？退出本群后，所有相关信息将丢失");
        deleteDialog.setOnConfirmListener(() -> {
            showRequestDialog();
            groupQuitPresenter.groupQuit(chatNo);
        });
    }

    /**
     * 修改备注后刷新标题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFiltrateEvent(GroupUpdateEvent groupUpdateEvent) {
        // Receives rename events on the main thread and updates the title and the stored remark;
        // the title text changes only once house data has arrived.
        String remark = groupUpdateEvent.getRemark();
        if (houseBean != null) {
            tvTitle.setText(remark + "(" + houseBean.getUsers() + ")");
        }
        ChatDawnMsgDao.updateRemark(chatNo, UserManager.getInstance().getUserId(), isShop, remark);
    }

    @Override
    public void salesManHome(SalesManHomeEntity entity) {
        // Opens the agent page for the salesman id returned by the homepage request.
        AgentActivity.start(this, "", "", entity.getId() + "");
    }
}
