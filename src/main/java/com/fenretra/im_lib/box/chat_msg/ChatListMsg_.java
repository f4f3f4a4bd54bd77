/*
 * Holds the ObjectBox schema metadata for the ChatListMsg entity, with 22 Property descriptors.
 * The queries in ChatDawnMsgDao filter and sort with these descriptors, and ChatListMsgCursor
 * reads each one's id when writing rows. Each descriptor has an ordinal, its position in the
 * property list, and a separate schema property id. The schema ids are not contiguous: 4, 21, 22,
 * 25 and 26 are skipped. __INSTANCE is created before the descriptors, which take it as their
 * owner.
 */
package com.fenretra.im_lib.box.chat_msg;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ChatListMsg_ implements EntityInfo<ChatListMsg> {

public static final Class<ChatListMsg> __ENTITY_CLASS = ChatListMsg.class;
public static final String __DB_NAME = "ChatListMsg";
/**
 * Schema id of this entity, distinct from ChatImager's 1.
 */
public static final int __ENTITY_ID = 12;
public static final String __ENTITY_NAME = "ChatListMsg";
/**
 * Cursor factory the store uses to write ChatListMsg rows through ChatListMsgCursor.
 */
public static final CursorFactory<ChatListMsg> __CURSOR_FACTORY = new ChatListMsgCursor.Factory();
/**
 * Package-private, so ChatListMsgCursor can read ids directly from it.
 */
static final ChatListMsgIdGetter __ID_GETTER = new ChatListMsgIdGetter();
/**
 * Must exist before the Property fields below, which pass it as their owning entity.
 */
public static final ChatListMsg_ __INSTANCE = new ChatListMsg_();
/**
 * Ordinal 0 and schema id 1, with the id flag set; this is the only property marked as the entity
 * id.
 */
public static final Property<ChatListMsg> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final Property<ChatListMsg> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");
/**
 * Stored as an int; the cursor passes it in its final numeric slots together with isShop.
 */
public static final Property<ChatListMsg> noreads = new Property<>(__INSTANCE, 2, 3, int.class, "noreads");
/**
 * Ordinal 3 but schema id 5: ordinals follow list position, while schema ids are fixed per
 * property and skip 4.
 */
public static final Property<ChatListMsg> chat_id = new Property<>(__INSTANCE, 3, 5, String.class, "chat_id");
public static final Property<ChatListMsg> type = new Property<>(__INSTANCE, 4, 6, String.class, "type");
public static final Property<ChatListMsg> content = new Property<>(__INSTANCE, 5, 7, String.class, "content");
public static final Property<ChatListMsg> uri = new Property<>(__INSTANCE, 6, 8, String.class, "uri");
public static final Property<ChatListMsg> data = new Property<>(__INSTANCE, 7, 9, String.class, "data");
public static final Property<ChatListMsg> user_id = new Property<>(__INSTANCE, 8, 10, String.class, "user_id");
public static final Property<ChatListMsg> msg_id = new Property<>(__INSTANCE, 9, 11, String.class, "msg_id");
/**
 * create_time is a String, so orderDesc on it in the DAO sorts lexically.
 */
public static final Property<ChatListMsg> create_time = new Property<>(__INSTANCE, 10, 12, String.class, "create_time");
public static final Property<ChatListMsg> event_user_nickname = new Property<>(__INSTANCE, 11, 13, String.class, "event_user_nickname");
public static final Property<ChatListMsg> user_nickname = new Property<>(__INSTANCE, 12, 14, String.class, "user_nickname");
public static final Property<ChatListMsg> user_avatar = new Property<>(__INSTANCE, 13, 15, String.class, "user_avatar");
public static final Property<ChatListMsg> is_cache = new Property<>(__INSTANCE, 14, 16, String.class, "is_cache");
public static final Property<ChatListMsg> even_user_id = new Property<>(__INSTANCE, 15, 17, String.class, "even_user_id");
public static final Property<ChatListMsg> live_msg_tab = new Property<>(__INSTANCE, 16, 18, String.class, "live_msg_tab");
public static final Property<ChatListMsg> mic_undo = new Property<>(__INSTANCE, 17, 19, String.class, "mic_undo");
/**
 * Stored as boolean; the cursor writes it as 1 or 0, and the DAO filters on it to separate shop
 * chats.
 */
public static final Property<ChatListMsg> isShop = new Property<>(__INSTANCE, 18, 20, boolean.class, "isShop");
/**
 * Schema id jumps from 20 to 23 here, and again to 27 for chat_type.
 */
public static final Property<ChatListMsg> auser_id = new Property<>(__INSTANCE, 19, 23, String.class, "auser_id");
public static final Property<ChatListMsg> shop_id = new Property<>(__INSTANCE, 20, 24, String.class, "shop_id");
public static final Property<ChatListMsg> chat_type = new Property<>(__INSTANCE, 21, 27, String.class, "chat_type");

/**
 * Array order follows ordinals 0 to 21 and must stay in step with them.
 */
@SuppressWarnings("unchecked")
public static final Property<ChatListMsg>[] __ALL_PROPERTIES = new Property[]{
    id,
    uid,
    noreads,
    chat_id,
    type,
    content,
    uri,
    data,
    user_id,
    msg_id,
    create_time,
    event_user_nickname,
    user_nickname,
    user_avatar,
    is_cache,
    even_user_id,
    live_msg_tab,
    mic_undo,
    isShop,
    auser_id,
    shop_id,
    chat_type
};

/**
 * Same descriptor as id, returned as the entity's id property.
 */
public static final Property<ChatListMsg> __ID_PROPERTY = ChatListMsg_.id;

    @Override
    public Class<ChatListMsg> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ChatListMsg>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChatListMsg> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ChatListMsg> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChatListMsg> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id through the entity's getter; ChatListMsgCursor.getId delegates to it.
     */
    static final class ChatListMsgIdGetter implements IdGetter<ChatListMsg> {
        @Override
        public long getId(ChatListMsg object) {
            return object.getId();
        }
    }

}
