/*
 * Describes the Blacklist entity to ObjectBox through one shared instance, whose EntityInfo
 * getters return the entity class, names, numeric entity id, property list, id property, id getter
 * and cursor factory. Each static Property field pairs a field name with an ordinal and a model
 * property id, and query code reads them from here. All of this state is static, created once when
 * the class loads, in declaration order.
 */
package com.fenretra.im_lib.box.message;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Blacklist". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Blacklist_ implements EntityInfo<Blacklist> {

    // region Class Data

    public static final String __DB_NAME = "Blacklist";
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "Blacklist";
    public static final Class<Blacklist> __ENTITY_CLASS = Blacklist.class;
    public static final CursorFactory<Blacklist> __CURSOR_FACTORY = new BlacklistCursor.Factory();
    static final BlacklistIdGetter __ID_GETTER = new BlacklistIdGetter();
    /**
     * Created before the Property fields below because each passes __INSTANCE to its constructor;
     * if it were declared after them, they would receive null during static initialization.
     */
    public static final Blacklist_ __INSTANCE = new Blacklist_();

    /**
     * Ordinal 0 with property id 1, and the trailing true flags it as the entity id stored under
     * the name "id". Every later property keeps property id equal to ordinal plus one, for example
     * arg2 is ordinal 9 and id 10.
     */
    public static final Property<Blacklist> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<Blacklist> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public static final Property<Blacklist> userId = new Property<>(__INSTANCE, 2, 3, String.class, "userId");

    public static final Property<Blacklist> nickname = new Property<>(__INSTANCE, 3, 4, String.class, "nickname");

    public static final Property<Blacklist> avatar = new Property<>(__INSTANCE, 4, 5, String.class, "avatar");

    public static final Property<Blacklist> status = new Property<>(__INSTANCE, 5, 6, String.class, "status");

    public static final Property<Blacklist> showing = new Property<>(__INSTANCE, 6, 7, boolean.class, "showing");

    public static final Property<Blacklist> arg0 = new Property<>(__INSTANCE, 7, 8, String.class, "arg0");

    public static final Property<Blacklist> arg1 = new Property<>(__INSTANCE, 8, 9, String.class, "arg1");

    public static final Property<Blacklist> arg2 = new Property<>(__INSTANCE, 9, 10, String.class, "arg2");

    @SuppressWarnings("unchecked")
    public static final Property<Blacklist>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            userId,
            nickname,
            avatar,
            status,
            showing,
            arg0,
            arg1,
            arg2
    };
    /**
     * Refers to the same object as the id field, so a reference comparison with Blacklist_.id
     * matches.
     */
    public static final Property<Blacklist> __ID_PROPERTY = id;

    @Override
    public Class<Blacklist> getEntityClass() {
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
    public Property<Blacklist>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Blacklist> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Blacklist> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Blacklist> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    // endregion


    static final class BlacklistIdGetter implements IdGetter<Blacklist> {
        @Override
        public long getId(Blacklist object) {
            return object.getId();
        }
    }

}
