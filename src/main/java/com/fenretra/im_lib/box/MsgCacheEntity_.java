/*
 * Describes the MsgCacheEntity entity to ObjectBox: its name, its entity id, one Property per
 * field with ordinal and property id, the key property, and the cursor factory and id getter the
 * store uses. MsgCacheEntityCursor reads property ids from these constants. The EntityInfo methods
 * return the same static objects, so every caller shares one description.
 */
package com.fenretra.im_lib.box;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MsgCacheEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MsgCacheEntity_ implements EntityInfo<MsgCacheEntity> {

    public static final String __DB_NAME = "MsgCacheEntity";
    /**
     * Must match the id the store's model holds for this entity.
     */
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "MsgCacheEntity";
    public static final Class<MsgCacheEntity> __ENTITY_CLASS = MsgCacheEntity.class;
    public static final CursorFactory<MsgCacheEntity> __CURSOR_FACTORY = new MsgCacheEntityCursor.Factory();
    static final MsgCacheEntityIdGetter __ID_GETTER = new MsgCacheEntityIdGetter();
    /**
     * Declared before the Property fields that take it as owner. Static fields initialise in
     * order, so moving it below them would pass null.
     */
    public static final MsgCacheEntity_ __INSTANCE = new MsgCacheEntity_();

    /**
     * The true flag makes client_msg_id the key, so there is no separate id column.
     */
    public static final Property<MsgCacheEntity> client_msg_id = new Property<>(__INSTANCE, 0, 1, long.class, "client_msg_id", true, "client_msg_id");
    public static final Property<MsgCacheEntity> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");
    /**
     * Every property id here is its ordinal plus one, e.g. senderId has ordinal 2 and id 3, and
     * filePath has ordinal 14 and id 15.
     */
    public static final Property<MsgCacheEntity> senderId = new Property<>(__INSTANCE, 2, 3, int.class, "senderId");
    public static final Property<MsgCacheEntity> type = new Property<>(__INSTANCE, 3, 4, String.class, "type");
    public static final Property<MsgCacheEntity> avatar = new Property<>(__INSTANCE, 4, 5, String.class, "avatar");
    public static final Property<MsgCacheEntity> sender_name = new Property<>(__INSTANCE, 5, 6, String.class, "sender_name");
    public static final Property<MsgCacheEntity> timestamp = new Property<>(__INSTANCE, 6, 7, long.class, "timestamp");
    public static final Property<MsgCacheEntity> content = new Property<>(__INSTANCE, 7, 8, String.class, "content");
    public static final Property<MsgCacheEntity> mins = new Property<>(__INSTANCE, 8, 9, int.class, "mins");
    public static final Property<MsgCacheEntity> thumb = new Property<>(__INSTANCE, 9, 10, String.class, "thumb");
    public static final Property<MsgCacheEntity> status = new Property<>(__INSTANCE, 10, 11, int.class, "status");
    public static final Property<MsgCacheEntity> chat_no = new Property<>(__INSTANCE, 11, 12, int.class, "chat_no");
    public static final Property<MsgCacheEntity> extras = new Property<>(__INSTANCE, 12, 13, String.class, "extras");
    public static final Property<MsgCacheEntity> msg_id = new Property<>(__INSTANCE, 13, 14, String.class, "msg_id");
    public static final Property<MsgCacheEntity> filePath = new Property<>(__INSTANCE, 14, 15, String.class, "filePath");

    /**
     * The array is in ordinal order, 0 to 14, fifteen properties in all.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MsgCacheEntity>[] __ALL_PROPERTIES = new Property[]{
            client_msg_id,
            uid,
            senderId,
            type,
            avatar,
            sender_name,
            timestamp,
            content,
            mins,
            thumb,
            status,
            chat_no,
            extras,
            msg_id,
            filePath
    };
    /**
     * The key property is client_msg_id, the same Property listed first above.
     */
    public static final Property<MsgCacheEntity> __ID_PROPERTY = client_msg_id;

    @Override
    public Class<MsgCacheEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<MsgCacheEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MsgCacheEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MsgCacheEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MsgCacheEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns client_msg_id, which is 0 for an object not yet put.
     */
    static final class MsgCacheEntityIdGetter implements IdGetter<MsgCacheEntity> {
        @Override
        public long getId(MsgCacheEntity object) {
            return object.getClient_msg_id();
        }
    }
}
