/*
 * Runs one chat conversation: it reads the conversation id, peer details and an optional house
 * reference from the launching Intent, shows messages from a local message store in a reversed
 * RecyclerView, and sends text, voice, image and video messages through HheClient. Each onResume
 * registers a live message listener and asks the undo-message presenter for unread history. That
 * callback writes the history to the local store and then requests a synchronization, whose
 * callback reloads the list, joins the room or connects the IM server, and sends the pending house
 * link once. Media is uploaded first, with large videos compressed before that, and the returned
 * URL is sent as a message. Cleanup runs once, either from onPause while finishing or from
 * onDestroy.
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
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.chat.SynchronizationMessageListHandle;
import com.alribex.RealEstate.mvp.chat.SynchronizationMessagePresenter;
import com.alribex.RealEstate.mvp.chat.UndoMessageListHandle;
import com.alribex.RealEstate.mvp.chat.UndoMessageListPresenter;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobileHandle;
import com.alribex.RealEstate.mvp.housing.GetBusinessMobilePresenter;
import com.alribex.RealEstate.mvp.housing.SalesManHomeHandle;
import com.alribex.RealEstate.mvp.housing.SalesManHomePresenter;
import com.alribex.RealEstate.oss.OssUploadUtil;
import com.alribex.RealEstate.oss.UploadCallback;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.home.chat.adapter.ChatCacheMsgAdapter;
import com.alribex.RealEstate.ui.home.chat.entity.MsgChatListEntity;
import com.alribex.RealEstate.ui.home.chat.entity.UnreadMsgEntity;
import com.alribex.RealEstate.ui.home.chat.entity.UnreadMsgListEntity;
import com.alribex.RealEstate.ui.home.chat.view.ChatInputView;
import com.alribex.RealEstate.ui.home.chat.voice.VoicePlayClickListener;
import com.alribex.RealEstate.ui.home.chat.voice.VoiceRecorderView;
import com.alribex.RealEstate.ui.home.entity.GetBusinessMobileEntity;
import com.alribex.RealEstate.ui.home.entity.SalesManHomeEntity;
import com.alribex.RealEstate.ui.msg.entity.ChatListEvent;
import com.alribex.RealEstate.utils.AppInfo;
import com.alribex.RealEstate.utils.DateUtils;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.FileSizeUtil;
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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.iceteck.silicompressorr.videocompressor.VideoCompress;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.FileUtil;
import com.sellano.common_sdk.utils.HToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the callbacks of the four injected presenters. Unread history and synchronization
 * results land in undoMessageList and synchronizationMessage, salesman lookups in salesManHome,
 * and phone lookups in getBusinessMobile. Load errors from any of them arrive in onLoadFail.
 */
public class ChatActivity extends BaseMvpActivity implements UndoMessageListHandle, SynchronizationMessageListHandle, SalesManHomeHandle, GetBusinessMobileHandle {

    /**
     * Parallel arrays handed to ChatInputView.initView: the name at index i belongs to the icon at
     * index i, so both must keep the same length and order.
     */
    private static int[] itemNamesSingle = {R.string.attach_xiangce, R.string.attach_paishe};
    private static int[] itemIconsSingle = {R.drawable.album, R.drawable.camera};

    private String TAG = "ChatActivity.class";
    @BindView(R.id.inputView)
    ChatInputView mInputView;

    private Context mContext = ChatActivity.this;
    /**
     * Passed unchanged to the adapter as its chat type.
     */
    private String chat_type = "1";
    private String chatNo;
    private String title;
    private String houseId;
    private String houseType;
    private String auser_id;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @InjectPresenter
    UndoMessageListPresenter mUndoMessageListPresenter;
    private boolean isSendJoinRoom;
    private ChatCacheMsgAdapter mAdapter;
    @InjectPresenter
    SynchronizationMessagePresenter synchronizationMessagePresenter;

    /**
     * Request codes for the gallery picker; onActivityResult matches them to tell an image pick
     * from a video pick.
     */
    private final int REQUEST_PIC = 1005;
    private final int REQUEST_VIDEO = 1006;
    /**
     * Queue of picked images still to be uploaded. Index 0 is the one currently uploading, and
     * upFile removes it before starting the next.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Result of the last video pick; only its first entry is read.
     */
    private List<LocalMedia> selectListv = new ArrayList<>();
    /**
     * Offset into the local store for findAllMsg. It is reset to 0 on every resume so the newest
     * page is reloaded, and set to the adapter size when older messages are pulled in.
     */
    private int start = 0;

    private String avatar;
    /**
     * Passed as the last flag to every HheClient and ChatDawnMsgDao call here; nothing in this
     * class sets it to true.
     */
    private Boolean isShop = false;
    /**
     * Holds the page most recently read from the local store by refresh, sync or the error
     * fallback.
     */
    List<ChatMsg> chatMsgEntity = new ArrayList<>();
    private int screenHeight;
    private int screenWidth;
    /**
     * Guards showCallView so the floating call button is added to the window at most once per
     * activity instance, even though unread history is fetched on every resume.
     */
    private boolean hasView;
    /**
     * Running video compression, kept so destroyAll can cancel it if it has not finished.
     */
    VideoCompress.VideoCompressTask task;
    @BindView(R.id.tv_msg_num2)
    TextView tvMsgNum2;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_call)
    ImageView ivCall;

    /**
     * Every value travels as an Intent extra. A non-empty houseId makes synchronizationMessage
     * send a LINK message once, and type is forwarded with it as houseType.
     */
    public static void start(Context context, String chat_no, String userId, String nickname, String avatar, String houseId, String type) {
        context.startActivity(new Intent(context, ChatActivity.class).putExtra(PreConst.chat_no, chat_no).
                putExtra(PreConst.nickname, nickname).putExtra(PreConst.avatar, avatar).putExtra(PreConst.house_id, houseId).putExtra("type", type).putExtra("user_id", userId));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }


    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void createView() {
        // Applies status-bar padding to the top bar and lets the library resize for the soft
        // keyboard. Dark status-bar icons are requested, and the navigation bar is left alone.
        ImmersionBar.with(this).titleBar(llTop).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarEnable(false)
                .init();
        chatNo = getIntent().getStringExtra(PreConst.chat_no);
        avatar = getIntent().getStringExtra(PreConst.avatar);
        title = getIntent().getStringExtra(PreConst.nickname);
        tvTitle.setText(title);
        houseId = getIntent().getStringExtra(PreConst.house_id);
        houseType = getIntent().getStringExtra("type");
        auser_id = getIntent().getStringExtra("user_id");
        // The input view also receives the refresh layout and the chat id, so it can act on them
        // directly.
        mInputView.initView(ChatActivity.this, mRefreshLayout, itemNamesSingle, itemIconsSingle, chatNo, true, "1");
        mInputView.setInputViewLisenter(new MyInputViewLisenter());
        // Screen size is cached here because showCallView positions the floating button from the
        // bottom-right corner.
        screenHeight = DensityUtil.getScreenHeight(this);
        screenWidth = DensityUtil.getScreenWidth(this);
    }

    @Override
    protected void loadData() {
        initMatters();
        // Posts an event carrying code 100 and this chat id on the default EventBus, so
        // subscribers elsewhere can react to this conversation being opened.
        ChatListEvent chatListEvent = new ChatListEvent(100);
        chatListEvent.setChatId(chatNo);
        EventBus.getDefault().post(chatListEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i("onResume");
        // Starting again at offset 0 means the following sync reload replaces the list with the
        // newest page instead of appending.
        start = 0;
        // Runs before the history request so that live messages arriving during the fetch still
        // reach the list; destroyAll clears this listener again.
        initMsg();
        HheClient.initData(chatNo, isShop);
        getHistory();
    }

    /**
     * Called only after synchronization succeeds with a token and a running IM service, or when
     * there is no token at all.
     */
    public void inRoom() {
        HheClient.joinRoom(chatNo, isShop);
    }

    public void outRoom() {
        HheClient.outRoom(chatNo, isShop);
    }

    //参数初始化
    private void initMatters() {
        initRefresh();
        initRv();
        getUnReadNum();
    }

    /**
     * Both the call icon and the floating call view request the business number for auser_id;
     * getBusinessMobile then opens the dialer with it.
     */
    @OnClick({R.id.left_layout, R.id.iv_call})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                getBusinessMobilePresenter.getBusinessMobile(auser_id, "", "0", "");
                break;
            case R.id.left_layout:
                finish();
                break;
        }
    }


    private void initRefresh() {
        // Loads older messages. With start set to the current item count, for example 20 items
        // loaded, findAllMsg reads from offset 20, and addData appends them at the end of the data
        // list, which the reversed layout draws at the top. An empty result changes nothing.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Closes the refresh indicator after a 200 ms delay whatever the query returns.
            mRefreshLayout.finishRefresh(200);
            start = mAdapter.getDataList().size();
            chatMsgEntity = ChatDawnMsgDao.findAllMsg(chatNo, UserManager.getInstance().getUserId(), start, isShop);
            if (chatMsgEntity.size() > 0) {
                mAdapter.addData(chatMsgEntity);
            }

        });
        mRefreshLayout.setEnableRefresh(true);
    }

    @BindView(R.id.voice_recorder)
    VoiceRecorderView voiceRecorderView;

    private void initRv() {
        // Any touch on the list hides the keyboard and the input panels; returning false leaves
        // scrolling to the RecyclerView.
        rv.setOnTouchListener((v, event) -> {
            if (mInputView != null) {
                mInputView.hideSoftInput();
                mInputView.interceptBackPress();
            }
            return false;
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // In the reversed layout adapter index 0 is drawn at the bottom. The newest message
        // therefore has to sit at index 0, and scrolling to position 0 means scrolling to the
        // newest message.
        manager.setReverseLayout(true);//列表翻转
        manager.setStackFromEnd(true);
        rv.setLayoutManager(manager);
        mAdapter = new ChatCacheMsgAdapter(TAG, mContext, new ArrayList<>(), chat_type, avatar, chatNo);
        rv.setAdapter(mAdapter);
        rv.setNestedScrollingEnabled(false);

        // Fires when the list's bottom edge moves up, for example when the keyboard opens. Posting
        // the scroll lets it run after the new layout, so the newest message stays visible above
        // the input.
        rv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    rv.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter.getItemCount() > 0) {
                                rv.smoothScrollToPosition(0);
                            }
                        }
                    });
                }
            }
        });

        // Touching a voice item marks that message id as read in the local store. Tapping a user
        // loads that salesman's page, which salesManHome then opens.
        mAdapter.setVoiceViewLisenter(new ChatCacheMsgAdapter.VoiceViewLisenter() {
            @Override
            public void onPressToSpeakBtnTouch(String id) {
                ChatDawnMsgDao.updateNoreads(chatNo, UserManager.getInstance().getUserId(), id);
            }

            @Override
            public void onClickUser(String user_id) {
                salesManHomePresenter.salesmanHomepage(user_id);
            }
        });
    }


    private void getHistory() {
        // chatNo must be a decimal integer string; Integer.valueOf throws NumberFormatException
        // for anything else, including null.
        mUndoMessageListPresenter.undoMessageList(Integer.valueOf(chatNo));
    }

    private void initMsg() {
        // Messages for other chat ids are ignored. For this chat the conversation row is upserted
        // with zero unread and a time in whole seconds, for example 12345 ms gives "12". The
        // message is then shown and the list scrolled down.
        HheClient.getInstance().setMsgListener((msg, err) -> {
            if (msg != null) {
                if (chatNo.equals(msg.getChat_id())) {
                    ChatListMsg msg1 = new ChatListMsg();
                    msg1.setUser_avatar(avatar);
                    msg1.setUser_nickname(title);
                    msg1.setChat_id(chatNo);
                    msg1.setCreate_time("" + System.currentTimeMillis() / 1000);
                    msg1.setNoreads(0);
                    msg1.setContent("");
                    msg1.setUid(UserManager.getInstance().getUserId());
                    ChatDawnMsgDao.insertChatList(msg1, false);
                    //消息展示在列表中
                    if (!msg.getUser_id().equals(UserManager.getInstance().getUserId())) {
                        msg.setComMeg(true);
                    } else {
                        msg.setComMeg(false);
                    }
                    // In the reversed layout, inserting at index 0 puts the message at the bottom.
                    // An empty list uses addData instead.
                    if (mAdapter.getDataList().size() > 0) {
                        mAdapter.addDatatofirst(msg, 0);
                    } else {
                        mAdapter.addData(msg);
                    }
                    scrollBottom();
                }
            }
        });
    }


    /**
     * Scrolls to the newest message twice: once after 200 ms, and again at 450 ms only if the list
     * is still not at the end of its scroll range. This covers layouts that had not settled at the
     * first attempt.
     */
    private void scrollBottom() {
        rv.postDelayed(() -> {
            if (rv != null) {
                rv.scrollToPosition(0);
            }
        }, 200);
        rv.postDelayed(() -> {
            if (rv != null) {
                if (!isSlideToBottom(rv)) {
                    rv.scrollToPosition(0);
                }
            }
        }, 450);
    }


    /**
     * 判断RecyclerView是否已经滑到了底部
     */
    private boolean isSlideToBottom(RecyclerView rv) {
        if (rv == null) {
            return false;
        }
        // Example: extent 1000 plus offset 500 against a range of 1500 gives 1500 >= 1500, so this
        // counts as the end.
        if (rv.computeVerticalScrollExtent() + rv.computeVerticalScrollOffset()
                >= rv.computeVerticalScrollRange()) {
            return true;
        }
        return false;
    }

    @Override
    public void undoMessageList(UnreadMsgListEntity entity) {
        List<UnreadMsgEntity> list = entity.getList();
        mRefreshLayout.finishRefresh();
        if (entity.getIs_mobile().equals("1")) {
            if (!hasView) {
                showCallView();
                hasView = true;
            }
            mobile = entity.getMobile();
        }
        getData(list);
        synchronizationMessagePresenter.synchronizationMessage();
    }


    /**
     * Converts server entries into ChatMsg rows and inserts each into the local store without
     * touching the adapter. The current user decides comMeg, which is true for messages from
     * anyone else.
     */
    private void getData(List<UnreadMsgEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            ChatMsg chatMsg = new ChatMsg();
            chatMsg.setMsg_id("" + list.get(i).getMsg_id());
            chatMsg.setChat_id("" + list.get(i).getChat_id());
            chatMsg.setType(list.get(i).getType());
            chatMsg.setContent(list.get(i).getContent());
            chatMsg.setUri(list.get(i).getUri());
            // LINK payloads are round-tripped through fastjson into ChatMsgEntity.Extras, and a
            // msg_code of "0" turns the type into LINK_FAILURE. The extras are then stored as Gson
            // JSON, while other types store data through String.valueOf, so a null becomes "null".
            if (list.get(i).getType().equals("LINK")) {
                String string = JSONObject.toJSONString(list.get(i).getData());
                JSONObject jsonObject = JSONObject.parseObject(string);
                ChatMsgEntity.Extras e = JSONObject.toJavaObject(jsonObject, ChatMsgEntity.Extras.class);
                if (e.getMsg_code().equals("0")) {
                    chatMsg.setType("LINK_FAILURE");
                }
                Gson gson = new Gson();
                String data = gson.toJson(e);
                chatMsg.setExtras(data);
            } else {
                chatMsg.setData(String.valueOf(list.get(i).getData()));
            }
            chatMsg.setUser_id("" + list.get(i).getUser_id());
            chatMsg.setEven_user_id("");
            chatMsg.setUser_nickname(list.get(i).getUser_nickname());
            chatMsg.setUser_avatar(list.get(i).getUser_avatar());
            chatMsg.setEvent_user_nickname(list.get(i).getEvent_user_nickname());
            if (!UserManager.getInstance().getUserId().equals(list.get(i).getUser_id())) {
                chatMsg.setComMeg(true);
            } else {
                chatMsg.setComMeg(false);
            }
            chatMsg.setUid(UserManager.getInstance().getUserId());
            // A create_time of "100" is stored as "101". Because String.valueOf turns null data
            // into "null", which is not empty, null data also takes the +1 path; create_time must
            // parse as a long here.
            if (list.get(i).getType().equals("TEXT")) {//文字加一秒
                if (!TextUtils.isEmpty(String.valueOf(list.get(i).getData()))) {
                    chatMsg.setCreate_time("" + (Long.parseLong(list.get(i).getCreate_time()) + 1));
                } else {
                    chatMsg.setCreate_time("" + list.get(i).getCreate_time());
                }
            } else {
                chatMsg.setCreate_time("" + list.get(i).getCreate_time());
            }
            // Compares against the last time already stored for this chat, which is the previously
            // inserted message, so whether to show a timestamp depends on insert order.
            chatMsg.setShowTime(DateUtils.isShowTime(ChatDawnMsgDao.findLastTime(chatNo, UserManager.getInstance().getUserId(), false), list.get(i).getCreate_time()));
            chatMsg.setAuth(list.get(i).getAuth());
            ChatDawnMsgDao.insertMsg(chatMsg);
        }
    }

    @Override
    public void onLoadFail(String errorMsg) {
        //不存在业务员
        if (errorMsg.contains("不存在业务员")) {

        } else {
            HToastUtil.showShort(errorMsg);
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
    }

    @Override
    public void synchronizationMessage(List<MsgChatListEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getChat_id().equals(chatNo)) {
                getData(list.get(i).getList());
                break;
            }
        }
        chatMsgEntity = ChatDawnMsgDao.findAllMsg(chatNo, UserManager.getInstance().getUserId(), start, isShop);
        if (chatMsgEntity.size() > 0) {
            mAdapter.getDataList().clear();
            mAdapter.addData(chatMsgEntity);
        }
        if (start == 0) {
            scrollBottom();
        }
        // The room is joined and the pending link sent when there is no token or the IM service is
        // running; otherwise only a connection to the IM server is started.
        if (!UserManager.getInstance().hasToken() || CarpImService.isServiceRunning(mContext)) {
            inRoom();
            if (!TextUtils.isEmpty(houseId)) {
                HheClient.sendTextMsg(chatNo, "LINK", "", houseId, houseType, "", "", "0", isShop);
                // Clearing houseId means later resumes, which repeat this whole chain, do not send
                // the same link again.
                houseId = "";
            }
        } else {
            HheClient.connectIMServer(UserManager.getInstance().getUserId());
        }
    }

    /**
     * 选择发送照片或视频
     */
    private void showSelectVideoPicDialog() {
        // Item 0 opens the image picker and item 1 the video picker, matching the switch below.
        String[] listItems = new String[]{getString(R.string.pic), getString(R.string.video)};
        new AlertDialog.Builder(mContext)
                .setItems(listItems, (dialog, which) -> {
                    switch (which) {
                        case 0://选取照片
                            chooseImage();
                            break;
                        case 1://视频
                            chooseVideo();
                            break;
                    }
                    dialog.dismiss();
                })
                .show();
    }

    public void chooseImage() {
        // Multi-select of one to nine images with compression on; the result returns under
        // REQUEST_PIC and is uploaded one at a time from the compressed paths.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)
                .minimumCompressSize(10)//kb
                .cropCompressQuality(10)// 裁剪压缩质量
                .glideOverride(160, 160)// 裁剪宽高 单位是px
                .withAspectRatio(16, 9)// 裁剪比例
                .hideBottomControls(false)
                .isGif(false)// 是否显示gif
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .forResult(REQUEST_PIC);
    }

    public void chooseVideo() {
        // Single video, at most 61 seconds long, with no camera button; the result returns under
        // REQUEST_VIDEO.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)// 单选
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
        // Only RESULT_OK picker results use the request code. Codes 101 and 102 are result codes
        // set by CameraActivity, and 33 closes the chat.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PIC:
                    selectList.clear();
                    // The new list replaces the old queue. Only its head is uploaded here, and
                    // upFile's callbacks feed the remaining images after it.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (!NetWorkUtils.isNetworkConnected(mContext)) {
                        HToastUtil.showShort(getString(R.string.net_err));
                        return;
                    }
                    // Relies on the picker's minimum of one selection, since get(0) throws on an
                    // empty list.
                    upFile(selectList.get(0).getCompressPath(), 5, "", "");

                    break;
                case REQUEST_VIDEO:
                    selectListv = PictureSelector.obtainMultipleResult(data);
                    String path = selectListv.get(0).getPath();
                    // A content URI is turned into a file path, because the size check and
                    // compression below need a path.
                    if (path.contains("content://")) {
                        path = AppInfo.getRealPathFromUri(this, path);
                    }
                    // The duration in milliseconds is formatted and split on ":" into minutes and
                    // seconds; for example "01:05" gives 1 * 60 + 5 = 65.
                    String timeStr = DateUtils.stampToDate(selectListv.get(0).getDuration() + "");//视频时长
                    String[] timeArr = timeStr.split(":");
                    int minute = Integer.parseInt(timeArr[0]);
                    int second = Integer.parseInt(timeArr[1]);
                    int totle = minute * 60 + second;
                    LogUtil.e("视频时长=" + totle);
                    if (!NetWorkUtils.isNetworkConnected(mContext)) {
                        HToastUtil.showShort(R.string.net_err);
                        return;
                    }
                    double size = FileSizeUtil.getFileOrFilesSize(path, 3);
                    LogUtil.e("视频大小" + size);
                    // A video whose measured size is above 10 is compressed first, and compression
                    // uploads it when done; smaller ones upload directly as type 7.
                    if (size > 10) {
                        compression(path, "VIDEO", totle + "");
                    } else {
                        upFile(path, 7, "", totle + "");
                    }
                    // Emptying the image queue keeps a video upload from continuing an earlier
                    // image chain.
                    selectList.clear();
                    break;
            }
        }
        //从拍摄页面回调
        else if (resultCode == 101) {
            if (!NetWorkUtils.isNetworkConnected(mContext)) {
                HToastUtil.showShort(R.string.net_err);
                return;
            }
            // The result Intent must be non-null and carry a "path" extra. Result 101 sends it as
            // an image, and result 102 as a video whose duration is read from the file.
            String path101 = data.getStringExtra("path");
            upFile(path101, 5, "", "");
        } else if (resultCode == 102) {
            if (!NetWorkUtils.isNetworkConnected(mContext)) {
                HToastUtil.showShort(R.string.net_err);
                return;
            }
            String pathpng = data.getStringExtra("path");
            int totle = getVideoDuration(pathpng);
            upFile(pathpng, 7, "", totle + "");
        } else if (resultCode == 33) {
            finish();
        }
    }

    /**
     * Path of the compressed copy; reset at the start of each compression and deleted after a
     * successful video upload.
     */
    private String outPath;

    //压缩视频，完成后上传
    private void compression(String sourePath, String type, String time) {
        showProgressDialog("压缩视频中，请稍候...");
        outPath = "";
        try {
            // The output goes into a fixed folder under the public Movies directory, which is
            // created when it does not exist.
            File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/hhe/RealEstate/videos");
            if (!out.exists()) {
                out.mkdirs();
            }
            String mOutPutFileDirPath = out.getPath();
            // The substring keeps the leading slash, so "/a/b/v.mp4" gives "/v.mp4", which is
            // appended directly to the folder path.
            String fileName = sourePath.substring(sourePath.lastIndexOf("/"));
            outPath = mOutPutFileDirPath + fileName;
            task = VideoCompress.compressVideoMedium(sourePath, outPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess() {
                    LogUtil.e("压缩后视频大小" + FileSizeUtil.getFileOrFilesSize(outPath, 3));
                    // upFile dismisses the compression dialog before showing its own sending
                    // dialog, so the two dialogs never stack.
                    upFile(outPath, 7, "", time);
                }

                @Override
                public void onFail() {
                    HToastUtil.showShort("视频压缩失败");
                    dismissLoadingProgress();
                }

                @Override
                public void onProgress(float percent) {
                    System.out.println("onProgress" + percent);
                    //目前进度
                    if (progressDialog != null && progressDialog.isShowing()) {
                        showProgressDialog("压缩视频中" + (int) percent + "%，请稍候...");
                    }

                }
            });
        } catch (Exception ex) {
            LogUtil.e("compression exception: " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Type 5 is sent as IMAGES, 6 as MIC and 7 as VIDEO, each with the uploaded URL; onlyId and
     * time are passed through unchanged. Both callbacks post their work to the UI thread before
     * touching the queue or sending.
     */
    private void upFile(String path, int type, String onlyId, String time) {
        dismissLoadingProgress();
        showProgressDialog("发送中，请稍候...");
        OssUploadUtil.upLoadFile(path, type, new UploadCallback() {
            @Override
            public void onUploadFileSuccess(String url) {
                super.onUploadFileSuccess(url);
                dismissLoadingProgress();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 5) {
                            HheClient.sendTextMsg(chatNo, "IMAGES", onlyId, url, time, "", "", "0", isShop);
                            if (selectList.size() > 0) {
                                // The image just sent is removed from the head of the queue; the
                                // chain stops when the queue is empty. A failed upload also moves
                                // on to the next one.
                                selectList.remove(0);
                            }
                            // An empty queue ends the chain; otherwise the next head image is
                            // uploaded 200 ms after this send.
                            if (selectList.size() == 0) {
                                return;
                            }
                            new Handler().postDelayed(() -> {
                                upFile(selectList.get(0).getCompressPath(), 5, "", "");
                            }, 200);
                        } else if (type == 6) {
                            HheClient.sendTextMsg(chatNo, "MIC", onlyId, url, time, "", "", "0", isShop);
                        } else if (type == 7) {
                            // Deletes the compressed copy at outPath once the video URL exists, so
                            // the temporary file does not remain in the Movies folder.
                            if (!TextUtils.isEmpty(outPath)) {
                                File file = new File(outPath);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                            HheClient.sendTextMsg(chatNo, "VIDEO", onlyId, url, time, "", "", "0", isShop);
                        }
                    }
                });

            }

            @Override
            public void onUploadFileFail(String message) {
                super.onUploadFileFail(message);
                dismissLoadingProgress();
                runOnUiThread(() -> {
                    if (type == 5) {
                        HToastUtil.showShort("图片上传失败");
                        if (selectList.size() > 0) {
                            selectList.remove(0);
                        }
                        if (selectList.size() > 0) {
                            upFile(selectList.get(0).getCompressPath(), 5, "", "");
                        }
                    } else if (type == 6) {
                        HToastUtil.showShort("语音上传失败");
                    } else if (type == 7) {
                        HToastUtil.showShort("视频上传失败");
                    }
                });

            }
        });
    }


    private final int GET_PERMISSION_WRITE_EXTERNAL = 101;
    /**
     * Request code used by getAudioPermissions for the audio permission prompt.
     */
    private final int GET_PERMISSION_RECORD_AUDIO = 102;
    private final int GET_PERMISSION_CAMERA = 103;

    /**
     * Only on API 23 and above, and only when RECORD_AUDIO is not yet granted, this shows the
     * system prompt; the answer returns through onRequestPermissionsResult.
     */
    private void getAudioPermissions() {
        //获取录音权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果 API level 是大于等于 23(Android 6.0) 时
            //判断是否具有权限
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                //请求权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, GET_PERMISSION_RECORD_AUDIO);
            }
        }
    }

    /**
     * CameraActivity opens under request code 100 only when all three permissions are granted;
     * below API 23 it opens directly. Its output returns as result code 101 or 102.
     */
    private void getPermissions(String type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.RECORD_AUDIO)
                    .permission(Permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                startActivityForResult(new Intent(mContext, CameraActivity.class).putExtra("type", type), 100);
                            }
                        }
                    });
        } else {
            startActivityForResult(new Intent(mContext, CameraActivity.class).putExtra("type", type), 100);
        }


    }

    private final int REQUEST_EXTERNAL_STORAGE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 1 is handled: a denied first permission leads straight on to the
            // audio permission request.
            case REQUEST_EXTERNAL_STORAGE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    getAudioPermissions();
                }
                break;
            }
        }
    }

    /**
     * Folder cleared by destroyAll when it is non-null.
     */
    File f;

    /**
     * Routes input-panel events. Album opens the image/video choice, camera asks for permissions
     * and opens CameraActivity, press-to-speak records and uploads voice, and send posts text. The
     * remaining callbacks do nothing.
     */
    private class MyInputViewLisenter implements ChatInputView.InputViewLisenter {

        @Override
        public void onLiveItemClicked() {
            //直播
        }

        @Override
        public void onVideoCallItemClicked() {
            //视频
        }

        @Override
        public void onAudioCallItemClicked() {
            //语音
        }

        @Override
        public void onLocationItemClicked() {
            //位置
        }

        @Override
        public void onGiftItemClicked() {
            //礼物
        }

        @Override
        public void onHongbaoItemClicked() {
            //红包
        }

        @Override
        public void onTransferItemClicked() {
            //转账
        }


        @Override
        public void onAlbumItemClicked() {
            //相册
            showSelectVideoPicDialog();
        }

        @Override
        public void onCameraItemClicked() {
            //拍摄
            getPermissions(PreConst.both);//跳转拍摄页面

        }

        @Override
        public void onPicClicked() {//单张图片

        }


        @Override
        public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
            //按住说话，录音完成后上传
            return voiceRecorderView.onPressToSpeakBtnTouch(v, event, (path, length) -> {
                if (!NetWorkUtils.isNetworkConnected(mContext)) {
                    ToastUtil.showShort(mContext, getString(R.string.net_err));
                    return;
                }
                upFile(path, 6, "", length + "");
            });
        }


        @Override
        public boolean onEditTextLongClick() {
            return false;
        }

        @Override
        public void onCameraItemClicked(String path) {

        }

        @Override
        public void onSendButtonClicked(String content) {//点击发送按钮，发送内容
            //文本消息
            if (!NetWorkUtils.isNetworkConnected(ChatActivity.this)) {
                ToastUtil.showShort(ChatActivity.this, R.string.net_err);
                return;
            }
            // Nothing is added to the adapter here; the list only changes through the message
            // listener or a reload from the store.
            HheClient.sendTextMsg(chatNo, "TEXT", content, "", "", "", "", "0", isShop);
        }

        @Override
        public void onEditTextUp() {

        }

        @Override
        public void onEmojiClicked() {

        }

        @Override
        public void msgReward() {
            //打赏

        }

        @Override
        public void msgProblem() {
            //问题
        }

        @Override
        public void msgBomb(boolean burnAfterReading) {
            //阅后即焚
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyAll();
    }

    /**
     * 保证释放操作只执行一次
     */
    private boolean isDestroyed = false;

    /**
     * Clears the message listener first, so no new messages reach the adapter. It then resets the
     * client's current chat, leaves the room, and marks this chat read. Finally it cancels HTTP
     * calls tagged with TAG, clears the folder, cancels unfinished compression, and stops any
     * voice playback.
     */
    private void destroyAll() {
        if (isDestroyed) {
            return;
        }
        isDestroyed = true;
        LogUtil.e("chat333");
        HheClient.getInstance().setMsgListener(null);
        HheClient.initData("", false);
        outRoom();
        ChatDawnMsgDao.updateNoreads(chatNo, UserManager.getInstance().getUserId(), isShop);
        HttpUtil.cancel(TAG);
        if (f != null) {
            FileUtil.clearFolder(f);
        }
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
        //停止播放
        if (VoicePlayClickListener.isPlaying) {
            VoicePlayClickListener.currentPlayListener.stopPlayVoice();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.isFinishing()) {
            destroyAll();
        }
    }

    //获取视频时长（秒）
    private int getVideoDuration(String mUri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mUri);

            // 毫秒转为秒
            return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds the unread counts of every other conversation to the system message count. The badge
     * shows 1 to 9 in tvMsgNum, 10 to 99 in tvMsgNum2, and "99+" above 99, with both hidden
     * otherwise. For example 3 + 8 = 11 shows "11" in tvMsgNum2.
     */
    private void getUnReadNum() {
        int num = 0;
        List<ChatListMsg> chatListMsgS = ChatDawnMsgDao.findAllChatList(UserManager.getInstance().getUserId(), false);
        for (int i = 0; i < chatListMsgS.size(); i++) {
            if (!chatNo.equals(chatListMsgS.get(i).getChat_id())) {
                num += chatListMsgS.get(i).getNoreads();
            }
        }
        int num1 = UserManager.getInstance().getSysMsgNum();
        int totle = num + num1;


        if (totle > 9) {
            tvMsgNum2.setVisibility(View.VISIBLE);
            tvMsgNum2.setText(totle + "");
            tvMsgNum.setVisibility(View.GONE);
            if (totle > 99) {
                tvMsgNum2.setText("99+");
            }
        } else if (totle > 0) {
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(totle + "");
            tvMsgNum2.setVisibility(View.GONE);
        } else {
            tvMsgNum.setVisibility(View.GONE);
            tvMsgNum2.setVisibility(View.GONE);
        }
    }

    @InjectPresenter
    SalesManHomePresenter salesManHomePresenter;
    @InjectPresenter
    GetBusinessMobilePresenter getBusinessMobilePresenter;

    @Override
    public void salesManHome(SalesManHomeEntity salesManHomeEntity) {
        AgentActivity.start(this, "", "", salesManHomeEntity.getId() + "", true);
    }

    @Override
    public void getBusinessMobile(GetBusinessMobileEntity getBusinessMobileEntity, GetBusinessMobileEntity getBusinessMobileEntity1, String errorMsg) {
        HToastUtil.showShort(errorMsg + "\n" + getBusinessMobileEntity1.getExpire());
        String mobileNu = getBusinessMobileEntity.getMiddleNumber();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileNu));
        startActivity(intent);


    }

    private String mobile;

    //显示移动窗口view
    private void showCallView() {

        // Inflated without a parent, so the layout params set below decide its size and position.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_window_call, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Offsets are measured from the bottom-right corner. On a 2000 px tall screen at density
        // 3, the top margin is 2000 - 180 * 3 = 1460 px.
        layoutParams.topMargin = screenHeight - DensityUtil.dip2px((this), 180);
        layoutParams.leftMargin = screenWidth - DensityUtil.dip2px((this), 76);
        // Tapping the floating view starts the same business-number request as the call icon.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBusinessMobilePresenter.getBusinessMobile(auser_id, "", "0", "");
            }
        });
        // 将布局添加到parent上
        FrameLayout parent = (FrameLayout) getWindow().getDecorView();
        parent.addView(view, layoutParams);
    }
}
