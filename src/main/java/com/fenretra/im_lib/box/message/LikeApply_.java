/*
 * Describes the LikeApply entity to ObjectBox through one shared instance, whose EntityInfo
 * getters hand out the static class data declared below. Twelve Property fields map the entity's
 * fields to ordinals 0 to 11 and property ids 1 to 12, and query code can use them as column
 * handles. The id getter and cursor factory are each created once at class load and reused for
 * every call. Static initialization runs top to bottom, which decides the order the fields must
 * keep.
 */
package com.fenretra.im_lib.box.message;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LikeApply". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LikeApply_ implements EntityInfo<LikeApply> {

    // region Class Data

    public static final String __DB_NAME = "LikeApply";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "LikeApply";
    public static final Class<LikeApply> __ENTITY_CLASS = LikeApply.class;
    public static final CursorFactory<LikeApply> __CURSOR_FACTORY = new LikeApplyCursor.Factory();
    static final LikeApplyIdGetter __ID_GETTER = new LikeApplyIdGetter();
    /**
     * Must precede the Property fields, since each one passes __INSTANCE as its owning entity;
     * placed later, they would hold null.
     */
    public static final LikeApply_ __INSTANCE = new LikeApply_();

    /**
     * The only property given the id flag (true), so it alone is returned by getIdProperty;
     * ordinal 0, property id 1, database name "id".
     */
    public static final Property<LikeApply> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<LikeApply> user_id = new Property<>(__INSTANCE, 1, 2, String.class, "user_id");

    public static final Property<LikeApply> avatar = new Property<>(__INSTANCE, 2, 3, String.class, "avatar");

    public static final Property<LikeApply> nickname = new Property<>(__INSTANCE, 3, 4, String.class, "nickname");

    public static final Property<LikeApply> remark = new Property<>(__INSTANCE, 4, 5, String.class, "remark");

    public static final Property<LikeApply> status = new Property<>(__INSTANCE, 5, 6, String.class, "status");

    public static final Property<LikeApply> auser_id = new Property<>(__INSTANCE, 6, 7, String.class, "auser_id");

    public static final Property<LikeApply> level = new Property<>(__INSTANCE, 7, 8, String.class, "level");

    public static final Property<LikeApply> label = new Property<>(__INSTANCE, 8, 9, String.class, "label");

    public static final Property<LikeApply> sign = new Property<>(__INSTANCE, 9, 10, String.class, "sign");

    public static final Property<LikeApply> showing = new Property<>(__INSTANCE, 10, 11, boolean.class, "showing");

    /**
     * Also a long, but without the id flag it is an ordinary column, ordinal 11 with property id
     * 12, the last one.
     */
    public static final Property<LikeApply> index = new Property<>(__INSTANCE, 11, 12, long.class, "index");

    @SuppressWarnings("unchecked")
    public static final Property<LikeApply>[] __ALL_PROPERTIES = new Property[]{
            id,
            user_id,
            avatar,
            nickname,
            remark,
            status,
            auser_id,
            level,
            label,
            sign,
            showing,
            index
    };
    /**
     * Aliases the id field itself rather than building a new Property, so both names refer to the
     * same object.
     */
    public static final Property<LikeApply> __ID_PROPERTY = id;

    @Override
    public Class<LikeApply> getEntityClass() {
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
    public Property<LikeApply>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LikeApply> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns the single static getter, so every caller shares one stateless instance.
     */
    @Override
    public IdGetter<LikeApply> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LikeApply> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    // endregion


    static final class LikeApplyIdGetter implements IdGetter<LikeApply> {
        @Override
        public long getId(LikeApply object) {
            return object.getId();
        }
    }

}
