/*
 * Renders a chat conversation in a RecyclerView from a mutable list of ChatMsg records, choosing
 * one of twelve row layouts from each message's type string and whether it came from the other
 * side (isComMeg). getItemViewType maps a message to a code, onCreateViewHolder inflates the
 * matching layout and ViewHolder looks up only the child views that layout has, and
 * onBindViewHolder fills avatar, name, time and then dispatches to a per-type helper for text,
 * image, video, voice or house-card rows. Outgoing rows show send progress or a failure icon from
 * the message status, and tapping the failure icon asks HheClient to resend. The list, the resend
 * position, the voice state string, the click-debounce time and one rotate animation are shared
 * adapter state that callers mutate through the public add/replace/set methods.
 */
package com.alribex.RealEstate.ui.home.chat.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.media.VideoPlayerActivity;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.chat.SinglePicActivity;
import com.alribex.RealEstate.ui.home.chat.view.PopupList;
import com.alribex.RealEstate.ui.home.chat.voice.VoicePlayClickListener;
import com.alribex.RealEstate.ui.home.office.OfficeDetailActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.home.rent_house.adapter.RentCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailActivity;
import com.alribex.RealEstate.ui.home.second_hand.adapter.SecondCharacteristicAdapter;
import com.alribex.RealEstate.ui.start.MyClickableSpan;
import com.alribex.RealEstate.utils.ChatTimeUtil;
import com.alribex.RealEstate.utils.DateUtils;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.fenretra.im_lib.HheClient;
import com.fenretra.im_lib.box.chat_msg.ChatMsg;
import com.fenretra.im_lib.entity.ChatMsgEntity;
import com.fenretra.im_lib.utils.JsonUtil;
import com.fenretra.im_lib.utils.NetWorkUtils;
import com.fenretra.im_lib.utils.ToastUtil;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The adapter keeps the caller's list by reference, so the add and replace methods below and
 * getDataList all work on the same ArrayList the caller passed in.
 */
public class ChatCacheMsgAdapter extends RecyclerView.Adapter<ChatCacheMsgAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ChatMsg> dataList;
    private String chat_type;
    private String avatar;
    private String chatNo;
    private String TAG;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder,
     * onBindViewHolder and the ViewHolder constructor; the FROM codes inflate left-side layouts
     * for messages where isComMeg is true, the others use right-side layouts.
     */
    private final int NOTICE = 0;
    private final int MSG_FROM = 1;
    private final int MSG_TO = 2;
    private final int PIC_FROM = 3;
    private final int PIC_TO = 4;
    private final int VIDEO_FROM = 5;
    private final int VIDEO_TO = 6;
    private final int VOICE_FROM = 7;
    private final int VOICE_TO = 8;
    private final int LINK = 9;
    private final int LINK_FAILURE = 10;
    private final int LINK_FROM = 11;
    /**
     * Index of the outgoing message whose failure icon was last tapped; stays -1 until the first
     * tap.
     */
    private int position = -1;

    /**
     * Compared against API_URI plus a voice message's uri when binding an incoming voice row; a
     * match marks that message as listened to and hides its unread dot.
     */
    String voiceState = "1";
    /**
     * Reused by every long-press popup: it is cleared and refilled on each long press, and the
     * popup click handler indexes into it with the tapped item position.
     */
    private List<String> popupMenuItemList = new ArrayList<>();

    /**
     * One timestamp shared by every image row's click listener, so a tap on any image within 1000
     * ms of the previous accepted tap on any image is ignored.
     */
    long mLastClickTime = 0;

    /**
     * chat_type "1" makes incoming rows use the avatar passed here and hides the sender name
     * block; any other value uses each message's own avatar and nickname.
     */
    public ChatCacheMsgAdapter(String TAG, Context context, ArrayList<ChatMsg> dataList, String chat_type, String avatar, String chatNo) {
        this.context = context;
        this.dataList = dataList;
        this.chatNo = chatNo;
        this.chat_type = chat_type;
        this.TAG = TAG;
        this.avatar = avatar;
    }

    /**
     * Called from the failure-icon click handler in resendInfo before the resend is requested, so
     * a caller reading getResendPosition afterwards gets the row that is being resent.
     */
    public void setResendPosition(int position) {
        this.position = position;
    }

    public int getResendPosition() {
        return position;
    }

    /**
     * Guards the asynchronous Glide callbacks: the holder may have been recycled for another
     * message by the time the bitmap arrives, so this checks that the holder's current adapter
     * position is valid and still holds this exact object (reference comparison, not equals).
     */
    private boolean isBoundTo(ViewHolder holder, ChatMsg msg) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < dataList.size() && dataList.get(pos) == msg;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Tests are tried top to bottom and the first match wins. TEXT and QUIZ share the text
     * layouts, SYSTEM and REWARD share the notice layout, LINK_FAILURE ignores direction, and
     * REPLY is shown as text when it has no uri and as voice when it has one. A type not listed,
     * for example "FOO" from the other side, falls through to MSG_FROM and is drawn as incoming
     * text.
     */
    @Override
    public int getItemViewType(int position) {

        if ((dataList.get(position).getType().equals("TEXT") || dataList.get(position).getType().equals("QUIZ")) && dataList.get(position).isComMeg()) {
            return MSG_FROM;
        } else if ((dataList.get(position).getType().equals("TEXT") || dataList.get(position).getType().equals("QUIZ")) && !dataList.get(position).isComMeg()) {
            return MSG_TO;
        } else if (dataList.get(position).getType().equals("IMAGES") && dataList.get(position).isComMeg()) {
            return PIC_FROM;
        } else if (dataList.get(position).getType().equals("IMAGES") && !dataList.get(position).isComMeg()) {
            return PIC_TO;
        } else if (dataList.get(position).getType().equals("VIDEO") && dataList.get(position).isComMeg()) {
            return VIDEO_FROM;
        } else if (dataList.get(position).getType().equals("VIDEO") && !dataList.get(position).isComMeg()) {
            return VIDEO_TO;
        } else if (dataList.get(position).getType().equals("MIC") && dataList.get(position).isComMeg()) {
            return VOICE_FROM;
        } else if (dataList.get(position).getType().equals("MIC") && !dataList.get(position).isComMeg()) {
            return VOICE_TO;
        } else if (dataList.get(position).getType().equals("LINK") && dataList.get(position).isComMeg()) {
            return LINK_FROM;
        } else if (dataList.get(position).getType().equals("LINK") && !dataList.get(position).isComMeg()) {
            return LINK;
        } else if (dataList.get(position).getType().equals("LINK_FAILURE")) {
            return LINK_FAILURE;
        } else if (dataList.get(position).getType().equals("SYSTEM") || dataList.get(position).getType().equals("REWARD")) {
            return NOTICE;
        } else if (dataList.get(position).getType().equals("REPLY") && dataList.get(position).isComMeg()) {
            // A REPLY carrying a uri uses the voice layout, so showVoice will read its data field
            // as a duration.
            if (TextUtils.isEmpty(dataList.get(position).getUri())) {
                return MSG_FROM;
            } else {
                return VOICE_FROM;
            }

        } else if (dataList.get(position).getType().equals("REPLY") && !dataList.get(position).isComMeg()) {
            if (TextUtils.isEmpty(dataList.get(position).getUri())) {
                return MSG_TO;
            } else {
                return VOICE_TO;
            }
        } else {
            // Any unrecognised type, incoming or outgoing, is drawn with the incoming text layout.
            return MSG_FROM;

        }

    }

    /**
     * Each view-type code inflates its own item layout with attachToRoot false, as RecyclerView
     * requires. getItemViewType only returns the twelve codes handled by the cases, so the default
     * branch is not reached from within this adapter.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        ViewHolder holder;
        switch (viewType) {
            case NOTICE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_notice, parent, false);
                break;
            case MSG_FROM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_leftmsg, parent, false);
                break;
            case MSG_TO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_rightmsg, parent, false);
                break;
            case PIC_FROM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_leftpic, parent, false);
                break;

            case PIC_TO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_rightpic, parent, false);
                break;
            case VIDEO_FROM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_leftvideo, parent, false);
                break;
            case VIDEO_TO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_rightvideo, parent, false);
                break;
            case VOICE_FROM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_leftvoice, parent, false);
                break;
            case VOICE_TO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_rightvoice, parent, false);
                break;
            case LINK:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_right_house, parent, false);
                break;
            case LINK_FAILURE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_right_housing_failure, parent, false);
                break;
            case LINK_FROM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_left_house, parent, false);
                break;
            default:

                break;

        }

        // The view type is passed to ViewHolder so it looks up only the child views present in the
        // layout just inflated.
        holder = new ViewHolder(view, viewType);
        return holder;
    }

    /**
     * Set by the voice player side; see the field comment for how the value is matched during
     * binding.
     */
    public void setVoiceState(String voiceState) {
        this.voiceState = voiceState;
    }

    /**
     * create_time is a numeric string in seconds: "120" becomes 120 and then 120000 ms before
     * formatting. Long.valueOf throws on a non-numeric string, so callers only invoke this when
     * the value is non-empty.
     */
    private void setTime(ViewHolder holder, int position) {

        long currentTime = Long.valueOf(dataList.get(position).getCreate_time());

        if (dataList.get(position).isShowTime()) {
            String time = ChatTimeUtil.getNewChatTime(currentTime * 1000L);
            holder.tv_sendtime.setText(time);
            holder.tv_sendtime.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the time row's space, so rows with and without a
            // timestamp keep the same vertical layout.
            holder.tv_sendtime.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binding order is avatar, sender name block, avatar click, timestamp, then the per-type
     * helper. Every step sets views unconditionally or resets them, because the holder may still
     * carry a previous message's state.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final int type = getItemViewType(position);

        ChatMsg chatMsgEntity = dataList.get(position);

        // Incoming avatar depends on chat_type: "1" uses the avatar given to the constructor,
        // anything else uses the message's user_avatar; outgoing rows always use the logged-in
        // user's avatar. Each path appends the path to API_URI and falls back to def_avatar on
        // load error.
        if (chatMsgEntity.isComMeg()) {
            if (chat_type.equals("1")) {
                ImageLoader.loadImageError(context, UrlConstants.API_URI + avatar, R.drawable.def_avatar, holder.iv_userhead);
            } else {
                ImageLoader.loadImageError(context, UrlConstants.API_URI + chatMsgEntity.getUser_avatar(), R.drawable.def_avatar, holder.iv_userhead);
            }
        } else {
            ImageLoader.loadImageError(context, UrlConstants.API_URI + UserManager.getInstance().getUser().getAvatar(), R.drawable.def_avatar, holder.iv_userhead);
        }

        // tvUsername is only looked up for left-side layouts, so this block runs only for incoming
        // rows; right-side, notice and failure layouts skip it.
        if (holder.tvUsername != null) {

            if (chat_type.equals("1")) {
                holder.llUserName.setVisibility(View.GONE);
            } else {
                // The auth badge text comes from GetValueUtil.getAuth and is hidden when the
                // message has no auth value.
                if (!TextUtils.isEmpty(chatMsgEntity.getAuth())) {
                    holder.tvAuth.setVisibility(View.VISIBLE);
                    holder.tvAuth.setText(GetValueUtil.getAuth(chatMsgEntity.getAuth()));
                } else {
                    holder.tvAuth.setVisibility(View.GONE);
                }

                holder.llUserName.setVisibility(View.VISIBLE);
                holder.tvUsername.setText(chatMsgEntity.getUser_nickname());
            }
        }

        // Tapping an avatar reports the sender only when it is not the current user, so your own
        // avatar does nothing. The listener is called without a null check here, so
        // setVoiceViewLisenter must have been called before such a tap.
        holder.iv_userhead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!chatMsgEntity.getUser_id().equals(UserManager.getInstance().getUserId()))
                    voiceViewLisenter.onClickUser(chatMsgEntity.getUser_id());
            }
        });


        // Hidden first so a recycled holder never shows the previous message's time when this
        // message has no create_time.
        holder.tv_sendtime.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(chatMsgEntity.getCreate_time())) {
            setTime(holder, position);
        }
        // NOTICE and LINK_FAILURE rows get nothing beyond avatar and time; LINK_FAILURE has no
        // case at all.
        switch (type) {
            case NOTICE:
                break;
            case MSG_FROM:
            case MSG_TO:

                // Only outgoing text rows have the progress bar and failure icon views, so resend
                // state is shown just for MSG_TO.
                if (type == MSG_TO) {
                    resendInfo(holder, chatMsgEntity, position);
                }

                if (type == MSG_FROM) {
                    holder.tvUsername.setText(chatMsgEntity.getUser_nickname());
                }


                // When data is present it is appended to the content and made a coloured, tappable
                // span. With a 5-character content and 8-character data the span covers offsets 5
                // to 13, exactly the appended part.
                if (!TextUtils.isEmpty(chatMsgEntity.getData())) {
                    SpannableString spannableString = new SpannableString(chatMsgEntity.getContent() + chatMsgEntity.getData());
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_characteristic)), chatMsgEntity.getContent().length(), chatMsgEntity.getContent().length() + chatMsgEntity.getData().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The tap handler ignores its argument and dials the message's data through
                    // ACTION_DIAL, which opens the dialer with the number filled in rather than
                    // placing a call.
                    spannableString.setSpan(new MyClickableSpan("1", new MyClickableSpan.OnClick() {
                        @Override
                        public void onClick(String tel) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + chatMsgEntity.getData()));
                            context.startActivity(intent);
                        }
                    }), chatMsgEntity.getContent().length(), chatMsgEntity.getContent().length() + chatMsgEntity.getData().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.tv_chatcontent.setText(spannableString);
                    //超链接跳转的时候，textview需要移动，
                    holder.tv_chatcontent.setMovementMethod(LinkMovementMethod.getInstance());
                    //点击之后是否高亮显示
                    holder.tv_chatcontent.setHighlightColor(Color.TRANSPARENT);

                } else {
                    // Without data the content is set as plain text, which also replaces any span
                    // text a recycled holder carried.
                    holder.tv_chatcontent.setText(chatMsgEntity.getContent());
                }


                // Attaches the long-press copy popup; called for both directions of text rows.
                showOperating(holder, chatMsgEntity, type, position);

                break;
            case PIC_FROM:
                if (type == PIC_FROM) {
                    holder.tvUsername.setText(chatMsgEntity.getUser_nickname());
                }
                // Incoming images go straight to showImage; send status only matters for outgoing
                // ones.
                showImage(holder, position, chatMsgEntity);

                break;
            case PIC_TO:

                showPicTo(holder, position, chatMsgEntity);

                break;
            case VIDEO_FROM:
                holder.tvUsername.setText(chatMsgEntity.getUser_nickname());
                showVideo(holder, chatMsgEntity);

                break;
            case VIDEO_TO:

                showVideoTo(holder, chatMsgEntity);

                break;

            case VOICE_FROM:
                holder.tvUsername.setText(chatMsgEntity.getUser_nickname());
                // mic_undo non-empty and not "0" means the voice has been played, so the unread
                // dot is hidden; null, empty or "0" shows it.
                if (!TextUtils.isEmpty(chatMsgEntity.getMic_undo()) && !chatMsgEntity.getMic_undo().equals("0")) {
                    holder.v_cirlce.setVisibility(View.GONE);
                } else {
                    holder.v_cirlce.setVisibility(View.VISIBLE);
                }

                // When the voice state names this message's full URL the message is marked played
                // on the entity itself, so later binds hide the dot through the check above.
                if (voiceState.equals(UrlConstants.API_URI + chatMsgEntity.getUri())) {
                    chatMsgEntity.setMic_undo("1");
                    holder.v_cirlce.setVisibility(View.GONE);
                }

                // Direction "0" marks incoming; the first drawable is the playing animation and
                // the second the idle icon.
                showVoice(holder, chatMsgEntity, R.drawable.voice_from_icon, R.drawable.ad3, "0");
                break;
            case VOICE_TO:
                showVoice(holder, chatMsgEntity, R.drawable.voice_to_icon, R.drawable.aj3, "1");
                // Outgoing voice rows also carry the progress bar and failure icon, so resend
                // state is applied after the bubble is set up.
                resendInfo(holder, chatMsgEntity, position);
                break;

            case LINK:
            case LINK_FROM:
                // Both house card directions parse the extras JSON into Extras; a null or
                // unparsable extras string gives a null or failed item before showHouse reads it.
                Gson gson = new Gson();
                ChatMsgEntity.Extras item = gson.fromJson(chatMsgEntity.getExtras(), ChatMsgEntity.Extras.class);
                showHouse(holder, item);

                break;

        }
    }

    /**
     * The failure icon and progress bar are only looked up for MSG_TO and VOICE_TO layouts, so
     * this must only be called for those view types.
     */
    private void resendInfo(final ViewHolder holder, final ChatMsg chatMsgEntity, final int position) {
        // The status is stored as a string tag and compared against the string forms of the codes.
        // 1003 shows the failed icon, 1001 the progress bar, and 1002 or 0 hides both. Any other status
        // leaves whatever visibility the recycled holder already had.
        holder.iv_sendFaild.setTag(chatMsgEntity.getMsgStatus() + "");
        holder.pb.setTag(chatMsgEntity.getMsgStatus() + "");
//根据消息状态设置图标
        if (holder.iv_sendFaild.getTag().equals(String.valueOf(1003))) {
            holder.pb.setVisibility(View.GONE);
            holder.iv_sendFaild.setVisibility(View.VISIBLE);
        } else if (holder.pb.getTag().equals(String.valueOf(1001))) {
            holder.iv_sendFaild.setVisibility(View.GONE);
            holder.pb.setVisibility(View.VISIBLE);
        } else if (holder.pb.getTag().equals(String.valueOf(1002)) || holder.pb.getTag().equals(String.valueOf(0))) {
            holder.pb.setVisibility(View.GONE);
            holder.iv_sendFaild.setVisibility(View.GONE);
        }
        holder.iv_sendFaild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetWorkUtils.isNetworkConnected(context)) {
                    ToastUtil.showShort(context, context.getString(R.string.net_err));
                    return;
                }
                // The UI switches to the progress bar immediately, before any send result comes
                // back; a later rebind from the updated status decides what is shown next.
                setResendPosition(position);
                holder.iv_sendFaild.setVisibility(View.GONE);
                holder.pb.setVisibility(View.VISIBLE);
                // TEXT and MIC are resent the same way in both branches, MIC only through the
                // registered voice failure listener. Other types only switch the icon to the
                // progress bar.
                if (HheClient.getInstance().isUseDbCache()) {
                    if (chatMsgEntity.getType().equals("TEXT")) {
                        HheClient.sendTextMsgDb(chatMsgEntity.getChat_id() + "", chatMsgEntity.getContent(), "", chat_type);
                    } else if (chatMsgEntity.getType().equals("MIC")) {//语音类型消息
                        if (HheClient.getInstance().getVoiceFailureListener() != null) {
                            HheClient.getInstance().getVoiceFailureListener().onResendVoiceInfo();
                        }
                    }
                } else {
                    if (chatMsgEntity.getType().equals("TEXT")) {
                        HheClient.sendTextMsgDb(chatMsgEntity.getChat_id() + "", chatMsgEntity.getContent(), "", chat_type);
                    } else if (chatMsgEntity.getType().equals("MIC")) {
                        if (HheClient.getInstance().getVoiceFailureListener() != null) {
                            HheClient.getInstance().getVoiceFailureListener().onResendVoiceInfo();
                        }
                    }
                }
            }
        });

    }

    /**
     * A long press on the text opens a PopupList centred above the bubble, listing the items in
     * popupMenuItemList, which this method fills with just the copy entry.
     */
    private void showOperating(final ViewHolder holder, final ChatMsg chatMsgEntity, int type, final int position) {

        holder.tv_chatcontent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Cleared first because the list is an adapter field shared by all rows; without
                // it each long press would append another copy entry.
                popupMenuItemList.clear();
                popupMenuItemList.add(context.getString(R.string.copy));

                final PopupList popupList = new PopupList(context);

                // The popup anchor is the horizontal centre and top edge of the text view on
                // screen: a view at x 100 with width 200 anchors at x 200.
                final int[] location = new int[2];
                v.getLocationOnScreen(location);

                popupList.showPopupListWindow(v, holder.getAdapterPosition(),
                        location[0] + v.getWidth() / 2,
                        location[1],
                        popupMenuItemList,
                        new PopupList.PopupListListener() {
                            @Override
                            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {

                                return true;
                            }

                            @Override
                            public void onPopupListClick(View contextView, int contextPosition, int position) {
                                String msgCopy = context.getString(R.string.copy);
                                String msgDel = context.getString(R.string.delete);
                                String msgRecall = context.getString(R.string.withdraw_info);

                                String s = popupMenuItemList.get(position);
                                // Items are matched by their displayed string, so the comparisons
                                // depend on the same string resources used when the list was
                                // filled.
                                if (s.equals(msgCopy)) {

                                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

                                    // Only the content is copied; the appended data shown in the
                                    // span is not included.
                                    ClipData clip = ClipData.newPlainText(null, chatMsgEntity.getContent());

                                    clipboardManager.setPrimaryClip(clip);
                                    HToastUtil.showShort("复制成功");
                                } else if (s.equals(msgRecall)) {
                                    HheClient.receiveRecall(chatMsgEntity.getChat_id(), chatMsgEntity.getMsg_id());
                                    return;
                                } else if (s.equals(msgDel)) {

                                }
                            }
                        });
                // Returning false reports the long press as not consumed to the view.
                return false;
            }
        });

    }

    /**
     * URL choice follows the send status: any status other than 1002 or 0 uses the uri as stored,
     * while 1002 or 0 prefixes API_URI. So status 1001 loads the raw uri, and status 1002 loads
     * API_URI followed by the uri.
     */
    private void showImage(ViewHolder holder, final int position, final ChatMsg chatMsgEntity) {

        String url;
        if (chatMsgEntity.getMsgStatus() != 1002 && chatMsgEntity.getMsgStatus() != 0) {
            //        1002 成功 1001 loading
            url = chatMsgEntity.getUri();
        } else {
            url = UrlConstants.API_URI + chatMsgEntity.getUri();
        }

        // When extras holds a non-zero height the frame is sized from the stored dimensions before
        // loading; otherwise the bitmap is downloaded first and the frame sized from the decoded
        // image.
        if (!TextUtils.isEmpty(chatMsgEntity.getExtras()) && !TextUtils.equals("null", chatMsgEntity.getExtras()) && JsonUtil.getHeight(chatMsgEntity.getExtras()) != 0) {

            Gson gson = new Gson();
            ChatMsgEntity.Extras item = gson.fromJson(chatMsgEntity.getExtras(), ChatMsgEntity.Extras.class);
            setLayoutParams(item, holder);

            holder.iv_pic.setTag(url);
            if (holder.iv_pic.getTag().equals(url)) {
                holder.iv_pic.setTag(null);

                ImageLoader.loadImage(context, url, holder.iv_pic);
            }
        } else {

            final String finalUrl = url;

            // The SimpleTarget is not tied to the holder, so the result can arrive after the row
            // has been recycled.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Drops the result if the holder now shows another message, so it
                            // cannot resize or overwrite an unrelated row.
                            if (!isBoundTo(holder, chatMsgEntity)) {
                                return;
                            }
                            setLayoutParams(resource, holder);

                            holder.iv_pic.setTag(finalUrl);

                            if (holder.iv_pic.getTag().equals(finalUrl)) {
                                holder.iv_pic.setTag(null);
                                // When the content contains ".gif" the image is loaded again
                                // through ImageLoader instead of using the decoded Bitmap; other
                                // images use the bitmap just received.
                                if (chatMsgEntity.getContent().contains(".gif")) {
                                    ImageLoader.loadImage(context, finalUrl, holder.iv_pic);
                                } else {
                                    holder.iv_pic.setImageBitmap(resource);
                                }

                            }

                        }
                    });
        }


        // Debounced through the shared mLastClickTime: taps at 5000 ms and 5600 ms differ by 600,
        // which is not over 1000, so the second is ignored.
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long ts = System.currentTimeMillis();

                if (ts - mLastClickTime > 1000) {
                    mLastClickTime = ts;
                } else
                    return;

                // Reads the message at the position captured at bind time and hands the whole live
                // list to the preview screen along with this image's uri, type and chat number.
                SinglePicActivity.startPreviewPic(context, dataList.get(position).getUri(), dataList.get(position).getType(), dataList.get(position).getChat_no(), getDataList());
            }
        });
    }

    /**
     * Outgoing images are bound by status: 1002 hides the spinner and shows the image, 1001 spins
     * the loading icon and shows the image, 1003 shows the image with the spinner cleared, and any
     * other status loads the prefixed URL directly without resizing.
     */
    private void showPicTo(ViewHolder holder, final int position, final ChatMsg chatMsgEntity) {

        if (chatMsgEntity.getMsgStatus() == 1002) {
            holder.iv_loading.setVisibility(View.GONE);
            if (holder.iv_loading.getAnimation() != null) {
                holder.iv_loading.clearAnimation();
                holder.iv_loading.setVisibility(View.GONE);
            }
            showImage(holder, position, chatMsgEntity);
        } else if (chatMsgEntity.getMsgStatus() == 1001 || chatMsgEntity.getMsgStatus() == 1003) {

            if (chatMsgEntity.getMsgStatus() == 1001) {
                holder.iv_loading.setVisibility(View.VISIBLE);
                // An animation already attached to a recycled holder is reset instead of creating
                // another, so one holder never stacks animations.
                if (holder.iv_loading.getAnimation() == null) {
                    // Stored in the adapter-wide rotateAnimation field, which showVideoTo also
                    // reads and overwrites.
                    rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotaterepeat);
                    LinearInterpolator lin = new LinearInterpolator();
                    rotateAnimation.setInterpolator(lin);
                    holder.iv_loading.startAnimation(rotateAnimation);
                } else {
                    holder.iv_loading.getAnimation().reset();
                }
                showImage(holder, position, chatMsgEntity);
            }


            if (chatMsgEntity.getMsgStatus() == 1003) {
                showImage(holder, position, chatMsgEntity);
                // For 1003 the spinner is hidden and its animation cleared, so a row that moved
                // from 1001 to 1003 stops spinning.
                holder.iv_loading.setVisibility(View.GONE);

                if (holder.iv_loading.getAnimation() != null) {
                    holder.iv_loading.clearAnimation();
                    holder.iv_loading.setVisibility(View.GONE);
                }
            }

        } else {
            // The other-status path skips showImage, so the frame keeps whatever size the layout
            // or recycled holder had, and it sets its own debounced preview listener.
            holder.iv_loading.setVisibility(View.GONE);

            ImageLoader.loadImage(context, UrlConstants.API_URI + chatMsgEntity.getUri(), holder.iv_pic);
            holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long ts = System.currentTimeMillis();

                    if (ts - mLastClickTime > 1000) {
                        mLastClickTime = ts;
                    } else
                        return;

                    SinglePicActivity.startPreviewPic(context, dataList.get(position).getUri(), dataList.get(position).getType(), dataList.get(position).getChat_no(), getDataList());
                }
            });
        }

    }

    /**
     * Shared by incoming and outgoing video rows. data is the duration in seconds as an integer
     * string, and extras or the downloaded frame decide the thumbnail size.
     */
    private void showVideo(ViewHolder holder, final ChatMsg chatMsgEntity) {
        final String path = chatMsgEntity.getUri();

        if (chatMsgEntity.getData() != null) {
            // "0" hides the duration label, but the text is still set from the parsed value. A
            // non-integer string such as "7.5" makes Integer.parseInt throw.
            if (chatMsgEntity.getData().equals("0")) {
                holder.tv_time.setVisibility(View.GONE);
            } else {
                holder.tv_time.setVisibility(View.VISIBLE);
            }
            holder.tv_time.setText(DateUtils.secondToTime(Integer.parseInt(chatMsgEntity.getData())));
        }

        String video_url;
        // Same rule as for images: the uri as stored unless the status is 1002 or 0, in which case
        // API_URI is prefixed.
        if (chatMsgEntity.getMsgStatus() != 1002 && chatMsgEntity.getMsgStatus() != 0) {
            //        1002 成功 1001 loading
            video_url = chatMsgEntity.getUri();
        } else {
            video_url = UrlConstants.API_URI + path;
        }

        // Stored dimensions size the thumbnail before loading; without them the first frame is
        // decoded through Glide and sized from the bitmap.
        if (!TextUtils.isEmpty(chatMsgEntity.getExtras()) && !TextUtils.equals("null", chatMsgEntity.getExtras()) && JsonUtil.getHeight(chatMsgEntity.getExtras()) != 0) {

            Gson gson = new Gson();
            ChatMsgEntity.Extras item = gson.fromJson(chatMsgEntity.getExtras(), ChatMsgEntity.Extras.class);
            setVideoSize(item, holder);

            holder.video_iv.setTag(video_url);

            if (holder.video_iv.getTag().equals(video_url)) {
                holder.video_iv.setTag(null);
                ImageLoader.loadImage(context, video_url, holder.video_iv);
            }


        } else {

            final String finalVideo_url = video_url;
            Glide.with(context)
                    .asBitmap()
                    .load(video_url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The size and bitmap are applied only while the holder still shows
                            // this message.
                            if (isBoundTo(holder, chatMsgEntity)) {
                                setVideoSize(bitmap, holder, finalVideo_url);
                            }
                        }
                    });
        }

        // Copied to a final local so the click listener plays the same URL that was chosen for the
        // thumbnail.
        final String playUrl = video_url;
        holder.video_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Playback uses the same URL as the cover load: prefixed once sent, the raw uri
                // otherwise. The second argument is the prefixed URI plus a processing query that
                // serves as the cover image.
                VideoPlayerActivity.start(context, playUrl, UrlConstants.API_URI + chatMsgEntity.getUri() + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
            }
        });


    }

    /**
     * Outgoing video rows follow the send status: 1002 clears the spinner and binds the video
     * normally, 1001 starts a spinner, and 1001 or 1003 also bind the video when content is
     * non-empty. Any other status loads a processed snapshot of the prefixed uri as the cover and
     * plays the prefixed uri when tapped.
     */
    private void showVideoTo(ViewHolder holder, final ChatMsg chatMsgEntity) {

        if (chatMsgEntity.getMsgStatus() == 1002) {
            // The shared rotateAnimation field is cleared along with this holder's animation, so a
            // later 1001 row loads a fresh one.
            if (rotateAnimation != null) {
                holder.iv_loading.clearAnimation();
                rotateAnimation = null;
            }
            holder.iv_loading.setVisibility(View.GONE);

            if (holder.iv_loading.getAnimation() != null) {
                holder.iv_loading.clearAnimation();
                holder.iv_loading.setVisibility(View.GONE);
            }

            showVideo(holder, chatMsgEntity);
        } else if (chatMsgEntity.getMsgStatus() == 1001 || chatMsgEntity.getMsgStatus() == 1003) {

            if (chatMsgEntity.getMsgStatus() == 1001) {
                holder.iv_loading.setVisibility(View.VISIBLE);
                // A new animation is loaded on every 1001 bind, replacing the shared field even if
                // another row is still using the previous one.
                rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotaterepeat);
                LinearInterpolator lin = new LinearInterpolator();
                rotateAnimation.setInterpolator(lin);
                holder.iv_loading.startAnimation(rotateAnimation);
            }


            if (!TextUtils.isEmpty(chatMsgEntity.getContent())) {
                showVideo(holder, chatMsgEntity);
            }


            // Unlike showVideo, this sets the duration text only when it is not "0".
            if (chatMsgEntity.getData() != null) {
                if (chatMsgEntity.getData().equals("0")) {
                    holder.tv_time.setVisibility(View.GONE);
                } else {
                    holder.tv_time.setVisibility(View.VISIBLE);
                    holder.tv_time.setText(DateUtils.secondToTime(Integer.parseInt(chatMsgEntity.getData())));
                }

            }


        } else {
            holder.iv_loading.setVisibility(View.GONE);
            // This cover comes from a processing query on the prefixed uri instead of from Glide,
            // so the thumbnail frame is not resized here.
            ImageLoader.loadImage(context, UrlConstants.API_URI + chatMsgEntity.getUri() + "?x-oss-process=video/snapshot,t_500,f_jpg,m_fast,ar_auto", holder.video_iv);
            if (chatMsgEntity.getData() != null) {
                if (chatMsgEntity.getData().equals("0")) {
                    holder.tv_time.setVisibility(View.GONE);
                } else {
                    holder.tv_time.setVisibility(View.VISIBLE);
                }
                holder.tv_time.setText(DateUtils.secondToTime(Integer.parseInt(chatMsgEntity.getData())));
            }

            holder.video_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    VideoPlayerActivity.start(context, UrlConstants.API_URI + chatMsgEntity.getUri(), UrlConstants.API_URI + chatMsgEntity.getUri() + "?x-oss-process=video/snapshot,t_000,f_jpg,m_fast");
                }
            });
        }
    }

    /**
     * data is the duration in seconds as a decimal string, truncated to an int: "7.8" gives 7, a
     * 120 dp bubble and the label 7". An empty string skips sizing and leaves the label as the
     * recycled holder had it, and a null data throws on equals.
     */
    private void showVoice(final ViewHolder holder, final ChatMsg chatMsgEntity, int isfrom, int nofrom, final String direction) {
        String duration = chatMsgEntity.getData();

        if (!duration.equals("")) {
            int time = (int) Double.parseDouble(duration);
            if (time > 0) {
                handleLength(holder.reBubble, time);
                holder.tvDuration.setText(time + "\"");
                holder.tvDuration.setVisibility(View.VISIBLE);
            } else {
                holder.tvDuration.setVisibility(View.INVISIBLE);
            }
        }

        // The playing animation is shown only when the static player's current id equals this
        // message's date value and playback is active. The drawable for that case must be an
        // animation list, or the cast to AnimationDrawable fails.
        if (VoicePlayClickListener.playMsgId != null && VoicePlayClickListener.playMsgId.equals(chatMsgEntity.getDate()) && VoicePlayClickListener.isPlaying) {
            holder.iv_voice.setImageResource(isfrom);
            AnimationDrawable voiceAnimation = (AnimationDrawable) holder.iv_voice.getDrawable();
            voiceAnimation.start();
        } else {
            holder.iv_voice.setImageResource(nofrom);
        }


        holder.reBubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only incoming voice ("0") with the unread dot still visible hides the dot and
                // reports the message id, so the listener hears once per unread voice. Outgoing
                // rows never reach v_cirlce, which is null in their holders.
                if (direction.equals("0") && holder.v_cirlce.getVisibility() == View.VISIBLE) {
                    holder.v_cirlce.setVisibility(View.GONE);
                    if (voiceViewLisenter != null) {
                        voiceViewLisenter.onPressToSpeakBtnTouch(chatMsgEntity.getMsg_id());
                    }
                }
                // A new player listener is built for each tap with the create time, the prefixed
                // voice URL, the direction and this adapter, and its onClick is invoked directly
                // on the bubble.
                new VoicePlayClickListener(chatMsgEntity.getCreate_time(),
                        UrlConstants.API_URI + chatMsgEntity.getUri(),
                        direction,
                        holder.iv_voice,
                        ChatCacheMsgAdapter.this,
                        context).onClick(holder.reBubble);
            }
        });


    }

    /**
     * This overload changes the existing LayoutParams object in place and sets it back on the
     * view.
     */
    private void setVideoSize(ChatMsgEntity.Extras imageBean, ViewHolder holder) {
        int imgHeight = imageBean.getHeight();
        int imgWidth = imageBean.getWidth();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.video_iv.getLayoutParams();

        // Orientation picks one of three fixed sizes: taller than wide gives 130 dp wide by 190 dp
        // tall (720×1280 becomes 130×190 dp), wider than tall gives 190×130 dp, and square gives
        // 130×130 dp. The stored dimensions only pick the orientation, not the scale.
        if (imgHeight > imgWidth) {

            params.height = DensityUtil.dip2px(context, 190);
            params.width = DensityUtil.dip2px(context, 130);

        } else if (imgHeight < imgWidth) {

            params.height = DensityUtil.dip2px(context, 130);
            params.width = DensityUtil.dip2px(context, 190);
        } else {

            params.height = DensityUtil.dip2px(context, 130);
            params.width = DensityUtil.dip2px(context, 130);

        }
        holder.video_iv.setLayoutParams(params);
    }


    /**
     * Applies the same three-way sizing from a decoded frame, then puts that bitmap into the
     * thumbnail; the string argument is only used as the view tag.
     */
    private void setVideoSize(Bitmap bitmap, ViewHolder holder, String s) {
        int imgHeight = bitmap.getHeight();
        int imgWidth = bitmap.getWidth();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.video_iv.getLayoutParams();

        if (imgHeight > imgWidth) {

            params.height = DensityUtil.dip2px(context, 190);
            params.width = DensityUtil.dip2px(context, 130);

        } else if (imgHeight < imgWidth) {

            params.height = DensityUtil.dip2px(context, 130);
            params.width = DensityUtil.dip2px(context, 190);
        } else {

            params.height = DensityUtil.dip2px(context, 130);
            params.width = DensityUtil.dip2px(context, 130);

        }

        holder.video_iv.setLayoutParams(params);
        holder.video_iv.setTag(s);
        if (holder.video_iv.getTag().equals(s)) {
            holder.video_iv.setTag(null);
            holder.video_iv.setImageBitmap(bitmap);
        }
    }


    /**
     * Sizes the image frame from a decoded bitmap using the same 130/190 dp rule as the video
     * thumbnail; a null bitmap collapses the frame to 0×0.
     */
    private void setLayoutParams(final Bitmap bitmap, ViewHolder holder) {
        if (bitmap != null) {
            int imgHeight = bitmap.getHeight();
            int imgWidth = bitmap.getWidth();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.iv_pic.getLayoutParams();

            if (imgHeight > imgWidth) {

                params.height = DensityUtil.dip2px(context, 190);
                params.width = DensityUtil.dip2px(context, 130);

            } else if (imgHeight < imgWidth) {

                params.height = DensityUtil.dip2px(context, 130);
                params.width = DensityUtil.dip2px(context, 190);
            } else {

                params.height = DensityUtil.dip2px(context, 130);
                params.width = DensityUtil.dip2px(context, 130);

            }

            holder.iv_pic.setLayoutParams(params);
        } else {

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.iv_pic.getLayoutParams();

            params.height = 0;
            params.width = 0;
            holder.iv_pic.setLayoutParams(params);
        }

    }

    /**
     * Same sizing as the Bitmap overload but from stored extras dimensions, so the frame has its
     * final size before the image loads; a null Extras collapses it to 0×0.
     */
    private void setLayoutParams(ChatMsgEntity.Extras imageBean, ViewHolder holder) {
        if (imageBean != null) {
            int imgHeight = imageBean.getHeight();
            int imgWidth = imageBean.getWidth();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.iv_pic.getLayoutParams();

            if (imgHeight > imgWidth) {

                params.height = DensityUtil.dip2px(context, 190);
                params.width = DensityUtil.dip2px(context, 130);

            } else if (imgHeight < imgWidth) {

                params.height = DensityUtil.dip2px(context, 130);
                params.width = DensityUtil.dip2px(context, 190);
            } else {

                params.height = DensityUtil.dip2px(context, 130);
                params.width = DensityUtil.dip2px(context, 130);

            }

            holder.iv_pic.setLayoutParams(params);
        } else {

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.iv_pic.getLayoutParams();

            params.height = 0;
            params.width = 0;
            holder.iv_pic.setLayoutParams(params);
        }

    }


    /**
     * ****设置录音长度
     */
    private void handleLength(RelativeLayout reBubble, int len) {

        // The bubble's layout params are changed in place and set back, so the new width applies
        // on the next layout pass.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) reBubble.getLayoutParams();

        // Lengths 1 to 9 seconds map to 70 to 140 dp in steps: 1 and 2 give 70, 6 and 7 give 120,
        // 9 gives 140.
        switch (len) {
            case 1:
            case 2:
                lp.width = DensityUtil.dip2px(context, 70);
                break;
            case 3:
                lp.width = DensityUtil.dip2px(context, 80);
                break;
            case 4:
                lp.width = DensityUtil.dip2px(context, 90);
                break;
            case 5:
                lp.width = DensityUtil.dip2px(context, 100);
                break;
            case 6:
            case 7:
                lp.width = DensityUtil.dip2px(context, 120);
                break;
            case 8:
                lp.width = DensityUtil.dip2px(context, 130);
                break;
            case 9:
                lp.width = DensityUtil.dip2px(context, 140);
                break;
        }

        // Ten-second bands add 10 dp each: 10–19 gives 150 dp and 50–60 gives 190 dp. Lengths over
        // 60 match no band and keep whatever width the params already held, which on a recycled
        // holder is the previous voice's width.
        if (len >= 10 && len < 20) {
            lp.width = DensityUtil.dip2px(context, 150);
        } else if (len >= 20 && len < 30) {
            lp.width = DensityUtil.dip2px(context, 160);
        } else if (len >= 30 && len < 40) {
            lp.width = DensityUtil.dip2px(context, 170);
        } else if (len >= 40 && len < 50) {
            lp.width = DensityUtil.dip2px(context, 180);
        } else if (len >= 50 && len <= 60) {
            lp.width = DensityUtil.dip2px(context, 190);
        }
        reBubble.setLayoutParams(lp);
    }


    private String upContent(ChatMsg entity) {
        String content;
        switch (entity.getType()) {
            case "IMAGES":
                content = context.getString(R.string.photo);
                break;
            case "VIDEO":
                content = context.getString(R.string.video_);
                break;
            case "MIC":
                content = context.getString(R.string.voice_);
                break;
            default:
                content = entity.getContent();
                break;
        }
        return content;
    }

    /**
     * Every field is public or private on one class, but the constructor fills only those present
     * in the inflated layout; the rest stay null, so bind helpers must only touch fields that
     * their view type looks up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_sys_red;
        public TextView txtIntegral;
        public TextView tv_sendtime, tv_chatcontent;
        public ImageView iv_userhead;
        public ProgressBar pb;
        public ImageView iv_sendFaild;
        public RelativeLayout reBubble;
        public ImageView iv_voice;
        public ImageView iv_pic;
        public ImageView video_iv;
        public TextView tv_time;
        public ImageView iv_loading;
        public TextView tvDuration, tvUsername;
        public TextView house_title, house_price, house_info, house_money;
        public TextView house_title_rent, house_price_rent, house_info_rent;
        private LinearLayout llSecond, llRent;
        public LinearLayout llUserName;
        private CardView cardHouse;
        private RecyclerView rv, rvRent;
        public TextView tvAuth;
        public View v_cirlce;
        private TextView tvMonetTip, tvOfficeInfo;

        /**
         * The second argument is the view type from onCreateViewHolder, not an adapter position.
         */
        public ViewHolder(View view, int position) {
            super(view);
            // Time and avatar views are looked up for every layout because onBindViewHolder uses
            // both for every row, including notice rows.
            tv_sendtime = (TextView) view.findViewById(R.id.tv_sendtime);
            iv_userhead = (ImageView) view.findViewById(R.id.iv_userhead);

            switch (position) {

                case MSG_FROM:
                case MSG_TO:
                    tv_chatcontent = (TextView) view.findViewById(R.id.tv_chatcontent);

                    if (position == MSG_TO) {
                        iv_sendFaild = (ImageView) view.findViewById(R.id.iv_send_failed);
                        pb = (ProgressBar) view.findViewById(R.id.pb);
                        // Both start hidden so a fresh outgoing row shows neither until resendInfo
                        // applies a status.
                        iv_sendFaild.setVisibility(View.GONE);
                        pb.setVisibility(View.GONE);
                    } else if (position == MSG_FROM) {
                        tvUsername = (TextView) view.findViewById(R.id.tv_username);
                        llUserName = (LinearLayout) view.findViewById(R.id.ll_user_name);
                        tvAuth = view.findViewById(R.id.tv_auth);
                    }

                    break;
                case PIC_FROM:
                case PIC_TO:
                    iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
                    if (position == PIC_TO) {
                        iv_loading = (ImageView) view.findViewById(R.id.iv_loading);
                        // A fresh outgoing image holder shows its loading icon until showPicTo
                        // sets the visibility from the status.
                        iv_loading.setVisibility(View.VISIBLE);
                    }
                    if (position == PIC_FROM) {
                        tvUsername = (TextView) view.findViewById(R.id.tv_username);
                        llUserName = (LinearLayout) view.findViewById(R.id.ll_user_name);
                        tvAuth = (TextView) view.findViewById(R.id.tv_auth);
                    }
                    break;
                case VIDEO_FROM:
                case VIDEO_TO:
                    video_iv = view.findViewById(R.id.video_iv);
                    tv_time = view.findViewById(R.id.time);
                    if (position == VIDEO_TO) {
                        iv_loading = (ImageView) view.findViewById(R.id.iv_loading);
                    }
                    if (position == VIDEO_FROM) {
                        tvUsername = (TextView) view.findViewById(R.id.tv_username);
                        llUserName = (LinearLayout) view.findViewById(R.id.ll_user_name);
                        tvAuth = view.findViewById(R.id.tv_auth);
                    }

                    break;

                case VOICE_FROM:
                case VOICE_TO:
                    iv_voice = (ImageView) view.findViewById(R.id.iv_voice);
                    reBubble = (RelativeLayout) view.findViewById(R.id.bubble);
                    tvDuration = (TextView) view.findViewById(R.id.tv_length);
                    if (position == VOICE_TO) {
                        iv_sendFaild = (ImageView) view.findViewById(R.id.iv_send_failed);
                        pb = (ProgressBar) view.findViewById(R.id.pb);
                        iv_sendFaild.setVisibility(View.GONE);
                        pb.setVisibility(View.GONE);
                    }
                    // Only the incoming voice layout has the unread dot and the name block, which
                    // is why the dot logic in showVoice checks the direction first.
                    if (position == VOICE_FROM) {
                        tvUsername = (TextView) view.findViewById(R.id.tv_username);
                        v_cirlce = view.findViewById(R.id.v_cirlce);

                        llUserName = (LinearLayout) view.findViewById(R.id.ll_user_name);
                        tvAuth = view.findViewById(R.id.tv_auth);
                    }
                    break;
                case LINK_FROM:
                // Both house card directions share the second-hand, rent and office views, with
                // showHouse switching between them; only the incoming card also has the name
                // block.
                case LINK: {
                    iv_pic = view.findViewById(R.id.iv_pic);
                    house_title = view.findViewById(R.id.tv_title);
                    house_price = view.findViewById(R.id.tv_price);
                    house_info = view.findViewById(R.id.tv_info);
                    house_money = view.findViewById(R.id.tv_money);
                    house_title_rent = view.findViewById(R.id.tv_title_rent);
                    house_price_rent = view.findViewById(R.id.tv_price_rent);
                    house_info_rent = view.findViewById(R.id.tv_info_rent);
                    llSecond = view.findViewById(R.id.ll_second);
                    llRent = view.findViewById(R.id.ll_rent);
                    cardHouse = view.findViewById(R.id.card_house);
                    rv = view.findViewById(R.id.rv);
                    rvRent = view.findViewById(R.id.rv_rent);
                    tvMonetTip = view.findViewById(R.id.tv_money_tip);
                    tvOfficeInfo = view.findViewById(R.id.tv_office_info);
                    if (position == LINK_FROM) {
                        tvUsername = (TextView) view.findViewById(R.id.tv_username);
                        llUserName = (LinearLayout) view.findViewById(R.id.ll_user_name);
                        tvAuth = (TextView) view.findViewById(R.id.tv_auth);
                    }
                    break;
                }
            }

        }
    }


    /**
     * One animation object shared by all outgoing image and video rows; showPicTo and showVideoTo
     * both replace it.
     */
    Animation rotateAnimation = null;

    /**
     * 设置增加的消息
     */
    public void addData(ChatMsg data) {

        // notifyDataSetChanged rebinds every visible row rather than animating one insertion.
        dataList.add(data);
        notifyDataSetChanged();
    }

    /**
     * 设置增加的消息
     */
    public void addData(List<ChatMsg> data) {

        // Appends the whole batch at the end in the given order, then rebinds everything.
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 在列表开头插入消息
     */
    public void addFristData(ChatMsg data, int position) {

        // Always inserts at index 0 regardless of the position argument.
        dataList.add(0, data);
        notifyDataSetChanged();

    }

    /**
     * 设置第一条消息状态
     */
    public void replaceFirstData(ChatMsg data) {

        // Overwrites index 0, so calling this on an empty list throws IndexOutOfBoundsException.
        dataList.set(0, data);
        notifyDataSetChanged();

    }


    /**
     * 设置有序替换替换的消息
     */
    public void replaceData(int position, ChatMsg data) {

        // The position must be within 0 to size−1 or ArrayList.set throws.
        dataList.set(position, data);
        notifyDataSetChanged();
    }

    /**
     * 撤销/隐藏消息
     */
    public void replaceDataRecall(int position, ChatMsg data) {

        // The message object itself is retyped to SYSTEM, so the next bind maps it to the notice
        // layout. No notify call is made here, so the row only changes on screen once the caller
        // notifies the adapter.
        data.setType("SYSTEM");

        dataList.set(position, data);
    }


    /**
     * 在指定位置插入消息
     */
    public void addDatatofirst(ChatMsg data, int position) {

        // Valid positions run from 0 to size inclusive; size appends at the end.
        dataList.add(position, data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list the adapter renders, the same reference handed to the image preview.
     */
    public ArrayList<ChatMsg> getDataList() {
        return dataList;
    }

    private VoiceViewLisenter voiceViewLisenter;

    /**
     * Callbacks from the adapter: onPressToSpeakBtnTouch fires with a message id when an unread
     * incoming voice is first tapped, and onClickUser fires with the sender id when another user's
     * avatar is tapped.
     */
    public interface VoiceViewLisenter {
        void onPressToSpeakBtnTouch(String msgId);

        void onClickUser(String user_id);
    }

    public void setVoiceViewLisenter(VoiceViewLisenter voiceViewLisenter) {
        this.voiceViewLisenter = voiceViewLisenter;
    }

    private void showHouse(final ViewHolder holder, final ChatMsgEntity.Extras item) {

        // The card image is loaded first for every card type; the rest branches on item type: 1
        // fills the second-hand block, 2 fills the rent block, and any other value fills the
        // second-hand block with office text.
        ImageLoader.loadImageError(context, UrlConstants.API_URI + item.getHome_img(), holder.iv_pic);
        if (item.getType() == 1) {
            holder.llSecond.setVisibility(View.VISIBLE);
            holder.llRent.setVisibility(View.GONE);
            String q_name = item.getQ_name();
            String money = item.getMoney();
            String measure = item.getMeasure();
            String total_price = item.getTotal_price();
            // Title joins community name, room and area: values "Park", "3" and "89" give "Park 3
            // 89㎡".
            String s = q_name + " " + item.getRoom() + " " + measure + "㎡";
            String renovation = item.getRenovation();
            String orientation = item.getOrientation();
            String area_name = item.getArea_name();
            String bd_name = item.getBd_name();
            renovation = GetValueUtil.getRenovation(renovation);
            orientation = GetValueUtil.getOrientation(orientation);
            holder.house_title.setText(s);
            holder.house_price.setText(money + "元/平");
            // Mapped orientation and renovation are each added with a trailing divider unless the
            // mapped value is the literal 无, then area and business district follow: with both
            // kept the line reads "O｜R｜area district".
            String ss = "";
            if (!orientation.equals("无")) {
                ss += orientation + "｜";
            }
            if (!renovation.equals("无")) {
                ss += renovation + "｜";
            }
            holder.house_info.setText(ss + area_name + " " + bd_name);
            holder.house_money.setText(total_price + "万");

            // Touches on the inner tag list are forwarded to the row view, so tapping a tag
            // behaves like tapping the row and its result decides whether the touch is consumed.
            holder.rv.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));
            String characteristic = item.getCharacteristic();
            // A fixed "0" is always the first tag element: characteristic "a,b" gives ["0", "a",
            // "b"], and an empty characteristic gives just ["0"].
            String characteristicStr = "0";
            if (!TextUtils.isEmpty(characteristic)) {
                characteristicStr = characteristicStr + "," + characteristic;
            }
            String split[] = characteristicStr.split(",");
            List<String> entityList = Arrays.asList(split);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            //是否换行
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            holder.rv.setLayoutManager(flexboxLayoutManager);
            SecondCharacteristicAdapter adapter = new SecondCharacteristicAdapter(entityList);
            holder.rv.setAdapter(adapter);

            holder.cardHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SecondHandHouseDetailActivity.start(context, item.getId());
                }
            });
            // The second-hand card sets its money caption and hides the office line, because the
            // office branch reuses the same holder views and may have shown them.
            holder.tvMonetTip.setText("参考价: ");
            holder.tvOfficeInfo.setVisibility(View.GONE);

        } else if (item.getType() == 2) {
            holder.llSecond.setVisibility(View.GONE);
            holder.llRent.setVisibility(View.VISIBLE);
            String q_name = item.getQ_name();
            String money = item.getMoney();
            String measure = item.getMeasure();
            // The rent title has a trailing space after the area unit, unlike the second-hand
            // title.
            String s = q_name + " " + item.getRoom() + " " + measure + "㎡ ";
            String orientation = item.getOrientation();
            orientation = GetValueUtil.getOrientation(orientation);
            String region = item.getRegion();

            holder.house_title_rent.setText(s);
            holder.house_price_rent.setText(money);
            // Rent info is area then region, with the mapped orientation between them unless it
            // equals 无.
            if (orientation.equals("无")) {
                holder.house_info_rent.setText(measure + "㎡｜" + region);
            } else {
                holder.house_info_rent.setText(measure + "㎡｜" + orientation + "｜" + region);
            }

            // Same touch forwarding as the second-hand tag list, applied to the rent list.
            holder.rvRent.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));

            String characteristic = item.getCharacteristic();
            String characteristicStr = "0";
            if (!TextUtils.isEmpty(characteristic)) {
                characteristicStr = characteristicStr + "," + characteristic;
            }
            String split[] = characteristicStr.split(",");

            List<String> rentEntityList = Arrays.asList(split);
            FlexboxLayoutManager rentFlexboxLayoutManager = new FlexboxLayoutManager(context);
            rentFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            //是否换行
            rentFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            rentFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            holder.rvRent.setLayoutManager(rentFlexboxLayoutManager);
            RentCharacteristicAdapter rentCharacteristicAdapter = new RentCharacteristicAdapter(rentEntityList);
            holder.rvRent.setAdapter(rentCharacteristicAdapter);

            holder.cardHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RentHouseDetailActivity.start(context, item.getId());
                }
            });
        } else {
            holder.llSecond.setVisibility(View.VISIBLE);
            holder.llRent.setVisibility(View.GONE);
            String q_name = item.getQ_name();
            String money = item.getMoney();
            String measure = item.getMeasure();
            // The office card takes its unit price from u_money, while money goes to the larger
            // total slot with money_company as its suffix.
            String total_price = item.getU_money();
            String room = item.getRoom();
            String renovation = item.getRenovation();
            String orientation = item.getOrientation();
            String area_name = item.getArea_name();
            String bd_name = item.getBd_name();
            renovation = GetValueUtil.getRenovation(renovation);
            orientation = GetValueUtil.getOrientation(orientation);
            String s1 = total_price + "元/㎡/天";
            holder.house_price.setText(s1);


            // Station text gets the mapped renovation appended after a divider unless that value
            // equals 无; a null station becomes the text "null" when renovation is appended.
            String renovations = GetValueUtil.getRenovation(item.getRenovation());
            String station = item.getStation();
            if (!renovations.equals("无")) {
                station += "｜" + renovations;
            }

            // The office title inserts the separation value from GetValueUtil.getSeparate directly
            // after the room value, with no space between them.
            String s = q_name + " " + room + GetValueUtil.getSeparate(item.getRoom_separate()) + " " + measure + "㎡";
            holder.house_title.setText(s);

            holder.house_info.setText(item.getRegion());
            holder.tvOfficeInfo.setText(station);

            holder.house_money.setText(money + item.getMoney_company());

            // Reuses the second-hand tag list view and adapter, so office tags render in the same
            // style.
            holder.rv.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));
            String characteristic = item.getCharacteristic();
            String characteristicStr = "0";
            if (!TextUtils.isEmpty(characteristic)) {
                characteristicStr = characteristicStr + "," + characteristic;
            }
            String split[] = characteristicStr.split(",");

            List<String> entityList = Arrays.asList(split);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            //是否换行
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            holder.rv.setLayoutManager(flexboxLayoutManager);
            SecondCharacteristicAdapter adapter = new SecondCharacteristicAdapter(entityList);
            holder.rv.setAdapter(adapter);

            holder.cardHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the office card opens OfficeDetailActivity with the item id; the
                    // other two branches open their own detail screens the same way.
                    OfficeDetailActivity.start(context, item.getId());
                }
            });
            // The office card sets its own money caption and shows the station line that the
            // second-hand branch hides.
            holder.tvMonetTip.setText("租金: ");
            holder.tvOfficeInfo.setVisibility(View.VISIBLE);
        }
    }
}
