/*
 * Holds the ObjectBox schema metadata for the ChatImager entity. The metadata covers the entity's
 * id and names, one Property descriptor per stored field, the cursor factory that writes entities,
 * and the getter that reads their id. Queries such as ChatImagerDao's filters on chatNo and
 * ordering by time pass these Property objects to the query builder. The descriptors hold the
 * entity instance, so __INSTANCE must be created before them in static initialisation order.
 */
package com.fenretra.im_lib.box.chat_image;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ChatImager_ implements EntityInfo<ChatImager> {

public static final Class<ChatImager> __ENTITY_CLASS = ChatImager.class;
public static final String __DB_NAME = "ChatImager";
/**
 * Schema id of the entity; the store uses it to match this class to its stored table.
 */
public static final int __ENTITY_ID = 1;
public static final String __ENTITY_NAME = "ChatImager";
/**
 * Factory the store calls to create the cursor that reads and writes ChatImager rows.
 */
public static final CursorFactory<ChatImager> __CURSOR_FACTORY = new ChatImagerCursor.Factory();
static final ChatImagerIdGetter __ID_GETTER = new ChatImagerIdGetter();
/**
 * Created before the Property fields below, which take it as their owning entity; moving it after
 * them would pass null.
 */
public static final ChatImager_ __INSTANCE = new ChatImager_();
/**
 * Arguments are owner, ordinal, schema property id, Java type, field name, the id flag set to
 * true, and stored name; only this property is marked as the id.
 */
public static final Property<ChatImager> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final Property<ChatImager> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");
public static final Property<ChatImager> chatNo = new Property<>(__INSTANCE, 2, 3, String.class, "chatNo");
public static final Property<ChatImager> path = new Property<>(__INSTANCE, 3, 4, String.class, "path");
/**
 * time is stored as a String, so ordering by it sorts lexically.
 */
public static final Property<ChatImager> time = new Property<>(__INSTANCE, 4, 5, String.class, "time");
public static final Property<ChatImager> arg0 = new Property<>(__INSTANCE, 5, 6, String.class, "arg0");
public static final Property<ChatImager> arg1 = new Property<>(__INSTANCE, 6, 7, String.class, "arg1");
public static final Property<ChatImager> arg2 = new Property<>(__INSTANCE, 7, 8, String.class, "arg2");

/**
 * Array order follows the ordinals 0 to 7 given to each Property above.
 */
@SuppressWarnings("unchecked")
public static final Property<ChatImager>[] __ALL_PROPERTIES = new Property[]{
    id,
    uid,
    chatNo,
    path,
    time,
    arg0,
    arg1,
    arg2
};

/**
 * Same object as id, exposed as the entity's id property.
 */
public static final Property<ChatImager> __ID_PROPERTY = ChatImager_.id;

    @Override
    public Class<ChatImager> getEntityClass() {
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
    public Property<ChatImager>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChatImager> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ChatImager> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChatImager> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Lets the store read an entity's id without reflection by calling its getter.
     */
    static final class ChatImagerIdGetter implements IdGetter<ChatImager> {
        @Override
        public long getId(ChatImager object) {
            return object.getId();
        }
    }

}
