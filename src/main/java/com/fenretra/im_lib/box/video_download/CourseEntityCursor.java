/*
 * Writes a CourseEntity as one row. put sends its twelve string properties in three collect400000
 * batches, then a closing collect313311 that carries courseId, and returns the row id, which it
 * also stores back in the entity. Property ids are cached from CourseEntity_ in static fields, and
 * the box store makes a cursor for each transaction through Factory.
 */
package com.fenretra.im_lib.box.video_download;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes CourseEntity rows through the native collect calls; created only through Factory.
 */
public final class CourseEntityCursor extends Cursor<CourseEntity> {

    private final static CourseEntity_.CourseEntityIdGetter ID_GETTER = CourseEntity_.__ID_GETTER;

    /**
     * These are the model ids of the properties. put substitutes 0 for any null string, so that
     * property is not written.
     */
    private final static int __ID_userId = CourseEntity_.userId.id;
    private final static int __ID_courseId = CourseEntity_.courseId.id;
    private final static int __ID_title = CourseEntity_.title.id;
    private final static int __ID_cover = CourseEntity_.cover.id;
    private final static int __ID_size = CourseEntity_.size.id;
    private final static int __ID_watch = CourseEntity_.watch.id;
    private final static int __ID_total = CourseEntity_.total.id;
    private final static int __ID_arg0 = CourseEntity_.arg0.id;
    private final static int __ID_arg1 = CourseEntity_.arg1.id;
    private final static int __ID_arg2 = CourseEntity_.arg2.id;
    private final static int __ID_arg3 = CourseEntity_.arg3.id;
    private final static int __ID_arg4 = CourseEntity_.arg4.id;
    private final static int __ID_arg5 = CourseEntity_.arg5.id;

    static final class Factory implements CursorFactory<CourseEntity> {
        @Override
        public Cursor<CourseEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CourseEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public CourseEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CourseEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CourseEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(CourseEntity entity) {
        String userId = entity.userId;
        int __id14 = userId != null ? __ID_userId : 0;
        String title = entity.title;
        int __id3 = title != null ? __ID_title : 0;
        String cover = entity.cover;
        int __id4 = cover != null ? __ID_cover : 0;
        String size = entity.size;
        int __id5 = size != null ? __ID_size : 0;
        // PUT_FLAG_FIRST begins a write that only PUT_FLAG_COMPLETE in the last call ends. The
        // middle batches pass 0, so the calls must keep this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id14, userId, __id3, title, __id4, cover, __id5, size);

        String watch = entity.watch;
        int __id6 = watch != null ? __ID_watch : 0;
        String total = entity.total;
        int __id7 = total != null ? __ID_total : 0;
        String arg0 = entity.arg0;
        int __id8 = arg0 != null ? __ID_arg0 : 0;
        String arg1 = entity.arg1;
        int __id9 = arg1 != null ? __ID_arg1 : 0;
        collect400000(cursor, 0, 0, __id6, watch, __id7, total, __id8, arg0, __id9, arg1);

        String arg2 = entity.arg2;
        int __id10 = arg2 != null ? __ID_arg2 : 0;
        String arg3 = entity.arg3;
        int __id11 = arg3 != null ? __ID_arg3 : 0;
        String arg4 = entity.arg4;
        int __id12 = arg4 != null ? __ID_arg4 : 0;
        String arg5 = entity.arg5;
        int __id13 = arg5 != null ? __ID_arg5 : 0;
        collect400000(cursor, 0, 0, __id10, arg2, __id11, arg3, __id12, arg4, __id13, arg5);

        // No strings remain, so the three string slots and the byte-array slot are empty.
        // courseId, an int, goes into the first long slot, and the other number slots are unused.
        // An entity.id of 0 gets a new id from the store.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_courseId, entity.courseId, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Keeps the object bound to its row, so the next put rewrites it rather than adding a row.
        entity.id = __assignedId;
        return __assignedId;
    }
}
