/*
 * Describes the CourseEntity entity to ObjectBox: fourteen Property handles, the entity id and
 * names, a cursor factory and an id getter, each exposed through an EntityInfo getter. VideoDao
 * builds its course queries from these handles, filtering on courseId and userId, and keeps course
 * totals as text in the size and total properties. Static fields initialize in declaration order,
 * which is why __INSTANCE comes first. The name, id and class constants are declared last but are
 * only read through the getters.
 */
package com.fenretra.im_lib.box.video_download;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CourseEntity_ implements EntityInfo<CourseEntity> {
    // Must be created before the properties, which reference it
    public final static CourseEntity_ __INSTANCE = new CourseEntity_();
    /**
     * true marks id as the key property. ObjectBox assigns its value on put.
     */
    public static final Property<CourseEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 but property id 14. The ordinal is the position in __ALL_PROPERTIES and the second
     * number is the stored property id; the two need not match.
     */
    public static final Property<CourseEntity> userId = new Property<>(__INSTANCE, 1, 14, String.class, "userId");
    /**
     * An int property, so VideoDao's equal filter on courseId takes an int value.
     */
    public static final Property<CourseEntity> courseId = new Property<>(__INSTANCE, 2, 2, int.class, "courseId");
    public static final Property<CourseEntity> title = new Property<>(__INSTANCE, 3, 3, String.class, "title");
    public static final Property<CourseEntity> cover = new Property<>(__INSTANCE, 4, 4, String.class, "cover");
    /**
     * Holds a number as text. VideoDao writes the summed video lengths here, for example "3.5".
     */
    public static final Property<CourseEntity> size = new Property<>(__INSTANCE, 5, 5, String.class, "size");
    public static final Property<CourseEntity> watch = new Property<>(__INSTANCE, 6, 6, String.class, "watch");
    /**
     * Video count as text, written by VideoDao as "" plus the list size, for example "2".
     */
    public static final Property<CourseEntity> total = new Property<>(__INSTANCE, 7, 7, String.class, "total");
    /**
     * arg0 to arg5 are String properties with ids 8 to 13, matching their ordinals. VideoDao does
     * not use them.
     */
    public static final Property<CourseEntity> arg0 = new Property<>(__INSTANCE, 8, 8, String.class, "arg0");
    public static final Property<CourseEntity> arg1 = new Property<>(__INSTANCE, 9, 9, String.class, "arg1");
    public static final Property<CourseEntity> arg2 = new Property<>(__INSTANCE, 10, 10, String.class, "arg2");
    public static final Property<CourseEntity> arg3 = new Property<>(__INSTANCE, 11, 11, String.class, "arg3");
    public static final Property<CourseEntity> arg4 = new Property<>(__INSTANCE, 12, 12, String.class, "arg4");
    public static final Property<CourseEntity> arg5 = new Property<>(__INSTANCE, 13, 13, String.class, "arg5");
    /**
     * The order follows the ordinals 0 to 13.
     */
    public static final Property<CourseEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        userId,
        courseId,
        title,
        cover,
        size,
        watch,
        total,
        arg0,
        arg1,
        arg2,
        arg3,
        arg4,
        arg5
    };
    /**
     * Used by ObjectBox to create a CourseEntityCursor for each transaction.
     */
    public static final CursorFactory<CourseEntity> __CURSOR_FACTORY = new CourseEntityCursor.Factory();
    static final CourseEntityIdGetter __ID_GETTER = new CourseEntityIdGetter();
    public static final Property<CourseEntity> __ID_PROPERTY = id;

    @Override
    public Class<CourseEntity> getEntityClass() {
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
    public Property<CourseEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CourseEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CourseEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<CourseEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    public static final String __DB_NAME = "CourseEntity";

    /**
     * Entity id in the store model, distinct from SearchHistory_ (9) and VideoEntity_ (11).
     */
    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "CourseEntity";

    /**
     * A class literal is not a compile-time constant, so it is set at this point of static
     * initialization, after the properties. getEntityClass reads it afterwards.
     */
    public static final Class<CourseEntity> __ENTITY_CLASS = CourseEntity.class;

    static final class CourseEntityIdGetter implements IdGetter<CourseEntity> {
        @Override
        public long getId(CourseEntity object) {
            return object.getId();
        }
    }
}
