/*
 * Describes the VideoEntity entity to ObjectBox: nineteen Property handles, the entity id and
 * names, the cursor factory and an id getter, all served through the EntityInfo getters. VideoDao
 * queries with these handles. courseId, videoId and userId select rows, status is matched against
 * fixed strings, and arg0 is the sort key for the latest played entry. Static fields initialize in
 * declaration order, so __INSTANCE comes before the properties that take it, and __ENTITY_CLASS is
 * assigned only after them.
 */
package com.fenretra.im_lib.box.video_download;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class VideoEntity_ implements EntityInfo<VideoEntity> {
    // Must be created before the properties, which reference it
    public final static VideoEntity_ __INSTANCE = new VideoEntity_();
    /**
     * The id flag true makes this the key property. ObjectBox fills it on put.
     */
    public static final Property<VideoEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 with property id 19, the highest id here. Ordinals give the position in
     * __ALL_PROPERTIES, ids identify the stored value, and the two need not match.
     */
    public static final Property<VideoEntity> userId = new Property<>(__INSTANCE, 1, 19, String.class, "userId");
    public static final Property<VideoEntity> courseId = new Property<>(__INSTANCE, 2, 2, int.class, "courseId");
    /**
     * Not the row key, which is id. VideoDao looks rows up by videoId plus userId, so the same
     * videoId can exist once for each user.
     */
    public static final Property<VideoEntity> videoId = new Property<>(__INSTANCE, 3, 3, int.class, "videoId");
    public static final Property<VideoEntity> title = new Property<>(__INSTANCE, 4, 4, String.class, "title");
    public static final Property<VideoEntity> video = new Property<>(__INSTANCE, 5, 5, String.class, "video");
    public static final Property<VideoEntity> cover = new Property<>(__INSTANCE, 6, 6, String.class, "cover");
    /**
     * Kept as text. VideoDao counts rows whose status is "2" or "3".
     */
    public static final Property<VideoEntity> status = new Property<>(__INSTANCE, 7, 7, String.class, "status");
    /**
     * Text set by VideoDao.isWatchVideo from its caller's value.
     */
    public static final Property<VideoEntity> watchSize = new Property<>(__INSTANCE, 8, 8, String.class, "watchSize");
    /**
     * Text that VideoDao parses with Double.valueOf when summing course sizes. It must hold a
     * number such as "1.5", or the sum throws.
     */
    public static final Property<VideoEntity> length = new Property<>(__INSTANCE, 9, 9, String.class, "length");
    public static final Property<VideoEntity> finished = new Property<>(__INSTANCE, 10, 10, String.class, "finished");
    /**
     * Boolean property, copied by VideoDao.insertVideo through isStop(); isDownLoading below is
     * copied the same way.
     */
    public static final Property<VideoEntity> isStop = new Property<>(__INSTANCE, 11, 11, boolean.class, "isStop");
    public static final Property<VideoEntity> isDownLoading = new Property<>(__INSTANCE, 12, 12, boolean.class, "isDownLoading");
    /**
     * The only long among the arg properties. VideoDao stores System.currentTimeMillis() in it and
     * sorts on it in descending order.
     */
    public static final Property<VideoEntity> arg0 = new Property<>(__INSTANCE, 13, 13, long.class, "arg0");
    /**
     * arg1 to arg5 are String properties that VideoDao does not use.
     */
    public static final Property<VideoEntity> arg1 = new Property<>(__INSTANCE, 14, 14, String.class, "arg1");
    public static final Property<VideoEntity> arg2 = new Property<>(__INSTANCE, 15, 15, String.class, "arg2");
    public static final Property<VideoEntity> arg3 = new Property<>(__INSTANCE, 16, 16, String.class, "arg3");
    public static final Property<VideoEntity> arg4 = new Property<>(__INSTANCE, 17, 17, String.class, "arg4");
    public static final Property<VideoEntity> arg5 = new Property<>(__INSTANCE, 18, 18, String.class, "arg5");
    /**
     * Same order as the ordinals, 0 to 18.
     */
    public static final Property<VideoEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        userId,
        courseId,
        videoId,
        title,
        video,
        cover,
        status,
        watchSize,
        length,
        finished,
        isStop,
        isDownLoading,
        arg0,
        arg1,
        arg2,
        arg3,
        arg4,
        arg5
    };
    /**
     * ObjectBox calls this to build a VideoEntityCursor for each transaction.
     */
    public static final CursorFactory<VideoEntity> __CURSOR_FACTORY = new VideoEntityCursor.Factory();
    static final VideoEntityIdGetter __ID_GETTER = new VideoEntityIdGetter();
    public static final Property<VideoEntity> __ID_PROPERTY = id;

    @Override
    public Class<VideoEntity> getEntityClass() {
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
    public Property<VideoEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VideoEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VideoEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<VideoEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    public static final String __DB_NAME = "VideoEntity";

    /**
     * Entity id in the store model, distinct from SearchHistory_ (9) and CourseEntity_ (10).
     */
    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "VideoEntity";

    public static final Class<VideoEntity> __ENTITY_CLASS = VideoEntity.class;

    static final class VideoEntityIdGetter implements IdGetter<VideoEntity> {
        @Override
        public long getId(VideoEntity object) {
            return object.getId();
        }
    }
}
