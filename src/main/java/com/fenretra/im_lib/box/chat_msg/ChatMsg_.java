/*
 * Describes the ChatMsg entity to ObjectBox: its database name, numeric entity id, Java class,
 * cursor factory, id reader and one Property constant per stored field. ObjectBox reads this
 * metadata through the EntityInfo methods at the bottom, which only hand back static values built
 * above. DAO code such as ChatMsgDao passes the Property constants to query builders to name the
 * field it filters or sorts on. Static initialisation order matters: the factory and id getter
 * come first, then __INSTANCE, then the properties that refer to it, then the array and id
 * property that list them.
 */
package com.fenretra.im_lib.box.chat_msg;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Holds only static state plus the single __INSTANCE, and nothing in it changes after the class
 * loads.
 */
public final class ChatMsg_ implements EntityInfo<ChatMsg> {

    /**
     * __DB_NAME and __ENTITY_NAME are both "ChatMsg"; getDbName and getEntityName repeat that
     * literal instead of reading these constants.
     */
    public static final String __DB_NAME = "ChatMsg";

    /**
     * getEntityId returns the literal 2 rather than this constant, so the two must be changed
     * together.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "ChatMsg";

    public static final Class<ChatMsg> __ENTITY_CLASS = ChatMsg.class;

    /**
     * ObjectBox uses this factory to create the ChatMsgCursor through which ChatMsg objects are
     * read and written.
     */
    public static final io.objectbox.internal.CursorFactory<ChatMsg> __CURSOR_FACTORY = new ChatMsgCursor.Factory();

    /**
     * Lets ObjectBox read an object's id through a plain getter call; put treats id 0 as a new
     * object and assigns one.
     */
    static final ChatMsgIdGetter __ID_GETTER = new ChatMsgIdGetter();

    // Must be created before the properties, which reference it
    public static final ChatMsg_ __INSTANCE = new ChatMsg_();

    /**
     * Arguments are the entity info, an ordinal equal to the property's index in __ALL_PROPERTIES,
     * the model property id, the Java type and the field name. The id property also passes true to
     * mark it as the primary key, plus its database name. Here the ordinal is 0 and the property
     * id is 1.
     */
    public static final Property<ChatMsg> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
            "id");
    public static final Property<ChatMsg> chatMsgId = new Property<>(__INSTANCE, 1, 2, String.class,
            "chatMsgId");
    public static final Property<ChatMsg> sender = new Property<>(__INSTANCE, 2, 3, String.class,
            "sender");
    public static final Property<ChatMsg> avatar = new Property<>(__INSTANCE, 3, 5, String.class,
            "avatar");
    public static final Property<ChatMsg> uid = new Property<>(__INSTANCE, 4, 6, String.class,
            "uid");
    /**
     * date is stored as a String, so sorting on it is text order rather than numeric order.
     */
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> date = new Property<>(__INSTANCE, 5, 7, String.class,
            "date");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> mins = new Property<>(__INSTANCE, 6, 9, String.class,
            "mins");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> size = new Property<>(__INSTANCE, 7, 10, String.class,
            "size");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> thumb = new Property<>(__INSTANCE, 8, 11, String.class,
            "thumb");
    /**
     * A boolean field; ChatMsgDao.removeEnvelopsDb filters on it being false.
     */
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> isComMeg = new Property<>(__INSTANCE, 9, 12, boolean.class,
            "isComMeg");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> status = new Property<>(__INSTANCE, 10, 13, String.class,
            "status");
    /**
     * An int field, matching the int values ChatMsgDao compares it against.
     */
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> chat_no = new Property<>(__INSTANCE, 11, 14, int.class,
            "chat_no");
    /**
     * Property ids are set apart from ordinals: extras is ordinal 12 but id 40, while type below
     * is ordinal 22 with id 4. The ordinals run 0 to 38 in array order.
     */
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> extras = new Property<>(__INSTANCE, 12, 40, String.class,
            "extras");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> senderName = new Property<>(__INSTANCE, 13, 16, String.class,
            "senderName");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> money = new Property<>(__INSTANCE, 14, 17, String.class,
            "money");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> receiver = new Property<>(__INSTANCE, 15, 18, String.class,
            "receiver");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> bounState = new Property<>(__INSTANCE, 16, 19, String.class,
            "bounState");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> chat_type = new Property<>(__INSTANCE, 17, 20, String.class,
            "chat_type");
    /**
     * An int field; queries that pass 1001L still match, because ObjectBox's equal takes a long
     * for integer properties.
     */
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> msgStatus = new Property<>(__INSTANCE, 18, 21, int.class,
            "msgStatus");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> platformId = new Property<>(__INSTANCE, 19, 22, String.class,
            "platformId");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> token = new Property<>(__INSTANCE, 20, 23, String.class,
            "token");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> chat_id = new Property<>(__INSTANCE, 21, 26, String.class,
            "chat_id");
    /**
     * Ordinal 22 with property id 4; a reordering here must keep ordinal and array position in
     * step.
     */
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> type = new Property<>(__INSTANCE, 22, 4, String.class,
            "type");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> content = new Property<>(__INSTANCE, 23, 8, String.class,
            "content");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> uri = new Property<>(__INSTANCE, 24, 27, String.class,
            "uri");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> data = new Property<>(__INSTANCE, 25, 28, String.class,
            "data");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> user_id = new Property<>(__INSTANCE, 26, 29, String.class,
            "user_id");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> msg_id = new Property<>(__INSTANCE, 27, 25, String.class,
            "msg_id");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> create_time = new Property<>(__INSTANCE, 28, 30, String.class,
            "create_time");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> event_user_nickname = new Property<>(__INSTANCE, 29, 31, String.class,
            "event_user_nickname");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> user_nickname = new Property<>(__INSTANCE, 30, 32, String.class,
            "user_nickname");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> user_avatar = new Property<>(__INSTANCE, 31, 33, String.class,
            "user_avatar");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> is_cache = new Property<>(__INSTANCE, 32, 34, String.class,
            "is_cache");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> even_user_id = new Property<>(__INSTANCE, 33, 35, String.class,
            "even_user_id");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> live_msg_tab = new Property<>(__INSTANCE, 34, 36, String.class,
            "live_msg_tab");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> mic_undo = new Property<>(__INSTANCE, 35, 37, String.class,
            "mic_undo");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> isShop = new Property<>(__INSTANCE, 36, 38, boolean.class,
            "isShop");
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> isShowTime = new Property<>(__INSTANCE, 37, 41, boolean.class,
            "isShowTime");
    /**
     * Highest ordinal, 38, making 39 properties in all.
     */
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> auth = new Property<>(__INSTANCE, 38, 42, String.class,
            "auth");

    /**
     * Lists every property in ordinal order, so position i must hold the property built with
     * ordinal i. The generic array is created raw, which is why the unchecked warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ChatMsg>[] __ALL_PROPERTIES = new Property[]{
            id,
            chatMsgId,
            sender,
            avatar,
            uid,
            date,
            mins,
            size,
            thumb,
            isComMeg,
            status,
            chat_no,
            extras,
            senderName,
            money,
            receiver,
            bounState,
            chat_type,
            msgStatus,
            platformId,
            token,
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
            isShowTime,
            auth
    };

    /**
     * Names the primary-key property that getIdProperty returns.
     */
    public static final Property<com.fenretra.im_lib.box.chat_msg.ChatMsg> __ID_PROPERTY = id;

    static final class ChatMsgIdGetter implements io.objectbox.internal.IdGetter<com.fenretra.im_lib.box.chat_msg.ChatMsg> {
        @Override
        public long getId(com.fenretra.im_lib.box.chat_msg.ChatMsg object) {
            // Reads the id field through ChatMsg's own getter.
            return object.getId();
        }
    }

    @Override
    public Class<ChatMsg> getEntityClass() {
        // Always returns ChatMsg.class, the type this metadata is built for.
        return __ENTITY_CLASS;
    }

    @Override
    public Property<ChatMsg>[] getAllProperties() {
        // Returns the static array itself, not a copy.
        return __ALL_PROPERTIES;
    }


    @Override
    public Property<ChatMsg> getIdProperty() {
        // Always returns the id property, whose ordinal is 0.
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ChatMsg> getIdGetter() {
        // Hands out the one shared id getter created above.
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChatMsg> getCursorFactory() {
        // Hands out the one shared factory instance created above.
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Literal matches __DB_NAME.
        return "ChatMsg";
    }

    @Override
    public int getEntityId() {
        // Literal matches __ENTITY_ID.
        return 2;
    }

    @Override
    public String getEntityName() {
        // Literal matches __ENTITY_NAME.
        return "ChatMsg";
    }

}
