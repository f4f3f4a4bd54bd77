/*
 * Writes ChatListMsg entities through an ObjectBox native cursor. put() sends the properties in
 * several batched collect calls. The first call is flagged PUT_FLAG_FIRST, the middle calls carry
 * no flags, and the last call is flagged PUT_FLAG_COMPLETE and returns the row id, which is
 * written back to the entity. Property ids are read once from the ChatListMsg_ descriptors.
 * ChatListMsg_ creates the nested Factory as its cursor factory.
 */
package com.fenretra.im_lib.box.chat_msg;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ChatListMsgCursor
 */
public final class ChatListMsgCursor extends Cursor<ChatListMsg> {

    /**
     * Id getter from the entity metadata, used by getId so the cursor can read ids without
     * reflection.
     */
    private final static ChatListMsg_.ChatListMsgIdGetter ID_GETTER = ChatListMsg_.__ID_GETTER;

    /**
     * Property ids are cached as static ints so put() does not read the descriptors on each call.
     */
    private static final int __ID_uid = ChatListMsg_.uid.id;

    private static final int __ID_chat_id = ChatListMsg_.chat_id.id;

    private static final int __ID_content = ChatListMsg_.content.id;

    private static final int __ID_type = ChatListMsg_.type.id;

    private static final int __ID_uri = ChatListMsg_.uri.id;

    private static final int __ID_data = ChatListMsg_.data.id;

    private static final int __ID_user_id = ChatListMsg_.user_id.id;

    private static final int __ID_msg_id = ChatListMsg_.msg_id.id;

    private static final int __ID_create_time = ChatListMsg_.create_time.id;

    private static final int __ID_event_user_nickname = ChatListMsg_.event_user_nickname.id;

    private static final int __ID_user_nickname = ChatListMsg_.user_nickname.id;

    private static final int __ID_user_avatar = ChatListMsg_.user_avatar.id;

    private static final int __ID_is_cache = ChatListMsg_.is_cache.id;

    private static final int __ID_even_user_id = ChatListMsg_.even_user_id.id;

    private static final int __ID_live_msg_tab = ChatListMsg_.live_msg_tab.id;

    private static final int __ID_mic_undo = ChatListMsg_.mic_undo.id;

    private static final int __ID_noreads = ChatListMsg_.noreads.id;

    private static final int __ID_isShop = ChatListMsg_.isShop.id;

    private static final int __ID_auser_id = ChatListMsg_.auser_id.id;

    private static final int __ID_shop_id = ChatListMsg_.shop_id.id;

    private static final int __ID_chat_type = ChatListMsg_.chat_type.id;

    /**
     * Registered as ChatListMsg_.__CURSOR_FACTORY; the store calls it whenever a transaction needs
     * a cursor for this entity.
     */
    static final class Factory implements CursorFactory<ChatListMsg> {
        @Override
        public Cursor<ChatListMsg> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ChatListMsgCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    @Override
    public final long getId(ChatListMsg entity) {
        return ID_GETTER.getId(entity);
    }

    public ChatListMsgCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatListMsg_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(ChatListMsg entity) {
        String uid = entity.getUid();
        // A null string is sent with property id 0 instead of its real id, leaving that slot
        // unused so no value is written for it.
        int __id1 = uid != null ? __ID_uid : 0;
        String chat_id = entity.getChat_id();
        int __id4 = chat_id != null ? __ID_chat_id : 0;
        String type = entity.getType();
        int __id5 = type != null ? __ID_type : 0;
        String content = entity.getContent();
        int __id6 = content != null ? __ID_content : 0;

        // First batch of four strings; PUT_FLAG_FIRST starts the object, and the id argument stays
        // 0 until the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uid, __id4, chat_id, __id5, type, __id6, content);

        String uri = entity.getUri();
        int __id7 = uri != null ? __ID_uri : 0;
        String data = entity.getData();
        int __id8 = data != null ? __ID_data : 0;
        String user_id = entity.getUser_id();
        int __id9 = user_id != null ? __ID_user_id : 0;
        String msg_id = entity.getMsg_id();
        int __id10 = msg_id != null ? __ID_msg_id : 0;

        // Middle batches pass no flags and only add more string properties to the same object.
        collect400000(cursor, 0, 0, __id7, uri, __id8, data, __id9, user_id, __id10, msg_id);

        String create_time = entity.getCreate_time();
        int __id11 = create_time != null ? __ID_create_time : 0;
        String event_user_nickname = entity.getEvent_user_nickname();
        int __id12 = event_user_nickname != null ? __ID_event_user_nickname : 0;
        String user_nickname = entity.getUser_nickname();
        int __id13 = user_nickname != null ? __ID_user_nickname : 0;
        String user_avatar = entity.getUser_avatar();
        int __id14 = user_avatar != null ? __ID_user_avatar : 0;

        collect400000(cursor, 0, 0, __id11, create_time, __id12, event_user_nickname, __id13, user_nickname, __id14, user_avatar);

        String is_cache = entity.getIs_cache();
        int __id15 = is_cache != null ? __ID_is_cache : 0;
        String even_user_id = entity.getEven_user_id();
        int __id16 = even_user_id != null ? __ID_even_user_id : 0;
        String live_msg_tab = entity.getLive_msg_tab();
        int __id17 = live_msg_tab != null ? __ID_live_msg_tab : 0;
        String mic_undo = entity.getMic_undo();
        int __id18 = mic_undo != null ? __ID_mic_undo : 0;

        collect400000(cursor, 0, 0, __id15, is_cache, __id16, even_user_id, __id17, live_msg_tab, __id18, mic_undo);

        String auser_id = entity.getAuser_id();
        int __id24 = auser_id != null ? __ID_auser_id : 0;
        String shop_id = entity.getShop_id();
        int __id25 = shop_id != null ? __ID_shop_id : 0;
        String chat_type = entity.getChat_type();
        int __id28 = chat_type != null ? __ID_chat_type : 0;
        // The final call carries the entity's current id and PUT_FLAG_COMPLETE. It sends three
        // strings, one empty string slot, noreads and isShop as 1 or 0, and the trailing zero
        // pairs are unused slots. A new entity with id 0 gets a fresh id here.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id24, auser_id, __id25, shop_id, __id28, chat_type, 0, null, __ID_noreads, entity.getNoreads(), __ID_isShop, entity.isShop() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The returned id is written back, so a later put of the same object updates that row
        // instead of adding one; ChatDawnMsgDao's upserts rely on this.
        entity.setId(id);
        return id;
    }
}
