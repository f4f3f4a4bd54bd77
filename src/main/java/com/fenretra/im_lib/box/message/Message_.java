/*
 * Describes the Message entity to ObjectBox through one shared instance, whose EntityInfo getters
 * return the static class data below. Twenty-two Property fields map the entity's fields to
 * ordinals 0 to 21 and property ids 1 to 22, with id as the sole id property. The cursor factory
 * and id getter are built once at class load and shared by every caller. Because static fields
 * initialize in declaration order, the shared instance is created before any Property refers to
 * it.
 */
package com.fenretra.im_lib.box.message;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Message". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Message_ implements EntityInfo<Message> {

    // region Class Data

    public static final String __DB_NAME = "Message";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "Message";
    public static final Class<Message> __ENTITY_CLASS = Message.class;
    public static final CursorFactory<Message> __CURSOR_FACTORY = new MessageCursor.Factory();
    static final MessageIdGetter __ID_GETTER = new MessageIdGetter();
    /**
     * Placed ahead of the Property fields because each receives __INSTANCE in its constructor;
     * declared after them, they would be given null.
     */
    public static final Message_ __INSTANCE = new Message_();

    /**
     * Ordinal 0, property id 1, flagged true as the entity id with database name "id"; each
     * following field keeps property id equal to ordinal plus one, e.g. msgId is ordinal 1 and id
     * 2.
     */
    public static final Property<Message> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<Message> msgId = new Property<>(__INSTANCE, 1, 2, String.class, "msgId");

    public static final Property<Message> uid = new Property<>(__INSTANCE, 2, 3, String.class, "uid");

    public static final Property<Message> userId = new Property<>(__INSTANCE, 3, 4, String.class, "userId");

    public static final Property<Message> chatno = new Property<>(__INSTANCE, 4, 5, String.class, "chatno");

    public static final Property<Message> title = new Property<>(__INSTANCE, 5, 6, String.class, "title");

    public static final Property<Message> content = new Property<>(__INSTANCE, 6, 7, String.class, "content");

    public static final Property<Message> createTime = new Property<>(__INSTANCE, 7, 8, String.class, "createTime");

    public static final Property<Message> cover = new Property<>(__INSTANCE, 8, 9, String.class, "cover");

    public static final Property<Message> level = new Property<>(__INSTANCE, 9, 10, String.class, "level");

    public static final Property<Message> chatType = new Property<>(__INSTANCE, 10, 11, String.class, "chatType");

    public static final Property<Message> noreads = new Property<>(__INSTANCE, 11, 12, String.class, "noreads");

    /**
     * One of the three boolean columns, with isAutoAudio and isDisturb, all typed as primitive
     * boolean.class, while every other non-id column is a String.
     */
    public static final Property<Message> showing = new Property<>(__INSTANCE, 12, 13, boolean.class, "showing");

    public static final Property<Message> isFriend = new Property<>(__INSTANCE, 13, 14, String.class, "isFriend");

    public static final Property<Message> arg0 = new Property<>(__INSTANCE, 14, 15, String.class, "arg0");

    public static final Property<Message> arg1 = new Property<>(__INSTANCE, 15, 16, String.class, "arg1");

    public static final Property<Message> arg2 = new Property<>(__INSTANCE, 16, 17, String.class, "arg2");

    public static final Property<Message> bgImage = new Property<>(__INSTANCE, 17, 18, String.class, "bgImage");

    public static final Property<Message> platformId = new Property<>(__INSTANCE, 18, 19, String.class, "platformId");

    public static final Property<Message> topTime = new Property<>(__INSTANCE, 19, 20, String.class, "topTime");

    /**
     * Ordinal 20, property id 21; isDisturb after it is ordinal 21, id 22, the highest in this
     * entity.
     */
    public static final Property<Message> isAutoAudio = new Property<>(__INSTANCE, 20, 21, boolean.class, "isAutoAudio");

    public static final Property<Message> isDisturb = new Property<>(__INSTANCE, 21, 22, boolean.class, "isDisturb");

    @SuppressWarnings("unchecked")
    public static final Property<Message>[] __ALL_PROPERTIES = new Property[]{
            id,
            msgId,
            uid,
            userId,
            chatno,
            title,
            content,
            createTime,
            cover,
            level,
            chatType,
            noreads,
            showing,
            isFriend,
            arg0,
            arg1,
            arg2,
            bgImage,
            platformId,
            topTime,
            isAutoAudio,
            isDisturb
    };
    /**
     * The same object as the id field, so queries and reference comparisons against either match.
     */
    public static final Property<Message> __ID_PROPERTY = id;

    @Override
    public Class<Message> getEntityClass() {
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
    public Property<Message>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Message> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Message> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Message> getCursorFactory() {
        // Returns the single MessageCursor.Factory made at class load, so every caller shares it.
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    // endregion


    static final class MessageIdGetter implements IdGetter<Message> {
        @Override
        public long getId(Message object) {
            return object.getId();
        }
    }

}
