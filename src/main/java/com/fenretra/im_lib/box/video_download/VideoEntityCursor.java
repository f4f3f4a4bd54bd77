/*
 * Writes a VideoEntity as one row. put sends its thirteen string properties in three collect400000
 * batches of four, then a closing collect313311 with arg5 and every numeric and boolean property,
 * and returns the row id. Static fields cache the property ids from VideoEntity_, and Factory lets
 * the box store create a cursor for each transaction.
 */
package com.fenretra.im_lib.box.video_download;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes VideoEntity rows through the native collect calls; created only through Factory.
 */
public final class VideoEntityCursor extends Cursor<VideoEntity> {

    private final static VideoEntity_.VideoEntityIdGetter ID_GETTER = VideoEntity_.__ID_GETTER;

    /**
     * These are the model ids. A null string is sent with 0 in place of its id, so that property
     * is left out of the row.
     */
    private final static int __ID_userId = VideoEntity_.userId.id;
    private final static int __ID_courseId = VideoEntity_.courseId.id;
    private final static int __ID_videoId = VideoEntity_.videoId.id;
    private final static int __ID_title = VideoEntity_.title.id;
    private final static int __ID_video = VideoEntity_.video.id;
    private final static int __ID_cover = VideoEntity_.cover.id;
    private final static int __ID_status = VideoEntity_.status.id;
    private final static int __ID_watchSize = VideoEntity_.watchSize.id;
    private final static int __ID_length = VideoEntity_.length.id;
    private final static int __ID_finished = VideoEntity_.finished.id;
    private final static int __ID_isStop = VideoEntity_.isStop.id;
    private final static int __ID_isDownLoading = VideoEntity_.isDownLoading.id;
    private final static int __ID_arg0 = VideoEntity_.arg0.id;
    private final static int __ID_arg1 = VideoEntity_.arg1.id;
    private final static int __ID_arg2 = VideoEntity_.arg2.id;
    private final static int __ID_arg3 = VideoEntity_.arg3.id;
    private final static int __ID_arg4 = VideoEntity_.arg4.id;
    private final static int __ID_arg5 = VideoEntity_.arg5.id;

    static final class Factory implements CursorFactory<VideoEntity> {
        @Override
        public Cursor<VideoEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new VideoEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public VideoEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VideoEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VideoEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(VideoEntity entity) {
        String userId = entity.userId;
        int __id19 = userId != null ? __ID_userId : 0;
        String title = entity.title;
        int __id4 = title != null ? __ID_title : 0;
        String video = entity.video;
        int __id5 = video != null ? __ID_video : 0;
        String cover = entity.cover;
        int __id6 = cover != null ? __ID_cover : 0;
        // PUT_FLAG_FIRST starts the write and PUT_FLAG_COMPLETE in the final call ends it. The
        // batches in between pass 0, so this order must hold.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id19, userId, __id4, title, __id5, video, __id6, cover);

        String status = entity.status;
        int __id7 = status != null ? __ID_status : 0;
        String watchSize = entity.watchSize;
        int __id8 = watchSize != null ? __ID_watchSize : 0;
        String length = entity.length;
        int __id9 = length != null ? __ID_length : 0;
        String finished = entity.finished;
        int __id10 = finished != null ? __ID_finished : 0;
        collect400000(cursor, 0, 0, __id7, status, __id8, watchSize, __id9, length, __id10, finished);

        // arg0 is a long, not a string, so it skips these batches and goes with the numbers in the
        // final call.
        String arg1 = entity.arg1;
        int __id14 = arg1 != null ? __ID_arg1 : 0;
        String arg2 = entity.arg2;
        int __id15 = arg2 != null ? __ID_arg2 : 0;
        String arg3 = entity.arg3;
        int __id16 = arg3 != null ? __ID_arg3 : 0;
        String arg4 = entity.arg4;
        int __id17 = arg4 != null ? __ID_arg4 : 0;
        collect400000(cursor, 0, 0, __id14, arg1, __id15, arg2, __id16, arg3, __id17, arg4);

        String arg5 = entity.arg5;
        int __id18 = arg5 != null ? __ID_arg5 : 0;
        // One string slot is used, the other two are empty, and the byte array is empty. The three
        // long slots take arg0, courseId and videoId, and the int slots take isStop and
        // isDownLoading as 1 or 0. The float and double slots stay unused. An entity.id of 0 makes
        // the store assign a new id.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id18, arg5, 0, null, 0, null, 0, null, __ID_arg0, entity.arg0, __ID_courseId, entity.courseId, __ID_videoId, entity.videoId, __ID_isStop, entity.isStop ? 1 : 0, __ID_isDownLoading, entity.isDownLoading ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Stored back so the object's next put updates this row instead of adding one.
        entity.id = __assignedId;
        return __assignedId;
    }
}
