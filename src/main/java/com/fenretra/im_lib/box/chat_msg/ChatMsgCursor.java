/*
 * Writes ChatMsg objects into ObjectBox by passing each field to the native store under its
 * property id. A put sends the string fields in groups of four, opening the record with
 * PUT_FLAG_FIRST. A final call closes it with PUT_FLAG_COMPLETE and carries the last string
 * together with the int and boolean fields and the entity's id. The id that call returns is
 * written back into the entity and also returned. Factory builds one cursor per transaction.
 */
package com.fenretra.im_lib.box.chat_msg;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for one instance of {@link ChatMsg}.
 */
public final class ChatMsgCursor extends Cursor<ChatMsg> {
    /**
     * Reads the id from a ChatMsg for getId, using the getter supplied by the ChatMsg_ model.
     */
    private final static ChatMsg_.ChatMsgIdGetter ID_GETTER = ChatMsg_.__ID_GETTER;

    /**
     * Property ids are looked up once from the ChatMsg_ model, and put passes them with each value
     * to name its column.
     */
    private final static int __ID_chatMsgId = ChatMsg_.chatMsgId.id;
    private final static int __ID_sender = ChatMsg_.sender.id;
    private final static int __ID_avatar = ChatMsg_.avatar.id;
    private final static int __ID_uid = ChatMsg_.uid.id;
    private final static int __ID_date = ChatMsg_.date.id;
    private final static int __ID_mins = ChatMsg_.mins.id;
    private final static int __ID_size = ChatMsg_.size.id;
    private final static int __ID_thumb = ChatMsg_.thumb.id;
    private final static int __ID_isComMeg = ChatMsg_.isComMeg.id;
    private final static int __ID_status = ChatMsg_.status.id;
    private final static int __ID_chat_no = ChatMsg_.chat_no.id;
    private final static int __ID_extras = ChatMsg_.extras.id;
    private final static int __ID_senderName = ChatMsg_.senderName.id;
    private final static int __ID_money = ChatMsg_.money.id;
    private final static int __ID_receiver = ChatMsg_.receiver.id;
    private final static int __ID_bounState = ChatMsg_.bounState.id;
    private final static int __ID_chat_type = ChatMsg_.chat_type.id;
    private final static int __ID_msgStatus = ChatMsg_.msgStatus.id;
    private final static int __ID_platformId = ChatMsg_.platformId.id;
    private final static int __ID_token = ChatMsg_.token.id;
    private final static int __ID_chat_id = ChatMsg_.chat_id.id;
    private final static int __ID_type = ChatMsg_.type.id;
    private final static int __ID_content = ChatMsg_.content.id;
    private final static int __ID_uri = ChatMsg_.uri.id;
    private final static int __ID_data = ChatMsg_.data.id;
    private final static int __ID_user_id = ChatMsg_.user_id.id;
    private final static int __ID_msg_id = ChatMsg_.msg_id.id;
    private final static int __ID_create_time = ChatMsg_.create_time.id;
    private final static int __ID_event_user_nickname = ChatMsg_.event_user_nickname.id;
    private final static int __ID_user_nickname = ChatMsg_.user_nickname.id;
    private final static int __ID_user_avatar = ChatMsg_.user_avatar.id;
    private final static int __ID_is_cache = ChatMsg_.is_cache.id;
    private final static int __ID_even_user_id = ChatMsg_.even_user_id.id;
    private final static int __ID_live_msg_tab = ChatMsg_.live_msg_tab.id;
    private final static int __ID_mic_undo = ChatMsg_.mic_undo.id;
    private final static int __ID_isShop = ChatMsg_.isShop.id;
    private final static int __ID_isShowTime = ChatMsg_.isShowTime.id;
    private final static int __ID_auth = ChatMsg_.auth.id;

    /**
     * Lets ObjectBox create a ChatMsgCursor bound to a given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<ChatMsg> {
        @Override
        public Cursor<ChatMsg> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ChatMsgCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Returns the entity's current id, which is 0 for an object not yet stored.
     */
    @Override
    public final long getId(ChatMsg entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Ties this cursor to the ChatMsg model instance so the store knows which entity type it
     * handles.
     */
    public ChatMsgCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatMsg_.__INSTANCE, boxStore);

    }

    /**
     * The calls below must run in this order: the first call carries PUT_FLAG_FIRST, the middle
     * ones flag 0, and the last one PUT_FLAG_COMPLETE, which also passes the id.
     */
    @Override
    public final long put(ChatMsg entity) {
        String chatMsgId = entity.getChatMsgId();
        // A null string gets property id 0, which makes the native call skip that slot, so the
        // field is left out of the record rather than stored as empty.
        int __id = chatMsgId != null ? __ID_chatMsgId : 0;
        String sender = entity.getSender();
        int __id2 = sender != null ? __ID_sender : 0;
        String avatar = entity.getAvatar();
        int __id3 = avatar != null ? __ID_avatar : 0;
        String uid = entity.getUid();
        int __id4 = uid != null ? __ID_uid : 0;
        // Starts the record with the first four strings; the 0 in the id position is ignored here
        // because the real id is passed only in the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id, chatMsgId, __id2, sender, __id3, avatar, __id4, uid);

        String date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        String mins = entity.getMins();
        int __id6 = mins != null ? __ID_mins : 0;
        String size = entity.getSize();
        int __id7 = size != null ? __ID_size : 0;
        String thumb = entity.getThumb();
        int __id8 = thumb != null ? __ID_thumb : 0;
        // Flag 0 marks an intermediate batch that adds four more strings to the record already
        // opened.
        collect400000(cursor, 0, 0, __id5, date, __id6, mins, __id7, size, __id8, thumb);

        String status = entity.getStatus();
        int __id10 = status != null ? __ID_status : 0;
        String extras = entity.getExtras();
        int __id11 = extras != null ? __ID_extras : 0;
        String senderName = entity.getSenderName();
        int __id12 = senderName != null ? __ID_senderName : 0;
        String money = entity.getMoney();
        int __id13 = money != null ? __ID_money : 0;
        collect400000(cursor, 0, 0, __id10, status, __id11, extras, __id12, senderName, __id13, money);

        String receiver = entity.getReceiver();
        int __id14 = receiver != null ? __ID_receiver : 0;
        String bounState = entity.getBounState();
        int __id15 = bounState != null ? __ID_bounState : 0;
        String chat_type = entity.getChat_type();
        int __id16 = chat_type != null ? __ID_chat_type : 0;
        String platformId = entity.getPlatformId();
        int __id17 = platformId != null ? __ID_platformId : 0;
        // Each batch pairs a property id with its value; if a value is null, its paired id is 0.
        collect400000(cursor, 0, 0, __id14, receiver, __id15, bounState, __id16, chat_type, __id17, platformId);

        String token = entity.getToken();
        int __id18 = token != null ? __ID_token : 0;
        String chat_id = entity.getChat_id();
        int __id19 = chat_id != null ? __ID_chat_id : 0;
        String type = entity.getType();
        int __id20 = type != null ? __ID_type : 0;
        String content = entity.getContent();
        int __id21 = content != null ? __ID_content : 0;
        collect400000(cursor, 0, 0, __id18, token, __id19, chat_id, __id20, type, __id21, content);

        String uri = entity.getUri();
        int __id22 = uri != null ? __ID_uri : 0;
        String data = entity.getData();
        int __id23 = data != null ? __ID_data : 0;
        String user_id = entity.getUser_id();
        int __id24 = user_id != null ? __ID_user_id : 0;
        String msg_id = entity.getMsg_id();
        int __id25 = msg_id != null ? __ID_msg_id : 0;
        collect400000(cursor, 0, 0, __id22, uri, __id23, data, __id24, user_id, __id25, msg_id);

        String create_time = entity.getCreate_time();
        int __id26 = create_time != null ? __ID_create_time : 0;
        String event_user_nickname = entity.getEvent_user_nickname();
        int __id27 = event_user_nickname != null ? __ID_event_user_nickname : 0;
        String user_nickname = entity.getUser_nickname();
        int __id28 = user_nickname != null ? __ID_user_nickname : 0;
        String user_avatar = entity.getUser_avatar();
        int __id29 = user_avatar != null ? __ID_user_avatar : 0;
        // The field order across batches does not follow the field order in ChatMsg; each value is
        // matched to its column only by its property id.
        collect400000(cursor, 0, 0, __id26, create_time, __id27, event_user_nickname, __id28, user_nickname, __id29, user_avatar);

        String is_cache = entity.getIs_cache();
        int __id30 = is_cache != null ? __ID_is_cache : 0;
        String even_user_id = entity.getEven_user_id();
        int __id31 = even_user_id != null ? __ID_even_user_id : 0;
        String live_msg_tab = entity.getLive_msg_tab();
        int __id32 = live_msg_tab != null ? __ID_live_msg_tab : 0;
        String mic_undo = entity.getMic_undo();
        int __id33 = mic_undo != null ? __ID_mic_undo : 0;
        collect400000(cursor, 0, 0, __id30, is_cache, __id31, even_user_id, __id32, live_msg_tab, __id33, mic_undo);

        // Auth is the one string left over after the groups of four, so it travels in the final
        // call.
        String auth = entity.getAuth();
        int __id34 = auth != null ? __ID_auth : 0;

        // This call carries auth and three empty string slots marked with id 0. It then passes
        // chat_no, msgStatus and the three booleans as 1 or 0, with the remaining number slots
        // padded with id 0. Unlike strings, these scalars are always sent with their real property
        // ids, so a false flag is stored as 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id34, auth, 0, null, 0, null, 0, null, __ID_chat_no, entity.getChat_no(), __ID_msgStatus, entity.getMsgStatus(), __ID_isComMeg, entity.isComMeg() ? 1 : 0, __ID_isShop, entity.isShop() ? 1 : 0, __ID_isShowTime, entity.isShowTime() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back means the entity now matches its stored record; for a new object
        // with id 0, an assigned id such as 12 replaces that 0.
        entity.setId(__assignedId);
        // Returns the same id the store assigned or kept, which callers can use to read the record
        // back.
        return __assignedId;
    }
}
