/*
 * Describes the Conversation entity to ObjectBox: its name, its entity id, one Property per field
 * with ordinal and property id, the key property, and the cursor factory and id getter the store
 * uses. Queries and ConversationCursor refer to the static constants. The EntityInfo methods hand
 * the same objects to the store.
 */
package com.fenretra.im_lib.box;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Conversation". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Conversation_ implements EntityInfo<Conversation> {

    public static final String __DB_NAME = "Conversation";
    /**
     * Must match the id the store's model holds for this entity.
     */
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "Conversation";
    public static final Class<Conversation> __ENTITY_CLASS = Conversation.class;
    public static final CursorFactory<Conversation> __CURSOR_FACTORY = new ConversationCursor.Factory();
    static final ConversationIdGetter __ID_GETTER = new ConversationIdGetter();
    /**
     * Declared before the Property fields that take it as owner. Static fields initialise in
     * order, so moving this below them would hand them null.
     */
    public static final Conversation_ __INSTANCE = new Conversation_();

    /**
     * The arguments are ordinal, property id, type and name. The true flag marks id as the key,
     * and its database name follows.
     */
    public static final Property<Conversation> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Conversation> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");
    /**
     * Every property id here is its ordinal plus one, e.g. chatNo has ordinal 2 and id 3; the
     * cursor passes the id.
     */
    public static final Property<Conversation> chatNo = new Property<>(__INSTANCE, 2, 3, int.class, "chatNo");
    public static final Property<Conversation> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public static final Property<Conversation> content = new Property<>(__INSTANCE, 4, 5, String.class, "content");
    public static final Property<Conversation> chatType = new Property<>(__INSTANCE, 5, 6, String.class, "chatType");
    public static final Property<Conversation> type = new Property<>(__INSTANCE, 6, 7, String.class, "type");
    public static final Property<Conversation> unread = new Property<>(__INSTANCE, 7, 8, int.class, "unread");
    public static final Property<Conversation> updateTime = new Property<>(__INSTANCE, 8, 9, long.class, "updateTime");
    public static final Property<Conversation> showing = new Property<>(__INSTANCE, 9, 10, boolean.class, "showing");

    /**
     * The array is in ordinal order, 0 to 9.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Conversation>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            chatNo,
            title,
            content,
            chatType,
            type,
            unread,
            updateTime,
            showing
    };
    public static final Property<Conversation> __ID_PROPERTY = id;

    @Override
    public Class<Conversation> getEntityClass() {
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
    public Property<Conversation>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Conversation> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Conversation> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Conversation> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns Conversation.getId, which is 0 for an object not yet put.
     */
    static final class ConversationIdGetter implements IdGetter<Conversation> {
        @Override
        public long getId(Conversation object) {
            return object.getId();
        }
    }
}
